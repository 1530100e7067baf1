// Stand-in for the app's backend: becoming a driver. The registration with its document photos, the
// automatic review of what was uploaded, the driver's document status and fixes, and the face
// checkpoint before going online.
package backend

import java.io.ByteArrayInputStream
import java.awt.image.BufferedImage
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlin.math.abs

/** One document the driver uploads: its key in the status, the form field it comes under, its label. */
class DocKind(val key: String, val field: String, val label: String, val required: Boolean)

val driverDocKinds = listOf(
    DocKind("selfie", "selfie", "Foto de tu rostro", true),
    DocKind("id_front", "id_doc", "Documento de identidad (frente)", true),
    DocKind("id_back", "id_doc_back", "Documento de identidad (reverso)", false),
    DocKind("license_front", "license", "Licencia de conducción (frente)", true),
    DocKind("license_back", "license_back", "Licencia de conducción (reverso)", false),
    DocKind("soat", "soat", "SOAT", true),
    DocKind("techno", "techno", "Revisión técnico-mecánica", true),
    DocKind("property_front", "property_card", "Tarjeta de propiedad (frente)", true),
    DocKind("property_back", "property_card_back", "Tarjeta de propiedad (reverso)", false),
    DocKind("veh_front", "veh_front", "Foto del vehículo (frente, con placa)", true),
    DocKind("veh_back", "veh_back", "Foto del vehículo (atrás, con placa)", false),
)

/** An uploaded document photo: where it is kept, its size in pixels (0 when it is not an image), its review. */
class DriverDoc(val url: String, val width: Int, val height: Int) {
    var estado = "pendiente"
    var motivos: List<String> = emptyList()
}

/** What the backend keeps of a driver: vehicle, documents, their review, the face checkpoint. */
class DriverFile(val userId: Int) {
    var plate = ""
    var vehicleType = ""
    var brand = ""
    var line = ""
    var model = ""
    var year = ""
    var color = ""
    val docs = ConcurrentHashMap<String, DriverDoc>()
    /** pending (nothing sent), processing (the review runs), rejected, review (a person looks), approved. */
    @Volatile var status = "pending"
    var motivos: List<String> = emptyList()
    var faltantes: List<String> = emptyList()
    var reviewed = false
    var faceConsent = false
    var faceNonce: String? = null
    /** none, verified, review, needs_documents, rejected. */
    var faceStatus = "none"
    var faceAttempts = 0
}

/** The least width and height, in pixels, at which a document photo can be read. */
const val READABLE_MIN_SIDE = 320

/**
 * The face model of this stand-in, which tells two people apart as sign-up does (one person gives one picture):
 * the colour at the middle of the picture, the face's, whatever framing and compression each copy was kept in.
 */
fun faceColour(image: BufferedImage): List<Int> =
    image.getRGB(image.width / 2, image.height / 2).let { listOf(it shr 16 and 255, it shr 8 and 255, it and 255) }

/** The automatic review: every required document present, each photo an image big enough to read. */
fun Backend.reviewDocs(user: User, file: DriverFile) {
    val missing = driverDocKinds.filter { it.required && file.docs[it.key] == null }
    val motivos = ArrayList<String>()
    for (kind in driverDocKinds) {
        val doc = file.docs[kind.key] ?: continue
        if (doc.estado == "ok") continue
        if (doc.width >= READABLE_MIN_SIDE && doc.height >= READABLE_MIN_SIDE * 3 / 4) {
            doc.estado = "ok"; doc.motivos = emptyList()
        } else {
            doc.estado = "rechazado"
            doc.motivos = listOf("No se puede leer: toma la foto completa, con buena luz y de frente.")
            motivos.add("${kind.label}: no se puede leer.")
        }
    }
    missing.forEach { motivos.add("Falta: ${it.label}.") }
    file.faltantes = missing.map { it.key }
    file.motivos = motivos
    file.reviewed = true
    file.status = if (motivos.isEmpty()) "approved" else "rejected"
    user.isApproved = file.status == "approved"
    log("review of driver ${user.id}: ${file.status} $motivos")
}

/** Sends the documents to the review, which answers a moment later. */
fun Backend.startDocReview(user: User, file: DriverFile) {
    file.status = "processing"
    Thread {
        Thread.sleep(DOC_REVIEW_MS)
        reviewDocs(user, file)
    }.apply { isDaemon = true }.start()
}

/** How long the automatic review takes. */
const val DOC_REVIEW_MS = 1500L

