// Stand-in name: k5.w_2 is androidx.navigation.NavDestination (R8 name); its renamed members hand on to the real ones.
package k5

typealias w_2 = androidx.navigation.NavDestination

/** getRoute() */
val w_2.Q: String? get() = route
