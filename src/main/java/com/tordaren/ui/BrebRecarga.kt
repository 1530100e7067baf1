/*
 * Builds the Bre-B top-up screen. RecargaBrebScreen keeps every form value in remembered states.
 * It enqueues the key and range request once when it enters composition, and the pending call is
 * cancelled when it leaves. A picked receipt image is compressed in a coroutine into a
 * CapturedPhoto. The send button passes all of these states to RecargaBrebFormAction. copyBrebKey
 * and BancoSelector serve the key card and the bank field, and brebNotificationMessage turns a
 * wallet event into toast text, dropping events with nothing to say.
 */
package com.tordaren.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import ce.enqueue
import com.tordaren.network.RecargaBrebResponse
import com.tordaren.network.RetrofitClient
import com.tordaren.network.SolicitudBreb
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The Bre-B top-up: GET api/billetera/breb gives the key to transfer to and the amount range; the
 * driver then sends the amount, the bank, the receipt number and a capture of the receipt
 * (RecargaBrebFormAction, POST api/billetera/breb). BrebRecargaUi hands its members on to these.
 */

/** The text of a wallet event for a toast: its "message", or null when it has none. */
fun brebNotificationMessage(event: JSONObject): String? {
    // A missing "message" key falls back to the default, so both a missing key and a
    // whitespace-only text end up blank below.
    val message = event.optString("message", "")
    // Returning null instead of a blank string lets callers skip the toast entirely rather than
    // show an empty one.
    return if (message.isBlank()) null else message
}

/**
 * Copies the Bre-B key to the clipboard as ActionRunner kind 6 does (the toast only before API 33,
 * which shows its own) and keeps it in [keyShown]. Without a loaded key nothing happens.
 */
fun copyBrebKey(context: Context, response: RecargaBrebResponse?, keyShown: MutableState<String?>) {
    // A null response means the key has not loaded yet, so the clipboard is not touched and
    // keyShown keeps its old value.
    if (response == null) return
    // getSystemService can return null; in that case the copy is skipped and keyShown is not
    // updated either.
    val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText("Llave Bre-B", response.llave))
    if (Build.VERSION.SDK_INT < 33) {
        Toast.makeText(context, "Llave copiada", Toast.LENGTH_SHORT).show()
    }
    // Written only after the clip is set, so keyShown always holds the last key that was actually
    // copied.
    keyShown.value = response.llave
}

/** The bank the transfer came from: a button showing [selected] that opens the list of [bancos]. */
@Composable
fun BancoSelector(bancos: List<String>, selected: String, enabled: Boolean, onSelect: (String) -> Unit) {
    // Remembered per selector, so the menu starts closed and stays open across recompositions
    // until an item or a dismiss closes it.
    val expanded = remember { mutableStateOf(false) }
    Box {
        // The screen passes !enviando here, so the bank cannot change while a receipt is being
        // sent.
        OutlinedButton(onClick = { expanded.value = true }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            // A blank selection shows the prompt instead, for example before the first pick.
            Text(if (selected.isBlank()) "Banco desde el que transferiste" else selected, color = AppColors.textPrimary)
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            for (banco in bancos) {
                // Each item builds its own action with its bank name and the shared expanded
                // state, so the click knows which bank was picked and can close the menu.
                DropdownMenuItem(text = { Text(banco) }, onClick = DismissAndSendAction(onSelect, banco, expanded, 0) as () -> Unit)
            }
        }
    }
}

/** One earlier Bre-B request: code, bank, amount, state and, when rejected, the reason. */
@Composable
fun renderSolicitud(solicitud: SolicitudBreb) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(solicitud.codigo + " · " + solicitud.banco, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        // monto is a Double; Math.round gives a Long that is narrowed to Int, so 15000.6 is shown
        // as formatCop(15001).
        Text(formatCop(Math.round(solicitud.monto).toInt()) + " · " + solicitud.estado, color = AppColors.textSecondary, fontSize = 13.sp)
        // The reason line appears only when motivo is non-null, such as for a rejected request.
        solicitud.motivo?.let { Text(it, color = AppColors.textTertiary, fontSize = 12.sp) }
    }
}

/** Banks offered in the selector. */
private val BANCOS_BREB = listOf("Nequi", "Bancolombia", "Daviplata", "Davivienda", "Banco de Bogotá", "BBVA", "Otro")

/**
 * The Bre-B top-up screen: the key card ("Llave Bre-B", the key, "A nombre de ..."), the amount
 * within the range, the bank, the receipt number and the receipt capture, then "ENVIAR
 * COMPROBANTE". Each wallet event is shown as a toast (RecargaBrebContinuation).
 */
