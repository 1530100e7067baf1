/*
 * Builds the driver document screen, which shows how the review of the driver's documents stands,
 * lets the driver photograph each document and submits the photos. renderUploadScreen owns all the
 * state and reloads the review status whenever refreshCounter changes. renderUploadContent draws a
 * status banner, one card per document and a submit button from that state. Before the camera
 * opens, a capture button stores its document key in pendingKey, and the capture callback files
 * the bitmap under that key. Submitting snapshots the bitmaps, uploads them off the main thread,
 * drops the ones that were sent and bumps refreshCounter to reload.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.ui.components.rememberCapturePhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.Accent
import theme.CardBackground
import theme.Danger
import theme.ScreenBackground
import theme.Success
import theme.TextMuted
import theme.TextPrimary
import theme.TextSecondary

const val ZERO_INDEX = 0

/**
 * Fixed catalogue of documents, in display order. The first field is the key matched against the
 * server's per-document status, the bitmap map and the re-upload list. The second is the label
 * shown on the card, and the last decides whether the card gets the "(opcional)" suffix.
 */
private val DOCUMENTOS = listOf(
    DocumentDefinition("selfie", "Foto de tu rostro", "selfie", true),
    DocumentDefinition("id_front", "Documento de identidad (frente)", "id_doc", true),
    DocumentDefinition("id_back", "Documento de identidad (reverso)", "id_doc_back", false),
    DocumentDefinition("license_front", "Licencia de conducción (frente)", "license", true),
    DocumentDefinition("license_back", "Licencia de conducción (reverso)", "license_back", false),
    DocumentDefinition("soat", "SOAT", "soat", true),
    DocumentDefinition("techno", "Revisión técnico-mecánica", "techno", true),
    DocumentDefinition("property_front", "Tarjeta de propiedad (frente)", "property_card", true),
    DocumentDefinition(
        "property_back",
        "Tarjeta de propiedad (reverso)",
        "property_card_back",
        false
    ),
    DocumentDefinition("veh_front", "Foto del vehículo (frente, con placa)", "veh_front", true),
    DocumentDefinition("veh_back", "Foto del vehículo (atrás, con placa)", "veh_back", false),
)

/**
 * Read-only public access to the same catalogue.
 */
val documentos: List<DocumentDefinition> get() = DOCUMENTOS

/**
 * Draws the page body from state holders that renderUploadScreen owns, and writes back into them:
 * bitmaps, errorState, submitting, pendingKey and refreshCounter. status is the overall review
 * state, with "none" when nothing is loaded. items is the list of document keys that the re-upload
 * filter keeps.
 */
