/*
 * Runs a Bluetooth discovery scan and lists each found device with a type icon and a signal icon
 * chosen from its RSSI. onCreate sets the scanning view state and registers the broadcast receiver
 * through cyriLio. It then starts discovery and attaches StrengthAdapter to the devices list,
 * which the receiver also fills. The receiver adds devices on ACTION_FOUND and, on
 * ACTION_DISCOVERY_FINISHED, shows either the list or the empty view; the refresh button clears
 * the list and scans again. Back navigation may show an AppLovin interstitial before opening
 * MainScreenActivity, and a native ad is loaded into a layout container.
 */
package com.cyrilio.bluetoothscanner.activities

import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.adapters.StrengthAdapter
import com.cyrilio.bluetoothscanner.classes.ActivityBase
import com.cyrilio.bluetoothscanner.databinding.ActivitySignalStrengthBinding
import com.cyrilio.bluetoothscanner.models.StrengthDevicesModel

import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * Acts as its own StrengthAdapter item-click listener.
 */
class SignalStrengthActivity : ActivityBase(), StrengthAdapter.OnItemClickListener {
    lateinit var binding: ActivitySignalStrengthBinding

    /**
     * The list StrengthAdapter displays. The receiver appends to it and refresh clears it, so both
     * work on the instance the adapter was given.
     */
    var devices = ArrayList<StrengthDevicesModel>()
    var addresses = ArrayList<StrengthDevicesModel>()
    var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Holds the device from the latest ACTION_FOUND broadcast and is overwritten on each one, as
     * are the icon and type fields below.
     */
    var device: BluetoothDevice? = null
    var deviceicon: Drawable? = null
    var signalIcon: Drawable? = null
    var deviceType: String = ""
    var nativeAdLoader: MaxNativeAdLoader? = null
    var nativeAd: MaxAd? = null
    private var interstitialAd: MaxInterstitialAd? = null
    private var progressDialog:ProgressDialog?= null

