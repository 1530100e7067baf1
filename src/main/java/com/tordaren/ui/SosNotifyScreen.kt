package com.tordaren.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.utils.ContactAndPlaceStore
import theme.getTextSecondary
import l1.b

// Contenido del aviso SOS: nombre y celular del contacto, y una acción si ya hay un contacto guardado.
@Composable
fun SosNotifyScreen(
    prefill: String?,
    contact: ContactAndPlaceStore.Contacto?,
    context: Context,
    onAction: () -> Unit,
    message: MutableState<String>,
    messageError: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = "Si tocas SOS podr\u00e1s avisarle con un toque por WhatsApp o SMS, con tu viaje y tu ubicaci\u00f3n. Se guarda solo en este celular: Movilia no lo recibe.",
            color = getTextSecondary(),
            fontSize = 12.sp,
        )
        val value = message.value
        TextField(
            value = value,
            onValueChange = { message.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Nombre") },
            singleLine = true,
        )
        val value1 = messageError.value
        // Hay error cuando se escribió algo pero no quedó un número válido.
        val phoneError = !messageError.value.isBlank() && prefill == null
        TextField(
            value = value1,
            onValueChange = { messageError.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Celular") },
            supportingText = { PhoneSupportingText(prefill, messageError) },
            isError = phoneError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        // The remove button appears only when a contact is saved; with a null contact, only the two
        // fields show.
        if (contact != null) {
            // Keyed on context and onAction, so a new ActionRunner is built when either changes;
            // otherwise the same one survives recompositions.
            val runner = remember(context, onAction) {
                ActionRunner(context, 3, onAction)
            }
            Button(
                onClick = runner as () -> Unit,
            ) {
                Text("Quitar contacto")
            }
        }
    }
}

// Botón de confirmación: se habilita solo cuando el estado tiene una selección.
@Composable
fun SelectionConfirmButton(
    state: l1.m4_2,
    target: String?,
    source: SnapshotStateMap<String, Any?>,
    selection: MutableState<*>,
    selectionText: MutableState<*>,
    dialogOpen: MutableState<*>,
) {
    // Keyed only on state and target: later changes to source or the MutableState arguments reuse
    // the action first built for those keys.
    val action = remember(state, target) {
        ConfirmSelectionAction(state, target, source, selection, selectionText, dialogOpen)
    }
    // Disabled while state.b() returns null.
    Button(
        onClick = action,
        enabled = state.b() != null,
    ) {
        Text("Aceptar")
    }
}
