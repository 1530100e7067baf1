package com.tordaren.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddAPhoto
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.tordaren.ui.components.CameraNotice
import com.tordaren.ui.components.FaceCaptureScreen
import com.tordaren.utils.HttpErrors
import com.tordaren.utils.backendMessage
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import theme.getRoappOrange
import theme.getRoappSecondary
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.math.abs

/*
 * Verificación facial para mantener "una sola cuenta por persona":
 * consentimiento biométrico, foto con la cámara frontal y una revisión
 * local del rostro (ML Kit) antes de aceptar la foto.
 */

/** Sin rostro claro (se ve de lado, muy lejos o no se detectó). */
const val MSG_SIN_ROSTRO = "No detectamos tu rostro. tomar una foto " +
    "clara de tu rostro mirando de frente y con buena iluminación."

val RojoAviso = Color(0xFFFF6B6B)

/** Texto del consentimiento biométrico. */
const val TEXTO_CONSENTIMIENTO_ROSTRO =
    "Autorizo a Tordaren a usar mi rostro (dato sensible) solo para " +
        "verificar que tengo una sola cuenta. Puedo pedir que lo borren " +
        "eliminando mi cuenta."

/** Varios rostros en la foto. */
const val MSG_VARIAS_PERSONAS = "Detectamos más de una persona. Por favor, tómate la foto tú solo."

// Colores fijos del botón "siguiente" deshabilitado (no depende del tema).
val BotonDeshabilitadoFondo = Color(0xFF3A3A3C)
val BotonDeshabilitadoTexto = Color(0xFFC7C7CC)

/**
 * Tarjeta con el error del backend. Solo los códigos face_duplicate
 * (entrar con la cuenta) y face_engine_unavailable (reintentar) tienen
 * una acción.
 */
@Composable
fun showErrorState(error: ErrorMessage?, onIniciarSesion: () -> Unit, onReintentar: () -> Unit) {
    // A null error renders nothing.
    val e = error ?: return
    val codigo = e.codigo
    // photo_required, biometric_consent_required e id_required no se muestran en la tarjeta.
    if (codigo == "photo_required" || codigo == "biometric_consent_required" || codigo == "id_required") return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(RojoAviso.copy(alpha = 0.12f))
            .border(1.dp, RojoAviso.copy(alpha = 0.6f), RoundedCornerShape(12.dp))
            .padding(14.dp),
    ) {
        Text(e.mensaje, color = Color.White, fontSize = 14.sp, lineHeight = 19.sp)

        when (codigo) {
            "face_duplicate" -> {
                Spacer(Modifier.height(10.dp))
                OutlinedButton(
                    onIniciarSesion,
                    shape = RoundedCornerShape(10.dp),
                    border = BorderStroke(1.dp, getRoappOrange()),
                ) { Text("Entrar con mi cuenta") }
            }
            "face_engine_unavailable" -> {
                Spacer(Modifier.height(10.dp))
                OutlinedButton(
                    onReintentar,
                    shape = RoundedCornerShape(10.dp),
                    border = BorderStroke(1.dp, getRoappOrange()),
                ) { Text("Reintentar en un minuto") }
            }
            // Otros códigos: solo el mensaje, sin acción.
        }
    }
}

/**
 * Cámara frontal a pantalla completa para tomar la foto del rostro. Mientras
 * se revisa la foto muestra "Revisando tu foto…" en una capa encima.
 */
@Composable
fun showFaceCapture(state: ContentHolder, onFotoValida: (Bitmap) -> Unit) {
    // Al abrir la captura se quita el foco a cualquier campo y se cierra el teclado.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on abierta, this runs each time the capture opens, so focus and keyboard are cleared
    // before the camera covers the screen.
    LaunchedEffect(state.abierta) {
        if (state.abierta) {
            focusManager.clearFocus(force = true)
            keyboardController?.hide()
        }
    }
    // This return comes after the effect so the effect stays registered while the capture is
    // closed and can react when it opens.
    if (!state.abierta) return
    val scope = rememberCoroutineScope()
    // El botón físico "atrás" cierra el selfie.
    BackHandler {
        state.abierta = false
        state.aviso = null
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            // Consume los toques para que no lleguen a lo que está detrás.
            .pointerInput(Unit) { detectTapGestures { } },
    ) {
        FaceCaptureScreen(
            { fotoJpeg -> val foto = decodeCapturedPhoto(fotoJpeg)
                scope.launch {
                    // The overlay below is driven by this flag and covers the camera until the
                    // check finishes.
                    state.revisando = true
                    val problema = detectFaceProblem(foto)
                    state.revisando = false
                    // A rejected photo stays in the capture screen with the warning. Only a photo
                    // with no detected problem reaches the caller.
                    if (problema != null) state.aviso = problema else onFotoValida(foto)
                }
            },
            { state.abierta = false },
            "Pon tu rostro dentro del círculo",
            "Mira de frente, con buena luz y sin nadie más en la foto",
            state.aviso,
        )
        if (state.revisando) {
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.55f)),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = getRoappOrange())
                    Spacer(Modifier.height(12.dp))
                    Text("Revisando tu foto…", color = Color.White, fontSize = 15.sp)
                }
            }
        }
    }
}

