// Stand-in for the app's backend: versioned legal documents and their acceptance, optional biometric
// authorisations, privacy (Ley 1581) requests, deleting the account, the profile and its photo.
package backend

import com.google.gson.JsonParser
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Base64

/** A legal document in force: its text is kept, its hash is that of the text. */
class LegalDoc(val id: String, var titulo: String, var version: String, val obligatorio: Boolean, val audiencia: String?, var texto: String) {
    val sha256: String get() = java.security.MessageDigest.getInstance("SHA-256").digest(texto.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** A privacy request as filed (radicado): its type, detail, state and answer deadline. */
class PrivacyRequest(val radicado: String, val tipo: String, val detalle: String, val fechaLimite: LocalDate) {
    var estado = "radicada"
    var respuesta: String? = null
}

/** A requested change of name, e-mail or photo, waiting for review. */
class ProfileRequest(val newName: String?, val newEmail: String?, val photoUrl: String?) {
    var status = "pending"
    var reason: String? = null
}

private val privacyTypes = mapOf("consulta" to 10, "actualizacion" to 15, "reclamo" to 15, "supresion" to 15, "revocatoria" to 15)
private const val photoLockDays = 30

/** Loads the documents of the data file (stubs/backend/legal-docs.json, or the `tordaren.legalDocs` setting). */
fun loadLegalDocs(file: File = File(System.getProperty("tordaren.legalDocs", "stubs/backend/legal-docs.json"))): List<LegalDoc> =
    JsonParser.parseString(file.readText()).asJsonArray.map { it.asJsonObject }.map { o ->
        LegalDoc(o.get("id").asString, o.get("titulo").asString, o.get("version").asString, o.get("obligatorio").asBoolean,
            o.get("audiencia")?.asString, o.get("texto").asString)
    }

/**
 * Publishes a new version of document [id] with [texto]; every connected user who accepted an
 * older version is told (`legal_required`) to accept again.
 */
fun Backend.publishLegalDoc(id: String, texto: String) {
    val doc = store.legalDocs.getValue(id)
    val parts = doc.version.split(".")
    doc.version = parts[0] + "." + ((parts.getOrNull(1)?.toIntOrNull() ?: 0) + 1)
    doc.texto = texto
    log("legal document $id is now version ${doc.version}")
    if (doc.obligatorio) for (userId in clients.keys) if (store.legalAccepted[userId]?.get(id) != null) emitTo(userId, "legal_required", mapOf("documentoId" to id))
}

/** Rejects a user's profile photo: it is removed and the user is told (`photo_required`) to take a new one. */
fun Backend.rejectProfilePhoto(userId: Int, reason: String) {
    val user = store.users.getValue(userId)
    user.selfieUrl = null
    user.selfieHash = null
    store.photoRejections[userId] = reason
    emitTo(userId, "photo_required", mapOf("reason" to reason))
}

fun Backend.legalRoutes() {
    if (store.legalDocs.isEmpty()) loadLegalDocs().forEach { store.legalDocs[it.id] = it }

    fun authorised(u: User, doc: LegalDoc) = store.optionalConsents[u.id]?.contains(doc.id) ?: (u.biometricConsent && doc.audiencia == u.userType)

    fun status(u: User): Reply {
        val accepted = store.legalAccepted[u.id].orEmpty()
        val required = store.legalDocs.values.filter { it.obligatorio }.sortedBy { it.id != "terminos" }
        val docs = required.map { d ->
            Reply.obj("id" to d.id, "titulo" to d.titulo, "version" to d.version, "sha256" to d.sha256,
                "aceptado" to (accepted[d.id] == d.version), "aceptoAntes" to (accepted[d.id] != null && accepted[d.id] != d.version),
                "completo" to d.texto.isNotBlank())
        }
        val optional = store.legalDocs.values.filter { !it.obligatorio }.map { d ->
            Reply.obj("id" to d.id, "titulo" to d.titulo, "version" to d.version, "sha256" to d.sha256, "autorizado" to authorised(u, d))
        }
        return Reply.ok("success" to true, "todoAceptado" to required.all { accepted[it.id] == it.version }, "documentos" to docs, "opcionales" to optional)
    }

    router.on("GET", "api/legal/status") { req -> status(req.requireUser()) }

    router.on("GET", "api/legal/docs") { req ->
        val accepted = req.user?.let { store.legalAccepted[it.id] }.orEmpty()
        Reply.ok("success" to true, "documentos" to store.legalDocs.values.filter { it.obligatorio }.map { d ->
            Reply.obj("id" to d.id, "titulo" to d.titulo, "version" to (accepted[d.id] ?: d.version), "sha256" to d.sha256)
        })
    }

    router.on("GET", "api/legal/docs/{id}") { req ->
        val d = store.legalDocs[req.params.getValue("id")] ?: Reply.fail(404, "not_found", "Ese documento no existe.")
        Reply.ok("success" to true, "documento" to Reply.obj(
            "id" to d.id, "titulo" to d.titulo, "version" to d.version, "sha256" to d.sha256, "texto" to d.texto, "completo" to d.texto.isNotBlank()))
    }

    router.on("POST", "api/legal/accept") { req ->
        val user = req.requireUser()
        if (req.bool("accepted") != true) Reply.fail(400, "not_accepted", "Debes aceptar los documentos para continuar.")
        val items = req.json.getAsJsonArray("documentos")?.map { it.asJsonObject }.orEmpty()
        val sent = items.associate { it.get("documentoId")?.asString to (it.get("version")?.asString to it.get("sha256")?.asString) }
        val required = store.legalDocs.values.filter { it.obligatorio }
        // A document accepted in a version that is no longer the one in force: it changed meanwhile.
        if (required.any { d -> sent[d.id] != null && sent[d.id] != (d.version to d.sha256) }) {
            Reply.fail(409, "legal_outdated", "Los documentos se acaban de actualizar. Revísalos de nuevo.")
        }
        if (required.any { sent[it.id] == null }) Reply.fail(400, "legal_incomplete", "Debes aceptar todos los documentos.")
        val accepted = store.legalAccepted.getOrPut(user.id) { java.util.concurrent.ConcurrentHashMap() }
        required.forEach { accepted[it.id] = it.version }
        log("user ${user.id} accepted ${required.joinToString { it.id + " v" + it.version }}")
        status(user)
    }

    router.on("POST", "api/legal/accept-optional") { req ->
        val user = req.requireUser()
        val d = store.legalDocs[req.str("id")]?.takeIf { !it.obligatorio } ?: Reply.fail(404, "not_found", "Esa autorización no existe.")
        if (req.str("version") != d.version || req.str("sha256") != d.sha256) Reply.fail(409, "legal_outdated", "La autorización se acaba de actualizar.")
        store.optionalConsents.getOrPut(user.id) { store.legalDocs.values.filter { authorised(user, it) }.mapTo(HashSet()) { it.id } }.add(d.id)
        Reply.ok("success" to true)
    }

    router.on("POST", "api/legal/revoke-optional") { req ->
        val user = req.requireUser()
        val d = store.legalDocs[req.str("documentoId")]?.takeIf { !it.obligatorio } ?: Reply.fail(404, "not_found", "Esa autorización no existe.")
        store.optionalConsents.getOrPut(user.id) { store.legalDocs.values.filter { authorised(user, it) }.mapTo(HashSet()) { it.id } }.remove(d.id)
        if (d.audiencia == user.userType) user.biometricConsent = false
        log("user ${user.id} revoked ${d.id}")
        Reply.ok("success" to true, "message" to "Autorización revocada.")
    }

    router.on("POST", "api/privacy/request") { req ->
        val user = req.requireUser()
        val tipo = req.str("tipo").orEmpty()
        val days = privacyTypes[tipo] ?: Reply.fail(400, "invalid_type", "Tipo de solicitud no válido.")
        val detalle = (req.str("detalle") ?: req.str("descripcion")).orEmpty().trim()
        if (tipo != "consulta" && detalle.length < 10) Reply.fail(400, "detail_required", "Cuéntanos el detalle de tu solicitud (mínimo 10 caracteres).")
        // The answer is due so many business days (Monday to Friday) from today.
        var due = LocalDate.now()
        var left = days
        while (left > 0) { due = due.plusDays(1); if (due.dayOfWeek != DayOfWeek.SATURDAY && due.dayOfWeek != DayOfWeek.SUNDAY) left-- }
        val list = store.privacyRequests.getOrPut(user.id) { java.util.Collections.synchronizedList(ArrayList()) }
        val radicado = "PQR-${LocalDate.now().year}-${store.privacyRequests.values.sumOf { it.size } + 1}"
        list.add(PrivacyRequest(radicado, tipo, detalle, due))
        Reply.ok("success" to true, "radicado" to radicado, "message" to "Solicitud radicada.")
    }

    router.on("GET", "api/privacy/requests") { req ->
        val user = req.requireUser()
        Reply.ok("success" to true, "solicitudes" to store.privacyRequests[user.id].orEmpty().reversed().map {
            Reply.obj("radicado" to it.radicado, "tipo" to it.tipo, "estado" to it.estado, "fecha_limite" to it.fechaLimite.toString(), "respuesta" to it.respuesta)
        })
    }

    router.on("DELETE", "api/user/{id}") { req ->
        val user = req.requireUser()
        if (req.params.getValue("id") != user.id.toString()) Reply.fail(403, "forbidden", "Solo puedes eliminar tu propia cuenta.")
        if (user.walletBalance > 0) Reply.fail(409, "wallet_balance", "No puedes eliminar tu cuenta mientras tengas saldo en la billetera.")
        store.users.remove(user.id)
        store.profileRequests.remove(user.id)
        File(uploads, "selfie_${user.id}.jpg").delete()
        clients.remove(user.id)?.disconnect()
        log("deleted the account of user ${user.id}")
        Reply.ok("success" to true, "message" to "Tu cuenta fue eliminada.")
    }

    fun daysLocked(u: User): Int {
        val since = store.photoChangedAt[u.id] ?: return 0
        val left = photoLockDays - ((System.currentTimeMillis() - since) / (24 * 3600 * 1000L)).toInt()
        return left.coerceAtLeast(0)
    }

    router.on("GET", "api/profile/me") { req ->
        val u = req.requireUser()
        val request = store.profileRequests[u.id]
        val locked = daysLocked(u)
        Reply.ok("success" to true, "profile" to Reply.obj(
            "id" to u.id, "full_name" to u.fullName, "email" to u.email, "phone_masked" to u.phone.takeIf { it.length > 4 }?.let { "*".repeat(it.length - 4) + it.takeLast(4) },
            "selfie_url" to u.selfieUrl, "user_type" to u.userType, "is_approved" to u.isApproved,
            "rating" to String.format(java.util.Locale.US, "%.1f", u.rating), "review_count" to u.reviewCount,
            "passenger_rating" to String.format(java.util.Locale.US, "%.1f", u.passengerRating), "passenger_review_count" to u.passengerReviewCount,
            "trips_count" to store.trips.values.count { it.status == "finished" && (it.passengerId == u.id || it.driverId == u.id) },
            "photo_lock" to Reply.obj("canUpdate" to (locked == 0), "daysRemaining" to locked),
            "photo_status" to when { store.photoRejections[u.id] != null -> "rejected"; u.selfieUrl != null -> "approved"; else -> "pending" },
            "photo_rejection_reason" to store.photoRejections[u.id].orEmpty(),
            "photo_request" to request?.takeIf { it.photoUrl != null }?.let { Reply.obj("status" to it.status, "reason" to it.reason) },
        ))
    }

    // The account's data that the driver registration fills in.
    router.on("GET", "api/profile/me/datos") { req ->
        val u = req.requireUser()
        Reply.ok("success" to true, "datos" to Reply.obj("full_name" to u.fullName, "email" to u.email, "phone" to u.phone, "id_number" to u.idNumber, "gender" to u.gender))
    }

    router.on("POST", "api/request-profile-update") { req ->
        val u = req.requireUser()
        if (req.str("userId") != u.id.toString()) Reply.fail(403, "forbidden", "Solo puedes cambiar tu propio perfil.")
        val newName = req.str("newName")?.trim()?.takeIf { it.isNotEmpty() && it != u.fullName }
        val newEmail = req.str("newEmail")?.trim()?.takeIf { it.isNotEmpty() && !it.equals(u.email, ignoreCase = true) }
        val photo = (req.parts["newPhoto"] ?: req.parts["photo"])?.takeIf { it.bytes.isNotEmpty() }
        if (newName == null && newEmail == null && photo == null) Reply.fail(400, "no_changes", "No hay cambios para enviar.")
        if (newEmail != null && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(newEmail)) Reply.fail(400, "invalid_email", "Ese correo no es válido.")
        if (newEmail != null && store.byEmail(newEmail) != null) Reply.fail(409, "email_taken", "Ya existe una cuenta con ese correo.")
        if (photo != null && daysLocked(u) > 0) {
            Reply.fail(429, "photo_locked", "Solo puedes cambiar tu foto una vez al mes. Podrás hacerlo en ${daysLocked(u)} día(s).")
        }
        val photoUrl = photo?.let { saveUpload("profile_request_${u.id}_${System.currentTimeMillis()}.jpg", it.bytes) }
        if (photo != null) store.photoChangedAt[u.id] = System.currentTimeMillis()
        store.profileRequests[u.id] = ProfileRequest(newName, newEmail, photoUrl)
        log("user ${u.id} asked to change ${listOfNotNull(newName?.let { "name" }, newEmail?.let { "e-mail" }, photoUrl?.let { "photo" })}")
        Reply.ok("success" to true, "message" to "Enviamos tu solicitud. Te avisaremos cuando sea aprobada.")
    }

    router.on("POST", "api/user/profile-photo") { req ->
        val u = req.requireUser()
        if (u.selfieUrl != null) Reply.fail(409, "photo_exists", "Ya tienes una foto de perfil.")
        val bytes = req.str("photoBase64")?.takeIf { it.isNotBlank() }?.let { runCatching { Base64.getMimeDecoder().decode(it) }.getOrNull() }
            ?.takeIf { it.isNotEmpty() } ?: Reply.fail(400, "photo_required", "Toma una foto de tu rostro.")
        val hash = store.sha256(bytes)
        if (store.users.values.any { it.id != u.id && it.selfieHash == hash }) {
            Reply.fail(422, "face_duplicate", "Este rostro ya está registrado. Solo se permite una cuenta por persona.")
        }
        u.selfieHash = hash
        u.selfieUrl = saveUpload("selfie_${u.id}.jpg", bytes)
        store.photoRejections.remove(u.id)
        store.photoChangedAt[u.id] = System.currentTimeMillis()
        Reply.ok("success" to true, "selfieUrl" to u.selfieUrl)
    }

    // The staff's side (the console's `reject-photo`): a user's profile photo rejected, the user named by phone or e-mail.
    router.on("POST", "staff/reject-photo") { req ->
        val who = req.str("user").orEmpty()
        val u = store.byPhone(who) ?: store.byEmail(who) ?: Reply.fail(404, "not_found", "no user $who")
        rejectProfilePhoto(u.id, req.str("reason") ?: "Tu foto de perfil no es clara. Tómate una nueva.")
        Reply.ok("success" to true, "message" to "rejected the profile photo of user ${u.id} (${u.fullName})")
    }
}
