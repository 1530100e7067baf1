/*
 * Builds the consent and privacy screens in Compose. One screen is a full-screen gate that lists
 * legal documents and asks for acceptance. Another handles data-rights requests, biometric
 * revocation and account deletion. A full-screen dialog loads one document and draws its
 * lightweight markdown line by line. Each screen keeps its state in remembered MutableStates,
 * passes those holders to loader and action functions, and reloads by incrementing an integer key
 * that a LaunchedEffect watches. Any document row opens the shared dialog by writing the document
 * id into an `openDoc` state, and clearing that state closes it.
 */
@file:JvmName("TermsConsentKt")

package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import app.theme.AppColors as AppColorsKt

/** Pantallas de consentimiento informado y de privacidad (Ley 1581 de 2012). */

// Tipos de solicitud que el titular puede radicar: clave → etiqueta.
private val TIPOS_SOLICITUD: List<Pair<String, String>> = listOf(
    Pair("consulta",       "Consultar mis datos"),
    Pair("actualizacion",  "Corregir o actualizar"),
    Pair("reclamo",        "Reclamo"),
    Pair("supresion",      "Borrar mis datos"),
    Pair("revocatoria",    "Retirar mi autorizaci\u00f3n"),
)

/**
 * Compile-time constant 0; TERM_COUNT below aliases it, so both are inlined as the literal at
 * every use.
 */
const val ZERO = 0

/** The same constant under the name the decompiled privacy dialog content reads. */
const val TERM_COUNT = ZERO

/** Fila de un documento legal con su título, versión y acceso para leerlo. */
@Composable
fun showDocumentRow(doc: LegalDocInfo, onClick: () -> Unit) {
    // The clip comes before the background and clickable, so the rounded shape bounds both the
    // fill and the ripple. The bottom padding sits outside the clip, leaving an 8 dp gap between
    // stacked rows. The inner padding comes after clickable, so the inset area is tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColorsKt.getBgElevated())
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Description, null, modifier = Modifier.size(20.dp), tint = AppColorsKt.getBrandOrange())
        // weight(1f) takes all width left over after the fixed-size icon, "Ver" label and chevron,
        // so those always stay at the right edge.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            // Title falls back to the id, then to the literal "Documento" when both are null.
            Text(doc.titulo ?: doc.id ?: "Documento", color = AppColorsKt.getTextPrimary(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            // The version line is omitted entirely when version is null, rather than showing
            // "Versión null".
            if (doc.version != null) Text(
                "Versi\u00f3n ${doc.version}",
                color = AppColorsKt.getTextTertiary(),
                fontSize = 11.sp
            )
        }
        Text(
            "Ver",
            color = AppColorsKt.getBrandOrange(),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
        Icon(Icons.Filled.ChevronRight, null, tint = AppColorsKt.getBrandOrange(),
            modifier = Modifier.size(18.dp))
    }
}

/** Muestra a pantalla completa el documento legal [docKey], cargándolo al abrirse. */
@Composable
fun showMessageDialog(docKey: String, onDismiss: () -> Unit, onLoaded: (String) -> Unit = {}) {
    // These three holders are keyed by docKey. Opening a different document resets content, error
    // and the loading flag instead of briefly showing the previous document's text.
    val content = remember(docKey) { mutableStateOf<String?>(null) }
    val error = remember(docKey) { mutableStateOf<String?>(null) }
    val loading = remember(docKey) { mutableStateOf(true) }
    // Wrapping onLoaded lets the running effect call the newest callback without restarting the
    // load when the caller passes a fresh lambda on recomposition.
    val currentOnLoaded = rememberUpdatedState(onLoaded)

    // The load runs once per docKey. The loader gets the state holders to fill and the wrapped
    // callback, and the body below reacts only to those states.
    LaunchedEffect(docKey) { loadLegalDocument(docKey, loading, content, error, currentOnLoaded) }

    // Turning off the platform default width lets the Column's fillMaxSize cover the whole window,
    // so the document reads as a full screen.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(Modifier.fillMaxSize().background(AppColorsKt.getBgBase()).padding(16.dp)) {
            IconButton(onDismiss) { Icon(Icons.Filled.Close, null, tint = AppColorsKt.getTextPrimary()) }
            when {
                // Branch order decides what shows. Loading wins over error, and error wins over
                // content, so the error text appears only once loading is false. Content that is
                // null renders as nothing; otherwise it is split with lines() and each line is
                // drawn on its own by renderMarkdown, so nothing spans lines.
                loading.value -> CircularProgressIndicator(color = AppColorsKt.getBrandOrange())
                // `error.value` is a delegated state read, not a smart-castable local, so `?: ""`
                // is needed even after the null check.
                error.value != null -> Text(error.value ?: "", color = AppColorsKt.getDanger(), fontSize = 13.sp)
                else -> Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                    (content.value ?: "").lines().forEach { renderMarkdown(it) }
                }
            }
        }
    }
}

