package com.cyrilio.bluetoothscanner.models

import android.bluetooth.BluetoothDevice
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "MultipleDevicesTable")
data class BluetoothFoundModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
     var deviceName: String,
    var strength: Int = 0,
    var typeDevice: String = "",
    @ColumnInfo(name = "device_BL_address")
     var deviceAdress: String = "",
     var deviceIconResource: Int = 0,
    var distance: Int = 0 ) {
    /**
     * Not stored by Room, so rows read back from the table have this null.
     */
    @Ignore
    var deviceUsed: BluetoothDevice?=null
    @ColumnInfo(name = "date")
    var deviceTime:String= "1L"
}
