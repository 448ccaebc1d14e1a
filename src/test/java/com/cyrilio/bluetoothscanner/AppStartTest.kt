/*
 * Starts the app under Robolectric and checks which screen the splash sends the user to. Each test
 * writes the onboarding flags into the "MyPref" preferences and drives SplashScreenActivity
 * through create, start and resume. It then polls in real time for the activity the splash starts
 * and compares that activity's class. The tests fix the routing: with nothing set the language
 * screen comes first, then intro, then privacy, and with all three flags true the main screen.
 */
package com.cyrilio.bluetoothscanner

import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.applovin.sdk.AppLovinSdk
import com.cyrilio.bluetoothscanner.activities.IntroSlideActivity
import com.cyrilio.bluetoothscanner.activities.LanguageActivity
import com.cyrilio.bluetoothscanner.activities.MainScreenActivity
import com.cyrilio.bluetoothscanner.activities.PrivacyPolicyActivity
import com.cyrilio.bluetoothscanner.activities.SplashScreenActivity
import com.cyrilio.bluetoothscanner.classes.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android does (the manifest's App, then the launcher activity) and prints
 * the screen it opens. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Robolectric creates the manifest's application class, which the first test checks is App.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun setFlags(language: Boolean, intro: Boolean, privacy: Boolean) {
        // commit writes synchronously, so a splash created afterwards reads the new values.
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_language_accepted", language)
            .putBoolean("is_intro_seen", intro)
            .putBoolean("is_privacy_accepted", privacy)
            .commit()
    }

    /** Launches the splash and waits for the screen it opens after its two seconds. */
    private fun launch(): Intent {
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).create()
        // The clock starts after create, so the 1900 ms bound below is measured from a point after
        // the splash began its wait.
        val started = System.currentTimeMillis()
        val splash = controller.start().resume().get()
        var next: Intent? = null
        // peekNextStartedActivity leaves the intent queued. The loop gives up after 10 s of real
        // time, and the assertion below then fails.
        while (next == null && System.currentTimeMillis() - started < 10_000) {
            Thread.sleep(100)
            next = shadowOf(splash).peekNextStartedActivity()
        }
        assertNotNull("the splash opened no screen", next)
        // Consumes the intent just peeked, so later peeks cannot return it again.
        shadowOf(splash).nextStartedActivity
        // Allows about 100 ms less than the two-second wait, for timer slack.
        assertTrue(System.currentTimeMillis() - started >= 1_900)
        // The splash finishes itself, so Back does not return to it.
        assertTrue(splash.isFinishing)
        println("The app opens: " + next!!.component!!.shortClassName)
        return next
    }

    @Test
    fun firstRunOpensTheLanguageScreen() {
        assertTrue(context is App)
        assertNotNull(App.database)
        // App's setup is checked too: the database exists and the ad SDK's mediation provider is
        // "max".
        assertEquals("max", AppLovinSdk.getInstance(context).mediationProvider)
        // No flags have been written, so all three read as false and the language step comes
        // first.
        assertEquals(LanguageActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun onboardedUserLandsOnTheMainScreen() {
        setFlags(language = true, intro = true, privacy = true)
        val next = launch()
        assertEquals(MainScreenActivity::class.java.name, next.component!!.className)
        // Builds the main screen from the splash's own intent. setup runs it through create, start
        // and resume, so its window is shown.
        val main = Robolectric.buildActivity(MainScreenActivity::class.java, next).setup().get()
        assertTrue(main.window.decorView.isShown)
    }

    @Test
    fun splashLeftDuringItsWaitOpensNothing() {
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The splash is destroyed before its two seconds elapse. The 2500 ms sleep then outlasts
        // that wait, and nothing may be started.
        controller.pause().stop().destroy()
        Thread.sleep(2_500)
        assertNull(shadowOf(controller.get()).peekNextStartedActivity())
    }

    @Test
    fun splashRoutesToTheFirstUnfinishedStep() {
        // Intro is missing here while privacy is set, and intro still wins, so intro is checked
        // before privacy. The second case leaves only privacy missing.
        setFlags(language = true, intro = false, privacy = true)
        assertEquals(IntroSlideActivity::class.java.name, launch().component!!.className)
        setFlags(language = true, intro = true, privacy = false)
        assertEquals(PrivacyPolicyActivity::class.java.name, launch().component!!.className)
    }
}
