/*
 * Runs the scanning screens under Robolectric against a shadow Bluetooth adapter and fakes
 * discovery by sending ACTION_FOUND and ACTION_DISCOVERY_FINISHED broadcasts to the application.
 * Devices are shadow remote devices, each with a new address, a set name and a BluetoothClass
 * built from class bits. The screens fill their lists from threads they start, so found and
 * Screens.add poll the list sizes while idling the main looper, and every test ends by checking
 * that no thread threw. row lays out the RecyclerView and returns a bound data-binding row, and
 * resId turns drawables back into resource ids for comparison.
 */
package com.cyrilio.bluetoothscanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.cyrilio.bluetoothscanner.activities.BluetoothInfoActivty
import com.cyrilio.bluetoothscanner.activities.FindDistanceActivity
import com.cyrilio.bluetoothscanner.activities.FindDistanceNewActitvty
import com.cyrilio.bluetoothscanner.activities.FoundDevicesActivity
import com.cyrilio.bluetoothscanner.activities.MainScreenActivity
import com.cyrilio.bluetoothscanner.activities.SignalStrengthActivity
import com.cyrilio.bluetoothscanner.classes.RoomDb
import com.cyrilio.bluetoothscanner.databinding.BluetoothFoundItemBinding
import com.cyrilio.bluetoothscanner.databinding.SearchListItemBinding
import com.cyrilio.bluetoothscanner.databinding.StrengthItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** Jobs 9-12: found devices, device details and pairing, find distance, signal strength. */
@RunWith(RobolectricTestRunner::class)
class ScanningTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks BluetoothAdapter for the default adapter again rather than
     * keeping one from construction.
     */
    private val bt: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()

    // Class bits as real devices report them (service bits + major/minor).
    private val PHONE = 0x5a020c
    private val DESKTOP = 0x100104
    private val AUDIO_0404 = 0x240404
    private val AUDIO_6404 = 0x246404
    private val SPEAKER = 0x240414
    private val LAPTOP = 0x10010e
    private val OTHER = 0x001f00

    /** No thread the screens start may fail (on a device that ends the app). */
    private val workerErrors = java.util.Collections.synchronizedList(ArrayList<Throwable>())
    /**
     * Kept so tearDown can restore the handler that was installed before setUp replaced it.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun setUp() {
        // The default handler receives exceptions from any thread that has no handler of its own,
        // so failures off the test thread are collected instead of going unseen.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> workerErrors.add(e) }
        // Granted so that permission checks for scanning, connecting and location succeed in every
        // test.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The shadow adapter reports Bluetooth as enabled to the screens.
        shadowOf(bt).setEnabled(true)
        // The database comes from getInstance, so its rows are emptied here to keep devices saved
        // by one test out of another test's getAll.
        RoomDb.getInstance(app).clearAllTables()
    }

    @After
    fun tearDown() {
        // The ready flag is set on MaxInterstitialAd itself, so a test that sets it to true would
        // otherwise leave ads ready for the tests that follow.
        MaxInterstitialAd.setReadyForTest(false)
        // The handler is restored before the assert, so a failing check does not leave the
        // collecting handler installed.
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        // Compared as lists, so a failure message shows every collected throwable.
        assertEquals("worker thread failures", emptyList<Throwable>(), workerErrors.toList())
    }

    // ---- helpers ----

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Writing the bits and rewinding to position 0 lets the parcel CREATOR read them back as a
     * BluetoothClass; the parcel is recycled once the class is made.
     */
    private fun btClass(bits: Int): BluetoothClass {
        val p = Parcel.obtain()
        p.writeInt(bits)
        p.setDataPosition(0)
        return BluetoothClass.CREATOR.createFromParcel(p).also { p.recycle() }
    }

    /**
     * Counter for the last address byte, starting at 0x10, so every device() call gets a new
     * address and a distinct remote device.
     */
    private var macSeq = 0x10
    private fun device(name: String?, bits: Int): BluetoothDevice {
        // %02X prints the counter as two upper-case hex digits; for example, 0x10 gives
        // 00:11:22:33:44:10.
        val dev = bt.getRemoteDevice(String.format("00:11:22:33:44:%02X", macSeq++))
        shadowOf(dev).setName(name)
        shadowOf(dev).setBluetoothClass(btClass(bits))
        return dev
    }

    /**
     * The rssi extra is put as a short, the type Bluetooth uses for EXTRA_RSSI, so receivers that
     * read a short find it.
     */
    private fun broadcastFound(dev: BluetoothDevice, rssi: Int) {
        app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, dev)
                .putExtra(BluetoothDevice.EXTRA_RSSI, rssi.toShort())
        )
        // Idling runs the receivers on the main looper before this returns.
        idle()
    }

    /** The scan ends as the adapter ends it: discovery stops, then DISCOVERY_FINISHED. */
    private fun finishScan() {
        // Cancelled first, so isDiscovering is already false when receivers handle the finished
        // broadcast.
        bt.cancelDiscovery()
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        idle()
    }

    /** Polls, bounded, until [cond] holds. */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        // Five-second limit. Each round fails the test if the limit has passed; otherwise it
        // sleeps 10 ms so worker threads can run, then idles the main looper to deliver what they
        // posted.
        val end = System.currentTimeMillis() + 5_000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
            idle()
        }
        // One more short wait and idle after the condition holds, so UI work posted right after
        // the last change runs before the caller asserts.
        Thread.sleep(30)
        idle()
    }

    private fun Activity.list(): RecyclerView = findViewById(R.id.recyclerViewSearchList)
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Found one device: wait until the list has [n] rows. */
    private fun found(list: RecyclerView, dev: BluetoothDevice, rssi: Int, n: Int) {
        broadcastFound(dev, rssi)
        // Waits on the adapter's item count, the value that changes once the screen has taken the
        // device in.
        waitUntil("row $n") { list.adapter!!.itemCount == n }
    }

    /** Lays the list out and returns the binding of row [i], bound. */
    private fun <T : ViewDataBinding> row(list: RecyclerView, i: Int): T {
        // Measuring and laying out the list on a fixed 1080 by 1920 area creates view holders for
        // the visible positions, so findViewHolderForAdapterPosition can return row i.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        val view = list.findViewHolderForAdapterPosition(i)!!.itemView
        // executePendingBindings applies the binding's values now rather than on the next frame,
        // so the row's views already hold the device's text and icons.
        return DataBindingUtil.getBinding<T>(view)!!.also { it.executePendingBindings() }
    }

    /**
     * createdFromResId is the resource id the shadow drawable was loaded from, which lets icons be
     * compared with R.drawable ids.
     */
    private fun resId(iv: ImageView) = shadowOf(iv.drawable).createdFromResId
    private fun resId(d: android.graphics.drawable.Drawable) = shadowOf(d).createdFromResId

    private fun foundScreen() = Robolectric.buildActivity(FoundDevicesActivity::class.java).setup().get()

    // ---- job 9 ----

    @Test
    fun foundDevicesListsNamedDevicesAndTapSavesAndOpensDetails() {
        val act = foundScreen()
        assertTrue("the screen starts discovery", bt.isDiscovering)
        assertTrue(act.shown(R.id.tvSearching))
        val phone = device("Pixel", PHONE)
        found(act.list(), phone, -70, 1)          // (39 * 1.25) = 48 -> level 2
        finishScan()

        assertTrue(act.shown(R.id.tvFoundDevicesCount))
        assertEquals("1", act.text(R.id.tvFoundDevicesCount))
        assertFalse(act.shown(R.id.tvNoDeviceFound))
        assertTrue(act.shown(R.id.recyclerViewSearchList))
        val r = row<BluetoothFoundItemBinding>(act.list(), 0)
        assertEquals("Pixel", r.textName.text.toString())
        assertEquals(phone.address, r.textAdress.text.toString())
        assertEquals(R.drawable.ic_mobile, resId(r.ivDeviceIcon))
        // The model behind row 0; its deviceTime must begin with today's date in the dd MMM yyyy
        // pattern of the default locale.
        val model = act.devices[0]
        assertEquals(2, model.distance)
        val today = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date())
        assertTrue(model.deviceTime, model.deviceTime.startsWith(today))

        // The scan button rescans: the old rows go, discovery runs again.
        act.findViewById<View>(R.id.ivFoundBtn).performClick()
        assertTrue(bt.isDiscovering)
        // The old row is gone before any new broadcast, so the count checked below comes from the
        // rescan alone.
        assertEquals(0, act.list().adapter!!.itemCount)
        assertTrue(act.shown(R.id.tvSearching))
        found(act.list(), phone, -70, 1)
        finishScan()

        // Tapping a row saves the device to the database and starts the details screen with the
        // name, address and icon as extras.
        row<BluetoothFoundItemBinding>(act.list(), 0).root.performClick()
        val saved = RoomDb.getInstance(app).mainDao().getAll()
        assertEquals(listOf("Pixel"), saved.map { it.deviceName })
        assertEquals(phone.address, saved[0].deviceAdress)
        assertEquals("Smart Phone", saved[0].typeDevice)
        val next = shadowOf(act).nextStartedActivity
        assertEquals(BluetoothInfoActivty::class.java.name, next.component!!.className)
        assertEquals("Pixel", next.getStringExtra("name_device"))
        assertEquals(phone.address, next.getStringExtra("adress_device"))
        assertEquals(R.drawable.ic_mobile, next.getIntExtra("icon_resource_device", 0))
        assertFalse("leaving the list stops the scan", bt.isDiscovering)
    }

    @Test
    fun foundDevicesEmptyScanOffersRefreshWhichRescansAndShowsTheList() {
        val act = foundScreen()
        // A scan that ends with nothing found shows the empty-state text and the refresh icon and
        // hides both the list and the count.
        finishScan()
        assertTrue(act.shown(R.id.tvNoDeviceFound))
        assertTrue(act.shown(R.id.ivRefresh))
        assertFalse(act.shown(R.id.recyclerViewSearchList))
        assertFalse(act.shown(R.id.tvFoundDevicesCount))

        // Refresh must hide the empty-state text while it scans again, and after a find it must
        // show the list that was hidden.
        act.findViewById<View>(R.id.ivRefresh).performClick()
        assertTrue(bt.isDiscovering)
        assertTrue(act.shown(R.id.tvSearching))
        assertFalse(act.shown(R.id.tvNoDeviceFound))
        found(act.list(), device("Buds", AUDIO_0404), -60, 1)
        finishScan()
        assertEquals("1", act.text(R.id.tvFoundDevicesCount))
        assertFalse(act.shown(R.id.tvNoDeviceFound))
        assertTrue("the list found after refresh is shown", act.shown(R.id.recyclerViewSearchList))
    }

    // ---- job 10 ----

    private fun detailsIntentFromScan(dev: BluetoothDevice, rssi: Int): Intent {
        // Builds a fresh found-devices screen, finds one device and taps its row, so the returned
        // intent carries the same extras a real tap produces.
        val act = foundScreen()
        found(act.list(), dev, rssi, 1)
        finishScan()
        row<BluetoothFoundItemBinding>(act.list(), 0).root.performClick()
        return shadowOf(act).nextStartedActivity
    }

    @Test
    fun deviceDetailsShowTheDeviceAndPairAsksItToBond() {
        val phone = device("Pixel", PHONE)
        val intent = detailsIntentFromScan(phone, -70)
        val info = Robolectric.buildActivity(BluetoothInfoActivty::class.java, intent).setup().get()
        assertEquals("Pixel", info.text(R.id.tvAppNameDetail))
        assertEquals(phone.address, info.text(R.id.tvMAcDetail))
        assertEquals("Smart Phone", info.text(R.id.TypeDetail))
        // The strength field shows the raw rssi from the scan, here -70.
        assertEquals("-70", info.text(R.id.tvStrengthDetail))
        assertEquals(R.drawable.ic_mobile, resId(info.findViewById<ImageView>(R.id.ivAppIcon)))
        assertTrue(info.shown(R.id.btnPair))
        assertFalse(info.shown(R.id.tvPaired))

        // The device the details screen took from its extras.
        val held = info.device!!
        // setCreatedBond(true) makes createBond on the shadow succeed, so a Pair click moves the
        // bond state to BOND_BONDED.
        shadowOf(held).setCreatedBond(true)
        info.findViewById<View>(R.id.btnPair).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Requesting for pairing...", dialog.findViewById<TextView>(R.id.tvDialogue).text.toString())
        assertEquals(BluetoothDevice.BOND_BONDED, held.bondState)
        // Advancing the main looper clock by six seconds runs the screen's posted timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse("the waiting dialog closes after the timer", dialog.isShowing)

        // The same device, already bonded: "Paired" instead of the Pair button.
        shadowOf(bt).setBondedDevices(setOf(phone))
        val bonded = Robolectric.buildActivity(BluetoothInfoActivty::class.java, intent).setup().get()
        assertFalse(bonded.shown(R.id.btnPair))
        assertTrue(bonded.shown(R.id.tvPaired))

        // Opened with no device: Pair ends the wait and says so.
        val none = Robolectric.buildActivity(BluetoothInfoActivty::class.java, Intent(intent).apply { removeExtra("used_device") }).setup().get()
        none.findViewById<View>(R.id.btnPair).performClick()
        idle()
        // The latest dialog is the one this click opened; it must already be closed when the toast
        // shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Device is null", ShadowToast.getTextOfLatestToast())
    }

    // ---- job 11 ----

    @Test
    fun findDistanceListsDevicesAndTapShowsItsDistance() {
        val act = Robolectric.buildActivity(FindDistanceActivity::class.java).setup().get()
        assertTrue(bt.isDiscovering)
        assertTrue(act.shown(R.id.tvScanning))
        found(act.list(), device("Boom", SPEAKER), -60, 1)   // (49 * 1.25) = 61 -> level 1
        finishScan()
        assertTrue(act.shown(R.id.recyclerViewSearchList))
        assertFalse(act.shown(R.id.tvNoDeviceFound))
        val r = row<SearchListItemBinding>(act.list(), 0)
        assertEquals("Boom", r.textName.text.toString())
        assertEquals(R.drawable.ic_speaker, resId(r.ivDeviceIcon))

        r.root.performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(FindDistanceNewActitvty::class.java.name, next.component!!.className)
        // The intent started by the tap is replayed to build the distance detail screen.
        val detail = Robolectric.buildActivity(FindDistanceNewActitvty::class.java, next).setup().get()
        assertEquals("Boom", detail.text(R.id.tvAppNameDetail))
        assertEquals("Blutooth Speaker", detail.text(R.id.tvTypeDetail))
        assertEquals("1", detail.text(R.id.tvDistanceCount))
        assertEquals(R.drawable.ic_speaker, resId(detail.findViewById<ImageView>(R.id.ivAppIcon)))
        assertEquals("Not Paired", detail.text(R.id.statusDetail))

        // A bonded device's detail reads "Paired".
        val bonded = device("Buds", SPEAKER)
        // The bond state is set before the device is broadcast, so the device is already bonded
        // when the screen takes it in.
        shadowOf(bonded).setBondState(BluetoothDevice.BOND_BONDED)
        found(act.list(), bonded, -60, 2)
        row<SearchListItemBinding>(act.list(), 1).root.performClick()
        val pairedDetail = Robolectric.buildActivity(FindDistanceNewActitvty::class.java,
            shadowOf(act).nextStartedActivity).setup().get()
        assertEquals("Paired", pairedDetail.text(R.id.statusDetail))
    }

    // ---- job 12 ----

    @Test
    fun signalStrengthShowsBarsAndBackGoesHome() {
        val act = Robolectric.buildActivity(SignalStrengthActivity::class.java).setup().get()
        assertTrue(bt.isDiscovering)
        val phone = device("Pixel", PHONE)
        // -45 lies between -50 and -31, the band the bars table maps to four bars.
        found(act.list(), phone, -45, 1)
        finishScan()
        assertTrue(act.shown(R.id.recyclerViewSearchList))
        assertFalse(act.shown(R.id.tvNoDeviceFound))
        val r = row<StrengthItemBinding>(act.list(), 0)
        assertEquals("Pixel", r.textName.text.toString())
        assertEquals(phone.address, r.textAdress.text.toString())
        assertEquals(R.drawable.ic_mobile, resId(r.ivDeviceIcon))
        assertEquals(R.drawable.ic_signals_4, resId(r.ivSignal))

        // With no ad ready (tearDown leaves the flag false), Back starts the home screen at once.
        act.findViewById<View>(R.id.ivBackArrow).performClick()
        assertEquals(MainScreenActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun signalStrengthBackWithAReadyAdOpensHomeAfterTheAd() {
        // With an ad marked ready, Back must show the ad before it opens home.
        MaxInterstitialAd.setReadyForTest(true)
        val act = Robolectric.buildActivity(SignalStrengthActivity::class.java).setup().get()
        act.findViewById<View>(R.id.ivBackArrow).performClick()
        idle()
        assertNull("nothing opens before the ad", shadowOf(act).nextStartedActivity)
        // Three seconds of main-looper time must be enough for the home screen to have been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainScreenActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    // ---- empty state and refresh on the distance and strength screens ----

    @Test
    fun distanceAndStrengthScreensShowEmptyStateAndRefreshRescans() {
        for (cls in listOf(FindDistanceActivity::class.java, SignalStrengthActivity::class.java)) {
            val act: Activity = Robolectric.buildActivity(cls).setup().get()
            finishScan()
            assertTrue(cls.simpleName, act.shown(R.id.tvNoDeviceFound))
            assertFalse(cls.simpleName, act.shown(R.id.recyclerViewSearchList))
            // Refresh starts discovery again and swaps the empty-state text for the scanning text.
            act.findViewById<View>(R.id.ivRefresh).performClick()
            assertTrue(cls.simpleName, bt.isDiscovering)
            assertTrue(cls.simpleName, act.shown(R.id.tvScanning))
            assertFalse(cls.simpleName, act.shown(R.id.tvNoDeviceFound))
            found(act.list(), device("Pixel", PHONE), -60, 1)
            finishScan()
            assertTrue(cls.simpleName, act.shown(R.id.recyclerViewSearchList))
            assertFalse(cls.simpleName, act.shown(R.id.tvNoDeviceFound))
            // Finished before the next screen class is built in the same test.
            act.finish()
        }
    }

    // ---- rules ----

    /** The three screens run together, so each broadcast reaches all of them. */
    private class Screens(val found: FoundDevicesActivity, val dist: FindDistanceActivity, val strength: SignalStrengthActivity) {
        /**
         * Always in the order found, distance, strength, which is the order the assertions
         * compare, as in listOf(7, 7, 7).
         */
        fun sizes() = listOf(found.devices.size, dist.devices.size, strength.devices.size)
    }

    /**
     * All three screens are built and left running, so a single broadcast is received by every one
     * of them.
     */
    private fun allScreens() = Screens(
        foundScreen(),
        Robolectric.buildActivity(FindDistanceActivity::class.java).setup().get(),
        Robolectric.buildActivity(SignalStrengthActivity::class.java).setup().get()
    )

    private fun Screens.add(dev: BluetoothDevice, rssi: Int) {
        // Expected sizes are taken before the broadcast, each one higher; for example, [2, 2, 2]
        // becomes [3, 3, 3]. Waiting for that exact list means every screen took the device in
        // once.
        val n = sizes().map { it + 1 }
        broadcastFound(dev, rssi)
        waitUntil("${dev.name} on all screens") { sizes() == n }
    }

    @Test
    fun rssiGivesTheDistanceLevelAndTheSignalBars() {
        val s = allScreens()
        // rssi -> distance level of the table (signal = (rssi + 109) * 1.25, truncated).
        // Neighbours differ in level, so a moved boundary shows; level 0 (-40 gives 86) follows 1.
        val levels = listOf(
            -53 to 0, -108 to 5, -85 to 4, -86 to 5, -77 to 3, -78 to 4,
            -73 to 2, -74 to 3, -54 to 1, -69 to 2, -68 to 1, -40 to 0
        )
        // -53 gives (56 * 1.25) = 70 and level 0, while -54 gives 68.75, truncated to 68, and
        // level 1. Likewise -68 gives 51 and -69 gives 50, -73 gives 45 and -74 gives 43, -77
        // gives 40 and -78 gives 38, and -85 gives 30 and -86 gives 28.
        for ((rssi, level) in levels) {
            s.add(device("d$rssi", PHONE), rssi)
            // The found screen keeps the level as distance and the distance screen keeps it as
            // strength; last() is the device just added.
            assertEquals("found, rssi $rssi", level, s.found.devices.last().distance)
            assertEquals("distance, rssi $rssi", level, s.dist.devices.last().strength)
        }
        // rssi band -> signal bars; each value follows one of another band, and below -110 is the weakest.
        val bars = listOf(
            -20 to R.drawable.ic_signals_5, -111 to R.drawable.ic_signals_1, -50 to R.drawable.ic_signals_4, -30 to R.drawable.ic_signals_5,
            -70 to R.drawable.ic_signals_3, -31 to R.drawable.ic_signals_4, -90 to R.drawable.ic_signals_2,
            -51 to R.drawable.ic_signals_3, -110 to R.drawable.ic_signals_1, -71 to R.drawable.ic_signals_2,
            -91 to R.drawable.ic_signals_1
        )
        // The bands change between -30 and -31, between -50 and -51, between -70 and -71, and
        // between -90 and -91.
        for ((rssi, icon) in bars) {
            s.add(device("s$rssi", PHONE), rssi)
            assertEquals("bars, rssi $rssi", icon, resId(s.strength.devices.last().signalIcon))
        }
    }

    @Test
    fun bluetoothClassGivesTypeAndIconAndUnnamedDevicesAreLeftOut() {
        val s = allScreens()
        // An unnamed device is never listed nor counted.
        broadcastFound(device(null, PHONE), -60)
        // There is no size change to wait for, so a fixed 50 ms sleep and an idle give the screens
        // time to act before the check that nothing was added.
        Thread.sleep(50); idle()
        assertEquals(listOf(0, 0, 0), s.sizes())

        // class -> (found type, found icon, distance icon, strength icon)
        val table = listOf(
            PHONE to listOf("Smart Phone", R.drawable.ic_mobile, R.drawable.ic_mobile, R.drawable.ic_mobile),
            DESKTOP to listOf("Desktop", R.drawable.ic_desktop, R.drawable.ic_desktop, R.drawable.ic_desktop),
            AUDIO_6404 to listOf("HeadSet", R.drawable.ic_group_3417, R.drawable.ic_earbuds, R.drawable.ic_earbuds),
            AUDIO_0404 to listOf("HeadSet", R.drawable.ic_earbuds, R.drawable.ic_earbuds, R.drawable.ic_group_3417),
            SPEAKER to listOf("Blutooth Speaker", R.drawable.ic_speaker, R.drawable.ic_speaker, R.drawable.ic_speaker),
            LAPTOP to listOf("Laptop", R.drawable.ic_laptop, R.drawable.ic_laptop, R.drawable.ic_laptop),
            OTHER to listOf("Unkwown", R.drawable.ic_desktop, R.drawable.ic_desktop, R.drawable.ic_desktop)
        )
        for ((bits, want) in table) {
            // Naming each device c plus its decimal bits keeps every name distinct.
            s.add(device("c$bits", bits), -60)
            val tag = Integer.toHexString(bits)
            assertEquals(tag, want[0], s.found.devices.last().typeDevice)
            assertEquals(tag, want[1], s.found.devices.last().deviceIconResource)
            assertEquals(tag, want[0], s.dist.devices.last().typeDeviceNew)
            assertEquals(tag, want[2], s.dist.devices.last().iconBit)
            assertEquals(tag, want[3], resId(s.strength.devices.last().deviceIcon))
        }

        // A second unnamed device, sent after seven named ones, must leave the count at 7 once the
        // scan ends.
        broadcastFound(device(null, SPEAKER), -60)
        finishScan()
        // Seven rows, one for each class in the table, and none for the unnamed devices.
        assertEquals("7", s.found.text(R.id.tvFoundDevicesCount))
        assertEquals(listOf(7, 7, 7), s.sizes())
    }
}
