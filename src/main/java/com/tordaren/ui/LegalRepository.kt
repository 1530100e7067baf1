/*
 * Wraps the legal-document, optional-authorization, privacy-request and account-deletion calls of
 * RetrofitClient in suspend functions that return either the parsed result or a user-facing
 * Spanish error text. Each method sends its request through await, which runs the blocking
 * Retrofit Call on Dispatchers.IO and turns any thrown exception into a null response.
 * errorMessage then maps a null response to a no-connection text and any other failure to
 * ApiErrorMessages.httpErrorMessage, using the status code, the raw error body and a per-call
 * default. authorize runs fetchDocument first, and deleteAccount needs UserSession.userId before
 * it sends anything.
 */
package com.tordaren.ui

import com.tordaren.network.RetrofitClient
import com.tordaren.utils.ApiErrorMessages
import com.tordaren.utils.ContactAndPlaceStore
import com.tordaren.utils.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/** Repositorio de documentos legales, versionado y borrado de cuenta. */
internal object LegalRepository {

    suspend fun fetchLegalStatus(): Pair<LegalStatusResponse?, String?> {
        val response = await(RetrofitClient.instance.legalStatus())
        val body = response?.body()
        // Success needs a response, a 2xx raw status and a parsed body; a 2xx answer with an empty
        // body still goes to errorMessage with its code.
        return if (response != null && response.raw().isSuccessful && body != null) {
            body to null
        } else {
            null to errorMessage(response, "No pudimos consultar tus documentos legales.")
        }
    }

    suspend fun fetchDocuments(): Pair<List<LegalDocInfo>?, String?> {
        val response = await(RetrofitClient.instance.legalDocs())
        val docs = response?.body()?.documentos
        return if (response != null && response.raw().isSuccessful && docs != null) {
            docs to null
        } else {
            null to errorMessage(response, "No pudimos cargar los documentos.")
        }
    }

    suspend fun fetchDocument(documentoId: String): Pair<LegalDocFull?, String?> {
        val response = await(RetrofitClient.instance.legalDoc(documentoId))
        val doc = response?.body()?.documento
        return if (response != null && response.raw().isSuccessful && doc != null) {
            doc to null
        } else {
            null to errorMessage(response, "No pudimos abrir el documento.")
        }
    }

    suspend fun acceptLegal(
        documentos: List<LegalDocInfo>,
    ): Triple<LegalStatusResponse?, String?, Boolean> {
        // A document lacking any of id, version or sha256 is dropped without notice, so the
        // request may carry fewer items than given, or none at all.
        val items = documentos.mapNotNull { doc ->
            val id = doc.id
            val version = doc.version
            val sha = doc.sha256
            if (id != null && version != null && sha != null) {
                LegalAcceptItem(documentoId = id, version = version, sha256 = sha)
            } else {
                null
            }
        }
        val response = await(RetrofitClient.instance.legalAccept(LegalAcceptRequest(accepted = true, documentos = items)))
        val body = response?.body()
        return if (response != null && response.raw().isSuccessful && body != null) {
            Triple(body, null, false)
        } else {
            val msg = errorMessage(response, "No pudimos registrar tu aceptación.")
            // The third value is true only when the server answered 409; a failed connection gives
            // a null response and so false.
            val outdated = response?.raw()?.code == 409
            Triple(null, msg, outdated)
        }
    }

    suspend fun authorize(documentoId: String): String? {
        val detail = fetchDocument(documentoId)
        val doc = detail.first
        // The version and hash sent come from the server's current copy of the document; a failed
        // fetch returns its own error, and a fetched document without these fields returns the
        // fallback text.
        if (doc?.version == null || doc.sha256 == null) return detail.second ?: "No pudimos abrir la autorización."

        val response = await(
            RetrofitClient.instance.legalAcceptOptional(
                LegalOptionalRequest(id = documentoId, version = doc.version, sha256 = doc.sha256),
            ),
        )
        val body = response?.body()
        // Besides a 2xx status, the body must report success == true; a 2xx answer with success
        // false or absent is reported as an error.
        return if (response != null && response.raw().isSuccessful && body?.success == true) {
            null
        } else {
            errorMessage(response, "No pudimos registrar tu autorización.")
        }
    }

    suspend fun revokeAuthorization(documentoId: String): String? {
        val response = await(RetrofitClient.instance.legalRevokeOptional(LegalRevokeRequest(documentoId = documentoId)))
        val body = response?.body()
        return if (response != null && response.raw().isSuccessful && body?.success == true) {
            null
        } else {
            errorMessage(response, "No pudimos revocar la autorización.")
        }
    }

    suspend fun submitPrivacyRequest(tipo: String, descripcion: String?): Pair<PrivacyRequestResponse?, String?> {
        val response = await(
            RetrofitClient.instance.privacyRequest(
                PrivacyRequestBody(tipo = tipo, descripcion = descripcion),
            ),
        )
        val body = response?.body()
        return if (response != null && response.raw().isSuccessful && body?.success == true) {
            body to null
        } else {
            null to errorMessage(response, "No pudimos radicar tu solicitud.")
        }
    }

    suspend fun fetchPrivacyRequests(): List<PrivacyRequestInfo> {
        val response = await(RetrofitClient.instance.privacyRequests())
        // Any failure, including no connection, gives an empty list, so callers cannot tell it
        // apart from having no requests.
        return if (response != null && response.raw().isSuccessful) {
            response.body()?.solicitudes ?: emptyList()
        } else {
            emptyList()
        }
    }

    suspend fun deleteAccount(): String? {
        // Without a session user id nothing is sent and this text is returned directly.
        val userId = UserSession.userId ?: return "No pudimos identificar tu cuenta."
        val response = await(RetrofitClient.instance.deleteAccount(userId))
        val body = response?.body()
        return if (response != null && response.raw().isSuccessful && body?.success == true) {
            // Borra las preferencias locales guardadas con el prefijo "<userId>."
            if (!userId.isBlank()) {
                val prefs = ContactAndPlaceStore.prefs
                if (prefs != null) {
                    val editor = prefs.edit()
                    // Keys are collected into a list before the edits are made. The trailing dot
                    // keeps one id from matching a longer one: for userId "12", the key "12.home"
                    // is removed but "123.home" is kept.
                    val keys = prefs.all.keys.filter { key -> key.startsWith("$userId.") }
                    for (key in keys) {
                        editor.remove(key)
                    }
                    // apply writes the removals asynchronously; the method returns null without
                    // waiting for the write.
                    editor.apply()
                }
            }
            null
        } else {
            errorMessage(response, "No pudimos eliminar tu cuenta.")
        }
    }

    internal fun errorMessage(response: Response<*>?, defaultMessage: String): String {
        if (response == null) return "Sin conexión con el servidor. Revisa tu internet e inténtalo de nuevo."
        return ApiErrorMessages.httpErrorMessage(response.raw().code, readErrorBody(response), defaultMessage)
    }

    private fun readErrorBody(response: Response<*>?): String? =
        runCatching { response?.errorBody()?.string() }.getOrNull()

    private suspend fun <T> await(call: Call<T>): Response<T>? =
        withContext(Dispatchers.IO) { runCatching { call.execute() }.getOrNull() }
}
