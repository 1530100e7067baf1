package com.tordaren.ui

import androidx.compose.runtime.Composer

/**
 * The name the navigation and the decompiled callers use for the top-level screen functions of
 * DocumentUploadPage.kt: renderUploadScreen with an explicit composer.
 */
object DocumentUploadPage {
    const val ZERO_INDEX = 0

    /** onIdentityVerification is the screen's onApproved (documents approved). */
    @JvmStatic
    fun renderUploadScreen(onBack: () -> Unit, onIdentityVerification: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { com.tordaren.ui.renderUploadScreen(onBack, onIdentityVerification) }
}
