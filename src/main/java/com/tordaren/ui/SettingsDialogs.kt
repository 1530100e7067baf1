package com.tordaren.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import theme.getDialogBackground

/**
 * Settings "Información": how routes are opened. "Navegar" opens the chosen navigator; when it is
 * not installed (or the choice is Tordaren's map) the phone's map chooser opens instead.
 */
@Composable
fun ShowInfoDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Entendido") }
        },
        title = { Text("Navegador") },
        text = {
            Text("Al tocar \"Navegar\" en un viaje, la ruta se abre en el navegador que elijas. Si esa app no está instalada, te mostramos las apps de mapas de tu celular.")
        },
        containerColor = getDialogBackground()
    )
}
