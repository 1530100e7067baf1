// Stand-in name: k5.k0_2 is androidx.navigation.Navigator (R8 name), the element type of rememberNavController(vararg navigators).
package k5

import androidx.navigation.NavDestination

typealias k0_2 = androidx.navigation.Navigator<out NavDestination>
