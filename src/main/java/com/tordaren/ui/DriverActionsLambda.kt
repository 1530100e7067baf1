/*
 * Runs one of three driver actions, chosen by kind at construction, reading and writing four
 * shared Compose states whose meaning depends on kind. Kind 0 checks a phone number and queues an
 * OTP send. Kind 1 marks identity as confirmed and may start location tracking. Any other kind
 * builds a trip summary and opens a share chooser. Every state is cast when read, so callers must
 * fill them with the types the chosen kind expects, otherwise invoke throws.
 */
package com.tordaren.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.tordaren.network.RetrofitClient
import com.tordaren.services.LocationService
import org.maplibre.android.geometry.LatLng

/**
 * Acciones sin parámetros: [kind] 0 envía el código por WhatsApp, 1 confirma la identidad
 * del conductor y cualquier otro valor comparte el viaje en curso.
 */
internal class DriverActionsLambda(
    private val context: Context,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any?>,
    private val fourthState: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            // firstState must hold a String, and surrounding whitespace is dropped before the
            // check.
            val clean = (firstState.value as String).trim()
            // Accepted only with exactly 10 characters after trimming and a leading "3": "
            // 3001234567 " passes, while "2001234567" fails on its first character.
            if (clean.length == 10 && clean.startsWith("3")) {
                setChecked(secondState, true)
                RetrofitClient.instance.sendWhatsAppOtp(OtpRequest(clean)).enqueue(
                    OtpSendCallback(context, secondState, thirdState, fourthState) as retrofit2.Callback<WhatsAppOtpResponse>
                )
            } else {
                Toast.makeText(context, "Ingresa un celular válido de 10 dígitos (ej. 300 123 4567)", Toast.LENGTH_SHORT).show()
            }
        }
        else if (kind == 1) {
            firstState.value = false
            // When secondState is already true, only the flag is raised and a toast is shown with
            // duration 1, which equals Toast.LENGTH_LONG.
            if (secondState.value as Boolean) {
                DriverTripUi.setBooleanFlag(thirdState, true)
                Toast.makeText(
                    context,
                    "Tu selfie ya está verificada. Falta que el equipo de Movilo apruebe tu cuenta de conductor.",
                    1
                ).show()
            } else {
                fourthState.value = true
                DriverTripUi.setBooleanFlag(thirdState, true)
                // The running flag is set before the permission check, so it is true whether or
                // not the service is started below.
                LocationService.running = true
                if (ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        val serviceIntent = Intent(context, LocationService::class.java)
                        // From Android 8.0 the service is started as a foreground service, and
                        // older versions use a plain start; any exception is swallowed so the
                        // toast below still appears.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ContextCompat.startForegroundService(context, serviceIntent)
                        } else {
                            context.startService(serviceIntent)
                        }
                    } catch (ignored: Exception) {
                    }
                }
                Toast.makeText(context, "\u00a1Identidad verificada! Estás En Línea.", Toast.LENGTH_SHORT).show()
            }
        }
        else {
            val tripDriver = firstState.value as AcceptedOffer?
            val safeId = secondState.value as String
            // Each optional part begins with its own newline, so a blank id, a missing plate or a
            // missing location leaves no empty line in the message.
            val liveUrl = if (!safeId.isBlank()) {
                "\nSigue mi viaje en vivo: https://api.movilo.example/api/trips/share/$safeId"
            } else {
                ""
            }
            val driverName = tripDriver?.driverName ?: ""
            val vehiclePlate = tripDriver?.vehiclePlate
            val plateLine = if (vehiclePlate != null && !vehiclePlate.isBlank()) {
                "Placa: " + vehiclePlate + "\n"
            } else {
                ""
            }
            val finalDestText = thirdState.value as String
            val currentLat = fourthState.value as LatLng?
            val mapsUrl = if (currentLat != null) {
                "\nMi ubicación: https://maps.google.com/?q=" + currentLat.latitude + "," + currentLat.longitude
            } else {
                ""
            }
            // Example: with no accepted offer, destination "Centro" and no location, the text is
            // the intro line, "Conductor: " with an empty name, then "Destino: Centro" with
            // nothing after it.
            val shareMessage = "Estoy en un viaje de Movilo.\nConductor: " + driverName + "\n" + plateLine + "Destino: " + finalDestText + mapsUrl + liveUrl
            val sendIntent = Intent("android.intent.action.SEND")
            sendIntent.type = "text/plain"
            sendIntent.putExtra("android.intent.extra.TEXT", shareMessage)
            context.startActivity(Intent.createChooser(sendIntent, "Compartir mi viaje"))
        }
    }
}
