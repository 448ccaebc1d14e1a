/*
 * Base activity that wraps its context with LanguageManager's locale before creation and, on every
 * start, locks portrait orientation and makes a new MyPreferences.
 */
package com.cyrilio.bluetoothscanner.classes

import android.content.Context
import android.content.pm.ActivityInfo

import androidx.appcompat.app.AppCompatActivity

open class ActivityBase:AppCompatActivity() {

    /**
     * Stays null until the first onStart, so subclasses reading it in onCreate get null.
     */
    open var myPreferences:MyPreferences?=null



    override fun onStart() {
        super.onStart()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        myPreferences= MyPreferences(this)

    }


    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so resources load in the chosen locale.
        super.attachBaseContext(LanguageManager.setLocale(newBase))
    }



}
