package com.tordaren.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import k8.*
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

object LocationUtils {

    /**
     * Obtiene una ubicación nueva con timeout. Devuelve null si no hay permisos
     * o si la lectura falla.
     */
    /** The fresh-fix read under the name the request, SOS and "my location" callers use. */
    suspend fun fetchFreshLocation(context: Context, timeoutMs: Long): Location? = lecturaFresca(context, timeoutMs)

    suspend fun lecturaFresca(context: Context, timeoutMs: Long): Location? {
        val fine = w3.h.a(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        val coarse = w3.h.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        // Either permission is enough. With neither, this returns null without asking.
        if (!fine && !coarse) return null

        val cancellationSource = k8.a_2()
        return try {
            // On timeout, withTimeoutOrNull returns null so the caller can proceed without
            // location.
            withTimeoutOrNull(timeoutMs) {
                suspendCancellableCoroutine<Location?> { cont ->
                    try {
                        val task = a8.e_2(context, null, a8.e_2.k, d7.b_2.e, d7.e_2.c)
                            .d(cancellationSource.a)
                        // The isActive checks stop a second resume, or a resume after timeout or
                        // cancellation.
                        task.d(k8.k_2.a) { location -> if (cont.isActive) cont.resume(location) }
                        task.c(k8.k_2.a) { _ -> if (cont.isActive) cont.resume(null) }
                    } catch (e: SecurityException) {
                        if (cont.isActive) cont.resume(null)
                    }
                    // cancellationSource.a() runs on cancellation and again in finally, so every
                    // exit path reaches it.
                    cont.invokeOnCancellation { cancellationSource.a() }
                }
            }
        } finally {
            cancellationSource.a()
        }
    }
}