// ══════════════════════════════════════════════════════════════
//  CONSENTIMIENTO BIOMÉTRICO
// ══════════════════════════════════════════════════════════════

/**
 * Toda la fila (checkbox + texto) es clickeable, así que no hay que
 * acertarle al cuadrito.
 */
@Composable
fun showConsent(
    aceptado: Boolean,
    onCambio: (Boolean) -> Unit,
    aviso: String?,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFF16161A))
                .border(
                    1.dp,
                    when {
                        // The warning border takes priority over the accepted state.
                        aviso != null -> RojoAviso
                        aceptado -> getRoappOrange()
                        else -> BotonDeshabilitadoFondo
                    },
                    RoundedCornerShape(10.dp),
                )
                .clickable { onCambio(!aceptado) }
                .padding(top = 4.dp, end = 12.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = aceptado,
                onCheckedChange = onCambio,
                colors = CheckboxDefaults.colors(
                    checkedColor = getRoappOrange(),
                    uncheckedColor = Color.White.copy(alpha = 0.75f),
                    checkmarkColor = Color.Black,
                ),
            )
            Text(
                TEXTO_CONSENTIMIENTO_ROSTRO,
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 12.5.sp,
                lineHeight = 17.sp,
            )
        }
        if (aviso != null) Text(aviso, color = RojoAviso, fontSize = 12.sp, modifier = Modifier.padding(start = 4.dp, top = 4.dp))
    }
}

// ────────────────────────────────────────────────────────────
//  Foto de perfil (selfie): círculo con la foto o con el botón
//  para tomarla. Al tocarlo llama a pedirPermiso del estado.
// ────────────────────────────────────────────────────────────

@Composable
fun showPhotoPreview(
    foto: Bitmap?,
    state: ContentHolder,
    tileSize: Int,
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(tileSize.dp)
                .clip(CircleShape)
                .background(Color(0xFF1C1C1E))
                .border(2.dp, if (foto != null) getRoappSecondary() else getRoappOrange(), CircleShape)
                .clickable { state.pedirPermiso?.invoke() },
            contentAlignment = Alignment.Center,
        ) {
            if (foto != null) {
                Image(
                    bitmap = foto.asImageBitmap(),
                    contentDescription = "Tu foto",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Outlined.AddAPhoto, contentDescription = null, tint = getRoappOrange(), modifier = Modifier.size(32.dp))
                    Spacer(Modifier.height(4.dp))
                    Text("Tomar foto", color = Color.White, fontSize = 11.sp)
                }
            }
        }
        Spacer(Modifier.height(6.dp))
        val aviso = state.aviso
        // A pending warning replaces both hint texts.
        when {
            aviso != null ->
                Text(
                    aviso,
                    color = RojoAviso,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 8.dp),
                )
            foto == null ->
                Text(
                    "Tómate una foto de tu rostro con la cámara (obligatoria)",
                    color = getRoappOrange(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            else ->
                Text(
                    "Toca la foto para repetirla",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
        }
    }
}

/**
 * Estado de la captura del selfie. Antes de abrir la cámara muestra el aviso
 * de uso de la cámara si falta el permiso y luego lo pide.
 */
