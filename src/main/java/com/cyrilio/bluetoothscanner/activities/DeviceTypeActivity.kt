/*
 * Scans for nearby Bluetooth devices and lists each found device with a type label and icon,
 * alongside an AppLovin native ad and an interstitial shown on back press. onCreate registers the
 * broadcast receiver through cyriLio, shows the scanning state and starts discovery. The receiver
 * turns each found-device broadcast into a SearchModel appended to devices, the same list instance
 * the adapter displays, and on discovery finish switches to the list or the empty state. Back
 * press waits two seconds behind a progress dialog, shows the interstitial if it is ready, then
 * opens MainScreenActivity.
 */
package com.cyrilio.bluetoothscanner.activities

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.app.ProgressDialog
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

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
import com.cyrilio.bluetoothscanner.adapters.SearchListAdapter
import com.cyrilio.bluetoothscanner.classes.ActivityBase
import com.cyrilio.bluetoothscanner.databinding.ActivityDeviceTypeBinding
import com.cyrilio.bluetoothscanner.models.SearchModel

class DeviceTypeActivity : ActivityBase(), SearchListAdapter.OnItemClickListener {

    /**
     * Assigned in onCreate and read by the receiver, so broadcasts are handled only after onCreate
     * has bound the layout.
     */
    lateinit var binding: ActivityDeviceTypeBinding
    private lateinit var adapter: SearchListAdapter

