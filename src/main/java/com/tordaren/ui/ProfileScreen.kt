/*
 * Composes the account profile screen. ProfileScreen keeps its screen state in remembered holders
 * and starts one load effect with them. It derives the shown name, email, phone, photo URL and
 * photo lock from the loaded profile, with UserSession as the fallback, and hands it all to
 * ProfilePhotoSection inside a Scaffold. Photo picking goes through the launcher, whose callback
 * receives photoBytes and photoPickFlag, the two flags that together open the photo dialog. The
 * Composer-taking overload forwards its onLogout argument as onSettings.
 */
package com.tordaren.ui

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.tordaren.network.MyProfile
import com.tordaren.utils.UserSession
import contracts.ResultContract
import app.theme.AppColors

/**
 * Fila con un dato de la cuenta. Un valor en blanco se muestra como "No disponible".
 */
@Composable
fun ProfileInfoRow(label: String, value: String, verified: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.surfaceCard)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the optional icon, which keeps
        // the shield at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(label, color = AppColors.textMuted, fontSize = 12.sp)
            Text(if (value.isBlank()) "No disponible" else value, color = AppColors.textPrimary, fontSize = 15.sp)
        }
        if (verified) {
            Icon(Icons.Filled.Shield, "Verificado", Modifier.size(20.dp), tint = AppColors.verifiedTint)
        }
    }
}

/**
 * Pantalla de perfil del usuario.
 */
@Composable
fun ProfileScreen(onBack: () -> Unit, onSettings: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // These holders are owned here and passed down as MutableState to the load effect, the dialog
    // and ProfilePhotoSection, which can therefore change them.
    val profile = remember { mutableStateOf<MyProfile?>(null) }
    val loading = remember { mutableStateOf(true) }
    val saving = remember { mutableStateOf(false) }
    // The value is seeded from UserSession only at first composition; remember has no key, so a
    // later session change does not reset it.
    val email = remember { mutableStateOf(UserSession.userEmail ?: "") }
    val uploading = remember { mutableStateOf(false) }

    val photoBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val photoPickFlag = remember { mutableStateOf(false) }
    val photoBytes = remember { mutableStateOf(false) }
    val editarMode = remember { mutableStateOf(false) }

    // Because the effect is keyed on Unit, the load runs once when the screen enters composition
    // and is not restarted by recomposition.
    LaunchedEffect(Unit) { ProfileSettingsLoadEffect(profile, loading, saving, uploading, email) }

    // Lanzador para elegir la foto
    val pickPhoto = rememberLauncherForActivityResult(ResultContract(3), remember { StateUpdateLambda(9, photoBytes, photoPickFlag) })

    // Datos de la cuenta: del perfil y, si faltan, de la sesión guardada.
    val fullName = profile.value?.full_name?.takeUnless { it.isBlank() } ?: UserSession.userName ?: ""
    // Unlike fullName, a blank profile email is shown as it is rather than replaced by the session
    // email; only a null one falls back.
    val emailMostrar = profile.value?.email ?: UserSession.userEmail ?: ""
    val phoneGuardado = profile.value?.phone_masked ?: ""
    val fotoUrl = profile.value?.selfie_url?.takeIf { !it.isBlank() }
        ?: UserSession.userPhotoUrl
    // URL completa: una ruta relativa se resuelve contra la carpeta de uploads
    // Validar que no sea null, no esté en blanco y no sea la palabra "null"
    val fotoResuelta = fotoUrl?.takeIf { !it.isBlank() && it != "null" }?.let {
        // For example, "a.jpg" becomes the uploads base plus "a.jpg", while any value starting
        // with "http", https included, is kept unchanged.
        if (it.startsWith("http")) it else "https://api.rides.example/uploads/$it"
    }

    // el bloqueo de la foto viene dentro de profile (photo_lock)
    val diasRestantes = profile.value?.photo_lock?.daysRemaining ?: 0
    // A missing profile or photo_lock gives 0 days, so the photo counts as unlocked; only a
    // positive count locks it.
    val bloqueado = diasRestantes > 0

    // The current bitmap value goes to ProfilePhotoSection, and the photoBitmap holder itself goes
    // to both PhotoDialog and the section.
    val bitmap = photoBitmap.value

    // The dialog opens only when both flags are true, and dismissing it runs StateAction with
    // photoPickFlag.
    if (photoPickFlag.value && photoBytes.value) {
        Dialog(
            onDismissRequest = remember { StateAction(photoPickFlag, 14) },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            PhotoDialog(photoBitmap, photoPickFlag)
        }
    }

    Scaffold(
        topBar = { ProfileTopBar(onBack) },
        containerColor = AppColors.oledBlack
    ) { padding ->
        ProfilePhotoSection(bloqueado, bitmap, fullName, phoneGuardado, emailMostrar, context, scope, onBack, onSettings, loading, diasRestantes, pickPhoto, fotoResuelta, saving, profile, email, uploading, editarMode, photoBitmap, padding)
    }
}

/** The form the navigation graph calls (TripNavContent): back, then the privacy screen. */
@JvmName("profileScreenWith")
fun ProfileScreen(onBack: () -> Unit, onLogout: () -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { ProfileScreen(onBack, onLogout) }
