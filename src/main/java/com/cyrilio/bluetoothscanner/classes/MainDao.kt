/*
 * Room data access for stored Bluetooth devices, which are rows of MultipleDevicesTable keyed here
 * by device_BL_address.
 */
package com.cyrilio.bluetoothscanner.classes

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyrilio.bluetoothscanner.models.BluetoothFoundModel

@Dao
interface MainDao {

    /**
     * IGNORE turns a conflicting insert into a no-op, and Room then returns -1 instead of a row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFoundDeviceItem(model: BluetoothFoundModel): Long

    @Delete
    fun delete(model: BluetoothFoundModel): Int


    @Query("DELETE  FROM MultipleDevicesTable WHERE device_BL_address = :deviceAddress ")
    fun deleteByDeviceName(deviceAddress: String): Int


    /**
     * Returns the rows newest first by date.
     */
    @Query("SELECT  * FROM MultipleDevicesTable ORDER BY date DESC")
    fun getAll(): List<BluetoothFoundModel>

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false.
     */
    @Query("SELECT EXISTS(SELECT * FROM MultipleDevicesTable WHERE device_BL_address = :deviceAddress) ")
    fun isExist(deviceAddress: String): Boolean?
}
