package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import com.tordaren.network.CalificarPasajeroRequest
import com.tordaren.network.RetrofitClient
import com.tordaren.network.Vencimiento
import com.tordaren.utils.PaymentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The names TripScreenLambda and ActionLambda2 call, joined to the classes that do the work.

/**
 * The rating sent from the rating dialog (TripScreenLambda kind 0, launched on IO): POST
 * api/trips/{id}/rate with the stars and the trimmed comment. [rated] turns true once the server
 * accepts it; a failed send leaves it as it was.
 */
fun SendRatingTask(
    tripId: String,
    rating: Int,
    comment: String,
    rated: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        val response = RetrofitClient.instance
            .calificarConductor(tripId, CalificarPasajeroRequest(rating, comment.trim()))
            .execute()
        if (response.isSuccessful) {
            rated.value = true
        }
    } catch (e: Exception) {
        // Sin conexión: la calificación no se envió.
    }
}

/** The blocked-driver "Recargar" action: ResetAndInvokeAction (the state goes false, then [onAction] runs). */
@Suppress("UNCHECKED_CAST")
fun CallbackStateAction(onAction: () -> Unit, state: MutableState<Boolean>, kind: Int): () -> Unit =
    ResetAndInvokeAction(onAction, state, kind) as () -> Unit

/**
 * Closes one dialog and opens the next. Kind 4: the blocked-driver "Actualizar fechas" button
 * closes the block notice ([first] false) and opens the dates dialog ([second] true).
 */
class TwoStateAction(
    private val kind: Int,
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                first.value = false
                second.value = true
            }
            else -> throw IllegalArgumentException("TwoStateAction kind $kind")
        }
    }
}

/** The safety panel's "Llamar al 123 (Policía)" action: SettingsIntentAction (kind 3 dials 123). */
@Suppress("UNCHECKED_CAST")
fun ContextAction(context: Context, kind: Int): () -> Unit =
    SettingsIntentAction(context, kind) as () -> Unit

/** The blocked-driver button labels, the shared ComposableContentLambda 0, 1 and 2 of ScreenLambdaRegistry. */
object BlockedTripContent {
    /** "Recargar" (reason low_balance). */
    @JvmStatic
    fun rechargeButtonContent(): Function3<*, *, *, *> = ScreenLambdaRegistry.getLoadingIndicator()

    /** "Actualizar fechas" (reason docs_expired). */
    @JvmStatic
    fun renewDocsButtonContent(): Function3<*, *, *, *> = ScreenLambdaRegistry.getEmptyState()

    /** "Entendido" (any other reason). */
    @JvmStatic
    fun dismissButtonContent(): Function3<*, *, *, *> = ScreenLambdaRegistry.getErrorState()
}

/** The safety panel's button labels, the shared ComposableContentLambda 18 and 19 of ComposableLambdas2. */
object SafetyPanelContent {
    /** "Llamar al 123 (Policía)". */
    @JvmStatic
    fun alertTeamButtonContent(): Function3<*, *, *, *> = ComposableLambdas2.getLambda1968189299()

    /** "Agregar un contacto de confianza". */
    @JvmStatic
    fun addContactButtonContent(): Function3<*, *, *, *> = ComposableLambdas2.getLambda635241369()
}

/** The trip sheet's payment method and note for the driver: TripUi's showPaymentSection. */
object PaymentInfoUi {
    @Suppress("UNCHECKED_CAST")
    fun PaymentInfoForm(
        paymentInfo: PaymentInfo,
        onPaymentChange: Function1<*, *>,
        note: String,
        onNoteChange: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        showPaymentSection(paymentInfo, onPaymentChange as (PaymentInfo) -> Unit, note, onNoteChange as (String) -> Unit)
    }
}

/** A one-line text field with its label above the text. */
object TextInputUi {
    @Composable
    fun LabeledInput(text: String, onChange: (String) -> Unit, label: String, modifier: Modifier) {
        OutlinedTextField(
            value = text,
            onValueChange = onChange,
            modifier = modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
        )
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("labeledInputWith")
    fun LabeledInput(text: String, onChange: Function1<*, *>, label: String, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { LabeledInput(text, onChange as (String) -> Unit, label, modifier) }
}

/** A yes/no question: confirming and cancelling each run their own callback. */
object DialogUi {
    @Composable
    fun ConfirmDialog(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = onConfirm) { Text("Aceptar") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        )
    }

    @JvmName("confirmDialogWith")
    fun ConfirmDialog(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { ConfirmDialog(title, message, onConfirm, onDismiss) }
}

/** One document's expiry card: ResponseUtils' TarjetaVencimiento (name, saved date, pending date). */
object VencimientoUi {
    fun VencimientoCard(title: String, vencimiento: Vencimiento, pendingDate: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { TarjetaVencimiento(title, vencimiento, pendingDate, onClick) }
}

/**
 * The document screen's send (ActionLambda2 kind 0): uploads the retaken photos and submits the
 * documents for review (uploadDriverDocs, off the main thread), then clears the busy flag, shows
 * the error if any and bumps the counter so the screen reloads the document state.
 */
class SendDocsCoroutine(
    private val nuevas: SnapshotStateMap<String, Any?>,
    private val context: Context,
    private val busy: MutableState<Any?>,
    private val result: MutableState<Any?>,
    private val counter: MutableIntState,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend() {
        val error = withContext(Dispatchers.IO) { uploadDriverDocs(nuevas as SnapshotStateMap<String, Bitmap>, context) }
        busy.value = false
        result.value = error
        counter.intValue++
    }
}

/** The document list under the name uploadDriverDocs reads (DocumentUploadPage's documentos). */
fun getDocumentos(): List<DocumentDefinition> = documentos

/** The multipart field a document's photo is sent under. */
val DocumentDefinition.fieldName: String? get() = this.field
