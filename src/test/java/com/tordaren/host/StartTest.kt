/*
 * Robolectric tests of the app's first start with no saved session, run on a fixed phone-sized
 * screen configuration. Each test builds MainActivity through start(), which waits for the
 * location explainer and by default dismisses it. The Screen helper then drives the app by its
 * visible labels, and the test checks the permission asked for, the texts shown or whether the
 * activity is finishing.
 */
package com.tordaren.host

import android.Manifest
import com.tordaren.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first start with no session: permission explainer, terms, welcome, exit on Back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {
    /**
     * Runs before every test, ahead of any activity being built.
     */
    @Before
    fun phone() = Phone.prepare()

    private lateinit var activity: MainActivity
    private lateinit var screen: Screen

    /** Starts the app; with no location permission the explainer covers it until "Ahora no". */
    private fun start(dismissExplainer: Boolean = true) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = Screen(activity)
        assertTrue(screen.waitFor("Ahora no"))
        if (dismissExplainer) assertTrue(screen.tap("Ahora no"))
    }

    @Test
    fun theExplainerAsksForLocation() {
        start(dismissExplainer = false)
        assertTrue(screen.tap("Continuar"))
        // Reads the last permission request the shadow activity recorded. With none, orEmpty gives
        // an empty list, so the assertion fails with that empty list as its message.
        val asked = shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList().orEmpty()
        assertTrue(asked.toString(), Manifest.permission.ACCESS_FINE_LOCATION in asked)
    }

    @Test
    fun acceptingTheTermsShowsTheWelcomeScreen() {
        start()
        assertTrue(screen.tap("Acepto"))
        val texts = screen.texts()
        assertTrue(texts.toString(), "Crear cuenta" in texts && "Iniciar sesión" in texts)
        // Accepted once, the next start goes straight to the welcome screen.
        start()
        assertFalse(screen.texts().contains("Acepto"))
    }

    @Test
    fun decliningTheTermsClosesTheApp() {
        start()
        assertTrue(screen.tap("Salir"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnTheWelcomeScreenAsksBeforeClosing() {
        start()
        screen.tap("Acepto")
        // The first Back only opens a confirmation, so the activity keeps running. Cancelling
        // keeps it running too. Only a second Back followed by the exit button finishes it.
        screen.back()
        assertFalse(activity.isFinishing)
        assertTrue(screen.tap("CANCELAR"))
        assertFalse(activity.isFinishing)
        screen.back()
        assertTrue(screen.tap("SALIR"))
        assertTrue(activity.isFinishing)
    }
}
