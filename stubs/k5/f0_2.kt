// Stand-in name: k5.f0_2 is androidx.navigation.NavOptionsBuilder (R8 name); its renamed members hand on to the real ones.
package k5

import androidx.navigation.PopUpToBuilder

typealias f0_2 = androidx.navigation.NavOptionsBuilder

/** popUpTo(route, popUpToBuilder) */
fun f0_2.a(route: String, popUpToBuilder: (PopUpToBuilder) -> Unit) = popUpTo(route, popUpToBuilder)

/**
 * The decompiled static f0_2.b(builder) is popUpTo$default(builder, 0, null, 2, null) specialised by R8:
 * popUpTo(0), which pops everything above the root graph (whose id is 0). A typealias can't hold the
 * static form, so callers are written builder.b().
 */
fun f0_2.b() = popUpTo(0)
