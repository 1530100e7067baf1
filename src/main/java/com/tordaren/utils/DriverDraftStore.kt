package com.tordaren.utils

import androidx.security.crypto.MasterKey
import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException

/** Borrador encriptado del registro de conductor con caducidad de una semana. */
object DriverDraftStore {

    /**
     * The preferences file and the plain directory share one name. That directory is only ever
     * deleted here.
     */
    private const val FILE_NAME = "borrador_conductor"
    private const val PLAIN_DIR_NAME = "borrador_conductor"
    private const val KEY_TIME = "fecha"
    private const val KEY_OWNER = "dueno"
    private const val KEY_PREFIX = "t_"

    /** Caducidad absoluta: 7 días tras guardar, sin renovación por acceso. */
    private const val MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000

    /**
     * Volatile makes the cached instance visible across threads. Two racing first calls may each
     * build one, and the last write wins.
     */
    @Volatile
    private var prefs: o5.e_2? = null

    /** Borrado best-effort del directorio del borrador. */
    private fun clearPlainLeftovers(context: Context) {
        try {
            File(context.applicationContext.filesDir, PLAIN_DIR_NAME).deleteRecursively()
        } catch (e: Exception) {
            // Best-effort: los errores se ignoran.
        }
    }

    /** Clave maestra para las preferencias encriptadas. */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun masterKey(context: Context): MasterKey {
        val builder = b8.g_2(context.applicationContext)
        builder.n()
        return builder.d()
    }

    /**
     * The first success is cached, and later calls return it whatever context is passed. Build
     * failures propagate as the declared exceptions.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun getPreferences(context: Context): SharedPreferences =
        prefs ?: o5.e_2
            .a(context.applicationContext, FILE_NAME, masterKey(context))
            .also { prefs = it }

    /**
     * Hidrata el borrador si existe y aún no caducó.
     * Caducado o de otro usuario se borra.
     */
    fun loadDraft(context: Context): Map<String, String> {
        return try {
            val prefs = getPreferences(context)
            val timestamp = prefs.getLong(KEY_TIME, 0L)
            // A timestamp of 0 means nothing was saved, so the result is empty without clearing
            // anything.
            if (timestamp == 0L) {
                emptyMap()
            } else if (System.currentTimeMillis() - timestamp > MAX_AGE_MS ||
                prefs.getString(KEY_OWNER, "") != (UserSession.userId ?: "")
            ) {
                // Stale drafts (older than 604,800,000 ms) and drafts owned by a different user
                // are wiped before returning empty. A missing owner matches only when there is no
                // user.
                clearDraft(context)
                emptyMap()
            } else {
                // Only t_ entries are fields, so fecha and dueno are excluded. For example,
                // t_nombre becomes nombre, and null values become empty strings.
                prefs.all
                    .filterKeys { it.startsWith(KEY_PREFIX) }
                    .mapKeys { it.key.removePrefix(KEY_PREFIX) }
                    .mapValues { it.value?.toString() ?: "" }
            }
        } catch (e: Exception) {
            // Any failure, including creating the key or the preferences, reads as no draft.
            emptyMap()
        }
    }

    /** Borra el directorio del borrador y las preferencias encriptadas; los errores se ignoran. */
    @JvmStatic
    fun clearDraft(context: Context) {
        // The directory is removed first and on its own, so it still goes even if opening the
        // preferences fails.
        clearPlainLeftovers(context)
        try {
            getPreferences(context).edit().clear().apply()
        } catch (e: Exception) {
            // Best-effort: los errores se ignoran.
        }
    }

    /** masterKey under the name the draft photo tasks call it. */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun createMasterKey(context: Context): MasterKey = masterKey(context)

    /** The draft's text fields: loadDraft under the name the registration screen calls it. */
    fun loadFields(context: Context): Map<String, String> = loadDraft(context)

    /** clearDraft under the name the registration screen and its callback call it. */
    @JvmStatic
    fun clear(context: Context) = clearDraft(context)
}
