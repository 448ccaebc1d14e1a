/*
 * Drives the main menu list. Each row binds a MainScreenModel, and a click reports its position to
 * the listener, then opens a screen chosen by that position. Positions 0 and 2 open RoomActivity
 * and DeviceTypeActivity directly. Positions 1 and 3 open SelfBluetoothInfoActivity and
 * PairedDevicesActivity, first showing an AppLovin interstitial when one has finished loading.
 * Every bind creates and loads a new MaxInterstitialAd into interstitialAd, so a click uses
 * whatever ad the latest bind produced. context must be an Activity, since it is cast for the ad
 * and used to start activities.
 */
package com.cyrilio.bluetoothscanner.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.activities.DeviceTypeActivity
import com.cyrilio.bluetoothscanner.activities.PairedDevicesActivity
import com.cyrilio.bluetoothscanner.activities.RoomActivity
import com.cyrilio.bluetoothscanner.activities.SelfBluetoothInfoActivity
import com.cyrilio.bluetoothscanner.databinding.MainScreenItemBinding
import com.cyrilio.bluetoothscanner.models.MainScreenModel

class MainScreenAdapter(
    @SuppressLint("StaticFieldLeak") var context: Context,
    val mainScreenList: ArrayList<MainScreenModel>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<MainScreenAdapter.MainScreenViewHolder>() {

    /**
     * Null until the first bind. Positions 1 and 3 dereference it with !!, which holds because a
     * row must be bound before it can be clicked.
     */
    var interstitialAd: MaxInterstitialAd? = null

    /**
     * Recreated on every click, but shown only on the ad paths during the 2000 ms wait.
     */
    var progressDialog: ProgressDialog? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainScreenViewHolder {
        val listBinding = MainScreenItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MainScreenViewHolder(listBinding)
    }

    override fun onBindViewHolder(holder: MainScreenViewHolder, position: Int) {
        val model = mainScreenList[position]
        holder.bind(model, position)
        // This runs for every row bound, including rebinds while scrolling. Each call overwrites
        // interstitialAd with a freshly loading ad, so four visible rows mean four ad objects
        // created in turn.
        loadInterstitialAppLovin()
    }


    override fun getItemCount() = mainScreenList.size

    private fun loadInterstitialAppLovin() {
        // The ad unit id comes from the interstitial_ad_applovin string resource. The cast throws
        // if context is not an Activity.
        interstitialAd =
            MaxInterstitialAd(context.resources.getString(R.string.interstitial_ad_applovin), context as Activity?)
        // Loading is asynchronous, and isReady stays false until it completes. A click right after
        // binding therefore takes the direct-navigation branch.
        interstitialAd!!.loadAd()

    }

    inner class MainScreenViewHolder(private val listBinding: MainScreenItemBinding) : RecyclerView.ViewHolder(
        listBinding.root
    ), View.OnClickListener {


        init {
            itemView.setOnClickListener(this)
        }

        fun bind(viewing: MainScreenModel, pos: Int) {
            listBinding.setModel(viewing)
        }


        override fun onClick(v: View?) {

            progressDialog = ProgressDialog(context)
            progressDialog?.setTitle("Loading Ad")
            progressDialog?.setMessage("Please wait...")

            val position: Int = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // The listener hears every valid click before any navigation starts, including
                // positions the when below does not handle.
                listener.onItemClick(position)
                // The when has no else branch, so a position outside 0..3 gets only the listener
                // call.
                when (position) {

                    0 -> {
                        val intent = Intent(context, RoomActivity::class.java)
                        context.startActivity(intent)
                    }

                    1 -> {
                        // If the ad is ready, the dialog stays up for 2000 ms (the ticks are
                        // ignored), then the ad is shown. SelfBluetoothInfoActivity opens from
                        // onAdHidden, after the user closes the ad, or when the ad fails to show.
                        // If the ad is not ready, navigation happens at once.
                        if (interstitialAd!!.isReady){
                            progressDialog?.show()
                            object : CountDownTimer(2000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {

                                }

                                override fun onFinish() {
                                    progressDialog?.dismiss()
                                    interstitialAd!!.showAd()
                                }
                            }.start()
                            // The listener is attached after the timer starts but 2000 ms before
                            // showAd runs, so it is in place for the hidden or failed callback.
                            interstitialAd!!.setListener(object : MaxAdListener {
                                override fun onAdLoaded(ad: MaxAd) {
                                }

                                override fun onAdDisplayed(ad: MaxAd) {
                                }

                                override fun onAdHidden(ad: MaxAd) {
                                    val intent = Intent(context, SelfBluetoothInfoActivity::class.java)
                                    context.startActivity(intent)
                                }

                                override fun onAdClicked(ad: MaxAd) {
                                }

                                // Left empty because load results are checked only through isReady
                                // at click time.
                                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                                }

                                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                                    context.startActivity(Intent(context, SelfBluetoothInfoActivity::class.java))
                                }
                            })
                        }else{
                            val intent = Intent(context, SelfBluetoothInfoActivity::class.java)
                            context.startActivity(intent)
                        }

                    }

                    2 -> {
                        val intent = Intent(context, DeviceTypeActivity::class.java)
                        context.startActivity(intent)
                    }

                    // Same ad flow as position 1, with PairedDevicesActivity as the destination in
                    // onAdHidden, onAdDisplayFailed and the not-ready branch.
                    3 -> {
                        if (interstitialAd!!.isReady){
                            progressDialog?.show()
                            object : CountDownTimer(2000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {

                                }

                                override fun onFinish() {
                                    progressDialog?.dismiss()
                                    interstitialAd!!.showAd()
                                }
                            }.start()
                            // setListener replaces any listener set by an earlier click on this
                            // same ad, so the destination follows the latest click.
                            interstitialAd!!.setListener(object : MaxAdListener {
                                override fun onAdLoaded(ad: MaxAd) {
                                }

                                override fun onAdDisplayed(ad: MaxAd) {
                                }

                                override fun onAdHidden(ad: MaxAd) {
                                    val intent = Intent(context, PairedDevicesActivity::class.java)
                                    context.startActivity(intent)
                                }

                                override fun onAdClicked(ad: MaxAd) {
                                }

                                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                                }

                                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                                    context.startActivity(Intent(context, PairedDevicesActivity::class.java))
                                }
                            })
                        }else{
                            val intent = Intent(context, PairedDevicesActivity::class.java)
                            context.startActivity(intent)
                        }
                    }


                }
            }

        }

    }

    /**
     * Implemented by the owner of the list and called with the row index before this adapter
     * navigates.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {
        val TAG = "MyTag"
    }

}
