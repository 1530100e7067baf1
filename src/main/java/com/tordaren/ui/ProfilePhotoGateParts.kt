package com.tordaren.ui

import android.graphics.Bitmap
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.ui.graphics.vector.ImageVector
import com.tordaren.network.MyProfile
import com.tordaren.network.RetrofitClient
import com.tordaren.utils.ApiErrorMessages
import com.tordaren.utils.UserSession
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

// The names the profile-photo gate (ProfilePhotoKt.PhotoScreen, ProfilePhotoUploadTask) calls.

/** The reply of api/user/profile-photo (ApiService.subirFotoPerfilInicial answers a GenericResponse). */
typealias FotoPerfilResponse = GenericResponse

fun FotoPerfilResponse.isSuccess(): Boolean = success

/** The photo as the upload sends it: the Base64 JPEG of [toBase64Jpeg]. */
object PhotoEncoding {
    fun toBase64(bitmap: Bitmap): String = toBase64Jpeg(bitmap)
}

/** The message for a failed HTTP response: the server's own text, else one by status, else [fallback]. */
fun ApiErrorMessages.fromResponse(response: Response<*>, fallback: String): String {
    val body = runCatching { response.errorBody()?.string() }.getOrNull()
    return httpErrorMessage(response.code(), body, fallback)
}

/** The camera icon of the empty photo circle. */
fun CameraIcon(): ImageVector = Icons.Filled.PhotoCamera

/** The signed-in user as the photo gate sees it; the app keeps that user in UserSession. */
object Session {

    /** Uploads the profile photo through ProfilePhotoUploadTask (a 409 counts as saved). */
    suspend fun updateProfilePhoto(photo: Bitmap): Result<Unit> = coroutineScope {
        val error = ProfilePhotoUploadTask(photo)(this)
        if (error == null) Result.success(Unit) else Result.failure(Exception(error))
    }

    /** Reads the user's profile (api/profile/me); blocking, so call it off the main thread. */
    fun getMe(): Result<MyProfile> {
        val response = try {
            RetrofitClient.instance.getMyProfile().execute()
        } catch (e: Exception) {
            return Result.failure(Exception(ApiErrorMessages.connectionErrorMessage(e)))
        }
        val profile = response.body()?.takeIf { it.success }?.profile
        return if (response.isSuccessful && profile != null) {
            Result.success(profile)
        } else {
            Result.failure(Exception(ApiErrorMessages.fromResponse(response, "No pudimos cargar tu perfil.")))
        }
    }

    /** Keeps the profile's name, photo, account type and approval in the session, as ProfileCallback does. */
    fun setCurrentUser(user: MyProfile) {
        user.selfie_url?.takeUnless { it.isBlank() }?.let { UserSession.setUserPhotoUrl(it) }
        user.full_name?.takeUnless { it.isBlank() }?.let { UserSession.setUserName(it) }
        user.user_type?.takeUnless { it.isBlank() }?.let { UserSession.setAccountType(it) }
        UserSession.setApproved(user.is_approved)
    }
}

/** The stored user: UserSession's encrypted preferences. */
object TokenStore {

    /** Saves a user who has just stored the profile photo: the photo gate's flag is cleared. */
    fun saveUser(user: MyProfile) {
        Session.setCurrentUser(user)
        UserSession.setPhotoMissingFlag(false)
    }
}
