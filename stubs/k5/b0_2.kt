// Stand-in name: k5.b0_2 is androidx.navigation.NavHostController (R8 name); its renamed members hand on to the real ones.
package k5

import androidx.navigation.NavOptionsBuilder

typealias b0_2 = androidx.navigation.NavHostController

/** navigate(route, builder): the decompiled builder lambdas are (Any?) -> Any?, so the builder's result is ignored. */
fun b0_2.h(route: String, builder: (NavOptionsBuilder) -> Any?) {
    navigate(route) { builder(this) }
}

/** popBackStack() */
fun b0_2.k(): Boolean = popBackStack()

/**
 * The static form b0_2.j(navController, route, navOptions, 6) is navigate$default with navOptions and
 * navigatorExtras defaulted (mask bits 2 and 4); a Kotlin typealias can't hold it, so callers are
 * written navController.j(route, navOptions, mask).
 */
fun b0_2.j(route: String, navOptions: androidx.navigation.NavOptions?, mask: Int) {
    navigate(route, if ((mask and 2) != 0) null else navOptions, null)
}
