package com.tordaren.utils

import android.content.Context
import b8.g_2
import com.tordaren.network.SocketManager
import com.tordaren.services.LocationService
import com.tordaren.ui.TripState
import o5.e_2
import java.security.KeyStore

/**
 * UserSession — datos de sesión guardados en preferencias cifradas.
 */
object UserSession {

 // ── Referencia a las preferencias cifradas ──
 @JvmField
 var securePrefs: e_2? = null

 // ── State ──
 @JvmStatic
 fun init(context: Context) {
  // Initialisation happens only while securePrefs is null, so repeat calls do nothing. If both
  // attempts below fail, a later call tries again.
  if (securePrefs == null) {
   val ctx = context.applicationContext
   try {
    val helper = g_2(ctx)
    helper.n()
    securePrefs = e_2.a(
     ctx,
     "tordaren_secure_prefs",
     helper.d()
    )
   } catch (e: Exception) {
    // AndroidKeyStore corrompido
    // Solución: borrar datos cifrados + regenerar master key → auto-recuperación
    ctx.getSharedPreferences("tordaren_secure_prefs", Context.MODE_PRIVATE)
     .edit().clear().commit()
    // Everything stored in the file was cleared above, so a successful recovery starts with an
    // empty session.
    try {
     val ks = KeyStore.getInstance("AndroidKeyStore")
     ks.load(null)
     // Borrar masterKey corrompida explícitamente
     ks.deleteEntry("_androidx_security_master_key_")
     // Nueva instancia para volver a obtener la master key
     val newHelper = g_2(ctx)
     newHelper.n()
     securePrefs = e_2.a(
      ctx,
      "tordaren_secure_prefs",
      newHelper.d()
     )
    } catch (retryE: Exception) {
     // Último recurso: las preferencias cifradas permanecen null
    }
   }
  }
 }

 // ── Getters (leen de las preferencias cifradas) ──
 @JvmStatic
 val jwtToken: String? get() = securePrefs?.getString("jwt_token", null)
 @JvmStatic
 val userId: String? get() = securePrefs?.getString("user_id", null)
 @JvmStatic
 val userName: String? get() = securePrefs?.getString("user_name", null)
 @JvmStatic
 val userEmail: String? get() = securePrefs?.getString("user_email", null)
 @JvmStatic
 val userPhotoUrl: String? get() = securePrefs?.getString("user_photo_url", null)
 /**
  * Falls back to "passenger" both when the key is missing and when the preferences never opened.
  */
 @JvmStatic
 val userType: String get() = securePrefs?.getString("user_type", "passenger") ?: "passenger"
 /**
  * With no stored account_type this mirrors userType, including its "passenger" default.
  */
 @JvmStatic
 val accountType: String get() = securePrefs?.getString("account_type", null) ?: userType
 @JvmStatic
 val isApproved: Boolean get() = securePrefs?.getBoolean("is_approved", false) ?: false

 // ── Setters (escriben en las preferencias cifradas) ──
 @JvmStatic
 fun setJwtToken(token: String) {
  // Every setter silently does nothing while securePrefs is null, so the value is lost rather than
  // failing.
  securePrefs?.edit()?.putString("jwt_token", token)?.apply()
  // Reconnect socket with new token
  try { SocketManager.reconnectWithFreshToken() } catch (e: Exception) {}
 }
 @JvmStatic
 fun setUserId(id: String?) { securePrefs?.edit()?.putString("user_id", id)?.apply() }
 @JvmStatic
 fun setUserName(name: String) { securePrefs?.edit()?.putString("user_name", name)?.apply() }
 @JvmStatic
 fun setUserEmail(email: String) { securePrefs?.edit()?.putString("user_email", email)?.apply() }
 @JvmStatic
 fun setUserPhotoUrl(url: String?) { securePrefs?.edit()?.putString("user_photo_url", url)?.apply() }
 @JvmStatic
 fun setUserType(type: String) { securePrefs?.edit()?.putString("user_type", type)?.apply() }
 @JvmStatic
 fun setAccountType(type: String) { securePrefs?.edit()?.putString("account_type", type)?.apply() }
 @JvmStatic
 fun setApproved(approved: Boolean) { securePrefs?.edit()?.putBoolean("is_approved", approved)?.apply() }

 // Photo missing flag
 // Stores userId when the photo is missing
 @JvmStatic
 fun setPhotoMissingFlag(missing: Boolean) {
  // userId is read before editing. With no userId the flag is removed even when missing is true.
  val uid = userId
  securePrefs?.edit()?.apply {
   if (missing && uid != null) putString("foto_falta_user", uid)
   else remove("foto_falta_user")
   apply()
  }
 }

 // Legal gate flag
 // Stores userId when legal acceptance is confirmed
 @JvmStatic
 fun setLegalAccepted(accepted: Boolean) {
  // The flag holds the uid, not a boolean. With no userId it is removed even when accepted is
  // true.
  val uid = userId
  securePrefs?.edit()?.apply {
   if (accepted && uid != null) putString("legal_ok_user", uid)
   else remove("legal_ok_user")
   apply()
  }
 }

 /** Keeps the role chosen on the welcome screen as the user type until the server says otherwise. */
 @JvmStatic
 fun saveRole(role: String) = setUserType(role)

 @JvmStatic
 fun setLoggedIn(loggedIn: Boolean) {
  securePrefs?.edit()?.putBoolean("is_logged_in", loggedIn)?.apply()
 }

 /**
  * Only two keys of AppPreferences are removed. The encrypted file is wiped completely.
  */
 @JvmStatic
 fun clearSession() {
  // Preferencias cifradas — borrar todas las claves
  securePrefs?.edit()?.let { e ->
   e.clear()
   e.apply()
  }
  // Claves de sesión en SharedPreferences
  AppPreferences.prefs?.edit()
   ?.remove("active_vehicle_id")
   ?.remove("ultimo_metodo_pago")
   ?.apply()
  // Limpiar estado en memoria del socket y location service
  try {
   // One try covers every step below, so an exception in disconnect skips the location and ride
   // resets.
   val socketManager = SocketManager
   socketManager.disconnect()
   // Limpiar tracking de ubicación
   LocationService.lastLocation = null
   LocationService.providerName = null
   LocationService.running = false
   // Limpiar estado de viaje
   TripState.trip = null
   // The phase is reset to "accepted", not null, so readers always see a non-empty phase.
   TripState.phase = "accepted"
   TripState.tripStartMs = 0L
   TripState.arrivedMs = 0L
   LocationService.appContext?.let {
    tordaren.socket.SocketEvents.stopLocationService(it)
   }
  } catch (e: Exception) {}
 }
}
