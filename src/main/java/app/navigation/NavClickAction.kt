/*
 * A zero-argument action that navigates to a stored route through navController.h, with caseIndex
 * choosing the variant. Cases 0 and 1 treat the route "back" as a call to navController.k()
 * instead. Case 1 may also prefix the route, as shown below.
 */
package app.navigation

import com.tordaren.MainActivity
import com.tordaren.ui.components.MultiActionLambda
import k5.*
import com.tordaren.utils.UserSession
import k5.b0_2

class NavClickAction(
    val route: String,
    val navController: b0_2,
    val caseIndex: Int
) : () -> Unit {
    /**
     * Takes the controller first and always selects caseIndex 2, the branch with no special
     * handling of "back".
     */
    constructor(navController: b0_2, str: String) : this(str, navController, 2)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val DEFAULT_MODE = MainActivity.DEFAULT_MODE
                if (route == "back") {
                    navController.k()
                } else {
                    navController.h(route, MultiActionLambda(27))
                }
                return
            }
            1 -> {
                val DEFAULT_MODE2 = MainActivity.DEFAULT_MODE
                if (route == "back") {
                    navController.k()
                } else {
                    val userId = UserSession.userId
                    // The current user is routed through the profile photo step when stored as still missing one
                    val pendingFlag = if (userId == null) false else {
                        UserSession.securePrefs?.getString("foto_falta_user", null) == userId
                    }
                    
                    // For route "home", a flagged user goes to "foto_perfil/home"; a user who is
                    // not flagged, or a null userId, goes to "home".
                    val targetRoute = if (pendingFlag) "foto_perfil/" + route else route
                    navController.h(targetRoute, MultiActionLambda(13))
                }
                return
            }
            else -> {
                val DEFAULT_MODE3 = MainActivity.DEFAULT_MODE
                navController.h(route, MultiActionLambda(10))
                return
            }
        }
    }
}
