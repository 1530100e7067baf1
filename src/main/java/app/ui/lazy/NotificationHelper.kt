package app.ui.lazy

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * The app's notification channel and the new-request vibration.
 */
object NotificationHelper {
    const val CHANNEL_NAME = "Tordaren"
    private var prepared = false

    /** Marks the channels as set up for this process; creating a channel twice is harmless. */
    @JvmStatic
    fun prepareChannels() {
        prepared = true
    }

    /** The high-importance channel that the service and push notifications post on. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(channelId: String): NotificationChannel =
        NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
            description = "Pedidos y avisos de viaje"
            enableVibration(true)
        }

    /** One 500 ms pulse, as on devices without VibrationEffect. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun vibrationEffect(): VibrationEffect =
        VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
}
