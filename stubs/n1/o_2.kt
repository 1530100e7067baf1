// Stand-in name: n1.o_2 is androidx.compose.runtime.Composer (R8 name); its renamed members hand on to the real ones.
@file:OptIn(InternalComposeApi::class)

package n1

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias o_2 = Composer

/** startReplaceGroup(key) */
fun Composer.V(key: Int) = startReplaceGroup(key)

/** startRestartGroup(key) */
fun Composer.W(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup() */
fun Composer.w(): ScopeUpdateScope? = endRestartGroup()

/** skipping */
fun Composer.E(): Boolean = skipping

/** skipToGroupEnd() */
fun Composer.Q() = skipToGroupEnd()

/** rememberedValue() */
fun Composer.M(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.h0(value: Any?) = updateRememberedValue(value)

/** ComposerImpl.end(isNode): true = endNode(), false = endReplaceGroup() */
fun Composer.s(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** endReplaceGroup() */
fun Composer.v() = endReplaceGroup()

/** endNode() */
fun Composer.u() = endNode()

/** changedInstance(value) */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** changed(value: Any?) */
fun Composer.g(value: Any?): Boolean = changed(value)

/** changed(value: Boolean) */
fun Composer.h(value: Boolean): Boolean = changed(value)

/** changed(value: Int) */
fun Composer.e(value: Int): Boolean = changed(value)

/** changed(value: Long) */
fun Composer.f(value: Long): Boolean = changed(value)

/** inserting (field read) */
val Composer.O: Boolean get() = inserting

/** inserting */
fun Composer.D(): Boolean = inserting

/** compoundKeyHash (field read) */
val Composer.P: Int get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.o(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.A(): CompositionLocalMap = currentCompositionLocalMap

/** createNode(factory) */
fun <T> Composer.n(factory: () -> T) = createNode(factory)

/** useNode() */
fun Composer.k0() = useNode()

/** startReusableNode() */
fun Composer.Y() = startReusableNode()

/** consume(local) */
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)
