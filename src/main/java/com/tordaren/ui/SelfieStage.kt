package com.tordaren.ui

/** The steps of the driver face checkpoint screen (FaceVerificationStep). */
enum class SelfieStage { LOADING, STATUS, CAMERA, UPLOADING }
