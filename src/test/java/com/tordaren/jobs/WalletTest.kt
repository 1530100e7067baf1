/*
 * Robolectric tests of the driver's earnings, wallet and top-ups against the in-process test
 * backend. Each test starts from Phone.prepare() with users and trips cleared, seeds trips or
 * wallet moves in the store, signs a driver in and checks screen texts and store records. The
 * Wompi tests find the checkout WebView in the activity's view tree and read the URL it loaded.
 * The test gateway then settles the transaction, and the redirect is fed back through the
 * WebView's client. The Bre-B test files a transfer report step by step and checks the stored
 * record.
 */
package com.tordaren.jobs

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import backend.Trip
import backend.User
import backend.walletMove
import backend.wompiPayerActs
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.SignIn
import com.tordaren.host.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Earnings, wallet, Wompi top-up, Bre-B top-up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WalletTest {
    private val server get() = TestBackend.server
    private val store get() = server.store
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var screen: Screen

    @Before
    fun phone() {
        Phone.prepare()
        store.users.clear()
        store.trips.clear()
    }

    @After
    fun noAccountsLeft() = store.users.clear()

    /**
     * The same phone and name in every test; the approved driver profile lets sign-in reach the
     * dashboard.
     */
    private fun driver() = store.newUser("3109876543").apply {
        fullName = "Luis Pérez"; email = "luis@correo.co"; userType = "driver"; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg"
    }

    private fun launch() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = Screen(controller.get())
    }

    /** Signs [user] in with the WhatsApp code, takes the legal documents as accepted and opens the dashboard. */
    private fun signedIn(user: User) {
        // The first launch signs in and accepts the legal documents. The second reopens the app
        // with the session, dismisses "Ahora no" and waits for the driver dashboard.
        launch()
        SignIn.byWhatsApp(screen, user.phone)
        SignIn.pastTheLegalGate(screen)
        launch()
        assertTrue(screen.waitFor("Ahora no"))
        assertTrue(screen.tap("Ahora no"))
        assertTrue(screen.waitFor("Conductor"))
    }

    /** A trip [driver] finished, as the trip routes leave it. */
    private fun finishedTrip(driver: User, id: String, price: String, to: String) {
        // The passenger exists only so the trip has a passenger id to point to.
        val passenger = store.newUser("")
        // The trip map carries the price and destination. Status, driver and final price are then
        // set as a finished trip would have them, with the final price equal to the listed price.
        store.trips[id] = Trip(id, passenger.id, mapOf("price" to price, "destinationAddress" to to)).apply {
            status = "finished"; driverId = driver.id; finalPrice = price
        }
    }

    @Test
    fun aDriverSeesWhatHeEarnedAfterTheCommission() {
        val luis = driver()
        finishedTrip(luis, "t1", "20000", "Museo del Oro")
        // A cancelled trip for the same driver; it must not be counted, which is why the screen
        // shows "1 viajes".
        store.trips["t2"] = Trip("t2", luis.id, mapOf("price" to "9000")).apply { status = "cancelled"; driverId = luis.id }
        signedIn(luis)
        assertTrue(screen.tap("Desempeño"))
        assertTrue(screen.waitFor("Museo del Oro"))
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Mi rendimiento", "Últimos 7 días", "1 viajes", "$20.000")))
        // Today's income is what is left after Tordaren's 5,5 % (1.100) and its 19 % IVA (209).
        assertEquals("$18.691", texts[texts.indexOf("Ingresos de hoy") + 1])
        assertEquals("1", texts[texts.indexOf("Viajes completados") + 1])
        assertTrue(screen.tap("30 días"))
        assertTrue(screen.waitFor("Últimos 30 días"))
    }

    @Test
    fun theWalletWarnsWhenTheBalanceNearsTheMinimumAndListsTheMovements() {
        val luis = driver()
        // A top-up of 3 000 is low enough that the wallet shows the near-minimum warning.
        server.walletMove(luis, "topup", 3_000.0, "Recarga inicial")
        signedIn(luis)
        assertTrue(screen.tap("Cartera"))
        assertTrue(screen.waitFor("Recarga inicial"))
        assertTrue(screen.texts().any { it.startsWith("Tu saldo está cerca del mínimo") })
        // The server takes a commission: the balance falls under the minimum.
        server.walletMove(luis, "commission", 5_000.0, "Viaje t9")
        assertTrue(screen.tap("Detalle"))
        assertTrue(screen.waitFor("Tu saldo está por debajo del mínimo"))
        assertTrue(screen.texts().contains("Comisión del viaje"))
        assertTrue(screen.tap("Recargar"))
        assertTrue(screen.waitFor("Pagar en línea (Nequi / PSE / tarjeta)"))
    }

    @Test
    fun theWalletOpensThePaymentMethodsScreen() {
        val luis = driver()
        server.walletMove(luis, "topup", 50_000.0, "Recarga inicial")
        signedIn(luis)
        assertTrue(screen.tap("Cartera"))
        assertTrue(screen.tap("Métodos de pago recibidos"))
        // The screen as the code gives it: a back arrow over an empty page.
        assertTrue(screen.waitUntil { screen.texts().none { it == "Movimientos" || it == "Conductor" } })
        screen.back()
        assertTrue(screen.waitFor("Conductor"))
    }

    /** Opens the top-up from the wallet and asks Wompi's checkout for [amount] pesos; gives the checkout's WebView. */
    private fun checkout(user: User, amount: String): WebView {
        signedIn(user)
        assertTrue(screen.tap("Cartera"))
        assertTrue(screen.tap("Recargar"))
        assertTrue(screen.waitFor("Pagar con Wompi"))
        // The amount goes into text field 2 as the Screen helper counts them.
        screen.type(amount, 2)
        assertTrue(screen.tap("Pagar con Wompi"))
        // The WebView appears asynchronously, so the search is polled until it finds one.
        assertTrue(screen.waitUntil { webView() != null })
        return webView()!!
    }

    private fun webView(): WebView? {
        // A depth-first search from the decor view that returns the first WebView in child order,
        // or null if there is none.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(controller.get().window.decorView)
    }

    /** The gateway sends the payer's browser back to the redirect URL with the transaction id. */
    private fun redirect(view: WebView, url: String) {
        // A hand-made request for a main-frame GET redirect with no gesture and no headers, like a
        // gateway redirect.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The app's client must return true, meaning it handles the redirect itself rather than
        // letting the WebView load it.
        assertTrue(view.webViewClient.shouldOverrideUrlLoading(view, request))
        screen.idle()
    }

    @Test
    fun aDriverTopsUpWithWompiOnceThePaymentIsApproved() {
        val luis = driver()
        val view = checkout(luis, "25000")
        val url = Uri.parse(shadowOf(view).lastLoadedUrl)
        assertEquals("https://checkout.wompi.co/p/", url.toString().substringBefore("?"))
        // Amounts go in cents: 25 000 pesos × 100 = 2 500 000.
        assertEquals("2500000", url.getQueryParameter("amount-in-cents"))
        val reference = url.getQueryParameter("reference")!!
        // The expected signature is SHA-256 over the reference, the amount in cents, "COP" and the
        // store's integrity secret, joined in that order.
        val expected = store.sha256("${reference}2500000COP${store.money.integritySecret}".toByteArray())
        // The signature is cut from the raw URL text, between "signature:integrity=" and the next
        // "&".
        assertEquals(expected, url.toString().substringAfter("signature:integrity=").substringBefore("&"))
        val back = url.getQueryParameter("redirect-url")!!
        // The test gateway records the payment for this reference with the given status and
        // returns its transaction id.
        val tx = server.wompiPayerActs(reference, "APPROVED")
        redirect(view, "$back?id=$tx")
        assertTrue(screen.waitFor("Recarga aprobada"))
        // The wallet is credited with exactly the amount paid once the approved transaction comes
        // back.
        assertEquals(25_000.0, luis.walletBalance, 0.0)
        // "Aceptar" leads back to the dashboard.
        assertTrue(screen.tap("Aceptar"))
        assertTrue(screen.waitFor("Conductor"))
    }

    @Test
    fun anUnpaidCheckoutAddsNothingAndSmallAmountsAreRefused() {
        val luis = driver()
        signedIn(luis)
        assertTrue(screen.tap("Cartera"))
        assertTrue(screen.tap("Recargar"))
        assertTrue(screen.waitFor("Pagar con Wompi"))
        // 9 999 is one peso under the minimum; it gives a toast and no payment record. 10 000 is
        // accepted below.
        screen.type("9999", 2)
        assertTrue(screen.tap("Pagar con Wompi"))
        assertEquals("El monto mínimo es \$10,000 COP", ShadowToast.getTextOfLatestToast())
        assertTrue(store.money.payments.values.none { it.userId == luis.id })
        screen.type("10000", 2)
        assertTrue(screen.tap("Pagar con Wompi"))
        assertTrue(screen.waitUntil { webView() != null })
        val reference = Uri.parse(shadowOf(webView()).lastLoadedUrl).getQueryParameter("reference")!!
        // The payer never pays: the gateway keeps the transaction pending.
        val tx = server.wompiPayerActs(reference, "PENDING")
        // A redirect carrying the pending transaction id; the app must report the payment as in
        // process.
        redirect(webView()!!, "https://api.rides.example/checkout/success?id=$tx")
        assertTrue(screen.waitFor("Tu pago está en proceso"))
        // A pending payment credits nothing.
        assertEquals(0.0, luis.walletBalance, 0.0)
    }

    @Test
    fun aDriverReportsABreBTransferWithItsReceipt() {
        val luis = driver()
        signedIn(luis)
        assertTrue(screen.tap("Cartera"))
        assertTrue(screen.tap("Recargar"))
        assertTrue(screen.waitFor("Llave Bre-B"))
        assertTrue(screen.texts().containsAll(listOf("@tordaren", "A nombre de Tordaren S.A.S.")))
        // The amount goes into text field 3 as the Screen helper counts them.
        screen.type("50000", 3)
        // Each press with something missing shows a prompt for the next missing part: first the
        // bank, then the receipt capture.
        assertTrue(screen.tap("ENVIAR COMPROBANTE"))
        assertTrue(screen.waitFor("Elige el banco desde el que transferiste."))
        screen.pickFromMenu(screen.clickable("Banco desde el que transferiste").first(), "Nequi")
        screen.type("M123456", 4)
        assertTrue(screen.tap("ENVIAR COMPROBANTE"))
        assertTrue(screen.waitFor("Adjunta la captura del comprobante."))
        // The receipt capture, picked from the phone's images.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "recibo.png")
        // A 400 × 700 PNG written to the cache directory serves as the receipt image picked below.
        Bitmap.createBitmap(400, 700, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        assertTrue(screen.tap("Elegir captura del comprobante"))
        assertTrue(screen.pickImage(file))
        assertTrue(screen.waitFor("Cambiar captura"))
        assertTrue(screen.tap("ENVIAR COMPROBANTE"))
        assertTrue(screen.waitFor("Recibimos tu comprobante (BRB-"))
        // The report is the last Bre-B record; the amount is stored as a whole number.
        val sent = store.money.breb.last()
        assertEquals(listOf(luis.id, 50_000, "Nequi", "M123456"), listOf(sent.userId, sent.monto, sent.banco, sent.referencia))
        // Nothing is credited until the transfer is checked.
        assertEquals(0.0, luis.walletBalance, 0.0)
        // After a successful send, the receipt prompt is no longer shown.
        assertFalse(screen.texts().contains("Adjunta la captura del comprobante."))
    }
}
