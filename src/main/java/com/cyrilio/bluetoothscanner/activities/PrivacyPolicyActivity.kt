/*
 * Shows the privacy and permission texts and records the user's answer. onCreate sets each text
 * from a string resource, replacing whatever the layout holds. Either button saves the answer as a
 * boolean under is_privacy_accepted and then closes the screen; only acceptance opens
 * MainScreenActivity.
 */
package com.cyrilio.bluetoothscanner.activities

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.classes.ActivityBase
import com.cyrilio.bluetoothscanner.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : ActivityBase() {

    private lateinit var binding: ActivityPrivacyPolicyBinding
    private lateinit var preference: SharedPreferences
    private lateinit var activity: Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)
        activity = this
        // The file is private to the app. Readers of the consent flag must use this file name and
        // key.
        preference = getSharedPreferences("MyPref", MODE_PRIVATE)
        binding.privacyPolicyConsent.text = getString(R.string.privacy_policy_detail)
        binding.tvInternetDetail.text = getString(R.string.internet_permission)
        binding.tvBluetoothDetail.text = getString(R.string.bluetooth_permission)
        binding.tvdetailLocation.text = getString(R.string.location_permission)
        binding.tvAdConsent.text = getString(R.string.ads_consent_detail)

        binding.btnPolicyStart.setOnClickListener {
            moveToNextActivity(true)
        }

        binding.btnPolicyDeny.setOnClickListener {
            moveToNextActivity(false)
        }
    }

    /**
     * Takes true from the accept button and false from the deny button, and writes the flag before
     * any navigation happens.
     */
    private fun moveToNextActivity(isDenyOrAccept: Boolean) {
        var editor = preference.edit()
        editor.putBoolean("is_privacy_accepted", isDenyOrAccept)
        editor.apply()
        editor.commit()
        val mIntent = Intent()
        if (isDenyOrAccept) {
            mIntent.setClass(this, MainScreenActivity::class.java)
            startActivity(mIntent)
        }
        // Runs on both paths, so denying closes this screen without opening another, and accepting
        // removes it behind MainScreenActivity.
        finish()
    }
}
