/*
 * Shows a screen that asks for a face photo, then uploads it and refreshes the stored user.
 * PhotoPreview takes a capture and hands the bitmap back to PhotoScreen's previewBitmap state.
 * Guardar calls submit, which sends that bitmap through Session.updateProfilePhoto. Only after
 * that succeeds does it fetch the user with Session.getMe, store the result in Session and
 * TokenStore, and call onTakePhoto. Either failure shows its message as a Toast. toBase64Jpeg
 * turns a bitmap into a single-line Base64 JPEG, shrinking it first so its longer side is at most
 * 1280 px.
 */
@file:JvmName("ProfilePhotoKt")

package com.tordaren.ui

import android.graphics.Bitmap
import android.util.Base64
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.ui.components.rememberCapturePhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import theme.OledBlack
import theme.RoappOrange
import theme.SuccessGreen
import theme.TextSecondary
import java.io.ByteArrayOutputStream

@Composable
fun PhotoScreen(
    onTakePhoto: () -> Unit,
    onResetPhoto: () -> Unit,
) {
    // The route's names: onTakePhoto goes on once the photo is saved, onResetPhoto leaves the gate.
    val onDone = onTakePhoto
    val onSalir = onResetPhoto
    // Kept for the Toasts that submit shows after the coroutine resumes.
    val context = LocalContext.current
    // The scope is tied to this composition, so a pending upload is cancelled if the screen leaves
    // composition.
    val scope = rememberCoroutineScope()

    // Stays null until the first capture, and submit does nothing while it is null.
    var previewBitmap by remember { mutableStateOf<Bitmap?>(null) }
    // While true, the Guardar button is replaced by a spinner, which keeps the upload from being
    // started twice.
    var loading by remember { mutableStateOf(false) }

    fun submit() {
        // Pressing Guardar without a photo returns here silently, with no message.
        val bmp = previewBitmap ?: return
        scope.launch {
            loading = true

            // Scaling and JPEG encoding run on IO, inside the upload, which sends the encoded photo.
            val result = withContext(Dispatchers.IO) {
                Session.updateProfilePhoto(bmp)
            }

            // Cleared before the getMe call, so the button is visible again while the user is
            // being fetched.
            loading = false

            // The user is fetched only after the upload succeeds. It is set in Session, then
            // persisted, and only then does navigation happen.
            result.onSuccess {
                val me = withContext(Dispatchers.IO) { Session.getMe() }
                me.onSuccess { user ->
                    Session.setCurrentUser(user)
                    TokenStore.saveUser(user)
                    // Called only when both requests succeed, so leaving this screen means the
                    // saved user already has the new photo.
                    onDone()
                }.onFailure { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
            }.onFailure { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(OledBlack)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Tu foto de perfil",
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier.height(8.dp))
        Text(
            "Para usar Tordaren necesitas una foto de tu rostro. As\u00ed el conductor sabe a qui\u00e9n recoge y el pasajero sabe qui\u00e9n lo lleva.",
            fontSize = 14.sp,
            color = TextSecondary,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(32.dp))

        // Each new capture replaces the previous preview, and tapping the circle again retakes the
        // photo.
        PhotoPreview(previewBitmap, onFoto = { previewBitmap = it }, size = 160)

        Spacer(Modifier.height(12.dp))
        Text(
            "De frente, con buena luz, sin gafas oscuras ni gorra.",
            fontSize = 12.sp,
            color = TextSecondary,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(32.dp))

        if (loading) {
            CircularProgressIndicator(color = RoappOrange)
        } else {
            Button(
                onClick = { submit() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black
                )
            ) {
                Text("Guardar")
            }
        }

        Spacer(Modifier.height(12.dp))
        // Leaves without uploading, even if a photo has been taken.
        TextButton(onClick = onSalir) {
            Text("Salir", color = TextSecondary)
        }
    }
}

@Composable
fun PhotoPreview(bitmap: Bitmap?, onFoto: (Bitmap) -> Unit, size: Int) {
    // The lambda is remembered with no keys, so it keeps the onFoto from the first composition. A
    // null capture leaves the current bitmap unchanged.
    val onCaptured = remember { { captured: Bitmap? -> if (captured != null) onFoto(captured) } }
    val capturePhoto = rememberCapturePhoto(onCaptured)

    // Clipping comes before background and clickable, so the fill and the tap target follow the
    // circle. The size argument is read as dp.
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(Color(0xFF1C1C1E))
            // Verde con foto tomada, naranja mientras falta
            .border(2.dp, if (bitmap != null) SuccessGreen else RoappOrange, CircleShape)
            .clickable { capturePhoto() },
        contentAlignment = Alignment.Center
    ) {
        if (bitmap != null) {
            // Crop scales the image to cover the whole circle and trims whatever is outside it.
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "Tu foto",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(CameraIcon(), null, tint = RoappOrange, modifier = Modifier.size(32.dp))
                Text("Tomar foto", fontSize = 11.sp, color = TextSecondary)
            }
        }
    }
}

/**
 * Example: a 4000×3000 photo gives ratio 1280/4000 = 0.32 and becomes 1280×960. A 1000×800 photo
 * is left as it is. Products are truncated with toInt, not rounded.
 */
fun toBase64Jpeg(foto: Bitmap): String {
    // Reduce el lado mayor a 1280 px como máximo
    val maxSide = 1280
    val largest = maxOf(foto.width, foto.height)
    val scaled = if (largest > maxSide) {
        val ratio = maxSide.toFloat() / largest
        Bitmap.createScaledBitmap(
            foto,
            (foto.width * ratio).toInt(),
            (foto.height * ratio).toInt(),
            true
        )
    } else foto

    val stream = ByteArrayOutputStream()
    // JPEG quality is 80 on a 0–100 scale, and the bytes collect in the in-memory stream.
    scaled.compress(Bitmap.CompressFormat.JPEG, 80, stream)
    // NO_WRAP leaves out line breaks, so the result is one unbroken string.
    return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
}
