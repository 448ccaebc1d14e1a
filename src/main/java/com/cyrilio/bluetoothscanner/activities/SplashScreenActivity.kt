/*
 * Shows a splash layout, waits two seconds on a java.util.Timer, then picks the next screen from
 * three stored flags and closes itself. onCreate assigns the binding and the "MyPref" preferences
 * before calling timerSplash, because the timer task reads those preferences. The checks run in a
 * fixed order: language choice, then intro, then privacy policy, then the main screen.
 */
package com.cyrilio.bluetoothscanner.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.databinding.ActivitySplashScreenBinding
import java.util.Timer
import java.util.TimerTask

class SplashScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var activity: Activity
    private lateinit var preference: SharedPreferences
    /**
     * Kept as a field so onDestroy can cancel the pending task.
     */
    private lateinit var timer: Timer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        activity = this
        preference =
            activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        timerSplash()
    }

    /**
     * Runs on the Timer's own background thread when the task fires, not on the main thread.
     */
    private fun makeDecision() {
        var intent = Intent()

        /**READ STORED SCREEN STATUSES**/
        val statusIntro = preference.getBoolean("is_intro_seen", false)
        val statusPrivacy = preference.getBoolean("is_privacy_accepted", false)
        val languageDecision = preference.getBoolean("is_language_accepted", false)


        // The first unset flag wins. For example, with language accepted and intro seen but
        // privacy not accepted, PrivacyPolicyActivity opens. Missing keys read as false, so a
        // fresh install lands on LanguageActivity.
        if (!languageDecision) {
            intent.setClass(this@SplashScreenActivity, LanguageActivity::class.java)
        } else if (!statusIntro) {
            intent.setClass(this@SplashScreenActivity, IntroSlideActivity::class.java)
        } else if (!statusPrivacy) {
            intent.setClass(this@SplashScreenActivity, PrivacyPolicyActivity::class.java)
        } else {
            intent.setClass(this@SplashScreenActivity, MainScreenActivity::class.java)
        }
        startActivity(intent)
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    private fun timerSplash() {
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                makeDecision()
            }
        }
        // The delay is in milliseconds, and this schedule overload runs the task once.
        timer.schedule(task, 2000)
    }

    // Leaving or rotating the splash stops its wait, so only a live splash opens the next screen.
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

}
