package com.tordaren.host

import android.Manifest
import android.content.pm.PackageManager
import com.tordaren.MainActivity
import com.tordaren.utils.UserSession
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** Signing in as a user does: from the app's start, past the location explainer and the terms, with the WhatsApp code. */
object SignIn {

    /** On the app's first screen: signs [phone] in with the code the server sent by WhatsApp. */
    fun byWhatsApp(screen: Screen, phone: String) {
        toWelcome(screen)
        withCode(screen, phone)
    }

    /** On the app's first screen: past the location explainer (when location is not allowed) and the terms. */
    fun toWelcome(screen: Screen) {
        if (screen.activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            assertTrue(screen.waitFor("Ahora no"))
            assertTrue(screen.tap("Ahora no"))
        }
        assertTrue(screen.tap("Acepto"))
    }

    /** On the welcome screen: asks for a code for [phone] and types what WhatsApp brought. */
    fun withCode(screen: Screen, phone: String) {
        assertTrue(screen.tap("Iniciar sesión"))
        assertTrue(screen.type(phone))
        assertTrue(screen.tap("RECIBIR CÓDIGO POR WHATSAPP"))
        assertTrue(screen.waitFor("Verifica tu número"))
        assertTrue(screen.type(TestBackend.whatsAppCode(phone)!!))
        assertTrue(screen.tap("VERIFICAR CÓDIGO"))
    }

    /**
     * A passenger: [phone] signs in with the WhatsApp code, the legal gate is passed, and the app opens again
     * with location allowed and the phone at [lat], [lng] ([meanwhile] runs while it is closed): the map.
     */
    fun passengerOnMap(phone: String, lat: Double, lng: Double, meanwhile: () -> Unit = {}): Screen {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val signIn = Screen(first.get())
        byWhatsApp(signIn, phone)
        pastTheLegalGate(signIn)
        first.pause().stop().destroy()
        meanwhile()
        Phone.standAt(lat, lng)
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(screen.texts().toString(), screen.waitUntil { screen.maps().isNotEmpty() })
        return screen
    }

    /** After the code: the first legal gate shows; its documents are taken as accepted, as its Accept does (the legal gate has its own test). */
    fun pastTheLegalGate(screen: Screen) {
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        UserSession.setLegalAccepted(true)
    }
}
