// Stand-in name: k5.i0_2 is androidx.navigation.NavType (R8 name); its renamed companion constants hand on to the real ones.
package k5

import androidx.navigation.NavType

typealias i0_2 = NavType<*>

/** NavType.IntType */
val NavType.Companion.a: NavType<Int> get() = NavType.IntType

/** NavType.StringType */
val NavType.Companion.d: NavType<String?> get() = NavType.StringType
