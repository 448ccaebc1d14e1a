/*
 * Scans for nearby Bluetooth devices with classic discovery and lists each one found with a
 * closeness level, a device type and an icon, and also shows an AppLovin native ad. onCreate sets
 * up the views and calls cyriLio, which fetches the default adapter and registers the receiver,
 * and only after that starts discovery; the refresh button clears the list and restarts discovery.
 * The receiver turns each ACTION_FOUND broadcast into a SearchModel through shared scratch fields
 * and appends it to devices. ACTION_DISCOVERY_FINISHED replaces the scanning views with either the
 * list or the empty state. Tapping a row sends that model's fields to FindDistanceNewActitvty as
 * intent extras.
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
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.adapters.SearchListAdapter
import com.cyrilio.bluetoothscanner.classes.ActivityBase
import com.cyrilio.bluetoothscanner.databinding.ActivityFindDistanceBinding
import com.cyrilio.bluetoothscanner.models.SearchModel

import java.util.ConcurrentModificationException

/**
 * The activity passes itself as the click listener when it builds the adapter, so row taps arrive
 * in onItemClick.
 */
class FindDistanceActivity : ActivityBase(), SearchListAdapter.OnItemClickListener {
    lateinit var binding: ActivityFindDistanceBinding
    /**
     * Only cyriLio sets this. onCreate and the refresh listener dereference it with !!, so cyriLio
     * must run before either of them.
     */
    var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * These fields are reused for each ACTION_FOUND broadcast rather than reset; each broadcast
     * writes them all.
     */
    var myDeviceIconRes = 0
    /**
     * Level from 0 to 5 taken from signalDistance. 1 to 29 gives 5, 30 to 39 gives 4, 40 to 44
     * gives 3, 45 to 50 gives 2 and 51 to 68 gives 1. It is 0 when signalDistance is 0 or less and
     * also when it is 69 or more.
     */
    var distance = 0
    /**
     * Truncated (rssi + 109) * 1.25, clamped to 0 at the bottom and capped at 100 at the top.
     */
    var signalDistance = 0

    private lateinit var adapter: SearchListAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * This list is the adapter's backing data. The receiver and the refresh listener change it,
     * and each change is followed by notifyDataSetChanged.
     */
    var devices = ArrayList<SearchModel>()

    /**
     * Overwritten by each ACTION_FOUND broadcast, so it holds the latest device only.
     */
    var device: BluetoothDevice? = null

    /**
     * These per-broadcast scratch values are copied into each new SearchModel.
     */
    var deviceicon: Drawable? = null
    var distanceDetail = 0
    var deviceType = ""
    var deviceAddress = ""

