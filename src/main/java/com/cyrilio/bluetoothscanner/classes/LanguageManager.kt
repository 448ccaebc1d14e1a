/*
 * Keeps a language code under app_language in MyPref and applies it. setNewLocale saves and
 * applies a new choice, and setLocale reapplies the saved one. Both return a new context, so
 * callers must use the returned value, because the context passed in keeps its old resources.
 */
package com.cyrilio.bluetoothscanner.classes

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Stores the language the user picked and gives contexts whose resources use it.
 */
object LanguageManager {

    private const val LANGUAGE_KEY = "app_language"

    /**
     * Applies the stored language; without one, the context keeps the device's locale.
     */
    fun setLocale(context: Context): Context {
        val language = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
            .getString(LANGUAGE_KEY, null) ?: return context
        return updateResources(context, language)
    }

    fun setNewLocale(context: Context, language: String): Context {
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
            .putString(LANGUAGE_KEY, language).apply()
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // This also changes the process-wide default Locale, which affects locale-sensitive
        // formatting beyond these resources.
        Locale.setDefault(locale)
        // The configuration is copied, so only the locale changes and the configuration of the
        // original resources is not modified.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
