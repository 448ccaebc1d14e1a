/*
 * Drives the onboarding screens under Robolectric and checks what each screen writes to the
 * "MyPref" shared preferences and which screen it starts next. Each test builds an activity with
 * start, clicks a view found by id, then reads the preferences. onlyStarted takes the single
 * intent the screen started and requires that the screen is finishing. Preferences are written
 * with commit before an activity is built, so the screen can read them when it is created. The
 * default locale captured when the test is made is put back after every test, because choosing a
 * language may change it.
 */
package com.cyrilio.bluetoothscanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cyrilio.bluetoothscanner.activities.IntroSlideActivity
import com.cyrilio.bluetoothscanner.activities.LanguageActivity
import com.cyrilio.bluetoothscanner.activities.MainScreenActivity
import com.cyrilio.bluetoothscanner.activities.PrivacyPolicyActivity
import com.cyrilio.bluetoothscanner.classes.LanguageManager
import com.cyrilio.bluetoothscanner.classes.MyPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Onboarding jobs 2-4: language choice, intro slides, privacy policy. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use fetches the preferences again; the tests read and write the keys
     * directly, and only one check goes through MyPreferences.
     */
    private val prefs get() = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
    /**
     * Taken once when the test instance is made, before any test can change the default, so
     * restoreLocale has the device value to return to.
     */
    private val deviceLocale: Locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    /**
     * commit writes synchronously, so both flags are stored before the next activity is built and
     * routes on them.
     */
    private fun setFlags(intro: Boolean, privacy: Boolean) {
        prefs.edit().putBoolean("is_intro_seen", intro).putBoolean("is_privacy_accepted", privacy).commit()
    }

    /**
     * Reified, so the activity class is known at run time; with no intent it builds a plain one
     * for A, and setup runs create, start and resume so the views are ready to click.
     */
    private inline fun <reified A : Activity> start(intent: Intent? = null): A {
        val i = intent ?: Intent(context, A::class.java)
        return Robolectric.buildActivity(A::class.java, i).setup().get()
    }

    /**
     * Adds the is_from_home extra, which these tests expect to make a screen close instead of
     * opening the next step.
     */
    private fun fromHome(cls: Class<*>) = Intent(context, cls).putExtra("is_from_home", true)

    /** Takes the one activity [from] started and checks it started nothing else. */
    private fun onlyStarted(from: Activity, cls: Class<*>): Intent {
        // nextStartedActivity removes the intent it returns from the shadow's queue, so the second
        // call below sees only later starts and must be null.
        val next = shadowOf(from).nextStartedActivity
        // Comparing class names makes a missing intent fail here with a readable message.
        assertEquals(cls.name, next?.component?.className)
        assertNull("started more than one screen", shadowOf(from).nextStartedActivity)
        assertTrue(from.isFinishing)
        return next
    }

    /**
     * Language of the first locale in the activity's own configuration, which shows the locale the
     * screen actually runs in rather than the stored choice.
     */
    private fun language(a: Activity) = a.resources.configuration.locales[0].language

    private fun <T : View> view(a: Activity, id: Int): T = a.findViewById(id)

    @Test
    fun languageCardRecordsChoiceAndNextScreenRunsInIt() {
        // Cards and codes are paired by position through zip, so cardView3 must record zh. A fresh
        // picker is built for each card because the click finishes the previous one.
        val cards = listOf(R.id.cardView, R.id.cardView2, R.id.cardView3, R.id.cardView4, R.id.cardView5,
            R.id.cardView6, R.id.cardView7, R.id.cardView8, R.id.cardView9, R.id.cardView10)
        val codes = listOf("en", "es", "zh", "tr", "pt", "ru", "nl", "ka", "it", "fr")
        cards.zip(codes).forEach { (card, code) ->
            val picker = start<LanguageActivity>()
            view<View>(picker, card).performClick()
            assertEquals("card for $code", code, prefs.getString("app_language", null))
            onlyStarted(picker, IntroSlideActivity::class.java)
        }
        // Clearing every key returns the picker to its first-run state, so the English label and
        // the flags checked below come from this one click only.
        prefs.edit().clear().commit()

        val picker = start<LanguageActivity>()
        assertEquals("English", view<TextView>(picker, R.id.tvLanguage).text.toString())
        view<View>(picker, R.id.cardView10).performClick()
        assertTrue(MyPreferences(context).isLanguageSelected)
        assertTrue(prefs.getBoolean("is_language_accepted", false))
        assertEquals("fr", prefs.getString("app_language", null))
        val next = onlyStarted(picker, IntroSlideActivity::class.java)
        // The intent the picker started is replayed, so the intro screen is built from exactly
        // what the picker sent.
        val intro = start<IntroSlideActivity>(next)
        assertEquals("fr", language(intro))
    }

    @Test
    fun languagePickerRoutesToFirstUnfinishedStep() {
        // Intro seen but privacy not accepted, so the language choice must skip the intro and open
        // the privacy screen.
        setFlags(intro = true, privacy = false)
        val toPrivacy = start<LanguageActivity>()
        view<View>(toPrivacy, R.id.cardView2).performClick()
        onlyStarted(toPrivacy, PrivacyPolicyActivity::class.java)

        setFlags(intro = true, privacy = true)
        val home = Robolectric.buildActivity(LanguageActivity::class.java, fromHome(LanguageActivity::class.java))
            .setup().get()
        view<View>(home, R.id.cardView9).performClick()
        // Opened from home, it opens nothing and closes, back to the screen below.
        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(home.isFinishing)
        // The choice is stored even though no screen opens.
        assertEquals("it", prefs.getString("app_language", null))
    }

    @Test
    fun introPagesButtonsAndGetStarted() {
        val intro = start<IntroSlideActivity>()
        val pager = view<ViewPager>(intro, R.id.viewPager)
        val next = view<Button>(intro, R.id.btnNext)
        val skip = view<Button>(intro, R.id.btnSkip)
        val go = view<Button>(intro, R.id.btnGetStarted)
        assertEquals(3, pager.adapter!!.count)
        // captions walks every TextView the pager holds, so this finds the first slide's text
        // among the pages the adapter created.
        assertTrue(captions(pager).contains(intro.getString(R.string.intro_one_description)))

        // Next and Skip must share one visibility and Get Started must have the other. The page
        // index is checked first, so a wrong page is reported before a wrong button.
        fun expect(page: Int, nextAndSkip: Int, getStarted: Int) {
            assertEquals(page, pager.currentItem)
            assertEquals("next on $page", nextAndSkip, next.visibility)
            assertEquals("skip on $page", nextAndSkip, skip.visibility)
            assertEquals("get started on $page", getStarted, go.visibility)
        }
        expect(0, View.VISIBLE, View.INVISIBLE)
        next.performClick()
        expect(1, View.VISIBLE, View.INVISIBLE)
        next.performClick()
        expect(2, View.INVISIBLE, View.VISIBLE)
        // Setting currentItem directly, as a swipe does, must bring the buttons back, so
        // visibility follows the page and not only Next clicks.
        pager.currentItem = 0
        expect(0, View.VISIBLE, View.INVISIBLE)
        // Back on the last page, where Get Started is visible, before it is clicked.
        pager.currentItem = 2

        go.performClick()
        assertTrue(prefs.getBoolean("is_intro_seen", false))
        onlyStarted(intro, PrivacyPolicyActivity::class.java)
    }

    /**
     * Depth-first over the child views, collecting TextView texts from nested groups in order;
     * views of other types add nothing.
     */
    private fun captions(group: ViewGroup): List<String> = (0 until group.childCount).flatMap {
        when (val c = group.getChildAt(it)) {
            is TextView -> listOf(c.text.toString())
            is ViewGroup -> captions(c)
            else -> emptyList()
        }
    }

    @Test
    fun introSkipStoresFalseAndFromHomeOnlyFinishes() {
        // Set to true first and read below with true as the default, so the check passes only if
        // Skip explicitly writes false.
        prefs.edit().putBoolean("is_intro_seen", true).commit()
        val intro = start<IntroSlideActivity>()
        view<Button>(intro, R.id.btnSkip).performClick()
        assertFalse(prefs.getBoolean("is_intro_seen", true))
        onlyStarted(intro, PrivacyPolicyActivity::class.java)

        val home = start<IntroSlideActivity>(fromHome(IntroSlideActivity::class.java))
        // The pager is moved to the last page, so the click lands on a button that is shown.
        home.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        view<Button>(home, R.id.btnGetStarted).performClick()
        assertTrue(prefs.getBoolean("is_intro_seen", false))
        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(home.isFinishing)
    }

    @Test
    fun privacyShowsTextsAcceptOpensMainDenyCloses() {
        val policy = start<PrivacyPolicyActivity>()
        // Each detail view must hold its string resource and be shown, and isShown also requires
        // every parent to be visible.
        mapOf(R.id.privacyPolicyConsent to R.string.privacy_policy_detail,
            R.id.tvInternetDetail to R.string.internet_permission,
            R.id.tvBluetoothDetail to R.string.bluetooth_permission,
            R.id.tvdetailLocation to R.string.location_permission,
            R.id.tvAdConsent to R.string.ads_consent_detail).forEach { (id, text) ->
            val tv = view<TextView>(policy, id)
            assertEquals(policy.getString(text), tv.text.toString())
            assertTrue(tv.isShown)
        }
        view<View>(policy, R.id.btnPolicyStart).performClick()
        assertTrue(prefs.getBoolean("is_privacy_accepted", false))
        onlyStarted(policy, MainScreenActivity::class.java)

        // is_privacy_accepted is still true from the accept above, and it is read with true as the
        // default, so Deny must overwrite it with false.
        val deny = start<PrivacyPolicyActivity>()
        view<View>(deny, R.id.btnPolicyDeny).performClick()
        assertFalse(prefs.getBoolean("is_privacy_accepted", true))
        assertNull(shadowOf(deny).nextStartedActivity)
        assertTrue(deny.isFinishing)
    }

    @Test
    fun languageManagerKeepsDeviceLocaleUntilAChoiceIsStored() {
        // Language of the application's configuration before any choice is stored.
        val device = context.resources.configuration.locales[0].language
        // With no stored choice, setLocale hands back the very same context object, not a wrapped
        // one.
        assertSame(context, LanguageManager.setLocale(context))
        assertEquals(device, language(start<PrivacyPolicyActivity>()))
        assertEquals(deviceLocale, Locale.getDefault())

        // Always a language different from the device's, so the change can be seen whatever the
        // device locale is.
        val other = if (device == "ru") "nl" else "ru"
        val returned = LanguageManager.setNewLocale(context, other)
        assertEquals(other, returned.resources.configuration.locales[0].language)
        // setLocale now reads the stored choice, so it also returns the new language.
        assertEquals(other, LanguageManager.setLocale(context).resources.configuration.locales[0].language)
        assertEquals(other, language(start<PrivacyPolicyActivity>()))
    }
}