fun Backend.driverRoutes() {
    fun fileOf(user: User) = store.drivers.getOrPut(user.id) { DriverFile(user.id) }

    /** Keeps an uploaded photo and measures it (a part that is not an image measures 0 x 0). */
    fun keep(user: User, kind: DocKind, part: Part): DriverDoc {
        val image = runCatching { ImageIO.read(ByteArrayInputStream(part.bytes)) }.getOrNull()
        val url = saveUpload("doc_${user.id}_${kind.key}_${System.nanoTime()}.jpg", part.bytes)
        return DriverDoc(url, image?.width ?: 0, image?.height ?: 0)
    }

    router.on("POST", "api/register-driver") { req ->
        val email = req.str("email").orEmpty().trim().lowercase()
        val phone = req.str("phone")?.filter { it.isDigit() }.orEmpty()
        val fullName = req.str("fullName").orEmpty().trim()
        if (fullName.isEmpty()) Reply.fail(400, "name_required", "Escribe tu nombre.")
        if (req.str("idNumber").isNullOrBlank()) Reply.fail(400, "id_required", "Escribe tu número de documento.")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) Reply.fail(400, "invalid_email", "Correo inválido.")
        if (phone.length != 10) Reply.fail(400, "invalid_phone", "Número de celular inválido.")
        if (req.str("plate").isNullOrBlank()) Reply.fail(400, "plate_required", "Escribe la placa de tu vehículo.")
        if (req.bool("biometricConsent") != true) {
            Reply.fail(400, "biometric_consent_required", "Debes autorizar el uso de tu foto para verificar tu identidad.")
        }
        val signedIn = req.user
        val other = store.byEmail(email)
        if (other != null && other !== signedIn) Reply.fail(409, "email_taken", "Ya existe una cuenta con ese correo.")
        if (req.parts["selfie"] == null && signedIn?.selfieUrl == null) {
            Reply.fail(400, "photo_required", "Toma una foto de tu rostro.")
        }
        val user = signedIn ?: store.newUser(phone)
        if (store.drivers[user.id]?.status == "approved") Reply.fail(409, "already_driver", "Ya eres conductor.")
        user.fullName = fullName
        user.email = email
        if (user.phone.isEmpty()) user.phone = phone
        user.idNumber = req.str("idNumber")?.trim()
        user.documentType = req.str("documentType")
        user.gender = req.str("gender").orEmpty()
        user.userType = "driver"
        user.isApproved = false
        user.biometricConsent = true
        val file = DriverFile(user.id)
        file.plate = req.str("plate").orEmpty().trim().uppercase()
        file.vehicleType = req.str("vehicle_type").orEmpty()
        file.brand = req.str("vehicleBrand").orEmpty()
        file.line = req.str("vehicleLine").orEmpty()
        file.model = req.str("model").orEmpty()
        file.year = req.str("vehicleYear").orEmpty()
        file.color = req.str("color").orEmpty()
        for (kind in driverDocKinds) {
            req.parts[kind.field]?.takeIf { it.fileName != null }?.let { file.docs[kind.key] = keep(user, kind, it) }
        }
        // The face of the account stands for the selfie when none was sent.
        if (file.docs["selfie"] == null) file.docs["selfie"] = DriverDoc(user.selfieUrl!!, 640, 480).apply { estado = "ok" }
        file.docs["selfie"]?.let { if (user.selfieUrl == null) user.selfieUrl = it.url }
        store.drivers[user.id] = file
        startDocReview(user, file)
        log("driver registration of user ${user.id}: ${file.docs.keys}")
        Reply.ok("success" to true, "userId" to user.id.toString(), "token" to store.sign("session", user.id.toString()))
    }

    router.on("GET", "api/driver/doc-status") { req ->
        val user = req.requireUser()
        val file = fileOf(user)
        Reply.ok(
            "success" to true, "approved" to (file.status == "approved"), "ai_enabled" to true,
            "status" to file.status, "revisado" to file.reviewed, "requiere_reenvio" to false,
            "motivos" to file.motivos, "faltantes" to file.faltantes,
            "documentos" to file.docs.mapValues { (_, d) -> mapOf("estado" to d.estado, "motivos" to d.motivos) },
        )
    }

    router.on("POST", "api/driver/docs") { req ->
        val user = req.requireUser()
        val file = fileOf(user)
        if (file.status == "processing") Reply.fail(409, "processing", "Estamos revisando tus documentos. Espera el resultado.")
        val sent = driverDocKinds.filter { req.parts[it.field]?.fileName != null }
        if (sent.isEmpty()) Reply.fail(400, "no_files", "No llegó ninguna foto.")
        for (kind in sent) file.docs[kind.key] = keep(user, kind, req.parts.getValue(kind.field))
        Reply.ok("success" to true, "recibidos" to sent.map { it.key })
    }

    router.on("POST", "api/driver/docs/submit") { req ->
        val user = req.requireUser()
        val file = fileOf(user)
        if (file.status == "processing") Reply.fail(409, "processing", "Estamos revisando tus documentos. Espera el resultado.")
        if (file.status == "approved") return@on Reply.ok("success" to true, "status" to file.status)
        startDocReview(user, file)
        Reply.ok("success" to true, "status" to file.status)
    }

    /** Consent to the face check: given with a challenge, or the biometric authorization the driver holds (LegalRoutes). */
    fun consented(user: User, file: DriverFile) =
        file.faceConsent || (store.optionalConsents[user.id]?.contains("biometria_conductor") ?: user.biometricConsent)

    fun faceStatus(user: User, message: String? = null): Reply {
        val file = fileOf(user)
        val verified = file.faceStatus == "verified"
        return Reply.ok(
            "success" to true, "status" to file.faceStatus, "ok" to verified, "enforced" to true,
            "approved" to user.isApproved, "consent" to consented(user, file), "attemptsLeft" to maxOf(0, 3 - file.faceAttempts),
            "blocked" to (file.faceAttempts >= 3 && !verified), "message" to message,
            "faltan" to if (user.isApproved) emptyList() else file.faltantes,
        )
    }

    router.on("GET", "api/driver/face-status") { req -> faceStatus(req.requireUser()) }

    router.on("POST", "api/driver/face-challenge") { req ->
        val user = req.requireUser()
        val file = fileOf(user)
        if (req.bool("consent") == true) file.faceConsent = true
        if (!consented(user, file)) Reply.fail(400, "consent_required", "Autoriza la verificación de tu rostro para continuar.")
        if (file.faceAttempts >= 3) Reply.fail(429, "blocked", "Superaste los intentos. Una persona del equipo revisará tu caso.")
        file.faceNonce = UUID.randomUUID().toString()
        Reply.ok("success" to true, "nonce" to file.faceNonce, "expiresInSec" to 120)
    }

    router.on("POST", "api/driver/face-check") { req ->
        val user = req.requireUser()
        val file = fileOf(user)
        val nonce = req.str("nonce")
        if (nonce == null || nonce != file.faceNonce) Reply.fail(400, "invalid_nonce", "La verificación venció. Inténtalo de nuevo.")
        file.faceNonce = null
        val selfie = req.parts["selfie"]?.takeIf { it.fileName != null } ?: Reply.fail(400, "photo_required", "Toma una foto de tu rostro.")
        file.faceAttempts++
        val image = runCatching { ImageIO.read(ByteArrayInputStream(selfie.bytes)) }.getOrNull()
        // The account's face (its profile photo), read only when the selfie gets that far.
        val registered by lazy { user.selfieUrl?.let { File(uploads, File(it).name) }?.takeIf { it.isFile }?.let { runCatching { ImageIO.read(it) }.getOrNull() } }
        val status: String
        val message: String
        when {
            !user.isApproved -> { status = "needs_documents"; message = "Primero deben aprobarse tus documentos." }
            image == null || image.width < READABLE_MIN_SIDE -> { status = "rejected"; message = "No vimos bien tu rostro. Toma la foto de nuevo." }
            // Another face than the account's (faceColour) is refused as an error, whose words the app shows: its own for a failed check.
            registered == null || faceColour(image).zip(faceColour(registered!!)).any { (a, b) -> abs(a - b) > 8 } -> {
                file.faceStatus = "rejected"
                Reply.fail(403, "face_mismatch", "No pudimos verificar tu selfie. Inténtalo de nuevo.")
            }
            else -> { status = "verified"; message = "Identidad verificada." }
        }
        file.faceStatus = status
        if (status == "verified") file.faceAttempts = 0
        saveUpload("face_${user.id}_${System.nanoTime()}.jpg", selfie.bytes)
        emitTo(user.id, "face_status_update", mapOf("ok" to (status == "verified"), "status" to status, "message" to message))
        Reply.ok("success" to true, "status" to status, "message" to message, "faltan" to file.faltantes)
    }
}
