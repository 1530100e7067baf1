// Stand-in name: runtime.Composer is androidx.compose.runtime.Composer; the readable getter-style members hand on to the real properties.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias Composer = androidx.compose.runtime.Composer

/** inserting */
fun Composer.isInserting(): Boolean = inserting

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** changed(value: Double) */
fun Composer.changedDouble(value: Double): Boolean = changed(value)
