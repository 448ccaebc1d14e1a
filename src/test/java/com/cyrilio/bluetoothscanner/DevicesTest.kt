/*
 * Drives the device-list screens through Robolectric's Bluetooth shadows and the Room database.
 * Each test starts with Bluetooth and location permissions granted, the shadow adapter on and all
 * tables empty. Devices come from the adapter's getRemoteDevice with a name and a class value, and
 * reach the screens as ACTION_FOUND broadcasts followed by a short main-looper idle. rows waits
 * until a list's adapter holds an exact count, then measures and lays out the RecyclerView so its
 * child rows exist. texts and icon then read each row's labels and image resource. The ad-ready
 * flag is reset after every test.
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
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.cyrilio.bluetoothscanner.activities.DeviceTypeActivity
import com.cyrilio.bluetoothscanner.activities.MainActivity
import com.cyrilio.bluetoothscanner.activities.MainScreenActivity
import com.cyrilio.bluetoothscanner.activities.PairedDevicesActivity
import com.cyrilio.bluetoothscanner.activities.RoomActivity
import com.cyrilio.bluetoothscanner.classes.RoomDb
import com.cyrilio.bluetoothscanner.models.BluetoothFoundModel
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** Jobs 13, 14, 15, 17 and 18: device type, paired devices, history, classic scanner, ads. */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val bt: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()
    /**
     * A getter, so each use fetches the DAO from RoomDb.getInstance afresh.
     */
    private val dao get() = RoomDb.getInstance(app).mainDao()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(bt).setEnabled(true)
        // Clearing the tables makes the history row counts in each test exact.
        RoomDb.getInstance(app).clearAllTables()
    }

    @After
    fun tearDown() = MaxInterstitialAd.setReadyForTest(false)

    // ---- helpers ----

    private fun device(mac: String, name: String?, cls: Int): BluetoothDevice =
        bt.getRemoteDevice(mac).also {
            // A null name gives an unnamed device; the scanners' tests show such devices are left
            // out of the lists.
            shadowOf(it).setName(name)
            // BluetoothClass is built by reflection from the raw int, because the test needs a
            // chosen class value on the shadow device.
            shadowOf(it).setBluetoothClass(
                ReflectionHelpers.callConstructor(
                    BluetoothClass::class.java, ClassParameter.from(Int::class.javaPrimitiveType, cls)
                )
            )
        }

    /**
     * EXTRA_RSSI is carried as a short, so the default -60 is typed Short.
     */
    private fun found(d: BluetoothDevice, rssi: Short = -60) {
        app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, d).putExtra(BluetoothDevice.EXTRA_RSSI, rssi)
        )
        // The broadcast is delivered on the main looper. Idling it lets the receiver and any list
        // update it posts run before the test checks anything.
        settle()
    }

    private fun finished() {
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        settle()
    }

    /**
     * Advances the paused main looper by 50 ms and runs every task that comes due.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Waits (bounded) for the list to reach [n] rows, then lays it out. */
    private fun rows(rv: RecyclerView, n: Int): List<View> {
        val end = System.currentTimeMillis() + 5_000
        // Waits up to 5 s of real time, idling the looper every 20 ms. The exact assertion after
        // the loop then fails a list that stopped short or ran over.
        while (rv.adapter!!.itemCount != n && System.currentTimeMillis() < end) {
            Thread.sleep(20); settle()
        }
        assertEquals(n, rv.adapter!!.itemCount)
        settle()
        // A RecyclerView has no child rows until it is measured and laid out. 4000 px of height
        // leaves room for every row in these tests, so childCount equals the item count.
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, 1080, 4000)
        settle()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Collects texts depth-first in layout order, so index 0 is the first TextView in a row.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Finds the first ImageView depth-first. createdFromResId is the resource id its drawable was
     * loaded from.
     */
    private fun icon(v: View): Int {
        fun find(x: View): ImageView? = x as? ImageView
            ?: (x as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return shadowOf(find(v)!!.drawable).createdFromResId
    }

    /**
     * Consumes the next started intent, so each call sees a newer screen.
     */
    private fun opened(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /**
     * Each saved row has the same fixed type and icon; only name, address and time vary. The
     * insert's return value is the new row id.
     */
    private fun saved(name: String, mac: String, time: String) =
        dao.insertFoundDeviceItem(
            BluetoothFoundModel(0, name, 3, "Smart Phone", mac, R.drawable.ic_mobile, 2).apply { deviceTime = time }
        )

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    // ---- job tests ----

    @Test
    fun deviceTypeListsFoundDevicesWithTheirTypeAndBackOpensMain() {
        // setup runs create, start and resume, so discovery has begun by the time the first
        // assertion runs.
        val a = Robolectric.buildActivity(DeviceTypeActivity::class.java).setup().get()
        assertTrue("the screen starts discovery", bt.isDiscovering)
        assertEquals(View.VISIBLE, a.v<View>(R.id.tvScanning).visibility)
        found(device("00:11:22:33:44:01", "Pixel", 0x5a020c), rssi = -48)
        // The toast carries the RSSI of the device just found, here the -48 passed for the first
        // one, after two leading spaces.
        assertEquals("  RSSI: -48dBm", ShadowToast.getTextOfLatestToast())
        found(device("00:11:22:33:44:02", "Buds", 0x240404))
        found(device("00:11:22:33:44:03", "Book", 0x10010e))
        val rv = a.v<RecyclerView>(R.id.recyclerViewSearchList)
        // Three named devices give three rows, in the order they were found.
        val list = rows(rv, 3)
        finished()
        assertEquals(View.VISIBLE, rv.visibility)
        assertEquals(View.INVISIBLE, a.v<View>(R.id.tvNoDeviceFound).visibility)
        assertEquals(View.INVISIBLE, a.v<View>(R.id.tvScanning).visibility)
        // Each row shows the name, then the type text. The class value passed for each device
        // decides both the text and the icon asserted.
        assertEquals(listOf("Pixel", "Smart Phone"), texts(list[0]))
        assertEquals(R.drawable.ic_mobile, icon(list[0]))
        assertEquals(listOf("Buds", "HeadSet"), texts(list[1]))
        assertEquals(R.drawable.ic_earbuds, icon(list[1]))
        assertEquals(listOf("Book", "Laptop"), texts(list[2]))
        assertEquals(R.drawable.ic_laptop, icon(list[2]))

        a.v<View>(R.id.ivBAckArrow).performClick()
        assertEquals(MainScreenActivity::class.java.name, opened(a))
    }

    @Test
    fun pairedDevicesListsBondedDevicesAndShowsEmptyStateWhenBluetoothOff() {
        // linkedSetOf keeps insertion order. Rows follow that order, not address order, since the
        // third device's address sorts after the fourth's.
        shadowOf(bt).setBondedDevices(
            linkedSetOf(
                device("AA:BB:CC:DD:EE:00", "Watch", 0x200704), device("AA:BB:CC:DD:EE:01", "Phone", 0x5a020c),
                device("AA:BB:CC:DD:EE:03", "Book", 0x10010e), device("AA:BB:CC:DD:EE:02", "Box", 0x240404)
            )
        )
        val a = Robolectric.buildActivity(PairedDevicesActivity::class.java).setup().get()
        val list = rows(a.v(R.id.recyclerViewSearchList), 4)
        assertEquals(listOf("Watch", "AA:BB:CC:DD:EE:00"), texts(list[0]))
        assertEquals(R.drawable.ic_desktop, icon(list[0]))
        assertEquals(listOf("Phone", "AA:BB:CC:DD:EE:01"), texts(list[1]))
        assertEquals(R.drawable.ic_mobile, icon(list[1]))
        // Only the icon of the third row is checked.
        assertEquals(R.drawable.ic_laptop, icon(list[2]))
        assertEquals(listOf("Box", "AA:BB:CC:DD:EE:02"), texts(list[3]))
        assertEquals(R.drawable.ic_speaker, icon(list[3]))
        assertEquals(View.INVISIBLE, a.v<View>(R.id.tvEmptyPairedList).visibility)
        assertEquals(View.INVISIBLE, a.v<View>(R.id.animationViewEmpty).visibility)

        // A second activity is built after the bonded set is emptied and the adapter turned off,
        // so it starts from the empty case.
        shadowOf(bt).setBondedDevices(emptySet())
        shadowOf(bt).setEnabled(false)
        val off = Robolectric.buildActivity(PairedDevicesActivity::class.java).setup().get()
        rows(off.v(R.id.recyclerViewSearchList), 0)
        assertEquals(View.VISIBLE, off.v<View>(R.id.tvEmptyPairedList).visibility)
        assertEquals(View.VISIBLE, off.v<View>(R.id.animationViewEmpty).visibility)
    }

    @Test
    fun historyListsSavedDevicesByDateAndClearAllEmptiesIt() {
        // Rows are saved in a different order from the one the list must show.
        saved("Alpha", "01:00:00:00:00:0A", "01 Feb 2024 09:15 AM")
        saved("Bravo", "01:00:00:00:00:0B", "03 Jan 2024 10:00 AM")
        saved("Charlie", "01:00:00:00:00:0C", "02 Mar 2024 08:00 PM")
        val a = Robolectric.buildActivity(RoomActivity::class.java).setup().get()
        val rv = a.v<RecyclerView>(R.id.recyclerView)
        val list = rows(rv, 3)
        // getAll orders by the date text descending, so "03 Jan" comes before "02 Mar".
        assertEquals(listOf("Bravo", "Charlie", "Alpha"), list.map { texts(it)[0] })
        assertEquals(listOf("Bravo", "01:00:00:00:00:0B", "03 Jan 2024 10:00 AM"), texts(list[0]))
        assertEquals(R.drawable.ic_mobile, icon(list[0]))

        // Clear all only opens a confirmation dialog; its Allow button does the deletion.
        a.v<View>(R.id.tvClearAll).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Are you sure you want to delete History ?",
            dialog.findViewById<TextView>(R.id.tvAllowTextExit).text.toString())
        dialog.findViewById<Button>(R.id.btnAllow).performClick()
        settle()
        assertFalse(dialog.isShowing)
        // Reads the database directly, so the deletion is checked apart from what the list shows.
        assertTrue(dao.getAll().isEmpty())
        // rows then waits for the list itself to drop to zero items.
        rows(rv, 0)
        assertEquals(0, rv.childCount)

        a.v<View>(R.id.ivBackArrowHistory).performClick()
        assertEquals(MainScreenActivity::class.java.name, opened(a))
    }

    @Test
    fun classicScannerSearchesListsNamedDevicesAndBondsOnTap() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scan = a.v<Button>(R.id.scan)
        val status = a.v<TextView>(R.id.tvStatusScan)
        // Starting a scan shows "Searching..." and disables the button until discovery finishes.
        scan.performClick()
        assertEquals("Searching...", status.text.toString())
        assertFalse(scan.isEnabled)
        assertTrue(bt.isDiscovering)

        found(device("00:AA:BB:CC:DD:00", "Book", 0x10010e))
        val phone = device("00:AA:BB:CC:DD:01", "Galaxy", 0x5a020c)
        // setCreatedBond(true) makes createBond succeed, so the later tap on this row can bond it.
        shadowOf(phone).setCreatedBond(true)
        found(phone)
        found(device("00:AA:BB:CC:DD:02", null, 0x5a020c)) // unnamed: left out
        val rv = a.v<RecyclerView>(R.id.recyclerViewSearchList)
        // The unnamed third device is left out, so two rows remain, in the order found.
        val list = rows(rv, 2)
        assertEquals("Book", texts(list[0])[0])
        assertEquals(R.drawable.ic_laptop, icon(list[0]))
        assertEquals("Galaxy", texts(list[1])[0])
        // startsWith, because the second text starts with the address and may hold more after it.
        assertTrue(texts(list[1])[1].startsWith("00:AA:BB:CC:DD:01"))
        assertEquals(R.drawable.ic_mobile, icon(list[1]))
        finished()
        assertEquals("Finished", status.text.toString())
        assertTrue(scan.isEnabled)

        // Discovery is restarted so that the tap's cancel shows up as isDiscovering turning false.
        bt.startDiscovery()
        list[1].performClick()
        assertFalse("a tap stops discovery", bt.isDiscovering)
        assertEquals(BluetoothDevice.BOND_BONDED, phone.bondState)

        shadowOf(bt).setBondedDevices(setOf(phone))
        // Clearing the log first means only the paired-button click's entries are read below.
        ShadowLog.clear()
        a.v<View>(R.id.btnPairedDevices).performClick()
        // BluetoothDevice.toString masks all but the last two bytes of the address.
        assertEquals(listOf("Devices [XX:XX:XX:XX:DD:01]"), ShadowLog.getLogsForTag("checkPaired").map { it.msg })
    }

    // ---- rules, branches and error paths ----

    @Test
    fun deviceTypeShowsEmptyStateWhenOnlyUnnamedDevicesAndRefreshRescans() {
        val a = Robolectric.buildActivity(DeviceTypeActivity::class.java).setup().get()
        // A device with no name is the only one found, so the list stays empty and finishing shows
        // the empty state.
        found(device("00:11:22:33:44:09", null, 0x5a020c))
        val rv = a.v<RecyclerView>(R.id.recyclerViewSearchList)
        rows(rv, 0)
        finished()
        assertEquals(View.VISIBLE, a.v<View>(R.id.tvNoDeviceFound).visibility)
        assertEquals(View.VISIBLE, a.v<View>(R.id.animationViewEmpty).visibility)
        assertEquals(View.INVISIBLE, rv.visibility)

        // Discovery is stopped first, so isDiscovering being true after the refresh click proves
        // the refresh started a new scan.
        bt.cancelDiscovery()
        a.v<View>(R.id.ivRefresh).performClick()
        assertTrue(bt.isDiscovering)
        assertEquals(View.VISIBLE, a.v<View>(R.id.tvScanning).visibility)
        assertEquals(View.INVISIBLE, a.v<View>(R.id.tvNoDeviceFound).visibility)
        assertEquals(View.INVISIBLE, a.v<View>(R.id.animationViewEmpty).visibility)
    }

    @Test
    fun historyCancelKeepsRows() {
        saved("Alpha", "01:00:00:00:00:0A", "01 Feb 2024 09:15 AM")
        val a = Robolectric.buildActivity(RoomActivity::class.java).setup().get()
        a.v<View>(R.id.tvClearAll).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The deny button closes the dialog without deleting, so the single row stays in both the
        // database and the list.
        dialog.findViewById<Button>(R.id.btnDenyDelete).performClick()
        settle()
        assertFalse(dialog.isShowing)
        assertEquals(1, dao.getAll().size)
        assertEquals("Alpha", texts(rows(a.v(R.id.recyclerView), 1)[0])[0])
    }

    @Test
    fun mainDaoExistenceAndDeleteMatchTheAddress() {
        // A row id above zero shows the insert succeeded.
        assertTrue(saved("Alpha", "01:00:00:00:00:0A", "01 Feb 2024 09:15 AM") > 0)
        saved("Bravo", "01:00:00:00:00:0B", "02 Feb 2024 09:15 AM")
        assertEquals(true, dao.isExist("01:00:00:00:00:0A"))
        // isExist matches on the address: the name "Alpha" finds nothing.
        assertEquals(false, dao.isExist("Alpha"))
        // deleteByDeviceName also matches on the address and returns the number of rows deleted: 0
        // for the name, 1 for the address.
        assertEquals(0, dao.deleteByDeviceName("Alpha"))
        assertEquals(1, dao.deleteByDeviceName("01:00:00:00:00:0A"))
        assertEquals(false, dao.isExist("01:00:00:00:00:0A"))
        assertEquals(listOf("Bravo"), dao.getAll().map { it.deviceName })
    }

    @Test
    fun classicScannerPairedButtonWithoutAdapterSaysNotSupported() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Nulling the activity's adapter field takes the button down its no-adapter branch, which
        // shows the toast.
        a.bluetoothAdapter = null
        a.v<View>(R.id.btnPairedDevices).performClick()
        assertEquals("Bluetooth not supported", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backWithReadyAdOpensMainAfterTheAdIsHidden() {
        // With an ad ready, Back first shows a progress dialog and opens nothing. The 2500 ms idle
        // is long enough for the dialog to close and the main screen to open. Both history and
        // device type must behave this way.
        MaxInterstitialAd.setReadyForTest(true)
        for ((cls, back) in listOf(
            RoomActivity::class.java to R.id.ivBackArrowHistory,
            DeviceTypeActivity::class.java to R.id.ivBAckArrow
        )) {
            val a: Activity = Robolectric.buildActivity(cls).setup().get()
            a.v<View>(back).performClick()
            val progress = ShadowDialog.getLatestDialog()
            assertTrue(progress.isShowing)
            assertNull(opened(a))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
            assertFalse(progress.isShowing)
            assertEquals(MainScreenActivity::class.java.name, opened(a))
        }
    }
}
