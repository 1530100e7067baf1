// Joins the decompiled callers' FaceVerificationScreen.StatusCard to GuidedStepRow of FaceVerificationScreen.kt.
package com.tordaren.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The composables of FaceVerificationScreen.kt under the name the decompiled callers use, in their
 * compiled form (explicit composer and changed flags).
 */
object FaceVerificationScreen {
    /** One step row of the verification progress (GuidedStepRow), as FilterComposable calls it. */
    @JvmStatic
    fun StatusCard(title: String, detail: String, done: Boolean, active: Boolean, icon: ImageVector, composer: Composer, changed: Int) =
        composeWith(composer) { GuidedStepRow(title, detail, done, active, icon) }
}
