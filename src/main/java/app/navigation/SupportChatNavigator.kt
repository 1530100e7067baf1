/*
 * Navigates to the support chat from an Int ticket id and a String ticket number, filling the two
 * placeholders AppNavGraph declares for that route. All three kind branches build the same route.
 * For example, 42 and "A7" produce support_chat/42/A7. Arguments of any other type throw
 * ClassCastException before navigation.
 */
package app.navigation

import com.tordaren.MainActivity
import k5.*

/**
 * SupportChatNavigator opens the support chat route for a ticket id and ticket number.
 */
class SupportChatNavigator(
    val navController: k5.b0_2,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val ticketId = p1 as Int
        val ticketNumber = p2 as String
        when (kind) {
            0 -> {
                val defaultMode = MainActivity.DEFAULT_MODE
                navController.navigate("support_chat/$ticketId/$ticketNumber")
            }
            1 -> {
                val defaultMode = MainActivity.DEFAULT_MODE
                navController.navigate("support_chat/$ticketId/$ticketNumber")
            }
            else -> {
                val defaultMode = MainActivity.DEFAULT_MODE
                navController.navigate("support_chat/$ticketId/$ticketNumber")
            }
        }
        return Unit
    }
}
