/*
 * Runs a Bluetooth device scan and shows each named device it finds in a RecyclerView list, with a
 * signal level, a type label and an icon. onCreate builds the list and adapter, registers the bond
 * receiver, and calls cyriLio to fetch the default adapter and register the scan receiver, before
 * startDiscovery, which needs that adapter set. The scan receiver writes the signal, type and
 * address of each found device into activity fields, which a Runnable then copies into a
 * BluetoothFoundModel added to the shared devices list. The two search buttons and onItemClick
 * read and reset that same list, and a tapped row is stored through App.database and opened in
 * BluetoothInfoActivty.
 */
package com.cyrilio.bluetoothscanner.activities

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.adapters.BluetoothFoundAdapter
import com.cyrilio.bluetoothscanner.classes.ActivityBase
import com.cyrilio.bluetoothscanner.classes.App
import com.cyrilio.bluetoothscanner.databinding.ActivityFoundDevicesBinding
import com.cyrilio.bluetoothscanner.models.BluetoothFoundModel
import java.text.SimpleDateFormat
import java.util.Locale

class FoundDevicesActivity : ActivityBase(), BluetoothFoundAdapter.OnItemClickListener {
    private lateinit var binding: ActivityFoundDevicesBinding
    /**
     * Set by cyriLio and null before it runs, or when the phone has no Bluetooth adapter; the
     * refresh button, startDiscovery and onDestroy dereference it with !!.
     */
    var bluetoothAdapter: BluetoothAdapter? = null
    var device: BluetoothDevice? = null
    /**
     * Signal level from 0 to 5 worked out for the latest ACTION_FOUND broadcast; a higher level
     * means a weaker signal.
     */
    var distance = 0
    /**
     * Backs the adapter. onCreate replaces it before building the adapter, so the clear and add
     * calls must go to this same instance for the list on screen to follow them.
     */
    var devices = ArrayList<BluetoothFoundModel>()
    private lateinit var adapter: BluetoothFoundAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Score from 0 to 100 derived from the RSSI of the latest found device.
     */
    var signalDistance =0
    /**
     * Raw RSSI in dBm of the latest found device, copied into its model as the strength.
     */
    var deviceStrength = 0
    var deviceIconResource = 0
    var alreadyExist = false
    var currentTime = 1L                      // form the system
    var currentFormat = 1L
    /**
     * Last "date time" text stamped on a model.
     */
    var currentFormatedDt ="1L"
    /**
     * Level copied into the model's distance slot.
     */
    var distanceDetail = 0
    var deviceType = ""
    var deviceAdress = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any view is touched here or in the receivers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_found_devices)

        devices = ArrayList()
        adapter = BluetoothFoundAdapter(this,devices,this)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerViewSearchList.layoutManager = layoutManager
        // Refresh restarts the scan: cancel any running one, empty the list, redraw it, start
        // again, then put the views back into the searching state.
        binding.ivRefresh.setOnClickListener {
            bluetoothAdapter!!.cancelDiscovery()
            devices.clear()
            adapter.notifyDataSetChanged()
            bluetoothAdapter!!.startDiscovery()

            binding.animationViewEmpty.visibility = View.INVISIBLE
            binding.animationView.visibility = View.VISIBLE
            binding.ivFoundDevices.visibility = View.VISIBLE
            binding.ivFoundBtn.visibility = View.INVISIBLE
            binding.tvFoundDevices.visibility = View.INVISIBLE
            binding.tvSearching.visibility = View.VISIBLE
            binding.tvNoDeviceFound.visibility = View.INVISIBLE
            binding.tvFoundDevicesCount.visibility = View.INVISIBLE

        }
        binding.ivArrowBackTop.setOnClickListener { onBackPressed() }
        binding.recyclerViewSearchList.adapter = adapter

        // Initial searching state: the scan animation and "searching" text show, and the result
        // views and refresh icon stay hidden until the finished broadcast.
        binding.animationViewEmpty.visibility = View.INVISIBLE
        binding.animationView.visibility = View.VISIBLE
        binding.ivFoundDevices.visibility = View.VISIBLE
        binding.ivFoundBtn.visibility = View.INVISIBLE
        binding.tvFoundDevices.visibility = View.INVISIBLE
        binding.tvSearching.visibility = View.VISIBLE
        binding.tvNoDeviceFound.visibility = View.INVISIBLE
        binding.tvFoundDevicesCount.visibility = View.INVISIBLE
        binding.ivRefresh.visibility = View.INVISIBLE

        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        val filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        registerReceiver(bondStateReceiver, filter)
        // Must run before startDiscovery, which needs bluetoothAdapter and relies on the scan
        // receiver already listening.
        cyriLio()
        // Toggles the scan. Cancelling ends in ACTION_DISCOVERY_FINISHED, which switches the
        // views; a new start clears the list and shows the searching state again.
        binding.ivFoundBtn.setOnClickListener {
            if (bluetoothAdapter?.isDiscovering == true) {
                bluetoothAdapter?.cancelDiscovery()
            } else {
                devices.clear()
                adapter.notifyDataSetChanged()
                bluetoothAdapter?.startDiscovery()
                binding.animationView.visibility = View.VISIBLE
                binding.ivFoundBtn.visibility = View.INVISIBLE
                binding.ivFoundDevices.visibility = View.VISIBLE
                binding.tvFoundDevices.visibility = View.INVISIBLE
                binding.tvSearching.visibility = View.VISIBLE
                binding.tvFoundDevicesCount.visibility = View.INVISIBLE

                binding.animationViewEmpty.visibility = View.INVISIBLE
                binding.tvNoDeviceFound.visibility = View.INVISIBLE
                binding.ivRefresh.visibility = View.INVISIBLE

            }

        }
        startDiscovery()
    }


    /**
     * Only the finished and found actions have branches. The other registered actions reach here
     * and are just logged.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Throws if the broadcast carries no action.
            val action = intent.action!!
            Log.i("Action", action)
            when (action) {
                // Moves from the searching state to the results state. With an empty list it shows
                // the empty animation and refresh icon instead and hides the search button, so
                // refresh is then the only way to scan again.
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    binding.animationView.visibility = View.INVISIBLE
                    binding.ivFoundDevices.visibility = View.INVISIBLE
                    binding.ivFoundBtn.visibility = View.VISIBLE
                    binding.tvFoundDevicesCount.visibility = View.VISIBLE
                    binding.tvFoundDevices.visibility = View.VISIBLE
                    binding.tvSearching.visibility = View.INVISIBLE
                    binding.ivRefresh.visibility = View.INVISIBLE

                    if (devices.isEmpty()) {
                        binding.tvFoundDevicesCount.visibility = View.INVISIBLE
                        binding.tvFoundDevices.visibility = View.INVISIBLE

                        binding.animationViewEmpty.visibility = View.VISIBLE
                        binding.animationView.visibility = View.INVISIBLE
                        binding.tvSearching.visibility = View.INVISIBLE
                        binding.ivFoundBtn.visibility = View.INVISIBLE
                        binding.recyclerViewSearchList.visibility = View.INVISIBLE
                        binding.tvNoDeviceFound.visibility = View.VISIBLE
                        binding.ivRefresh.visibility = View.VISIBLE

                    } else {
                        binding.animationViewEmpty.visibility = View.INVISIBLE
                        binding.tvNoDeviceFound.visibility = View.INVISIBLE
                        binding.recyclerViewSearchList.visibility = View.VISIBLE

                    }
                }
                BluetoothDevice.ACTION_FOUND -> {
                    // Short.MIN_VALUE stays when the broadcast has no RSSI extra; the score then
                    // works out below zero and the level to 0.
                    var rssi: Short = Short.MIN_VALUE
                    rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, rssi)
                    Toast.makeText(applicationContext, "  RSSI: $rssi" + "dBm", Toast.LENGTH_SHORT).show()
                    deviceStrength = rssi.toInt()
                    // Maps RSSI to a score by (rssi + 109) * 1.25, truncated. For example, -69 dBm
                    // gives 40 * 1.25 = 50, so level 2; -60 dBm gives 61.25, so 61 and level 1;
                    // -20 dBm gives 111.25, which is capped at 100 below.
                    signalDistance = ((rssi + 109) * 1.25).toInt()
                    // Every integer falls into one branch. A score up to 0 gives 0 (and the score
                    // is reset to 0), 1..29 gives 5, 30..39 gives 4, 40..44 gives 3, 45..50 gives
                    // 2, 51..68 gives 1, and 69 or more gives 0.
                    when {
                        signalDistance <= 0 -> {
                            distance = 0
                            signalDistance=0
                        }
                        signalDistance in 1..29 -> {
                            distance = 5

                        }
                        signalDistance in 30..39 -> {
                            distance = 4

                        }
                        signalDistance in 40..44 -> {
                            distance = 3

                        }
                        signalDistance in 45..49 -> {
                            distance = 2

                        }
                        signalDistance in 50..54 -> {
                            // Only 50 keeps level 2. Scores 51 to 54 give level 1.
                            distance = when (signalDistance) {
                                50 -> 2
                                51 -> 1
                                52 -> 1
                                53 -> 1
                                54 -> 1
                                else -> distance
                            }

                        }
                        signalDistance in 55..66 -> {
                            when {
                                (55..56).contains(signalDistance) -> {
                                    distance =1
                                }
                                (57..58).contains(signalDistance) -> {
                                    distance =1
                                }
                                (59..60).contains(signalDistance) -> {
                                    distance =1
                                }
                                (61..63).contains(signalDistance) -> {
                                    distance =1
                                }
                                (64..66).contains(signalDistance) -> {
                                    distance =1
                                }
                            }
                        }
                        signalDistance in 67..74 -> {
                            when {
                                (67..68).contains(signalDistance) -> {
                                    distance =1
                                }
                                (69..70).contains(signalDistance) -> {
                                    distance =0
                                }
                                (71..71).contains(signalDistance) -> {
                                    distance =0
                                }
                                (72..72).contains(signalDistance) -> {
                                    distance =0
                                }
                                (73..74).contains(signalDistance) -> {
                                    distance =0
                                }
                            }
                        }
                        signalDistance in 75..78 -> {
                            when {
                                (75..76).contains(signalDistance) -> {
                                    distance =0
                                }
                                (77..78).contains(signalDistance) -> {
                                    distance =0
                                }
                            }
                        }
                        signalDistance >= 79 -> {
                            when {
                                (79..84).contains(signalDistance) -> {
                                    distance =0
                                }
                                (85..87).contains(signalDistance) -> {
                                    distance =0
                                }
                                signalDistance >= 88 -> {
                                    distance =0
                                }
                                else -> { }
                            }
                            // The cap sits only in this branch, the only one where the score can
                            // pass 100.
                            if (signalDistance>100){
                                signalDistance =100
                            }
                        }
                    }

                    // distanceDetail takes distance, a level of 0 included.
                    if (distance!=0){
                        // Any score is either above 2 or at most 5, so one of these two branches
                        // always runs and a nonzero level is copied unchanged.
                        if (signalDistance>2){
                            distanceDetail = distance

                        }else if (signalDistance<=5){
                            distanceDetail = distance
                        }
                    } else {
                        distanceDetail = 0
                    }

                    // Kept in the device field so the Runnable below can read it and attach it to
                    // the model.
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    val deviceName: String? = device?.name
                    deviceAdress = device?.address.toString()
                    // Throws if the broadcast has no device extra. The class is matched by the end
                    // of its string form, and each suffix sets both a label and an icon.
                    val bluetoothClass: String = device!!.bluetoothClass.toString()
                    when {
                        bluetoothClass.endsWith("010e") -> {
                            deviceType = "Laptop"
                            deviceIconResource = R.drawable.ic_laptop
                        }
                        bluetoothClass.endsWith("020c") -> {
                            deviceType = "Smart Phone"
                            deviceIconResource=R.drawable.ic_mobile
                        }
                        bluetoothClass.endsWith("0104") -> {
                            deviceType = "Desktop"
                            deviceIconResource = R.drawable.ic_desktop
                        }
                        bluetoothClass.endsWith("6404") -> {
                            deviceType = "HeadSet"
                            deviceIconResource = R.drawable.ic_group_3417
                        }
                        bluetoothClass.endsWith("0404") -> {
                            deviceType = "HeadSet"
                            deviceIconResource = R.drawable.ic_earbuds
                        }
                        bluetoothClass.endsWith("0414") -> {
                            deviceType = "Blutooth Speaker"
                            deviceIconResource = R.drawable.ic_speaker

                        } else -> {
                            // Fallback for any class not matched above; it reuses the desktop
                            // icon.
                            deviceType = "Unkwown"
                            deviceIconResource = R.drawable.ic_desktop
                        }
                    }
                    // Unnamed devices are skipped, so they never reach the list or the count.
                    if (deviceName != null) {
                        // Runs on the UI thread, at once, so the model reads the activity fields
                        // deviceStrength, deviceType, deviceAdress, deviceIconResource and
                        // distanceDetail as this broadcast set them.
                        val runnable = Runnable {
                            // Built from the activity fields set above; it is null only if device
                            // is null by now.
                            val model = device?.let { BluetoothFoundModel(0,deviceName, deviceStrength,deviceType,deviceAdress, deviceIconResource,distanceDetail) }
                            currentTime = System.currentTimeMillis()                                         //get current time from the system
                            // Day, short month and year, then 12-hour time with an AM/PM marker,
                            // in the device locale.
                            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                            val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                            try {
                                val date = dateFormat.format(currentTime)
                                val time = timeFormat.format(currentTime)
                                currentFormatedDt = "$date $time"
                                model?.deviceTime = currentFormatedDt                              //set the TimeStamp and Date
                                Log.d("checkTime","Time: $currentTime")

                            }catch ( e: NumberFormatException){}

                            if (model!= null)
                            {
                                model.deviceUsed=device
                                // Duplicates are caught only as far as BluetoothFoundModel's
                                // equality allows, and the count text changes only when a model is
                                // added.
                                if (!devices.contains(model)) {
                                    devices.add(model)
                                    binding.tvFoundDevicesCount.text = devices.size.toString()
                                }
                            } else {
                                // Reached only when device is null; it empties the whole list.
                                devices.clear()

                            }

                            // RecyclerView adapters must be notified on the main thread.
                            runOnUiThread { adapter.notifyDataSetChanged() }
                        }
                        // A receiver registered without a handler gets its broadcasts on the main
                        // thread, which is why the Runnable runs at once.
                        runOnUiThread(runnable)
                    }

                }
            }
        }
    }



    /**
     * Stores the default adapter and registers the scan receiver for state, found, started and
     * finished actions; onDestroy unregisters it.
     */
    fun cyriLio() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND)
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * Empties the list and starts a scan. The adapter is not notified here, and bluetoothAdapter
     * must already be set by cyriLio.
     */
    fun startDiscovery() {
        devices.clear()
        bluetoothAdapter!!.startDiscovery()
    }
    /**
     * Only logs each bond state change for the device in the broadcast; nothing in the list or
     * views changes.
     */
    private val bondStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                val mDevice: BluetoothDevice =
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)!!
                //3 cases:
                //case1: bonded already
                if (mDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                    Log.d("TAG", "BroadcastReceiver: BOND_BONDED.")
                }
                //case2: creating a bone
                if (mDevice.getBondState() == BluetoothDevice.BOND_BONDING) {
                    Log.d("TAG", "BroadcastReceiver: BOND_BONDING. \$")
                }
                //case3: breaking a bond
                if (mDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                    Log.d("TAG", "BroadcastReceiver: BOND_NONE.")
                }
            }
        }
    }




    /**
     * Unregisters both receivers registered in onCreate and cyriLio, then stops any scan still
     * running.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(bondStateReceiver)
        unregisterReceiver(broadcastReceiver)
        bluetoothAdapter!!.cancelDiscovery()
    }

    /**
     * Opens the details screen for the tapped row, passing each model field as its own extra.
     */
    override fun onItemClick(position: Int) {

        val  intent = Intent(this, BluetoothInfoActivty::class.java)
        // position comes from the adapter and indexes the shared devices list, so the list must
        // not change between drawing and clicking.
        val model =devices[position]
        // Stores the clicked device before opening the details screen. If App.database is null the
        // safe calls skip the insert and rowId is null.
        val  rowId = App.database?.mainDao()?.insertFoundDeviceItem(model)
        Log.d("checking", "insterted $rowId")
        intent.putExtra("name_device", model.deviceName)
        intent.putExtra("distance_device", model.distance)
        intent.putExtra("type_device", model.typeDevice)
        intent.putExtra("strength_device", model.strength)
        intent.putExtra("adress_device", model.deviceAdress)
        intent.putExtra("icon_resource_device", model.deviceIconResource)
        // Stops the scan before leaving, so found broadcasts do not keep changing the list while
        // the details screen is open.
        bluetoothAdapter?.cancelDiscovery()
        // Passes the BluetoothDevice itself, which is Parcelable, so the details screen can act on
        // it.
        intent.putExtra("used_device",model.deviceUsed)
        startActivity(intent)
    }



}
