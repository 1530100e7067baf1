package com.tordaren.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Settings "Diagnóstico del dispositivo": the card DiagnosticsLambda (kind 1) draws in a dialog.
 * GPS, the location permission and the battery exemption are read by PermissionStateObserver when
 * the dialog opens and again on every resume (after the user comes back from system settings);
 * "Cerrar diagnóstico" clears [visible].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DeviceDiagnosticsDialog(visible: MutableState<Boolean>) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val gps = remember { mutableStateOf<Any?>(false) }
    val location = remember { mutableStateOf<Any?>(false) }
    val battery = remember { mutableStateOf<Any?>(false) }
    DisposableEffect(owner) {
        val observer = PermissionStateObserver(context, location as MutableState<Boolean?>, battery as MutableState<Boolean?>, gps as MutableState<Boolean?>)
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    val card = remember(context) { DiagnosticsLambda(gps, location, battery, context, visible as MutableState<Any?>) }
    Dialog(onDismissRequest = { visible.value = false }) {
        Surface(shape = RoundedCornerShape(24.dp), color = Color(0xFF1C1C1E)) {
            card.invoke(null, currentComposer, 0)
        }
    }
}
