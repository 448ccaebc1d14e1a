/*
 * Drives the app's home screen. It shows a horizontal list of four options, a Bluetooth on/off
 * switch and three buttons that open the found-devices, find-distance and signal-strength screens.
 * Those buttons need location permission, and on Android 12 and later the switch also needs the
 * Bluetooth scan and connect permissions. An interstitial ad starts loading in onCreate. The tap
 * and distance buttons show a two second loading dialog, then the ad, and open their screen from
 * the ad listener, or open it at once when no ad is ready. Back press opens a full-screen exit
 * dialog that loads a native ad and finishes the activity only from its deny button.
 */
package com.cyrilio.bluetoothscanner.activities

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.cyrilio.bluetoothscanner.R
import com.cyrilio.bluetoothscanner.adapters.MainScreenAdapter
import com.cyrilio.bluetoothscanner.classes.ActivityBase
import com.cyrilio.bluetoothscanner.databinding.ActivityMainScreenBinding
import com.cyrilio.bluetoothscanner.models.MainScreenModel

import java.util.ConcurrentModificationException

/**
 * Implements the adapter's click callback, but onItemClick has an empty body, so taps on list
 * entries do nothing in this class.
 */
class MainScreenActivity : ActivityBase(),
    MainScreenAdapter.OnItemClickListener {

    private lateinit var binding: ActivityMainScreenBinding
    private lateinit var adapter: MainScreenAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * Replaced in onCreate with four entries before the adapter is built on it.
     */
    var mainScreenOptions: ArrayList<MainScreenModel> = arrayListOf()
    /**
     * Created in onCreate and shown for about two seconds before an interstitial is displayed.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Both ad-gated buttons replace this ad's listener on every click, so the most recent click
     * decides which screen opens after the ad.
     */
    var interstitialAd: MaxInterstitialAd? = null
    /**
     * Read when the activity is constructed and read again on each switch change.
     */
    var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * A new loader is created every time the exit dialog loads a native ad.
     */
    var nativeAdLoader: MaxNativeAdLoader? = null
    var gpsDialog: Dialog? = null
    var alert: Dialog? = null
    var locationDialog: Dialog? = null
    /**
     * Holds the last loaded native ad so the next successful load can destroy it before taking its
     * place.
     */
    var nativeAd: MaxAd? = null
    /**
     * Used only by the request in showDialogLocation; onRequestPermissionsResult has no branch for
     * 123, so that result reaches only the superclass.
     */
    private val REQUEST_CODE_ASK_PERMISSIONS = 123
    /**
     * Coarse and fine location are always requested together, but checkPermission tests only the
     * coarse one.
     */
    val PERMISSIONS =
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_screen)

        // On Android 12 and later this asks for Bluetooth scan and connect at once if either is
        // missing; below that it does nothing.
        checkAndRequestPermissions()

        progressDialog = ProgressDialog(this@MainScreenActivity)
        progressDialog?.setTitle("Loading Ad")
        progressDialog?.setMessage("Please wait...")

        mainScreenOptions = arrayListOf(
            MainScreenModel(getString(R.string.history_btn), resources.getDrawable(R.drawable.history_main)),
            MainScreenModel(getString(R.string.bluetooth_info_btn), resources.getDrawable(R.drawable.device_info)),
            MainScreenModel(getString(R.string.device_type_btn), resources.getDrawable(R.drawable.device_type)),
            MainScreenModel(getString(R.string.paired_devices_btn), resources.getDrawable(R.drawable.paired_devices))
        )

        adapter = MainScreenAdapter(this, mainScreenOptions, this)
        adapter.notifyDataSetChanged()
        // reverseLayout is true, so item 0 (history) is laid out at the end edge, which is the
        // right side in a left-to-right layout.
        layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        binding.recyclerViewMainScreen.layoutManager = layoutManager
        binding.recyclerViewMainScreen.adapter = adapter

        binding.hamburger.setOnClickListener {
            showMainMenu(it)
        }
        // Only ConcurrentModificationException is caught here; any other exception from creating
        // or loading the ad propagates out of onCreate.
        try {
            loadInterstitialAppLovin()
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
        binding.ivTapBluetooth.setOnClickListener {
            // bluetoothAdapter is null only without Bluetooth hardware, and then this check is
            // false.
            if (bluetoothAdapter?.isEnabled == true) {
                // A missing coarse location grant shows the explanatory dialog instead of going
                // on.
                if (checkPermission()) {
                    // When no ad is ready the else branch opens FoundDevicesActivity straight
                    // away, without the loading dialog.
                    if (interstitialAd!!.isReady) {
                        progressDialog?.show()
                        // Ticks at one second do nothing; only onFinish at about two seconds
                        // matters, closing the dialog and then showing the ad.
                        object : CountDownTimer(2000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {

                            }

                            override fun onFinish() {
                                progressDialog?.dismiss()

                                interstitialAd!!.showAd()
                            }
                        }.start()
                        // The listener is set right after the timer starts, so it is in place
                        // before showAd runs in onFinish. The found-devices screen opens once the
                        // ad is closed, or at once if it fails to show.
                        interstitialAd!!.setListener(object : MaxAdListener {
                            override fun onAdLoaded(ad: MaxAd) {}

                            override fun onAdDisplayed(ad: MaxAd) {

                            }

                            override fun onAdHidden(ad: MaxAd) {
                                startActivity(
                                    Intent(
                                        this@MainScreenActivity,
                                        FoundDevicesActivity::class.java
                                    )
                                )
                            }

                            override fun onAdClicked(ad: MaxAd) {}

                            // Nothing reloads the ad here, so after a failed load isReady stays
                            // false and later taps skip the ad.
                            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

                            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                                startActivity(Intent(this@MainScreenActivity, FoundDevicesActivity::class.java))
                            }
                        })
                    } else {
                        startActivity(Intent(this, FoundDevicesActivity::class.java))
                    }
                } else {
                    showDialogLocation(
                        "Allow Location Permission to find nearby Bluetooth devices."
                    )
                }
            }
        }

        binding.btnFindDistance.setOnClickListener {
            if (checkPermission()) {
                // Same flow as the tap button: a 2 second loading dialog, then the ad, then
                // FindDistanceActivity once the ad is hidden or has failed to show.
                if (interstitialAd!!.isReady) {
                    progressDialog?.show()
                    object : CountDownTimer(2000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {

                        }

                        override fun onFinish() {
                            progressDialog?.dismiss()

                            interstitialAd!!.showAd()
                        }
                    }.start()


                    interstitialAd!!.setListener(object : MaxAdListener {
                        override fun onAdLoaded(ad: MaxAd) {}

                        override fun onAdDisplayed(ad: MaxAd) {}

                        override fun onAdHidden(ad: MaxAd) {
                            startActivity(Intent(this@MainScreenActivity, FindDistanceActivity::class.java))
                        }

                        override fun onAdClicked(ad: MaxAd) {}

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            startActivity(Intent(this@MainScreenActivity, FindDistanceActivity::class.java))
                        }

                    })
                } else {
                    // Not-ready path for the distance button: no dialog or ad, the screen opens at
                    // once.
                    startActivity(Intent(this@MainScreenActivity, FindDistanceActivity::class.java))
                }
            } else {
                showDialogLocation(
                    "Allow Location Permission to find nearby Bluetooth devices."
                )
            }
        }

        // No ad on this path; it needs only the coarse location grant.
        binding.btnSignalStrength.setOnClickListener {
            if (checkPermission()) {
                startActivity(Intent(this, SignalStrengthActivity::class.java))
            } else {
                showDialogLocation(
                    "Allow Location Permission to find nearby Bluetooth devices."
                )
            }

        }

        binding.btnSwitchMain.setOnCheckedChangeListener { buttonView, isChecked ->
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // From Android 12, turning Bluetooth on or off needs BLUETOOTH_CONNECT. Without it the
            // switch goes back off and the Bluetooth permissions are asked for again.
            if (!hasBluetoothPermissions()) {
                if (isChecked) {
                    // Setting the switch back to off calls this listener again with isChecked
                    // false, and because permissions are still missing that second call returns at
                    // once without enabling or disabling anything.
                    buttonView.isChecked = false
                    checkAndRequestPermissions()
                }
                return@setOnCheckedChangeListener
            }

            // Reads the switch itself instead of the isChecked parameter; inside this listener
            // both hold the new state.
            if (binding.btnSwitchMain.isChecked) {
                // The adapter is told to enable directly, and the system enable request below is
                // also started.
                bluetoothAdapter?.enable()
                // statusCheck always returns true, so the enable request and the tap icon change
                // happen every time; the GPS dialog is only an extra when the GPS provider is off.
                if (statusCheck()) {
                    startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 0)

                    binding.ivTapBluetooth.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainScreenActivity,
                            R.drawable.main_screen_tapbtn
                        )
                    )
                }
            } else {
                // Turning the switch off disables the adapter and swaps in the Bluetooth-off icon.
                bluetoothAdapter?.disable()
                binding.ivTapBluetooth.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@MainScreenActivity,
                        R.drawable.iv_bluetooth_off
                    )
                )
            }
        }
    }

    /**
     * The unit id comes from a string resource, and loadAd runs asynchronously, so isReady turns
     * true only later.
     */
    private fun loadInterstitialAppLovin() {
        interstitialAd = MaxInterstitialAd(
            resources.getString(R.string.interstitial_ad_applovin),
            this@MainScreenActivity
        )
        interstitialAd?.loadAd()
    }

    /**
     * Each of the three menu items opens its screen with the extra is_from_home set to true; the
     * listener returns true for any item, marking the click as handled.
     */
    fun showMainMenu(v: View) {
        val popup = PopupMenu(this, v)
        popup.inflate(R.menu.main_menu_bluetooth)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.languagesScreen -> {
                    val languageIntent = Intent(this, LanguageActivity::class.java)
                    languageIntent.putExtra("is_from_home", true)
                    startActivity(languageIntent)
                }

                R.id.introScreen -> {
                    val introIntent = Intent(this, IntroSlideActivity::class.java)
                    introIntent.putExtra("is_from_home", true)
                    startActivity(introIntent)
                }

                R.id.termsScreen -> {
                    val privacyIntent = Intent(this, PrivacyPolicyActivity::class.java)
                    privacyIntent.putExtra("is_from_home", true)
                    startActivity(privacyIntent)
                }
            }
            return@setOnMenuItemClickListener true
        }
        popup.show()

        // Force the popup menu to show item icons
        val field = PopupMenu::class.java.getDeclaredField("mPopup")
        // Reflection reads PopupMenu's private mPopup field and calls setForceShowIcon(true) on it
        // after show(); if the field or method is not found, the reflection exception is not
        // caught here.
        field.isAccessible = true
        val menuPopupHelper = field.get(popup)
        val method = menuPopupHelper.javaClass.getDeclaredMethod(
            "setForceShowIcon",
            Boolean::class.javaPrimitiveType
        )
        method.invoke(menuPopupHelper, true)
    }

    override fun onItemClick(position: Int) {

    }

    /**
     * Only ACCESS_COARSE_LOCATION is checked, and nothing is requested from here.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true whatever the GPS state; its only effect is showing the GPS dialog when the GPS
     * provider is disabled.
     */
    fun statusCheck(): Boolean {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showDialogGps("Enable GPS")
        }
        return true
    }

    /**
     * The dialog is not cancelable, so it closes only through Yes, which opens the location source
     * settings, or No, which cancels it.
     */
    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton("Yes") { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.cancel()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Asks with request code 2 so that onRequestPermissionsResult can tell this request apart from
     * the location requests.
     */
    private fun checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothPermissions = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )

            if (!hasBluetoothPermissions()) {
                ActivityCompat.requestPermissions(this, bluetoothPermissions, REQUEST_CODE_BLUETOOTH_PERMISSIONS)
            }
        }
    }

    /**
     * Below Android 12 these permissions do not exist, so the method reports true; from 12 on both
     * must be granted.
     */
    private fun hasBluetoothPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * At the first missing location permission it requests both with code 1 and returns false.
     * Because onRequestPermissionsResult calls it for code 1, a denial there triggers a fresh
     * request as well as the toast.
     */
    fun permitted(): Boolean {
        for (permission in PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1)
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 comes only from permitted(); 123 from showDialogLocation has no branch.
        when (requestCode) {
            1 -> {
                if (permitted()) {
                    // The screen is chosen in order: distance if its button is checked, else
                    // signal strength if checked, else found devices whenever the tap image is
                    // enabled.
                    if (binding.btnFindDistance.isChecked) {
                        startActivity(Intent(this, FindDistanceActivity::class.java))

                    }
                    else if(binding.btnSignalStrength.isChecked){
                        startActivity(Intent(this,SignalStrengthActivity::class.java))
                    }
                    else if(binding.ivTapBluetooth.isEnabled){
                        startActivity(Intent(this, FoundDevicesActivity::class.java))
                    }
                }
                else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                }
            }
            REQUEST_CODE_BLUETOOTH_PERMISSIONS -> {
                // An empty result array, as when the request is interrupted, is treated the same
                // as a denial.
                if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                    // Handle permission denial
                    Toast.makeText(this, "Bluetooth permissions are required", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Builds a fresh dialog on each call from the shared custom layout, with the given text in
     * tvAllowText.
     */
    private fun showDialogLocation(title: String) {
        locationDialog = Dialog(this)
        locationDialog?.setCancelable(true)
        locationDialog?.setCanceledOnTouchOutside(true)
        locationDialog?.window!!.setBackgroundDrawableResource(R.drawable.background_dialogue)
        locationDialog?.setContentView(R.layout.custom_dialogue)
        locationDialog?.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val txtView = locationDialog?.findViewById<TextView>(R.id.tvAllowText)
        txtView!!.setText(title)
        val allow = locationDialog?.findViewById<Button>(R.id.btnAllow)

        allow!!.setOnClickListener {
            locationDialog?.dismiss()
            // Rationale is reported after an earlier plain denial, so the user is sent to the
            // app's settings page; otherwise the location permissions are requested again with
            // code 123.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    PERMISSIONS[0]
                )
            ) {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", this.packageName, null)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                Log.d("FileTypeActivity", "checkBtnValue ")
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS,
                    REQUEST_CODE_ASK_PERMISSIONS
                )
            }
        }
        locationDialog?.show()
    }

    /**
     * Same layout as the location dialog, but its button opens the system location settings.
     */
    private fun showDialogGps(title: String) {
        gpsDialog = Dialog(this)
        gpsDialog?.setCancelable(true)
        gpsDialog?.setCanceledOnTouchOutside(true)
        gpsDialog?.window!!.setBackgroundDrawableResource(R.drawable.background_dialogue)
        gpsDialog?.setContentView(R.layout.custom_dialogue)
        gpsDialog?.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val txtView = gpsDialog?.findViewById<TextView>(R.id.tvAllowText)
        txtView!!.setText(title)

        val allow = gpsDialog?.findViewById<Button>(R.id.btnAllow)

        allow!!.setOnClickListener {
            gpsDialog?.dismiss()
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }

        gpsDialog?.show()
    }

    /**
     * On load the container is made visible, any earlier native ad is destroyed through the
     * current loader, and the new view replaces the container's children. A failed load leaves the
     * container's visibility unchanged.
     */
    fun loadNativeAdAppLovinExit(nativeAdContainer: FrameLayout) {
        nativeAdLoader = MaxNativeAdLoader(
            resources.getString(R.string.native_ad_applovin),
            this@MainScreenActivity
        )
        nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {

            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {
                nativeAdContainer.visibility = View.VISIBLE
                if (nativeAd != null) {
                    nativeAdLoader!!.destroy(nativeAd)
                }
                nativeAd = ad

                nativeAdContainer.removeAllViews()
                nativeAdContainer.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}

            override fun onNativeAdClicked(ad: MaxAd) {}
        })
        nativeAdLoader!!.loadAd()
    }


    /**
     * Full-screen themed dialog that back or outside taps cannot close. btnDenyDelete closes it
     * and finishes the activity, while btnAllow only closes it.
     */
    private fun confirmDialog(title: String) {
        alert = Dialog(this, R.style.Theme_CyriLio_K)
        alert!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        alert?.setCancelable(false)
        alert?.setContentView(R.layout.custom_dialogue_exit)
        val nativeAdDialogue = alert?.findViewById<FrameLayout>(R.id.native_ad_layout_main)
        try {
            // The container comes from custom_dialogue_exit, so setContentView must run before
            // this lookup.
            loadNativeAdAppLovinExit(nativeAdDialogue!!)
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
        alert?.setTitle("Exit")
        val txt = alert?.findViewById<TextView>(R.id.tvYes)
        txt!!.setText(title)

        val deny = alert?.findViewById<Button>(R.id.btnDenyDelete)

        val allow = alert?.findViewById<Button>(R.id.btnAllow)

        deny!!.setOnClickListener {
            alert?.dismiss()

            finish()
        }

        allow!!.setOnClickListener {
            alert?.dismiss()
        }

        alert?.show()
    }

    /**
     * The superclass is not called, so back never closes the activity directly; only the dialog's
     * deny button finishes it.
     */
    override fun onBackPressed() {
        confirmDialog("Are you sure you want to exit?")
    }

    companion object {
        /**
         * Kept apart from 1 and 123 so the results of the three permission requests can be routed
         * separately.
         */
        const val REQUEST_CODE_BLUETOOTH_PERMISSIONS = 2
    }
}