    var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Kept so that a later successful load can destroy the ad it replaces.
     */
    var nativeAd: MaxAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_find_distance
        )
        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        // The list is reassigned before the adapter is built so that the adapter and this activity
        // share one list instance.
        devices = ArrayList()
        adapter = SearchListAdapter(this, devices, this)
        layoutManager = LinearLayoutManager(this)

        binding.recyclerViewSearchList.layoutManager = layoutManager
        binding.animationViewEmpty.visibility = View.INVISIBLE
        binding.animationViewScanning.visibility = View.VISIBLE
        binding.recyclerViewSearchList.visibility = View.INVISIBLE
        binding.tvNoDeviceFound.visibility = View.INVISIBLE
        binding.tvScanning.visibility = View.VISIBLE

        // This call must come before startDiscovery, because it assigns bluetoothAdapter and
        // registers the receiver that catches the discovery broadcasts.
        cyriLio()
        bluetoothAdapter!!.startDiscovery()
        binding.recyclerViewSearchList.adapter = adapter

        binding.ivRefresh.setOnClickListener {
            // Clearing drops the previous scan's results. Within one scan, a device that is
            // reported again is appended again, because nothing checks for duplicates.
            devices.clear()
            adapter.notifyDataSetChanged()
            bluetoothAdapter!!.startDiscovery()
            // These are the same scanning-state view settings that onCreate applies.
            binding.tvScanning.visibility = View.VISIBLE
            binding.animationViewScanning.visibility = View.VISIBLE
            binding.recyclerViewSearchList.visibility = View.INVISIBLE
            binding.animationViewEmpty.visibility = View.INVISIBLE
            binding.tvNoDeviceFound.visibility = View.INVISIBLE
        }
        // Only ConcurrentModificationException is caught here, so any other exception from the ad
        // setup leaves onCreate.
        try {
            loadNativeAdAppLovin()
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
    }

    /**
     * The receiver is registered for state changes, device found, and discovery start and finish.
     * onReceive acts only on found and finished; the other two are just logged.
     */
    fun cyriLio() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        registerReceiver(broadcastReceiver, filter)
    }

    private val broadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                val action = intent.action
                // The !! throws if a broadcast arrives without an action.
                Log.i("Action", action!!)
                // The scanning views are hidden first. If devices is empty, the empty animation
                // and the message replace the list; otherwise the list stays visible.
                if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                    binding.animationViewScanning.visibility = View.INVISIBLE
                    binding.recyclerViewSearchList.visibility = View.VISIBLE
                    binding.tvScanning.visibility = View.INVISIBLE
                    if (devices.isEmpty()) {
                        binding.animationViewEmpty.visibility = View.VISIBLE
                        binding.animationViewScanning.visibility = View.INVISIBLE
                        binding.tvScanning.visibility = View.INVISIBLE
                        binding.recyclerViewSearchList.visibility = View.INVISIBLE
                        binding.tvNoDeviceFound.visibility = View.VISIBLE
                    } else {
                        binding.animationViewEmpty.visibility = View.INVISIBLE
                        binding.tvNoDeviceFound.visibility = View.INVISIBLE
                    }
                } else if (BluetoothDevice.ACTION_FOUND == action) {
                    // Short.MIN_VALUE is the fallback when the extra is missing. It makes rssiC
                    // negative, so signalDistance is clamped to 0 and distance becomes 0.
                    val rssi = intent.getShortExtra(
                        BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE
                    ).toInt()

                    // Scale the RSSI into a signal value and map it to a distance level
                    val rssiC = (rssi + 109) * 1.25
                    // Worked values: rssi -60 gives 49 * 1.25 = 61.25, then 61, then level 1. rssi
                    // -90 gives 23.75, then 23, then level 5. rssi -20 gives 111.25, then 111,
                    // then level 0, capped to 100.
                    signalDistance = rssiC.toInt()
                    if (signalDistance <= 0) {
                        distance = 0
                        signalDistance = 0
                    } else if (1 <= signalDistance && signalDistance < 30) {
                        distance = 5
                    } else if (30 <= signalDistance && signalDistance < 40) {
                        distance = 4
                    } else if (40 <= signalDistance && signalDistance < 45) {
                        distance = 3
                    } else if (45 <= signalDistance && signalDistance < 50) {
                        distance = 2
                    } else if (50 <= signalDistance && signalDistance < 55) {
                        // In this band only 50 keeps level 2; 51 to 54 give 1.
                        when (signalDistance) {
                            50 -> distance = 2
                            51 -> distance = 1
                            52 -> distance = 1
                            53 -> distance = 1
                            54 -> distance = 1
                        }
                    } else if (55 <= signalDistance && signalDistance < 67) {
                        // Every sub-band from 55 to 66 gives 1.
                        if (55 <= signalDistance && signalDistance < 57) {
                            distance = 1
                        } else if (57 <= signalDistance && signalDistance < 59) {
                            distance = 1
                        } else if (59 <= signalDistance && signalDistance < 61) {
                            distance = 1
                        } else if (61 <= signalDistance && signalDistance < 64) {
                            distance = 1
                        } else if (64 <= signalDistance && signalDistance < 67) {
                            distance = 1
                        }
                    } else if (67 <= signalDistance && signalDistance < 75) {
                        // 67 and 68 give 1, and 69 to 74 give 0.
                        if (67 <= signalDistance && signalDistance < 69) {
                            distance = 1
                        } else if (69 <= signalDistance && signalDistance < 71) {
                            distance = 0
                        } else if (71 <= signalDistance && signalDistance < 72) {
                            distance = 0
                        } else if (72 <= signalDistance && signalDistance < 73) {
                            distance = 0
                        } else if (73 <= signalDistance && signalDistance < 75) {
                            distance = 0
                        }
                    } else if (75 <= signalDistance && signalDistance < 79) {
                        // Both sub-bands give 0.
                        if (75 <= signalDistance && signalDistance < 77) {
                            distance = 0
                        } else if (77 <= signalDistance && signalDistance < 79) {
                            distance = 0
                        }
                    } else if (signalDistance >= 79) {
                        if (79 <= signalDistance && signalDistance < 85) {
                            distance = 0
                        } else if (85 <= signalDistance && signalDistance < 88) {
                            distance = 0
                        } else if (signalDistance >= 88) {
                            distance = 0
                        }
                        // This is the only upper clamp, so the stored signalDistance never goes
                        // above 100.
                        if (signalDistance > 100) {
                            signalDistance = 100
                        }
                    }
                    // distanceDetail takes distance, a level of 0 included.
                    if (distance != 0) {
                        // For any signalDistance one of these two checks holds, so the outcome
                        // depends on distance alone.
                        if (signalDistance > 2) {
                            distanceDetail = distance
                        } else if (signalDistance <= 5) {
                            distanceDetail = distance
                        }
                    } else {
                        distanceDetail = 0
                    }
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    val name = device?.getName()
                    deviceAddress = device?.getAddress().toString()
                    // This line sits outside the try below, so a missing device extra makes !!
                    // throw out of onReceive instead of being swallowed. deviceAddress is a string
                    // form and never null, so the later null check on it always passes.
                    val deviceClassName: String = device!!.bluetoothClass.toString()
                    // Matching uses the ending of the class's string form. A class that matches
                    // none gets the desktop icon.
                    if (deviceClassName.endsWith("010e")) {
                        // Each branch sets deviceType, the drawable and its resource id together,
                        // so the model's icon and iconBit agree.
                        deviceType = "Laptop"
                        deviceicon = resources.getDrawable(R.drawable.ic_laptop)
                        myDeviceIconRes = R.drawable.ic_laptop
                    } else if (deviceClassName.endsWith("020c")) {
                        deviceType = "Smart Phone"
                        deviceicon = resources.getDrawable(R.drawable.ic_mobile)
                        myDeviceIconRes = R.drawable.ic_mobile
                    } else if (deviceClassName.endsWith("0104")) {
                        deviceType = "Desktop"
                        deviceicon = resources.getDrawable(R.drawable.ic_desktop)
                        myDeviceIconRes = R.drawable.ic_desktop
                    } else if (deviceClassName.endsWith("6404")) {
                        deviceType = "HeadSet"
                        deviceicon = resources.getDrawable(R.drawable.ic_earbuds)
                        myDeviceIconRes = R.drawable.ic_earbuds
                    } else if (deviceClassName.endsWith("0404")) {
                        deviceType = "HeadSet"
                        deviceicon = resources.getDrawable(R.drawable.ic_earbuds)
                        myDeviceIconRes = R.drawable.ic_earbuds
                    } else if (deviceClassName.endsWith("0414")) {
                        deviceType = "Blutooth Speaker"
                        deviceicon = resources.getDrawable(R.drawable.ic_speaker)
                        myDeviceIconRes = R.drawable.ic_speaker

                    } else {
                        deviceType = "Unkwown"
                        deviceicon = resources.getDrawable(R.drawable.ic_desktop)
                        myDeviceIconRes = R.drawable.ic_desktop
                    }
                    // Any throw in this block is swallowed and the device is left out. A device
                    // with a null name is never listed.
                    try {
                        var model: SearchModel? = null
                        if (name != null && deviceAddress != null) {
                            if (device != null) {
                                // deviceicon!! holds here because every matching branch above
                                // assigns it.
                                model = SearchModel(name, device!!, deviceicon!!)
                            }
                            model?.strength = distanceDetail
                            model?.typeDeviceNew = deviceType
                            model?.deviceAdress = deviceAddress
                            Log.d("checkTypeDevice", "type $deviceAddress")
                            model?.iconBit = myDeviceIconRes
                            // modelCopy is a val, so the lambda captures a fixed reference instead
                            // of the var model.
                            val modelCopy: SearchModel? = model

                            // The list add and the adapter refresh both run on the UI thread.
                            runOnUiThread(Runnable {
                                if (modelCopy != null) {
                                    devices.add(modelCopy)
                                    Log.d("checkSize", devices.size.toString())
                                }
                                // This already runs on the UI thread, so the inner runOnUiThread
                                // executes the refresh right away, after the add.
                                runOnUiThread { adapter.notifyDataSetChanged() }
                            })
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }

    override fun onDestroy() {
        // This is the only place that unregisters the receiver, so it stays registered while the
        // activity is stopped but not destroyed.
        super.onDestroy()
        // This pairs with the registerReceiver call in cyriLio.
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * position indexes devices directly, which works because the adapter was built over this same
     * list. The bond state is read from the BluetoothDevice at tap time, not stored when the
     * device was found.
     */
    override fun onItemClick(position: Int) {
        val intent = Intent(this, FindDistanceNewActitvty::class.java)
        val model = devices[position]
        intent.putExtra("device_name", model.deviceName)
        intent.putExtra("device_type", model.typeDeviceNew)
        intent.putExtra("device_strength", model.strength)
        intent.putExtra("device_icon_res", model.iconBit)
        intent.putExtra("yes_paired", if (model.deviceUsed.bondState == BluetoothDevice.BOND_BONDED) "Paired" else "Not Paired")
        startActivity(intent)
    }

    /**
     * Loads one native ad into native_ad_layout_main, using the ad unit id from a string resource.
     * Only a successful load shows the layout and hides adTv, so after a failure both keep their
     * earlier visibility.
     */
    fun loadNativeAdAppLovin() {
        val nativeAdLayout = findViewById<FrameLayout>(R.id.native_ad_layout_main)
        nativeAdLoader =
            MaxNativeAdLoader(resources.getString(R.string.native_ad_applovin), this)

        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {
                nativeAdLayout.visibility = View.VISIBLE
                binding.adTv.visibility = View.GONE
                // The previous ad is destroyed before the new one is kept, so the activity holds
                // at most one loaded ad.
                if (nativeAd != null) {
                    nativeAdLoader?.destroy(nativeAd)
                }

                // Save ad for cleanup.
                nativeAd = ad

                // Add ad view to view.
                nativeAdLayout.removeAllViews()
                // The layout was emptied just before this, so it holds only the newest ad view.
                nativeAdLayout.addView(nativeAdView)
            }

            // A failed load and a click are both ignored, and no retry is made.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onNativeAdClicked(ad: MaxAd) {
            }
        })
        // Results arrive through the listener set above, so it has to be set before this call.
        nativeAdLoader?.loadAd()
    }
}
