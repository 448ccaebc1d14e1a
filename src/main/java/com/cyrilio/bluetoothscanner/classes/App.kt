/*
 * Application subclass that keeps the RoomDb instance in a companion field on process start, then
 * sets up the AppLovin SDK.
 */
package com.cyrilio.bluetoothscanner.classes

import android.app.Application

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings

open class App : Application() {

    companion object {
        /**
         * Null until onCreate runs, and set once per process.
         */
        var database: RoomDb? = null
    }

    override fun onCreate() {
        super.onCreate()
        database = RoomDb.getInstance(this)

        appLovinSet()
    }

    private fun appLovinSet() {
        val settings = AppLovinSdkSettings(applicationContext)
        // Ads served to these advertising ids are treated as test ads.
        settings.testDeviceAdvertisingIds = listOf(
            "",
            "00000000-0000-0000-0000-000000000001",
            "00000000-0000-0000-0000-000000000002",
            "00000000-0000-0000-0000-000000000001",
            "00000000-0000-0000-0000-000000000003",
            "00000000-0000-0000-0000-000000000001",
            "00000000-0000-0000-0000-000000000004",
            "00000000-0000-0000-0000-000000000005"
        )
        // The settings are registered first, so the later context-only lookups use this instance.
        AppLovinSdk.getInstance(settings, applicationContext)
        // Set the mediation provider before initializing the sdk
        AppLovinSdk.getInstance(applicationContext).mediationProvider="max"
        // The completion callback is empty, so nothing here waits for setup to finish.
        AppLovinSdk.initializeSdk(applicationContext) {
        }
    }

}
