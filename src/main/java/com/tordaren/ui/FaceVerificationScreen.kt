/*
 * Drives a driver's selfie verification through four stages: LOADING, STATUS, CAMERA and
 * UPLOADING. A LaunchedEffect keyed on refreshKey fetches the face status into shared state, and
 * that state decides the progress rows, the notices and the single bottom button. The button
 * either routes away (documents, verified, under review) or runs the capture path in a fixed
 * order. That order is: save consent if the server lacks it, show the camera rationale, request
 * the CAMERA permission, then open the camera. A captured selfie is uploaded, and refreshKey is
 * bumped so the status is fetched again.
 */
package com.tordaren.ui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.network.FaceStatusResponse
import com.tordaren.ui.components.PermissionExplanationDialog
import com.tordaren.ui.components.SelfieCameraCapture
import com.tordaren.utils.ApiErrorMessages
import kotlinx.coroutines.launch
import retrofit2.Response
import theme.AccentColor
import theme.ErrorColor
import theme.OnPrimaryColor
import theme.PrimaryColor
import theme.TextSecondary
import java.io.File

/**
 * Selfie verification step for drivers: shows the progress of the face check, asks for the
 * biometric consent, opens the front camera and uploads the captured selfie.
 */
@Composable
fun FaceVerificationStep(
    onVerified: () -> Unit,
    onDismiss: () -> Unit,
    onNeedDocuments: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts at LOADING so the spinner shows before the first fetch finishes; every later change
    // goes through the effect, the permission callback, the rationale dialog or the camera
    // callbacks.
    var stage by remember { mutableStateOf(SelfieStage.LOADING) }
    // Shared by the status fetch, the selfie upload and the consent call, each of which replaces
    // it with a successful non-null body. It holds a default-constructed response until the first
    // successful fetch.
    var status by remember { mutableStateOf(FaceStatusResponse()) }
    // Local checkbox state only; the server's own record of consent is status.consent, and the
    // capture path checks both.
    var consentChecked by remember { mutableStateOf(false) }
    // Set by any failing call or a denied permission, and cleared only when the capture path
    // starts, so a refresh alone leaves an earlier message on screen.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var capturedPhoto by remember { mutableStateOf<File?>(null) }
    // Incrementing this restarts the LaunchedEffect below, which is how the upload path forces a
    // fresh status fetch.
    var refreshKey by remember { mutableIntStateOf(0) }
    var showPolicy by remember { mutableStateOf(false) }

    // Reloads the face status each time the refresh key changes.
    LaunchedEffect(refreshKey) {
        // Switching to LOADING hides the status column and the bottom button while the request
        // runs.
        stage = SelfieStage.LOADING
        try {
            val response = FaceVerificationRepository.fetchStatus()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                status = body
                // onVerified is called from inside the effect, and the stage is still moved to
                // STATUS afterwards, so the screen stays usable if the caller does not navigate
                // away.
                if (body.status == "verified") {
                    onVerified()
                }
            } else {
                // On an HTTP failure or empty body the previous status is kept, so the rows keep
                // showing the last known state under the error text.
                errorMessage = faceErrorMessage(response, "No pudimos consultar el estado de tu verificaci\u00f3n.")
            }
        } catch (e: Exception) {
            errorMessage = "No pudimos conectar con el servidor. Int\u00e9ntalo de nuevo."
        }
        // Reached after success, HTTP failure and exception alike, so the screen never stays on
        // the spinner once the fetch returns or throws.
        stage = SelfieStage.STATUS
    }

    var showCameraRationale by remember { mutableStateOf(false) }
    // Result of the CAMERA permission request started from the rationale dialog; a grant is the
    // only path into the CAMERA stage.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            stage = SelfieStage.CAMERA
        } else {
            // On denial the stage is left unchanged, so the status screen stays up with this
            // message and the user can retry through the button.
            errorMessage = "Necesitamos acceso a la c\u00e1mara para tomar la selfie."
        }
    }

    // Composed before the camera check, so it is drawn in every stage while the flag is set; the
    // capture path sets it after consent has been saved.
    if (showCameraRationale) {
        PermissionExplanationDialog(
            "ExampleApp usa la c\u00e1mara frontal solo para tomarte una selfie (foto fija) y compararla con tu documento. Nunca graba video ni audio.",
            {
                showCameraRationale = false
                // The flag is cleared first so the dialog leaves composition, and then the system
                // permission request is launched.
                permissionLauncher.launch(Manifest.permission.CAMERA)
            },
            {
                showCameraRationale = false
                // Declining the explanation returns to the status screen without asking for the
                // permission.
                stage = SelfieStage.STATUS
            },
        )
    }

    // The camera replaces the whole screen; the return below skips the policy dialog, the progress
    // rows and the button while this stage is active.
    if (stage == SelfieStage.CAMERA) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            // Both callbacks move the stage out of CAMERA, so the next composition drops the
            // camera. A capture goes to UPLOADING, which shows the spinner with the identity-check
            // label. A cancel goes back to STATUS.
            SelfieCameraCapture(
                onCaptured = { photo ->
                    capturedPhoto = photo
                    stage = SelfieStage.UPLOADING
                    scope.launch {
                        try {
                            // Runs in the composition's coroutine scope, so it keeps going after
                            // the camera branch leaves composition but stops if this composable is
                            // disposed.
                            val response = FaceVerificationRepository.uploadSelfie(context, photo)
                            val body = response.body()
                            if (response.isSuccessful && body != null) {
                                status = body
                                if (body.status == "verified") {
                                    onVerified()
                                }
                            } else {
                                // Any error text from the upload is kept, because the refresh
                                // triggered below does not clear errorMessage.
                                errorMessage = faceErrorMessage(response, "No pudimos subir tu selfie. Int\u00e9ntalo de nuevo.")
                            }
                        } catch (e: Exception) {
                            errorMessage = "No pudimos conectar con el servidor. Int\u00e9ntalo de nuevo."
                        }
                        capturedPhoto = null
                        // Bumped after every outcome (success, HTTP failure or exception), so the
                        // effect always re-fetches the status and moves the stage from UPLOADING
                        // back to STATUS through LOADING.
                        refreshKey++
                    }
                },
                onCancel = {
                    capturedPhoto = null
                    stage = SelfieStage.STATUS
                },
            )
        }
        // Ends this composition early, so nothing after this point is emitted while the camera is
        // shown.
        return
    }

    if (showPolicy) {
        // Opened from the text button in the consent row and closed through its onDismiss, which
        // only clears the flag.
        LegalDocumentDialog("biometria_conductor", onDismiss = { showPolicy = false })
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1C1C1E))
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(horizontal = 24.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = "Cerrar", tint = Color.White)
            }
        }

        Text(
            text = "Verificaci\u00f3n de selfi",
            color = PrimaryColor,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The scrolling status content shows only in STATUS (and in CAMERA, which returned
        // earlier); LOADING and UPLOADING show the centred spinner instead.
        if (stage != SelfieStage.LOADING && stage != SelfieStage.UPLOADING) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // 0 = nothing uploaded yet, 1 = under review, 2 = verified
                val level = when (status.status) {
                    "verified" -> 2
                    "pending_review" -> 1
                    else -> 0
                }
                // Any level of 1 or more means a photo reached the server. For example,
                // "pending_review" gives level 1 and the thank-you text, while "needs_documents"
                // or an unknown status gives level 0 and the capture hint.
                val photoDetail = if (level >= 1) "Gracias por subir tu foto"
                else "Toma una selfie de frente, con buena luz, sin gafas ni gorra"

                // At level 0 the first row is active and none are done. At level 1 the first is
                // done and the second active. At level 2 all three are highlighted as done.
                GuidedStepRow(
                    title = "Foto cargada",
                    detail = photoDetail,
                    done = level >= 1,
                    active = level == 0,
                    icon = Icons.Filled.Image,
                )
                GuidedStepConnector()
                GuidedStepRow(
                    title = "Revisi\u00f3n en curso",
                    detail = "Revisaremos tu foto en un plazo de 24 horas",
                    done = level >= 2,
                    active = level == 1,
                    icon = Icons.Filled.Schedule,
                )
                GuidedStepConnector()
                // Never active, so it lights up only through done at level 2.
                GuidedStepRow(
                    title = "Verificado",
                    detail = "Estar\u00e1s listo para aceptar solicitudes de viaje justo despu\u00e9s de la verificaci\u00f3n",
                    done = level >= 2,
                    active = false,
                    icon = Icons.Filled.CheckCircle,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Shown in every state of the status column, above any documents notice, until the
                // capture path clears it.
                errorMessage?.let { message ->
                    Text(
                        text = message,
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = ErrorColor,
                        fontSize = 14.sp,
                    )
                }

                // A server message replaces only the first sentence; the second sentence is always
                // appended, so a null message yields the built-in text plus that sentence.
                if (status.status == "needs_documents") {
                    val documentsText = (status.message
                        ?: "Para verificar tu identidad necesitamos de nuevo la foto de tu c\u00e9dula.") +
                        " Las fotos originales ya no est\u00e1n en nuestros servidores; solo te pediremos las que faltan."
                    Text(
                        text = documentsText,
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = AccentColor,
                        fontSize = 14.sp,
                    )
                }

                // Offered only before any photo is uploaded and while the server has no consent on
                // record. Once a grant succeeds, the returned status hides the row.
                if (level == 0 && !status.consent) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = consentChecked,
                            onCheckedChange = { consentChecked = it },
                            colors = CheckboxDefaults.colors(
                                checkedColor = PrimaryColor,
                                uncheckedColor = TextSecondary,
                                checkmarkColor = OnPrimaryColor,
                            ),
                        )
                        Column(modifier = Modifier.padding(top = 12.dp)) {
                            Text(
                                text = "Autorizo a ExampleApp a tratar la imagen de mi rostro (dato biom\u00e9trico sensible) \u00fanicamente para verificar mi identidad como conductor y proteger a los pasajeros. Es voluntario: si no lo autorizas, puedes pedir una verificaci\u00f3n manual a soporte. Puedo revocar esta autorizaci\u00f3n cuando quiera desde \"Privacidad y mis datos\".",
                                color = TextSecondary,
                                fontSize = 12.sp,
                            )
                            TextButton(
                                onClick = { showPolicy = true },
                                contentPadding = PaddingValues(0.dp),
                            ) {
                                Text(text = "Leer la pol\u00edtica de datos biom\u00e9tricos", color = PrimaryColor)
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                // Shown only at level 0; the same blocked flag also disables the bottom button
                // unless documents are needed.
                if (level == 0 && status.blocked) {
                    Text(
                        text = "Un revisor no pudo confirmar tu identidad. Escribe a soporte para revisar tu caso.",
                        color = TextSecondary,
                        fontSize = 13.sp,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // Requires consent on record, so a user who has not yet consented never sees the
                // limit notice even if attemptsLeft is 0.
                if (level == 0 && status.attemptsLeft <= 0 && status.consent) {
                    Text(
                        text = "Alcanzaste el l\u00edmite de intentos de hoy. Escribe a soporte para una revisi\u00f3n manual.",
                        color = TextSecondary,
                        fontSize = 13.sp,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        } else {
            // Fills the same weighted space as the status column so the layout does not jump
            // between loading and status.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = AccentColor)
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = if (stage == SelfieStage.UPLOADING) "Verificando tu identidad\u2026" else "Cargando\u2026",
                        color = TextSecondary,
                    )
                }
            }
        }

        // The bottom button exists only in STATUS, so it cannot be pressed during a fetch or an
        // upload.
        if (stage == SelfieStage.STATUS) {
            // Same mapping as the status column, recomputed here because that value is scoped to
            // the other branch.
            val level = when (status.status) {
                "verified" -> 2
                "pending_review" -> 1
                else -> 0
            }
            val needsDocuments = status.status == "needs_documents"
            // The capture button is locked while attempts are exhausted or a reviewer blocked the account.
            val enabled = !(!needsDocuments && level == 0 &&
                (status.consent && status.attemptsLeft <= 0 || status.blocked))

            // Disabled only when documents are not needed, the level is 0, and either consent is
            // on record with attemptsLeft at 0 or below, or the account is blocked. For example,
            // consent true and attemptsLeft 0 disables it, and so does blocked true without
            // consent. "needs_documents", level 1 and level 2 always leave it enabled.
            Button(
                onClick = {
                    when {
                        // Checked before the level, and "needs_documents" maps to level 0, so it
                        // must come first to avoid starting a capture.
                        needsDocuments -> onNeedDocuments()
                        level >= 2 -> onVerified()
                        level == 1 -> onDismiss()
                        !status.consent && !consentChecked ->
                            errorMessage = "Debes aceptar la autorizaci\u00f3n para continuar."
                        else -> scope.launch {
                            // Cleared at the start of every capture attempt so earlier failures do
                            // not linger over a fresh try.
                            errorMessage = null
                            // Consent is sent only when the server lacks it. Reaching here with it
                            // missing means the checkbox is ticked, because the branch above stops
                            // an unticked attempt.
                            if (!status.consent) {
                                try {
                                    val response = FaceVerificationRepository.grantConsent(context)
                                    val body = response.body()
                                    if (!response.isSuccessful || body == null) {
                                        errorMessage = faceErrorMessage(response, "No pudimos guardar tu autorizaci\u00f3n.")
                                        // A failed consent save ends the attempt, so the camera is
                                        // never opened without consent recorded on the server.
                                        return@launch
                                    }
                                    // The returned status replaces the current one, which flips
                                    // status.consent and hides the consent row on the next
                                    // composition.
                                    status = body
                                } catch (e: Exception) {
                                    errorMessage = "No pudimos conectar con el servidor. Int\u00e9ntalo de nuevo."
                                    return@launch
                                }
                            }
                            capturedPhoto = null
                            // The explanation is shown on every capture attempt, even when the
                            // permission was already granted, and the permission request follows
                            // from its confirm action.
                            showCameraRationale = true
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(bottom = 0.dp),
                enabled = enabled,
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = PrimaryColor,
                    contentColor = OnPrimaryColor,
                    disabledContainerColor = Color(0xFF27272A),
                    disabledContentColor = Color(0xFF71717A),
                ),
            ) {
                Text(
                    text = when {
                        // Labels follow the same order as the click handler, so each label matches
                        // the action the button takes.
                        needsDocuments -> "Subir documentos"
                        level >= 2 -> "Continuar"
                        level == 1 -> "Entendido"
                        else -> "Tomar selfie"
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/** One row of the verification progress: a round icon badge with a title and a detail line. */
@Composable
fun GuidedStepRow(title: String, detail: String, done: Boolean, active: Boolean, icon: ImageVector) {
    // A row counts as highlighted when done or active, getting a white badge with an accent icon;
    // otherwise it gets a dark badge with a white icon.
    val highlighted = done || active
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(if (highlighted) Color.White else Color(0xFF3A3A3C)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (highlighted) AccentColor else Color.White,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            Text(text = title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text(text = detail, color = TextSecondary, fontSize = 15.sp)
        }
    }
}

/** Vertical line joining two step rows. */
@Composable
fun GuidedStepConnector() {
    // A start padding of 21dp plus half of the 2dp width puts the line's centre at 22dp, the
    // middle of the 44dp badge in GuidedStepRow.
    Box(
        modifier = Modifier
            .padding(start = 21.dp, top = 4.dp, bottom = 4.dp)
            .width(2.dp)
            .height(24.dp)
            .background(Color(0xFF3A3A3C))
    )
}

/** Builds a user-facing message from a failed response, falling back to [fallback]. */
fun faceErrorMessage(response: Response<*>, fallback: String): String {
    // The error body is read once here; any exception while reading is swallowed and passed on as
    // null, so the fallback path still gets a response code.
    val body = runCatching { response.errorBody()?.string() }.getOrNull()
    // The status code, the raw error body and the caller's fallback are all handed to
    // ApiErrorMessages, which picks the final text.
    return ApiErrorMessages.httpErrorMessage(response.code(), body, fallback)
}

/** faceErrorMessage under the name FaceCheckCallback and the Java callbacks use. */
fun localizeResult(response: Response<*>, fallback: String): String = faceErrorMessage(response, fallback)
