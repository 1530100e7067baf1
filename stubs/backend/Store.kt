// Stand-in for the app's backend: its data, kept in memory for the life of the server, and the
// tokens it signs (HMAC-SHA256 JSON web tokens).
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class User(val id: Int, var phone: String) {
    var fullName: String = ""
    var email: String = ""
    var userType: String = "passenger"
    var gender: String = ""
    var idNumber: String? = null
    var documentType: String? = null
    var isApproved: Boolean = false
    var passwordHash: String? = null
    var selfieUrl: String? = null
    var selfieHash: String? = null
    var biometricConsent: Boolean = false
    var fcmToken: String? = null
    var walletBalance: Double = 0.0
    /** The rating as driver (given by passengers), and as passenger (given by drivers). */
    var rating: Double = 5.0
    var reviewCount: Int = 0
    var passengerRating: Double = 5.0
    var passengerReviewCount: Int = 0

    /** The user as the app's UserData reads it. */
    fun toJson(): JsonObject = Reply.obj(
        "id" to id, "full_name" to fullName, "email" to email, "phone" to phone, "user_type" to userType,
        "is_approved" to isApproved, "wallet_balance" to walletBalance, "selfie_url" to selfieUrl,
        "rating" to String.format(java.util.Locale.US, "%.1f", rating), "photo_status" to if (selfieUrl != null) "approved" else "pending",
        "photo_rejection_reason" to "",
    )
}

class Store {
    val random = SecureRandom()
    private val nextId = AtomicInteger(1)
    val users = ConcurrentHashMap<Int, User>()
    /** Drivers' vehicles, documents and reviews (DriverRoutes), by user id. */
    val drivers = ConcurrentHashMap<Int, DriverFile>()

    /** Codes sent by WhatsApp (by phone) and by e-mail (by address): code and expiry. */
    val otpCodes = ConcurrentHashMap<String, Pair<String, Long>>()
    val resetCodes = ConcurrentHashMap<String, Pair<String, Long>>()

    /** Trips by id, the places search finds and the zones motocarros may not enter (TripRoutes.kt). */
    val trips = ConcurrentHashMap<String, Trip>()
    val places = java.util.concurrent.CopyOnWriteArrayList(defaultPlaces)
    val motocarroZones = java.util.concurrent.CopyOnWriteArrayList(defaultMotocarroZones)

    /** Support tickets by id (SupportRoutes.kt). */
    val tickets = ConcurrentHashMap<Int, Ticket>()

    /**
     * Legal documents in force by id, the version of each one every user accepted, the optional
     * authorisations given, privacy requests, profile change requests, when each user's photo last
     * changed and why a photo was rejected (LegalRoutes.kt).
     */
    val legalDocs = ConcurrentHashMap<String, LegalDoc>()
    val legalAccepted = ConcurrentHashMap<Int, MutableMap<String, String>>()
    val optionalConsents = ConcurrentHashMap<Int, MutableSet<String>>()
    val privacyRequests = ConcurrentHashMap<Int, MutableList<PrivacyRequest>>()
    val profileRequests = ConcurrentHashMap<Int, ProfileRequest>()
    val photoChangedAt = ConcurrentHashMap<Int, Long>()
    val photoRejections = ConcurrentHashMap<Int, String>()
    /** Shared rides: published routes and seat requests (SharedRoutes.kt). */
    val shared = SharedRides()

    /** Wallet movements, Wompi payments and Bre-B requests (MoneyRoutes.kt). */
    val money = Money()
    /** Trip ratings, chat, SOS calls, live-share tokens and road alerts (OnTripRoutes.kt). */
    val onTrip = OnTripData()
    /** Far-pickup identity checks by passenger (SafetyRoutes.kt). */
    val farPickup = java.util.concurrent.ConcurrentHashMap<Int, FarPickupCheck>()

    private val secret = ByteArray(32).also { random.nextBytes(it) }

    fun newUser(phone: String): User = User(nextId.getAndIncrement(), phone).also { users[it.id] = it }
    fun byPhone(phone: String) = users.values.firstOrNull { it.phone.isNotEmpty() && it.phone == phone }
    fun byEmail(email: String) = users.values.firstOrNull { it.email.isNotEmpty() && it.email.equals(email, ignoreCase = true) }

    fun code(): String = String.format("%06d", random.nextInt(1_000_000))

    fun hashPassword(password: String): String {
        val salt = ByteArray(16).also { random.nextBytes(it) }
        return b64(salt) + ":" + b64(pbkdf2(password, salt))
    }

    fun checkPassword(password: String, stored: String?): Boolean {
        val (salt, hash) = stored?.split(":")?.takeIf { it.size == 2 } ?: return false
        return MessageDigest.isEqual(pbkdf2(password, unb64(salt)), unb64(hash))
    }

    private fun pbkdf2(password: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).encoded

    /** A signed token: "session" tokens name a user, "temp" tokens a verified phone not yet registered. */
    fun sign(kind: String, subject: String, ttlSeconds: Long = 30L * 24 * 3600): String {
        val header = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = b64(Reply.obj("typ" to kind, "sub" to subject, "exp" to System.currentTimeMillis() / 1000 + ttlSeconds).toString().toByteArray())
        return "$header.$payload.${b64(hmac("$header.$payload"))}"
    }

    /** The payload of a token this server signed and that has not expired, else null. */
    fun verify(token: String): JsonObject? {
        val p = token.split(".")
        if (p.size != 3 || !MessageDigest.isEqual(hmac("${p[0]}.${p[1]}"), runCatching { unb64(p[2]) }.getOrNull() ?: return null)) return null
        val payload = runCatching { JsonParser.parseString(String(unb64(p[1]))).asJsonObject }.getOrNull() ?: return null
        return if (payload.get("exp").asLong * 1000 < System.currentTimeMillis()) null else payload
    }

    fun userForToken(token: String): User? {
        val payload = verify(token) ?: return null
        if (payload.get("typ").asString != "session") return null
        return users[payload.get("sub").asString.toIntOrNull() ?: return null]
    }

    private fun hmac(text: String): ByteArray = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(secret, "HmacSHA256")); doFinal(text.toByteArray())
    }

    fun sha256(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    companion object {
        fun b64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        fun unb64(text: String): ByteArray = Base64.getUrlDecoder().decode(text)
    }
}
