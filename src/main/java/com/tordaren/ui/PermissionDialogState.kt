package com.tordaren.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PermissionDialogState {
    var abierta by mutableStateOf(false)
    var revisando by mutableStateOf(false)
    var aviso by mutableStateOf<String?>(null)
    var pedirPermiso: () -> Unit = {}

    // Guarda el aviso y lanza la solicitud de permiso
    fun solicitarPermiso(mensaje: String?) {
        // The notice is set before pedirPermiso runs, and null clears any earlier one.
        aviso = mensaje
        pedirPermiso()
    }

    // The same request, as the registration callbacks call it: the notice, then the camera again.
    fun showAviso(mensaje: String?) = solicitarPermiso(mensaje)
}
