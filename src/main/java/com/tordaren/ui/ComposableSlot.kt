/*
 * Draws one of thirty fixed composable bodies on each call to invoke, chosen by the slot number
 * fixed at construction: slots 0 through 28 each have a branch and every other value falls to the
 * else branch. Most branches pass one Spanish label string to l1.va_2.b, with a color and
 * sometimes a size and weight. A few do more: slot 10 puts a "$" label in a row ahead of a
 * caller-supplied text field, slot 23 nests rows, a box and a column into a wallet card, slot 24
 * hands off to WalletComposables.walletContent, and slot 28 puts an icon before its label. The
 * only state is the immutable slot, and each layout branch must keep its composer calls in the
 * order shown.
 */
package com.tordaren.ui

import n1.*
import wb.*

import theme.RawColors.getBrandOrange
import theme.RawColors.getErrorRed
import theme.RawColors.getSuccessGreen
import theme.RawColors.getTextSecondary

/**
 * Button labels and small composable bodies shared by several screens; [slot] selects which one is drawn.
 */
class ComposableSlot(@JvmField val slot: Int) : wb.f_2 {

    /**
     * Every branch casts composerArg to n1.o_2 and changedArg to Int, so other types fail with a
     * cast exception before anything is emitted. Only slots 10 and 24 read scope, each casting it
     * to a different type, so what a caller passes as scope depends on the slot.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Read on every call for every slot, although only slots 10, 23 and 28 use it.
        val baseModifier = z1.l_2.K
        // slot never changes after construction, so a given instance takes the same branch on
        // every invocation.
        when (slot) {
            0 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                // When this test passes, composer.Q() runs instead of the label call. For example,
                // changed = 16 gives 16 and 0x11 = 16, so the result rests on composer.E();
                // changed = 17 gives 17 and 0 gives 0, so the label is always emitted. Each branch
                // except 10 and 24 repeats this test.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // The trailing integer groups follow the styling passed: color only uses
                    // 390/131066, color and weight 196998/131034, color, size and weight
                    // 200070/131026, size and weight without color 199686/131030, color and size
                    // 3462/131058, nothing 6/131070. A new branch should copy the group from a
                    // branch with the same mix.
                    l1.va_2.b("Eliminar mi cuenta", null, getErrorRed(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 390, 0, 131066)
                }
            }
            1 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Revocar", null, getErrorRed(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
            }
            2 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // "Cancelar" appears in slots 2, 4, 7, 13 and 19; slots 2, 4 and 19 use
                    // getTextSecondary(), slot 7 uses f2.u_2.e and slot 13 uses f2.u_2.c, so each
                    // is changed separately.
                    l1.va_2.b("Cancelar", null, getTextSecondary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
            }
            3 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Eliminar definitivamente", null, getErrorRed(), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 390, 0, 131066)
                }
            }
            4 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Cancelar", null, getTextSecondary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
            }
            5 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Slots 5 and 17 make exactly the same call.
                    l1.va_2.b("Cerrar", null, getBrandOrange(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
            }
            6 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Reintentar", null, getBrandOrange(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
            }
            7 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Cancelar", null, f2.u_2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        390, 0, 131066)
                }
            }
            8 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    val fontWeight = h3.t_2.S
                    // Slots 8 and 9 differ only in the string: both pass 0L for color, with
                    // c8.h6_2.b(16) for size and h3.t_2.S for weight.
                    l1.va_2.b("No", null, 0L, c8.h6_2.b(16), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199686, 0, 131030)
                }
            }
            9 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    val fontWeight = h3.t_2.S
                    l1.va_2.b("Sí", null, 0L, c8.h6_2.b(16), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199686, 0, 131030)
                }
            }
            10 -> {
                // The caller's text-field content; it is invoked once, after the "$" label, and no
                // other branch casts scope to this type.
                val innerTextField = scope as wb.e_2
                val composer = composerArg as n1.o_2
                var changed = changedArg as Int
                // When the bits of value 6 are both clear, the mask gains 4 if
                // composer.i(innerTextField) is true and 2 otherwise; for example, changed = 16
                // becomes 20 or 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.i(innerTextField)) 4 else 2
                }
                // Mask 0x13 keeps the bits of value 1, 2 and 16. Continuing the example, 18 and
                // 0x13 = 18 goes on to composer.E(), while 20 and 0x13 = 16 always draws the row.
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.Q()
                } else {
                    // Row with a "$" prefix followed by the text field
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    val verticalAlignment = z1.b_2.U
                    val arrangement = w0.i_2.e
                    // From here to the four s calls the composer gets a fixed sequence: V with the
                    // row key, the measure policy, V again, Y, then n(nodeFactory) or k0 depending
                    // on composer.O. Adding, dropping or reordering a call changes that sequence.
                    composer.V(693286680)
                    val measurePolicy = w0.u0.a(arrangement, verticalAlignment, composer)
                    composer.V(-1323940314)
                    // Captured before Y and the node calls, so the test below compares
                    // composer.M() against the value from before this node began.
                    val compoundKey = composer.P
                    val localMap = composer.o()
                    val nodeFactory = u2.j_2.b
                    val rowContent = s2.v0_2.h(rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    // The policy and the value from composer.o() are handed over with u2.j_2.f and
                    // u2.j_2.e, in that order, before the key test.
                    n1.p_2.S(measurePolicy, composer, u2.j_2.f)
                    n1.p_2.S(localMap, composer, u2.j_2.e)
                    val setKeyHash = u2.j_2.g
                    // h3.a0_2.t runs when composer.O is true or when composer.M() no longer equals
                    // the captured compoundKey; otherwise it is skipped.
                    if (composer.O || composer.M() != compoundKey) {
                        h3.a0_2.t(compoundKey, composer, compoundKey, setKeyHash)
                    }
                    // rowContent from above is applied only here, after node setup and the key
                    // test, together with n1.v1_2(composer).
                    h3.a0_2.u(0, rowContent, n1.v1_2(composer), composer, 2058660585)
                    // The "$" is escaped so Kotlin reads it as a literal character, not a string
                    // template; it uses f2.u_2.e at size 32 with weight h3.t_2.T.
                    l1.va_2.b("\$", null, f2.u_2.e, c8.h6_2.b(32), h3.t_2.T, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 200070, 0, 131026)
                    // changed and 0xe keeps the bits of value 2, 4 and 8. From the example, 20
                    // gives 4 and 18 gives 2, so the text field receives the bit set above but
                    // never the 16 bit.
                    innerTextField.f(composer, changed and 0xe)
                    // These four calls close the sequence begun at composer.V(693286680). Slot 23
                    // ends its own rows the same way, and this must stay in step with the opening
                    // calls.
                    composer.s(false)
                    composer.s(true)
                    composer.s(false)
                    composer.s(false)
                }
            }
            11 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Passes a color and weight h3.t_2.S but leaves size at 0L.
                    l1.va_2.b("Verificar con selfie", null, getBrandOrange(), 0L, h3.t_2.S, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196998, 0, 131034)
                }
            }
            12 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Takes its color straight from f2.u_2.d rather than a RawColors getter, as
                    // slots 7 and 13 also do with their f2.u_2 values.
                    l1.va_2.b("Pedir desde mi ubicación", null, f2.u_2.d, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 390, 0, 131066)
                }
            }
            13 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Cancelar", null, f2.u_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        390, 0, 131066)
                }
            }
            14 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Slots 14 and 20 share size 14 and weight h3.t_2.R but take color from
                    // getCancelColor() and getRojo(); slots 15 and 21 pair "Sí, cancelar" with the
                    // same two getters.
                    l1.va_2.b("Cancelar solicitud", null, getCancelColor(), c8.h6_2.b(14), h3.t_2.R, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            15 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Sí, cancelar", null, getCancelColor(), 0L, h3.t_2.S, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 196998, 0, 131034)
                }
            }
            16 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Slots 16 and 22 pass no color, size or weight, so only the string and the
                    // composer matter.
                    l1.va_2.b("Seguir buscando", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                }
            }
            17 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Cerrar", null, getBrandOrange(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
            }
            18 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Listo", null, getBrandOrange(), 0L, h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196998, 0, 131034)
                }
            }
            19 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Cancelar", null, getTextSecondary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
            }
            20 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Cancelar viaje", null, getRojo(), c8.h6_2.b(14), h3.t_2.R, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            21 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Sí, cancelar", null, getRojo(), 0L, h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196998, 0, 131034)
                }
            }
            22 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("No, seguir con el viaje", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                }
            }
            23 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Wallet card: icon box, title/subtitle column and a selected radio button
                    val spacing = 16f
                    // baseModifier goes through b_2.j with spacing (16f) first, then c_2.e with
                    // 1.0f, the same 1.0f call slot 10 makes.
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.b_2.j(baseModifier, spacing), 1.0f)
                    val verticalAlignment = z1.b_2.U
                    val rowArrangement = w0.i_2.g
                    composer.V(693286680)
                    val rowPolicy = w0.u0.a(rowArrangement, verticalAlignment, composer)
                    composer.V(-1323940314)
                    val rowKey = composer.P
                    val rowLocals = composer.o()
                    // nodeFactory and, just below, setMeasurePolicy, setLocals and setKeyHash are
                    // read once here and reused for the inner row, the box and the column, so all
                    // four nodes use the same values.
                    val nodeFactory = u2.j_2.b
                    val rowContent = s2.v0_2.h(rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = u2.j_2.f
                    n1.p_2.S(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = u2.j_2.e
                    n1.p_2.S(rowLocals, composer, setLocals)
                    val setKeyHash = u2.j_2.g
                    if (composer.O || composer.M() != rowKey) {
                        h3.a0_2.t(rowKey, composer, rowKey, setKeyHash)
                    }
                    // Unlike slot 10, which calls h3.a0_2.u, the rows and column here call
                    // h3.a0_2.x, with the composer as both first and third argument.
                    h3.a0_2.x(composer, rowContent, composer, 0, 2058660585)
                    composer.V(693286680)
                    // The inner row uses plain baseModifier and arrangement w0.i_2.a but shares
                    // verticalAlignment with the outer row. The outer row holds this inner row
                    // first and the radio button after it.
                    val innerRowPolicy = w0.u0.a(w0.i_2.a, verticalAlignment, composer)
                    composer.V(-1323940314)
                    val innerRowKey = composer.P
                    val innerRowLocals = composer.o()
                    val innerRowContent = s2.v0_2.h(baseModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n1.p_2.S(innerRowPolicy, composer, setMeasurePolicy)
                    n1.p_2.S(innerRowLocals, composer, setLocals)
                    if (composer.O || composer.M() != innerRowKey) {
                        h3.a0_2.t(innerRowKey, composer, innerRowKey, setKeyHash)
                    }
                    h3.a0_2.x(composer, innerRowContent, composer, 0, 2058660585)
                    // The 40f here is the box size; the 16f spacing is reused below for the gap
                    // between box and column.
                    val iconSizeModifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 40f)
                    val labelColor = f2.u_2.e
                    // labelColor is also the title color passed below, so the box tint and the
                    // title change together; c1.e_2.b(8) is passed together with the tint.
                    val boxModifier = androidx.compose.foundation.a_2.b(iconSizeModifier, f2.u_2.b(0.1f, labelColor),
                        c1.e_2.b(8))
                    val boxAlignment = z1.b_2.O
                    composer.V(733328855)
                    // Box, row and column each open with their own V key (733328855, 693286680 and
                    // -483455358), and each must keep its own key.
                    val boxPolicy = w0.n_2.c(boxAlignment, false, composer)
                    composer.V(-1323940314)
                    val boxKey = composer.P
                    val boxLocals = composer.o()
                    val boxContent = s2.v0_2.h(boxModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n1.p_2.S(boxPolicy, composer, setMeasurePolicy)
                    n1.p_2.S(boxLocals, composer, setLocals)
                    if (composer.O || composer.M() != boxKey) {
                        h3.a0_2.t(boxKey, composer, boxKey, setKeyHash)
                    }
                    // The box applies its content through boxContent.e and a separate
                    // V(2058660585), where the rows and column use h3.a0_2.x.
                    boxContent.e(n1.v1_2(composer), composer, 0)
                    composer.V(2058660585)
                    // Tinted with getSuccessGreen(), the same getter the "Predeterminado" subtitle
                    // uses.
                    l1.n5_2.b(d8.s0_2.a(), null, null, getSuccessGreen(), composer, 3120, 4)
                    // Ends the box right after the icon, so the box holds only the icon and the
                    // spacing call below follows it.
                    h3.a0_2.y(composer, false, true, false, false)
                    // Uses the same spacing value (16f) as the outer row modifier.
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.q(baseModifier, spacing))
                    composer.V(-483455358)
                    // The column combines arrangement w0.i_2.c with alignment z1.b_2.W and reuses
                    // the node setters read for the outer row.
                    val columnPolicy = w0.t_2.a(w0.i_2.c, z1.b_2.W, composer)
                    composer.V(-1323940314)
                    val columnKey = composer.P
                    val columnLocals = composer.o()
                    val columnContent = s2.v0_2.h(baseModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n1.p_2.S(columnPolicy, composer, setMeasurePolicy)
                    n1.p_2.S(columnLocals, composer, setLocals)
                    if (composer.O || composer.M() != columnKey) {
                        h3.a0_2.t(columnKey, composer, columnKey, setKeyHash)
                    }
                    h3.a0_2.x(composer, columnContent, composer, 0, 2058660585)
                    val titleWeight = h3.t_2.S
                    // The title takes size 16 and weight h3.t_2.S with labelColor; the subtitle
                    // below takes only size 12 and a color.
                    l1.va_2.b("Billetera Acmeapp", null, labelColor, c8.h6_2.b(16), titleWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026)
                    l1.va_2.b("Predeterminado", null, getSuccessGreen(), c8.h6_2.b(12), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3462, 0, 131058)
                    // The column is closed first, then the four s calls, then the radio button,
                    // then a final h3.a0_2.y. This order follows the nesting the card is opened
                    // with and must stay in step with it.
                    h3.a0_2.y(composer, false, true, false, false)
                    composer.s(false)
                    composer.s(true)
                    composer.s(false)
                    composer.s(false)
                    // The first argument is the literal true, so nothing in this class changes it;
                    // colors come from l1.o4_2.s(getBrandOrange(), 0L, composer, 14).
                    l1.m8_2.a(true, null, null, false, l1.o4_2.s(getBrandOrange(), 0L, composer, 14), null, composer,
                        54, 44)
                    h3.a0_2.y(composer, false, true, false, false)
                }
            }
            // Casts all three arguments and delegates with no mask test of its own; a scope that
            // is not a w0.p0_2 fails the cast.
            24 -> WalletComposables.walletContent(scope as w0.p0_2, composerArg as n1.o_2, changedArg as Int)
            25 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Slot 25 and the else branch differ only in the string: both pass f2.u_2.b,
                    // size 16 and weight h3.t_2.S.
                    val textColor = f2.u_2.b
                    val fontWeight = h3.t_2.S
                    l1.va_2.b("VERIFICAR MI ESTADO", null, textColor, c8.h6_2.b(16), fontWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            26 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Same weight as slot 25, but getBrandOrange() and size 14.
                    val textColor = getBrandOrange()
                    val fontWeight = h3.t_2.S
                    l1.va_2.b("VER O CORREGIR MIS DOCUMENTOS", null, textColor, c8.h6_2.b(14), fontWeight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            27 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // The color comes from f2.u_2.b(0.8f, getTextSecondary()), the same call shape
                    // slot 23 uses with 0.1f and labelColor.
                    l1.va_2.b("SALIR A INICIO", null, f2.u_2.b(0.8f, getTextSecondary()), 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
            }
            28 -> {
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    val icon = d8.a8_2.a()
                    val tint = getBrandOrange()
                    // An 18f icon tinted with getBrandOrange() is emitted straight into the
                    // caller's scope before the label, with no wrapping layout in this branch.
                    l1.n5_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(baseModifier, 18f), tint, composer,
                        3504, 0)
                    // The two leading spaces are the only gap between the icon and the text, since
                    // this branch makes no spacing call.
                    l1.va_2.b("  Privacidad y mis datos", null, getBrandOrange(), 0L, h3.t_2.R, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196998, 0, 131034)
                }
            }
            else -> {
                // Any slot outside 0 to 28, such as -1 or 29, lands here and shows "ENVIAR
                // CALIFICACIÓN" rather than failing.
                val composer = composerArg as n1.o_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    val textColor = f2.u_2.b
                    val fontWeight = h3.t_2.S
                    l1.va_2.b("ENVIAR CALIFICACIÓN", null, textColor, c8.h6_2.b(16), fontWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
        }
        // Returns Unit for every slot; all output goes through calls on the composer.
        return Unit
    }
}
