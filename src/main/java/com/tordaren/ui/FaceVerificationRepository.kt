package com.tordaren.ui

import android.content.Context
import com.tordaren.network.FaceChallengeRequest
import com.tordaren.network.FaceStatusResponse
import com.tordaren.network.RetrofitClient
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * The driver face checkpoint's server calls, for FaceVerificationScreen. Every call answers with
 * the driver's face status, so the screen can take the body as its new status.
 */
object FaceVerificationRepository {

    /** GET api/driver/face-status. */
    suspend fun fetchStatus(): Response<FaceStatusResponse> =
        RetrofitClient.instance.getFaceStatus().awaitResponse()

    /**
     * Stores the optional biometric authorization ("biometria_conductor", api/legal/accept-optional)
     * and then reads the face status again, which now carries the consent. A refused
     * authorization comes back as an error response holding its message.
     */
    suspend fun grantConsent(context: Context): Response<FaceStatusResponse> {
        val error = LegalRepository.authorize("biometria_conductor")
        if (error != null) {
            return Response.error(400, "{\"message\":${org.json.JSONObject.quote(error)}}".toResponseBody("application/json".toMediaType()))
        }
        return fetchStatus()
    }

    /**
     * Asks for a challenge nonce (api/driver/face-challenge, consent given), sends the selfie with it
     * (api/driver/face-check, part "selfie", file name selfie.jpg) and then reads the face status
     * again. A failed step comes back as that step's error response.
     */
    suspend fun uploadSelfie(context: Context, photo: File): Response<FaceStatusResponse> {
        val api = RetrofitClient.instance
        val challenge = api.requestFaceChallenge(FaceChallengeRequest(true)).awaitResponse()
        val nonce = challenge.body()?.nonce
        if (!challenge.isSuccessful || nonce.isNullOrBlank()) {
            return Response.error(
                challenge.errorBody() ?: "".toResponseBody("application/json".toMediaType()),
                challenge.raw().newBuilder().code(if (challenge.isSuccessful) 400 else challenge.code()).build()
            )
        }
        val part = MultipartBody.Part.createFormData("selfie", "selfie.jpg", photo.asRequestBody("image/jpeg".toMediaType()))
        val check = api.submitFaceCheck(nonce.toRequestBody("text/plain".toMediaType()), part).awaitResponse()
        if (!check.isSuccessful) {
            return Response.error(
                check.errorBody() ?: "".toResponseBody("application/json".toMediaType()),
                check.raw()
            )
        }
        return fetchStatus()
    }
}
