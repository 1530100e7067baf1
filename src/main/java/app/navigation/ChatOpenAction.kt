/*
 * Navigates to a trip's chat by appending the trip id to "chat/" and passing that route to
 * navController.navigate.
 */
package app.navigation

import com.tordaren.MainActivity
import k5.*
import k5.b0_2

class ChatOpenAction(
    val navController: b0_2,
    val caseIndex: Int
) : (String) -> Unit {
    override fun invoke(tripId: String) {
        // Both branches build the same route, so tripId "42" gives "chat/42" for any caseIndex.
        when (caseIndex) {
            0 -> {
                val DEFAULT_MODE = MainActivity.DEFAULT_MODE
                navController.navigate("chat/" + tripId)
                return
            }
            else -> {
                val DEFAULT_MODE2 = MainActivity.DEFAULT_MODE
                navController.navigate("chat/" + tripId)
                return
            }
        }
    }
}
