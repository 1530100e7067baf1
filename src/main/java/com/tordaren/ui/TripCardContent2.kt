/*
 * Composable body of a trip card. Inside a layout node whose modifier gets 12f padding, it emits
 * the route as origin ➔ destination, a status line with the free seat count, and a full-width
 * button. The button's click handler is a TripCardClick holding the trip and the loading,
 * published and reservations holders. It is kept in the composer and rebuilt only when the trip
 * changes or nothing is stored yet, so recompositions with the same trip reuse one instance.
 */
package com.tordaren.ui

import n1.*

internal class TripCardContent2(
    private val viaje: ViajeCompartido,
    private val isLoadingDelegate: n1.w0_2<Any?>,
    private val misPublicadosDelegate: n1.w0_2<Any?>,
    private val misReservasDelegate: n1.w0_2<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as n1.o_2
        val changed = (p3 as Number).toInt()
        // When the mask gives 16 and composer.E() holds, only composer.Q() runs and no card
        // content is emitted, e.g. changed = 16 skips while changed = 17 draws.
        if ((changed and 17) == 16 && composer.E()) {
            composer.Q()
        } else {
            val padding = 12f
            val modifier = z1.l_2.K
            val paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, padding)
            composer.V(-483455358)
            val measurePolicy = w0.t_2.a(w0.i_2.c, z1.b_2.W, composer)
            composer.V(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.o()
            val factory = u2.j_2.b
            val skippableUpdate = s2.v0_2.h(paddedModifier)
            composer.Y()
            // composer.O decides whether factory goes to composer.n or composer.k0 is called
            // instead.
            if (composer.O) {
                composer.n(factory)
            } else {
                composer.k0()
            }
            n1.p_2.S(measurePolicy, composer, u2.j_2.f)
            n1.p_2.S(localMap, composer, u2.j_2.e)
            val setCompositeKeyHash = u2.j_2.g
            // The key hash captured earlier is written again when composer.O holds or the stored
            // value differs from it.
            if (composer.O || composer.M() != compositeKeyHash) {
                h3.a0_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            h3.a0_2.u(0, skippableUpdate, n1.v1_2(composer), composer, 2058660585)
            // The route is plain concatenation, so names "A" and "B" give "A ➔ B".
            val route = viaje.origen_nombre + " ➔ " + viaje.destino_nombre
            val textColor = ab.a_2.r()
            val weight = h3.t_2.S
            l1.va_2.b(route, null, textColor, c8.h6_2.b(14), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
            d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
            // The status and seat count use a fixed color literal and size 12, and the route above
            // uses a weight.
            l1.va_2.b("Estado: " + viaje.estado + " · Asientos libres: " + viaje.asientos_disponibles, null, f2.j0_2.c(4293190887L), c8.h6_2.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
            d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
            val colors = l1.y0_2.a(ab.a_2.f(), 0L, 0L, 0L, composer, 14)
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.V(-1224400529)
            val viajeChanged = composer.g(viaje)
            var remembered = composer.M()
            // n1.k_2.a marks an empty slot, so the first composition always builds the handler;
            // later ones rebuild it only when composer.g reports a different trip.
            if (viajeChanged || remembered === n1.k_2.a) {
                remembered = TripCardClick(viaje, isLoadingDelegate, misPublicadosDelegate, misReservasDelegate)
                composer.h0(remembered)
            }
            val onClick = remembered as () -> Unit
            composer.s(false)
            l1.o4_2.a(onClick, fullWidth, false, null, colors, null, null, null, null, TripCardSingletons.buttonLabel(), composer, 805306416, 492)
            h3.a0_2.y(composer, false, true, false, false)
        }

        return Unit
    }
}
