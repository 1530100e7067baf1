// Stand-in for the app's backend and its payment gateway: the driver's money. Earnings and stats computed from the trips the driver finished, the wallet (balance, movements, wallet_updated), the Wompi top-up (public key, integrity signature, verify against the gateway stand-in, which leaves every payment unpaid until a test's own call pays it) and the Bre-B transfer top-up with its receipt.
package backend

import java.io.ByteArrayInputStream
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

/** One wallet movement: topup, commission or adjustment (amount always positive, the type gives the sign). */
class WalletMove(val id: Int, val type: String, val amount: Double, val description: String, val balanceAfter: Double, val tripId: String, val at: Long)

/** A Wompi checkout the server signed, and the gateway's transaction for it once the payer acts. */
class WompiPayment(val reference: String, val userId: Int, val amountInCents: Long) {
    var transactionId: String? = null
    /** The gateway's state: PENDING until paid (APPROVED) or refused (DECLINED). */
    @Volatile var status = "PENDING"
    @Volatile var credited = false
}

/** A Bre-B transfer the driver reports, with the receipt, waiting for a person to check it. */
class BrebRequest(val codigo: String, val userId: Int, val monto: Int, val banco: String, val referencia: String, val comprobante: String) {
    @Volatile var estado = "pendiente"
}

/** The money side of the store: movements by user, Wompi payments by reference, Bre-B requests, and the settings. */
class Money {
    val moves = ConcurrentHashMap<Int, MutableList<WalletMove>>()
    val payments = ConcurrentHashMap<String, WompiPayment>()
    val breb = CopyOnWriteArrayList<BrebRequest>()
    val nextMove = AtomicInteger(1)
    /** When each finished trip finished (the first time the server sees it finished, when nothing recorded it). */
    val finishedAt = ConcurrentHashMap<String, Long>()
    /** The public key the app opens Wompi's checkout with ("" turns online payment off) and the integrity secret. */
    @Volatile var wompiPublicKey = "pub_stagtest_tordaren_standin"
    val integritySecret = UUID.randomUUID().toString()
    /** Where drivers transfer to by Bre-B, and the amounts accepted. */
    @Volatile var brebLlave = "@tordaren"
    val brebNombre = "Tordaren S.A.S."
    val brebMin = 10_000
    val brebMax = 2_000_000
}

/** Tordaren's commission on each finished trip (TripFareCard: "Comisión de Tordaren (5,5 %)"). */
const val COMMISSION_RATE = 0.055

/** The IVA on that commission, charged with it (the driver's trip summary: "IVA de la comisión"). */
const val IVA_RATE = 0.19

/** What a finished trip of [fare] takes from the driver's wallet: the commission and its IVA, rounded to the peso as the driver's summary rounds them (ties to the even peso). */
fun deducted(fare: Double): Long = (fare * COMMISSION_RATE).let { kotlin.math.round(it + it * IVA_RATE).toLong() }

/** The least balance with which a driver receives trips: a new driver's $0 meets it, the commissions of finished trips can take the balance under it. */
const val MIN_BALANCE = 0.0

/** Wompi's least top-up: 10.000 COP, in centavos. */
const val WOMPI_MIN_CENTS = 1_000_000L

val COLOMBIA: ZoneId = ZoneId.of("America/Bogota")

/** Adds a movement to a user's wallet, changes the balance and tells the user's socket. */
fun Backend.walletMove(user: User, type: String, amount: Double, description: String, tripId: String = ""): WalletMove {
    synchronized(user) {
        user.walletBalance += if (type == "commission") -amount else amount
        val move = WalletMove(store.money.nextMove.getAndIncrement(), type, amount, description, user.walletBalance, tripId, System.currentTimeMillis())
        store.money.moves.getOrPut(user.id) { CopyOnWriteArrayList() }.add(move)
        emitTo(user.id, "wallet_updated", mapOf("balance" to user.walletBalance, "type" to type, "amount" to amount, "message" to description))
        return move
    }
}

/**
 * The payer's side of Wompi's hosted checkout, which no test device can reach: the payer pays
 * (APPROVED) or is refused (DECLINED) for the checkout of [reference], and the gateway gives the
 * transaction id it sends back in the redirect. Only a test calls this.
 */
