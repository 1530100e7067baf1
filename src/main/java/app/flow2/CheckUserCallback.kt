package app.flow2

import android.widget.Toast
import androidx.navigation.NavHostController
import com.tordaren.MainActivity
import com.tordaren.ui.UserCheckResponse
import com.tordaren.utils.UserSession
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of check-user on the pending-approval screen: the stored approval follows the server, and
 * an approved driver moves on to the driver screen; anyone else stays and is told so.
 */
class CheckUserCallback(val navController: NavHostController) : Callback<UserCheckResponse> {
    override fun onResponse(call: Call<UserCheckResponse>, response: Response<UserCheckResponse>) {
        val user = response.body()?.user
        if (!response.isSuccessful || user == null) {
            Toast.makeText(navController.context, "No pudimos verificar tu cuenta. Intenta de nuevo.", Toast.LENGTH_SHORT).show()
            return
        }
        UserSession.setApproved(user.is_approved)
        UserSession.setUserType(user.user_type)
        if (user.user_type == "driver" && user.is_approved) {
            navController.navigate(MainActivity.routeForScreen("driver")) {
                popUpTo("pending_approval") { inclusive = true }
            }
        } else {
            Toast.makeText(navController.context, "Tu perfil sigue en revisión.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<UserCheckResponse>, t: Throwable) {
        Toast.makeText(navController.context, "Sin conexión. Intenta de nuevo.", Toast.LENGTH_SHORT).show()
    }
}
