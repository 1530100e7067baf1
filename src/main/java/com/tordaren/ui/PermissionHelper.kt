/*
 * Runs a passenger identity check made of a consent page, a camera-permission notice, two still
 * front-camera captures and a result page, with a start-up effect choosing the first step.
 * VerificationScreen keeps all flow state in remembered MutableState holders and passes the
 * holders themselves, not their values, to the helper routines (start-up effect, restart, consent
 * check, bitmap processor), so any write they make recomposes the screen. The current CaptureStep
 * picks what is drawn: the two capture steps hand the whole screen to the camera component and
 * return early, while every other step renders one scrolling column. The front photo file stays on
 * the device and is deleted on restart, on close and when the screen leaves composition. A shared
 * full-width button and an HTTP error-to-text helper complete the file.
 */
package com.tordaren.ui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.ui.components.AvisoCamaraDialog
import com.tordaren.ui.components.CamaraFrontalCaptura
import com.tordaren.utils.ApiErrorMessages
import app.theme.TordarenOrange
import app.theme.TextSecondary
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.File

/** Nombre del documento de autorización de uso de la foto que se muestra al pasajero. */
private const val DOC_BIOMETRIA_PASAJERO = "biometria_pasajero"

/** Lado máximo (en píxeles) de las fotos. */
private const val LADO_MAXIMO_VL = 1280
/** Calidad JPEG de la subida. */
private const val CALIDAD_JPEG_VL = 85
/** Tamaño máximo de la subida (3 MB). */
private const val MAX_BYTES_VL = 3_145_728

/** Botón de ancho completo: blanco si es la acción principal, con borde si no. */
@Composable
fun BotonVerificacion(texto: String, primario: Boolean = false, onClick: () -> Unit) {
    // The primary variant also gets more top padding (16 dp against 10 dp), so a white button
    // stands slightly further from the content above it.
    if (primario) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(50.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
        ) { Text(texto, fontWeight = FontWeight.Bold) }
    } else {
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp).height(50.dp),
            shape = RoundedCornerShape(12.dp)
        ) { Text(texto, color = Color.White) }
    }
}

/**
 * Verificación de identidad del pasajero con dos fotos fijas de la cámara frontal (de frente y girando la cabeza),
 * para pedir un viaje con la recogida lejos de donde está. Nunca graba video ni audio.
 */
