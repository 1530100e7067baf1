package com.tordaren.ui

import ce.*
import android.content.Context
import com.tordaren.network.RetrofitClient
import com.tordaren.utils.UserSession

/** Acciones de la pantalla de datos e historial del pasajero. */
object DataScreen {
    /**
     * Abre un ticket de soporte sobre un viaje pasado con el texto escrito por el pasajero; si el
     * ticket se crea, onOpenSupportChat recibe su id y su número (ver SupportTicketCallback).
     */
    @JvmStatic
    fun contactSupport(context: Context, trip: PastTrip, text: String, onOpenSupportChat: (Any?, Any?) -> Any?) {
        val userId = UserSession.userId ?: ""
        val ticket = SupportTicketRequest(userId, "passenger", "Viaje #${trip.id}", text)
        RetrofitClient.instance.createSupportTicket(ticket).enqueue(SupportTicketCallback(onOpenSupportChat, context))
    }
}
