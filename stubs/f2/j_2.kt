// Stand-in name: f2.j_2 is androidx.compose.ui.graphics.AndroidPathEffect (R8 name; internal), built from a platform PathEffect: toComposePathEffect().
package f2

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

/** `f2.j_2(nativeEffect)` = nativeEffect.toComposePathEffect() (AndroidPathEffect(nativeEffect)). */
fun j_2(nativePathEffect: android.graphics.PathEffect): PathEffect = nativePathEffect.toComposePathEffect()
