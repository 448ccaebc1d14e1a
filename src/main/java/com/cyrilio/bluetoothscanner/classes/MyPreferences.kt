/*
 * Exposes one boolean flag stored under is_language_selected, which reads false until it is first
 * set.
 */
package com.cyrilio.bluetoothscanner.classes

import android.content.Context

/**
 * The app's stored choices, kept in the same "MyPref" file as the onboarding flags.
 */
class MyPreferences(context: Context) {

    private val preference = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE)

    /**
     * The setter writes with apply, so later reads in this process see the new value at once.
     */
    var isLanguageSelected: Boolean
        get() = preference.getBoolean("is_language_selected", false)
        set(value) = preference.edit().putBoolean("is_language_selected", value).apply()
}
