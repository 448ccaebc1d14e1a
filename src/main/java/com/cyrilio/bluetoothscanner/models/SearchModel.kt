/*
 * Wraps a BluetoothDevice with its name and icon; the other fields start at defaults and are set
 * later.
 */
package com.cyrilio.bluetoothscanner.models

import android.bluetooth.BluetoothDevice
import android.graphics.drawable.Drawable
import com.cyrilio.bluetoothscanner.R

data class SearchModel(var deviceName:String, var deviceUsed:BluetoothDevice,var deviceIcon:Drawable){
    /**
     * These fields are declared in the body, so equals, hashCode, copy and toString ignore them.
     */
    var strength:Int=0
    var typeDevice:String=""
    var deviceAdress:String=""
    var iconBit:Int=R.drawable.ic_launcher_background
    var   typeDeviceNew: String=""
}
