/*
 * Draws one of several small Compose bodies (text-field placeholders, button labels with a loading
 * spinner, filter options, a bottom tab row, a version line, a welcome text) and picks the body by
 * caseIndex. Callers use the instance itself as a composable lambda: they pass a scope or an inner
 * text-field slot as the one argument, and the chosen branch casts it and casts state.value to the
 * type that branch expects. Click handlers are action objects built from the same state plus an
 * integer and kept with remember. The three-argument invoke forwards a caller's Composer into the
 * one-argument invoke.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.outlined.Map
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.lazy.Button
import theme.ColorTokens

/**
 * Shared composable content for several screens; [caseIndex] selects which content is rendered
 * and [state] holds the value that content reads.
 */
class HomeContent(
    val state: MutableState<*>,
    val caseIndex: Int
) : @Composable (Any?) -> Unit {

    /**
     * Label for the publish-trip button: state.value must be a Boolean, where true shows an 18dp
     * black spinner instead of the text, so the button keeps a label slot while a request runs.
     */
    @Composable
    private fun renderPublishTripButton(scope: RowScope) {
        if (state.value as Boolean) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.Black, strokeWidth = 2.dp)
        } else {
            Text(
                text = "Publicar Viaje en el Radar",
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Vehicle-type option that is selected only when state.value equals "moto"; using == means any
     * other value, including null or a non-String, just reads as unselected rather than failing.
     */
    @Composable
    private fun renderMotoItem(scope: LazyItemScope) {
        // The FilterAction is built once per call site by remember and reused on recomposition, so
        // onClick keeps the same instance; the integer is passed through unchanged.
        SelectableOption(
            label = "Moto",
            selected = state.value == "moto",
            icon = d8.n9_2.a(),
            onClick = remember { FilterAction(state, 0) }
        )
    }

    @Composable
    private fun renderMotocarroItem(scope: LazyItemScope) {
        SelectableOption(
            label = "Motocarro",
            selected = state.value == "motocarro",
            icon = d8.s6_2.b(),
            onClick = remember { FilterAction(state, 14) }
        )
    }

    @Composable
    private fun renderCarItem(scope: LazyItemScope) {
        SelectableOption(
            label = "Carro",
            selected = state.value == "vehiculo",
            icon = d8.q6.b(),
            onClick = remember { SelectionAction(state, 28) }
        )
    }

    /**
     * Unlike the string-matched options, this one casts state.value to Boolean, so the state
     * behind it must hold a Boolean or the cast throws.
     */
    @Composable
    private fun renderNearbyItem(scope: LazyItemScope) {
        SelectableOption(
            label = "A menos de 2 km",
            selected = state.value as Boolean,
            icon = d8.v8_2.a(),
            onClick = remember { FilterAction(state, 4) }
        )
    }

    /**
     * Day options "Hoy" and the next one carry no icon; selection compares state.value with a
     * fixed lowercase string.
     */
    @Composable
    private fun renderTodayItem(scope: LazyItemScope) {
        SelectableOption(
            label = "Hoy",
            selected = state.value == "hoy",
            onClick = remember { FilterAction(state, 13) }
        )
    }

    @Composable
    private fun renderTomorrowItem(scope: LazyItemScope) {
        SelectableOption(
            label = "Mañana",
            selected = state.value == "manana",
            onClick = remember { SelectionAction(state, 29) }
        )
    }

    /**
     * Scrollable welcome body: 16dp padding, then verticalScroll with a remembered scroll state,
     * so a long text stays reachable on small screens.
     */
    @Composable
    private fun renderWelcomeCard(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(
                text = "Bienvenido a Viajapp.\n\nViajapp conecta pasajeros y conductores. Para funcionar usamos tus datos personales (nombre, contacto, foto y ubicación mientras usas la app o estás \"En línea\"). Si eres conductor también te pediremos tus documentos y una selfie para verificar tu identidad.\n\n• No vendemos tus datos ni los usamos para publicidad de terceros.\n• Solo pueden usar Viajapp personas mayores de 18 años.\n• La verificación facial del conductor es voluntaria y tiene una alternativa manual.\n• Puedes consultar, corregir o eliminar tus datos cuando quieras desde \"Privacidad y mis datos\".\n\nAl crear tu cuenta te mostraremos completos los Términos y la Política de Tratamiento de Datos Personales (Ley 1581 de 2012) para que los leas y aceptes. Aquí puedes leer la política ahora.",
                color = ColorTokens.Muted,
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
            // Link-style button below the text; its label comes from
            // WelcomeLambdas.policyButtonLabel and its click goes to a remembered FilterAction
            // built with state and 16.
            TextButton(
                onClick = remember { FilterAction(state, 16) },
                content = WelcomeLambdas.policyButtonLabel
            )
        }
    }

    @Composable
    override fun invoke(p1: Any?) {
        // Branches 0 to 22 each expect a particular type for p1 and for state.value; caseIndex
        // values outside that range, negatives included, fall to the else branch.
        when (caseIndex) {
            0 -> {
                // Here p1 is the inner text-field slot, so this branch acts as a decoration around
                // a text field whose text is state.value.
                val innerTextField = p1 as @Composable () -> Unit
                // The hint appears only while the text is empty; once one character is typed the
                // Text is left out and only the field remains.
                if ((state.value as String).length == 0) {
                    Text(
                        text = "300 123 4567",
                        color = Color.White.copy(alpha = 0.3f),
                        fontSize = 16.sp
                    )
                }
                // The field itself is emitted after the hint, so it comes later in the same parent
                // layout and is always present whether or not the hint shows.
                innerTextField()
            }
            1 -> {
                val innerTextField = p1 as @Composable () -> Unit
                // Same pattern as branch 0 but with a centered, wider hint at 22sp spanning the
                // full width, e.g. for a short code entry.
                if ((state.value as String).length == 0) {
                    Text(
                        text = "· · · · · ·",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White.copy(alpha = 0.3f),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center
                    )
                }
                innerTextField()
            }
            2 -> {
                // The label depends on isRegisterMode(state): true shows the sign-in prompt, false
                // the sign-up prompt.
                Text(
                    text = if (isRegisterMode(state)) "¿Ya tienes cuenta? Inicia sesión" else "¿No tienes cuenta? Regístrate gratis",
                    color = Color.White,
                    fontWeight = FontWeight.Medium
                )
            }
            // Top-bar action: the icon comes from TopBarLambdas.actionIcon and the click from a
            // remembered FilterStateUpdater built with state and 6.
            3 -> IconButton(
                onClick = remember { FilterStateUpdater(state, 6) },
                content = TopBarLambdas.actionIcon
            )
            // Rating-submit label: true in state.value reads "Enviando...", false reads "Enviar
            // calificación", drawn black and bold.
            4 -> {
                Text(
                    text = if (state.value as Boolean) "Enviando..." else "Enviar calificación",
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                )
            }
            5 -> {
                val scope = p1 as RowScope
                // Five tab buttons in one Row; each passes an outline icon, a filled icon, a
                // label, whether state.value equals its HomeTab, and a remembered click handler.
                // state.value must be a HomeTab, since each comparison casts it first.
                Button(
                    scope, c8.h8_2.a(), Icons.AutoMirrored.Filled.List, "Solicitudes",
                    (state.value as HomeTab) == HomeTab.REQUESTS, remember { FilterStateUpdater(state, 29) }
                )
                Button(
                    scope, Icons.Outlined.Map, Icons.Filled.Map, "Mapa",
                    (state.value as HomeTab) == HomeTab.DEMAND, remember { TabAction(state, 1) }
                )
                Button(
                    scope, n2.c_2.a(), d8.q6.b(), "Compartido",
                    (state.value as HomeTab) == HomeTab.SHARED, remember { TabAction(state, 6) }
                )
                Button(
                    scope, yb.a_2.a(), Icons.Filled.Insights, "Desempeño",
                    (state.value as HomeTab) == HomeTab.PERFORMANCE, remember { TabAction(state, 8) }
                )
                Button(
                    scope, d8.ga_2.a(), d8.s0_2.a(), "Cartera",
                    (state.value as HomeTab) == HomeTab.WALLET, remember { TabAction(state, 10) }
                )
            }
            6 -> {
                // A null holder, or a null from version(), turns into an empty string, so the line
                // then reads just "Versión " with its trailing space.
                val rawVersion = state.value as CardDataHolder?
                val abi = rawVersion?.version() ?: ""
                Text(
                    text = "Versión ".plus(abi),
                    modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
                    color = ColorTokens.Text,
                    fontSize = 11.sp
                )
            }
            // Branches 7, 9, 10 and 13 repeat the spinner-or-label swap with different spinner
            // sizes (20, 22, 22, 18dp) and texts; p1 must be a RowScope even where it is not read.
            7 -> {
                val scope = p1 as RowScope
                if (state.value as Boolean) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.Black, strokeWidth = 2.dp)
                } else {
                    Text("Enviar solicitud", fontWeight = FontWeight.Bold)
                }
            }
            8 -> {
                val scope = p1 as RowScope
                if (state.value as Boolean) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.Black, strokeWidth = 2.dp)
                    // While loading, the spinner and "Conectando..." sit side by side with an 8dp
                    // gap; when not loading only the text shows.
                    Spacer(Modifier.width(8.dp))
                    Text("Conectando...", color = Color.Black)
                } else {
                    Text("Contactar Soporte", color = Color.Black)
                }
            }
            9 -> {
                val scope = p1 as RowScope
                if (state.value as Boolean) {
                    CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.Black, strokeWidth = 2.dp)
                } else {
                    Text("Guardar", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            10 -> {
                val scope = p1 as RowScope
                if (state.value as Boolean) {
                    CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.Black, strokeWidth = 2.dp)
                } else {
                    Text("ENVIAR COMPROBANTE", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
            // Body drawn by PaymentSheet, which receives the shared state and the Row scope.
            11 -> {
                PaymentSheet(state, p1 as RowScope)
            }
            12 -> {
                val scope = p1 as LazyItemScope
                // Header row: the title takes all remaining width through weight(1f) so the clear
                // button stays at the right end.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    SectionHeader("BÚSQUEDAS RECIENTES", modifier = Modifier.weight(1f))
                    TextButton(
                        onClick = remember { SelectionAction(state, 26) },
                        content = RecentSearchLambdas.clearButtonLabel
                    )
                }
            }
            13 -> {
                val scope = p1 as RowScope
                if (state.value as Boolean) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.Black, strokeWidth = 2.dp)
                } else {
                    Text("Confirmar Reserva", color = Color.Black, fontWeight = FontWeight.Bold)
                }
            }
            // Branches 14 to 21 delegate to the private render methods above, each after casting
            // p1 to the scope type that method takes.
            14 -> {
                renderPublishTripButton(p1 as RowScope)
            }
            15 -> {
                renderMotoItem(p1 as LazyItemScope)
            }
            16 -> {
                renderMotocarroItem(p1 as LazyItemScope)
            }
            17 -> {
                renderCarItem(p1 as LazyItemScope)
            }
            18 -> {
                renderNearbyItem(p1 as LazyItemScope)
            }
            19 -> {
                renderTodayItem(p1 as LazyItemScope)
            }
            20 -> {
                renderTomorrowItem(p1 as LazyItemScope)
            }
            21 -> {
                renderWelcomeCard(p1 as ColumnScope)
            }
            // History entry drawn by HistoryCard with the shared state and the list-item scope.
            22 -> {
                HistoryCard(state, p1 as LazyItemScope)
            }
            else -> {
                // Fallback: same Boolean-driven text as branch 4 but at 15sp with no explicit
                // color, and p1 must still be a RowScope.
                val scope = p1 as RowScope
                Text(
                    text = if (state.value as Boolean) "Enviando..." else "Enviar calificación",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * The generic entry that composableLambdaInstance and the other holders call: the compiled form
     * of a class implementing a composable function type lacks it, so it is given here and runs the
     * content in the caller's composer.
     */
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The changed argument is not read; the content is redrawn in full by calling the
        // one-argument invoke with the given scope through composeWith.
        composeWith(composer as androidx.compose.runtime.Composer) { invoke(scope) }
        // Unit is returned as the Any? result that this generic entry signature needs.
        return Unit
    }
}
