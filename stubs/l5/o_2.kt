// Stand-in name: l5.o_2 is the R8 class of navigation-compose's NavControllerSaver save lambda; K is its instance, { _, navController -> navController.saveState() }.
package l5

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

object o_2 {
    /** The save half of rememberNavController's Saver: navController.saveState(). */
    @JvmField
    val K: (SaverScope, NavHostController) -> Bundle? = { _, navController -> navController.saveState() }
}