    private lateinit var layoutManager: RecyclerView.LayoutManager
    var bluetoothAdapter: BluetoothAdapter? = null
    private var interstitialAd: MaxInterstitialAd? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Shared with SearchListAdapter by reference, so it must be mutated in place; assigning a new
     * list after the adapter is built would leave the adapter showing the old one.
     */
    var devices: ArrayList<SearchModel> = ArrayList()
    var addresses: ArrayList<SearchModel> = ArrayList()
    /**
     * These three hold values from the latest found-device broadcast only, and each broadcast
     * overwrites them.
     */
    var device: BluetoothDevice? = null
    var deviceType: String = ""
    var deviceicon: Drawable? = null
    var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Kept so that the next successful native load can destroy the previous ad before replacing
     * it.
     */
    var nativeAd: MaxAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@DeviceTypeActivity,
            R.layout.activity_device_type
        )
        // Shown by onBackPressed during the two-second wait before the interstitial appears.
        progressDialog = ProgressDialog(this).apply {
            setTitle("Loading Ad")

        }
        progressDialog?.setMessage("Please wait...")

        // cyriLio assigns bluetoothAdapter, which startDiscovery below dereferences with
        // !!, so it has to run first. It also registers the receiver before discovery begins, so
        // the started, found and finished broadcasts are not lost.
        cyriLio()
        devices.clear()
        binding.apply {
            animationViewEmpty.visibility = View.INVISIBLE
            animationViewScanning.visibility = View.VISIBLE
            recyclerViewSearchList.visibility = View.INVISIBLE
            tvScanning.visibility = View.VISIBLE
            tvNoDeviceFound.visibility = View.INVISIBLE
        }

        // The fresh list created here is the instance passed to the adapter on the next line,
        // which is why later code clears it instead of reassigning it.
        devices = ArrayList()
        addresses = ArrayList()
        adapter = SearchListAdapter(this, devices, this)
        layoutManager = LinearLayoutManager(this)
        binding.apply {
            recyclerViewSearchList.layoutManager = layoutManager
            // getDefaultAdapter returns null on hardware without Bluetooth, in which case this !!
            // throws and onCreate stops here.
            bluetoothAdapter!!.startDiscovery()
            recyclerViewSearchList.adapter = adapter
            ivBAckArrow.setOnClickListener {
                onBackPressed()
            }
            // Clearing and notifying before discovery restarts removes stale rows, and the views
            // return to the same scanning state that onCreate sets up.
            ivRefresh.setOnClickListener {
                devices.clear()
                adapter.notifyDataSetChanged()
                bluetoothAdapter!!.startDiscovery()
                tvScanning.visibility = View.VISIBLE
                animationViewScanning.visibility = View.VISIBLE
                recyclerViewSearchList.visibility = View.INVISIBLE
                animationViewEmpty.visibility = View.INVISIBLE
                tvNoDeviceFound.visibility = View.INVISIBLE
            }

        }

        // Each ad load has its own try, so a ConcurrentModificationException from the native load
        // does not prevent the interstitial load; any other exception type still propagates.
        try {
            loadNativeAdAppLovin()

        } catch (e: java.util.ConcurrentModificationException) {
            e.printStackTrace()
        }
        try {
            loadInterstitialAppLovin()

        } catch (e: java.util.ConcurrentModificationException) {
            e.printStackTrace()
        }

    }

    /**
     * Registers for four actions, but the receiver acts only on discovery finished and device
     * found; the other two are only logged.
     */
    fun cyriLio() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val filter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }


        registerReceiver(broadcastReceiver, filter)

    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Log.i needs a non-null message, hence the !! on the action.
            Log.i("Action", action!!)
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                binding.apply {
                    animationViewScanning.visibility = View.INVISIBLE
                    recyclerViewSearchList.visibility = View.VISIBLE
                    tvScanning.visibility = View.INVISIBLE
                    // With no devices after a scan, the empty animation and the no-device text
                    // replace the list; otherwise the list stays visible.
                    if (devices.isEmpty()) {
                        animationViewEmpty.visibility = View.VISIBLE
                        animationViewScanning.visibility = View.INVISIBLE
                        tvScanning.visibility = View.INVISIBLE
                        recyclerViewSearchList.visibility = View.INVISIBLE
                        tvNoDeviceFound.visibility = View.VISIBLE
                    } else {
                        animationViewEmpty.visibility = View.INVISIBLE
                        tvNoDeviceFound.visibility = View.INVISIBLE
                    }
                }

            } else if (BluetoothDevice.ACTION_FOUND == action) {
                // Short.MIN_VALUE, which is -32768, is returned when the broadcast carries no RSSI
                // extra, so the toast then shows that value.
                val rssi = intent.getShortExtra(
                    BluetoothDevice.EXTRA_RSSI,
                    Short.MIN_VALUE
                )
                Toast.makeText(
                    applicationContext,
                    "  RSSI: " + rssi + "dBm",
                    Toast.LENGTH_SHORT
                ).show()
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)

                val deviceName = device?.name
                val deviceAddress = device?.address

                // The class string is matched by its last four characters in the else-if order
                // below, and the first match sets both label and icon; for example, a string
                // ending in 020c gives Smart Phone with ic_mobile, and any unmatched suffix falls
                // through to Desktop.
                val deviceClass = device!!.bluetoothClass.toString()

                if (deviceClass.endsWith("010e")) {
                    deviceType = "Laptop"
                    deviceicon = resources.getDrawable(R.drawable.ic_laptop);
                } else if (deviceClass.endsWith("020c")) {
                    deviceType = "Smart Phone"

                    deviceicon = resources.getDrawable(R.drawable.ic_mobile);
                } else if (deviceClass.endsWith("0104")) {
                    deviceType = "Desktop"
                    deviceicon = resources.getDrawable(R.drawable.ic_desktop);
                } else if (deviceClass.endsWith("0404")) {
                    deviceType = "HeadSet"
                    deviceicon = resources.getDrawable(R.drawable.ic_earbuds);
                } else if (deviceClass.endsWith("0404")) {
                    deviceType = "Car Kit"
                    deviceicon = resources.getDrawable(R.drawable.ic_group_3417);
                } else if (deviceClass.endsWith("0414")) {
                    deviceType = "Blutooth Speaker"
                    deviceicon = resources.getDrawable(R.drawable.ic_speaker);

                } else {
                    deviceType = "Desktop"
                    deviceicon = resources.getDrawable(R.drawable.ic_desktop);
                }

                // Devices reporting no name or no address are skipped entirely, and nothing
                // deduplicates, so a device found twice in one scan is added twice.
                if (deviceName != null) {
                    if (deviceAddress != null) {
                        try {
                            var searchModel: SearchModel? = null
                            if (device != null) {
                                searchModel =
                                    SearchModel(deviceName.toString(), device!!, deviceicon!!)

                            }

                            // The type is set on the model before it is posted to the UI thread,
                            // so the adapter never sees the entry without it.
                            searchModel?.typeDevice = deviceType
                            // The list is appended and notifyDataSetChanged runs on the UI thread,
                            // because RecyclerView must be updated there.
                            runOnUiThread {
                                searchModel?.let { devices.add(it) }
                                this@DeviceTypeActivity.runOnUiThread {
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }


            }
        }

    }

    /**
     * onDestroy runs this after super.onDestroy, so broadcasts keep arriving until then.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call made from cyriLio in onCreate.
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * interstitialAd is created in onCreate, and isReady reflects whether its asynchronous load
     * has finished. super.onBackPressed is never called, so leaving happens only through the
     * startActivity calls and this activity is not finished here.
     */
    override fun onBackPressed() {
        if (interstitialAd!!.isReady) {
            progressDialog?.show()
            // The two-second countdown only delays the ad; onTick does nothing, and onFinish
            // dismisses the dialog before showing the ad.
            object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    progressDialog?.dismiss()
                    interstitialAd!!.showAd()
                }
            }.start()
            // Set right after the timer starts, so the listener is in place well before onFinish
            // shows the ad. Both the hidden and the display-failed callbacks route to
            // MainScreenActivity, so the user still moves on when the ad cannot be shown.
            interstitialAd!!.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {

                }

                override fun onAdDisplayed(ad: MaxAd) {}
                override fun onAdHidden(ad: MaxAd) {
                    startActivity(Intent(this@DeviceTypeActivity, MainScreenActivity::class.java))
                }

                override fun onAdClicked(ad: MaxAd) {}
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    startActivity(Intent(this@DeviceTypeActivity, MainScreenActivity::class.java))
                }
            })
        } else {
            // When no ad is ready, navigation happens at once, with no dialog or delay.
            startActivity(Intent(this@DeviceTypeActivity, MainScreenActivity::class.java))


        }
    }

    override fun onItemClick(position: Int) {}

    /**
     * The ad unit id comes from a string resource, and loadAd returns before loading completes,
     * which is why onBackPressed checks isReady.
     */
    private fun loadInterstitialAppLovin() {
        interstitialAd = MaxInterstitialAd(
            resources.getString(R.string.interstitial_ad_applovin),
            this
        )
        interstitialAd!!.loadAd()
    }

    /**
     * Native ads render into native_ad_layout_main; until one loads, the layout is left as the XML
     * defines it and adTv stays visible.
     */
    fun loadNativeAdAppLovin() {
        val layout = findViewById<FrameLayout>(R.id.native_ad_layout_main)
        nativeAdLoader =
            MaxNativeAdLoader(resources.getString(R.string.native_ad_applovin), this)
        nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {
                // A successful load reveals the ad container and hides the adTv placeholder before
                // the new view is swapped in.
                layout.visibility = View.VISIBLE
                binding.adTv.visibility = View.GONE
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    nativeAdLoader?.destroy(nativeAd)
                }
                // Save ad for cleanup.
                nativeAd = ad
                // Add ad view to view.
                layout.removeAllViews()
                layout.addView(nativeAdView)
            }

            // A failed load changes nothing, so the placeholder remains on screen.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // Optional click callback
            }
        })
        // Loading is asynchronous; the view swap above happens only when the listener fires.
        nativeAdLoader!!.loadAd()
    }
}
