// Stand-in name: runtime.UiComposer is androidx.compose.runtime.Composer; startGroup/keyHash/currentLocals/storedValue hand on to the real members.
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias UiComposer = androidx.compose.runtime.Composer

/** startReplaceGroup(key) (the decompiled V) */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** compoundKeyHash */
val Composer.keyHash: Int get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** rememberedValue() */
fun Composer.storedValue(): Any? = rememberedValue()
