// Stand-in name: k5.f_2 is androidx.navigation.NavArgument (R8 name); f_2(type) is the argument navArgument { type = ... } builds.
package k5

import androidx.navigation.NavArgument
import androidx.navigation.NavType

/** NavArgument.Builder().setType(type).build(): not nullable, no default value. */
@Suppress("UNCHECKED_CAST")
fun f_2(type: NavType<*>): NavArgument = NavArgument.Builder().setType(type as NavType<Any?>).build()
