// Stand-in for ML Kit's FaceDetection (no ML Kit model runs here): makes stand-in face detectors.
package com.google.mlkit.vision.face

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector(options)
}
