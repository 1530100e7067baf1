package com.tordaren.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * This is the default text for ShowCameraNotice. Callers can pass a more specific message.
 */
const val AVISO_CAMARA_GENERAL =
    "MiApp usa la cámara solo para tomar fotos fijas: " +
    "tu foto de perfil y, si eres conductor, tus documentos y tu vehículo. " +
    "Nunca graba video ni audio."

/**
 * Diálogo con el aviso sobre el uso de la cámara.
 */
@Composable
fun ShowCameraNotice(
    mensaje: String = AVISO_CAMARA_GENERAL,
    onContinue: () -> Unit,
    onDismiss: () -> Unit
) {
    // Tapping outside the dialog or pressing back calls onDismiss, the same as Cancelar.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(20.dp)) {
                Text(mensaje)
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(onClick = onDismiss) { Text("Cancelar") }
                    // The dialog never closes itself. Callers must hide it in onContinue and in
                    // onDismiss.
                    Button(onClick = onContinue) { Text("Continuar") }
                }
            }
        }
    }
}

/** The same camera notice under the name PermissionHelper calls it by. */
@Composable
fun AvisoCamaraDialog(mensaje: String, onContinue: () -> Unit, onDismiss: () -> Unit) =
    ShowCameraNotice(mensaje, onContinue, onDismiss)

/** The same camera notice under the name FaceVerificationScreen calls it by. */
@Composable
fun PermissionExplanationDialog(mensaje: String, onContinue: () -> Unit, onDismiss: () -> Unit) =
    ShowCameraNotice(mensaje, onContinue, onDismiss)

/** The camera notice with its general text, as PhotoCapture asks for it before the permission. */
@Composable
fun CameraPermissionDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) =
    ShowCameraNotice(onContinue = onConfirm, onDismiss = onDismiss)

/** The same camera notice under the name the face capture (rememberFaceCapture) calls it by. */
@Composable
fun CameraNotice(mensaje: String, onContinue: () -> Unit, onDismiss: () -> Unit) =
    ShowCameraNotice(mensaje, onContinue, onDismiss)