/**
 * The called form of [showMessageDialog] (PrivacyConsent.kt, ActionDispatcher): the document id,
 * the dismiss action and an optional callback for the loaded text.
 */
@Composable
fun showMessageDialog(documentId: String, onDismiss: () -> Unit, onLoaded: ((String) -> Unit)?) {
    // A null callback becomes a no-op lambda so the other overload always gets a function. Calls
    // that name `docKey` resolve to the other overload, since this one's parameter is
    // `documentId`.
    showMessageDialog(docKey = documentId, onDismiss = onDismiss, onLoaded = onLoaded ?: {})
}

/**
 * Consent gate. It loads the documents keyed by reloadKey, shows only a spinner while loading,
 * then picks a first-time view or an update view. The first-time view shows info items, every
 * document and a checkbox. The update view shows only pending documents and has no checkbox.
 * Accept hands every relevant holder plus onDone and reloadKey to acceptConsent. Reintentar and
 * acceptConsent can both restart loading through reloadKey.
 */
@Composable
fun showConsentScreen(onAccept: () -> Unit, onDecline: () -> Unit) {
    // onAccept is passed under this name to both the loader and acceptConsent, so either path can
    // finish the gate.
    val onDone = onAccept
    val scope = rememberCoroutineScope()
    // Incrementing this int restarts the LaunchedEffect below, which reruns the load with the same
    // holders.
    val reloadKey = remember { mutableIntStateOf(0) }
    val loading = remember { mutableStateOf(true) }
    val sending = remember { mutableStateOf(false) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val acceptError = remember { mutableStateOf<String?>(null) }
    val docs = remember { mutableStateOf<List<LegalDocInfo>>(emptyList()) }
    val accepted = remember { mutableStateOf(false) }
    val openDoc = remember { mutableStateOf<String?>(null) }

    // Runs on first composition and again whenever reloadKey changes. The loader is given onDone
    // as well as the states it fills.
    LaunchedEffect(reloadKey.intValue) { loadConsentDocuments(onDone, loading, docs, accepted, loadError) }

    // Composed before the loading check, so an open document dialog stays on screen even while a
    // reload shows the spinner.
    openDoc.value?.let { key -> showMessageDialog(docKey = key, onDismiss = { openDoc.value = null }) }

    // While loading, only the spinner is emitted. The return skips everything below, including the
    // Accept and "No acepto" buttons.
    if (loading.value) {
        Box(Modifier.fillMaxSize().background(AppColorsKt.getBgBase()), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(36.dp), color = AppColorsKt.getBrandOrange(), strokeWidth = 3.dp)
        }
        return
    }

    // Documentos cuya versión vigente aún no se ha aceptado
    val pending = docs.value.filter { it.aceptado != true }
    // Es una actualización si todo lo pendiente ya se había aceptado en una versión anterior
    val isUpdate = pending.isNotEmpty() && pending.all { it.aceptadoAntes == true }
    // Accept needs at least one document and none marked disponible == false; a null counts as
    // available. For example, [a(disponible=null), b(false)] blocks acceptance. For isUpdate,
    // every pending document must have aceptadoAntes == true. If two are pending and one has null,
    // the first-time view with its checkbox is shown instead.
    val canAccept = docs.value.isNotEmpty() && docs.value.none { it.disponible == false }

    Column(
        Modifier.fillMaxSize()
            .background(AppColorsKt.getBgBase())
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        // weight(1f) gives the scrolling area whatever height is left, which keeps the checkbox,
        // error text and buttons pinned at the bottom.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(20.dp))
            Box(
                Modifier.size(64.dp).clip(RoundedCornerShape(20.dp))
                    .background(AppColorsKt.getBrandOrange().copy(alpha = 0.14f)),
                contentAlignment = Alignment.Center,
            ) {
                // The update view uses the document icon; the first-time view uses the
                // verified-user icon.
                Icon(if (isUpdate) Icons.Filled.Description else Icons.Filled.VerifiedUser, null,
                    modifier = Modifier.size(32.dp), tint = AppColorsKt.getBrandOrange())
            }
            Spacer(Modifier.height(20.dp))
            // The update view lists only the pending documents. The else branch lists every loaded
            // document, including ones already accepted.
            if (isUpdate) {
                Text("Actualizamos nuestros t\u00e9rminos",
                    color = AppColorsKt.getTextPrimary(), fontSize = 26.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 32.sp)
                Text("Para seguir usando Viajemos, revisa y acepta la nueva versi\u00f3n de:",
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    color = AppColorsKt.getTextSecondary(), fontSize = 15.sp, lineHeight = 21.sp)
                // Solo los documentos que requieren nueva aceptación
                pending.forEach { doc ->
                    showDocumentRow(doc) { openDoc.value = doc.id }
                }
            } else {
                Text("Bienvenido a Viajemos",
                    color = AppColorsKt.getTextPrimary(), fontSize = 26.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 32.sp)
                Text("Antes de empezar, esto es lo importante:",
                    modifier = Modifier.padding(top = 8.dp, bottom = 18.dp),
                    color = AppColorsKt.getTextSecondary(), fontSize = 15.sp)
                showInfoItem(Icons.Filled.LocationOn, "Tu ubicaci\u00f3n",
                    "La usamos para prestarte el servicio: encontrar conductores o pasajeros cercanos y seguir el recorrido durante el viaje.")
                showInfoItem(Icons.Filled.Lock, "Tus datos",
                    "Los tratamos seg\u00fan la Ley 1581 de 2012. Puedes consultarlos, corregirlos o eliminar tu cuenta en \u00abPrivacidad y mis datos\u00bb.")
                showInfoItem(Icons.Filled.Description, "Tu autorizaci\u00f3n",
                    "Guardamos qu\u00e9 versi\u00f3n aceptaste y cu\u00e1ndo, como prueba de tu consentimiento.")

                Text("DOCUMENTOS", modifier = Modifier.padding(top = 10.dp, bottom = 6.dp),
                    color = AppColorsKt.getTextTertiary(), fontSize = 11.sp, fontWeight = FontWeight.ExtraBold)
                docs.value.forEach { doc ->
                    showDocumentRow(doc) { openDoc.value = doc.id }
                }
            }
        }

        Spacer(Modifier.height(12.dp))
        // The update view has no checkbox, only this notice. The enabled rule below skips the
        // `accepted` check when isUpdate is true.
        if (isUpdate) {
            Text("Al tocar \u00abAcepto\u00bb, aceptas la nueva versi\u00f3n y confirmas que eres mayor de 18 a\u00f1os.",
                modifier = Modifier.padding(bottom = 10.dp),
                color = AppColorsKt.getTextTertiary(), fontSize = 12.sp, lineHeight = 17.sp)
        } else {
            // The whole row toggles `accepted`, so tapping the long text works like tapping the
            // box. The Checkbox's own callback writes the new value directly.
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                    .clickable { setBoolean(accepted, !readBoolean(accepted)) }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Checkbox(readBoolean(accepted), { setBoolean(accepted, it) },
                    colors = CheckboxDefaults.colors(checkedColor = Color.White, checkmarkColor = Color.Black))
                Text("Acepto los documentos anteriores, autorizo el tratamiento de mis datos personales y declaro ser mayor de 18 a\u00f1os.",
                    modifier = Modifier.padding(top = 12.dp, end = 4.dp),
                    color = AppColorsKt.getTextPrimary(), fontSize = 13.sp, lineHeight = 19.sp)
            }
            Spacer(Modifier.height(8.dp))
        }
        (acceptError.value ?: loadError.value)?.let {
            // acceptError takes precedence over loadError, so at most one message shows at a time.
            Text(it, modifier = Modifier.padding(bottom = 8.dp), color = AppColorsKt.getDanger(), fontSize = 13.sp)
        }

        // In the first-time view with available documents, not sending and the box unticked, this
        // is false; ticking the box makes it true. In the update view only canAccept and sending
        // matter.
        val enabled = canAccept && !readBoolean(sending) && (isUpdate || readBoolean(accepted))
        // The click passes the coroutine scope, the sending and error holders, onDone, the
        // document list and reloadKey; the button itself keeps no state.
        Button(
            onClick = { acceptConsent(scope, sending, loadError, acceptError, onDone, docs, reloadKey) },
            modifier = Modifier.fillMaxWidth().height(54.dp),
            enabled = enabled,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
        ) {
            // While sending, the label is replaced by a small spinner, and the enabled rule above
            // also disables the button.
            if (readBoolean(sending)) {
                CircularProgressIndicator(Modifier.size(20.dp), color = Color.Black, strokeWidth = 2.dp)
            } else {
                Text(if (isUpdate) "Acepto" else "Aceptar y continuar", fontWeight = FontWeight.Bold)
            }
        }
        // The retry link shows only while loadError is set. Incrementing reloadKey restarts the
        // load effect.
        if (loadError.value != null) {
            TextButton(onClick = { reloadKey.intValue++ }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text("Reintentar")
            }
        }
        // Decline is shown whenever loading is done, whatever the checkbox or send state.
        TextButton(onDecline, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text("No acepto", color = AppColorsKt.getTextTertiary())
        }
    }
}

