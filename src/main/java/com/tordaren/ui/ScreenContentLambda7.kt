/*
 * Renders one of many small composable bodies for dialogs, buttons, text fields and icons, all
 * driven by one shared state holder whose value each branch reads with the type it expects. Button
 * branches share one pattern: they read a slot from the composer and compare it by identity with
 * the empty marker, and only on a match do they build an action object from state and a number and
 * store it, so later runs reuse the same handler. Branches 1, 5 and 8 open layout nodes with a
 * fixed call sequence and follow each one with an h3.a0_2.y call. Branch 22 nests a second
 * instance with index 23 as its icon content, and two icon branches build vector images once and
 * cache them in shared fields.
 */
package com.tordaren.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import n1.*
import wb.e
import w0.a

// Holds one of several composable bodies; [index] selects which one runs.
class ScreenContentLambda7(val state: n1.w0_2<*>, val index: Int) : wb.e_2 {
    /**
     * Every branch casts both arguments without a check, so a composer that is not n1.o_2 or a
     * changed value that is not an Int throws ClassCastException; every branch returns unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // modifier, empty and unit are read once per call and shared by the branches: modifier is
        // the base of most size and padding chains, empty is the marker that slot values are
        // compared against by identity, and unit is each branch's return value.
        val modifier = z1.l_2.K
        val empty = n1.k_2.a
        val unit = jb.l_2.a

        // index is fixed at construction, so one instance always renders the same branch; indices
        // 0 to 23 have their own branches, and any other value, including a negative one, falls to
        // the final else.
        return when (index) {
            // Branch 0 is a button whose handler is StateResetAction(state, 5) and whose label is
            // ProfileButtonContents.dismissLabel().
            0 -> {
                val composer = composerArg as n1.o_2
                // This check runs before the body in every branch except 21. Example: changedArg 6
                // gives 6 and 3 = 2, so composer.E() decides whether composer.Q() runs instead of
                // the body; changedArg 1 gives 1, so the body is always built.
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    // The V call here and the s(false) below bracket the slot read and write.
                    // Every handler branch keeps this order (V, then M, then h0 when needed, then
                    // s), so move them together if the body changes.
                    composer.V(5004770)
                    var remembered = composer.M()
                    // The comparison is by identity with the empty marker. Only a slot holding
                    // exactly that marker gets a fresh StateResetAction, which is passed to h0;
                    // any other slot value is reused as the handler as it is.
                    if (remembered === empty) {
                        remembered = StateResetAction(state, 5)
                        composer.h0(remembered)
                    }
                    // The cast assumes the slot holds the object stored by h0 above; another type
                    // in that slot would throw here.
                    val onClick = remembered as wb.a_2
                    composer.s(false)

                    // The trailing integers 805306374 and 510 are the same in every l1.o4_2.l call
                    // in this class; across those calls only the handler and the label differ.
                    l1.o4_2.l(onClick, null, false, null, null, null, null, ProfileButtonContents.dismissLabel(), composer, 805306374, 510)
                }
                unit
            }
            // Branch 1 is a full-size box given an onClick of StateResetAction(state, 11), holding
            // either the profile photo or a placeholder icon.
            1 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c

                    composer.V(1849434622)
                    val rememberedSource = composer.M()
                    // A slot holding the empty marker yields a new source from
                    // q0.n0_2.k(composer); any other slot value is cast and used.
                    val interactionSource = (if (rememberedSource === empty) q0.n0_2.k(composer) else rememberedSource) as MutableInteractionSource

                    // b.b_2.k receives the composer, false and the key 5004770 that precedes
                    // handler slots in other branches. Its result is handled like an M() result:
                    // it is compared with empty and replaced by a new StateResetAction on a match.
                    var remembered = b.b_2.k(composer, false, 5004770)
                    if (remembered === empty) {
                        remembered = StateResetAction(state, 11)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2
                    composer.s(false)

                    // fillMaxSize, the interaction source and onClick all go into a_2.e, and the
                    // modifier it returns is what the box node below receives through s2.v0_2.h.
                    val boxModifier = androidx.compose.foundation.a_2.e(fillMaxSize, interactionSource, null, false, null, onClick, 28)

                    val alignment = z1.b_2.O

                    composer.V(733328855)

                    // The measure policy comes from alignment z1.b_2.O with false. It is computed
                    // before the node is created because n1.p_2.S applies it right after creation.
                    val measurePolicy = w0.n_2.c(alignment, false, composer)

                    composer.V(-1323940314)

                    // Both values are captured before composer.Y() and the creation step. The same
                    // sequence repeats in branches 5 and 8, and the steps keep this order there
                    // too.
                    val compositeKeyHash = composer.P
                    val localMap = composer.o()

                    val constructor = u2.j_2.b

                    val content = s2.v0_2.h(boxModifier)

                    composer.Y()

                    // composer.O chooses between creating the node with the constructor from
                    // u2.j_2.b and calling k0. The same flag also forces the key-hash write below.
                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.k0()
                    }

                    n1.p_2.S(measurePolicy, composer, u2.j_2.f)
                    n1.p_2.S(localMap, composer, u2.j_2.e)

                    val setCompositeKeyHash = u2.j_2.g
                    // The hash is written when composer.O is true or when the slot value from M()
                    // differs from it. For example, on a later run with an unchanged hash and O
                    // false, h3.a0_2.t is not called.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        h3.a0_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }

                    // content, built from boxModifier, is invoked with a wrapper of the composer
                    // before any child is emitted, matching the order used in the other node
                    // blocks.
                    content.e(n1.v1_2(composer), composer, 0)

                    composer.V(2058660585)

                    // ProfilePhotoStore.photoUrl() is read on every run of this body. A non-null
                    // value goes to u5.t_2.b at full width with a 16 shape; null shows a 200-size
                    // icon tinted with ab.a_2.r().
                    val photoUrl = ProfilePhotoStore.photoUrl()
                    if (photoUrl != null) {
                        // Each arm calls V with its own key and ends with s(false), so the photo
                        // arm and the placeholder arm never share a key.
                        composer.V(-1836519615)

                        val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)

                        val shape = c1.e_2.b(16f)

                        val photoModifier = c8.e5_2.c(fillWidth, shape)

                        u5.t_2.b(photoUrl, "Mi foto de perfil ampliada", photoModifier, s2.i_2.b, composer, 1572912)
                        composer.s(false)
                    } else {
                        composer.V(-1836179483)

                        val icon = d8.t0_2.b()

                        val tint = ab.a_2.r()

                        val iconModifier = androidx.compose.foundation.layout.c_2.n(modifier, 200f)

                        l1.n5_2.b(icon, "Sin foto de perfil", iconModifier, tint, composer, 3504, 0)

                        composer.s(false)
                    }

                    // This h3.a0_2.y call follows the box's child content. Branches 5 and 8 place
                    // one such call after each node block they open, innermost first.
                    h3.a0_2.y(composer, false, true, false, false)
                }
                unit
            }
            // Branch 2 uses the same button pattern with StateResetAction(state, 28) and
            // DialogButtonContents.dismissLabel().
            2 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = StateResetAction(state, 28)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2
                    composer.s(false)

                    l1.o4_2.l(onClick, null, false, null, null, null, null, DialogButtonContents.dismissLabel(), composer, 805306374, 510)
                }
                unit
            }
            // Branch 3 wraps StateContentLambda(state, 5) under key -2079119234 with v1.f_2.b and
            // passes it to DialogContainer.show; it creates no slot or handler here.
            3 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    val content = v1.f_2.b(composer, -2079119234, StateContentLambda(state, 5))

                    com.tordaren.ui.components.DialogContainer.show(content, composer, 6)
                }
                unit
            }
            // Branch 4 uses StateSetter2(state, 23) as its handler and
            // DialogActionContents.dismissLabel() as its label.
            4 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = StateSetter2(state, 23)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2
                    composer.s(false)

                    l1.o4_2.l(onClick, null, false, null, null, null, null, DialogActionContents.dismissLabel(), composer, 805306374, 510)
                }
                unit
            }
            // Branch 5 is a column holding a warning text and a field over state.value, which must
            // be a String here or the cast throws.
            5 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(-483455358)
                    val measurePolicy = w0.t_2.a(w0.i_2.c, z1.b_2.W, composer)

                    composer.V(-1323940314)

                    val compositeKeyHash = composer.P
                    val localMap = composer.o()

                    val constructor = u2.j_2.b

                    val content = s2.v0_2.h(modifier)

                    composer.Y()

                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.k0()
                    }

                    n1.p_2.S(measurePolicy, composer, u2.j_2.f)
                    n1.p_2.S(localMap, composer, u2.j_2.e)

                    val setCompositeKeyHash = u2.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        h3.a0_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }

                    content.e(n1.v1_2(composer), composer, 0)

                    composer.V(2058660585)

                    // This body only displays the instruction and the field; no comparison of the
                    // field with ELIMINAR happens in this class.
                    l1.va_2.b("Esta acción es definitiva. Escribe ELIMINAR para confirmar.", null, ab.a_2.s(), c8.h6_2.b(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)

                    // The field shows state.value as read on this run. Its change handler is
                    // TextChangeLambda(state, 1), kept in a slot the same way as the button
                    // handlers.
                    val value = state.value as String

                    val colors = l1.p7_2.c(ab.a_2.r(), ab.a_2.r(), 0L, 0L, 0L, 0L, 0L, ab.a_2.f(), ab.a_2.t(), 0L, 0L, 0L, 0L, composer, 2147477500)

                    val fieldModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, 10f, 0.0f, 0.0f, 13)

                    composer.V(5004770)

                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = TextChangeLambda(state, 1)
                        composer.h0(remembered)
                    }
                    val onValueChange = remembered as wb.c_2
                    composer.s(false)

                    l1.z7_2.b(value, onValueChange, fieldModifier, false, false, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, colors, composer, 432, 12582912, 4063224)

                    // This is the only node block in this branch, so one call follows it.
                    h3.a0_2.y(composer, false, true, false, false)
                }
                unit
            }
            // Branch 6 uses StateUpdateAction(state, 2) with
            // DeleteAccountButtonContents.primaryActionLabel().
            6 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = StateUpdateAction(state, 2)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2
                    composer.s(false)

                    l1.o4_2.l(onClick, null, false, null, null, null, null, DeleteAccountButtonContents.primaryActionLabel(), composer, 805306374, 510)
                }
                unit
            }
            // Branch 7 uses StateUpdateAction(state, 5) with the secondary label; branches 6 and 7
            // differ only in that number and that label.
            7 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)

                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = StateUpdateAction(state, 5)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2
                    composer.s(false)

                    l1.o4_2.l(onClick, null, false, null, null, null, null, DeleteAccountButtonContents.secondaryActionLabel(), composer, 805306374, 510)
                }
                unit
            }
            // Branch 8 is a card whose column holds an icon box, a question built from the
            // incident label, and a row of two buttons with StateUpdateAction(state, 8) and
            // StateUpdateAction(state, 9).
            8 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)

                    val background = ab.a_2.b()
                    val radius = 24f
                    // Each call wraps the previous result: full width, then a_2.b with the
                    // background and a radius-24 shape, then k7_2.b with 1 and ab.a_2.g() on the
                    // same shape, then b_2.j with 24. Reordering changes which step applies on top
                    // of which.
                    val cardModifier = androidx.compose.foundation.layout.b_2.j(
                        c8.k7_2.b(androidx.compose.foundation.a_2.b(fillWidth, background, c1.e_2.b(radius)), 1f, ab.a_2.g(), c1.e_2.b(radius)),
                        radius
                    )

                    composer.V(733328855)

                    val boxPolicy = w0.n_2.c(z1.b_2.K, false, composer)

                    composer.V(-1323940314)

                    val boxKeyHash = composer.P
                    val boxLocals = composer.o()

                    // constructor is read once and reused by all four node blocks in this branch.
                    val constructor = u2.j_2.b

                    val boxContent = s2.v0_2.h(cardModifier)

                    composer.Y()

                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.k0()
                    }

                    // The setters are held in variables because the column, icon box and row
                    // blocks below reuse them.
                    val setMeasurePolicy = u2.j_2.f
                    n1.p_2.S(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = u2.j_2.e
                    n1.p_2.S(boxLocals, composer, setLocals)

                    val setCompositeKeyHash = u2.j_2.g
                    if (composer.O || composer.M() != boxKeyHash) {
                        h3.a0_2.t(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }

                    // h3.a0_2.x receives the same content, 0 and 2058660585 values that branch 1
                    // uses in its content.e call and in the V call after it.
                    h3.a0_2.x(composer, boxContent, composer, 0, 2058660585)

                    val columnAlignment = z1.b_2.X
                    val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)

                    composer.V(-483455358)

                    val columnPolicy = w0.t_2.a(w0.i_2.c, columnAlignment, composer)
                    composer.V(-1323940314)

                    val columnKeyHash = composer.P
                    val columnLocals = composer.o()
                    val columnContent = s2.v0_2.h(columnModifier)

                    composer.Y()

                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.k0()
                    }

                    n1.p_2.S(columnPolicy, composer, setMeasurePolicy)
                    n1.p_2.S(columnLocals, composer, setLocals)
                    if (composer.O || composer.M() != columnKeyHash) {
                        h3.a0_2.t(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }

                    h3.a0_2.x(composer, columnContent, composer, 0, 2058660585)

                    // state.value is cast to a nullable IncidentReport. When it is null, type
                    // becomes "police", so a label and an icon are still produced without a
                    // report.
                    val type = (state.value as IncidentReport?)?.type ?: "police"
                    val label = com.tordaren.ui.components.IncidentTypes.label(type)
                    // This is a 64-size box filled with ab.a_2.c() using the c1.e_2.a shape; the
                    // 32-size icon below is emitted inside it.
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(modifier, 64f), ab.a_2.c(), c1.e_2.a)

                    val iconAlignment = z1.b_2.O
                    composer.V(733328855)

                    val iconBoxPolicy = w0.n_2.c(iconAlignment, false, composer)
                    composer.V(-1323940314)

                    val iconBoxKeyHash = composer.P
                    val iconBoxLocals = composer.o()

                    val iconBoxContent = s2.v0_2.h(iconBoxModifier)

                    composer.Y()
                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.k0()
                    }

                    n1.p_2.S(iconBoxPolicy, composer, setMeasurePolicy)
                    n1.p_2.S(iconBoxLocals, composer, setLocals)

                    if (composer.O || composer.M() != iconBoxKeyHash) {
                        h3.a0_2.t(iconBoxKeyHash, composer, iconBoxKeyHash, setCompositeKeyHash)
                    }

                    h3.a0_2.x(composer, iconBoxContent, composer, 0, 2058660585)

                    // Matching uses the lowercased type, so "Traffic" and "traffic" pick the same
                    // icon; any unlisted type, such as "fire", gets the accident icon.
                    val icon = when (type.lowercase()) {
                        "accident" -> d8.t9_2.a()
                        "traffic" -> d8.q6.b()
                        "police" -> d8.t7_2.a()
                        "checkpoint" -> d8.m9_2.a()
                        "disturbance" -> d8.g1.d()
                        else -> d8.t9_2.a()
                    }

                    val white = f2.u_2.e

                    val iconModifier = androidx.compose.foundation.layout.c_2.n(modifier, 32f)

                    // The label also serves as the icon's description, and the icon uses the same
                    // white tint as the question text below.
                    l1.n5_2.b(icon, label, iconModifier, white, composer, 3456, 0)
                    h3.a0_2.y(composer, false, true, false, false)

                    val spacerModifier = androidx.compose.foundation.layout.c_2.g(modifier, 16f)

                    d8.m0_2.a(composer, spacerModifier)
                    // The question is plain concatenation; for example, a label "Control" gives
                    // "¿Sigue activo: Control?".
                    l1.va_2.b("¿Sigue activo: " + label + "?", null, white, c8.h6_2.b(20), h3.t_2.S, null, 0L, n3.i_2(3), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514)

                    val rowModifier = b.b_2.u(modifier, radius, composer, modifier, 1.0f)
                    val spacing = w0.f_2(12f)

                    composer.V(693286680)

                    // The 12 spacing and z1.b_2.T are passed into the row policy.
                    val rowPolicy = w0.u0.a(spacing, z1.b_2.T, composer)
                    composer.V(-1323940314)

                    val rowKeyHash = composer.P
                    val rowLocals = composer.o()

                    val rowContent = s2.v0_2.h(rowModifier)

                    composer.Y()

                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.k0()
                    }

                    n1.p_2.S(rowPolicy, composer, setMeasurePolicy)
                    n1.p_2.S(rowLocals, composer, setLocals)

                    if (composer.O || composer.M() != rowKeyHash) {
                        h3.a0_2.t(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }

                    h3.a0_2.x(composer, rowContent, composer, 0, 2058660585)

                    // Each button gets its own V/M/h0/s bracket, so the two handlers live in
                    // separate slots and are created independently on first run.
                    composer.V(5004770)

                    var rememberedFirst = composer.M()
                    if (rememberedFirst === empty) {
                        rememberedFirst = StateUpdateAction(state, 8)
                        composer.h0(rememberedFirst)
                    }
                    val onFirstClick = rememberedFirst as wb.a_2

                    composer.s(false)

                    val rowScope = w0.rowScopeInstance
                    val buttonHeight = 48f
                    // Both buttons use the same rowScope.a(1.0f, true) call and height 48, so they
                    // are built with identical size arguments.
                    val firstModifier = androidx.compose.foundation.layout.c_2.g(rowScope.a(1.0f, true), buttonHeight)

                    // The first button passes a fixed color literal and white to l1.y0_2.a; the
                    // second passes white and f2.u_2.b.
                    val firstColors = l1.y0_2.a(f2.j0_2.c(4280756010L), white, 0L, 0L, composer, 12)

                    l1.o4_2.a(onFirstClick, firstModifier, false, null, firstColors, null, null, null, null, ReportCheckButtonContents.secondaryButtonLabel(), composer, 805306374, 492)

                    composer.V(5004770)
                    var rememberedSecond = composer.M()
                    if (rememberedSecond === empty) {
                        rememberedSecond = StateUpdateAction(state, 9)
                        composer.h0(rememberedSecond)
                    }
                    val onSecondClick = rememberedSecond as wb.a_2
                    composer.s(false)

                    val secondModifier = androidx.compose.foundation.layout.c_2.g(rowScope.a(1.0f, true), buttonHeight)
                    val secondColors = l1.y0_2.a(white, f2.u_2.b, 0L, 0L, composer, 12)

                    l1.o4_2.a(onSecondClick, secondModifier, false, null, secondColors, null, null, null, null, ReportCheckButtonContents.primaryButtonLabel(), composer, 805306374, 492)

                    // These three calls follow, in order, the row, the column and the card box.
                    // Together with the call after the icon, they match the four node blocks of
                    // this branch.
                    h3.a0_2.y(composer, false, true, false, false)

                    h3.a0_2.y(composer, false, true, false, false)

                    h3.a0_2.y(composer, false, true, false, false)
                }
                unit
            }
            // Branch 9 uses StateUpdateAction(state, 28) with ConfirmButtonContents.actionLabel().
            9 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)

                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = StateUpdateAction(state, 28)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2

                    composer.s(false)

                    l1.o4_2.l(onClick, null, false, null, null, null, null, ConfirmButtonContents.actionLabel(), composer, 805306374, 510)
                }
                unit
            }
            // Branches 10 and 11 are the secondary and primary buttons of the input dialog, using
            // StateActionLambda with 9 and with 11.
            10 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = StateActionLambda(state, 9)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2

                    composer.s(false)

                    l1.o4_2.l(onClick, null, false, null, null, null, null, InputDialogContents.secondaryActionLabel(), composer, 805306374, 510)
                }
                unit
            }
            11 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = StateActionLambda(state, 11)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2

                    composer.s(false)

                    l1.o4_2.l(onClick, null, false, null, null, null, null, InputDialogContents.primaryActionLabel(), composer, 805306374, 510)
                }
                unit
            }
            // Branch 12 is the input dialog field, showing state.value as a String with
            // placeholder and trailing content from InputDialogContents.
            12 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    val value = state.value as String

                    val accentColor = ab.a_2.n()
                    val accentColor2 = ab.a_2.n()

                    // ab.a_2.n() is called twice, and the two results fill adjacent color entries.
                    val colors = l1.p7_2.c(ab.a_2.r(), ab.a_2.r(), 0L, 0L, 0L, 0L, accentColor2, accentColor, 0L, 0L, 0L, 0L, 0L, composer, 2147481340)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)

                    composer.V(5004770)

                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = TextChangeLambda(state, 7)
                        composer.h0(remembered)
                    }
                    val onValueChange = remembered as wb.c_2

                    composer.s(false)

                    l1.z7_2.b(value, onValueChange, fieldModifier, false, false, null, null, InputDialogContents.fieldPlaceholder(), null, null, null, InputDialogContents.fieldTrailingContent(), false, null, null, null, true, 0, 0, null, null, colors, composer, 12583344, 12583296, 4059000)
                }
                unit
            }
            // Branch 13 is a 24-size white icon whose description is Cancelar when state.value is
            // non-null and Cerrar when it is null. The value is only null-checked, so any type
            // works here.
            13 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    val icon = d8.k6_2.b()

                    val description = if (state.value != null) "Cancelar" else "Cerrar"

                    val white = f2.u_2.e

                    val iconModifier = androidx.compose.foundation.layout.c_2.n(modifier, 24f)

                    l1.n5_2.b(icon, description, iconModifier, white, composer, 3456, 0)
                }
                unit
            }
            // Branches 14 and 16 are the primary and secondary buttons of the edit dialog, using
            // StateActionLambda with 20 and with 19.
            14 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = StateActionLambda(state, 20)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2

                    composer.s(false)

                    l1.o4_2.l(onClick, null, false, null, null, null, null, EditDialogContents.primaryActionLabel(), composer, 805306374, 510)
                }
                unit
            }
            // Branch 15 is the edit dialog field. state.value must be a String, white fills the
            // first two color entries, and EditDialogContents.fieldLabel() is passed alongside.
            15 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    val value = state.value as String
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)

                    val white = f2.u_2.e

                    val colors = l1.p7_2.c(white, white, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147483644)

                    composer.V(5004770)

                    var remembered = composer.M()
                    if (remembered === empty) {
                        // The number passed with state differs across the three fields in this
                        // class: 1, 7 and 10.
                        remembered = TextChangeLambda(state, 10)
                        composer.h0(remembered)
                    }
                    val onValueChange = remembered as wb.c_2

                    composer.s(false)

                    l1.z7_2.b(value, onValueChange, fieldModifier, false, false, null, EditDialogContents.fieldLabel(), null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, colors, composer, 1573296, 12582912, 4063160)
                }
                unit
            }
            16 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)

                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = StateActionLambda(state, 19)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2

                    composer.s(false)

                    l1.o4_2.l(onClick, null, false, null, null, null, null, EditDialogContents.secondaryActionLabel(), composer, 805306374, 510)
                }
                unit
            }
            // Branch 17 is an icon built from path data and tinted by comparing state.value with
            // 1.
            17 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    // The vector is built only while d8.z8_2.a is null. The result is then stored
                    // there, so later runs of any instance reuse it while that field stays set.
                    val icon = d8.z8_2.a ?: run {
                        val builder = j2.e_2("Filled.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = f2.r0_2(f2.u_2.b)
                        val path = a7.m_2(13)
                        path.X(7.0f, 11.0f)
                        path.f0(2.0f)
                        path.U(10.0f)
                        path.f0(-2.0f)
                        path.V(7.0f, 11.0f)
                        path.N()
                        path.X(12.0f, 2.0f)
                        path.O(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.c0(4.48f, 10.0f, 10.0f, 10.0f)
                        path.c0(10.0f, -4.48f, 10.0f, -10.0f)
                        path.b0(17.52f, 2.0f, 12.0f, 2.0f)
                        path.N()
                        path.X(12.0f, 20.0f)
                        path.P(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        path.c0(3.59f, -8.0f, 8.0f, -8.0f)
                        path.c0(8.0f, 3.59f, 8.0f, 8.0f)
                        path.c0(-3.59f, 8.0f, -8.0f, 8.0f)
                        path.N()
                        j2.e_2.a(builder, path.L, 0, brush)

                        val built = builder.b()

                        d8.z8_2.a = built
                        built
                    }

                    // For example, a state value of 2 gives f2.u_2.e, while 1 or 0 gives
                    // ab.a_2.t(). A value such as 1.9 truncates to 1 and also gets ab.a_2.t().
                    val tint = if ((state.value as Number).toInt() > 1) f2.u_2.e else ab.a_2.t()

                    // Unlike the other icon branches, this one passes no description and no
                    // modifier.
                    l1.n5_2.b(icon, null, null, tint, composer, 48, 4)
                }
                unit
            }
            // Branch 18 emits the 16-size white l1.i8_2.a element with 2f only while state.value
            // is true; state.value must be a Boolean.
            18 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    if (state.value as Boolean) {
                        composer.V(-2048935888)
                        val white = f2.u_2.e
                        l1.i8_2.a(androidx.compose.foundation.layout.c_2.n(modifier, 16f), white, 2f, 0L, 0, composer, 438, 24)
                    } else {
                        // The false arm uses a different key and emits nothing.
                        composer.V(-2112499125)
                    }
                    // Both arms share this single s(false), so each V call in the if/else is
                    // followed by exactly one s call.
                    composer.s(false)
                }
                unit
            }
            // Branches 19, 20 and 22 and the final else use FilterStateUpdater with 17, 21, 24 and
            // 27. Branches 19 and 22 go to l1.o4_2.f with icon content; the others go to l1.o4_2.l
            // with a text label.
            19 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)

                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = FilterStateUpdater(state, 17)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2

                    composer.s(false)

                    l1.o4_2.f(onClick, null, false, null, null, IconButtonContents.iconContent(), composer, 196614, 30)
                }
                unit
            }
            20 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = FilterStateUpdater(state, 21)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2

                    composer.s(false)

                    l1.o4_2.l(onClick, null, false, null, null, null, null, TextButtonContents.actionLabel(), composer, 805306374, 510)
                }
                unit
            }
            21 -> {
                // Branch 21 does no skip check of its own: state, the composer and changedArg go
                // to LoginScreen.FormContent unchanged.
                LoginScreen.FormContent(state, composerArg as n1.o_2, changedArg as Int)
                unit
            }
            22 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = FilterStateUpdater(state, 24)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2
                    composer.s(false)

                    // The icon content is another ScreenContentLambda7 with the same state and
                    // index 23, so the icon reads the same holder that this button's
                    // FilterStateUpdater(state, 24) is built with.
                    val iconContent = v1.f_2.b(composer, -264081476, ScreenContentLambda7(state, 23))

                    l1.o4_2.f(onClick, null, false, null, null, iconContent, composer, 196614, 30)
                }
                unit
            }
            23 -> {
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    // True selects the VisibilityOff icon and false the Visibility icon;
                    // state.value must be a Boolean.
                    val icon = if (state.value as Boolean) {
                        // Each icon is built only while its cache field is null and is then stored
                        // there, so it is built at most once while that field stays set.
                        d8.q9_2.a ?: run {
                            val builder = j2.e_2("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val brush = f2.r0_2(f2.u_2.b)
                            val path = h3.a0_2.e(12.0f, 7.0f)
                            path.P(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
                            path.P(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
                            path.W(2.92f, 2.92f)
                            path.P(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
                            path.P(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                            path.P(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
                            path.W(2.16f, 2.16f)
                            path.O(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
                            path.N()
                            path.X(2.0f, 4.27f)
                            path.W(2.28f, 2.28f)
                            path.W(0.46f, 0.46f)
                            path.O(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
                            path.P(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                            path.P(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
                            path.W(0.42f, 0.42f)
                            path.V(19.73f, 22.0f)
                            path.V(21.0f, 20.73f)
                            path.V(3.27f, 3.0f)
                            path.V(2.0f, 4.27f)
                            path.N()
                            path.X(7.53f, 9.8f)
                            path.W(1.55f, 1.55f)
                            path.P(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                            path.P(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                            path.P(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
                            path.W(1.55f, 1.55f)
                            path.P(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
                            path.P(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                            path.P(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
                            path.N()
                            path.X(11.84f, 9.02f)
                            path.W(3.15f, 3.15f)
                            path.W(0.02f, -0.16f)
                            path.P(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                            path.W(-0.17f, 0.01f)
                            path.N()
                            j2.e_2.a(builder, path.L, 0, brush)

                            val built = builder.b()

                            d8.q9_2.a = built
                            built
                        }
                    } else {
                        d8.p9_2.a ?: run {
                            val builder = j2.e_2("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val brush = f2.r0_2(f2.u_2.b)
                            val path = h3.a0_2.e(12.0f, 4.5f)
                            path.O(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                            path.P(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                            path.c0(9.27f, -3.11f, 11.0f, -7.5f)
                            path.P(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                            path.N()
                            path.X(12.0f, 17.0f)
                            path.P(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                            path.c0(2.24f, -5.0f, 5.0f, -5.0f)
                            path.c0(5.0f, 2.24f, 5.0f, 5.0f)
                            path.c0(-2.24f, 5.0f, -5.0f, 5.0f)
                            path.N()
                            path.X(12.0f, 9.0f)
                            path.P(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                            path.c0(1.34f, 3.0f, 3.0f, 3.0f)
                            path.c0(3.0f, -1.34f, 3.0f, -3.0f)
                            path.c0(-1.34f, -3.0f, -3.0f, -3.0f)
                            path.N()
                            j2.e_2.a(builder, path.L, 0, brush)

                            val built = builder.b()

                            d8.p9_2.a = built
                            built
                        }
                    }

                    val description = if (state.value as Boolean) "Ocultar contraseña" else "Mostrar contraseña"
                    // The description follows the same boolean as the icon choice: Ocultar for
                    // true, Mostrar for false. The tint is white and no modifier is passed.
                    l1.n5_2.b(icon, description, null, f2.u_2.e, composer, 3072, 4)
                }
                unit
            }
            else -> {
                // Any index not handled above, such as 24 or -1, ends here with
                // FilterStateUpdater(state, 27) and ZoneDialogContents.actionLabel().
                val composer = composerArg as n1.o_2
                if (((changedArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(5004770)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = FilterStateUpdater(state, 27)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2

                    composer.s(false)

                    l1.o4_2.l(onClick, null, false, null, null, null, null, ZoneDialogContents.actionLabel(), composer, 805306374, 510)
                }
                unit
            }
        }
    }

}
