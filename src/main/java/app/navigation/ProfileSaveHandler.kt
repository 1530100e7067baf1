/*
 * Takes a name and an email as its two arguments, writes them into the shared name and email
 * holders and into UserSession, then navigates according to the role holder. The role is first
 * mapped by MainActivity.resolveUserRoute. Navigation passes a MultiActionLambda of kind 7 with
 * the route.
 */
package app.navigation

import com.tordaren.MainActivity
import com.tordaren.ui.components.MultiActionLambda
import k5.*
import com.tordaren.utils.UserSession

/**
 * ProfileSaveHandler stores the entered name and email and navigates to the route for the user's role.
 */
class ProfileSaveHandler(
    val navController: k5.b0_2,
    val nameState: n1.w0_2<String>,
    val emailState: n1.w0_2<String>,
    val roleState: n1.w0_2<String>
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val name = p1 as String
        val email = p2 as String
        val defaultMode = MainActivity.DEFAULT_MODE
        nameState.value = name
        emailState.value = email
        UserSession.setUserEmail(email)
        val route = MainActivity.resolveUserRoute(roleState.value as String)
        // driver_registration is used as the literal route declared in AppNavGraph. Every other
        // result goes through routeForScreen, as the logged-in start route in AppRootContent does.
        val destination = if (route != "driver_registration") {
            MainActivity.routeForScreen(route)
        } else {
            route
        }
        navController.h(destination, MultiActionLambda(7))
        return Unit
    }
}
