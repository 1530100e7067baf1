package com.tordaren.ui

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

/** Título de los diálogos de emergencia (showSmsConfirmDialog, showMessageDialog). */
@Composable
fun DialogTitle(title: String) {
    Text(title)
}

/** Texto de ayuda del campo "Celular" de SosNotifyScreen: aparece cuando lo escrito no es un celular válido. */
@Composable
fun PhoneSupportingText(prefill: String?, phone: MutableState<String>) {
    if (!phone.value.isBlank() && prefill == null) {
        Text("Ingresa un celular válido de 10 dígitos (ej. 300 123 4567)")
    }
}

/** The date-picker confirm action of SelectionConfirmButton: ActionLambda2's date branch. */
@Suppress("UNCHECKED_CAST")
fun ConfirmSelectionAction(
    state: DatePickerState,
    target: String?,
    source: SnapshotStateMap<String, Any?>,
    selection: MutableState<*>,
    selectionText: MutableState<*>,
    dialogOpen: MutableState<*>,
): () -> Unit = ActionLambda2(
    state, target as String, source, selection as MutableState<Any?>, selectionText as MutableState<Any?>,
    dialogOpen as MutableState<Any?>
)