/** Pinta una línea de markdown simple: encabezados #, ##, ###, citas, filas de tabla, viñetas y negrita. */
@Composable
fun renderMarkdown(text: String) {
    // Trimming first means indented lines still match their markers; markers are only recognised
    // at the start of the trimmed line.
    val t = text.trim()
    // The first matching branch wins. "## x" does not match "# " because its second character is
    // '#', so each heading level reaches its own branch. A line like "-x" with no space falls
    // through to a plain paragraph.
    when {
        // A blank line becomes a 6 dp gap, which separates paragraphs.
        t.isBlank() -> Spacer(Modifier.height(6.dp))
        t.startsWith("# ") -> Text(buildDefaultText(t.removePrefix("# ")), modifier = Modifier.padding(top = 4.dp, bottom = 6.dp),
            color = AppColorsKt.getTextPrimary(), fontSize = 21.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 27.sp)
        t.startsWith("## ") -> Text(buildDefaultText(t.removePrefix("## ")), modifier = Modifier.padding(top = 12.dp, bottom = 2.dp),
            color = AppColorsKt.getBrandOrange(), fontSize = 16.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 22.sp)
        t.startsWith("### ") -> Text(buildDefaultText(t.removePrefix("### ")), modifier = Modifier.padding(top = 8.dp),
            color = AppColorsKt.getTextPrimary(), fontSize = 14.sp, fontWeight = FontWeight.ExtraBold)
        // Quotes get a dark rounded box with a border. removePrefix strips only one '>', so "> >
        // x" renders as "> x".
        t.startsWith(">") -> Box(
            Modifier.fillMaxWidth().padding(vertical = 6.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFF18181B))
                .border(1.dp, Color(0xFF3F3F46), RoundedCornerShape(10.dp))
                .padding(12.dp)
        ) {
            // The Text sets no color, so the white span style from buildStyledText supplies the
            // color, with ** parts overridden.
            Text(buildStyledText(t.removePrefix(">").trim(), SpanStyle(color = Color.White)),
                fontSize = 13.sp, fontStyle = FontStyle.Italic, lineHeight = 19.sp)
        }
        t.startsWith("|") -> { // fila de tabla → una línea de texto compacta
            // trim('|') strips every pipe at both ends before splitting. For example, "| **Dato**
            // | Uso | |" becomes the cells ["**Dato**", "Uso", ""].
            val cells = t.trim('|').split("|").map { it.trim() }
            // Las filas separadoras (|---|:--:|) no se pintan
            val isSeparator = cells.all { cell -> cell.isNotEmpty() && cell.all { it == '-' || it == ':' || it == ' ' } }
            // Separator rows such as "|---|:--:|" give cells made only of '-', ':' and spaces, so
            // they are skipped. A row whose cells are all empty is skipped too.
            if (!isSeparator && cells.any { it.isNotEmpty() }) {
                // The first cell becomes a bold label with its ** markers removed. The remaining
                // non-empty cells are joined with " · ". The example above renders as "Dato: Uso".
                val head = cells.first()
                val rest = cells.drop(1).filter { it.isNotEmpty() }.joinToString(" \u00b7 ")
                val row = buildAnnotatedString {
                    withStyle(SpanStyle(color = AppColorsKt.getTextPrimary(), fontWeight = FontWeight.ExtraBold)) {
                        append(head.replace("**", ""))
                    }
                    // With a single cell, the colon and the rest are left out, so only the label
                    // is shown.
                    if (rest.isNotEmpty()) {
                        append(": ")
                        append(buildStyledText(rest, SpanStyle(color = AppColorsKt.getTextSecondary())))
                    }
                }
                Text(row, modifier = Modifier.padding(vertical = 3.dp),
                    color = AppColorsKt.getTextSecondary(), fontSize = 13.sp, lineHeight = 19.sp)
            }
        }
        // Both "- " and "* " are bullets; substring(2) drops the marker and its space. "**bold**"
        // does not start with "* ", so it stays a paragraph.
        t.startsWith("- ") || t.startsWith("* ") -> Row(Modifier.padding(start = 6.dp, top = 2.dp)) {
            Text("\u2022  ", color = AppColorsKt.getBrandOrange(), fontSize = 14.sp)
            Text(buildStyledText(t.substring(2), SpanStyle(color = AppColorsKt.getTextSecondary())),
                color = AppColorsKt.getTextSecondary(), fontSize = 14.sp, lineHeight = 21.sp)
        }
        else -> Text(buildStyledText(t, SpanStyle(color = AppColorsKt.getTextSecondary())), modifier = Modifier.padding(vertical = 2.dp),
            color = AppColorsKt.getTextSecondary(), fontSize = 14.sp, lineHeight = 21.sp)
    }
}