@Composable
fun rememberFaceCapture(): ContentHolder {
    val context = LocalContext.current
    val state = remember { ContentHolder() }
    // Only a granted result opens the camera. A denial leaves the capture closed with no message.
    val permisoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { concedido ->
        if (concedido) state.abierta = true
    }
    var mostrarAviso by remember { mutableStateOf(false) }
    if (mostrarAviso) {
        CameraNotice(
            "Tordaren usa la cámara frontal solo para tomar tu foto de perfil (foto fija) y comprobar que cada persona tenga una sola cuenta. Nunca graba video ni audio.",
            {
                mostrarAviso = false
                // The notice is hidden before the system dialog is launched, so it does not remain
                // behind it after the user answers.
                permisoLauncher.launch(Manifest.permission.CAMERA)
            },
            { mostrarAviso = false },
        )
    }
    // This is reassigned on every recomposition and checks the permission on each tap. If the
    // permission is already granted, the camera opens without the notice.
    state.pedirPermiso = {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            state.abierta = true
        } else {
            mostrarAviso = true
        }
    }
    return state
}

/**
 * Detecta en el teléfono (ML Kit) si la foto tiene un rostro usable.
 * Devuelve el mensaje del problema o null si pasa. Si la detección falla
 * tampoco bloquea.
 */
suspend fun detectFaceProblem(bitmap: Bitmap): String? {
    // A new detector is built on every call and closed in the finally block, so every return path,
    // including the early ones, releases it.
    val detector = FaceDetection.getClient(FaceDetectorOptions.Builder().build())
    try {
        // The ML Kit task callbacks are bridged into the coroutine. A failed task resumes with
        // null, and the elvis below turns that into "no problem", so a detector error never blocks
        // the photo.
        val faces = suspendCancellableCoroutine<List<Face>?> { cont ->
            val image = InputImage.fromBitmap(bitmap, 0)
            detector.process(image)
                .addOnSuccessListener { cont.resume(it) }
                .addOnFailureListener { cont.resume(null) }
        } ?: return null
        if (faces.isEmpty()) return MSG_SIN_ROSTRO
        // Any second face rejects the photo, even a small one in the background.
        if (faces.size >= 2) return MSG_VARIAS_PERSONAS
        val face = faces.first()
        // Tiene que verse DE FRENTE.
        val muyCostado = abs(face.headEulerAngleY) > 20f || abs(face.headEulerAngleZ) > 20f
        // Rostro muy chico en la foto (persona muy lejos).
        val muyLejos = face.boundingBox.width() < bitmap.width * 0.15f
        // Turned and distant faces share the no-face message, so the user gets one instruction for
        // both.
        if (muyCostado || muyLejos) return MSG_SIN_ROSTRO
        return null
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // Exceptions thrown while processing are also non-blocking, matching the failure listener
        // above.
        return null // si la detección falla del lado del teléfono, no bloquear
    } finally {
        detector.close()
    }
}

/**
 * Lee el cuerpo de error del backend ({code, ...}) y arma el [ErrorMessage]:
 * si trae `code`, usa el mensaje del backend; si no hay mensaje, usa
 * httpErrorMessage.
 */
fun parseBackendError(httpCode: Int, body: String?, fallback: String?): ErrorMessage {
    // Only a body whose trimmed text starts with "{" is parsed. Plain text or HTML bodies give a
    // null code.
    val code: String? = body?.trim()?.takeIf { it.startsWith("{") }?.let { json ->
        try {
            val obj = Gson().fromJson(json, JsonObject::class.java)
            // A missing, non-primitive or blank "code" field is treated as no code. Parse errors
            // are handled the same way in the catch below.
            obj?.get("code")
                ?.takeIf { it.isJsonPrimitive }
                ?.asString
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }
    var mensaje: String? = null
    // The backend text is only used when a code was found. Without a code, or if that lookup
    // yields null, the HTTP-status message is used.
    if (code != null) mensaje = HttpErrors.backendMessage(body)
    if (mensaje == null) mensaje = HttpErrors.httpErrorMessage(httpCode, body, fallback)
    // The code may be null here. showErrorState then shows only the message, with no action.
    return ErrorMessage(code, mensaje)
}

/**
 * showErrorState in the compiled form the decompiled ScreenContentRenderer calls it by
 * (FaceVerificationScreen): the error, its two actions, then the composer and changed flags.
 */
@Suppress("UNCHECKED_CAST")
fun FaceVerificationScreen(error: ErrorMessage?, onIniciarSesion: Function0<*>, onReintentar: Function0<*>,
                           composer: androidx.compose.runtime.Composer, changed: Int) =
    composeWith(composer) { showErrorState(error, onIniciarSesion as () -> Unit, onReintentar as () -> Unit) }
