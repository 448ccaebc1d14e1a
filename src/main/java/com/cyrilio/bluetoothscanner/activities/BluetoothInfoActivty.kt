/*
 * Shows the details of one Bluetooth device passed in through intent extras and lets the user ask
 * to pair with it. onCreate copies the extras into fields and fills the bound views. It swaps the
 * pair button for a paired label when the adapter's bonded set already holds the parceled device.
 * Tapping pair opens a waiting dialog through showWaitingDialog and then starts a five-second
 * timer whose ticks call createBond, and the timer's finish dismisses that dialog.
 */
package com.cyrilio.bluetoothscanner.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.classes.ActivityBase
import com.cyrilio.bluetoothscanner.databinding.ActivityBluetoothInfoActivtyBinding

@Suppress("DEPRECATION")
class BluetoothInfoActivty : ActivityBase() {
    private lateinit var binding: ActivityBluetoothInfoActivtyBinding
    var deviceAddressExtra = ""
    var devicenameExtra = ""
    var devicetypeExtra = ""
    var deviceStrengthExtra = 0
    var deviceUSedExtra = 0
    var deviceIconResource = R.drawable.ic_launcher_background
    var bluetoothAdapter: BluetoothAdapter? = null
    var device: BluetoothDevice? = null
    var waitingDialog: Dialog? = null
    var searchedDevices = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bluetooth_info_activty)
        // When the extra is absent, getStringExtra gives null and Kotlin's toString on a null
        // String? returns the text "null", so the views then show "null"; the name and type below
        // behave the same way.
        deviceAddressExtra = intent.getStringExtra("adress_device").toString()
        devicenameExtra = intent.getStringExtra("name_device").toString()
        Log.d("foundNew", "info $devicenameExtra")
        devicetypeExtra = intent.getStringExtra("type_device").toString()
        Log.d("foundNew", "info $devicetypeExtra")
        deviceStrengthExtra = intent.getIntExtra("strength_device",0)
        deviceUSedExtra = intent.getIntExtra("used_device",0)
        deviceIconResource = intent.getIntExtra("icon_resource_device", R.drawable.ic_launcher_background)
        device = intent.getParcelableExtra("used_device")
        // A string template around a missing extra likewise produces "null" rather than an empty
        // string.
        searchedDevices = "${intent.getStringExtra("searched_devices")}"

        //back button at the actionbar
        binding.ivArrowBack.setOnClickListener {
            onBackPressed()


        }
            //if device paired, adjust button visibility
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // Comparing with true treats a null adapter or a null bonded set as not paired, so the
        // pair button stays visible in those cases.
        if (bluetoothAdapter?.bondedDevices?.contains(device) == true) {
            binding.btnPair.visibility = View.INVISIBLE
            binding.tvPaired.visibility = View.VISIBLE
        }

        Log.d("foundNew", "info $deviceStrengthExtra")
        binding.TypeDetail.text = devicetypeExtra
        binding.tvAppNameDetail.text = devicenameExtra
        binding.tvMAcDetail.text = deviceAddressExtra
        binding.TypeDetail.text = devicetypeExtra
        binding.tvStrengthDetail.text = deviceStrengthExtra.toString()

        binding.btnPair.setOnClickListener {
            showWaitingDialog("Requesting for pairing...")
            // CountDownTimer fires onTick at start and then about once a second until five seconds
            // pass, so createBond may be requested up to five times before onFinish closes the
            // dialog.
            object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (device != null)
                        device!!.createBond()
                    else {
                        // With no device there is nothing to bond: the wait ends and says so.
                        cancel()
                        waitingDialog?.dismiss()
                        Toast.makeText(this@BluetoothInfoActivty, "Device is null", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFinish() {
                    waitingDialog?.dismiss()
                }
            }.start()
        }

        binding.ivAppIcon.setImageResource(deviceIconResource)



    }




    /**
     * Builds a cancelable dialog from waiting_dialogue, sizes it to its content, writes title into
     * tvDialogue and shows it; the timer's callbacks rely on waitingDialog being set here first.
     */
    private fun showWaitingDialog(title: String) {

        // Each call replaces waitingDialog, so onFinish dismisses only the dialog created last.
        waitingDialog = Dialog(this)
        waitingDialog?.setCancelable(true)
        waitingDialog?.window!!.setBackgroundDrawableResource(R.drawable.background_wait_dialogue)
        waitingDialog?.setContentView(R.layout.waiting_dialogue)
        waitingDialog?.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The lookup only works after setContentView above, and the !! throws if the layout has no
        // tvDialogue.
        val tvDialogue: TextView = waitingDialog?.findViewById(R.id.tvDialogue)!!
        tvDialogue.text = title
        waitingDialog?.show()

    }
}