/**
 * @param isDriver audiencia de la app: true = conductor, false = pasajero.
 */
@Composable
fun showPrivacyScreen(onBack: () -> Unit, onAccountDeleted: () -> Unit, isDriver: Boolean) {
    // All state for this screen is created here and passed down. The scrolling content and the two
    // dialogs below share the same holders, so one writing a value, such as revokeKey or
    // confirmDelete, makes the other appear.
    val scope = rememberCoroutineScope()
    val acceptedDocs = remember { mutableStateOf<List<LegalDocInfo>>(emptyList()) }
    val legalDocs = remember { mutableStateOf<List<LegalDocInfo>>(emptyList()) }
    val requests = remember { mutableStateOf<List<PrivacyItem>>(emptyList()) }
    val openDoc = remember { mutableStateOf<String?>(null) }
    // The initial selection is the first key in TIPOS_SOLICITUD, and it is the only type exempt
    // from the minimum detail length checked in the content.
    val selectedType = remember { mutableStateOf("consulta") }
    val detail = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    val isError = remember { mutableStateOf(false) }
    val sending = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) }
    // A non-null value opens the revocation dialog for that document id; setting it back to null
    // closes it.
    val revokeKey = remember { mutableStateOf<String?>(null) }
    val deleteText = remember { mutableStateOf("") }
    // Incrementing this reruns loadPrivacyData. It is handed to the request, copy and revoke
    // actions so they can trigger a refresh.
    val reloadKey = remember { mutableIntStateOf(0) }

    // Fills the accepted documents, the current legal documents and the request list. It runs on
    // first composition and again after each reloadKey change.
    LaunchedEffect(reloadKey.intValue) { loadPrivacyData(acceptedDocs, legalDocs, requests) }

    // Same pattern as the consent gate: a non-null openDoc shows the document dialog, and
    // dismissing it clears the key.
    openDoc.value?.let { key -> showMessageDialog(docKey = key, onDismiss = { openDoc.value = null }) }

    // The Scaffold's inner padding is forwarded as `pad` so the scrolling content starts below the
    // custom top bar.
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = AppColorsKt.getTextPrimary()) }
                Text("Privacidad y mis datos", color = AppColorsKt.getTextPrimary(), fontWeight = FontWeight.Bold, fontSize = 17.sp)
            }
        },
        containerColor = AppColorsKt.getBgBase(),
    ) { pad ->
        showPrivacyContent(isDriver, scope, message, isError, acceptedDocs, legalDocs, openDoc, revokeKey,
            selectedType, detail, sending, reloadKey, requests, deleteText, confirmDelete, pad)
    }

    // Copying into a local gives the dialog lambdas a non-null String to capture instead of
    // rereading the state.
    val revoking = revokeKey.value
    if (revoking != null) {
        // The content only ever sets the passenger or driver key, so any key other than the
        // passenger one gets the driver-side text.
        val isPassenger = revoking == "biometria_pasajero"
        AlertDialog(
            onDismissRequest = { revokeKey.value = null },
            confirmButton = {
                TextButton(onClick = { revokeBiometricConsent(revoking, scope, reloadKey, revokeKey, message, isError, isPassenger) }) {
                    Text("Retirar", color = AppColorsKt.getDanger())
                }
            },
            dismissButton = { TextButton(onClick = { revokeKey.value = null }) { Text("Cancelar") } },
            title = { Text("Retirar autorizaci\u00f3n") },
            text = {
                Text(if (isPassenger) "Solo podr\u00e1s pedir viajes desde tu ubicaci\u00f3n actual."
                else "Tu identidad se verificar\u00e1 de forma manual con soporte.")
            },
            containerColor = AppColorsKt.getBgElevated(),
        )
    }

    // While `sending` is true, tapping outside or pressing back does nothing, so the dialog stays
    // up during the deletion request.
    if (readBoolean(confirmDelete)) {
        // The confirm button needs the typed text to equal "ELIMINAR" after trimming,
        // case-sensitive. " ELIMINAR " passes, "eliminar" does not, and it is also disabled while
        // sending.
        AlertDialog(
            onDismissRequest = { if (!readBoolean(sending)) setBoolean(confirmDelete, false) },
            confirmButton = {
                TextButton(
                    onClick = { deleteAccount(scope, onAccountDeleted, deleteText, sending, confirmDelete, message, isError) },
                    enabled = !readBoolean(sending) && deleteText.value.trim() == "ELIMINAR",
                ) {
                    Text("Eliminar", color = AppColorsKt.getDanger())
                }
            },
            dismissButton = { TextButton(onClick = { setBoolean(confirmDelete, false) }) { Text("Cancelar") } },
            title = { Text("Eliminar mi cuenta") },
            text = {
                OutlinedTextField(deleteText.value, { deleteText.value = it },
                    modifier = Modifier.fillMaxWidth(), label = { Text("Escribe ELIMINAR para confirmar") })
            },
            containerColor = AppColorsKt.getBgElevated(),
        )
    }
}

