/*
 * Holds a device's name, address string and drawable image together as one mutable value object.
 */
package com.cyrilio.bluetoothscanner.models

import android.graphics.drawable.Drawable

data class PairedDevicesModel( var deviceName: String,
                               var deviceAdress: String,
                               var deviceImage: Drawable)
