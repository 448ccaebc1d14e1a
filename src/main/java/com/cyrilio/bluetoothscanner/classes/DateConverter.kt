/*
 * Converts between Date and epoch-millisecond Long for Room, passing null straight through.
 */
package com.cyrilio.bluetoothscanner.classes

import androidx.room.TypeConverter
import androidx.room.TypeConverters
import java.util.Date

@TypeConverters
object DateConverter {

    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let{ Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
