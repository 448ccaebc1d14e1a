/*
 * Builds one Room database for BluetoothFoundModel rows, converts dates through DateConverter and
 * caches it, and callers reach its queries through mainDao.
 */
package com.cyrilio.bluetoothscanner.classes

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cyrilio.bluetoothscanner.models.BluetoothFoundModel

/**
 * The scan history. Queries may run on the main thread, where the screens call them.
 */
@Database(entities = [BluetoothFoundModel::class], version = 1, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class RoomDb : RoomDatabase() {

    abstract fun mainDao(): MainDao

    companion object {
        private var instance: RoomDb? = null

        @Synchronized
        fun getInstance(context: Context): RoomDb {
            return instance ?: Room.databaseBuilder(context.applicationContext, RoomDb::class.java, "bluetooth_history.db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
