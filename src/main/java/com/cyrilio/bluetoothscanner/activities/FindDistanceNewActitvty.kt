/*
 * Shows a device's name, type, signal value and pairing status taken from intent extras, and puts
 * a native ad in a frame at the top. onCreate sets the bound content view first and then calls
 * loadNativeAdAppLovin, which finds the ad container and starts an asynchronous load. When an ad
 * arrives, the listener destroys any earlier ad, keeps the new one in nativeAd and swaps its view
 * into the container while hiding adTv. Failed loads and clicks leave the screen as the layout
 * defines it.
 */
package com.cyrilio.bluetoothscanner.activities

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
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
import com.cyrilio.bluetoothscanner.databinding.ActivityFindDistanceNewActitvtyBinding
import java.util.ConcurrentModificationException

class FindDistanceNewActitvty : ActivityBase() {
    var devicenameExtra = ""
    var devicetypeExtra = ""
    var pairedOrNot = ""
    var deviceStrengthExtra = 0
    var bluetoothAdapter: BluetoothAdapter? = null

    private lateinit var binding: ActivityFindDistanceNewActitvtyBinding
    /**
     * Loader and current ad are kept as fields so a later successful load can destroy the ad it
     * replaces.
     */
    internal var nativeAdLoader: MaxNativeAdLoader? = null
    internal var nativeAd: MaxAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_find_distance_new_actitvty)

        // The ad container is looked up in the layout, so load the ad once the content is set
        try {

            loadNativeAdAppLovin()
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }

        // A missing string extra becomes the text "null", both here and for the type and pairing
        // status.
        devicenameExtra = intent.getStringExtra("device_name").toString()
        Log.d("foundNew", "info $devicenameExtra")
        devicetypeExtra = intent.getStringExtra("device_type").toString()
        Log.d("foundNew", "info $devicetypeExtra")
        // A missing strength defaults to 0, which tvDistanceCount then shows as "0".
        deviceStrengthExtra = intent.getIntExtra("device_strength", 0)
        Log.d("foundNew", "info $deviceStrengthExtra")
        // This string is shown verbatim in statusDetail.
        pairedOrNot = intent.getStringExtra("yes_paired").toString()
        Log.d("foundNew", "pairing $pairedOrNot")

        binding.ivBAckArrowTopNew.setOnClickListener {
            onBackPressed()
        }

        // Without an icon extra, the device_info drawable is shown.
        binding.ivAppIcon.setImageResource(
            intent.getIntExtra(
                "device_icon_res",
                R.drawable.device_info
            )
        )

        binding.tvTypeDetail.text = devicetypeExtra

        binding.tvAppNameDetail.text = devicenameExtra
        binding.tvDistanceCount.text = deviceStrengthExtra.toString()


        binding.statusDetail.text = pairedOrNot
    }

    fun loadNativeAdAppLovin() {
        // The container must already exist in the content view; the listener captures this
        // reference and reuses it for every loaded ad.
        val nativeAdLayout = findViewById<FrameLayout>(R.id.native_ad_layout_main)

        // Create a native ad loader
        nativeAdLoader =
            MaxNativeAdLoader(resources.getString(R.string.native_ad_applovin), this)

        // Set a listener for native ad events
        nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {
                // Set visibility to visible when ad is loaded
                nativeAdLayout.visibility = View.VISIBLE
                binding.adTv.visibility = View.GONE
                // Destroy the previous ad if one was loaded
                if (nativeAd != null && nativeAdLoader != null) {
                    nativeAdLoader!!.destroy(nativeAd)
                }

                nativeAd = ad

                // Remove any previous view from the layout and add the new one
                nativeAdLayout.removeAllViews()
                nativeAdLayout.addView(nativeAdView)
            }

            // Left empty, so after a failure the container and adTv keep the visibility the layout
            // gives them.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onNativeAdClicked(ad: MaxAd) {
            }
        })

        // Load a native ad
        nativeAdLoader?.loadAd()
    }
}
