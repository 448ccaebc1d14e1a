/*
 * App-wide constants held in a companion object. They cover a notification channel id and name,
 * request codes for permission, uninstall, settings, overlay, VPN and in-app-update results,
 * intent extra keys, broadcast action strings and blocked-app table names. Senders and receivers
 * must read the same entry so that keys and actions match.
 */
package com.cyrilio.bluetoothscanner.classes

class Constants {

    companion object {

        /**
         * Only CHANNEL_ID is const, so its value is inlined at compile time; the other entries are
         * ordinary companion properties read through getters.
         */
        const val CHANNEL_ID = "1312"
        val CHANNEL_NAME = "1121"

        /**
         * Request codes are echoed back to the result callback, which compares them to tell one
         * request's outcome from another.
         */
        val REQUEST_PERMISSIONS_RECORD_AUDIO = 874;
        val REQUEST_PERMISSIONS_PHONE_STATE = 133;
        val REQUEST_PERMISSION_STORAGE = 132;

        val REQUEST_CODE_FOR_UNINSTALL_APP = 132;
        val REQUEST_CODE_FOR_MULTIPLE_UNINSTALL_APP = 133;
        val KEY_INTENT_PACKAGE_NAME = "KEY_INTENT_PACKAGE_NAME"
        val ACTION_MALWARE_RECEIVER = "ACTION_MALWARE_RECEIVER"
        val KEY_INTENT_MALWARE_APPS_LIST = "KEY_INTENT_MALWARE_APPS_LIST"
        val KEY_INTENT_APP_ICON_VIEW = "KEY_INTENT_APP_ICON_VIEW"
        val KEY_INTENT_APP_NAME = "KEY_INTENT_APP_NAME"
        val KEY_INTENT_APP_PERMISSIONS_LIST = "KEY_INTENT_APP_PERMISSIONS_LIST"
        val REQUEST_CODE_FOR_CRITICAL_PERM_DETAILS = 432
        val REQUEST_CODE_FOR_APP_SETTING_INTENT = 1234
        val REQUEST_CODE_FOR_IN_APP_UPDATE = 242
        val KEY_INTENT_APP_ICON_URI = "KEY_INTENT_APP_ICON_URI"
        val KEY_INTENT_APP_ICON_VIEW_FILE_URI = "KEY_INTENT_APP_ICON_VIEW_FILE_URI"
        val KEY_INTENT_FROM_NOTIFICATION = "KEY_INTENT_FROM_NOTIFICATION"
        val KEY_SYSTEM_INTENT_OVERLAY_PERMS = 321

// FireWall
        val KEY_INTENT_EXTRA_COMMAND_BLOCK_SERVICE ="KEY_INTENT_EXTRA_COMMAND_BLOCK_SERVICE"
        val TABLE_NAME_BLOCKED_INTERNET_APPS = "TABLE_NAME_BLOCKED_INTERNET_APPS"
        val TABLE_NAME_BLOCKED_APPS = "TABLE_NAME_BLOCKED_APPS";
        val TABLE_NAME_BLOCKED_MIC_APPS = "TABLE_NAME_BLOCKED_MIC_APPS"
        /**
         * One is a result code and one is a request code, checked against different callback
         * parameters, so sharing the value 21 does not make them collide.
         */
        val INTENT_RESULT_CODE_ADD_APPS_TO_BLOCK_LIST = 21;
        val INTENT_REQUEST_CODE_ADD_APPS_TO_BLOCK_LIST = 21;
        val REQUEST_CODE_FOR_PREPARE_VPN = 921
        val ACTION_STOP_MIC_SERVICE = "com.cyrilio.microphoneblocker.ACTION_STOP_MIC_SERVICE"
        val ACTION_START_MIC_SERVICE = "com.cyrilio.microphoneblocker.ACTION_START_MIC_SERVICE"
        val ACTION_RECEIVER_NOTIFY_SERVICE_STOP = "ACTION_RECEIVER_NOTIFY_SERVICE_STOP"
        val ACTION_RECEIVER_RETRIGGER_PASSIVE_JAMMER = "ACTION_RECEIVER_RETRIGGER_PASSIVE_JAMMER"
        val ACTION_UPDATE_MIC_SERVICE = "ACTION_UPDATE_MIC_SERVICE"
        val ACTION_INVISIBLE = "com.cyrilio.bluetoothscanner.ACTION_INVISIBLE";

    }

}
