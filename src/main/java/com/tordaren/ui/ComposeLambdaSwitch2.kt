/*
 * Stores a caseIndex and two captured values, and f runs the matching branch for one of several
 * screens. Each branch casts those captures and f's two arguments to the types it needs, then
 * either delegates to a screen function or emits text and buttons through the composer. Cases 2,
 * 3, 4, 6 and 7 and the default branch first test the low two bits of the Int argument with
 * composer.E() and call composer.Q() instead of drawing. A caseIndex paired with captures of the
 * wrong types fails with a ClassCastException at the first cast.
 */
package com.tordaren.ui

import com.tordaren.network.BloqueoOperacion
import com.tordaren.utils.PaymentInfo

// Compose lambdas of several screens; caseIndex picks which one runs.
class ComposeLambdaSwitch2 : wb.e_2 {
    /**
     * Chooses the branch in f: 0 to 10 each have their own branch, and any other value, negative
     * ones included, reaches the else branch.
     */
    val caseIndex: Int
    val first: Any?
    val second: Any?

    constructor(first: Any?, caseIndex: Int, second: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Keeps the same three fields as the other constructor; changed is not stored, and second is
     * held only as Any?.
     */
    constructor(first: Any?, second: jb.a_2, changed: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Every branch ends by returning jb.l_2.a, whether it drew something or took the composer.Q()
     * path.
     */
    override fun f(firstArg: Any?, secondArg: Any?): Any? {
        val empty = n1.k_2.a
        // Only case 2 writes enabled; it starts true, so the button stays enabled unless the null
        // check clears it.
        var enabled = true
        val unit = jb.l_2.a
        return when (caseIndex) {
            0 -> {
                val modifier = first as z1.o_2
                val content = second as v1.a_2
                val composer = firstArg as n1.o_2
                UiHelpers.contentBox(modifier, content, composer, n1.p_2.U(55))
                unit
            }
            // (price, eta) forwarded together with the trip request
            1 -> {
                val fn = first as wb.f_2
                val offer = second as TripRequest
                val price = firstArg as String
                val eta = secondArg as String
                // Passes the arguments in the order offer, price, eta, so the trip request moves
                // from second to the front.
                fn.e(offer, price, eta)
                unit
            }
            // Button enabled only once a method is selected
            2 -> {
                val onSelect = first as wb.c_2
                val selectedMethod = second as n1.w0_2
                val composer = firstArg as n1.o_2
                val mod = secondArg as Int
                // When (mod and 3) == 2 (for example mod = 6) and composer.E() returns true,
                // composer.Q() is called and nothing else runs; mod = 7 gives 3 and always takes
                // the else path.
                if ((mod and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    // A null value in selectedMethod disables the button; any non-null value
                    // leaves it enabled.
                    if ((selectedMethod.value as String?) == null) {
                        enabled = false
                    }
                    val colors = l1.y0_2.a(f2.u_2.e, f2.u_2.b, ab.a_2.e(), ab.a_2.t(), composer, 0)
                    val shape = c1.e_2.b(12f)
                    composer.V(-1633490746)
                    val changed = composer.g(onSelect)
                    var remembered = composer.M()
                    // A new SelectionClickLambdas is built and stored with composer.h0 only when
                    // composer.g(onSelect) returns true or composer.M() still returns the marker
                    // n1.k_2.a; otherwise the stored instance is reused across calls.
                    if (changed || remembered === empty) {
                        remembered = SelectionClickLambdas(onSelect, selectedMethod, 0)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2
                    // Paired with composer.V(-1633490746) above, with the remembered lookup
                    // between the two calls.
                    composer.s(false)
                    l1.o4_2.a(onClick, null, enabled, shape, colors, null, null, null, null,
                        ScreenLambdaRegistry.primaryButtonContent(), composer, 805306368, 482)
                }
                unit
            }
            // Action shown for blocked operations caused by low balance or expired documents
            3 -> {
                val bloqueo = first as BloqueoOperacion
                val state = second as n1.w0_2
                val composer = firstArg as n1.o_2
                val mod = secondArg as Int
                if ((mod and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    // Only the exact strings "low_balance" and "docs_expired" get the action; any
                    // other reason, including one in a different letter case, takes the branch
                    // that only calls composer.V(-357369664).
                    if (bloqueo.reason != "low_balance" && bloqueo.reason != "docs_expired") {
                        composer.V(-357369664)
                    } else {
                        // q0.n0_2.g with these two keys returns the stored value; unlike cases 2
                        // and 4 there is no change check, so StateClickLambdas(state, 7) is built
                        // once and kept while the slot holds it.
                        var remembered = q0.n0_2.g(-308368584, 5004770, composer)
                        if (remembered === empty) {
                            remembered = StateClickLambdas(state, 7)
                            composer.h0(remembered)
                        }
                        val onClick = remembered as wb.a_2
                        composer.s(false)
                        l1.o4_2.l(onClick, null, false, null, null, null, null,
                            ScreenLambdaRegistry.blockActionContent(), composer, 805306374, 510)
                    }
                    // Runs on both branches, after either the V call or the emitted button.
                    composer.s(false)
                }
                unit
            }
            4 -> {
                val scope = first as fc.w_2
                val sheetState = second as l1.w4_2
                val composer = firstArg as n1.o_2
                val mod = secondArg as Int
                if ((mod and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    composer.V(-1633490746)
                    // Uses or rather than ||, so composer.i(scope) and composer.g(sheetState) are
                    // both called each time; either one returning true rebuilds ScopeClickLambdas.
                    val changed = composer.i(scope) or composer.g(sheetState)
                    var remembered = composer.M()
                    if (changed || remembered === empty) {
                        remembered = ScopeClickLambdas(scope, sheetState, 0)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as wb.a_2
                    composer.s(false)
                    l1.o4_2.f(onClick, null, false, null, null, ScreenLambdaRegistry.closeActionContent(), composer,
                        196608, 30)
                }
                unit
            }
            5 -> {
                val doc = first as LegalDocInfo
                val onChange = second as wb.a_2
                val composer = firstArg as n1.o_2
                LegalDocViews.legalDocItem(doc, onChange, composer, n1.p_2.U(1))
                unit
            }
            // Cancel warning text, depending on whether the driver has already arrived
            6 -> {
                val status = first as String
                val offer = second as AcceptedOffer
                val composer = firstArg as n1.o_2
                val mod = secondArg as Int
                if ((mod and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    val driver: String
                    val suffix: String
                    // Example: status "arrived" yields driverName followed by the waiting text;
                    // any other status yields the on-the-way text.
                    if (status == "arrived") {
                        // Both branches take offer.driverName; only the suffix depends on status.
                        driver = offer.driverName
                        suffix = " ya llegó y te está esperando. Si cancelas, tendrás que pedir otro viaje."
                    } else {
                        driver = offer.driverName
                        suffix = " ya va en camino a recogerte. Si cancelas, tendrás que pedir otro viaje."
                    }
                    l1.va_2.b(q0.n0_2.h(driver, suffix), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                }
                unit
            }
            // Payment method label, bolder when it is the selected one
            7 -> {
                val methodInfo = first as PaymentInfo
                val selectedInfo = second as PaymentInfo
                val composer = firstArg as n1.o_2
                val mod = secondArg as Int
                if ((mod and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    // methodInfo === selectedInfo compares references, so a PaymentInfo that is
                    // equal by value but is a different instance gets h3.t_2.P.
                    l1.va_2.b(methodInfo.label, null, ab.a_2.r(), 0L,
                        if (methodInfo === selectedInfo) h3.t_2.S else h3.t_2.P, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 131034)
                }
                unit
            }
            8 -> {
                val onClick = first as wb.a_2
                val content = second as v1.a_2
                val composer = firstArg as n1.o_2
                RiderTripScreens.actionSurface(onClick, content, composer, n1.p_2.U(439))
                unit
            }
            9 -> {
                val title = first as String
                val content = second as wb.e_2
                val composer = firstArg as n1.o_2
                SectionViews.section(title, content, composer, n1.p_2.U(1))
                unit
            }
            10 -> {
                val viaje = first as ViajeCompartido
                val onClick = second as wb.a_2
                val composer = firstArg as n1.o_2
                SharedRideScreens.sharedRideCard(viaje, onClick, composer, n1.p_2.U(1))
                unit
            }
            // Option label, highlighted when it matches the selected one
            else -> {
                val label = first as String
                val selected = second as String
                val composer = firstArg as n1.o_2
                // Applies the same (x and 3) == 2 test as the other branches, reading secondArg
                // inline.
                if (((secondArg as Int) and 3) == 2 && composer.E()) {
                    composer.Q()
                } else {
                    // Uses ==, so equal strings from different sources still match: label
                    // "Efectivo" with selected "Efectivo" picks ab.a_2.n(), any other pair picks
                    // ab.a_2.r().
                    l1.va_2.b(label, null, if (label == selected) ab.a_2.n() else ab.a_2.r(), 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                }
                unit
            }
        }
    }
}