@Composable
fun RecargaBrebScreen(modifier: Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(true) }
    val data = remember { mutableStateOf<RecargaBrebResponse?>(null) }
    val monto = remember { mutableStateOf("") }
    val banco = remember { mutableStateOf("") }
    val referencia = remember { mutableStateOf("") }
    // Stays null until a picked image has compressed successfully.
    val comprobante = remember { mutableStateOf<CapturedPhoto?>(null) }
    val preparandoFoto = remember { mutableStateOf(false) }
    val mostrarErrores = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val enviando = remember { mutableStateOf(false) }
    val enviada = remember { mutableStateOf<String?>(null) }
    // Shared by RecargaBrebContinuation and RecargaBrebFormAction, so both work on the same
    // counter.
    val intento = remember { mutableIntStateOf(0) }
    val keyShown = remember { mutableStateOf<String?>(null) }

    // With a Unit key, the request is made once per entry into composition, not on every
    // recomposition.
    DisposableEffect(Unit) {
        val call = RetrofitClient.instance.getRecargaBreb()
        // loading starts as true, so the spinner shows until this callback changes loading or
        // data.
        call.enqueue(RecargaBrebCallback(loading, data))
        val canceller = CallCancelCallback(call)
        // Runs when the screen leaves composition, so the pending call is handed to the
        // canceller's dispose.
        onDispose { canceller.dispose() }
    }
    LaunchedEffect(Unit) {
        RecargaBrebContinuation(context, intento).run()
    }
    // GetContent gives a null uri when the picker is cancelled, and in that case no state changes.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Disables the picker button below while compression runs.
            preparandoFoto.value = true
            scope.launch {
                val photo = PhotoCompressor.comprimir(context, uri)
                // Cleared before the result is checked, so the button is enabled again after both
                // success and failure.
                preparandoFoto.value = false
                if (photo != null) {
                    comprobante.value = photo
                } else {
                    error.value = "No pudimos leer esa imagen. Elige la captura del comprobante (JPG o PNG)."
                }
            }
        }
    }

    Column(modifier = modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val response = data.value
        // A null response gives two outcomes: a spinner while loading, or the unavailable notice
        // once loading has ended. return@Column then skips the whole form.
        if (response == null) {
            if (loading.value) {
                CircularProgressIndicator(color = AppColors.TordarenOrange)
            } else {
                Text("Recarga por Bre-B no disponible por ahora", color = AppColors.ErrorRed)
            }
            return@Column
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Text("Llave Bre-B", color = AppColors.textSecondary, fontSize = 13.sp)
            Text(response.llave, color = AppColors.textPrimary, fontSize = 26.sp, fontWeight = FontWeight.Bold)
            if (!response.nombre.isNullOrBlank()) {
                Text("A nombre de " + response.nombre, color = AppColors.textSecondary, fontSize = 14.sp)
            }
            TextButton(onClick = { copyBrebKey(context, response, keyShown) }) {
                Text("Copiar llave", color = AppColors.accent)
            }
        }
        // Only all-digit input is accepted; text such as "12.5" is dropped and the field keeps its
        // previous value. The label shows the server's min to max range.
        OutlinedTextField(
            value = monto.value,
            onValueChange = { text -> if (text.all { it.isDigit() }) monto.value = text },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Monto transferido (" + formatCop(response.min) + " a " + formatCop(response.max) + ")", color = AppColors.textSecondary) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        BancoSelector(BANCOS_BREB, banco.value, !enviando.value) { banco.value = it }
        OutlinedTextField(
            value = referencia.value,
            onValueChange = { referencia.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Número del comprobante", color = AppColors.textSecondary) },
            singleLine = true,
        )
        OutlinedButton(onClick = { picker.launch("image/*") }, enabled = !preparandoFoto.value, modifier = Modifier.fillMaxWidth()) {
            // The label content is built from the photo-preparing flag and the captured photo, and
            // it is invoked with this RowScope.
            Row { PaymentStepRenderer(0, preparandoFoto, comprobante)(this) }
        }
        val mensaje = error.value
        if (mensaje != null) {
            Text(mensaje, color = AppColors.ErrorRed, fontSize = 13.sp)
        }
        // Filled with the request code after a submission, so the confirmation stays visible below
        // the form.
        enviada.value?.let { codigo ->
            Text("Recibimos tu comprobante ($codigo). Te avisaremos cuando se acredite.", color = AppColors.textPrimary, fontSize = 13.sp)
        }
        // Receives the response for its amount range and all form states, so validation, the error
        // text, the sending flag and the result are all written back through these states.
        Button(
            onClick = RecargaBrebFormAction(response, enviando, monto, comprobante, mostrarErrores, error, banco, referencia, enviada, intento) as () -> Unit,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.TordarenOrange),
        ) {
            // The spinner replaces the label for as long as enviando is true.
            if (enviando.value) {
                CircularProgressIndicator(color = AppColors.textPrimary)
            } else {
                Text("ENVIAR COMPROBANTE", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