/**
 * The called form for the navigation ("privacy" route: MainNavContent case 0 has onBack, the
 * account-deleted action and isDriver), with its composer passed by hand.
 */
@JvmName("showPrivacyScreenWith")
fun showPrivacyScreen(onBack: () -> Unit, onAccountDeleted: () -> Unit, isDriver: Boolean, composer: Composer, changed: Int) =
    composeWith(composer) { showPrivacyScreen(onBack, onAccountDeleted, isDriver) }

/**
 * Reading `.value` inside a composable subscribes that scope, so callers recompose when setBoolean
 * writes the same holder.
 */
fun readBoolean(state: MutableState<Boolean>): Boolean = state.value

/** Contenido desplazable de la pantalla de privacidad, dentro del relleno [pad] del Scaffold. */
@Composable
fun showPrivacyContent(
    isDriver: Boolean,
    scope: CoroutineScope,
    message: MutableState<String?>,
    isError: MutableState<Boolean>,
    acceptedDocs: MutableState<List<LegalDocInfo>>,
    legalDocs: MutableState<List<LegalDocInfo>>,
    openDoc: MutableState<String?>,
    revokeKey: MutableState<String?>,
    selectedType: MutableState<String>,
    detail: MutableState<String>,
    sending: MutableState<Boolean>,
    reloadKey: MutableIntState,
    requests: MutableState<List<PrivacyItem>>,
    deleteText: MutableState<String>,
    confirmDelete: MutableState<Boolean>,
    pad: PaddingValues,
) {
    // Scaffold padding is applied before verticalScroll so the viewport starts below the top bar.
    // Horizontal padding is applied inside the scroll so content is inset but the scroll area
    // stays full width.
    Column(
        Modifier.padding(pad).fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 18.dp)
    ) {
        // One shared status line; isError picks danger or success color for whatever message the
        // last action left.
        message.value?.let {
            Text(it, modifier = Modifier.padding(bottom = 10.dp),
                color = if (isError.value) AppColorsKt.getDanger() else AppColorsKt.getSuccess(), fontSize = 13.sp)
        }

        // ── Documentos ───────────────────────────────────────────────
        Text("Documentos", modifier = Modifier.padding(bottom = 6.dp),
            color = AppColorsKt.getBrandOrange(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        // Primero los aceptados, luego los vigentes que falten; sin repetir claves
        val shown = (acceptedDocs.value + legalDocs.value.filter { doc -> acceptedDocs.value.none { it.id == doc.id } })
            .distinctBy { it.id }
        // Accepted entries come first, followed by current documents whose id is not among them.
        // For example, accepted [a v1] and current [a v2, b] give [a v1, b]: the accepted version
        // is shown for `a`. distinctBy also drops repeated ids within the accepted list.
        shown.forEach { doc ->
            Row(
                Modifier.fillMaxWidth().padding(bottom = 6.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColorsKt.getBgElevated())
                    .clickable { openDoc.value = doc.id }
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Filled.Description, null, modifier = Modifier.size(20.dp), tint = AppColorsKt.getBrandOrange())
                // A null title falls back to the id. The two leading spaces separate the text from
                // the icon.
                Text("  " + (doc.titulo ?: doc.id), modifier = Modifier.weight(1f),
                    color = AppColorsKt.getTextPrimary(), fontSize = 13.sp)
                // A null version renders as a bare "v".
                Text("v" + (doc.version ?: ""), color = AppColorsKt.getTextTertiary(), fontSize = 11.sp)
            }
        }
        Text("Viajemos facilita el contacto entre pasajeros y conductores; no es una empresa de transporte ni presta el servicio directamente. Cada conductor es responsable de contar con los documentos y permisos que exige la ley.",
            modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
            color = AppColorsKt.getTextTertiary(), fontSize = 11.sp, lineHeight = 16.sp)

        // ── Verificación facial (solo conductores) ───────────────────
        if (isDriver) {
            // Shown only for drivers, and only when the current documents include the driver
            // biometric id; otherwise the whole section is absent.
            legalDocs.value.firstOrNull { it.id == "biometria_conductor" }?.let { doc ->
                Spacer(Modifier.height(14.dp))
                Text("Verificaci\u00f3n facial", color = AppColorsKt.getBrandOrange(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Column(
                    Modifier.fillMaxWidth().padding(top = 6.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColorsKt.getBgElevated())
                        .padding(14.dp)
                ) {
                    // Only autorizado == true counts as authorised; false and null both show the
                    // not-authorised text.
                    Text(if (doc.autorizado == true)
                        "Autorizaste el tratamiento de tu imagen facial para verificar tu identidad."
                    else "No has autorizado el tratamiento de tu imagen facial (es voluntario). Puedes pedir una verificaci\u00f3n manual a soporte.",
                        color = AppColorsKt.getTextSecondary(), fontSize = 13.sp, lineHeight = 19.sp)
                    if (doc.autorizado == true) {
                        // Writing the key opens the AlertDialog in showPrivacyScreen, which owns
                        // the actual revocation call.
                        OutlinedButton(onClick = { revokeKey.value = "biometria_conductor" }, modifier = Modifier.padding(top = 8.dp)) {
                            Text("Retirar autorizaci\u00f3n", color = AppColorsKt.getDanger())
                        }
                    }
                }
            }
        }

        // ── Recogida lejos de la ubicación (pasajeros) ───────────────
        legalDocs.value.firstOrNull { it.id == "biometria_pasajero" }?.let { doc ->
            Spacer(Modifier.height(14.dp))
            // Unlike the driver block, this section is not gated by isDriver. It appears for
            // anyone whose current documents include the passenger biometric id.
            Text("Pedir viajes desde otra ubicaci\u00f3n", color = AppColorsKt.getBrandOrange(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Column(
                Modifier.fillMaxWidth().padding(top = 6.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColorsKt.getBgElevated())
                    .padding(14.dp)
            ) {
                Text(if (doc.autorizado == true)
                    "Autorizaste usar la imagen de tu rostro para confirmar que eres t\u00fa cuando pides un viaje con la recogida lejos de donde est\u00e1s."
                else "No has autorizado el uso de tu rostro (es voluntario). Puedes pedir viajes siempre desde tu ubicaci\u00f3n actual.",
                    color = AppColorsKt.getTextSecondary(), fontSize = 13.sp, lineHeight = 19.sp)
                if (doc.autorizado == true) {
                    OutlinedButton(onClick = { revokeKey.value = "biometria_pasajero" }, modifier = Modifier.padding(top = 8.dp)) {
                        Text("Retirar autorizaci\u00f3n", color = AppColorsKt.getDanger())
                    }
                }
            }
        }

        // ── Derechos del titular ─────────────────────────────────────
        Spacer(Modifier.height(18.dp))
        Text("Tus derechos", color = AppColorsKt.getBrandOrange(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text("Puedes consultar, corregir, pedir que borremos tus datos o retirar tu autorizaci\u00f3n. Respondemos en 10 d\u00edas h\u00e1biles (consultas) o 15 d\u00edas h\u00e1biles (reclamos).",
            modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
            color = AppColorsKt.getTextSecondary(), fontSize = 12.sp, lineHeight = 17.sp)
        // Horizontal scroll lets the five chips extend past the screen width instead of wrapping.
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            // Each Pair is destructured into key and label. Selection compares keys, so exactly
            // one chip is highlighted.
            TIPOS_SOLICITUD.forEach { (key, label) ->
                FilterChip(
                    selected = selectedType.value == key,
                    onClick = { selectedType.value = key },
                    label = { Text(label) },
                    modifier = Modifier.padding(end = 6.dp),
                    colors = FilterChipDefaults.filterChipColors(
                        labelColor = AppColorsKt.getTextSecondary(),
                        selectedContainerColor = ctaOrange,
                        selectedLabelColor = ctaText,
                    ),
                )
            }
        }
        // The detail text is shared with sendPrivacyRequest through the `detail` holder, which
        // reads it when sending.
        OutlinedTextField(
            detail.value, { detail.value = it },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            label = { Text("Detalle") },
            minLines = 3,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColorsKt.getTextPrimary(),
                unfocusedTextColor = AppColorsKt.getTextPrimary(),
                focusedBorderColor = AppColorsKt.getBrandOrange(),
                unfocusedBorderColor = AppColorsKt.getTextTertiary(),
            ),
        )
        // Las solicitudes distintas de una consulta exigen al menos 10 caracteres de detalle
        val canSend = !(readBoolean(sending) || selectedType.value != "consulta" && detail.value.trim().length < 10)
        // Because && binds tighter than ||, canSend is false while sending, or when the type is
        // not "consulta" and the trimmed detail is under 10 characters. For example, "reclamo"
        // with "hola" (4 chars) is disabled, while "consulta" with empty detail is enabled.
        Button(
            onClick = { sendPrivacyRequest(scope, sending, message, selectedType, detail, isError, reloadKey) },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(50.dp),
            enabled = canSend,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(ctaOrange, ctaText),
        ) {
            if (readBoolean(sending)) {
                CircularProgressIndicator(Modifier.size(20.dp), color = ctaText, strokeWidth = 2.dp)
            } else {
                Text("Enviar solicitud", fontWeight = FontWeight.Bold)
            }
        }
        // This button has no enabled condition of its own, but it receives the same sending,
        // message and reloadKey holders as the request button.
        OutlinedButton(
            onClick = { requestDataCopy(scope, sending, message, isError, reloadKey) },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        ) {
            Text("Solicitar copia de mis datos")
        }

        // ── Mis solicitudes ──────────────────────────────────────────
        if (requests.value.isNotEmpty()) {
            // The section and its heading appear only when the loaded request list is non-empty.
            Spacer(Modifier.height(16.dp))
            Text("Mis solicitudes", color = AppColorsKt.getBrandOrange(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            requests.value.forEach { p ->
                Column(
                    Modifier.fillMaxWidth().padding(top = 6.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColorsKt.getBgElevated())
                        .padding(12.dp)
                ) {
                    // Null type or radicado renders as an empty string around the " · " separator.
                    Text((p.tipo ?: "") + " \u00b7 " + (p.radicado ?: ""),
                        color = AppColorsKt.getTextPrimary(), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                    // take(10) keeps only the first ten characters of fechaLimite. For an ISO 8601
                    // timestamp that is its yyyy-MM-dd part; a null shows as empty.
                    Text("Estado: " + (p.estado ?: "") + " \u00b7 Respuesta a m\u00e1s tardar: " + (p.fechaLimite ?: "").take(10),
                        color = AppColorsKt.getTextSecondary(), fontSize = 12.sp)
                    // The local copy allows a smart cast, so a null, empty or whitespace-only
                    // answer is not shown.
                    val respuesta = p.respuesta
                    if (respuesta != null && respuesta.isNotBlank()) {
                        Text(respuesta, modifier = Modifier.padding(top = 4.dp),
                            color = AppColorsKt.getTextSecondary(), fontSize = 12.sp)
                    }
                }
            }
        }

        // ── Eliminar mi cuenta ───────────────────────────────────────
        Spacer(Modifier.height(24.dp))
        HorizontalDivider(color = Color(0x22FFFFFF))
        Spacer(Modifier.height(16.dp))
        Text("Eliminar mi cuenta", color = AppColorsKt.getDanger(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text("Borramos tus documentos, fotos y datos de contacto y anonimizamos tu perfil. Se conservan, sin identificarte, los registros que la ley nos obliga a guardar (por ejemplo contables). No se puede deshacer, y no es posible mientras tengas un viaje en curso o saldo en la billetera.",
            modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
            color = AppColorsKt.getTextSecondary(), fontSize = 12.sp, lineHeight = 17.sp)
        // Clearing the previous confirmation before opening means "ELIMINAR" must be retyped each
        // time the dialog is shown.
        OutlinedButton(
            onClick = {
                deleteText.value = ""
                setBoolean(confirmDelete, true)
            },
            modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
        ) {
            Text("Eliminar mi cuenta", color = AppColorsKt.getDanger())
        }
    }
}

/**
 * Icon-and-text row for the first-time consent view. Top alignment and the icon's 2 dp top padding
 * keep the icon level with the title line when the body wraps.
 */
@Composable
fun showInfoItem(icon: ImageVector, title: String, body: String) {
    Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), verticalAlignment = Alignment.Top) {
        Icon(icon, null, tint = AppColorsKt.getBrandOrange(), modifier = Modifier.padding(top = 2.dp).size(22.dp))
        Column(Modifier.padding(start = 14.dp)) {
            Text(title, color = AppColorsKt.getTextPrimary(), fontWeight = FontWeight.Bold, fontSize = 15.sp)
            Text(body, color = AppColorsKt.getTextSecondary(), fontSize = 13.sp, lineHeight = 19.sp)
        }
    }
}

/**
 * Writing through `.value` notifies every composable that read this holder, which is how the
 * checkbox, dialogs and buttons update.
 */
fun setBoolean(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Aplica [style] al texto; los tramos entre ** van además en negrita y color principal. Se quitan las comillas invertidas. */
fun buildStyledText(text: String, style: SpanStyle): AnnotatedString {
    // Splitting on "**" puts text that sat between markers at odd indexes. For example, "a **b**
    // c" gives ["a ", "b", " c"], and only "b" is bold. With an unbalanced marker such as "a **b",
    // everything after it is bold. Backticks are removed from each part. merge keeps the base
    // style's other attributes while overriding color and weight.
    return buildAnnotatedString {
        text.split("**").forEachIndexed { i, part ->
            val partStyle = if (i % 2 == 1)
                style.merge(SpanStyle(color = AppColorsKt.getTextPrimary(), fontWeight = FontWeight.ExtraBold))
            else style
            withStyle(partStyle) { append(part.replace("`", "")) }
        }
    }
}

/**
 * An empty SpanStyle leaves plain parts to inherit the Text call's own color and size, which the
 * heading branches of renderMarkdown set.
 */
fun buildDefaultText(text: String): AnnotatedString {
    return buildStyledText(text, SpanStyle())
}
