package effects

import android.widget.Toast
import com.tordaren.MainActivity
import com.tordaren.network.SessionEvents
import com.tordaren.utils.UserSession
import kotlinx.coroutines.CoroutineScope

/**
 * Watches for an expired session (the backend refused the token): the session is cleared and the
 * user goes back to the welcome screen. An expiry counted before this effect started is not
 * acted on again.
 */
class ActivityNavEffect(
    val activity: MainActivity,
    val navController: k5.b0_2,
    val completion: Any?,
    val arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val seen = SessionEvents.INSTANCE.expired.value as Int
        SessionEvents.INSTANCE.expired.collect { count ->
            if ((count as Int) > seen) {
                UserSession.clearSession()
                UserSession.setLoggedIn(false)
                Toast.makeText(activity, "Tu sesión expiró. Inicia sesión de nuevo.", Toast.LENGTH_LONG).show()
                navController.navigate("welcome") { popUpTo(0) }
            }
        }
    }
}
