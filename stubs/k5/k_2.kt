// Stand-in name: k5.k_2 is androidx.navigation.NavBackStackEntry (R8 name); its renamed members hand on to the real ones.
package k5

import android.os.Bundle
import androidx.navigation.NavDestination

typealias k_2 = androidx.navigation.NavBackStackEntry

/** getArguments() */
fun k_2.c(): Bundle? = arguments

/** getDestination() */
val k_2.L: NavDestination get() = destination
