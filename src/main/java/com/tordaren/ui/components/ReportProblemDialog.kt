/*
 * Shows a dialog where the passenger types a problem and sends it. The text lives in remembered
 * state, and the send button stays disabled while that text is blank. Sending passes the trimmed
 * text to onSubmit, then closes the dialog through onDismiss.
 */
package com.tordaren.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.theme.AppColors

/** "Reportar un problema": el pasajero describe el problema y lo envía; vacío no se envía. */
@Composable
fun ReportProblemDialog(onDismiss: () -> Unit, onSubmit: (String) -> Unit) {
    // Remembered so the typed text survives recomposition; it starts empty, so "Enviar" stays
    // disabled until something other than spaces is typed.
    val description = remember { mutableStateOf("") }
    // Sending calls onSubmit before onDismiss, so the caller gets the text before the dialog
    // closes; for example, "  sin luz " is sent as "sin luz".
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                enabled = description.value.isNotBlank(),
                onClick = {
                    onSubmit(description.value.trim())
                    onDismiss()
                },
            ) { Text("Enviar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Reportar un problema") },
        text = {
            OutlinedTextField(
                value = description.value,
                onValueChange = { description.value = it },
                placeholder = { Text("Describe tu problema...") },
            )
        },
        containerColor = AppColors.surface,
    )
}
