// Stand-in name: n1.i1 is androidx.compose.runtime.CompositionLocalMap (R8 name; the type of Composer.currentCompositionLocalMap).
package n1

typealias i1 = androidx.compose.runtime.CompositionLocalMap