@Composable
fun VerificationScreen(
    onVerificado: () -> Unit,
    onPedirDesdeMiUbicacion: () -> Unit,
    onCerrar: () -> Unit
) {
    // Captured during composition so it can be handed to the non-composable helpers below.
    val context = LocalContext.current
    // Coroutines launched in this scope are cancelled when the screen leaves composition, so an
    // upload or consent check cannot outlive the screen.
    val scope = rememberCoroutineScope()

    // Each piece of state is kept twice: the holder (here fase) is what gets passed to the
    // helpers, and the delegated var (here step) is for local reads and writes; both point at the
    // same value.
    val fase = remember { mutableStateOf(CaptureStep.CARGANDO) }
    var step by fase
    val mensajeState = remember { mutableStateOf<String?>(null) }
    var mensaje by mensajeState
    val puedeReintentarState = remember { mutableStateOf(true) }
    var puedeReintentar by puedeReintentarState
    val autorizo = remember { mutableStateOf(false) }
    var autorizado by autorizo
    var verAutorizacion by remember { mutableStateOf(false) }
    val nonce = remember { mutableStateOf<String?>(null) }
    var sesionId by nonce
    // Starts as "izquierda" and is interpolated into both prompts of the second photo, so the
    // helpers that receive the holder control which side the user is asked to turn to.
    val gesto = remember { mutableStateOf("izquierda") }
    var ladoGiro by gesto
    // Foto guardada en el móvil hasta compararla; se borra al cerrar.
    val archivoFrente = remember { mutableStateOf<File?>(null) }
    var photoFile by archivoFrente
    // Only read here, as the key of the start-up effect below.
    val intento by remember { mutableIntStateOf(0) }

    // With no photo the delete call is skipped and the state is just set to null again, so this
    // can run any number of times.
    fun limpiarFoto() {
        photoFile?.delete()
        photoFile = null
    }

    // Al salir de la pantalla se borra la foto que quede en el móvil.
    DisposableEffect(Unit) {
        // Covers exits that never pass through the close buttons, such as the host navigating
        // away.
        onDispose { limpiarFoto() }
    }

    // A refusal lands on the result page with retry allowed, so the user sees "VOLVER A
    // VERIFICAR", which restarts the whole session through iniciarSesion.
    val permisoCamara = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { concedido ->
        if (concedido) {
            step = CaptureStep.FOTO_FRENTE
        } else {
            mensaje = "No se pudo abrir la cámara: se requiere para verificarte."
            puedeReintentar = true
            step = CaptureStep.RESULTADO
        }
    }

    // Within this function the flag is only ever set back to false; it is among the holders passed
    // to every helper.
    val avisoCamara = remember { mutableStateOf(false) }
    var mostrarAviso by avisoCamara
    if (mostrarAviso) {
        // Positional arguments are the notice text, the accept action and the decline action;
        // declining ends on the same retryable result page as a refused permission.
        AvisoCamaraDialog(
            "Para este viaje Tordaren necesita confirmar que eres t\u00fa: usa la c\u00e1mara frontal solo para tomar dos fotos fijas de tu rostro. Nunca graba video ni audio.",
            {
                mostrarAviso = false
                // The flag is cleared first so the notice is gone before the system permission
                // dialog appears.
                permisoCamara.launch(Manifest.permission.CAMERA)
            },
            {
                mostrarAviso = false
                mensaje = "No se pudo abrir la cámara: se requiere para verificarte."
                puedeReintentar = true
                step = CaptureStep.RESULTADO
            }
        )
    }

    // Pide un reto nuevo; si lo obtiene, va a la foto de frente (o al aviso de la cámara sin permiso).
    fun iniciarSesion() {
        // The spinner is shown and the old message cleared before the restart, so a previous error
        // never stays on screen while the new challenge loads.
        step = CaptureStep.CARGANDO
        mensaje = null
        // Deletes the last session's front photo so a new challenge cannot be compared against it.
        limpiarFoto()
        SelfieVerification.restartVerification(scope, fase, mensajeState, archivoFrente, context, puedeReintentarState, autorizo, nonce, gesto, avisoCamara)
    }

    LaunchedEffect(intento) {
        // The server's state picks the first step: not available, the consent step, or (consent
        // given before) straight to a new challenge.
        ViajeLejanoVerificationEffect(scope, fase, mensajeState, archivoFrente, context, puedeReintentarState, autorizo, nonce, gesto, avisoCamara)
    }

    // Example: with step FOTO_GIRO and ladoGiro "izquierda", esFrente is false and the title
    // becomes "Ahora gira la cabeza hacia tu izquierda", with "Foto 2 de 2" as the step line.
    if (step == CaptureStep.FOTO_FRENTE || step == CaptureStep.FOTO_GIRO) {
        val esFrente = step == CaptureStep.FOTO_FRENTE
        val titulo = if (esFrente) "Mira de frente a la c\u00e1mara" else "Ahora gira la cabeza hacia tu $ladoGiro"
        val paso = if (esFrente) "Foto 1 de 2 \u00b7 con buena luz, sin gafas oscuras ni gorra" else "Foto 2 de 2 \u00b7 gira la cabeza (no el celular) hacia tu $ladoGiro"
        // Positional arguments are the capture handler, the close action, the title and the step
        // line; the handler gets esFrente so it can tell the first photo from the second.
        CamaraFrontalCaptura(
            BitmapProcessor(scope, esFrente, context, archivoFrente, mensajeState, puedeReintentarState, fase, autorizo, nonce, gesto, avisoCamara, onVerificado),
            {
                limpiarFoto()
                // Unlike the close icon in the column below, this exit also drops the session id
                // of the current challenge.
                sesionId = null
                onCerrar()
            },
            titulo,
            paso
        )
        // Returning here skips the column and the legal-document dialog for this composition pass.
        return
    }

    if (verAutorizacion) {
        // Drawn over the column while the authorization row is tapped open; dismissing only resets
        // the flag.
        LegalDocumentDialog(DOC_BIOMETRIA_PASAJERO, { verAutorizacion = false })
    }

    // Padding is applied before verticalScroll, so the 24 dp side margins stay fixed while the
    // content scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1C1C1E))
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // Deletes the photo first, then leaves; the session id is left as it is.
            IconButton(onClick = {
                limpiarFoto()
                onCerrar()
            }) {
                Icon(Icons.Filled.Close, contentDescription = "Cerrar", tint = Color.White)
            }
        }
        Icon(
            Icons.Filled.Face,
            contentDescription = null,
            modifier = Modifier.size(56.dp).align(Alignment.CenterHorizontally),
            tint = TordarenOrange
        )
        Spacer(Modifier.height(12.dp))
        Text(
            "Confirma que eres t\u00fa",
            modifier = Modifier.fillMaxWidth(),
            color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))

        // The else branch matches the two capture steps, which already returned above, and any
        // other step, drawing nothing for them.
        when (step) {
            // Loading and uploading share one spinner; only the upload adds the comparing caption.
            CaptureStep.CARGANDO, CaptureStep.SUBIENDO -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = TordarenOrange)
                    if (step == CaptureStep.SUBIENDO) {
                        Text(
                            "Comparando tus fotos\u2026",
                            modifier = Modifier.padding(top = 12.dp),
                            color = Color.LightGray, fontSize = 14.sp
                        )
                    }
                }
            }
            CaptureStep.CONSENTIMIENTO -> {
                Text(
                    "Para pedir un viaje con la recogida lejos de donde est\u00e1s, confirmamos que quien pide es el due\u00f1o de la cuenta: tomas dos fotos ahora (de frente y girando la cabeza) y las comparamos con tu foto de perfil.",
                    color = Color.LightGray, fontSize = 14.sp, lineHeight = 20.sp
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    "Es voluntario. Si no quieres, pide el viaje desde tu ubicaci\u00f3n actual: as\u00ed nunca te pedimos selfie.",
                    color = Color.Gray, fontSize = 13.sp, lineHeight = 18.sp
                )
                Spacer(Modifier.height(14.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0xFF2C2C2E))
                        .clickable { verAutorizacion = true }
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon comes from d8.o6_2.b().
                    Icon(d8.o6_2.b(), contentDescription = null, modifier = Modifier.size(20.dp), tint = TordarenOrange)
                    Text("  Leer la autorizaci\u00f3n de uso de mi foto", color = Color.White, fontSize = 13.sp)
                }
                // The whole row toggles the checkbox, so tapping the long authorization text also
                // marks or unmarks it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .clickable { autorizado = !autorizado },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = autorizado,
                        onCheckedChange = { autorizado = it },
                        colors = CheckboxDefaults.colors(
                            checkedColor = Color.White,
                            uncheckedColor = TextSecondary,
                            checkmarkColor = Color.Black
                        )
                    )
                    Text(
                        "Autorizo a Tordaren a tratar la imagen de mi rostro para confirmar mi identidad al pedir viajes desde otra ubicaci\u00f3n.",
                        color = Color.White, fontSize = 13.sp, lineHeight = 18.sp
                    )
                }
                // Shows the validation text set by CONTINUAR and any message a helper leaves in
                // the shared holder.
                mensaje?.let {
                    Text(
                        it,
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color(0xFFFF6B6B), fontSize = 13.sp
                    )
                }
                // Without the box checked this only sets a message and stays on the consent page;
                // with it checked, step becomes CARGANDO before the check launches, so the next
                // recomposition removes this button and a second tap cannot start another check.
                Button(
                    onClick = {
                        if (!autorizado) {
                            mensaje = "Marca la autorización para continuar."
                        } else {
                            step = CaptureStep.CARGANDO
                            scope.launch { checkBiometricConsent(mensajeState, fase, scope, archivoFrente, context, puedeReintentarState, autorizo, nonce, gesto, avisoCamara) }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(50.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
                ) { Text("CONTINUAR", fontWeight = FontWeight.Bold) }
                // Declining consent goes straight to the current-location path, which needs no
                // photos.
                BotonVerificacion("No, pedir desde mi ubicaci\u00f3n") { onPedirDesdeMiUbicacion() }
            }
            // No retry is offered here; the only way forward is the current-location path, shown
            // as the primary button.
            CaptureStep.NO_DISPONIBLE -> {
                Text(mensaje ?: "", color = Color.LightGray, fontSize = 14.sp, lineHeight = 20.sp)
                BotonVerificacion("Pedir desde mi ubicaci\u00f3n", true) { onPedirDesdeMiUbicacion() }
            }
            // When retry is allowed the retry button is white and the fallback outlined; when it
            // is not, the fallback itself becomes the white primary button.
            CaptureStep.RESULTADO -> {
                Text(mensaje ?: "", color = Color.LightGray, fontSize = 14.sp, lineHeight = 20.sp)
                if (puedeReintentar) {
                    Button(
                        onClick = { iniciarSesion() },
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(50.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
                    ) { Text("VOLVER A VERIFICAR", fontWeight = FontWeight.Bold) }
                }
                BotonVerificacion("Pedir desde mi ubicaci\u00f3n", !puedeReintentar) { onPedirDesdeMiUbicacion() }
            }
            else -> {}
        }
        // Keeps space below the last button so it is not flush with the bottom edge when scrolled
        // to the end.
        Spacer(Modifier.height(24.dp))
    }
}

/** Mensaje para el usuario a partir de una respuesta HTTP fallida (código y cuerpo del error). */
fun mensajeDeErrorHttp(respuesta: Response<*>, porDefecto: String): String {
    val codigo = respuesta.code()
    // errorBody can be null, and reading it can throw; either case yields null, so the lookup then
    // relies on the status code and the default text. The body can only be read once, so it must
    // not be consumed before this call.
    val cuerpo = runCatching { respuesta.errorBody()?.string() }.getOrNull()
    // Example: a 429 response whose body cannot be read passes (429, null, porDefecto) to the
    // lookup.
    return ApiErrorMessages.httpErrorMessage(codigo, cuerpo, porDefecto)
}
