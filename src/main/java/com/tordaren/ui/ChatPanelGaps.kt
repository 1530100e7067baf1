package com.tordaren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.utils.UserSession
import theme.errorRed
import theme.successGreen

// The names ScreenContentLambda7 and DiagnosticsLambda call, joined to what the tree holds; where the
// tree holds nothing, written plainly from the call sites.

// ── ScreenContentLambda7 ──────────────────────────────────────────────────────

/** Road alerts (index 8): the alert the "¿Sigue activo?" card asks about (StateUpdateAction 8/9 vote on it). */
typealias IncidentReport = Alert

/** The text fields' change handlers (indexes 5, 12, 15): the new text goes into the state, like ValueSetterLambda. */
@Suppress("UNCHECKED_CAST")
fun TextChangeLambda(state: MutableState<*>, kind: Int): (String) -> Unit =
    ValueSetterLambda(state as MutableState<String>, kind)

/**
 * Button actions on one state. Kinds 9, 11, 19 and 20 are dialog buttons holding only the dialog's
 * open flag: they close it ("Cerrar diagnóstico" is kind 20). Kinds 22, 24 and 25 are the search
 * screen's shortcuts (ComposeContentLambda5): DefaultStateLambda's quick picks, which put the place in the search text.
 */
class StateActionLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val s = state as MutableState<Any?>
        when (kind) {
            9, 11, 19, 20 -> s.value = false
            22, 24, 25 -> DefaultStateLambda(s, kind)()
            else -> throw IllegalArgumentException("StateActionLambda kind $kind")
        }
    }
}

/** The profile photo index 1 shows enlarged: the signed-in user's photo. */
object ProfilePhotoStore {
    fun photoUrl(): String? = UserSession.userPhotoUrl
}

/** One word as a button's label (the RowScope content of a TextButton or Button). */
private fun buttonLabel(key: Int, word: String): ComposableLambda =
    composableLambdaInstance(key, false, ButtonWord(word))

private class ButtonWord(private val word: String) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) { Text(word) }
}

/** One word in a text field's slot (label, placeholder, supporting text). */
private fun slotText(key: Int, text: String): ComposableLambda =
    composableLambdaInstance(key, false, SlotText(text))

private class SlotText(private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Text(text) }
}

/**
 * Index 2's button (StateResetAction 28 clears the state) and MapOverlayLambda kind 8's button
 * (it submits the typed text).
 */
object DialogButtonContents {
    val label: @Composable RowScope.() -> Unit = { Text("Enviar") }
    private val dismiss = buttonLabel(-1906712001, "Cancelar")

    fun dismissLabel(): ComposableLambda = dismiss
}

/** Index 4's button: StateSetter2 23 closes the dialog. */
object DialogActionContents {
    private val dismiss = buttonLabel(-1906712002, "Cerrar")

    fun dismissLabel(): ComposableLambda = dismiss
}

/**
 * The delete-account dialog's buttons (index 5 asks to type ELIMINAR): the labels DeleteAccountLabels
 * holds, "Eliminar definitivamente" (ComposableSection 3) and "Cancelar" (ComposableSection 4).
 */
object DeleteAccountButtonContents {
    fun primaryActionLabel(): Function3<*, *, *, *> = DeleteAccountLabels.deleteButtonContent()

    fun secondaryActionLabel(): Function3<*, *, *, *> = DeleteAccountLabels.getLambda16()
}

/**
 * The "¿Sigue activo?" alert card's buttons (index 8): "No" votes the alert away (StateUpdateAction 8),
 * "Sí" keeps it (StateUpdateAction 9); ComposableSingletons2 holds both labels (ComposableSlot 8 and 9).
 */
object ReportCheckButtonContents {
    fun secondaryButtonLabel(): Function3<*, *, *, *> = ComposableSingletons2.getDeleteAction()

    fun primaryButtonLabel(): Function3<*, *, *, *> = ComposableSingletons2.getConfirmAction()
}

/** Index 9's button: StateUpdateAction 28 closes the notice. */
object ConfirmButtonContents {
    private val action = buttonLabel(-1906712003, "Aceptar")

    fun actionLabel(): ComposableLambda = action
}

/** The input dialog of indexes 10 to 12: its buttons and its text field's placeholder and help text. */
object InputDialogContents {
    private val primary = buttonLabel(-1906712004, "Guardar")
    private val secondary = buttonLabel(-1906712005, "Cancelar")
    private val placeholder = slotText(-1906712006, "Escribe aquí")
    private val supporting = slotText(-1906712007, "Opcional")

