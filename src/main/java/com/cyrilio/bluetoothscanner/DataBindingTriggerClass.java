package com.cyrilio.bluetoothscanner;

/**
 * Empty marker class for data binding in this module.
 */
public class DataBindingTriggerClass {
}
