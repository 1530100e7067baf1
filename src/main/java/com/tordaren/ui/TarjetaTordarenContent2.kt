/*
 * Draws one of five composable bodies, picked by variant, from three captured values that are cast
 * on every call to the types that variant expects. Variant 0 shows a blocked-operation notice
 * whose title and optional action button depend on the reason. Variants 1 and 2 fill a menu with
 * payment options or plain strings, and each item's click action gets expanded. Variant 3 lays out
 * three KPI cards. Any other value shows a date picker with a title. Every branch first applies
 * the same test on changed before drawing.
 */
package com.tordaren.ui

import n1.*
import wb.*
import com.tordaren.network.BloqueoOperacion
import com.tordaren.utils.PaymentInfo

/**
 * Contenidos composables compartidos; [variant] elige cuál se dibuja con los valores capturados.
 */
class TarjetaTordarenContent2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * scope is never read; composerArg and changedArg must be the composer and an Int, or the
     * casts throw.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Stored value compared against this marker in the menu variants to decide whether a click
        // action must be built.
        val empty = n1.k_2.a
        val modifier = z1.l_2.K
        val composer = composerArg as n1.o_2
        val changed = changedArg as Int
        // first, second and third must match the types the chosen variant casts to, or a
        // ClassCastException is thrown before anything is drawn.
        when (variant) {
            0 -> {
                val operacion = first as BloqueoOperacion
                // Declared var because it is replaced by onOtherClick for every reason except low
                // balance.
                var onClick = second as () -> Unit
                val onOtherClick = third as () -> Unit
                // The test keeps bits 0x10 and 0x01 and needs exactly 16. For example, changed =
                // 16 can take the composer.Q() path, while 17 or 0 always draw.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    val alignment = z1.b_2.U
                    composer.V(693286680)
                    val measurePolicy = w0.u0.a(w0.i_2.a, alignment, composer)
                    composer.V(-1323940314)
                    val compositeKey = composer.P
                    val localMap = composer.o()
                    val factory = u2.j_2.b
                    val content = s2.v0_2.h(modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.n(factory)
                    } else {
                        composer.k0()
                    }
                    n1.p_2.S(measurePolicy, composer, u2.j_2.f)
                    n1.p_2.S(localMap, composer, u2.j_2.e)
                    val setCompositeKey = u2.j_2.g
                    if (composer.O || composer.M() != compositeKey) {
                        h3.a0_2.t(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    content.invoke(n1.v1_2(composer), composer, 0)
                    composer.V(2058660585)
                    val icon = d8.n7_2.a()
                    val iconTint = ab.a_2.n()
                    // Icon tint and button colors both come from ab.a_2.n(), so the icon and the
                    // action button share one color.
                    l1.n5_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 20), iconTint, composer, 3504, 0)
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8))
                    // Only "low_balance" and "docs_expired" get their own titles. Any other
                    // reason, unknown strings included, gets the generic "cannot receive trips"
                    // text.
                    l1.va_2.b(
                        when (operacion.reason) {
                            "low_balance" -> "Saldo insuficiente para recibir viajes"
                            "docs_expired" -> "Tienes documentos vencidos"
                            else -> "Por ahora no puedes recibir viajes"
                        },
                        null, f2.u_2.e, c8.h6_2.b(15), h3.t_2.S, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026
                    )
                    h3.a0_2.y(composer, false, true, false, false)
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6))
                    l1.va_2.b(
                        bloqueoDescription(operacion), null, ab.a_2.s(), c8.h6_2.b(13), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3456, 0, 131058
                    )
                    // A null label means no button. For example, reason "suspended" gets the
                    // generic title and description but no action.
                    val actionLabel = when (operacion.reason) {
                        "low_balance" -> "Recargar"
                        "docs_expired" -> "Actualizar fechas"
                        else -> null
                    }
                    // Solo el saldo insuficiente usa la primera acción; los demás casos usan la segunda
                    if (operacion.reason != "low_balance") {
                        // For reasons with no label, this swap has no visible effect because no
                        // button is drawn below.
                        onClick = onOtherClick
                    }
                    // The button branch and the empty branch call composer.V with different keys,
                    // so the two layouts are kept apart.
                    if (actionLabel != null) {
                        composer.V(1959584167)
                        d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10))
                        val colors = l1.y0_2.a(ab.a_2.n(), 0L, 0L, 0L, composer, 14)
                        l1.o4_2.a(
                            onClick, null, false, c1.e_2.b(12), colors, null, null, null, null,
                            v1.f_2.b(composer, 244208677, LabelContent(actionLabel, 0)), composer, 805306368, 486
                        )
                    } else {
                        composer.V(1934654184)
                    }
                    composer.s(false)
                }
            }
            1 -> {
                val selected = first as PaymentInfo
                val onSelect = second as (PaymentInfo) -> Unit
                val expanded = third as n1.w0_2<*>
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // One item per PaymentInfo entry, in declaration order; only the entry equal
                    // to selected gets the trailing marker.
                    for (option in PaymentInfo.entries) {
                        val trailingIcon = if (option == selected) {
                            ProfileSection.selectedMarker()
                        } else {
                            null
                        }
                        val text = v1.f_2.b(composer, -1611657533, OptionContent(option, 7, selected))
                        composer.V(-1746271574)
                        // Kotlin's infix or on Boolean evaluates both sides, so composer.g and
                        // composer.e are both called on every pass, even when the first returns
                        // true.
                        val invalid = composer.g(onSelect) or composer.e(option.ordinal)
                        var onClick = composer.M()
                        if (invalid || onClick == empty) {
                            onClick = OptionSelectAction(onSelect, option, expanded, 4)
                            composer.h0(onClick)
                        }
                        // Whatever composer.M() returned must be a () -> Unit, or this cast
                        // throws.
                        val onClickAction = onClick as () -> Unit
                        composer.s(false)
                        l1.o4_2.d(text, onClickAction, null, trailingIcon, false, null, null, null, composer, 6, 492)
                    }
                }
            }
            2 -> {
                val options = first as List<String>
                val onSelect = second as (String) -> Unit
                val expanded = third as n1.w0_2<*>
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Items follow the list order. An empty list draws no items, and a repeated
                    // string gets one item per occurrence.
                    for (option in options) {
                        val text = v1.f_2.b(composer, -561705178, TextContent(option, 10))
                        composer.V(-1746271574)
                        // Keyed on the option string itself rather than an ordinal, since plain
                        // strings have none.
                        val invalid = composer.g(onSelect) or composer.g(option)
                        var onClick = composer.M()
                        if (invalid || onClick == empty) {
                            // Built with onSelect, the option and expanded, so each item's action
                            // carries its own string.
                            onClick = StringSelectAction(onSelect, option, expanded, 0)
                            composer.h0(onClick)
                        }
                        val onClickAction = onClick as () -> Unit
                        composer.s(false)
                        l1.o4_2.d(text, onClickAction, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
            }
            3 -> {
                val trips = first as List<*>
                val total = second as String
                val rating: n1.m2_2<String?> = third as n1.w0_2<String?>
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val arrangement = w0.f_2(8)
                    composer.V(693286680)
                    val measurePolicy = w0.u0.a(arrangement, z1.b_2.T, composer)
                    composer.V(-1323940314)
                    val compositeKey = composer.P
                    val localMap = composer.o()
                    val factory = u2.j_2.b
                    val content = s2.v0_2.h(rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.n(factory)
                    } else {
                        composer.k0()
                    }
                    n1.p_2.S(measurePolicy, composer, u2.j_2.f)
                    n1.p_2.S(localMap, composer, u2.j_2.e)
                    val setCompositeKey = u2.j_2.g
                    if (composer.O || composer.M() != compositeKey) {
                        h3.a0_2.t(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    h3.a0_2.u(0, content, n1.v1_2(composer), composer, 2058660585)
                    val rowScope = w0.v0_2.a
                    // The trip count is the list size, whatever the element type. For example,
                    // three trips show "3".
                    KpiCard(trips.size.toString(), "Viajes", rowScope.a(0.8f, true), false, composer, 48, 8)
                    val ratingValue = rating.value
                    // A null rating shows an em dash instead of a number, so the card is never
                    // empty.
                    KpiCard(ratingValue ?: "\u2014", "Calificaci\u00f3n", rowScope.a(1.0f, true), true, composer, 3120, 0)
                    // total is passed together with the "COL$ " prefix string; total itself is
                    // never parsed or formatted here.
                    KpiCard(q.q_2.c("COL\$ ", total), "Total", rowScope.a(1.35f, true), false, composer, 48, 8)
                    h3.a0_2.y(composer, false, true, false, false)
                }
            }
            else -> {
                // Every variant outside 0 to 3, negative values included, falls into the date
                // picker branch.
                val datePickerState = first as l1.m4_2
                val colors = second as l1.w2
                val title = third as String
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.l4_2.b(
                        datePickerState, null, null, v1.f_2.b(composer, -1802998742, TextContent(title, 16)), null, false,
                        colors, composer, 3072, 54
                    )
                }
            }
        }
        // Returns Unit for every variant, so callers get no value from any branch.
        return Unit
    }
}