    fun primaryActionLabel(): ComposableLambda = primary

    fun secondaryActionLabel(): ComposableLambda = secondary

    fun fieldPlaceholder(): ComposableLambda = placeholder

    fun fieldTrailingContent(): ComposableLambda = supporting
}

/** The edit dialog of indexes 14 to 16: its buttons and its text field's label. */
object EditDialogContents {
    private val primary = buttonLabel(-1906712008, "Guardar")
    private val secondary = buttonLabel(-1906712009, "Cancelar")
    private val label = slotText(-1906712010, "Nombre")

    fun primaryActionLabel(): ComposableLambda = primary

    fun secondaryActionLabel(): ComposableLambda = secondary

    fun fieldLabel(): ComposableLambda = label
}

/** Index 19's icon button (it sets its flag: FilterStateUpdater 17). */
object IconButtonContents {
    private val icon = composableLambdaInstance(-1906712011, false, AddIcon())

    fun iconContent(): ComposableLambda = icon
}

private class AddIcon : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Icon(Icons.Filled.Add, contentDescription = "Agregar")
    }
}

/** Index 20's button: FilterStateUpdater 21 clears the state. */
object TextButtonContents {
    private val action = buttonLabel(-1906712012, "Cerrar")

    fun actionLabel(): ComposableLambda = action
}

/** The zone dialog's button (the last index): FilterStateUpdater 27 closes it. */
object ZoneDialogContents {
    private val action = buttonLabel(-1906712013, "Entendido")

    fun actionLabel(): ComposableLambda = action
}

/**
 * Index 21: the e-mail login step's content on its one state, the login / register toggle text
 * (AuthScreenParts.EmailLoginButtonContent).
 */
object LoginScreen {
    @Suppress("UNCHECKED_CAST")
    fun FormContent(state: MutableState<*>, composer: Composer, changed: Int) = composeWith(composer) {
        EmailLoginButtonContent(state as MutableState<Boolean>)
    }
}

// ── DiagnosticsLambda ─────────────────────────────────────────────────────────

/** Kind 1's buttons: 0 location settings, 1 this app's details page, 2 battery optimisation. */
typealias DiagnosticActionLambda = SettingsIntentAction

/** Kind 1's button labels: ComposeContentLambda4 20 to 23. */
object DiagnosticsButtons {
    private val gps = composableLambdaInstance(-1906712014, false, ComposeContentLambda4(20))
    private val permission = composableLambdaInstance(-1906712015, false, ComposeContentLambda4(21))
    private val battery = composableLambdaInstance(-1906712016, false, ComposeContentLambda4(22))
    private val panel = composableLambdaInstance(-1906712017, false, ComposeContentLambda4(23))

    /** "Activar Sensor GPS". */
    fun gpsButtonContent(): ComposableLambda = gps

    /** "Conceder Permisos". */
    fun permissionButtonContent(): ComposableLambda = permission

    /** "Desactivar Ahorro de Batería". */
    fun batteryButtonContent(): ComposableLambda = battery

    /** "Cerrar diagnóstico". */
    fun panelButtonContent(): ComposableLambda = panel
}

/** Kind 1's rows: the icon, the title, an optional hint and the status, green when it is fine. */
object DiagnosticRows {
    fun statusRow(icon: ImageVector, title: String, subtitle: String?, status: String, ok: Boolean, composer: Composer, changed: Int) =
        composeWith(composer) { StatusRow(icon, title, subtitle, status, ok) }
}

@Composable
private fun StatusRow(icon: ImageVector, title: String, subtitle: String?, status: String, ok: Boolean) {
    val statusColor = if (ok) successGreen else errorRed
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = statusColor, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            if (subtitle != null) {
                Text(subtitle, color = Color(0xFF8E929E), fontSize = 12.sp)
            }
        }
        Text(status, color = statusColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Kind 2: an offer may go out only while the driver has no operation block (the state
 * applyOperationStatus fills: null when operating is allowed).
 */
object OfferChecks {
    fun canSendOffer(blockState: MutableState<*>): Boolean = blockState.value == null
}

/** Kind 3's "Detalle": bumps the wallet's refresh counter, which reloads the movements (as WalletHeader does). */
class CounterActionLambda(private val kind: Int, private val counter: MutableIntState) : () -> Unit {
    override fun invoke() {
        counter.intValue += 1
    }
}

/** The other kinds: a card body with its text and one button for its action. */
object CardBodyContent {
    fun render(
        action: () -> Any?,
        text: String,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text, color = Color.White)
            TextButton(onClick = { action() }) { Text("Aceptar") }
        }
    }
}
