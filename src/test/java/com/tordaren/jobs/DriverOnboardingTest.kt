package com.tordaren.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import android.os.Looper
import android.os.SystemClock
import java.io.File
import backend.DriverDoc
import backend.DriverFile
import backend.User
import backend.driverDocKinds
import backend.startDocReview
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.TestBackend
import com.tordaren.utils.DriverDraftStore
import com.tordaren.utils.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Becoming a driver: registration (J28), waiting for approval (J29), documents and their review (J30). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DriverOnboardingTest {
    private val server get() = TestBackend.server
    private val store get() = server.store
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var screen: Screen

    @Before
    fun phone() {
        Phone.prepare()
        store.users.clear(); store.drivers.clear()
        // The camera was allowed before (asking for it is the sign-up's test).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // FileProvider keeps the roots it read in a static cache; each test's app has its own folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun noAccountsLeft() { store.users.clear(); store.drivers.clear() }

    private fun account(type: String = "passenger"): User = store.newUser("3001234567").apply {
        fullName = "Ana Gómez"; email = "ana@correo.co"; passwordHash = store.hashPassword("clave1234")
        userType = type; isApproved = type == "passenger"; selfieUrl = "http://localhost/uploads/a.jpg"
    }

    /** A driver whose documents were sent, all readable but [without]; their review starts now. */
    private fun driverWithDocs(vararg without: String): User = account("driver").also { u ->
        val file = DriverFile(u.id)
        driverDocKinds.filter { it.key !in without }.forEach { file.docs[it.key] = DriverDoc("http://localhost/uploads/d.jpg", 1200, 900) }
        store.drivers[u.id] = file
        server.startDocReview(u, file)
    }

    private fun open() {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = app.get()
        screen = Screen(activity)
        assertTrue(screen.tap("Ahora no"))
    }

    /** The user closes the app: its activity ends and its window goes. */
    private fun close() {
        activity.finish()
        app.pause().stop().destroy()
    }

    /** Signs Ana in with her e-mail, takes the legal documents as accepted (J12's), and opens the app again. */
    private fun signIn() {
        open()
        assertTrue(screen.tap("Acepto"))
        assertTrue(screen.tap("Iniciar sesión"))
        assertTrue(screen.tap("Ingresar con correo y contraseña"))
        screen.type("ana@correo.co", 1)
        screen.type("clave1234", 2)
        assertTrue(screen.tap("INICIAR SESIÓN"))
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        assertTrue(screen.tap("Acepto los documentos anteriores"))
        assertTrue(screen.tap("Aceptar y continuar"))
        assertTrue(screen.texts().toString(), screen.waitFor(if (UserSession.userType == "driver") "Perfil en Auditoría" else "Modo conductor"))
    }

    private fun nodes(): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach(::walk) }
        fun walk(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        screen.idle()
        walk(activity.window.decorView)
        return all
    }

    private fun SemanticsNode.shows(text: String) =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }).any { it.text == text }

    /** Taps the [n]-th element (from 1) that takes taps and shows [text]. */
    private fun tapNth(text: String, n: Int) {
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) }[n - 1]
            .config[SemanticsActions.OnClick].action?.invoke()
        screen.idle()
    }

    /** Types into the text field labelled [label]. */
    private fun fill(label: String, text: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && it.shows(label) }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        screen.idle()
    }

    /** Opens the drop-down labelled [label] (a field covered by a tap layer) and picks [option]. */
    private fun pick(label: String, option: String) {
        // The tap layer is the element that follows the field (off-screen elements have no bounds to match).
        val taps = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val field = taps.indexOfFirst { n ->
            n.config.getOrNull(SemanticsProperties.EditableText) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        taps[field + 1].config[SemanticsActions.OnClick].action?.invoke()
        // An open menu's popup asks for a frame on every frame (it follows its anchor on screen), so
        // idle() would never end while it shows: let the frames run as a device's do for a while.
        frames(500)
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        val menu = (views.last() as View).let { v -> (v as ViewGroup).getChildAt(0) as RootForTest }
        val items = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { items.add(n); n.children.forEach(::walk) }
        walk(menu.semanticsOwner.rootSemanticsNode)
        items.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(option) }.config[SemanticsActions.OnClick].action?.invoke()
        // The menu closes (its exit animation ends within these frames) and the looper comes to rest.
        frames(500)
    }

    /** Runs the main thread's due work one task at a time for at most [ms] of app time (each frame moves the clock). */
    private fun frames(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + ms
        while (SystemClock.uptimeMillis() < end && !looper.isIdle) looper.runOneTask()
    }

    /** Plays the phone's camera app for the picture the app asked for: a [w] x [h] photo. */
    private fun takePicture(w: Int = 1200, h: Int = 900) {
        screen.idle()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.action)
        val uri = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The app shares its cache folder under the provider's "cache" root.
        assertEquals("cache", uri.pathSegments.first())
        val photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        File(activity.cacheDir, uri.pathSegments.drop(1).joinToString("/")).outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        screen.idle()
    }

    private fun photo(text: String, n: Int = 1) { tapNth(text, n); takePicture() }

    @Test
    fun theRegistrationDraftComesBackUntilItIsAWeekOld() {
        account()
        signIn()
        assertTrue(screen.tap("Modo conductor"))
        fill("Número de Cédula", "1012345678")
        fill("Placa", "ABC123")
        photo("SOAT vigente")
        // The app is closed and opened again.
        screen.wait(1.0)
        close()
        open()
        assertTrue(screen.tap("Modo conductor"))
        assertTrue(screen.waitFor("Borrar borrador"))
        assertTrue(screen.texts().containsAll(listOf("1012345678", "ABC123")))
        // Eight days later the draft is gone.
        close()
        DriverDraftStore.getPreferences(activity).edit().putLong("fecha", System.currentTimeMillis() - 8L * 24 * 3600 * 1000).commit()
        open()
        assertTrue(screen.tap("Modo conductor"))
        Thread.sleep(300)
        val texts = screen.texts()
        assertFalse(texts.toString(), texts.contains("Borrar borrador") || texts.contains("1012345678") || texts.contains("ABC123"))
    }

    @Test
    fun aWaitingDriverMovesOnOnceTheReviewApprovesTheDocuments() {
        driverWithDocs()
        signIn()
        assertTrue(screen.texts().toString(), screen.waitFor("Perfil en Auditoría"))
        Thread.sleep(2000)
        assertTrue(screen.tap("Reintentar Autenticación"))
        assertTrue(screen.waitFor("Modo pasajero"))
        assertTrue(UserSession.isApproved)
    }

    @Test
    fun aMissingDocumentIsSentFromTheDocumentsScreenAndTheReviewApprovesIt() {
        driverWithDocs("soat")
        signIn()
        Thread.sleep(2000)
        ShadowToast.reset()
        assertTrue(screen.tap("Reintentar Autenticación"))
        assertTrue(screen.waitFor("Perfil en Auditoría"))
        repeat(40) { if (ShadowToast.getTextOfLatestToast() == null) { Thread.sleep(50); screen.idle() } }
        assertEquals("Tu perfil sigue en revisión.", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.tap("SALIR DE LÍNEA"))
        assertTrue(screen.waitFor("Hay documentos por corregir"))
        assertTrue(screen.texts().contains("• Falta: SOAT."))
        photo("Tomar foto")
        assertTrue(screen.texts().contains("Foto nueva lista para enviar."))
        assertTrue(screen.tap("Enviar a revisión"))
        assertTrue(screen.waitFor("Estamos revisando tus documentos"))
        // The screen asks again every 10 seconds while the review runs.
        assertTrue(screen.waitFor("Modo pasajero", 15.0))
        assertTrue(UserSession.isApproved)
    }

    @Test
    fun aPhotoTooSmallToReadIsRejectedWithItsReason() {
        driverWithDocs("soat")
        signIn()
        assertTrue(screen.tap("SALIR DE LÍNEA"))
        assertTrue(screen.waitFor("Hay documentos por corregir"))
        tapNth("Tomar foto", 1)
        takePicture(200, 150)
        assertTrue(screen.tap("Enviar a revisión"))
        assertTrue(screen.waitFor("• SOAT: no se puede leer.", 15.0))
        assertTrue(screen.texts().contains("Tomar de nuevo"))
        assertFalse(UserSession.isApproved)
        assertEquals("rejected", store.drivers.values.single().status)
    }
}
