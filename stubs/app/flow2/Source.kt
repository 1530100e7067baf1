// Stand-in name: app.flow2.Source is androidx.compose.animation.core.Animatable (made-up name): current = internalState, main = typeConverter, target / source = the private targetValue / isRunning states (by reflection), finish() = the private endAnimation().
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.flow2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState

typealias Source = Animatable<Any?, AnimationVector>

/** Animatable.internalState. */
val Source.current: AnimationState<Any?, AnimationVector>
    get() = internalState

/** Animatable.typeConverter. */
val Source.main: TwoWayConverter<Any?, AnimationVector>
    get() = typeConverter

/** The state behind Animatable.targetValue (private there). */
val Source.target: MutableState<Any?>
    get() = Animatable::class.java.getDeclaredField("targetValue\$delegate").apply { isAccessible = true }.get(this) as MutableState<Any?>

/** The state behind Animatable.isRunning (private there). */
val Source.source: MutableState<Boolean>
    get() = Animatable::class.java.getDeclaredField("isRunning\$delegate").apply { isAccessible = true }.get(this) as MutableState<Boolean>

/** Animatable.endAnimation() (private there). */
fun Source.finish() {
    Animatable::class.java.getDeclaredMethod("endAnimation").apply { isAccessible = true }.invoke(this)
}

/** TwoWayConverter.convertToVector(value). */
fun TwoWayConverter<Any?, AnimationVector>.route(value: Any?): AnimationVector = convertToVector(value)
