package com.tordaren.ui

import ce.*
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import android.widget.Toast
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.LocalContext
import com.tordaren.network.RetrofitClient
import com.tordaren.utils.UserSession

/**
 * Pantalla principal del pasajero (ruta "map"): el mapa para pedir un viaje, las ofertas de los
 * conductores, el viaje en curso y el menú lateral. Es la pantalla de solicitud de viaje con los
 * destinos de la navegación: chat del viaje, historial, modo conductor, cerrar sesión, ayuda
 * (abre un ticket de soporte y su chat), perfil y viajes compartidos.
 */
@Composable
fun PassengerHomeScreen(
    onOpenChat: (String) -> Unit,
    onOpenHistory: () -> Unit,
    onSwitchToDriver: () -> Unit,
    onLogout: () -> Unit,
    onOpenSupportChat: (Int, String) -> Any?,
    onOpenProfile: () -> Unit,
    onOpenSharedRide: () -> Unit,
    onAccountDeleted: () -> Unit = onLogout,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    RideRequestScreen(
        onOpenChat = onOpenChat,
        onOpenHistory = onOpenHistory,
        onSwitchToDriver = onSwitchToDriver,
        onLogout = onLogout,
        // The deletion of "Privacidad y mis datos" (DELETE api/user/{id}); once done, what that screen
        // does next (the notice, the session cleared, welcome); a refusal is shown as a notice.
        onDeleteAccount = { ctx, _ ->
            scope.launch {
                val error = mutableStateOf<String?>(null)
                deleteAccountCoroutine(onAccountDeleted, mutableStateOf(true), mutableStateOf(true), error, mutableStateOf(false))
                error.value?.let { Toast.makeText(ctx, it, Toast.LENGTH_LONG).show() }
            }
        },
        onOpenSupport = { requestPassengerSupport(context, onOpenSupportChat) },
        onOpenProfile = onOpenProfile,
        onOpenSharedRide = onOpenSharedRide,
    )
}

/**
 * "Ayuda": abre un ticket de soporte del pasajero y, cuando el servidor lo crea, abre su chat con
 * el id y el número del ticket.
 */
fun requestPassengerSupport(context: Context, onOpenSupportChat: (Int, String) -> Any?) {
    val userId = UserSession.userId ?: ""
    val ticket = SupportTicketRequest(userId, "passenger", "Ayuda en Viaje", "Hola, necesito soporte con mi viaje.")
    @Suppress("UNCHECKED_CAST")
    RetrofitClient.instance.createSupportTicket(ticket)
        // SupportChatCallback, as the map's own "Ayuda" (UiActionDispatcher 7): a fresh token in the
        // reply is kept and the socket reconnects with it.
        .enqueue(SupportChatCallback(onOpenSupportChat as (Any?, Any?) -> Any?, context, mutableStateOf(true), mutableStateOf(true)))
}

/** The home screen with an explicit composer, as decompiled callers draw it. */
@JvmName("passengerHomeScreenWith")
fun PassengerHomeScreen(
    onOpenChat: (String) -> Unit,
    onOpenHistory: () -> Unit,
    onSwitchToDriver: () -> Unit,
    onLogout: () -> Unit,
    onOpenSupportChat: (Int, String) -> Any?,
    onOpenProfile: () -> Unit,
    onOpenSharedRide: () -> Unit,
    composer: Composer,
    changed: Int,
) = composeWith(composer) {
    PassengerHomeScreen(onOpenChat, onOpenHistory, onSwitchToDriver, onLogout, onOpenSupportChat, onOpenProfile, onOpenSharedRide)
}
