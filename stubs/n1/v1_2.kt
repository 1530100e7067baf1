// Stand-in name: n1.v1_2(composer) is the constructor SkippableUpdater(composer) (internal because its type argument ComposeUiNode is internal to Kotlin callers).
package n1

import androidx.compose.runtime.Composer

/** SkippableUpdater(composer), boxed. */
internal fun v1_2(composer: Composer) = v1_2.a(composer)
