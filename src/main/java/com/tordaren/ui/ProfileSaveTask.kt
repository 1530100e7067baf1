/*
 * Builds and sends a multipart profile update. The user id is always sent, the typed email only
 * when emailChanged is true, and the bitmap as a JPEG temp file in the cache directory when one is
 * given. The call result is handed to n together with a PhotoCaptureCallback, which receives the
 * temp file, scope, context, onBack and isSaving, so any response handling happens there. As a
 * suspend function it just calls run, which does its file writing on the calling coroutine's
 * thread.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ce.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream

internal class ProfileSaveTask(
    private val userId: String,
    private val emailChanged: Boolean,
    private val typedEmail: String,
    private val photoToSend: Bitmap?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val onBack: () -> Unit,
    private val isSaving: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /** The form VerifyCodeAction (case 2) launches, with the trailing completion of the decompiled lambda. */
    constructor(
        userId: String,
        emailChanged: Boolean,
        typedEmail: String,
        photoToSend: Bitmap?,
        context: Context,
        scope: CoroutineScope,
        onBack: () -> Unit,
        isSaving: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(userId, emailChanged, typedEmail, photoToSend, context, scope, onBack, isSaving)

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        val idBody = userId.toRequestBody("text/plain".toMediaTypeOrNull())
        val mailBody = if (emailChanged) typedEmail.toRequestBody("text/plain".toMediaTypeOrNull()) else null

        var photoPart: MultipartBody.Part? = null
        var finalImageFile: File? = null
        // If any step throws, photoPart stays null, but finalImageFile may already point at a
        // partly written file, and that file still goes to the callback.
        if (photoToSend != null) {
            try {
                // The millisecond timestamp keeps temp file names distinct between saves. The file
                // is not deleted here; its reference is passed on to the callback.
                val tempFile = File(context.cacheDir, "up_profile_${System.currentTimeMillis()}.jpg")
                finalImageFile = tempFile
                val fos = FileOutputStream(tempFile)
                // The bitmap is compressed at JPEG quality 88 out of 100. The stream is closed
                // before asRequestBody, so the request body reads a complete file.
                photoToSend.compress(Bitmap.CompressFormat.JPEG, 88, fos)
                fos.flush()
                fos.close()
                val reqFile = tempFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                photoPart = MultipartBody.Part.createFormData("newPhoto", tempFile.name, reqFile)
            } catch (e: Exception) {
                // Si la foto no se puede preparar, se envía sin foto
            }
        }
        // The second request part is always passed as null.
        RetrofitClient.getInstance().requestProfileUpdate(idBody, null, mailBody, photoPart).n(PhotoCaptureCallback(finalImageFile, scope, context, onBack, isSaving))
    }
}
