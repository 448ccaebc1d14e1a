/*
 * Exercises the main screen and the screen that shows this device's Bluetooth info. Tests build
 * MainScreenActivity with setup, then steer permissions, the GPS provider, the adapter state and
 * the ad-ready flag through Robolectric shadows. They click views and read which intent or dialog
 * follows. Permission results are delivered by calling onRequestPermissionsResult directly: code 2
 * takes the Bluetooth path and code 1 the location path. next skips the permission-request intents
 * Robolectric records as started activities, so nextClass names the screen that was really opened.
 */
package com.cyrilio.bluetoothscanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.cyrilio.bluetoothscanner.activities.DeviceTypeActivity
import com.cyrilio.bluetoothscanner.activities.FindDistanceActivity
import com.cyrilio.bluetoothscanner.activities.FoundDevicesActivity
import com.cyrilio.bluetoothscanner.activities.IntroSlideActivity
import com.cyrilio.bluetoothscanner.activities.LanguageActivity
import com.cyrilio.bluetoothscanner.activities.MainScreenActivity
import com.cyrilio.bluetoothscanner.activities.PairedDevicesActivity
import com.cyrilio.bluetoothscanner.activities.PrivacyPolicyActivity
import com.cyrilio.bluetoothscanner.activities.RoomActivity
import com.cyrilio.bluetoothscanner.activities.SelfBluetoothInfoActivity
import com.cyrilio.bluetoothscanner.activities.SignalStrengthActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 5, 6, 7, 8 (main screen, its feature list and menu) and 16 (this device's info). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val btAdapter: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()
    private val coarse = Manifest.permission.ACCESS_COARSE_LOCATION
    /**
     * Location is always asked for as coarse then fine, the order checked in
     * mainActionsOpenTheirScreensOrAskForLocation.
     */
    private val fine = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * Reset here because two tests turn the ad-ready flag on.
     */
    @After
    fun tearDown() = MaxInterstitialAd.setReadyForTest(false)

    private fun main(): MainScreenActivity =
        Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()

    /**
     * With the default of zero seconds, only tasks already due on the main looper run.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    /** The next screen the activity started, skipping Robolectric's permission-prompt intents. */
    private fun next(a: Activity): Intent? {
        var i = shadowOf(a).nextStartedActivity
        // Robolectric records requestPermissions as a started activity with this action. Skipping
        // those keeps next pointed at navigation.
        while (i != null && i.action == "android.content.pm.action.REQUEST_PERMISSIONS") i = shadowOf(a).nextStartedActivity
        return i
    }

    private fun nextClass(a: Activity): String? = next(a)?.component?.className

    private fun drawableRes(iv: ImageView) = shadowOf(iv.drawable).createdFromResId

    /**
     * Sets the GPS provider on the shadow LocationManager. With it off, turning Bluetooth on also
     * shows the "Enable GPS" dialog.
     */
    private fun gps(enabled: Boolean) = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .setProviderEnabled(LocationManager.GPS_PROVIDER, enabled)

    private fun latestDialogText(id: Int): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    /** Lays the whole horizontal list out at once and clicks the row at [pos]. */
    private fun clickFeature(a: MainScreenActivity, pos: Int) {
        val rv = a.v<RecyclerView>(R.id.recyclerViewMainScreen)
        // 5000 px of width lets the horizontal list lay out all four features at once, so
        // findViewHolderForAdapterPosition is not null for any of them. AT_MOST lets the height
        // follow the rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 5000, rv.measuredHeight)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        // Runs any work the click posted before the caller checks the result.
        idle()
    }

    // Job 5
    @Test
    fun bluetoothSwitchTurnsAdapterOnAndOffAndAsksForPermissions() {
        // GPS is off, so turning Bluetooth on later also raises the GPS dialog.
        gps(false)
        val a = main()
        // Without SCAN and CONNECT granted, creating the screen asks for both under this request
        // code.
        val req = shadowOf(a).lastRequestedPermission
        assertEquals(MainScreenActivity.REQUEST_CODE_BLUETOOTH_PERMISSIONS, req.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
            req.requestedPermissions)
        // Both entries denied under code 2 gives the toast.
        a.onRequestPermissionsResult(2, req.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals("Bluetooth permissions are required", ShadowToast.getTextOfLatestToast())

        val switch = a.v<SwitchCompat>(R.id.btnSwitchMain)
        val icon = a.v<ImageView>(R.id.ivTapBluetooth)
        // Refused: the switch goes back off and Bluetooth permissions are asked for again.
        switch.performClick()
        assertFalse(switch.isChecked)
        assertFalse(btAdapter.isEnabled)
        // assertNotSame shows the switch made a new request instead of leaving the old one in
        // place.
        assertNotSame(req, shadowOf(a).lastRequestedPermission)
        assertEquals(MainScreenActivity.REQUEST_CODE_BLUETOOTH_PERMISSIONS, shadowOf(a).lastRequestedPermission.requestCode)
        assertNull(next(a))

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Now the adapter turns on, the tap icon changes and an ACTION_REQUEST_ENABLE intent goes
        // out; the GPS dialog follows because GPS is off.
        switch.performClick()
        idle()
        assertTrue(btAdapter.isEnabled)
        assertEquals(R.drawable.main_screen_tapbtn, drawableRes(icon))
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, next(a)!!.action)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Enable GPS", latestDialogText(R.id.tvAllowText))

        // Switching off disables the adapter and restores the off icon.
        switch.performClick()
        idle()
        assertFalse(btAdapter.isEnabled)
        assertEquals(R.drawable.iv_bluetooth_off, drawableRes(icon))
    }

    // Job 6
    @Test
    fun mainActionsOpenTheirScreensOrAskForLocation() {
        val a = main()
        // With no location permission, Find distance shows the explain dialog. Its Allow button
        // requests the permissions and opens no screen yet.
        a.v<View>(R.id.btnFindDistance).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Allow Location Permission to find nearby Bluetooth devices.", latestDialogText(R.id.tvAllowText))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAllow).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf(coarse, fine), shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
        assertNull(next(a))

        // Code 1 granted: the tapped (checked) Find distance button picks its screen.
        shadowOf(app).grantPermissions(coarse, fine)
        a.onRequestPermissionsResult(1, arrayOf(coarse, fine),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        // The result reaches the screen of the last tapped button, here Find distance.
        assertEquals(FindDistanceActivity::class.java.name, nextClass(a))

        // Once refused, with Android asking to explain, the dialog's Allow opens this app's settings page.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(coarse, true)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(fine, true)
        // Denied with a rationale due, Allow now opens this app's details page in Settings instead
        // of asking again.
        shadowOf(app).denyPermissions(coarse, fine)
        a.v<View>(R.id.btnFindDistance).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAllow).performClick()
        val settings = next(a)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + a.packageName, settings.dataString)

        // A code-1 result after a tap on Signal strength opens Signal strength.
        a.v<View>(R.id.btnSignalStrength).performClick()
        shadowOf(app).grantPermissions(coarse, fine)
        a.onRequestPermissionsResult(1, arrayOf(coarse, fine),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertEquals(SignalStrengthActivity::class.java.name, nextClass(a))

        gps(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // With everything granted and GPS on, the switch goes straight to the enable request, and
        // all three buttons open their screens at once.
        a.v<View>(R.id.btnSwitchMain).performClick()
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, next(a)!!.action)
        a.v<View>(R.id.ivTapBluetooth).performClick()
        assertEquals(FoundDevicesActivity::class.java.name, nextClass(a))
        a.v<View>(R.id.btnFindDistance).performClick()
        assertEquals(FindDistanceActivity::class.java.name, nextClass(a))
        a.v<View>(R.id.btnSignalStrength).performClick()
        assertEquals(SignalStrengthActivity::class.java.name, nextClass(a))
    }

    // Job 6: the interstitial goes first only when one is ready (main buttons and the feature list).
    @Test
    fun readyInterstitialDelaysNavigationUntilTheAdIsClosed() {
        // Everything is granted, so only the ready ad decides when navigation happens.
        shadowOf(app).grantPermissions(coarse, fine, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        gps(true)
        MaxInterstitialAd.setReadyForTest(true)
        val a = main()
        a.v<View>(R.id.btnFindDistance).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(next(a))
        // The dialog shown is the ad's progress dialog; three seconds outlast its wait, after
        // which it closes and the screen opens.
        idle(3)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(FindDistanceActivity::class.java.name, nextClass(a))

        a.v<View>(R.id.btnSwitchMain).performClick()
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, next(a)!!.action)
        a.v<View>(R.id.ivTapBluetooth).performClick()
        assertNull(next(a))
        idle(3)
        assertEquals(FoundDevicesActivity::class.java.name, nextClass(a))

        // Positions 1 and 3 of the feature list are the info and paired-devices screens, and both
        // wait for the ad.
        clickFeature(a, 1)
        assertNull(next(a))
        idle(3)
        assertEquals(SelfBluetoothInfoActivity::class.java.name, nextClass(a))
        clickFeature(a, 3)
        assertNull(next(a))
        idle(3)
        assertEquals(PairedDevicesActivity::class.java.name, nextClass(a))

        // Signal strength never waits for an ad.
        a.v<View>(R.id.btnSignalStrength).performClick()
        assertEquals(SignalStrengthActivity::class.java.name, nextClass(a))
    }

    // Rules behind jobs 5 and 6: permission results, the tap icon while Bluetooth is off.
    @Test
    fun permissionResultsAndTapIconRules() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val a = main()
        // Both Bluetooth permissions already held, so creating the screen requests nothing.
        assertNull("no Bluetooth request when already granted", shadowOf(a).lastRequestedPermission)
        // An empty result under code 2 still gives the toast, so no answer counts as refused.
        a.onRequestPermissionsResult(2, arrayOf(), intArrayOf())
        assertEquals("Bluetooth permissions are required", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // A result whose entries are all granted gives no toast, even though it lists only SCAN.
        a.onRequestPermissionsResult(2, arrayOf(Manifest.permission.BLUETOOTH_SCAN),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertNull(ShadowToast.getLatestToast())

        // Location still missing: code 1 asks again under code 1 and says so.
        a.onRequestPermissionsResult(1, arrayOf(coarse), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
        // The new request reuses code 1.
        assertEquals(1, shadowOf(a).lastRequestedPermission.requestCode)
        assertNull(next(a))

        // With coarse granted but Bluetooth off, the tap icon does nothing.
        shadowOf(app).grantPermissions(coarse, fine)
        a.v<View>(R.id.ivTapBluetooth).performClick()
        assertNull(next(a))
        // No dialog has been shown in this test, so the latest one is still null.
        assertNull(ShadowDialog.getLatestDialog())
        // Bluetooth already on, the switch never touched: the tap icon scans.
        shadowOf(btAdapter).setEnabled(true)
        a.v<View>(R.id.ivTapBluetooth).performClick()
        assertEquals(FoundDevicesActivity::class.java.name, nextClass(a))
        // Turned back off, so the switch click below turns Bluetooth on.
        shadowOf(btAdapter).setEnabled(false)

        // With GPS on, switching Bluetooth on shows no GPS dialog.
        gps(true)
        a.v<View>(R.id.btnSwitchMain).performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, next(a)!!.action)
    }

    // Job 7
    @Test
    fun featureListOpensItsFourScreens() {
        val a = main()
        // The classes and labels follow the adapter's positions 0 to 3.
        val expected = listOf(RoomActivity::class.java, SelfBluetoothInfoActivity::class.java,
            DeviceTypeActivity::class.java, PairedDevicesActivity::class.java)
        val labels = listOf(R.string.history_btn, R.string.bluetooth_info_btn, R.string.device_type_btn,
            R.string.paired_devices_btn)
        expected.forEachIndexed { i, cls ->
            clickFeature(a, i)
            val rv = a.v<RecyclerView>(R.id.recyclerViewMainScreen)
            // The label is read from the clicked holder, tying each position to both its text and
            // its screen.
            val label = rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tvItemName)
            assertEquals(a.getString(labels[i]), label.text.toString())
            assertEquals(cls.name, nextClass(a))
        }
    }

    // Job 8
    @Test
    fun hamburgerMenuAndExitDialog() {
        val a = main()
        // Each menu item opens its screen with is_from_home set to true.
        val targets = mapOf(R.id.languagesScreen to LanguageActivity::class.java,
            R.id.introScreen to IntroSlideActivity::class.java, R.id.termsScreen to PrivacyPolicyActivity::class.java)
        for ((item, cls) in targets) {
            a.v<View>(R.id.hamburger).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            assertTrue(shadowOf(popup).isShowing)
            // Calls the popup's listener with the item directly. A true return means the click was
            // handled.
            assertTrue(shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item)))
            val started = next(a)!!
            assertEquals(cls.name, started.component!!.className)
            assertTrue(started.getBooleanExtra("is_from_home", false))
        }

        // Back shows the exit dialog. On it, btnAllow only closes the dialog and keeps the screen,
        // while btnDenyDelete closes it and finishes the activity.
        a.onBackPressed()
        var exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        assertEquals("Are you sure you want to exit?", latestDialogText(R.id.tvYes))
        exit.findViewById<Button>(R.id.btnAllow).performClick()
        assertFalse(exit.isShowing)
        assertFalse(a.isFinishing)

        a.onBackPressed()
        exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<Button>(R.id.btnDenyDelete).performClick()
        assertFalse(exit.isShowing)
        assertTrue(a.isFinishing)
    }

    private fun selfInfo(): SelfBluetoothInfoActivity =
        Robolectric.buildActivity(SelfBluetoothInfoActivity::class.java).setup().get()

    // Job 16
    @Test
    fun selfInfoShowsNameStateAndPhoneType() {
        // The name shown is read from Settings.Secure under "bluetooth_name".
        Settings.Secure.putString(app.contentResolver, "bluetooth_name", "My Pixel")
        shadowOf(btAdapter).setEnabled(true)
        val a = selfInfo()
        assertEquals("My Pixel", a.v<TextView>(R.id.tvAppNameDetail).text.toString())
        // With the adapter on, the state shows as "ON" and "True", and a normal screen counts as a
        // phone.
        assertEquals("ON", a.v<TextView>(R.id.tvMAcDetail).text.toString())
        assertEquals("True", a.v<TextView>(R.id.tvStrengthDetail).text.toString())
        assertEquals("Smart Phone", a.v<TextView>(R.id.TypeDetail).text.toString())
        assertEquals(R.drawable.ic_mobile, drawableRes(a.v(R.id.ivAppIcon)))
    }

    // Job 16 branches: Bluetooth off, no name set, large and xlarge screens count as tablets.
    @Test
    fun selfInfoShowsOffAndTabletBranches() {
        shadowOf(btAdapter).setEnabled(false)
        var a = selfInfo()
        // No name has been written in this test, so the field is empty.
        assertEquals("", a.v<TextView>(R.id.tvAppNameDetail).text.toString())
        assertEquals("OFF", a.v<TextView>(R.id.tvMAcDetail).text.toString())
        assertEquals("False", a.v<TextView>(R.id.tvStrengthDetail).text.toString())
        for (size in listOf("large", "xlarge")) {
            // The "+" form adds a size qualifier to the current configuration. A new activity is
            // built each time, so it reads the changed size.
            RuntimeEnvironment.setQualifiers("+$size")
            a = selfInfo()
            // The size is passed as the assertion message, so a failure names which screen size
            // broke.
            assertEquals(size, "Tablet/Desktop", a.v<TextView>(R.id.TypeDetail).text.toString())
            assertEquals(R.drawable.ic_desktop, drawableRes(a.v(R.id.ivAppIcon)))
        }
    }
}
