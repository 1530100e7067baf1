// Stand-in name: runtime.SkippableUpdater is androidx.compose.runtime.SkippableUpdater; box(composer) = the boxed SkippableUpdater(composer) (the decompiled n1.v1_2.a).
package runtime

import androidx.compose.runtime.Composer

object SkippableUpdater {
    /** SkippableUpdater.box-impl(composer) */
    internal fun box(composer: Composer) = n1.v1_2.a(composer)
}
