/*
 * Renders the profile editing body as one scrollable column: an avatar that starts the photo flow,
 * photo review messages, account rows, an editable e-mail field, and save and cancel buttons. The
 * caller owns the editable and status values as MutableState holders. The composable writes edits
 * straight into them and recomposes when the caller or the click handlers change them. Photo taps
 * go through a remembered PhotoClick built from the block flag, the remaining days and the
 * activity-result launcher. Saving goes through a remembered SaveProfileClick that receives the
 * name, selection and saving-flag holders. The avatar prefers a freshly captured bitmap, then the
 * stored URL, then a placeholder icon.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import com.tordaren.network.MyProfile
import com.tordaren.network.PhotoRequestInfo
import kotlinx.coroutines.CoroutineScope
import app.theme.AppColors

@Composable
fun ProfilePhotoSection(
    blocked: Boolean,
    photoBitmap: Bitmap?,
    userName: String,
    phoneNumber: String,
    profileId: String,
    context: Context,
    router: CoroutineScope,
    onBack: () -> Unit,
    onCancel: () -> Unit,
    isLoading: MutableState<Boolean>,
    daysLeft: Int,
    photoLauncher: ManagedActivityResultLauncher<String, Boolean>,
    photoUrl: String?,
    hasUpdateError: MutableState<Boolean>,
    profileState: MutableState<MyProfile?>,
    editedName: MutableState<String>,
    errorState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    selectionState: MutableState<Bitmap?>,
    padding: PaddingValues
) {
    // The caller's padding is applied outside the scroll modifier, so those insets stay fixed
    // while the content scrolls. The 16dp horizontal padding is applied after it and sits inside
    // the scrolled content.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shown only while the caller flags loading. It takes space above the avatar and pushes
        // the layout down rather than overlaying it.
        if (isLoading.value) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = AppColors.Accent)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // BottomEnd alignment makes the second child, the small badge, overlap the avatar's
        // bottom-right corner. The badge is drawn on top because it is declared later.
        Box(contentAlignment = Alignment.BottomEnd) {
            // Keyed on every input the handler is built from, so a change in the block flag,
            // remaining days or launcher yields a new handler instead of one holding old values.
            val photoClick = remember(blocked, context, daysLeft, photoLauncher) {
                PhotoClick(blocked, context, daysLeft, photoLauncher)
            }
            // The dimming only signals the blocked state. The circle stays clickable whether or
            // not it is blocked, and PhotoClick receives the flag.
            Box(
                modifier = Modifier
                    .size(104.dp)
                    .alpha(if (blocked) 0.6f else 1.0f)
                    .clip(CircleShape)
                    .background(AppColors.SurfaceVariant)
                    .clickable(onClick = photoClick),
                contentAlignment = Alignment.Center
            ) {
                // A bitmap captured on this screen takes precedence over the stored photoUrl,
                // which takes precedence over the placeholder icon. A new capture is therefore
                // shown even when a stored URL exists.
                if (photoBitmap != null) {
                    Image(
                        bitmap = photoBitmap.asImageBitmap(),
                        contentDescription = "Nueva foto",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else if (photoUrl != null) {
                    // Coil loads the URL asynchronously and shows a spinner inside the circle
                    // until the image arrives.
                    SubcomposeAsyncImage(
                        model = photoUrl,
                        contentDescription = "Foto de perfil",
                        modifier = Modifier.fillMaxSize(),
                        loading = { CircularProgressIndicator() },
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Icon(
                        imageVector = Icons.Default.Person,
                        contentDescription = "Foto de perfil",
                        modifier = Modifier.fillMaxSize(),
                        tint = AppColors.Muted
                    )
                }
            }
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(AppColors.Surface)
                    .border(2.dp, AppColors.Border, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The badge is decorative, so it has no content description. It switches to a
                // muted lock icon when blocked.
                Icon(
                    imageVector = if (blocked) Icons.Default.Lock else Icons.Default.PhotoCamera,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = if (blocked) AppColors.Muted else AppColors.TextPrimary
                )
            }
        }
        // Blocked takes precedence over a pending capture: with blocked true and a bitmap present,
        // the locked message is still shown.
        Text(
            text = if (blocked) "Foto bloqueada este mes"
            else if (photoBitmap != null) "Nueva foto lista. Se revisa antes de publicarse"
            else "Toca la foto para tomar una nueva",
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.TextSecondary,
            fontSize = 12.sp
        )
        // The caller owns this flag. The text only reports that locally stored data is displayed;
        // the rest of the screen renders the same either way.
        if (hasUpdateError.value) {
            Text(
                text = "No pudimos actualizar tus datos. Mostramos lo guardado en el teléfono.",
                modifier = Modifier.padding(top = 8.dp),
                color = AppColors.TextSecondary,
                fontSize = 12.sp
            )
        }
        // Null when no profile has loaded yet or the profile has no photo request; in that case
        // only profileRejected can produce a message below.
        val photoRequest: PhotoRequestInfo? = profileState.value?.photo_request
        // El rechazo puede venir de la solicitud o del perfil con un motivo no vacío.
        val profileRejected = profileState.value?.photo_status == "rejected" &&
            !profileState.value?.photo_rejection_reason.isNullOrBlank()
        // Rejection is checked first, so it outranks a pending or approved request. For example, a
        // request with status pending plus a profile with status rejected and a non-blank reason
        // shows the rejection text.
        if (photoRequest?.status == "rejected" || profileRejected) {
            // The fallback chain skips blank strings. A request reason of spaces and a profile
            // reason of "borrosa." yields "borrosa.". If both are blank or null, the generic
            // phrase is used, and its trailing period keeps the sentence readable before "Toma una
            // nueva.".
            val reason = photoRequest?.reason?.takeIf { it.isNotBlank() }
                ?: profileState.value?.photo_rejection_reason?.takeIf { it.isNotBlank() }
                ?: "no cumple los requisitos."
            Text(
                text = "Tu foto fue rechazada: $reason Toma una nueva.",
                modifier = Modifier.padding(top = 8.dp),
                color = AppColors.Error,
                fontSize = 12.sp,
                lineHeight = 17.sp
            )
        } else if (photoRequest?.status == "pending") {
            // Pending and approved are reached only when no rejection applies. Any other status,
            // or no request at all, shows no photo status line.
            Text(
                text = "Tu foto está en revisión. Te avisaremos el resultado.",
                modifier = Modifier.padding(top = 8.dp),
                color = AppColors.Muted,
                fontSize = 12.sp
            )
        } else if (photoRequest?.status == "approved") {
            Text(
                text = "Tu foto fue aprobada.",
                modifier = Modifier.padding(top = 8.dp),
                color = AppColors.Success,
                fontSize = 12.sp
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        InfoRow(
            label = "Nombre",
            value = userName,
            readOnly = true
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The rating row appears only once a profile is loaded. Before that, the e-mail field
        // follows the name row directly.
        val profile = profileState.value
        if (profile != null) {
            val reviewCount = profile.passenger_review_count
            // A count of exactly one takes the singular noun: count 1 and rating 4.8 give "★ 4.8 ·
            // 1 calificación de conductores", while count 3 gives "calificaciones". Zero or
            // negative counts show the not-yet-rated text.
            val avgText = if (reviewCount > 0) {
                "★ ${profile.passenger_rating} · $reviewCount ${if (reviewCount == 1) "calificación" else "calificaciones"} de conductores"
            } else {
                "Aún no te han calificado"
            }
            InfoRow(label = "Tu calificación como pasajero", value = avgText, readOnly = false)
            Spacer(modifier = Modifier.height(12.dp))
        }
        OutlinedTextField(
            value = editedName.value,
            onValueChange = remember {
                { newValue: String ->
                    editedName.value = newValue
                    // Any edit marks the e-mail as edited, so a profile load arriving later does
                    // not overwrite what the user typed.
                    errorState.value = true
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Correo electrónico") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.TextPrimary,
                unfocusedTextColor = AppColors.TextPrimary,
                focusedBorderColor = AppColors.Accent,
                unfocusedBorderColor = AppColors.TextSecondary
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        InfoRow(
            label = "Teléfono",
            value = phoneNumber,
            readOnly = false
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF18181B))
                .border(1.dp, Color(0xFF3F3F46), RoundedCornerShape(12.dp))
                .padding(12.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Text(
                    text = "Tu nombre está verificado con tu cédula. Para cambiarlo, comunícate con Soporte.",
                    color = Color(0xFFD4D4D8),
                    fontSize = 12.sp,
                    lineHeight = 17.sp
                )
                Spacer(modifier = Modifier.height(6.dp))
                // daysLeft is inserted as given, so 5 gives "en 5 día(s)". The "(s)" suffix covers
                // both singular and plural without a branch.
                Text(
                    text = if (blocked) "Podrás cambiar tu foto de nuevo en $daysLeft día(s)."
                    else "Tu foto solo se puede cambiar una vez al mes y debe tomarse en el momento con la cámara.",
                    color = Color(0xFFD4D4D8),
                    fontSize = 12.sp,
                    lineHeight = 17.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Only plain values are keys. The MutableState holders are passed as objects, so a change
        // to the values inside them does not rebuild the handler.
        val saveClick = remember(profileId, context, router, onBack) {
            SaveProfileClick(dialogState, profileId, context, router, editedName, selectionState, onBack)
        }
        Button(
            onClick = saveClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.Primary,
                contentColor = Color.DarkGray
            )
        ) {
            // dialogState is also handed to SaveProfileClick. While it is true, the button label
            // is replaced by a small spinner.
            if (dialogState.value) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text("Guardar cambios")
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Cancel calls the caller's callback directly and does not touch editedName,
        // selectionState or any other holder here.
        OutlinedButton(
            onClick = onCancel,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(12.dp)
        ) {
            Text("Cancelar")
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
