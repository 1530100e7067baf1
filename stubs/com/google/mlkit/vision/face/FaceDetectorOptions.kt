// Stand-in for ML Kit's FaceDetectorOptions (no ML Kit model runs here): the detector settings (the app uses the defaults).
package com.google.mlkit.vision.face

class FaceDetectorOptions private constructor() {
    class Builder {
        fun build(): FaceDetectorOptions = FaceDetectorOptions()
    }
}
