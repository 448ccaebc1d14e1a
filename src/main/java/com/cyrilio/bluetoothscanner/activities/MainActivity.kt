/*
 * Scans for nearby Bluetooth devices, lists them, and starts pairing with a device when the user
 * taps it in the list. onCreate builds SearchListAdapter over the devices list. It calls cyriLio
 * to fetch the default adapter and register the discovery receiver, and it registers a separate
 * bond-state receiver. search clears the list and starts discovery. Each ACTION_FOUND broadcast is
 * turned into a type label and icon from the device's Bluetooth class, wrapped in a SearchModel
 * and appended to devices, which is the list the adapter displays. onDestroy unregisters both
 * receivers that onCreate registered.
 */
package com.cyrilio.bluetoothscanner.activities

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.adapters.SearchListAdapter
import com.cyrilio.bluetoothscanner.databinding.ActivityMainBinding
import com.cyrilio.bluetoothscanner.models.SearchModel

import java.util.ArrayList

class MainActivity : AppCompatActivity(), SearchListAdapter.OnItemClickListener {

    private lateinit var binding: ActivityMainBinding

    var bluetoothAdapter: BluetoothAdapter? = null
    var device: BluetoothDevice? = null
    lateinit var deviceicon: Drawable
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * The activity and SearchListAdapter share this one list instance, so assigning a new list
     * after onCreate would leave the adapter showing the old one.
     */
    var devices: ArrayList<SearchModel> = ArrayList()
    var addresses: ArrayList<SearchModel> = ArrayList()
    /**
     * Overwritten on every found device, so it only holds the label of the most recent one.
     */
    var deviceType : String = ""
    private lateinit var adapter: SearchListAdapter

    /**
     * Registered in cyriLio for four actions, but only DISCOVERY_FINISHED and ACTION_FOUND change
     * anything; STATE_CHANGED and DISCOVERY_STARTED are only logged.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.i("Action", action!!)
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                binding.tvStatusScan.text = "Finished"
                binding.scan.isEnabled = true
            } else if (BluetoothDevice.ACTION_FOUND == action) {
                val rssi =
                    intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)
                Toast.makeText(
                    applicationContext,
                    "  RSSI: " + rssi + "dBm",
                    Toast.LENGTH_SHORT
                ).show()

                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)

                val deviceName = device?.name
                val deviceAdress = device?.address
                val deviceClass: String = device!!.bluetoothClass.toString()

                // The device kind is derived from the trailing hex digits of the Bluetooth class
                if (deviceClass.endsWith("010e")) {
                    deviceType = "Laptop"
                    deviceicon = resources.getDrawable(R.drawable.ic_laptop)
                }
                else if (deviceClass.endsWith("020c")) {
                    deviceType = "Smart Phone"
                    deviceicon = resources.getDrawable(R.drawable.ic_mobile)
                }
                else if (deviceClass.endsWith("0104")) {
                    deviceType = "Desktop"
                    deviceicon = resources.getDrawable(R.drawable.ic_desktop)
                }
                else if (deviceClass.endsWith("6404")) {
                    deviceType = "HeadSet"
                    deviceicon = resources.getDrawable(R.drawable.ic_earbuds)
                }
                else if (deviceClass.endsWith("0404")) {
                    deviceType = "Car Kit"
                    deviceicon = resources.getDrawable(R.drawable.ic_group_3417)
                }
                else if (deviceClass.endsWith("0414")) {
                    deviceType = "Blutooth Speaker"
                    deviceicon = resources.getDrawable(R.drawable.ic_speaker)
                }
                else {
                    deviceType = "Unkwown"
                    deviceicon = resources.getDrawable(R.drawable.ic_desktop)
                }

                // Devices with no reported name are never listed, though a label and icon were
                // still computed for them. Nothing checks for an existing entry, so a device
                // reported twice is appended twice.
                if(deviceName != null && deviceAdress != null)
                {
                    var searchModel: SearchModel? = device?.let { SearchModel(deviceName.toString(), it, deviceicon) }
                    searchModel?.deviceAdress = deviceAdress
                    // The list and the adapter notification are both changed on the UI thread,
                    // because RecyclerView's data must only change there.
                    val runnable = Runnable {
                        searchModel?.let { devices.add(it) }

                        runOnUiThread { adapter.notifyDataSetChanged() }

                    }
                    runOnUiThread(runnable)
                }
            }
        }
    }

    /**
     * Only logs the bond state that each broadcast carries; this is where pairings started by
     * onItemClick report their progress.
     */
    private val bondStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                val mDevice =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                if (mDevice!!.bondState == BluetoothDevice.BOND_BONDED) {
                    Log.d("TAG", "BroadcastReceiver: BOND_BONDED.")
                }
                if (mDevice.bondState == BluetoothDevice.BOND_BONDING) {
                    Log.d("TAG", "BroadcastReceiver: BOND_BONDING. $")
                }
                if (mDevice.bondState == BluetoothDevice.BOND_NONE) {
                    Log.d("TAG", "BroadcastReceiver: BOND_NONE.")
                }
            }
        }
    }


    /**
     * The scan button stays disabled until the discovery receiver sees DISCOVERY_FINISHED.
     * Clearing the list and notifying the adapter before starting discovery empties the visible
     * list first.
     */
    fun search(v: View?) {
        binding.tvStatusScan.text = "Searching..."
        binding.scan.isEnabled = false
        devices.clear()
        adapter.notifyDataSetChanged()
        bluetoothAdapter!!.startDiscovery()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // The lists are created before the adapter, so the adapter is handed this devices
        // instance.
        devices = ArrayList<SearchModel>()
        addresses = ArrayList<SearchModel>()
        adapter = SearchListAdapter(this,devices,this)
        layoutManager = LinearLayoutManager(this)


        // Sets bluetoothAdapter, so it must run before the paired-devices button or search reads
        // it.
        cyriLio()
        binding.recyclerViewSearchList.layoutManager = layoutManager
        binding.recyclerViewSearchList.adapter = adapter
        adapter.notifyDataSetChanged()

        val filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        registerReceiver(bondStateReceiver, filter)

        binding.btnPairedDevices.setOnClickListener {

            //checking bluetooth support e.g., smart phone, is it supporting?
            if( bluetoothAdapter == null ){
                Toast.makeText(this, "Bluetooth not supported", Toast.LENGTH_SHORT).show()
            }else{
                //checking, Do we have paired devices or not?
                val pairedDevices = bluetoothAdapter?.bondedDevices
                // Reads each paired device's name and address but keeps neither; the whole set is
                // only written to the log.
                if( pairedDevices!!.size > 0 ){
                    for (deviceBT in pairedDevices) {
                        val deviceName = deviceBT?.name
                        val deviceHardwareAddress = deviceBT?.address // MAC address

                    }

                    Log.d("checkPaired", "Devices $pairedDevices")
                }
            }

        }

    }
    fun cyriLio() {
        // Returns null on hardware without Bluetooth, which is the case the paired-devices handler
        // checks for.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        registerReceiver(broadcastReceiver, filter)
    }

    /**
     * Both receivers are registered once in onCreate, so each is unregistered exactly once here.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
        unregisterReceiver(bondStateReceiver)
    }

    /**
     * Discovery is stopped before bonding starts; the resulting DISCOVERY_FINISHED broadcast
     * re-enables the scan button.
     */
    override fun onItemClick(position: Int) {
        bluetoothAdapter?.cancelDiscovery()
        // The position indexes the same list the adapter displays. The bonding result arrives
        // through bondStateReceiver.
        devices[position].deviceUsed.createBond()
    }
}
