package tordaren.socket

import com.tordaren.services.LocationService
import org.json.JSONArray
import io.socket.emitter.Emitter
import app.flow.submit

internal class SocketEventListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        try {
            // Exceptions never reach the emitter, and a missing or non-JSONArray first argument
            // is ignored.
            val message = (args.getOrNull(0) as? JSONArray)
            if (message != null) {
                LocationService.septenaryRateLimiter.submit(message)
            }
        } catch (_: Exception) {
        }
    }
}
