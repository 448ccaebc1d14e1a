/*
 * Shows facts about this device's own Bluetooth: its name, whether the adapter is on, a phone or
 * tablet icon, and an AppLovin MAX native ad. onCreate sets binding first, then runs
 * bluetoothStateCheck, bluetoothTypeIcon and loadNativeAdAppLovin in that order; each of them
 * writes into binding views. nativeAd holds the most recent ad so that a later load can destroy
 * the previous one.
 */
package com.cyrilio.bluetoothscanner.activities

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.classes.ActivityBase
import com.cyrilio.bluetoothscanner.databinding.ActivitySelfBluetoothInfoBinding
import java.util.ConcurrentModificationException

class SelfBluetoothInfoActivity : ActivityBase() {
    /**
     * Assigned at the start of onCreate; every other method writes into its views, so binding must
     * be set before they run.
     */
    internal  lateinit var binding: ActivitySelfBluetoothInfoBinding
    var device: BluetoothDevice? = null
    /**
     * Assigned on both branches of bluetoothTypeIcon, so it is always set before it is read there.
     */
    lateinit var deviceicon: Drawable
    /**
     * Most recently loaded ad, kept so the next load can destroy it.
     */
    internal var nativeAd: MaxAd? = null
    internal var nativeAdLoader: MaxNativeAdLoader? = null
    var deviceType: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_self_bluetooth_info)
        // Reads the system setting keyed "bluetooth_name"; Settings.Secure.getString returns null
        // when that key is absent.
        binding.tvAppNameDetail.text= Settings.Secure.getString(contentResolver,"bluetooth_name")
        Log.d("check", "name " + Settings.Secure.getString(contentResolver,"bluetooth_name"))
        bluetoothStateCheck()
        bluetoothTypeIcon()

        binding.ivArrowBack.setOnClickListener {
            onBackPressed()
        }
        try {
            loadNativeAdAppLovin()
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()

        }

    }
    /**
     * Masks screenLayout down to its size class. Both large and xlarge are treated as a tablet.
     */
    fun isTablet(context: Context): Boolean {
        // screenLayout packs the size class together with other flags, so it is masked first. For
        // example, a large screen masks to SCREENLAYOUT_SIZE_LARGE and returns true, while a
        // normal screen matches neither size and returns false.
        val xlarge = (context.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
        val large = (context.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
        return xlarge || large
    }

    fun bluetoothStateCheck() {
        // getDefaultAdapter returns null on hardware without Bluetooth; in that case only
        // tvMAcDetail is set and tvStrengthDetail keeps its layout text.
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (mBluetoothAdapter == null) {
            binding.tvMAcDetail.text = "Device does not support Bluetooth"
        } else if (!mBluetoothAdapter.isEnabled()) {
            // The adapter is present but switched off.
            binding.tvMAcDetail.text = "OFF"
            binding.tvStrengthDetail.text = "False"
        } else {
            binding.tvMAcDetail.text = "ON"
            binding.tvStrengthDetail.text = "True"
        }
    }


    fun bluetoothTypeIcon() {

        // The label and the icon come from the same size test, so they always match.
        if (isTablet(this)) {
            deviceType = "Tablet/Desktop"
            deviceicon = resources.getDrawable(R.drawable.ic_desktop)
        } else {
            deviceType = "Smart Phone"
            deviceicon = resources.getDrawable(R.drawable.ic_mobile)
        }

        Log.d("check", "address " + isTablet(this))
        binding.ivAppIcon.setImageDrawable(deviceicon)
        binding.TypeDetail.text = deviceType
    }

    fun loadNativeAdAppLovin() {
        // The container is made visible, and the adTv placeholder hidden, only when an ad arrives;
        // after a failed load both stay as inflated.
        val nativeAdLayout = findViewById<FrameLayout>(R.id.native_ad_layout_main)
        nativeAdLoader = MaxNativeAdLoader(resources.getString(R.string.native_ad_applovin), this)
        // The listener is attached before loadAd so no callback is missed.
        nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {
                nativeAdLayout.visibility = View.VISIBLE
                binding.adTv.visibility = View.GONE

                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    nativeAdLoader?.destroy(nativeAd)
                }

                // Save ad for cleanup.
                nativeAd = ad

                // Add ad view to view.
                nativeAdLayout.removeAllViews()
                nativeAdLayout.addView(nativeAdView)
            }

            // A failed load is ignored, and the placeholder stays visible.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // Optional click callback
            }
        })
        nativeAdLoader?.loadAd()
    }


}
