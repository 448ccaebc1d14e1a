/*
 * Shows a language picker of ten cards. Tapping a card stores the choice in MyPreferences and an
 * acceptance flag in the "MyPref" shared preferences, picks the next onboarding screen, closes
 * this one and applies the new locale through LanguageManager. An AppLovin native ad is requested
 * in onCreate and swapped into its container when it arrives.
 */
package com.cyrilio.bluetoothscanner.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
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
import com.cyrilio.bluetoothscanner.classes.LanguageManager
import com.cyrilio.bluetoothscanner.classes.MyPreferences
import com.cyrilio.bluetoothscanner.databinding.LanguagesNewBinding
import java.util.ConcurrentModificationException

class LanguageActivity : ActivityBase() {
    lateinit var preference: SharedPreferences

    lateinit var binding: LanguagesNewBinding
    var nativeAdLoader: MaxNativeAdLoader? = null
    var nativeAd: MaxAd? = null
    private lateinit var context: Context
    /**
     * Read from the launching intent's "is_from_home" extra. When true, moveToNextActivity closes
     * this screen without starting another.
     */
    private var isFromHome = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.languages_new)
        // Must be assigned before any card is tapped, since moveToNextActivity reads and writes
        // it.
        preference = getSharedPreferences("MyPref", MODE_PRIVATE)
        try {
            // Only ConcurrentModificationException is caught and printed here; any other exception
            // from the ad setup propagates out of onCreate.
            loadNativeAdAppLovin()
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
        if (intent != null
        ) {

            isFromHome = intent.getBooleanExtra("is_from_home", false)

        }

        context = this
        // Assigned before iniViews so the non-null assertion in setLanguage holds once a card is
        // tapped.
        myPreferences = MyPreferences(context)
        iniViews()
    }




    fun loadNativeAdAppLovin(){
        val nativeAdContainer = findViewById<FrameLayout>(R.id.native_ad_layout_main)
        // The loader is keyed by the ad unit id stored in string resources.
        nativeAdLoader = MaxNativeAdLoader(resources.getString(R.string.native_ad_applovin), this)
        nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {
                // The container is shown and the adTv placeholder hidden only when an ad arrives,
                // so a failed load leaves both as the layout set them.
                nativeAdContainer.visibility = View.VISIBLE
                binding.adTv.visibility = View.GONE
                // Clean up any pre-existing native ad to prevent memory leaks.
                nativeAd?.let { nativeAdLoader?.destroy(it) }

                // Save ad for cleanup.
                nativeAd = ad

                // Add ad view to view.
                nativeAdContainer.removeAllViews()
                nativeAdContainer.addView(nativeAdView)
            }

            // Failure is ignored, with no retry.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // Optional click callback
            }
        })
        // The listener is attached before this request so the load callbacks reach it.
        nativeAdLoader!!.loadAd()
    }

    /**
     * Each card maps to one language code. Every handler runs setLanguage, which navigates and
     * finishes, before setNewLocal applies the locale.
     */
    private fun iniViews() {
        binding.cardView.setOnClickListener {
            setLanguage(true)
            setNewLocal("en")
        }

        binding.cardView2.setOnClickListener {
            setLanguage(true)
            setNewLocal("es")
        }
        binding.cardView3.setOnClickListener {
            setLanguage(true)
            setNewLocal("zh")
        }
        binding.cardView4.setOnClickListener {
            setLanguage(true)
            setNewLocal("tr")
        }
        binding.cardView5.setOnClickListener {
            setLanguage(true)
            setNewLocal("pt")
        }
        binding.cardView6.setOnClickListener {
            setLanguage(true)
            setNewLocal("ru")
        }
        binding.cardView7.setOnClickListener {
            setLanguage(true)
            setNewLocal("nl")
        }
        binding.cardView8.setOnClickListener {
            setLanguage(true)
            setNewLocal("ka")
        }
        binding.cardView9.setOnClickListener {
            setLanguage(true)
            setNewLocal("it")
        }
        binding.cardView10.setOnClickListener {
            setLanguage(true)
            setNewLocal("fr")
        }
    }


    private fun setLanguage(isSelected: Boolean) {
        // The shown callers always pass true.
        myPreferences!!.isLanguageSelected = isSelected
        moveToNextActivity(true)

    }

    private fun setNewLocal(languageKey: String) {

        LanguageManager.setNewLocale(this, languageKey)
    }


    /**
     * isDenyOrAccept is saved under "is_language_accepted" before the next screen is chosen.
     */
    fun moveToNextActivity(isDenyOrAccept: Boolean) {
        val editor = preference.edit()
        editor.putBoolean("is_language_accepted", isDenyOrAccept)
        editor.apply()
        editor.commit()
        var intent = Intent()
        // Both flags default to false, so a first run goes to IntroSlideActivity. With intro seen
        // but privacy not accepted, the route is PrivacyPolicyActivity, and with both set it is
        // MainScreenActivity.
        val isIntroSeen = preference.getBoolean("is_intro_seen", false)
        val isPrivacySeen = preference.getBoolean("is_privacy_accepted", false)
        if (!isIntroSeen) {
            intent.setClass(this, IntroSlideActivity::class.java)
        } else if (!isPrivacySeen) {
            intent.setClass(this, PrivacyPolicyActivity::class.java)
        } else {
            intent.setClass(this, MainScreenActivity::class.java)
        }
        // When opened from home, only finish() runs, so the user returns to the screen below.
        if (!isFromHome) {
            startActivity(intent)
        }
        finish()
    }



}
