// Stand-in name: a7.j_2 is androidx.navigation.NavArgument.Builder (R8 name); its field L is the argument type (written with setType, read back through build().type, which gives NavType.StringType while no type is set, as NavArgument.Builder.build does).
package a7

import androidx.navigation.NavArgument
import androidx.navigation.NavType

typealias j_2 = NavArgument.Builder

/** The argument type: set = setType(value), get = build().type. */
@Suppress("UNCHECKED_CAST")
var NavArgument.Builder.L: NavType<*>?
    get() = build().type
    set(value) {
        setType(value as NavType<Any?>)
    }
