package com.tordaren.ui.components

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.tordaren.utils.UserSession
import java.util.concurrent.ExecutorService

// Libera el ejecutor de la cámara al salir de la composición.
internal fun cameraExecutorDisposer(
    cameraExecutor: ExecutorService,
    cameraProvider: MutableState<ProcessCameraProvider?>
): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose {
        // shutdown() refuses new tasks but still runs those already queued.
        cameraExecutor.shutdown()
        // The safe call covers the case where the provider was never obtained.
        cameraProvider.value?.unbindAll()
    }
}

// Guarda el rol elegido y pasa a la pantalla de acceso.
internal fun onRoleSelected(
    navController: NavController,
    selectedRole: MutableState<String>
): (String) -> Unit = { role ->
    selectedRole.value = role
    UserSession.saveRole(role)
    navController.navigate("auth")
}