@Composable
fun renderUploadContent(reupload: Boolean, status: String, hasReview: Boolean, bitmaps: SnapshotStateMap<String, Bitmap>, scope: CoroutineScope, context: Context, loading: MutableState<Boolean>, uploadState: MutableState<UploadState?>, items: List<String>, capturePhoto: () -> Unit, pendingKey: MutableState<String?>, errorState: MutableState<String?>, submitting: MutableState<Boolean>, refreshCounter: MutableIntState, padding: PaddingValues) {
    val statusResult = uploadState.value
    // Up to six non-blank reasons, or null when there is no status or no motivos list. Example:
    // eight motivos with one blank leave seven, and only the first six are shown.
    val reasons: List<String>? = statusResult?.motivos?.filter { !it.isBlank() }?.take(6)

    Column(
        modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())
            .padding(horizontal = 18.dp)
    ) {
        // While a load is running, only the spinner in the else branch is drawn. Cards and the
        // submit button are hidden.
        if (!loading.value) {
            // Re-upload mode takes priority over the status string. Otherwise "rejected",
            // "processing" and "review" get their own texts, and any other value, including
            // "none", gets the generic banner, whose message depends on hasReview.
            val (icon, tint, title, message) = if (reupload) {
                Quadruple(
                    Icons.Filled.Warning,
                    Accent,
                    "Vuelve a subir estas fotos",
                    "Las fotos originales ya no están en nuestros servidores. Toma de nuevo solo las que aparecen abajo y toca \"Enviar\"."
                )
            } else when (status) {
                "rejected" -> Quadruple(
                    Icons.Filled.Warning,
                    Danger,
                    "Hay documentos por corregir",
                    "Reemplaza solo las fotos marcadas y toca \"Enviar a revisión\"."
                )

                "processing" -> Quadruple(
                    Icons.Filled.Info,
                    Accent,
                    "Estamos revisando tus documentos",
                    "Esto tarda unos minutos. Puedes cerrar la pantalla; te avisaremos."
                )

                "review" -> Quadruple(
                    Icons.Filled.Info,
                    Accent,
                    "Una persona está revisando tu caso",
                    "Te responderemos en un plazo de 24 horas hábiles. No necesitas hacer nada más, salvo que te pidamos una foto nueva."
                )

                else -> Quadruple(
                    Icons.Filled.Info,
                    Accent,
                    "Perfil en revisión",
                    if (hasReview) "Aún no hay resultado de la revisión." else "Una persona del equipo revisará tus documentos."
                )
            }
            // Banner card holding the chosen icon, title, message and reasons.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 14.dp)
                    .clip(RoundedCornerShape(14.dp)).background(CardBackground).padding(14.dp),
                verticalAlignment = Alignment.Top
            ) {
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = tint)
                Column(modifier = Modifier.padding(start = 12.dp)) {
                    Text(text = title, color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    Text(
                        text = message,
                        modifier = Modifier.padding(top = 4.dp),
                        color = TextSecondary,
                        fontSize = 13.sp,
                        lineHeight = 19.sp
                    )

                    // Reasons are drawn in the danger colour only when the overall status is
                    // "rejected".
                    reasons?.forEach { reason ->
                        Text(
                            text = "• $reason",
                            modifier = Modifier.padding(top = 4.dp),
                            color = if (status == "rejected") Danger else TextSecondary,
                            fontSize = 12.sp,
                            lineHeight = 17.sp
                        )
                    }
                }
            }

            // In re-upload mode only the documents the server asked for are shown
            val displayDocs = DOCUMENTOS.filter { doc ->
                !reupload || items.contains(doc.key)
            }

            // One card per shown document. docStatus is null when the server's map has no entry
            // for that key.
            for (doc in displayDocs) {
                val docStatus = statusResult?.documentos?.get(doc.key)
                val isRejected = docStatus?.estado == "rechazado"
                val isReview = docStatus?.estado == "revision"
                val bmp = bitmaps[doc.key]

                Column(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
                        .clip(RoundedCornerShape(12.dp)).background(CardBackground).padding(12.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A new photo outranks the server verdict. After that, rejected gives a
                        // warning, and review or any estado other than "ok", including a missing
                        // entry, gives info. Only "ok" without a new photo shows the check mark.
                        val docIcon = when {
                            bmp != null -> Icons.Filled.CheckCircle
                            isRejected -> Icons.Filled.Warning
                            isReview || docStatus?.estado != "ok" -> Icons.Filled.Info
                            else -> Icons.Filled.CheckCircle
                        }
                        // Tint follows the same priority, but any estado other than rejected,
                        // review or "ok" falls through to the muted colour. A missing entry is
                        // muted too.
                        val docTint = when {
                            bmp != null -> Accent
                            isRejected -> Danger
                            isReview -> Accent
                            docStatus?.estado == "ok" -> Success
                            else -> TextMuted
                        }
                        Icon(imageVector = docIcon, contentDescription = null, modifier = Modifier.size(20.dp), tint = docTint)
                        // The if-expression covers the rest of the concatenation. "SOAT" shows as
                        // "  SOAT", and veh_back gets " (opcional)" appended.
                        Text(
                            text = "  " + doc.label + if (doc.required) "" else " (opcional)",
                            modifier = Modifier.weight(1f),
                            color = TextPrimary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }

                    // Once a new photo is waiting, the server's notes for that document are
                    // hidden.
                    if (bmp != null) {
                        Text(
                            text = "Foto nueva lista para enviar.",
                            modifier = Modifier.padding(top = 4.dp),
                            color = Accent,
                            fontSize = 12.sp
                        )
                    } else {
                        docStatus?.observaciones?.forEach { note ->
                            Text(
                                text = note,
                                modifier = Modifier.padding(top = 4.dp),
                                color = if (isRejected) Danger else TextSecondary,
                                fontSize = 12.sp,
                                lineHeight = 17.sp
                            )
                        }
                    }

                    // No capture buttons appear while processing. Otherwise a button shows only
                    // for documents that are rejected, under review, already re-photographed or
                    // without any status entry, so a document marked "ok" or in any other estado
                    // cannot be retaken.
                    if (status != "processing" && (isRejected || isReview || bmp != null || docStatus == null)) {
                        OutlinedButton(
                            onClick = {
                                // Remember which document the next captured photo belongs to
                                pendingKey.value = doc.key
                                capturePhoto()
                            },
                            modifier = Modifier.padding(top = 8.dp)
                        ) {
                            // "Tomar de nuevo" when a photo already exists or was rejected, "Tomar
                            // foto" otherwise.
                            Text(text = if (bmp != null || isRejected) "Tomar de nuevo" else "Tomar foto")
                        }
                    }
                }
            }

            // The last submit error, if any, appears above the note. It is cleared when a new
            // submit starts.
            errorState.value?.let { errMsg ->
                Text(
                    text = errMsg,
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = TextSecondary,
                    fontSize = 13.sp
                )
            }

            // Note on how the photos are reviewed
            Text(
                text = "Toma cada foto con buena luz, sin reflejos, con el documento completo y de frente. Usamos inteligencia artificial en nuestros propios servidores para revisarlas; una persona revisa los casos dudosos y puedes pedirlo cuando quieras.",
                modifier = Modifier.padding(top = 6.dp),
                color = TextMuted,
                fontSize = 11.sp,
                lineHeight = 16.sp
            )

            // Needs no submit in flight and a status other than processing. Then either at least
            // one new photo, or, outside re-upload mode, a status of "review" or "none". Example:
            // "rejected" with no photos is disabled, and "none" with no photos is enabled.
            val canSubmit = !submitting.value && status != "processing" && (bitmaps.isNotEmpty() || (!reupload && (status == "review" || status == "none")))
            Button(
                onClick = {
                    scope.launch {
                        // Setting this first disables the button through canSubmit and swaps its
                        // label for a spinner.
                        submitting.value = true
                        errorState.value = null
                        // Uploads the new photos and sends the documents to review again. The
                        // photos taken while it runs stay for the next submit.
                        val sent = bitmaps.toMap()
                        // uploadDriverDocs runs on the IO dispatcher, and its return value becomes
                        // the error message. Only a null result counts as success in the steps
                        // below.
                        errorState.value = withContext(Dispatchers.IO) { uploadDriverDocs(sent, context) }
                        // The identity check removes a photo only if it is the same bitmap that
                        // was sent. A photo retaken for that key during the upload stays, and on
                        // failure every photo stays.
                        if (errorState.value == null) sent.forEach { (k, v) -> if (bitmaps[k] === v) bitmaps.remove(k) }
                        submitting.value = false
                        // Runs whether or not the upload succeeded. The new counter value restarts
                        // the LaunchedEffect in renderUploadScreen, which reloads the status.
                        refreshCounter.intValue++
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(top = 14.dp, bottom = 28.dp).height(52.dp),
                enabled = canSubmit,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black,
                    disabledContainerColor = Color(0xFF27272A),
                    disabledContentColor = Color(0xFF71717A)
                )
            ) {
                // Spinner inside the button while submitting. The label otherwise depends on
                // re-upload mode.
                if (submitting.value) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp))
                } else {
                    Text(text = if (reupload) "Enviar" else "Enviar a revisión")
                }
            }
        } else {
            // Placeholder shown while loading.value is true.
            Box(
                modifier = Modifier.fillMaxWidth().padding(40.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Accent)
            }
        }
    }
}

