/*
 * Lists the phone's bonded Bluetooth devices and shows a native ad above the list. onCreate binds
 * the layout and starts the ad load, then builds the list. getPairedDevicesList reads the
 * adapter's bonded set and turns each device into a PairedDevicesModel holding its name, its
 * address and an icon chosen from its class string. Each model is appended to the devices list
 * shared with PairedAdapter, and the empty-state views are then shown or hidden. The ad loader and
 * the last loaded ad are kept in fields so that a newer ad replaces and destroys the older one.
 */
package com.cyrilio.bluetoothscanner.activities

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.adapters.PairedAdapter
import com.cyrilio.bluetoothscanner.classes.ActivityBase
import com.cyrilio.bluetoothscanner.databinding.ActivityPairedDevicesBinding
import com.cyrilio.bluetoothscanner.models.PairedDevicesModel
import java.util.ConcurrentModificationException

class PairedDevicesActivity : ActivityBase(), PairedAdapter.OnItemClickListener {
    var bluetoothAdapter: BluetoothAdapter? = null
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * PairedAdapter holds this list by reference, so rows added by getPairedDevicesList appear
     * once the adapter is notified.
     */
    var devices = ArrayList<PairedDevicesModel>()
    private lateinit var adapter:PairedAdapter
    lateinit var binding:ActivityPairedDevicesBinding
    var device: BluetoothDevice? = null
    var deviceType: String = ""

    /**
     * Reassigned on each loop pass and passed straight into that pass's model, so each model keeps
     * the icon picked for its own device.
     */
    lateinit var deviceicon: Drawable
    var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Holds the ad currently shown, so onNativeAdLoaded can destroy it through the same loader
     * when a newer ad arrives.
     */
    var nativeAd: MaxAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_paired_devices)
        try {
        loadNativeAdAppLovin()
        }
        catch (e:ConcurrentModificationException)
        {
            e.printStackTrace()
        }
        // Replaced before PairedAdapter is built, so the adapter and getPairedDevicesList share
        // this one instance.
        devices = ArrayList<PairedDevicesModel>()
        // May be null on hardware without Bluetooth; getPairedDevicesList then adds nothing and
        // shows the empty state.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        adapter = PairedAdapter(this, devices ,this)
        layoutManager = LinearLayoutManager(this)

        getPairedDevicesList()
        binding.recyclerViewSearchList.layoutManager = layoutManager
        binding.recyclerViewSearchList.adapter= adapter
        // The list is already filled when the adapter is attached, so this call draws every row at
        // once.
        adapter.notifyDataSetChanged()
        binding.ivBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

    }

    override fun onItemClick(position: Int) {
    }

    @SuppressLint("MissingPermission")
    fun getPairedDevicesList()
    {
        // The safe call yields null when there is no adapter, and the whole loop is skipped.
        val pairedDevices= bluetoothAdapter?.bondedDevices
        if (pairedDevices != null) {
            if (pairedDevices.isNotEmpty()) {
                for(device in pairedDevices){
                        val deviceName = device?.name
                        val macAddress = device?.address
                        val deviceClass = device.bluetoothClass.toString()

                        // Matching uses only the last four characters of the class's string form.
                        // A class with no matching suffix gets the desktop icon.
                        if (deviceClass.endsWith("010e")) {
                            deviceicon = resources.getDrawable(R.drawable.ic_laptop)
                        } else if (deviceClass.endsWith("020c")) {
                            deviceType = "Smart Phone"
                            deviceicon = resources.getDrawable(R.drawable.ic_mobile)

                        } else if (deviceClass.endsWith("0104")) {
                            deviceicon = resources.getDrawable(R.drawable.ic_desktop)

                        } else if (deviceClass.endsWith("6404")) {
                            deviceicon = resources.getDrawable(R.drawable.ic_earbuds)
                        } else if (deviceClass.endsWith("0404")) {
                            deviceicon = resources.getDrawable(R.drawable.ic_speaker)

                        } else if (deviceClass.endsWith("0414")) {
                            deviceicon = resources.getDrawable(R.drawable.ic_group_3417)

                        } else {
                            deviceicon = resources.getDrawable(R.drawable.ic_desktop)
                        }


                        // Devices come from the bonded set, so this branch builds the model; a
                        // null name passes through toString and becomes the text "null".
                        var deviceDetail:PairedDevicesModel? = if (device != null) {
                            PairedDevicesModel(
                                deviceName.toString(),
                                macAddress!!,
                                deviceicon
                            )
                        } else {
                            null
                        }


                    if(deviceDetail!=null)
                    {
                        // Rows are appended in the bonded set's iteration order.
                        devices.add(deviceDetail)
                    }
                    else{
                        devices.clear()
                    }
                }
                Log.d("checkPaired", "Devices " + pairedDevices)

            }
        }

        // The empty state is hidden only when Bluetooth is present and enabled and some bonded
        // device is listed.
        if(bluetoothAdapter!=null&&bluetoothAdapter!!.isEnabled&&devices.isNotEmpty())
        {
            binding.animationViewEmpty.visibility = View.INVISIBLE
            binding.tvEmptyPairedList.visibility = View.INVISIBLE
        }
        else
        {
            // Also reached when Bluetooth is off: the list may still hold bonded devices, yet the
            // empty views are shown.
            binding.animationViewEmpty.visibility = View.VISIBLE
            binding.tvEmptyPairedList.visibility = View.VISIBLE
        }
    }

    fun loadNativeAdAppLovin(){
        // adTv is hidden and the container shown only on a successful load; the failure callback
        // leaves both views unchanged.
        val nativeAdLayout = findViewById<FrameLayout>(R.id.native_ad_layout_main)
        nativeAdLoader = MaxNativeAdLoader(
            resources.getString(R.string.native_ad_applovin),
            this
        )
        // The listener is attached before loadAd, so the result of this load reaches it.
        nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {
                nativeAdLayout.visibility = View.VISIBLE
                binding.adTv.visibility = View.GONE
                // When a second ad arrives, the previous one is destroyed before the field is
                // overwritten.
                if (nativeAd != null) {
                    nativeAdLoader?.destroy(nativeAd)
                }
                // Save ad for cleanup.
                nativeAd = ad
                // Clearing first keeps only one ad view in the container.
                nativeAdLayout.removeAllViews()
                nativeAdLayout.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // Optional click callback
            }
        })
        nativeAdLoader!!.loadAd()
    }


}
