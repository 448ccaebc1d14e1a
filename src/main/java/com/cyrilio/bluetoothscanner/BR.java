/*
 * Integer ids for bindable properties; the mapper turns 0 and 1 back into names.
 */
package com.cyrilio.bluetoothscanner;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
