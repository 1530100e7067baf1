package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.TextSecondary
import theme.warningYellow

// The settings body and the rating cards of TordarenScreenContent call these names; each hands on
// to the member of the tree that does that job.

/** A settings section's title: SectionTitle. */
@Composable
fun SettingsSectionHeader(title: String) = SectionTitle(title)

/** The request-sound switch with its explanation: SwitchItem. */
@Composable
fun SettingsSwitchRow(label: String, icon: ImageVector, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SwitchItem(label, icon, checked, onCheckedChange)

/** A settings row that opens something: SettingsItem. */
@Composable
fun SettingsRow(icon: ImageVector, title: String, subtitle: String, value: String?, onClick: () -> Unit) =
    SettingsItem(icon, title, subtitle, value, onClick)

/** A row's tap that opens its dialog (kinds 20 to 22: navigator, document dates, trusted contact): StateAction. */
fun StateClick(state: MutableState<Boolean>, kind: Int): () -> Unit = StateAction(state, kind)

/** A field's or switch's new value into its state, by kind (11 the comment, 21 the request sound): TextFieldCallback. */
@Suppress("UNCHECKED_CAST")
fun StateChange(state: MutableState<*>, kind: Int): (Any?) -> Unit = TextFieldCallback(state as MutableState<Any?>, kind)

/** The passenger's comment on the driver's rating card (kind 27): TextFieldCallback. */
fun StateInputChange(state: MutableState<*>, kind: Int): (Any?) -> Unit = StateChange(state, kind)

/** Star [star] of the passenger's rating of the driver chosen. */
fun StarClick(star: Int, rating: MutableIntState, kind: Int): () -> Unit = { rating.intValue = star }

/** Star [star] of the driver's rating of the passenger chosen, while no rating is being sent. */
fun StarSelect(star: Int, isSending: MutableState<Boolean>, rating: MutableState<Int>, kind: Int): () -> Unit =
    { if (!isSending.value) rating.value = star }

/** Star [star], filled up to the chosen rating. */
@Composable
fun PassengerStarIcon(star: Int, rating: MutableState<Int>) =
    Icon(if (star <= rating.value) Icons.Filled.Star else Icons.Outlined.StarOutline, "$star", Modifier.size(32.dp), tint = warningYellow)

/** The comment fields' placeholder: the rating dialog's comment label. */
@Composable
fun DriverCommentPlaceholder() = TripFinishedDialogSlots.commentLabel()

@Composable
fun PassengerCommentPlaceholder() = TripFinishedDialogSlots.commentLabel()

/** The passenger's rating of the driver sent (POST api/trips/{id}/rate): ActionLambda2's rating branch. */
@Suppress("UNCHECKED_CAST")
fun SubmitDriverRating(context: Context, tripId: String, rating: MutableIntState, isSending: MutableState<Boolean>,
                       comment: MutableState<String>, onFinished: () -> Unit): () -> Unit =
    ActionLambda2(context, tripId, rating, isSending as MutableState<Any?>, comment as MutableState<Any?>, onFinished)

/** The driver's rating of the passenger sent (POST calificar-pasajero): TripActionRunnable mode 1. */
@Suppress("UNCHECKED_CAST")
fun SubmitPassengerRating(tripId: String, rating: MutableState<Int>, isSending: MutableState<Boolean>, submitted: MutableState<Boolean>,
                          comment: MutableState<String>, context: Context): () -> Unit =
    TripActionRunnable(tripId, rating, isSending, submitted, comment, context) as () -> Unit

/** The send buttons' labels ("Enviar calificación" / "Enviando..."): HomeContent's kind 4 (black) and its 15 sp label. */
@Composable
fun RowScope.DriverRatingButtonContent(isSending: MutableState<Boolean>) = HomeContent(isSending, 4).invoke(this)

@Composable
fun RowScope.PassengerRatingButtonContent(isSending: MutableState<Boolean>) = HomeContent(isSending, 23).invoke(this)

/** A card's small title in capitals. */
@Composable
fun CardTitle(title: String) = Text(title, color = TextSecondary, fontSize = 10.sp, fontWeight = h3.t_2.S, letterSpacing = 1.sp)
