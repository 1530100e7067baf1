/*
 * Builds four composable lambdas for the login options, the driver and passenger rating cards and
 * the settings body. Each factory takes caller-owned MutableState holders and callbacks and
 * returns a lambda that reads those holders while it draws. Clicks and text edits write back
 * through small action objects (StateAction, StateClick, StarClick and similar) made inside
 * remember, so a recomposition reuses the same callback. The returned lambdas call remember and
 * other composables, so they must be invoked from composition, inside the receiver scope their
 * type names.
 */
package com.tordaren.ui

import androidx.credentials.CredentialManager
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContactPhone
import androidx.compose.material.icons.filled.EventAvailable
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.ui.components.SocialSignInButton
import com.tordaren.utils.navigation.NavigatorApp
import theme.Accent
import theme.BodyFontFamily
import theme.DividerColor
import theme.TextPrimary
import theme.TextSecondary

// Content shown below the login form; the alternatives depend on the current login step.
fun loginOptionsContent(
    context: Context,
    scope: CoroutineScope,
    client: CredentialManager,
    onSignIn: (Any?, Any?, Any?) -> Unit,
    loginStep: MutableState<LoginStep>,
    showEmailForm: MutableState<Boolean>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Reading loginStep.value here subscribes the column to it, so writing a new step anywhere
        // recomposes this block and swaps in the matching branch.
        when (loginStep.value) {
            LoginStep.PHONE_INPUT -> {
                Spacer(Modifier.height(20.dp))
                Text("O contin\u00faa con", color = TextSecondary, fontSize = 12.sp)
                Spacer(Modifier.height(16.dp))
                // The keyed remember rebuilds the sign-in action only when scope, context, client
                // or onSignIn change; other recompositions hand SocialSignInButton the same
                // instance.
                val onSocialSignIn = remember(scope, context, client, onSignIn) {
                    SignInAction(scope, context, client, onSignIn, 0)
                }
                SocialSignInButton(context, onSocialSignIn)
                Spacer(Modifier.height(32.dp))
                // This remember has no keys, so the action is built once for this call site and
                // keeps the loginStep holder it first captured.
                TextButton(onClick = remember { StateAction(loginStep, 0) }) {
                    PhoneInputActionLabel()
                }
            }

            LoginStep.PHONE_OTP -> {
                Spacer(Modifier.height(24.dp))
                TextButton(onClick = remember { StateAction(loginStep, 1) }) {
                    PhoneOtpActionLabel()
                }
            }

            LoginStep.REGISTER_COMPLETE -> {
                Spacer(Modifier.height(24.dp))
                TextButton(onClick = remember { StateAction(loginStep, 2) }) {
                    RegisterCompleteActionLabel()
                }
            }

            // The email step offers the social sign-in button again, a button for the email form
            // and a button that changes the step.
            LoginStep.EMAIL_PASSWORD -> {
                Spacer(Modifier.height(20.dp))
                Text("\u00f3", color = TextSecondary)
                Spacer(Modifier.height(16.dp))
                // This call site is separate from the one in the phone branch, so it keeps its own
                // remembered action with a different final argument.
                val onSocialSignIn = remember(scope, context, client, onSignIn) {
                    SignInAction(scope, context, client, onSignIn, 1)
                }
                SocialSignInButton(context, onSocialSignIn)
                Spacer(Modifier.height(24.dp))
                // This button writes showEmailForm instead of loginStep, and its label receives
                // the same holder.
                TextButton(onClick = remember { StateAction(showEmailForm, 3) }) {
                    EmailLoginButtonContent(showEmailForm)
                }
                Spacer(Modifier.height(8.dp))
                TextButton(onClick = remember { StateAction(loginStep, 4) }) {
                    EmailPasswordActionLabel()
                }
            }
        }
    }
}

// Card where the passenger rates the driver after a trip.
fun driverRatingCardContent(
    context: Context,
    tripId: String,
    rating: MutableIntState,
    comment: MutableState<String>,
    isSending: MutableState<Boolean>,
    onFinished: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Text(
        "\u00bfC\u00d3MO TE FUE CON TU CONDUCTOR?",
        color = TextSecondary,
        fontSize = 10.sp,
        fontWeight = h3.t_2.S,
        letterSpacing = 1.sp
    )
    Row(Modifier.padding(vertical = 4.dp)) {
        // Stars are numbered 1 to 5, and remember is keyed by star, so each of the five buttons
        // holds its own action carrying its index.
        for (star in 1..5) {
            IconButton(
                onClick = remember(star) { StarClick(star, rating, 0) },
                modifier = Modifier.size(44.dp)
            ) {
                DriverStarIcon(star, rating)
            }
        }
    }
    OutlinedTextField(
        value = comment.value,
        onValueChange = remember { StateChange(comment, 11) },
        modifier = Modifier.fillMaxWidth(),
        textStyle = TextStyle(color = TextPrimary, fontSize = 14.sp, fontFamily = BodyFontFamily),
        placeholder = { DriverCommentPlaceholder() },
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = Accent,
            focusedBorderColor = Accent
        )
    )
    Spacer(Modifier.height(10.dp))
    // Sending is only possible once a star was chosen and no request is pending.
    val canSend = rating.intValue > 0 && !isSending.value
    Button(
        onClick = remember(tripId, context, onFinished) {
            SubmitDriverRating(context, tripId, rating, isSending, comment, onFinished)
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = canSend,
        colors = ButtonDefaults.buttonColors(containerColor = Color.LightGray, contentColor = Color.Black)
    ) {
        // The button content receives the isSending holder rather than a fixed label.
        DriverRatingButtonContent(isSending)
    }
}

