// Stand-in name: ui.ComposedModifiers is a made-up name for androidx.compose.ui.ComposedModifierKt: composed(modifier, factory) = modifier.composed(factory = factory).
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object ComposedModifiers {
    /** The factory is the compiled form of a @Composable Modifier.() -> Modifier (modifier, composer, changed). */
    @JvmStatic
    fun composed(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.composed(factory = factory.unchecked<@Composable Modifier.() -> Modifier>())

    /** Unchecked: a checked cast to a function type tests the arity, and the compiled form has two more parameters. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.unchecked(): T = this as T
}
