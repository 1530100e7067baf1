/*
 * Composables and helpers for sharing an emergency message by SMS. showMessageDialog shows the
 * message and passes its state holders to TripScreenLambda; while confirmSms is true it shows
 * showSmsConfirmDialog in its place. That dialog checks the edited contact and hands its result to
 * PanelLambda. sendSms opens the messaging app with the text filled in, and buildEmergencyMessage
 * composes that text from the time, the actions and the coordinates.
 */
@file:JvmName("EmergencyShareDialogs")

package com.tordaren.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.tordaren.utils.ContactAndPlaceStore
import theme.darkSurface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.runtime.currentComposer
import theme.textTertiary as mutedText

/**
 * Emergency share by SMS via the default messaging app (the user confirms the send).
 */
@Composable
fun showSmsConfirmDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The contact is loaded once per composition. The MutableState holders, not plain values, go
    // to SosNotifyScreen and PanelLambda so that edits made there recompose this dialog.
    val emergencyContact = remember { ContactAndPlaceStore.loadContact() }
    val contactNameState = remember { mutableStateOf(emergencyContact?.name ?: "") }
    val contactPhoneState = remember { mutableStateOf(emergencyContact?.phone ?: "") }
    var contactName by contactNameState
    var contactPhone by contactPhoneState
    // Accepts a 10-digit local number starting with 3, or the same number prefixed with 57
    val colombianLocalSmsDigits = run {
        // Keeps digits only, so "(300) 123-4567" becomes "3001234567", which has 10 digits, starts
        // with 3 and is accepted unchanged.
        val between = StringBuilder()
        for (ch in contactPhone) {
            if (ch.isDigit()) {
                between.append(ch)
            }
        }
        val digitsOnly = between.toString()
        val colombianPhone = when {
            digitsOnly.length == 10 && digitsOnly.startsWith("3") -> digitsOnly
            // "+57 300 123 4567" gives "573001234567" (12 digits), and substring(2) drops the 57
            // to leave "3001234567"; any other shape yields null.
            digitsOnly.length == 12 && digitsOnly.startsWith("573") -> digitsOnly.substring(startIndex = 2)
            else -> null
        }
        colombianPhone
    }
    val colombianSmsDigits: String? = colombianLocalSmsDigits
    // The name is trimmed first, so " A " counts as 1 character and fails. The check is recomputed
    // on every recomposition as the state changes.
    val isSmsContactValid = contactName.trim().length in 2..40 && colombianSmsDigits != null
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = darkSurface,
        title = { DialogTitle(title = "Notificar por SMS") },
        text = { 
            SosNotifyScreen(
                colombianSmsDigits, 
                emergencyContact, 
                context, 
                onDismiss, 
                contactNameState, 
                contactPhoneState
            ) 
        },
        confirmButton = { PanelLambda(colombianSmsDigits, context, onDismiss, isSmsContactValid, contactNameState).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar", color = mutedText) } },
    )
}

@Composable
fun showMessageDialog(message: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val confirmSmsState = remember { mutableStateOf(false) }
    val emergencyContactState = remember { mutableStateOf(ContactAndPlaceStore.loadContact()) }
    var confirmSms by confirmSmsState
    var emergencyContact by emergencyContactState
    // The early return stops this AlertDialog from being composed while the confirm dialog is
    // open. Closing the confirm dialog reloads the contact from the store.
    if (confirmSms) {
        showSmsConfirmDialog(
            onDismiss = { 
                confirmSms = false
                emergencyContact = ContactAndPlaceStore.loadContact()
            },
        )
        return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { DialogTitle(title = "Mensaje de emergencia") },
        text = { TripScreenLambda(context, message, emergencyContactState, confirmSmsState, 2).invoke(currentComposer, 0) },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Cerrar", color = mutedText) } },
        containerColor = darkSurface,
    )
}

/**
 * ACTION_SENDTO with an smsto URI and an sms_body extra only opens a messaging app with the text
 * filled in, and the user still has to send it.
 */
fun sendSms(context: Context, contact: ContactAndPlaceStore.Contacto, message: String) {
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("smsto:${contact.phone}")
            ).putExtra("sms_body", message)
        )
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "Este tel\u00e9fono no puede enviar mensajes.", Toast.LENGTH_LONG).show()
    }
}

fun buildEmergencyMessage(actions: List<String>, latitude: Double?, longitude: Double?): String {
    // Formats the current time as hour, minutes and an AM/PM marker using Colombian Spanish.
    val over = SimpleDateFormat("h:mm a", Locale.forLanguageTag("es-CO")).format(Date())
    val body = StringBuilder("URGENTE: Necesito ayuda. Estoy en un viaje de Tordaren ($over).")
    // Blank actions are dropped, and each other action goes on its own line.
    for (action in actions.filter { !it.isBlank() }) {
        body.append('\n').append(action)
    }
    // The link is added only when both coordinates exist. Doubles print as-is, so 4.6 and -74.08
    // give q=4.6,-74.08.
    if (latitude != null && longitude != null) {
        body.append("\nMi ubicaci\u00f3n: https://maps.google.com/?q=$latitude,$longitude")
    }
    body.append("\nSi no te respondo, llama al 123.")
    return body.toString()
}
