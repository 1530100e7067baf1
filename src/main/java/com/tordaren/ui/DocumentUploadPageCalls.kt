package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope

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

    /** The upload screen's Scaffold content (renderUploadContent) with an explicit composer, as RideDialogContent calls it. */
    @JvmStatic
    fun renderUploadContent(
        reupload: Boolean, status: String, hasReview: Boolean, bitmaps: SnapshotStateMap<String, Bitmap>, scope: CoroutineScope,
        context: Context, loading: MutableState<Boolean>, uploadState: MutableState<UploadState?>, items: List<String>,
        capturePhoto: () -> Unit, pendingKey: MutableState<String?>, errorState: MutableState<String?>,
        submitting: MutableState<Boolean>, refreshCounter: MutableIntState, padding: PaddingValues, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        com.tordaren.ui.renderUploadContent(
            reupload, status, hasReview, bitmaps, scope, context, loading, uploadState, items, capturePhoto, pendingKey,
            errorState, submitting, refreshCounter, padding
        )
    }
}
