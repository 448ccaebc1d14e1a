/*
 * Lists saved Bluetooth scan history from a Room database in a RecyclerView, lets the user wipe
 * it, and shows an AppLovin MAX interstitial on the way back to the main screen. onCreate reads
 * all rows once through mainDao().getAll(), hands the list to MainAdapter and starts loading the
 * ad. The delete dialog clears the database and the shared dataList, then attaches a fresh
 * adapter. onBackPressed depends on loadInterstitialAppLovin having already run in onCreate,
 * because it dereferences interstitialAd with !!.
 */
package com.cyrilio.bluetoothscanner.activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.adapters.MainAdapter
import com.cyrilio.bluetoothscanner.classes.ActivityBase
import com.cyrilio.bluetoothscanner.classes.RoomDb
import com.cyrilio.bluetoothscanner.databinding.ActivityRoomDBBinding
import com.cyrilio.bluetoothscanner.models.BluetoothFoundModel
import java.util.ConcurrentModificationException

class RoomActivity : ActivityBase() {

    /**
     * Created and set loading in onCreate; onBackPressed calls isReady on it to choose between the
     * ad path and direct navigation.
     */
    private var interstitialAd: MaxInterstitialAd? = null

    /**
     * Shown only during the 2-second wait between a back press and the interstitial appearing.
     */
    private var progressDialog: ProgressDialog? = null
    var database: RoomDb? = null


    /**
     * Replaced by the query result in onCreate and emptied in place when deletion is confirmed.
     */
    var dataList: ArrayList<BluetoothFoundModel>? = arrayListOf()
    var linearLayoutManager: LinearLayoutManager? = null
    var mainAdapter: MainAdapter? = null
    var deviceDistanceExtra: Int = 0
    var deleteDialogue: Dialog? = null

    private val REQUEST_CODE_ASK_PERMISSIONS = 123

    private lateinit var binding: ActivityRoomDBBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_d_b)

        progressDialog = ProgressDialog(this).apply {
            setTitle("Loading Ad")
        }
        progressDialog?.setMessage("Please wait...")
        binding.ivBackArrowHistory.setOnClickListener {
            onBackPressed()
        }
        database = RoomDb.getInstance(this)

        // The rows are read once, here; nothing re-queries later, so rows saved elsewhere appear
        // only when the activity is created again.
        dataList = database?.mainDao()?.getAll() as ArrayList<BluetoothFoundModel>?
        linearLayoutManager = LinearLayoutManager(this)

        binding.recyclerView.layoutManager = linearLayoutManager
        mainAdapter = MainAdapter(this, dataList)
        binding.recyclerView.adapter = mainAdapter
        binding.tvClearAll.setOnClickListener(){
            showDeleteDialog("Are you sure you want to delete History ?")
        }
        try {
            loadInterstitialAppLovin()
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()

        }

    }


    private fun loadInterstitialAppLovin() {

        // The ad unit id comes from a string resource; loadAd starts an asynchronous fetch, so the
        // ad may still not be ready when back is pressed.
        interstitialAd = MaxInterstitialAd(resources.getString(R.string.interstitial_ad_applovin), this)
        interstitialAd!!.loadAd()

    }

    /**
     * With a ready ad, this waits 2 s, shows the ad and navigates once it closes or fails to
     * display; otherwise it navigates at once.
     */
    override fun onBackPressed() {

        if (interstitialAd!!.isReady()) {
            progressDialog?.show()
            // Timer of 2000 ms with 1000 ms ticks: onTick does nothing, and onFinish at about 2 s
            // dismisses the dialog and then shows the ad.
            object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    progressDialog?.dismiss()
                    interstitialAd!!.showAd()
                }
            }.start()

            // The listener is set right after the timer starts, so it is in place well before
            // showAd runs 2 s later. onAdHidden, or a failed show, moves on to the main screen.
            interstitialAd!!.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {}

                override fun onAdDisplayed(ad: MaxAd) {}

                override fun onAdClicked(ad: MaxAd) {}

                // Runs when the user closes the ad; it starts MainScreenActivity without finishing
                // this activity.
                override fun onAdHidden(ad: MaxAd) {
                    val intent = Intent(this@RoomActivity, MainScreenActivity::class.java)
                    startActivity(intent)
                }

                // Left empty because this listener is only attached after isReady already returned
                // true.
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    startActivity(Intent(this@RoomActivity, MainScreenActivity::class.java))
                }
            })

        } else {
            // No ready ad, so the user goes straight to the main screen without any wait.
            startActivity(Intent(this, MainScreenActivity::class.java))
        }

    }


    /**
     * Each call builds a new Dialog; title fills the message text view.
     */
    private fun showDeleteDialog(title:String) {
        deleteDialogue = Dialog(this)
        deleteDialogue?.setCancelable(true)
        deleteDialogue?.setCanceledOnTouchOutside(true)
        deleteDialogue?.setContentView(R.layout.custom_dialogue_delete)

        val window: Window = deleteDialogue?.getWindow()!!
        // Wrap-content sizing keeps the dialog as small as its custom layout.
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        deleteDialogue?.findViewById<TextView>(R.id.tvAllowTextExit)!!.setText(title)
        deleteDialogue?.findViewById<Button>(R.id.btnAllow)!!.setOnClickListener {
            deleteDialogue?.dismiss()
            // clearAllTables empties every table in the database, not only the history rows.
            database?.clearAllTables()
            dataList?.clear()
            // A fresh adapter is attached so the RecyclerView redraws from the now-empty list; the
            // log below should then report size 0.
            mainAdapter = MainAdapter(this,dataList)
            mainAdapter!!.notifyDataSetChanged()
            binding.recyclerView.adapter = mainAdapter
            Log.d("check", "size " + dataList?.size)
        }
        // Deny only closes the dialog, leaving the database and list unchanged.
        deleteDialogue?.findViewById<Button>(R.id.btnDenyDelete)!!.setOnClickListener {
            deleteDialogue?.dismiss()
        }

        deleteDialogue?.show()

    }




}
