/*
 * Holds a name and a drawable image together as one mutable value.
 */
package com.cyrilio.bluetoothscanner.models

import android.graphics.drawable.Drawable

data class MainScreenModel(
     var mainScreenName: String,
      var mainScreenImage: Drawable)