fun Backend.wompiPayerActs(reference: String, status: String): String {
    val payment = store.money.payments[reference] ?: error("no checkout $reference")
    payment.status = status
    return payment.transactionId ?: "tx-${UUID.randomUUID()}".also { payment.transactionId = it }
}

fun Backend.moneyRoutes() {
    val money = store.money

    fun day(ms: Long): LocalDate = Instant.ofEpochMilli(ms).atZone(COLOMBIA).toLocalDate()
    fun iso(ms: Long): String = Instant.ofEpochMilli(ms).atZone(COLOMBIA).toOffsetDateTime().toString()

    /** The driver's finished trips with their price and when they finished, newest first. */
    fun finished(driverId: Int): List<Triple<Trip, Long, Long>> = store.trips.values
        .filter { it.driverId == driverId && it.status == "finished" }
        .map { trip ->
            val price = (trip.finalPrice ?: trip.str("price")).toDoubleOrNull() ?: 0.0
            Triple(trip, Math.round(price), money.finishedAt.getOrPut(trip.id) { System.currentTimeMillis() })
        }
        .sortedByDescending { it.third }

    router.on("GET", "api/driver/ganancias") { req ->
        val user = req.requireUser()
        val dias = req.query["dias"]?.toIntOrNull()?.takeIf { it in 1..90 } ?: 7
        val since = LocalDate.now(COLOMBIA).minusDays(dias - 1L)
        val trips = finished(user.id).filter { !day(it.third).isBefore(since) }
        val porDia = trips.groupBy { day(it.third) }.toSortedMap().map { (dia, list) ->
            val cobrado = list.sumOf { it.second }
            val comision = list.sumOf { deducted(it.second.toDouble()) }
            mapOf("dia" to dia.toString(), "viajes" to list.size, "cobrado" to cobrado, "comision" to comision, "neto" to cobrado - comision)
        }
        val cobrado = trips.sumOf { it.second }
        val comision = trips.sumOf { deducted(it.second.toDouble()) }
        val viajes = trips.take(20).map { (trip, price, at) ->
            mapOf("trip_hash" to trip.id, "origen" to trip.str("originAddress"), "destino" to trip.str("destinationAddress"), "precio" to price, "created_at" to iso(at))
        }
        Reply.ok(
            "success" to true, "dias" to dias, "porDia" to porDia,
            "total" to mapOf("viajes" to trips.size, "cobrado" to cobrado, "comision" to comision, "neto" to cobrado - comision),
            "viajes" to viajes,
        )
    }

    router.on("GET", "api/driver/{id}/stats") { req ->
        val user = req.requireUser()
        if (user.id.toString() != req.params["id"]) Reply.fail(403, "forbidden", "No puedes ver los datos de otra cuenta.")
        val trips = finished(user.id)
        val today = LocalDate.now(COLOMBIA)
        val todayIncome = trips.filter { day(it.third) == today }.sumOf { it.second - deducted(it.second.toDouble()) }
        Reply.ok("total_trips" to trips.size, "today_income" to todayIncome.toDouble(), "rating" to String.format(java.util.Locale.US, "%.1f", user.rating))
    }

    router.on("GET", "api/user/{id}/wallet") { req ->
        val user = req.requireUser()
        if (user.id.toString() != req.params["id"]) Reply.fail(403, "forbidden", "No puedes ver la billetera de otra cuenta.")
        Reply.ok("success" to true, "balance" to user.walletBalance)
    }

    router.on("GET", "api/driver/movimientos") { req ->
        val user = req.requireUser()
        val moves = money.moves[user.id].orEmpty().sortedByDescending { it.id }.map {
            mapOf("id" to it.id, "type" to it.type, "amount" to it.amount, "description" to it.description,
                "balance_after" to it.balanceAfter, "trip_id" to it.tripId, "created_at" to iso(it.at))
        }
        Reply.ok("success" to true, "saldo" to user.walletBalance, "minimo" to MIN_BALANCE, "movimientos" to moves)
    }

    // ---- Wompi ----
    router.on("GET", "api/payments/config") { req ->
        req.requireUser()
        val key = money.wompiPublicKey
        Reply.ok("success" to true, "activo" to key.isNotBlank(), "publicKey" to key, "produccion" to false)
    }

    router.on("POST", "api/payments/signature") { req ->
        val user = req.requireUser()
        if (money.wompiPublicKey.isBlank()) Reply.fail(503, "payments_off", "Pago en línea no disponible por ahora.")
        val cents = req.str("amountInCents")?.toDoubleOrNull()?.toLong() ?: Reply.fail(400, "bad_amount", "Monto inválido.")
        if (cents < WOMPI_MIN_CENTS) Reply.fail(400, "min_amount", "El monto mínimo es \$10.000 COP.")
        val currency = req.str("currency") ?: "COP"
        if (currency != "COP") Reply.fail(400, "bad_currency", "Solo se recibe COP.")
        val reference = "TOP-${user.id}-${UUID.randomUUID().toString().substring(0, 8)}"
        money.payments[reference] = WompiPayment(reference, user.id, cents)
        // Wompi's integrity signature: SHA-256 of reference, amount in cents, currency and the integrity secret.
        val signature = store.sha256("$reference$cents$currency${money.integritySecret}".toByteArray())
        Reply.ok("success" to true, "signature" to signature, "reference" to reference)
    }

    router.on("POST", "api/payments/verify") { req ->
        val user = req.requireUser()
        val txId = req.str("transactionId").orEmpty()
        val payment = money.payments.values.firstOrNull { it.transactionId == txId && txId.isNotEmpty() }
            ?: Reply.fail(404, "not_found", "Wompi no tiene esa transacción.")
        if (payment.userId != user.id) Reply.fail(403, "forbidden", "Ese pago no es de tu cuenta.")
        val amount = payment.amountInCents / 100.0
        var creditedNow = false
        synchronized(payment) {
            if (payment.status == "APPROVED" && !payment.credited) {
                payment.credited = true
                creditedNow = true
            }
        }
        if (creditedNow) walletMove(user, "topup", amount, "Recarga Wompi ${payment.reference}")
        Reply.ok("success" to true, "status" to payment.status, "credited" to creditedNow, "amount" to amount, "balance" to user.walletBalance)
    }

    // ---- Bre-B ----
    router.on("GET", "api/billetera/breb") { req ->
        req.requireUser()
        if (money.brebLlave.isBlank()) Reply.fail(503, "breb_off", "Recarga por Bre-B no disponible por ahora.")
        Reply.ok("success" to true, "llave" to money.brebLlave, "nombre" to money.brebNombre, "min" to money.brebMin, "max" to money.brebMax)
    }

    router.on("POST", "api/billetera/breb") { req ->
        val user = req.requireUser()
        val monto = req.str("monto")?.trim()?.toIntOrNull()
        if (monto == null || monto < money.brebMin || monto > money.brebMax) {
            Reply.fail(400, "bad_amount", "El monto debe estar entre ${money.brebMin} y ${money.brebMax}.")
        }
        val banco = req.str("banco")?.trim().orEmpty()
        val referencia = req.str("referencia")?.trim().orEmpty()
        if (banco.isEmpty()) Reply.fail(400, "bank_required", "Elige el banco desde el que transferiste.")
        if (referencia.isEmpty()) Reply.fail(400, "reference_required", "Escribe el número del comprobante.")
        if (money.breb.any { it.banco == banco && it.referencia == referencia }) {
            Reply.fail(409, "duplicate", "Ese comprobante ya fue enviado.")
        }
        val foto = req.parts["foto"]
        if (foto == null || runCatching { ImageIO.read(ByteArrayInputStream(foto.bytes)) }.getOrNull() == null) {
            Reply.fail(400, "receipt_required", "Adjunta la captura del comprobante.")
        }
        val codigo = String.format("BRB-%06d", money.breb.size + 1)
        val url = saveUpload("breb_${user.id}_${System.nanoTime()}.jpg", foto.bytes)
        money.breb.add(BrebRequest(codigo, user.id, monto, banco, referencia, url))
        log("Bre-B $codigo from ${user.id}: $monto via $banco ($referencia)")
        Reply.ok("success" to true, "codigo" to codigo, "message" to "Recibimos tu comprobante.")
    }
}
