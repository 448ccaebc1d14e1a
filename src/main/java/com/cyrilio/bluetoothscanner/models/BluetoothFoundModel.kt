package com.cyrilio.bluetoothscanner.models

import android.bluetooth.BluetoothDevice

data class BluetoothFoundModel(
    var id: Int = 0,
     var deviceName: String,
    var strength: Int = 0,
    var typeDevice: String = "",
     var deviceAdress: String = "",
     var deviceIconResource: Int = 0,
    var distance: Int = 0 ) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore these.
     */
    var deviceUsed: BluetoothDevice?=null
    var deviceTime:String= "1L"
}
