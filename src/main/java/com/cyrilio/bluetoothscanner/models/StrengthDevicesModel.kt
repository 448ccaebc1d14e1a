/*
 * Holds a device name, address, device icon and signal icon together.
 */
package com.cyrilio.bluetoothscanner.models

import android.graphics.drawable.Drawable

data class StrengthDevicesModel(var deviceName:String,var deviceIcon:Drawable,var signalIcon:Drawable,var adress:String)
