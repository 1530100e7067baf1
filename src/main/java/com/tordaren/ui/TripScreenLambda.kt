/*
 * Builds one two-argument callback per use and dispatches on `kind`; four untyped slots are filled
 * by one of three constructors and cast back in each branch. Kind 0 sends a trip rating on the IO
 * dispatcher and closes its dialog. Kinds 1 and 2 are composable bodies that take `n1.o_2` as `p1`
 * and an Int as `p2`: kind 1 draws the button for a blocked trip, and kind 2 draws the safety
 * panel. Kind 3 forwards to the payment form, 4 to a labelled input, 5 to a confirm dialog, and
 * every other value to the expiry card. The constructors put their arguments into different slots,
 * so a branch's casts only succeed when it was built by the matching constructor.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.tordaren.network.BloqueoOperacion
import com.tordaren.network.Vencimiento
import com.tordaren.utils.ContactAndPlaceStore
import com.tordaren.utils.PaymentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import n1.*
import wb.*

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TripScreenLambda : Function2<Any?, Any?, Any?> {
    // Values 0 to 5 have their own branches; any other value falls through to the VencimientoCard
    // branch.
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        paymentInfo: PaymentInfo,
        onFirstChange: Function1<*, *>,
        label: String,
        onSecondChange: Function1<*, *>,
        changed: Int
    ) {
        // This constructor always yields kind 3, and its `changed` argument is not stored.
        kind = 3
        first = paymentInfo
        second = onFirstChange
        third = label
        fourth = onSecondChange
    }

    // Here `extra` lands in `third` and `state` in `second`. For kind 0 that means (scope, tripId,
    // ratingState, dialogState), for kind 1 (operacion, onAction, firstState, secondState), and
    // for kind 2 (context, tripInfo, contactState, contactDialogState).
    constructor(target: Any?, extra: Any?, state: MutableState<*>, otherState: MutableState<*>, kind: Int) {
        this.kind = kind
        first = target
        third = extra
        second = state
        fourth = otherState
    }

    // Here `text` goes to `third` and `changed` is dropped. Kind 4 expects (text, onChange, label,
    // modifier), kind 5 (title, message, onConfirm, onDismiss), and the fallback (title,
    // vencimiento, label, onClick).
    constructor(text: String, target: Any?, extra: Any?, other: Any?, changed: Int, kind: Int) {
        this.kind = kind
        third = text
        first = target
        second = extra
        fourth = other
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val tripId = third as String
                val ratingState = second as MutableState<Boolean>
                val dialogState = fourth as MutableState<Boolean>
                val rating = p1 as Int
                val comment = p2 as String
                // The rating and comment arrive as the call arguments, while the trip id and
                // rating state were fixed at construction.
                scope.launch(Dispatchers.IO, block = SendRatingTask(tripId, rating, comment, ratingState))
                // The dialog closes right after the launch, without waiting for SendRatingTask to
                // finish.
                dialogState.value = false
            }

            1 -> {
                val operacion = first as BloqueoOperacion
                val onAction = third as () -> Unit
                val firstState = second as MutableState<Boolean>
                val secondState = fourth as MutableState<Boolean>
                val o = p1 as n1.o_2
                val changed = p2 as Int
                // When the low two bits of `p2` are exactly 2 (for example 6 and 3 = 2) and
                // `o.E()` is true, only `o.Q()` runs and no button is drawn.
                if ((changed and 3) == 2 && o.E()) {
                    o.Q()
                } else {
                    val motivo: String = operacion.reason
                    // The block reason picks the button: "low_balance" shows recharge,
                    // "docs_expired" shows renew documents, and any other string, including an
                    // empty one, shows a dismiss button.
                    if (motivo == "low_balance") {
                        o.V(-554188083)
                        val textColor = l1.y0_2.a(f2.u_2.e, f2.u_2.b, 0L, 0L, o, 12)
                        val shape = c1.e_2.b(12f)
                        o.V(-1633490746)
                        // The remembered click action is rebuilt when `o.g(onAction)` returns true
                        // or the slot still holds `n1.k_2.a`; otherwise the stored
                        // CallbackStateAction is reused.
                        val invalid = o.g(onAction)
                        var rememberedValue = o.M()
                        if (invalid || rememberedValue === n1.k_2.a) {
                            rememberedValue = CallbackStateAction(onAction, firstState, 2)
                            o.h0(rememberedValue)
                        }
                        val onClick = rememberedValue as () -> Unit
                        o.s(false)
                        l1.o4_2.a(
                            onClick, null, false, shape, textColor, null, null, null, null,
                            BlockedTripContent.rechargeButtonContent(), o, 805306368, 486
                        )
                        o.s(false)
                    } else {
                        if (motivo == "docs_expired") {
                            o.V(-553751107)
                            val textColor = l1.y0_2.a(f2.u_2.e, f2.u_2.b, 0L, 0L, o, 12)
                            val shape = c1.e_2.b(12f)
                            o.V(-1633490746)
                            var rememberedValue = o.M()
                            // No input is checked here, so the TwoStateAction built from both
                            // states is stored once and reused on later passes.
                            if (rememberedValue === n1.k_2.a) {
                                rememberedValue = TwoStateAction(4, firstState, secondState)
                                o.h0(rememberedValue)
                            }
                            val onClick = rememberedValue as () -> Unit
                            o.s(false)
                            l1.o4_2.a(
                                onClick, null, false, shape, textColor, null, null, null, null,
                                BlockedTripContent.renewDocsButtonContent(), o, 805306374, 486
                            )
                            o.s(false)
                        } else {
                            var rememberedValue = q0.n0_2.g(-17848925, 5004770, o)
                            if (rememberedValue === n1.k_2.a) {
                                // The dismiss action uses only `firstState`; `secondState` is read
                                // only by the renew-documents branch.
                                rememberedValue = StateAction(firstState, 9)
                                o.h0(rememberedValue)
                            }
                            val onClick = rememberedValue as () -> Unit
                            o.s(false)
                            l1.o4_2.l(
                                onClick, null, false, null, null, null, null,
                                BlockedTripContent.dismissButtonContent(), o, 805306374, 510
                            )
                            o.s(false)
                        }
                    }
                }
            }

            // Always shows a notice and an alert-team button. With a trusted contact it adds share
            // and call buttons for that contact; without one it adds an add-contact button and a
            // hint.
            2 -> {
                val context = first as Context
                val tripInfo = third as String
                val contactState = second as MutableState<*>
                val contactDialogState = fourth as MutableState<Boolean>
                val o = p1 as n1.o_2
                if (((p2 as Int) and 3) == 2 && o.E()) {
                    o.Q()
                } else {
                    // Column with a 10 dp spacing between its children
                    val arrangement = w0.f_2(10f)
                    o.V(-483455358)
                    val measurePolicy = w0.t_2.a(arrangement, z1.b_2.W, o)
                    o.V(-1323940314)
                    val compositeKeyHash = o.P
                    val localMap = o.o()
                    val nodeFactory = u2.j_2.b
                    val modifier = z1.l_2.K
                    val columnContent = s2.v0_2.h(modifier)
                    o.Y()
                    if (o.O) {
                        o.n(nodeFactory)
                    } else {
                        o.k0()
                    }
                    n1.p_2.S(measurePolicy, o, u2.j_2.f)
                    n1.p_2.S(localMap, o, u2.j_2.e)
                    val setCompositeKeyHash = u2.j_2.g
                    // The key hash is written when `o.O` is true or the stored value differs from
                    // `o.P`.
                    if (o.O || o.M() != compositeKeyHash) {
                        h3.a0_2.t(compositeKeyHash, o, compositeKeyHash, setCompositeKeyHash)
                    }
                    columnContent.e(n1.v1_2(o), o, 0)
                    o.V(2058660585)
                    l1.va_2.b(
                        "Avisamos al equipo de Movexa con tu viaje y tu ubicación.", null, ab.a_2.s(), c8.h6_2.b(13), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, o, 3462, 0, 131058
                    )
                    val textColor = l1.y0_2.a(ab.a_2.f(), 0L, 0L, 0L, o, 14)
                    val tamano = 12f
                    val shape = c1.e_2.b(tamano)
                    // The alert button's modifier applies `c_2.e` with 1.0f and then `c_2.g` with
                    // 52f. The share button below uses 48f, and the call and add buttons apply
                    // only the 1.0f step.
                    val alertModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 52f
                    )
                    o.V(5004770)
                    val contextChanged = o.i(context)
                    var rememberedValue = o.M()
                    if (contextChanged || rememberedValue === n1.k_2.a) {
                        // Only the context is checked, so the alert action is rebuilt when
                        // `o.i(context)` returns true.
                        rememberedValue = ContextAction(context, 3)
                        o.h0(rememberedValue)
                    }
                    val onClick2 = rememberedValue as () -> Unit
                    o.s(false)
                    l1.o4_2.a(
                        onClick2, alertModifier, false, shape, textColor, null, null, null, null,
                        SafetyPanelContent.alertTeamButtonContent(), o, 805306416, 484
                    )
                    // A null value selects the add-contact branch. Any non-null value must be a
                    // Contacto, or the cast throws.
                    val contacto = contactState.value as ContactAndPlaceStore.Contacto?
                    if (contacto != null) {
                        o.V(1626237486)
                        val primaryTextColor = l1.y0_2.a(f2.u_2.e, f2.u_2.b, 0L, 0L, o, 12)
                        val shape1 = c1.e_2.b(tamano)
                        val shareModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48f
                        )
                        o.V(-1746271574)
                        // Using `or` rather than `||` means all three checks run every time, even
                        // when an earlier one is already true.
                        val invalid = o.i(context) or o.g(contacto) or o.g(tripInfo)
                        var rememberedValue1 = o.M()
                        if (invalid || rememberedValue1 === n1.k_2.a) {
                            // Index 0 builds the share action, and the call button below uses
                            // index 1 with the same three inputs; the TrustedContactLabel indices
                            // match.
                            rememberedValue1 = TrustedContactAction(context, contacto, tripInfo, 0)
                            o.h0(rememberedValue1)
                        }
                        val lambdaContent = rememberedValue1 as () -> Unit
                        o.s(false)
                        l1.o4_2.a(
                            lambdaContent, shareModifier, false, shape1, primaryTextColor, null, null, null, null,
                            v1.f_2.b(o, 1174191182, TrustedContactLabel(contacto, 0)), o, 805306416, 484
                        )
                        val shape2 = c1.e_2.b(tamano)
                        val callModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        o.V(-1746271574)
                        val c3 = o.i(context) or o.g(contacto) or o.g(tripInfo)
                        var rememberedValue2 = o.M()
                        if (c3 || rememberedValue2 === n1.k_2.a) {
                            rememberedValue2 = TrustedContactAction(context, contacto, tripInfo, 1)
                            o.h0(rememberedValue2)
                        }
                        val lambdaContent2 = rememberedValue2 as () -> Unit
                        o.s(false)
                        l1.o4_2.j(
                            lambdaContent2, callModifier, false, shape2, null, null, null, null,
                            v1.f_2.b(o, 1043627344, TrustedContactLabel(contacto, 1)), o, 805306416, 500
                        )
                        o.s(false)
                    } else {
                        o.V(1626979750)
                        val shape3 = c1.e_2.b(tamano)
                        val addModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        o.V(5004770)
                        var rememberedValue2 = o.M()
                        if (rememberedValue2 === n1.k_2.a) {
                            // Opening the add-contact dialog goes through `contactDialogState`
                            // with index 26, and the action is stored only once.
                            rememberedValue2 = StateAction(contactDialogState, 26)
                            o.h0(rememberedValue2)
                        }
                        val lambdaContent3 = rememberedValue2 as () -> Unit
                        o.s(false)
                        l1.o4_2.j(
                            lambdaContent3, addModifier, false, shape3, null, null, null, null,
                            SafetyPanelContent.addContactButtonContent(), o, 805306422, 500
                        )
                        l1.va_2.b(
                            "Con un contacto de confianza puedes avisarle con un toque dónde estás.",
                            null,
                            ab.a_2.t(),
                            c8.h6_2.b(11),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, o, 3462, 0, 131058
                        )
                        o.s(false)
                    }
                    // Called on both contact paths, after the conditional buttons.
                    h3.a0_2.y(o, false, true, false, false)
                }
            }

            3 -> {
                val paymentInfo = first as PaymentInfo
                val onFirstChange = second as Function1<*, *>
                val label = third as String
                val onSecondChange = fourth as Function1<*, *>
                val o = p1 as n1.o_2
                // Each forwarding branch passes a fixed `n1.p_2.U` value: 3121 here, 3505 for the
                // input, and 1 for the dialog and the expiry card.
                PaymentInfoUi.PaymentInfoForm(paymentInfo, onFirstChange, label, onSecondChange, o, n1.p_2.U(3121))
            }

            4 -> {
                val text = third as String
                val onChange = first as Function1<*, *>
                val label = second as String
                val modifier = fourth as Modifier
                val o = p1 as n1.o_2
                TextInputUi.LabeledInput(text, onChange, label, modifier, o, n1.p_2.U(3505))
            }

            5 -> {
                val title = third as String
                val message = first as String
                val onConfirm = second as () -> Unit
                val onDismiss = fourth as () -> Unit
                val o = p1 as n1.o_2
                DialogUi.ConfirmDialog(title, message, onConfirm, onDismiss, o, n1.p_2.U(1))
            }

            else -> {
                val title = third as String
                val vencimiento = first as Vencimiento
                val label = second as String
                val onClick = fourth as () -> Unit
                val o = p1 as n1.o_2
                VencimientoUi.VencimientoCard(title, vencimiento, label, onClick, o, n1.p_2.U(1))
            }
        }
        // Every branch ends here, so the callback always returns Unit.
        return Unit
    }
}
