// Stand-in name: runtime.SkippableComposer(composer) is the constructor androidx.compose.runtime.SkippableUpdater(composer) (the decompiled n1.v1_2(composer)).
package runtime

import androidx.compose.runtime.Composer

/** SkippableUpdater(composer), boxed. */
internal fun SkippableComposer(composer: Composer) = n1.v1_2.a(composer)
