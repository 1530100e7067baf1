/*
 * Draws a trip settlement card from values given to the constructor: a top row with the passenger
 * column and an optional distance column, then a header, a divider, four breakdown rows and a
 * rounded net-amount row. No amount is computed here; each field is only formatted with
 * TripFareSections.formatPrice and shown, so the numbers must agree before construction. Every
 * layout node follows the same sequence: V keys, a policy, the composer hash and locals, Y, node
 * creation or reuse depending on kc.O, the three setters, then its content followed by h3.a0_2.y.
 */
package com.tordaren.ui

import n1.*
import wb.*
import com.tordaren.ui.components.ContentCard

// ─── Trip accounts view ──────────────────────────────────────────────────────
class TripFareCard(
    val title: String,
    val subtitle: String,
    val agreedPrice: Double,
    val commission: Double,
    val ivaOnCommission: Double,
    val totalDeduction: Double,
    val distance: String,
    val passengerName: String,
    val netAmount: Double
) : wb.f_2 {

    /**
     * scope is never read; composer must be an n1.o_2 and changed an Int, or the casts throw.
     */
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val kc = composer as n1.o_2
        val flags = changed as Int

        // (flags and 0x11) == 16 holds for flags 0x10 or 0x30 but not for 0x11; only then is
        // kc.E() consulted, and a true result calls kc.Q() and skips all drawing.
        if ((flags and 0x11) == 16 && kc.E()) {
            kc.Q()
        } else {
            val base = z1.l_2.K
            val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val topAlignment = z1.b_2.T

            // Outer row: passenger / distance column
            kc.V(693286680)
            val rowArrangement = w0.i_2.a
            val rowPolicy = w0.u0.a(rowArrangement, topAlignment, kc)
            kc.V(-1323940314)
            val rowHash = kc.P
            val rowLocals = kc.o()
            val nodeConstructor = u2.j_2.b
            val rowContent = s2.v0_2.h(fullWidth)
            kc.Y()
            // kc.O decides between kc.n(nodeConstructor) and kc.k0(); the setters below run on
            // both paths.
            if (kc.O) {
                kc.n(nodeConstructor)
            } else {
                kc.k0()
            }
            val setPolicy = u2.j_2.f
            n1.p_2.S(rowPolicy, kc, setPolicy)
            val setLocals = u2.j_2.e
            n1.p_2.S(rowLocals, kc, setLocals)
            val setHash = u2.j_2.g
            // The hash setter runs when kc.O is true or when kc.M() differs from rowHash, so an
            // unchanged hash skips the write.
            if (kc.O || kc.M() != rowHash) {
                h3.a0_2.t(rowHash, kc, rowHash, setHash)
            }
            h3.a0_2.x(kc, rowContent, kc, 0, 2058660585)

            // ── Passenger name ──
            val rowScope = w0.v0_2.a
            // Only the passenger column gets rowScope.a(1.0f, true); the distance column uses base
            // as its modifier.
            val weighted = rowScope.a(1.0f, true)
            kc.V(-483455358)
            val columnArrangement = w0.i_2.c
            val startAlignment = z1.b_2.W
            val columnPolicy = w0.t_2.a(columnArrangement, startAlignment, kc)
            kc.V(-1323940314)
            val columnHash = kc.P
            val columnLocals = kc.o()
            val columnContent = s2.v0_2.h(weighted)
            kc.Y()
            if (kc.O) {
                kc.n(nodeConstructor)
            } else {
                kc.k0()
            }
            n1.p_2.S(columnPolicy, kc, setPolicy)
            n1.p_2.S(columnLocals, kc, setLocals)
            if (kc.O || kc.M() != columnHash) {
                h3.a0_2.t(columnHash, kc, columnHash, setHash)
            }
            h3.a0_2.x(kc, columnContent, kc, 0, 2058660585)
            TripFareSections.showTitle("PASAJERO", kc, 6)
            val name = passengerName
            // When ec.h.B(name) returns true, the fixed text "Pasajero" is shown instead of
            // passengerName.
            val shownName = if (ec.h.B(name)) "Pasajero" else name
            val textColor = ab.a_2.r()
            val textSize = c8.h6_2.b(16)
            val semiBold = h3.t_2.S
            l1.va_2.b(shownName, null, textColor, textSize, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, kc,
                200064, 3120, 120786)
            h3.a0_2.y(kc, false, true, false, false)

            // ── Distance ──
            val distanceText = distance
            // distance goes through the same ec.h.B test; a true result leaves out the whole
            // distance column, and that else branch emits only kc.V(1519508487), so each branch
            // makes one V call before kc.s(false).
            if (!ec.h.B(distanceText)) {
                kc.V(1527643755)
                d8.m0_2.a(kc, androidx.compose.foundation.layout.c_2.q(base, 12f))
                val endAlignment = z1.b_2.Y
                kc.V(-483455358)
                val distancePolicy = w0.t_2.a(columnArrangement, endAlignment, kc)
                kc.V(-1323940314)
                val distanceHash = kc.P
                val distanceLocals = kc.o()
                val distanceContent = s2.v0_2.h(base)
                kc.Y()
                if (kc.O) {
                    kc.n(nodeConstructor)
                } else {
                    kc.k0()
                }
                n1.p_2.S(distancePolicy, kc, setPolicy)
                n1.p_2.S(distanceLocals, kc, setLocals)
                if (kc.O || kc.M() != distanceHash) {
                    h3.a0_2.t(distanceHash, kc, distanceHash, setHash)
                }
                h3.a0_2.x(kc, distanceContent, kc, 0, 2058660585)
                TripFareSections.showTitle("DISTANCIA", kc, 6)
                l1.va_2.b(distanceText, null, ab.a_2.r(), c8.h6_2.b(16), semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, kc, 200064, 0, 131026)
                h3.a0_2.y(kc, false, true, false, false)
            } else {
                kc.V(1519508487)
            }
            // Runs after either branch of the distance check.
            kc.s(false)
            h3.a0_2.y(kc, false, true, false, false)

            // ── Price summary ──
            val headerModifier = b.b_2.u(base, 16f, kc, base, 1.0f)
            ContentCard.header(title, subtitle, headerModifier, 0, kc, 384, 8)
            // gap sets both spacers around the divider and is also a padding argument of
            // netModifier.
            val gap = 14f
            d8.m0_2.a(kc, androidx.compose.foundation.layout.c_2.g(base, gap))
            ContentCard.divider(androidx.compose.ui.layout.a_2.b(base, LayoutMeasureLambdas(3)), 0L, 0L, kc, 0, 6)
            d8.m0_2.a(kc, androidx.compose.foundation.layout.c_2.g(base, gap))

            // ── Account breakdown ──
            TripFareSections.showTitle("CUENTAS DEL VIAJE", kc, 6)
            d8.m0_2.a(kc, androidx.compose.foundation.layout.c_2.g(base, 6f))
            // Only this row passes true with the flags 390, 0; the three deduction rows pass false
            // with 6, 4.
            TripFareSections.showInfoRow("Precio acordado", TripFareSections.formatPrice(agreedPrice), true, kc, 390, 0)
            // The 5,5 % and 19 % in the labels are fixed text while commission and ivaOnCommission
            // are shown as given; with agreedPrice 10000 the labels imply 550 and 104.5, but
            // nothing here checks that.
            TripFareSections.showInfoRow("Comisión de Tordaren (5,5 %)",
                q.q_2.c("− ", TripFareSections.formatPrice(commission)), false, kc, 6, 4)
            TripFareSections.showInfoRow("IVA sobre la comisión (19 %)",
                q.q_2.c("− ", TripFareSections.formatPrice(ivaOnCommission)), false, kc, 6, 4)
            l1.o4_2.e(androidx.compose.foundation.layout.b_2.l(base, 0.0f, 8f, 1), 0.0f,
                f2.u_2.b(0.5f, ab.a_2.t()), kc, 390, 2)
            // totalDeduction is shown as passed, not summed from the two rows above.
            TripFareSections.showInfoRow("Descontado en total",
                q.q_2.c("− ", TripFareSections.formatPrice(totalDeduction)), false, kc, 6, 4)

            // ── Net amount ──
            val radius = 12f
            val netModifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.a_2.b(
                    c8.e5_2.c(b.b_2.u(base, radius, kc, base, 1.0f), c1.e_2.b(radius)),
                    ab.a_2.m(),
                    f2.j0_2.a
                ),
                gap,
                radius
            )
            val centerAlignment = z1.b_2.U
            kc.V(693286680)
            val netRowPolicy = w0.u0.a(rowArrangement, centerAlignment, kc)
            kc.V(-1323940314)
            val netRowHash = kc.P
            val netRowLocals = kc.o()
            val netRowContent = s2.v0_2.h(netModifier)
            kc.Y()
            if (kc.O) {
                kc.n(nodeConstructor)
            } else {
                kc.k0()
            }
            n1.p_2.S(netRowPolicy, kc, setPolicy)
            n1.p_2.S(netRowLocals, kc, setLocals)
            if (kc.O || kc.M() != netRowHash) {
                h3.a0_2.t(netRowHash, kc, netRowHash, setHash)
            }
            h3.a0_2.x(kc, netRowContent, kc, 0, 2058660585)
            // The labels column gets the same rowScope.a(1.0f, true) modifier as the passenger
            // column, with the Neto amount as the row's second child.
            val labelsModifier = rowScope.a(1.0f, true)
            kc.V(-483455358)
            val labelsPolicy = w0.t_2.a(columnArrangement, startAlignment, kc)
            kc.V(-1323940314)
            val labelsHash = kc.P
            val labelsLocals = kc.o()
            val labelsContent = s2.v0_2.h(labelsModifier)
            kc.Y()
            if (kc.O) {
                kc.n(nodeConstructor)
            } else {
                kc.k0()
            }
            n1.p_2.S(labelsPolicy, kc, setPolicy)
            n1.p_2.S(labelsLocals, kc, setLocals)
            if (kc.O || kc.M() != labelsHash) {
                h3.a0_2.t(labelsHash, kc, labelsHash, setHash)
            }
            // This column calls labelsContent.e and kc.V(2058660585) directly, where the other
            // nodes pass the same values to h3.a0_2.x.
            labelsContent.e(n1.v1_2(kc), kc, 0)
            kc.V(2058660585)
            l1.va_2.b("Te queda", null, ab.a_2.r(), c8.h6_2.b(18), h3.t_2.U, null, 0L, null, 0L, 0, false, 0, 0, null,
                kc, 200070, 0, 131026)
            l1.va_2.b("Precio acordado menos comisión e IVA", null, ab.a_2.s(), c8.h6_2.b(11), null, null, 0L,
                null, 0L, 0, false, 0, 0, null, kc, 3462, 0, 131058)
            h3.a0_2.y(kc, false, true, false, false)
            // netAmount is shown as passed; the caption above calls it agreed price minus
            // commission and IVA, but the card does not compute it.
            ContentCard.amountLabel("Neto", TripFareSections.formatPrice(netAmount), null, null, 0L, 28, kc, 196614, 28)
            h3.a0_2.y(kc, false, true, false, false)
        }
        // Returns jb.l_2.a on both the skip path and the draw path.
        return jb.l_2.a
    }
}
