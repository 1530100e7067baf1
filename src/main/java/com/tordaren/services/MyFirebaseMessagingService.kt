package com.tordaren.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import app.ui.lazy.NotificationHelper
import co.com.tordaren.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.tordaren.MainActivity
import com.tordaren.utils.FcmTokenUploader
import tordaren.socket.ChannelFactory
import v3.o_2
import com.google.firebase.messaging.RemoteMessage

/**
 * Servicio para manejar mensajes de Firebase Cloud Messaging (FCM).
 *
 * Este servicio recibe notificaciones push y muestra un aviso de nuevo pedido.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Se llama cuando se recibe un nuevo mensaje de FCM.
     *
     * @param remoteMessage El mensaje recibido desde Firebase.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A data message flagged as a notification gets one built from its data too (getNotification).
        val notification = remoteMessage.notification

        if (notification != null) {
            // Missing title or body falls back to the new-order defaults.
            val title = notification.title ?: "Nuevo Pedido"
            val body = notification.body ?: "Tienes un cliente cerca."

            // Crear un Intent para abrir la app cuando se toque la notificación
            val intent = Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent, updated on each message; FLAG_IMMUTABLE is required from API 31.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val builder = o_2(this, "TordarenHighPriorityChannel")
            builder.u.icon = R.drawable.ic_logo_tordaren
            builder.e = o_2.b(title)
            builder.f = o_2.b(body)
            builder.c(16, true) // FLAG_AUTO_CANCEL
            builder.k = 2
            builder.o = "call"
            builder.h = pendingIntent
            builder.c(128, true) // FLAG_HIGH_PRIORITY
            builder.g = pendingIntent

            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.prepareChannels()
                val channel = ChannelFactory.create()
                ChannelFactory.applyBaseSettings(channel)
                ChannelFactory.applyExtraSettings(channel)
                manager.createNotificationChannel(channel)
            }
            // The id is the low 32 bits of the current time, so each message adds a new
            // notification; two in the same millisecond replace each other.
            manager.notify(System.currentTimeMillis().toInt(), builder.a())
        }
    }

    /**
     * Se llama cuando se genera un nuevo token de registro para FCM.
     *
     * @param token El nuevo token de FCM.
     */
    override fun onNewToken(token: String) {
        // Called on every token rotation, so the upload can run more than once.
        FcmTokenUploader.uploadToken(token)
    }
}
