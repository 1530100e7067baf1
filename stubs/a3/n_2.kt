// Stand-in name: a3.n_2 is navigation-compose's R8-merged NavHostController lambdas: kind 14 is NavControllerSaver's restore, which builds a controller (createNavController) and restores its saved state.
package a3

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class n_2(val kind: Int, val context: Context) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = createNavController(context).apply { restoreState(saved as Bundle?) }

    companion object {
        /** navigation-compose's createNavController(context): the Compose and dialog navigators added. */
        @JvmStatic
        fun createNavController(context: Context): NavHostController = NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}
