/*
 * Makes the high-importance notification channel in steps: create gives a bare channel under
 * CHANNEL_ID, then applyBaseSettings and applyExtraSettings set its description, lights, vibration
 * and lock-screen visibility.
 */
package tordaren.socket

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds the high-priority channel that push notifications are shown on.
 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelFactory {
    /**
     * The id that notifications name to be shown on this channel.
     */
    const val CHANNEL_ID = "TordarenHighPriorityChannel"

    @JvmStatic
    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, "Tordaren", NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun applyBaseSettings(channel: NotificationChannel) {
        channel.description = "Pedidos y avisos de viaje"
        channel.enableLights(true)
    }

    /**
     * These settings must reach the channel before it is registered with NotificationManager,
     * which keeps a registered channel's lights and vibration as first set.
     */
    @JvmStatic
    fun applyExtraSettings(channel: NotificationChannel) {
        channel.enableVibration(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