// Body of the settings screen, placed inside the scaffold's padding.
fun settingsScreenContent(
    soundEnabled: MutableState<Boolean>,
    navigatorApp: MutableState<NavigatorApp>,
    showNavigatorPicker: MutableState<Boolean>,
    showDocuments: MutableState<Boolean>,
    trustedContact: MutableState<String?>,
    showContactEditor: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        // The body is split into four headed sections, with a divider between neighbouring
        // sections.
        SettingsSectionHeader("Solicitudes de viaje")
        // The switch state comes from soundEnabled.value, and changes go through an unkeyed
        // remembered StateChange on the same holder.
        SettingsSwitchRow(
            "Suena cuando llega una solicitud nueva y est\u00e1s en l\u00ednea.",
            Icons.Filled.Notifications,
            soundEnabled.value,
            remember { StateChange(soundEnabled, 21) }
        )
        HorizontalDivider(Modifier.padding(vertical = 8.dp), color = DividerColor)

        SettingsSectionHeader("Navegaci\u00f3n")
        // The value column shows navigatorLabel of the current navigatorApp, so it follows that
        // holder on recomposition; the click only writes showNavigatorPicker.
        SettingsRow(
            d8.i8_2.a(),
            "Navegador preferido",
            "Se abre cuando navegas hacia el pasajero o hacia el destino.",
            navigatorLabel(navigatorApp.value),
            remember { StateClick(showNavigatorPicker, 20) }
        )
        HorizontalDivider(Modifier.padding(vertical = 8.dp), color = DividerColor)

        SettingsSectionHeader("Documentos")
        // This row passes null in the value slot that the other rows fill with text.
        SettingsRow(
            Icons.Filled.EventAvailable,
            "Vencimiento de mis documentos",
            "SOAT, revisi\u00f3n t\u00e9cnico-mec\u00e1nica y licencia de conducci\u00f3n.",
            null,
            remember { StateClick(showDocuments, 21) }
        )
        HorizontalDivider(Modifier.padding(vertical = 8.dp), color = DividerColor)

        SettingsSectionHeader("Seguridad")
        // A null trustedContact is shown as "Sin configurar"; any stored value is shown as it is.
        SettingsRow(
            Icons.Filled.ContactPhone,
            "Contacto de confianza",
            "Si tocas SOS en un viaje, le avisas con un toque por WhatsApp o SMS. Se guarda solo en este celular.",
            trustedContact.value ?: "Sin configurar",
            remember { StateClick(showContactEditor, 22) }
        )
        // Bottom space after the last section, inside the scrolling column.
        Spacer(Modifier.height(24.dp))
    }
}

// Card where the driver rates the passenger; after submitting only a thank-you row remains.
fun passengerRatingCardContent(
    tripId: String,
    comment: MutableState<String>,
    context: Context,
    rating: MutableState<Int>,
    submitted: MutableState<Boolean>,
    isSending: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = passengerRatingCardContent@{
    // While submitted is false the whole form is drawn and the lambda returns early, so the
    // thank-you row below appears only once submitted becomes true.
    if (!submitted.value) {
        CardTitle("CALIFICA AL PASAJERO")
        Spacer(Modifier.height(4.dp))
        Text(
            "\u00bfC\u00f3mo fue el pasajero?",
            color = TextPrimary,
            fontSize = 16.sp,
            fontWeight = h3.t_2.S
        )
        Spacer(Modifier.height(10.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            for (star in 1..5) {
                // Unlike the driver card, this remember is keyed on rating and star, and the
                // action also receives isSending.
                IconButton(
                    onClick = remember(rating, star) { StarSelect(star, isSending, rating, 1) },
                    modifier = Modifier.size(48.dp)
                ) {
                    PassengerStarIcon(star, rating)
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        // The comment field is disabled while isSending is true and shows at most three lines.
        OutlinedTextField(
            value = comment.value,
            onValueChange = remember(comment) { StateInputChange(comment, 27) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isSending.value,
            placeholder = { PassengerCommentPlaceholder() },
            maxLines = 3,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = TextPrimary,
                unfocusedTextColor = TextPrimary,
                cursorColor = Accent,
                focusedBorderColor = Accent,
                unfocusedBorderColor = TextSecondary
            )
        )
        Spacer(Modifier.height(12.dp))
        // The same send rule as the driver card: a star must be chosen and no send may be in
        // progress.
        val canSend = rating.value > 0 && !isSending.value
        Button(
            onClick = remember(rating, submitted, tripId, comment, context) {
                // The submit action receives submitted as well, and that holder decides whether
                // the form or the thank-you row is drawn.
                SubmitPassengerRating(tripId, rating, isSending, submitted, comment, context)
            },
            modifier = Modifier.fillMaxWidth().height(50.dp),
            enabled = canSend,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = Color.Black)
        ) {
            PassengerRatingButtonContent(isSending)
        }
        // The labelled return leaves the lambda here, so the form and the thank-you row are never
        // drawn together.
        return@passengerRatingCardContent
    }
    // Shown only after submission: an accent-tinted icon followed by the thank-you text.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(d8.h6_2.a(), contentDescription = null, modifier = Modifier.size(22.dp), tint = Accent)
        Spacer(Modifier.width(8.dp))
        Text("Gracias por calificar", color = TextPrimary, fontSize = 16.sp, fontWeight = h3.t_2.S)
    }
}