    private lateinit var adapter: StrengthAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_signal_strength
        )
        // Shown for the two-second wait in onBackPressed before the interstitial appears.
        progressDialog = ProgressDialog(this@SignalStrengthActivity).apply { setTitle("Loading Ad") }
        progressDialog?.setMessage("Please wait...")
        // This starting state is the same scanning state that the refresh button restores.
        binding.animationViewEmpty.setVisibility(View.INVISIBLE)
        binding.animationViewScanning.setVisibility(View.VISIBLE)
        binding.recyclerViewSearchList.setVisibility(View.INVISIBLE)
        binding.tvScanning.setVisibility(View.VISIBLE)
        binding.tvNoDeviceFound.setVisibility(View.INVISIBLE)
        // The fresh lists are created before the adapter, so StrengthAdapter receives the same
        // devices instance that the receiver later fills.
        devices = ArrayList()
        addresses = ArrayList()
        adapter = StrengthAdapter(this, devices, this)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerViewSearchList.setLayoutManager(layoutManager)
        // Must run before startDiscovery, because it assigns bluetoothAdapter, which is null until
        // then, and registers the receiver that handles discovery broadcasts.
        cyriLio()
        devices.clear()
        bluetoothAdapter!!.startDiscovery()
        binding.recyclerViewSearchList.setAdapter(adapter)

        binding.ivRefresh.setOnClickListener {
            // The list stays hidden until DISCOVERY_FINISHED makes it visible again.
            devices.clear()
            adapter.notifyDataSetChanged()
            bluetoothAdapter!!.startDiscovery()
            binding.tvScanning.setVisibility(View.VISIBLE)
            binding.animationViewScanning.setVisibility(View.VISIBLE)
            binding.recyclerViewSearchList.setVisibility(View.INVISIBLE)
            binding.animationViewEmpty.setVisibility(View.INVISIBLE)
            binding.tvNoDeviceFound.setVisibility(View.INVISIBLE)

        }
        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        // Each ad load has its own try block, so a ConcurrentModificationException from the native
        // ad load does not stop the interstitial from loading.
        try {
            loadNativeAdAppLovin()
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
        try {
            loadInterstitialAppLovin()
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
    }
    /**
     * Only starts the load; onBackPressed later checks isReady to decide whether to show the ad.
     */
    private fun loadInterstitialAppLovin() {
        interstitialAd = MaxInterstitialAd(resources.getString(R.string.interstitial_ad_applovin), this)
        interstitialAd!!.loadAd()
    }
    /**
     * With a ready interstitial, the dialog shows for two seconds, then the ad shows, and
     * MainScreenActivity starts when the ad is hidden or fails to display. Otherwise
     * MainScreenActivity starts at once. super.onBackPressed is not called here.
     */
    override fun onBackPressed() {
        if (interstitialAd!!.isReady) {
            progressDialog?.show()
            // onTick does nothing, so only the 2000 ms total matters; the 1000 ms interval has no
            // effect.
            object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    progressDialog?.dismiss()
                    interstitialAd!!.showAd()
                }
            }.start()
            // The listener is set synchronously right after the timer starts, long before onFinish
            // calls showAd, so it is in place for the display callbacks.
            interstitialAd!!.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {}
                override fun onAdDisplayed(ad: MaxAd) {}
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    startActivity(Intent(this@SignalStrengthActivity, MainScreenActivity::class.java))
                }
                override fun onAdClicked(ad: MaxAd) {}
                override fun onAdHidden(ad: MaxAd) {
                    val intent = Intent(this@SignalStrengthActivity, MainScreenActivity::class.java)
                    startActivity(intent)
                }
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
            })
        } else {
            startActivity(Intent(this, MainScreenActivity::class.java))
        }
    }

    /**
     * Of the four registered actions, onReceive acts only on ACTION_FOUND and
     * ACTION_DISCOVERY_FINISHED; the state-changed and discovery-started broadcasts only reach the
     * log line.
     */
    fun cyriLio() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        registerReceiver(broadcastReceiver, filter)
    }

    /**
     * Shares devices, adapter and binding with the activity, and updates them from the broadcasts
     * that cyriLio subscribes it to.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.i("Action", action!!)
            // First switches from the scanning views to the list, then the empty check below may
            // hide the list again.
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                binding.animationViewScanning.visibility = View.INVISIBLE
                binding.recyclerViewSearchList.visibility = View.VISIBLE
                binding.tvScanning.visibility = View.INVISIBLE
                // For example, a scan that found only unnamed devices added nothing, so it ends
                // with the empty animation and the no-device text.
                if (devices.isEmpty()) {
                    binding.animationViewEmpty.visibility = View.VISIBLE
                    binding.animationViewScanning.setVisibility(View.INVISIBLE)
                    binding.tvScanning.setVisibility(View.INVISIBLE)
                    binding.recyclerViewSearchList.setVisibility(View.INVISIBLE)
                    binding.tvNoDeviceFound.setVisibility(View.VISIBLE)
                } else {
                    binding.animationViewEmpty.visibility = View.INVISIBLE
                    binding.tvNoDeviceFound.setVisibility(View.INVISIBLE)
                }
            } else if (BluetoothDevice.ACTION_FOUND == action) {
                // A missing RSSI extra reads as Short.MIN_VALUE (-32768), which falls in the
                // weakest band.
                val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)
                Log.d("checkRssi","rssi: " + rssi + " + " + device?.name);

                // The bands are 20 dBm wide from -30 down to -110. For example, -65 is in [-70,
                // -50) and picks ic_signals_3. Anything below -90 picks ic_signals_1.
                if (rssi >= -30) {
                    signalIcon = resources.getDrawable(R.drawable.ic_signals_5)
                }
                else if (rssi < -30 && rssi >= -50) {
                    signalIcon = resources.getDrawable(R.drawable.ic_signals_4)
                }
                else if (rssi < -50 && rssi >= -70) {
                    signalIcon = resources.getDrawable(R.drawable.ic_signals_3)
                }
                else if (rssi < -70 && rssi >= -90) {
                    signalIcon = resources.getDrawable(R.drawable.ic_signals_2)
                }
                else {
                    signalIcon = resources.getDrawable(R.drawable.ic_signals_1)
                }

                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                val deviceName = device?.name
                val deviceAddress = device?.address
                // Types are chosen by the last four characters of the class's text form. A class
                // that matches none gets the desktop icon.
                val deviceClass = device!!.bluetoothClass.toString()
                // Checks run in this order and the first match wins. For example, a class text
                // ending in 020c gives "Smart Phone" with ic_mobile.
                if (deviceClass.endsWith("010e")) {
                    deviceType = "Laptop"
                    deviceicon = resources.getDrawable(R.drawable.ic_laptop)
                }
                else if (deviceClass.endsWith("020c")) {
                    deviceType = "Smart Phone"
                    deviceicon = resources.getDrawable(R.drawable.ic_mobile)
                }
                else if (deviceClass.endsWith("0104")) {
                    deviceType = "Desktop"
                    deviceicon = resources.getDrawable(R.drawable.ic_desktop)
                }
                else if(deviceClass.endsWith("6404")) {
                    deviceType = "HeadSet"
                    deviceicon = resources.getDrawable(R.drawable.ic_earbuds)
                }
                else if(deviceClass.endsWith("0404")) {
                    deviceType = "Car Kit"
                    deviceicon = resources.getDrawable(R.drawable.ic_group_3417)
                }
                else if(deviceClass.endsWith("0414")) {
                    deviceType = "Blutooth Speaker"
                    deviceicon = resources.getDrawable(R.drawable.ic_speaker)
                }
                else {
                    deviceType = "Unkwown"
                    deviceicon = resources.getDrawable(R.drawable.ic_desktop)
                }

                // A device is listed only when it has a name and an address.
                if (deviceName != null && deviceAddress != null && deviceicon != null) {
                    val model: StrengthDevicesModel? =
                        if (device == null) {
                            null
                        } else {
                            // signalIcon is assigned in every branch of the RSSI chain above, so
                            // it is set for this device before the model is built.
                            StrengthDevicesModel(
                                deviceName.toString(),
                                deviceicon!!,
                                signalIcon!!,
                                deviceAddress
                            )
                        }
                    // The list change and notifyDataSetChanged both run on the UI thread, because
                    // the RecyclerView's data may only change there.
                    runOnUiThread {
                        if (model != null) {
                            // Addresses are not checked against existing entries, so a device
                            // reported twice in one scan is listed twice.
                            devices.add(model)
                        }
                        runOnUiThread { adapter.notifyDataSetChanged() }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with registerReceiver in cyriLio, which runs once per onCreate.
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * Clicks on list items do nothing.
     */
    override fun onItemClick(position: Int) {}

    // AppLovin native ad shown in the native ad container
    fun loadNativeAdAppLovin() {
        // The container is made visible only after an ad loads, and adTv is hidden at the same
        // time.
        val nativeAdContainer = findViewById<FrameLayout>(R.id.native_ad_layout_main)
        nativeAdLoader =
            MaxNativeAdLoader(resources.getString(R.string.native_ad_applovin), this@SignalStrengthActivity)
        // The listener is set before loadAd, so the load result is delivered to it.
        nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {
                nativeAdContainer.visibility = View.VISIBLE
                binding.adTv.visibility = View.GONE
                // Destroys the previously held ad before keeping the new one, so only the latest
                // loaded ad is retained.
                if (nativeAd != null) {
                    nativeAdLoader?.destroy(nativeAd)
                }
                nativeAd = ad
                // Clears the old ad view, so the container holds only one native ad view.
                nativeAdContainer.removeAllViews()
                nativeAdContainer.addView(nativeAdView)
            }

            // A failed load changes nothing, so the container and adTv keep their current
            // visibility.
            override fun onNativeAdLoadFailed(
                adUnitId: String,
                error: MaxError
            ) {
            }

            override fun onNativeAdClicked(ad: MaxAd) {}
        })
        nativeAdLoader?.loadAd()
    }

}
