package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.Patterns
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.tordaren.network.ApiService
import com.tordaren.network.MyProfile
import com.tordaren.ui.components.FaceCaptureScreen
import com.tordaren.utils.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import java.io.File
import kotlin.jvm.internal.Ref

// The parts the profile screen (ProfileScreen.kt, ProfilePhotoSection.kt, ProfileSettingsLoadEffect.kt,
// ProfileSaveTask.kt) calls, joined to the pieces of the tree that do the same work.

/** Top bar of the profile screen: back and title, as on the privacy screen. */
@Composable
fun ProfileTopBar(onBack: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = AppColors.textPrimary) }
        Text("Mi perfil", color = AppColors.textPrimary, fontWeight = FontWeight.Bold, fontSize = 17.sp)
    }
}

/** A profile data row; a read-only value (the name checked against the cédula) shows as verified. */
@Composable
fun InfoRow(label: String, value: String, readOnly: Boolean) {
    ProfileInfoRow(label, value, readOnly)
}

/**
 * The camera permission's result (launcher of ProfileScreen). Kind 9: [granted] is the permission
 * state and [open] opens the camera dialog; both take the answer.
 */
class StateUpdateLambda(
    private val kind: Int,
    private val granted: MutableState<Boolean>,
    private val open: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(answer: Boolean) {
        when (kind) {
            9 -> {
                granted.value = answer
                open.value = answer
            }
            else -> throw IllegalArgumentException("StateUpdateLambda kind $kind")
        }
    }
}

/** The live camera for a new profile photo (FaceCaptureScreen); the photo taken goes to [photo]. */
@Composable
fun PhotoDialog(photo: MutableState<Bitmap?>, open: MutableState<Boolean>) {
    FaceCaptureScreen(
        onImageCaptured = { bytes ->
            photo.value = decodeCapturedPhoto(bytes)
            open.value = false
        },
        onClose = { open.value = false },
    )
}

/** Tap on the profile photo: PhotoChangeAction (limit notice, or the camera permission request). */
@Suppress("UNCHECKED_CAST")
fun PhotoClick(
    blocked: Boolean,
    context: Context,
    daysLeft: Int,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
): () -> Unit = PhotoChangeAction(blocked, context, daysLeft, permissionLauncher) as () -> Unit

/**
 * "Guardar cambios": checks the e-mail and the new photo, then sends them with ProfileSaveTask. These
 * are the steps of VerifyCodeAction case 2 (the decompiled form of this action), which is not built
 * yet: its case 0 needs SubmitActionsKt and SubmitRequestCoroutine.
 */
fun SaveProfileClick(
    saving: MutableState<Boolean>,
    originalEmail: String,
    context: Context,
    scope: CoroutineScope,
    email: MutableState<String>,
    photo: MutableState<Bitmap?>,
    onSaved: () -> Unit,
): () -> Unit = click@{
    if (saving.value) return@click
    val newEmail = email.value.trim()
    // An empty field keeps the current e-mail; a change of letter case only is no change.
    val emailChanged = newEmail.isNotEmpty() && !newEmail.equals(originalEmail, ignoreCase = true)
    val selectedPhoto = photo.value
    if (!emailChanged && selectedPhoto == null) {
        Toast.makeText(context, "No hay cambios para guardar", Toast.LENGTH_SHORT).show()
        return@click
    }
    if (emailChanged && !Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()) {
        Toast.makeText(context, "Escribe un correo válido", Toast.LENGTH_SHORT).show()
        return@click
    }
    val userId = UserSession.userId
    if (userId.isNullOrEmpty()) {
        Toast.makeText(context, "Tu sesión expiró. Vuelve a iniciar sesión.", Toast.LENGTH_LONG).show()
        return@click
    }
    saving.value = true
    scope.launch(Dispatchers.IO) {
        ProfileSaveTask(userId, emailChanged, newEmail, selectedPhoto, context, scope, onSaved, saving).run()
    }
}

/**
 * The profile load's result (ProfileFetcher): the profile, the loading and failed flags, and the
 * e-mail field, filled from the profile until the user has edited it.
 */
class ProfileLoadResult(
    private val profileState: MutableState<MyProfile?>,
    private val loadingState: MutableState<Boolean>,
    private val noProfileState: MutableState<Boolean>,
    private val emailEditedState: MutableState<Boolean>,
    private val emailState: MutableState<String>,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val profile = result as MyProfile?
        profileState.value = profile
        loadingState.value = false
        noProfileState.value = profile == null
        if (profile != null && !emailEditedState.value) {
            emailState.value = profile.email ?: emailState.value
        }
    }
}

/** The profile save's callback, with the temporary photo file as ProfileSaveTask holds it. */
fun PhotoCaptureCallback(
    photoFile: File?,
    scope: CoroutineScope,
    context: Context,
    onBack: () -> Unit,
    isSaving: MutableState<Boolean>,
): PhotoCaptureCallback =
    PhotoCaptureCallback(Ref.ObjectRef<File?>().also { it.element = photoFile }, scope, context, onBack, isSaving)

/** api/request-profile-update with only the parts that are set (Retrofit leaves a null part out). */
fun ApiService.requestProfileUpdate(
    userId: RequestBody,
    newName: RequestBody?,
    newEmail: RequestBody?,
    photo: MultipartBody.Part?,
): Call<GenericResponse> = ProfileUpdateCall.send(this, userId, newName, newEmail, photo)