/**
 * Owns every piece of screen state, remembered across recompositions, and passes it down to
 * renderUploadContent. onApproved is invoked after a load that ends with estado "approved".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderUploadScreen(onBack: () -> Unit, onApproved: () -> Unit) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    val uploadStatus = remember { mutableStateOf<UploadState?>(null) }
    val loading = remember { mutableStateOf(true) }
    val submitting = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf<String?>(null) }
    // New photos keyed by document key, observable so that cards and canSubmit recompose when it
    // changes.
    val photoBitmaps = remember { mutableStateMapOf<String, Bitmap>() }
    // Key of the document whose capture button was tapped last. The capture callback reads it to
    // know where the photo goes.
    val pendingKey = remember { mutableStateOf<String?>(null) }
    val refreshCounter = remember { mutableIntStateOf(0) }

    // Stores each captured photo under the document that requested it
    val capturePhoto = rememberCapturePhoto { bmp ->
        val key = pendingKey.value
        // With a null bitmap or no pending key, the map is left unchanged. A second photo for the
        // same key replaces the first.
        if (key != null && bmp != null) {
            photoBitmaps[key] = bmp
        }
    }

    // Keyed on refreshCounter, so the effect runs on first composition and again after each
    // submit. A change while it is running cancels the old run and starts a new one.
    LaunchedEffect(refreshCounter.intValue) {
        loading.value = true
        // Loads the state and polls it while the review is processing; approval is handled below.
        driverDocsApprovalCoroutine({}, uploadStatus, loading)
        // The status is read only after the call returns, so the approval check uses the final
        // loaded value.
        val current = uploadStatus.value
        loading.value = false
        if (current?.estado == "approved") onApproved()
    }

    // With nothing loaded the status is "none", which lets the button submit without new photos.
    val status = uploadStatus.value?.estado ?: "none"
    val hasReview = uploadStatus.value?.revisado == true
    val missing = uploadStatus.value?.faltantes ?: emptyList()
    // Re-upload mode needs both the server flag and at least one missing key. Those keys become
    // the items that filter the shown cards.
    val reupload = uploadStatus.value?.requiereReenvio == true && missing.isNotEmpty()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Documentos") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = ScreenBackground
    ) { padding ->
        renderUploadContent(
            reupload,
            status,
            hasReview,
            photoBitmaps,
            scope,
            ctx,
            loading,
            uploadStatus,
            missing,
            capturePhoto,
            pendingKey,
            errorState,
            submitting,
            refreshCounter,
            padding
        )
    }
}
