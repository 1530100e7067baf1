/*
 * Renders pieces of several Compose screens from one three-argument callback, choosing the piece
 * by an integer selector. Each branch casts the captured values first and second to the types it
 * needs and casts the call arguments p1, p2 and p3 to a scope, a composer and an Int flags value.
 * Every branch either hands off to a screen function or emits its own content through the
 * composer, and then returns the same unit value. Layout blocks follow a fixed sequence of
 * composer calls, and each V(key) a branch opens is matched by an s(false) or by the shared
 * h3.a0_2.y closing call. Callbacks are kept in composer slots and rebuilt only when their key
 * inputs change.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.tordaren.network.DetalleViaje
import com.tordaren.network.RecargaBrebResponse
import java.util.ArrayList

/**
 * Holds two captured values, first and second, plus selector, which picks one of six behaviours in
 * e. The meaning and runtime type of first and second depend entirely on selector, so a wrong
 * pairing fails with ClassCastException at the first cast in the chosen branch.
 */
class ComposeContentLambda5(@JvmField val first: Any?, @JvmField val selector: Int, @JvmField val second: Any?) : wb.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Dispatches on selector: 0 through 5 each have a dedicated branch, and any other value falls
     * into the else branch. Each branch ends by returning unit, so callers get the same value
     * whatever is drawn.
     */
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The value read back from composer.M() is compared against this to decide whether a
        // remembered callback must be created for the first time.
        val emptyKey = n1.k_2.a
        // Base modifier that cases 3, 4 and 5 and the else branch build their layout modifiers
        // from.
        val modifier = z1.l_2.K
        val unit = jb.l_2.a
        return when (selector) {
            0 -> {
                // Case 0 does no drawing of its own; it forwards the filter, the state, the lazy
                // item scope, the composer and the flags unchanged to DataScreen.PeriodHeader.
                val filter = first as DateFilter
                DataScreen.PeriodHeader(filter, second as n1.w0_2<*>, p1 as androidx.compose.foundation.lazy.a_2, p2 as n1.o_2, p3 as Int)
                unit
            }
            1 -> {
                val stops = first as ArrayList<*>
                val viaje = second as DetalleViaje
                val scope = p1 as w0.u_2
                val composer = p2 as n1.o_2
                val intValue = p3 as Int
                val stable1 = TripDetailScreen.stable
                // Content is emitted when the flags masked with 0x11 differ from 16, or when
                // composer.E() is false. For example, flags 16 give 16 and 0x11 = 16, so drawing
                // depends on E(); flags 0 give 0, which differs from 16, so the rows are drawn.
                if ((intValue and 0x11) != 16 || !composer.E()) {
                    // The "HORAS" heading is emitted once, above all stop rows, and appears even
                    // when the stop list is empty.
                    l1.va_2.b("HORAS", null, ab.a_2.t(), c8.h6_2.b(10), h3.t_2.S, null, c8.h6_2.b(1), null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898)
                    // This group key wraps the whole loop and is closed by the composer.s(false)
                    // that follows the loop.
                    composer.V(1189845447)
                    // Una fila por cada par (hora, texto)
                    val size = stops.size
                    var index = 0
                    var modifier2: z1.l_2
                    // modifier2 is reset to z1.l_2.K at the top of every pass, so when the loop
                    // exits it still holds that base value, which the duration line below reuses.
                    // With an empty list the loop breaks on its first pass and no rows are drawn.
                    while (true) {
                        modifier2 = z1.l_2.K
                        if (index >= size) {
                            break
                        }
                        // Each element must be a jb.f_2 whose K and L are both Strings; any other
                        // component type throws ClassCastException at the casts below. A list of
                        // two pairs produces two rows, in list order.
                        val stop = stops[index] as jb.f_2<*, *>
                        index++
                        val horaStop = stop.K as String
                        val texto = stop.L as String
                        // Every row starts from a fresh base modifier with 6.0f passed as the
                        // second amount, so rows are spaced identically regardless of their text.
                        val modifier3 = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13)
                        composer.V(693286680)
                        val it = w0.i_2.a
                        val it2 = z1.b_2.T
                        val v = w0.u0.a(it, it2, composer)
                        composer.V(-1323940314)
                        val i = composer.P
                        val h = composer.o()
                        val u = u2.j_2.b
                        val modifier4 = s2.v0_2.h(modifier3)
                        composer.Y()
                        // When composer.O is true, the row is created through n(u); otherwise k0()
                        // is called. Both paths then continue into the same S calls.
                        if (composer.O) {
                            composer.n(u)
                        } else {
                            composer.k0()
                        }
                        n1.p_2.S(v, composer, u2.j_2.f)
                        n1.p_2.S(h, composer, u2.j_2.e)
                        val b2 = u2.j_2.g
                        // h3.a0_2.t runs when O is true or when the slot read by M() differs from
                        // i, the value of composer.P captured before the row was set up.
                        if (composer.O || !(composer.M() == i)) {
                            h3.a0_2.t(i, composer, i, b2)
                        }
                        modifier4.e(n1.v1_2(composer), composer, 0)
                        composer.V(2058660585)
                        if (!(1.0f > 0.0)) {
                            val message = h3.a0_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        // LayoutWeightElement is given weight 1.0f with fill set to true, so the
                        // hour text takes up the row's leftover width and the description text
                        // sits after it. The conditional leaves the weight at 1.0f, since 1.0f is
                        // not larger than Float.MAX_VALUE.
                        l1.va_2.b(horaStop, LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), ab.a_2.s(), c8.h6_2.b(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056)
                        l1.va_2.b(texto, null, ab.a_2.r(), c8.h6_2.b(14), h3.t_2.R, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                        // Closes the row opened above. The same closing call ends the layout
                        // blocks in cases 3 and 4.
                        h3.a0_2.y(composer, false, true, false, false)
                    }
                    composer.s(false)
                    // The duration line appears only for a positive duracionMin. For example, 45
                    // is passed with the prefix "Duración del recorrido: " and the suffix " min".
                    // Zero or negative values take the else branch, which opens a group under a
                    // different key and draws nothing, and both paths end at the shared s(false).
                    if (viaje.duracionMin > 0) {
                        composer.V(-1769113490)
                        val duracion = q.q_2.b(viaje.duracionMin, "Duración del recorrido: ", " min")
                        val t = ab.a_2.t()
                        val b3 = c8.h6_2.b(12)
                        // modifier2 here is the base z1.l_2.K left over from the loop, with 8.0f
                        // passed as the second amount.
                        l1.va_2.b(duracion, androidx.compose.foundation.layout.b_2.m(modifier2, 0.0f, 8.0f, 0.0f, 0.0f, 13), t, b3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056)
                    } else {
                        composer.V(-1779493189)
                    }
                    composer.s(false)
                } else {
                    // Reached only when the flags masked with 0x11 equal 16 and E() is true;
                    // nothing in this branch is drawn in that case.
                    composer.Q()
                }
                unit
            }
            2 -> {
                val conductorNombre = first as String
                val offer = second as AcceptedOffer
                val rowScope2 = p1 as w0.v0_2
                val composer2 = p2 as n1.o_2
                val intValue2 = p3 as Int
                val stable2 = OfferScreen.stable
                // Uses the same flag test as case 1 with the branches swapped: matching flags
                // together with a true E() lead to Q(), and anything else draws the label.
                if ((intValue2 and 0x11) == 16 && composer2.E()) {
                    composer2.Q()
                } else {
                    // The label is built by plain concatenation. For a driver name N it reads
                    // "Viajar con N por " followed by whatever FieldComposable.formatOfferPrice
                    // returns for the offer.
                    l1.va_2.b("Viajar con " + conductorNombre + " por " + FieldComposable.formatOfferPrice(offer), null, 0L, c8.h6_2.b(16), h3.t_2.U, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 199680, 3120, 120790)
                }
                unit
            }
            3 -> {
                val recargaResponse = first as RecargaBrebResponse
                val context = second as Context
                val columnScope = p1 as w0.u_2
                val composer3 = p2 as n1.o_2
                val intValue3 = p3 as Int
                val stable3 = BrebRechargeScreen.stable
                // The recharge card is drawn unless the flags masked with 0x11 equal 16 and E() is
                // true.
                if ((intValue3 and 0x11) == 16 && composer3.E()) {
                    composer3.Q()
                } else {
                    // The card starts from the base modifier with 1.0f and 16.0f applied. The
                    // column measure policy below is built from w0.i_2.c and z1.b_2.X.
                    val cardColor = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16.0f)
                    val headerColor = z1.b_2.X
                    composer3.V(-483455358)
                    val measurePolicy15 = w0.t_2.a(w0.i_2.c, headerColor, composer3)
                    composer3.V(-1323940314)
                    val startToEndOffsetPx = composer3.P
                    val groups = composer3.o()
                    val u = u2.j_2.b
                    val modifier6 = s2.v0_2.h(cardColor)
                    composer3.Y()
                    if (composer3.O) {
                        composer3.n(u)
                    } else {
                        composer3.k0()
                    }
                    n1.p_2.S(measurePolicy15, composer3, u2.j_2.f)
                    n1.p_2.S(groups, composer3, u2.j_2.e)
                    val b = u2.j_2.g
                    if (composer3.O || !(composer3.M() == startToEndOffsetPx)) {
                        h3.a0_2.t(startToEndOffsetPx, composer3, startToEndOffsetPx, b)
                    }
                    modifier6.e(n1.v1_2(composer3), composer3, 0)
                    composer3.V(2058660585)
                    // The label "Llave Bre-B" is followed by the key value from the response, so
                    // the key always appears directly under its label.
                    l1.va_2.b("Llave Bre-B", null, ab.a_2.s(), c8.h6_2.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3462, 0, 131058)
                    l1.va_2.b(recargaResponse.llave, null, ab.a_2.p(), c8.h6_2.b(26), h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 200064, 0, 131026)
                    // The "A nombre de " line is added only when ec.h.B returns false for
                    // getNombre(). Each outcome opens its own group key before the shared
                    // s(false), so the slot layout differs depending on which line is shown.
                    if (!ec.h.B(recargaResponse.getNombre())) {
                        composer3.V(-795593581)
                        l1.va_2.b(q.q_2.c("A nombre de ", recargaResponse.getNombre()), null, ab.a_2.s(), c8.h6_2.b(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3456, 0, 131058)
                    } else {
                        composer3.V(-809351226)
                    }
                    composer3.s(false)
                    d8.m0_2.a(composer3, androidx.compose.foundation.layout.c_2.g(modifier, 10.0f))
                    composer3.V(-1633490746)
                    // Kotlin's Boolean or does not short-circuit, so i() is called for both
                    // context and recargaResponse on every pass. A change in either one rebuilds
                    // the callback.
                    val changed = composer3.i(context) or composer3.i(recargaResponse)
                    var rememberedValue = composer3.M()
                    // The remembered ContextActionLambda is rebuilt when either input changed or
                    // when the slot still holds emptyKey, so it always captures the current
                    // context and response.
                    if (changed || rememberedValue == emptyKey) {
                        val lambda6 = ContextActionLambda(context, 6, recargaResponse)
                        composer3.h0(lambda6)
                        rememberedValue = lambda6
                    }
                    val producer5 = rememberedValue as wb.a_2<*>
                    composer3.s(false)
                    val lambda_outOfBreb_1ZoneOfBrebComposable = CardNumberSection.getLambda1()
                    // The remembered callback is passed as the first argument and the content
                    // lambda from CardNumberSection.getLambda1() as the ninth, together with the
                    // two trailing Int arguments.
                    l1.o4_2.j(producer5, null, false, null, null, null, null, null, lambda_outOfBreb_1ZoneOfBrebComposable, composer3, 805306368, 510)
                    h3.a0_2.y(composer3, false, true, false, false)
                }
                unit
            }
            4 -> {
                val startCityProducer2 = first as wb.a_2<*>
                val endCityFunction = second as n1.w0_2<*>
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer4 = p2 as n1.o_2
                val intValue4 = p3 as Int
                val stable4 = TripScreens.stable
                // The shortcut row is skipped under the same masked-flags and E() condition used
                // by cases 2 and 3.
                if ((intValue4 and 0x11) == 16 && composer4.E()) {
                    composer4.Q()
                } else {
                    // Accesos rápidos: fijar en el mapa, aeropuerto, terminal y centros comerciales
                    val rowScope = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val spaceVertical = w0.i_2.a
                    // 8.0f is the only value given to w0.f_2 and becomes the arrangement that the
                    // row measure policy is built from.
                    val arrangement13 = w0.f_2(8.0f)
                    composer4.V(693286680)
                    val measurePolicy13 = w0.u0.a(arrangement13, z1.b_2.T, composer4)
                    composer4.V(-1323940314)
                    val x = composer4.P
                    val groups13 = composer4.o()
                    val u = u2.j_2.b
                    val modifier8 = s2.v0_2.h(rowScope)
                    composer4.Y()
                    if (composer4.O) {
                        composer4.n(u)
                    } else {
                        composer4.k0()
                    }
                    n1.p_2.S(measurePolicy13, composer4, u2.j_2.f)
                    n1.p_2.S(groups13, composer4, u2.j_2.e)
                    val b = u2.j_2.g
                    if (composer4.O || !(composer4.M() == x)) {
                        h3.a0_2.t(x, composer4, x, b)
                    }
                    // Passes modifier8, a new n1.v1_2 for this composer, and the same key
                    // 2058660585 that cases 1 and 3 pass to separate V calls.
                    h3.a0_2.u(0, modifier8, n1.v1_2(composer4), composer4, 2058660585)
                    // Cada icono se construye una sola vez y queda en caché
                    var pinDropImage = d8.u8_2.a
                    // The pin icon is built only while d8.u8_2.a is null. Once built, it is stored
                    // in that static field and shared by every instance and every later call.
                    if (pinDropImage == null) {
                        val imageVector = j2.e_2("Filled.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val solidColor = f2.r0_2(f2.u_2.b)
                        val pathData = a7.m_2(13)
                        pathData.X(16.0f, 9.0f)
                        pathData.e0(4.0f)
                        pathData.W(1.0f, 0.0f)
                        pathData.P(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        pathData.f0(0.0f)
                        pathData.P(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        pathData.T(7.0f)
                        pathData.O(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f)
                        pathData.f0(0.0f)
                        pathData.P(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        pathData.W(1.0f, 0.0f)
                        pathData.f0(5.0f)
                        pathData.P(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
                        pathData.U(0.0f)
                        pathData.f0(2.0f)
                        pathData.U(5.97f)
                        pathData.f0(7.0f)
                        pathData.W(1.0f, 1.0f)
                        pathData.W(1.0f, -1.0f)
                        pathData.f0(-7.0f)
                        pathData.T(19.0f)
                        pathData.f0(-2.0f)
                        pathData.U(0.0f)
                        pathData.O(17.34f, 12.0f, 16.0f, 10.66f, 16.0f, 9.0f)
                        pathData.N()
                        // The finished path list goes to j2.e_2.a with the fill colour, and
                        // imageVector.b() produces the image that is then cached.
                        j2.e_2.a(imageVector, pathData.L as ArrayList<*>, 1, solidColor)
                        pinDropImage = imageVector.b()
                        d8.u8_2.a = pinDropImage
                    }
                    val modifierRowScope = w0.v0_2.a
                    // Each of the four shortcut buttons gets its own a(1.0f, true) result from the
                    // same scope object, so all four are given identical arguments.
                    val modifier9 = modifierRowScope.a(1.0f, true)
                    composer4.V(5004770)
                    val changedProducer = composer4.g(startCityProducer2)
                    var rememberedValue2 = composer4.M()
                    // This callback is rebuilt whenever composer.g reports that startCityProducer2
                    // changed, so it always wraps the current producer.
                    if (changedProducer || rememberedValue2 == emptyKey) {
                        val startCityProducer3 = ComposeLambda(startCityProducer2, 20)
                        composer4.h0(startCityProducer3)
                        rememberedValue2 = startCityProducer3
                    }
                    val producer6 = rememberedValue2 as wb.a_2<*>
                    composer4.s(false)
                    TripScreens.ShortcutButton(pinDropImage, "Fijar en\nel mapa", modifier9, producer6, composer4, 48)
                    var flightImage = d8.y6_2.a
                    if (flightImage == null) {
                        val imageVector2 = j2.e_2("Filled.Flight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = j2.h0_2.a
                        val solidColor2 = f2.r0_2(f2.u_2.b)
                        val pathData2 = a7.m_2(13)
                        pathData2.X(21.0f, 16.0f)
                        pathData2.f0(-2.0f)
                        pathData2.W(-8.0f, -5.0f)
                        pathData2.e0(3.5f)
                        pathData2.P(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                        pathData2.b0(10.0f, 2.67f, 10.0f, 3.5f)
                        pathData2.e0(9.0f)
                        pathData2.W(-8.0f, 5.0f)
                        pathData2.f0(2.0f)
                        pathData2.W(8.0f, -2.5f)
                        pathData2.e0(19.0f)
                        pathData2.W(-2.0f, 1.5f)
                        pathData2.e0(22.0f)
                        pathData2.W(3.5f, -1.0f)
                        pathData2.W(3.5f, 1.0f)
                        pathData2.f0(-1.5f)
                        pathData2.V(13.0f, 19.0f)
                        pathData2.f0(-5.5f)
                        pathData2.W(8.0f, 2.5f)
                        pathData2.N()
                        j2.e_2.a(imageVector2, pathData2.L as ArrayList<*>, 0, solidColor2)
                        flightImage = imageVector2.b()
                        d8.y6_2.a = flightImage
                    }
                    val modifier10 = modifierRowScope.a(1.0f, true)
                    composer4.V(5004770)
                    var rememberedValue3 = composer4.M()
                    // Unlike the first shortcut, this callback is created only when the slot holds
                    // emptyKey. Later changes to endCityFunction do not rebuild it, so it keeps
                    // the state object captured on the first pass.
                    if (rememberedValue3 == emptyKey) {
                        // The airport, terminal and shopping shortcuts wrap the same state object
                        // with the distinct selectors 22, 24 and 25.
                        val fallbackLetterColor = StateActionLambda(endCityFunction, 22)
                        composer4.h0(fallbackLetterColor)
                        rememberedValue3 = fallbackLetterColor
                    }
                    val producer7 = rememberedValue3 as wb.a_2<*>
                    composer4.s(false)
                    TripScreens.ShortcutButton(flightImage, "Aeropuerto", modifier10, producer7, composer4, 3120)
                    var busImage = d8.p6_2.a
                    if (busImage == null) {
                        val imageVector3 = j2.e_2("Filled.DirectionsBus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType2 = j2.h0_2.a
                        val solidColor3 = f2.r0_2(f2.u_2.b)
                        // Unlike the other three icons, this path is started through h3.a0_2.e
                        // with the first point instead of through a7.m_2(13) followed by X.
                        val pathData3 = h3.a0_2.e(4.0f, 16.0f)
                        pathData3.P(0.0f, 0.88f, 0.39f, 1.67f, 1.0f, 2.22f)
                        pathData3.V(5.0f, 20.0f)
                        pathData3.P(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        pathData3.U(1.0f)
                        pathData3.P(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        pathData3.f0(-1.0f)
                        pathData3.U(8.0f)
                        pathData3.f0(1.0f)
                        pathData3.P(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        pathData3.U(1.0f)
                        pathData3.P(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        pathData3.f0(-1.78f)
                        pathData3.P(0.61f, -0.55f, 1.0f, -1.34f, 1.0f, -2.22f)
                        pathData3.V(20.0f, 6.0f)
                        pathData3.P(0.0f, -3.5f, -3.58f, -4.0f, -8.0f, -4.0f)
                        pathData3.c0(-8.0f, 0.5f, -8.0f, 4.0f)
                        pathData3.f0(10.0f)
                        pathData3.N()
                        pathData3.X(7.5f, 17.0f)
                        pathData3.P(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                        pathData3.b0(6.67f, 14.0f, 7.5f, 14.0f)
                        pathData3.c0(1.5f, 0.67f, 1.5f, 1.5f)
                        pathData3.b0(8.33f, 17.0f, 7.5f, 17.0f)
                        pathData3.N()
                        pathData3.X(16.5f, 17.0f)
                        pathData3.P(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                        pathData3.c0(0.67f, -1.5f, 1.5f, -1.5f)
                        pathData3.c0(1.5f, 0.67f, 1.5f, 1.5f)
                        pathData3.c0(-0.67f, 1.5f, -1.5f, 1.5f)
                        pathData3.N()
                        pathData3.X(18.0f, 11.0f)
                        pathData3.V(6.0f, 11.0f)
                        pathData3.V(6.0f, 6.0f)
                        pathData3.U(12.0f)
                        pathData3.f0(5.0f)
                        pathData3.N()
                        j2.e_2.a(imageVector3, pathData3.L as ArrayList<*>, 0, solidColor3)
                        busImage = imageVector3.b()
                        d8.p6_2.a = busImage
                    }
                    val modifier11 = modifierRowScope.a(1.0f, true)
                    composer4.V(5004770)
                    var rememberedValue4 = composer4.M()
                    // Created once, under the same emptyKey-only rule as the airport callback.
                    if (rememberedValue4 == emptyKey) {
                        val fallbackLetterColor2 = StateActionLambda(endCityFunction, 24)
                        composer4.h0(fallbackLetterColor2)
                        rememberedValue4 = fallbackLetterColor2
                    }
                    val producer8 = rememberedValue4 as wb.a_2<*>
                    composer4.s(false)
                    TripScreens.ShortcutButton(busImage, "Terminal", modifier11, producer8, composer4, 3120)
                    var shoppingBagImage = d8.h9_2.a
                    if (shoppingBagImage == null) {
                        val imageVector4 = j2.e_2("Filled.ShoppingBag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType3 = j2.h0_2.a
                        val solidColor4 = f2.r0_2(f2.u_2.b)
                        val pathData4 = a7.m_2(13)
                        pathData4.X(18.0f, 6.0f)
                        pathData4.U(-2.0f)
                        pathData4.P(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                        pathData4.b0(8.0f, 3.79f, 8.0f, 6.0f)
                        pathData4.T(6.0f)
                        pathData4.O(4.9f, 6.0f, 4.0f, 6.9f, 4.0f, 8.0f)
                        pathData4.f0(12.0f)
                        pathData4.P(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathData4.U(12.0f)
                        pathData4.P(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathData4.e0(8.0f)
                        pathData4.O(20.0f, 6.9f, 19.1f, 6.0f, 18.0f, 6.0f)
                        pathData4.N()
                        pathData4.X(10.0f, 10.0f)
                        pathData4.P(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        pathData4.c0(-1.0f, -0.45f, -1.0f, -1.0f)
                        pathData4.e0(8.0f)
                        pathData4.U(2.0f)
                        pathData4.e0(10.0f)
                        pathData4.N()
                        pathData4.X(12.0f, 4.0f)
                        pathData4.P(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                        pathData4.U(-4.0f)
                        pathData4.O(10.0f, 4.9f, 10.9f, 4.0f, 12.0f, 4.0f)
                        pathData4.N()
                        pathData4.X(16.0f, 10.0f)
                        pathData4.P(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        pathData4.c0(-1.0f, -0.45f, -1.0f, -1.0f)
                        pathData4.e0(8.0f)
                        pathData4.U(2.0f)
                        pathData4.e0(10.0f)
                        pathData4.N()
                        j2.e_2.a(imageVector4, pathData4.L as ArrayList<*>, 0, solidColor4)
                        shoppingBagImage = imageVector4.b()
                        d8.h9_2.a = shoppingBagImage
                    }
                    val modifier12 = modifierRowScope.a(1.0f, true)
                    composer4.V(5004770)
                    var rememberedValue5 = composer4.M()
                    // Created once, under the same emptyKey-only rule as the airport and terminal
                    // callbacks.
                    if (rememberedValue5 == emptyKey) {
                        val fallbackLetterColor3 = StateActionLambda(endCityFunction, 25)
                        composer4.h0(fallbackLetterColor3)
                        rememberedValue5 = fallbackLetterColor3
                    }
                    val producer9 = rememberedValue5 as wb.a_2<*>
                    composer4.s(false)
                    TripScreens.ShortcutButton(shoppingBagImage, "Centros\ncomerciales", modifier12, producer9, composer4, 3120)
                    // Closes the row after the fourth button, so all four shortcuts share one row
                    // in the order pin, airport, terminal, shopping.
                    h3.a0_2.y(composer4, false, true, false, false)
                }
                unit
            }
            5 -> {
                val popUpTo = first as String
                val navController = second as x1.r_2
                val paddingValues = p1 as w0.p0_2
                val composer5 = p2 as n1.o_2
                val intValue5 = p3 as Int
                // The flags are first adjusted: if flags and 6 is 0, they are ORed with 4 when
                // composer5.g(paddingValues) is true, or with 2 otherwise. The result is masked
                // with 0x13 and compared with 18. For example, flags 0 with a true g give 4, and 4
                // and 0x13 = 4, so the content is drawn; flags 18 stay 18, so drawing then depends
                // on E().
                if (((if ((intValue5 and 6) == 0) intValue5 or (if (composer5.g(paddingValues)) 4 else 2) else intValue5) and 0x13) == 18 && composer5.E()) {
                    composer5.Q()
                } else {
                    // Starts from the base modifier, applies the incoming paddingValues, then adds
                    // 16.0f with mask 2 through b_2.l.
                    val modifierPadding = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.i(modifier, paddingValues).k(androidx.compose.foundation.layout.c_2.c), 16.0f, 0.0f, 2)
                    composer5.V(-1633490746)
                    val changedPopUpTo = composer5.g(popUpTo)
                    var rememberedValue19 = composer5.M()
                    // The callback key is popUpTo alone. A different navController arriving with
                    // the same popUpTo keeps the previously remembered ActionCallback2.
                    if (changedPopUpTo || rememberedValue19 == emptyKey) {
                        rememberedValue19 = ActionCallback2(navController, 11, popUpTo)
                        composer5.h0(rememberedValue19)
                    }
                    val function25 = rememberedValue19 as wb.c_2<*, *>
                    composer5.s(false)
                    // The remembered one-argument callback is the eighth argument, after the
                    // padded modifier and six defaults.
                    d8.z0_2.a(modifierPadding, null, null, null, null, null, false, function25, composer5, 3072, 246)
                }
                unit
            }
            else -> {
                // Selectors outside 0 to 5 expect first to be a collection and second to be a
                // state holding a Boolean.
                val saveAllEnabledFunction = first as x1.u_2<*>
                val saveAllEnabledState: n1.m2_2<*> = second as n1.w0_2<*>
                val buttonScope = p1 as w0.v0_2
                val composer6 = p2 as n1.o_2
                val intValue6 = p3 as Int
                val endCityVar = ResponseUtils.ZONA_COLOMBIA
                // Skipped under the same masked-flags and E() condition used by cases 2, 3 and 4.
                if ((intValue6 and 0x11) == 16 && composer6.E()) {
                    composer6.Q()
                } else if (saveAllEnabledState.value as Boolean) {
                    composer6.V(1717004555)
                    val trackColorProducer = f2.u_2.b
                    l1.i8_2.a(androidx.compose.foundation.layout.c_2.n(modifier, 22.0f), trackColorProducer, 2.0f, 0L, 0, composer6, 438, 24)
                    composer6.s(false)
                } else {
                    composer6.V(1717163151)
                    // An empty collection gives the plain "Guardar". Otherwise the size is placed
                    // between "Guardar (" and ")", so a collection of 3 passes 3 with those two
                    // pieces.
                    val saveButtonText = if (saveAllEnabledFunction.isEmpty()) {
                        "Guardar"
                    } else {
                        q.q_2.b(saveAllEnabledFunction.size, "Guardar (", ")")
                    }
                    // The text colour follows the same emptiness test: ab.a_2.t() for an empty
                    // collection and f2.u_2.b otherwise. The label and its colour therefore switch
                    // together.
                    val intValue9 = if (saveAllEnabledFunction.isEmpty()) ab.a_2.t() else f2.u_2.b
                    val endCityActiveStyle = h3.t_2.S
                    l1.va_2.b(saveButtonText, null, intValue9, c8.h6_2.b(16), endCityActiveStyle, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 199680, 0, 131026)
                    composer6.s(false)
                }
                unit
            }
        }
    }
}
