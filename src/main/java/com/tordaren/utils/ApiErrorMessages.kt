/*
 * Turns HTTP status codes, error bodies and network exceptions into Spanish messages for the user.
 * httpErrorMessage handles server outages by status alone; for other codes it prefers text taken
 * from a JSON body by extractServerMessage, then the caller's fallback, then a generic text that
 * includes the code. connectionErrorMessage chooses by exception type. messageFor, fromThrowable
 * and fromHttpError only delegate, and @JvmStatic lets Java callers use all of them as static
 * methods.
 */
package com.tordaren.utils

import ca.b
import com.google.gson.JsonObject
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Mensajes legibles para errores HTTP y de red en la app.
 */
object ApiErrorMessages {

    /**
     * Returns a short message from a JSON-object error body, or null so that callers use their own
     * text instead.
     */
    @JvmStatic
    fun extractServerMessage(body: String?): String? {
        if (body.isNullOrBlank()) return null
        val trimmed = body.trim()
        // Bodies that do not start with '{', such as arrays or plain text, return null before any
        // parsing.
        if (!trimmed.startsWith("{")) return null
        return try {
            val obj = ca.l_2().b(JsonObject::class.java, trimmed) ?: return null
            // "message" is checked before "error", so it wins when both are non-empty; object,
            // array and JSON-null values are skipped.
            val candidates = listOf("message", "error")
                .mapNotNull { key ->
                    val el = obj.get(key)
                    if (el != null && el.isJsonPrimitive) el.asString?.trim() else null
                }
            candidates
                .firstOrNull { it.isNotEmpty() }
                ?.let {
                    // A 200-character message keeps its first 159 characters, drops trailing
                    // spaces and gains "…", so the result is never longer than 160 characters.
                    if (it.length > 160) it.take(159).trimEnd() + "…" else it
                }
        } catch (e: Exception) {
            // Any parse failure gives null, which leaves the fallback chain to the caller.
            null
        }
    }

    @JvmStatic
    fun httpErrorMessage(code: Int, body: String?, fallback: String?): String {
        return when {
            // 502–504 and 520–527 ignore the body and share the "unavailable" text.
            code == 502 || code == 503 || code == 504 || code in 520..527 ->
                "El servidor no está disponible en este momento. Intenta de nuevo en unos minutos."
            code == 500 ->
                "Ocurrió un error en el servidor. Intenta de nuevo."
            // 429 and 408 use server text when there is any and a fixed hint otherwise. For any
            // other code, such as 404 with no body and a null fallback, the result is "…(código
            // 404)".
            code == 429 ->
                extractServerMessage(body) ?: "Demasiados intentos. Espera un momento."
            code == 408 ->
                extractServerMessage(body) ?: "El servidor tardó demasiado en responder. Intenta de nuevo."
            else -> extractServerMessage(body)
                ?: fallback
                ?: "No se pudo completar la solicitud (código $code)."
        }
    }

    /**
     * The specific exceptions are matched before IOException, their superclass; a throwable that
     * is not an IOException gets the generic text.
     */
    @JvmStatic
    fun connectionErrorMessage(throwable: Throwable): String {
        return when (throwable) {
            is UnknownHostException,
            is ConnectException,
            is SocketTimeoutException ->
                "Sin conexión con el servidor. Revisa tu internet e intenta de nuevo."
            is SSLException ->
                "Sin conexión con el servidor. Revisa tu internet e intenta de nuevo."
            is IOException ->
                "Sin conexión con el servidor. Revisa tu internet e intenta de nuevo."
            else -> "No se pudo completar la solicitud. Intenta de nuevo."
        }
    }

    /** The connection-error text, under the names the Java callbacks use. */
    @JvmStatic
    fun messageFor(throwable: Throwable): String = connectionErrorMessage(throwable)

    /**
     * Same result as messageFor.
     */
    @JvmStatic
    fun fromThrowable(throwable: Throwable): String = connectionErrorMessage(throwable)

    /** The HTTP-error text, under the name the Java callbacks use. */
    @JvmStatic
    fun fromHttpError(code: Int, body: String?, fallback: String?): String = httpErrorMessage(code, body, fallback)
}
