// Joins RostroRegistroKt.revisarRostroEnCelular (RevisarRostroEnCelularContinuation) to detectFaceProblem in FaceVerificationUi.kt: the on-phone face check of a photo.
package com.tordaren.ui

import android.graphics.Bitmap

/** Checks on the phone (ML Kit) whether the photo holds one usable face: the problem's message, or null when it passes. */
suspend fun revisarRostroEnCelular(bitmap: Bitmap): String? = detectFaceProblem(bitmap)
