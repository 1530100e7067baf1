// Stand-in for the app's backend on the passenger's far-pickup identity check ("viaje lejano"): its state, the challenge (nonce and head-turn side) and the check of the two photos against the account.
package backend

import java.io.ByteArrayInputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

/** One passenger's far-pickup checks: the open challenge, today's attempts and until when a passed check holds. */
class FarPickupCheck {
    @Volatile var nonce: String? = null
    @Volatile var gesto = "izquierda"
    @Volatile var nonceUntil = 0L
    @Volatile var day = ""
    @Volatile var attempts = 0
    @Volatile var verifiedUntil = 0L
}

/** Checks a passenger may try in a day, how long a challenge lasts, and how long a passed check lets them ask from afar. */
const val FAR_PICKUP_ATTEMPTS = 3
const val FAR_PICKUP_NONCE_SEC = 120
const val FAR_PICKUP_VALID_MIN = 30

/** Beyond this many metres from the passenger's GPS fix a pickup is far (the app marks a pickup beyond 1 km as away from her). */
const val FAR_PICKUP_M = 1000.0
const val FAR_PICKUP_MESSAGE = "El punto de recogida está a más de 1 km de donde estás. Confirma tu identidad con una selfie, o pide desde tu ubicación actual."

/** A request whose pickup is far from the GPS fix it carries waits for the passenger's identity check, unless a passed one still holds; without a fix there is nothing to compare. */
fun Backend.needsFarPickupCheck(passenger: User, trip: Trip): Boolean {
    if (trip.str("gpsLat").isEmpty() || trip.str("gpsLng").isEmpty()) return false
    val far = haversine(trip.num("gpsLat"), trip.num("gpsLng"), trip.num("originLat"), trip.num("originLng")) > FAR_PICKUP_M
    return far && (store.farPickup[passenger.id]?.verifiedUntil ?: 0L) <= System.currentTimeMillis()
}

fun Backend.safetyRoutes() {
    val checks = store.farPickup
    fun checkOf(user: User): FarPickupCheck = checks.getOrPut(user.id) { FarPickupCheck() }.also {
        val today = java.time.LocalDate.now().toString()
        if (it.day != today) { it.day = today; it.attempts = 0 }
    }
    fun consented(user: User) = store.optionalConsents[user.id]?.contains("biometria_pasajero") ?: user.biometricConsent

    router.on("GET", "api/passenger/viaje-lejano/estado") { req ->
        val user = req.requireUser()
        val check = checkOf(user)
        Reply.ok(
            "success" to true, "consent" to consented(user),
            // The photos are compared with the account's profile photo: without one there is nothing to compare.
            "disponible" to (user.selfieUrl != null), "motivo" to if (user.selfieUrl == null) "Primero sube tu foto de perfil." else null,
            "intentosRestantes" to maxOf(0, FAR_PICKUP_ATTEMPTS - check.attempts),
            "verificadoHasta" to if (check.verifiedUntil > System.currentTimeMillis()) java.time.Instant.ofEpochMilli(check.verifiedUntil).toString() else null,
        )
    }

    router.on("POST", "api/passenger/viaje-lejano/reto") { req ->
        val user = req.requireUser()
        val check = checkOf(user)
        if (!consented(user)) Reply.fail(428, "consent_required", "Autoriza el uso de tu foto para continuar.")
        if (user.selfieUrl == null) Reply.fail(403, "no_photo", "Primero sube tu foto de perfil.")
        if (check.attempts >= FAR_PICKUP_ATTEMPTS) Reply.fail(429, "too_many", "Superaste los intentos de hoy. Puedes pedir el viaje desde tu ubicación actual.")
        check.nonce = UUID.randomUUID().toString()
        check.nonceUntil = System.currentTimeMillis() + FAR_PICKUP_NONCE_SEC * 1000L
        check.gesto = if (Math.random() < 0.5) "izquierda" else "derecha"
        Reply.ok("success" to true, "nonce" to check.nonce, "gesto" to check.gesto, "expiresInSec" to FAR_PICKUP_NONCE_SEC)
    }

    router.on("POST", "api/passenger/viaje-lejano/verificar") { req ->
        val user = req.requireUser()
        val check = checkOf(user)
        val nonce = req.str("nonce")
        if (nonce == null || nonce != check.nonce || System.currentTimeMillis() > check.nonceUntil) Reply.fail(400, "invalid_nonce", "La verificación venció. Inténtalo de nuevo.")
        check.nonce = null
        val frontal = req.parts["frontal"]?.takeIf { it.fileName != null }
        val giro = req.parts["giro"]?.takeIf { it.fileName != null }
        if (frontal == null || giro == null) Reply.fail(400, "photo_required", "Faltan las dos fotos de tu rostro.")
        check.attempts++
        fun side(bytes: ByteArray) = runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull()?.let { minOf(it.width, it.height) } ?: 0
        saveUpload("lejano_${user.id}_${System.nanoTime()}_frontal.jpg", frontal.bytes)
        saveUpload("lejano_${user.id}_${System.nanoTime()}_giro.jpg", giro.bytes)
        val left = FAR_PICKUP_ATTEMPTS - check.attempts
        val refused = when {
            side(frontal.bytes) < READABLE_MIN_SIDE || side(giro.bytes) < READABLE_MIN_SIDE -> "No vimos bien tu rostro. Toma las fotos con buena luz."
            // The face model of this stand-in: two live photos big enough to see the face are taken as the account owner's.
            else -> null
        }
        if (refused != null) {
            if (left <= 0) Reply.fail(429, "too_many", "Superaste los intentos de hoy. Puedes pedir el viaje desde tu ubicación actual.")
            return@on Reply.ok("success" to false, "status" to "rejected", "code" to "no_match", "message" to refused)
        }
        check.verifiedUntil = System.currentTimeMillis() + FAR_PICKUP_VALID_MIN * 60_000L
        check.attempts = 0
        Reply.ok("success" to true, "status" to "verified", "message" to "Identidad confirmada.", "validoMin" to FAR_PICKUP_VALID_MIN)
    }
}
