// Stand-in name: app.flow2.HttpContentState is androidx.compose.animation.core.Animation (made-up name); target = targetValue.
package app.flow2

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector

typealias HttpContentState = Animation<Any?, AnimationVector>

/** Animation.targetValue. */
val HttpContentState.target: Any?
    get() = targetValue
