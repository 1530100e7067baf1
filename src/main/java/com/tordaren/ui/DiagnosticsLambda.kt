/*
 * Bundles several callbacks into one three-argument class whose `kind` field, fixed by the
 * constructor, selects the behaviour of invoke. Kinds 0, 1, 3 and the default branch build Compose
 * UI from a composer and an Int of flags: a list with a surface below it, a device diagnostics
 * card with status rows and at most one fix-up button, a wallet balance card, or a delegated card
 * body. Kind 2 takes a trip request, a price and an ETA, and then either sends a counteroffer over
 * the socket or reports why it did not. The four untyped fields mean different things for each
 * kind, so each constructor and its invoke branch must agree on which field holds what.
 */
package com.tordaren.ui

import androidx.compose.runtime.State
import android.content.Context
import android.location.Location
import android.widget.Toast
import com.tordaren.network.MovimientosResponse
import com.tordaren.services.LocationService
import io.socket.client.Socket
import java.util.ArrayList
import tordaren.socket.SocketEvents
import n1.*
import w0.b
import wb.a

/**
 * Implements wb.f_2, so invoke gets three arguments whose types depend on kind; for the UI kinds
 * o1 is the composer and o2 the Int of flags.
 */
class DiagnosticsLambda : wb.f_2 {
    /**
     * The first, third and fourth constructors set this to 0, 1 and 2. Only the second takes it as
     * a parameter, and it is the only way to reach kind 3 or the default branch.
     */
    val kind: Int
    /**
     * Holds the list data source for kind 0, a Context for kind 1, the callback for kind 2 and the
     * default branch, and a nullable MovimientosResponse for kind 3. invoke casts it without
     * checks, so a wrong type fails with ClassCastException.
     */
    val context: Any?
    val text: Any?
    val state: Any?
    val socket: Any?
    val gpsState: n1.w0_2<Any?>

    /**
     * Builds kind 0: dataSource goes into context, the two strings into text and state, and the
     * nullable socket into socket; all of them are forwarded to the list and to
     * SurfaceContentLambda.
     */
    constructor(socket: Socket?, s: String, s1: String, gpsState: n1.w0_2<Any?>, dataSource: x1.r_2<Any?>) {
        kind = 0
        context = dataSource
        text = s
        state = s1
        this.socket = socket
        this.gpsState = gpsState
    }

    /**
     * For kind 3, invoke expects a MovimientosResponse?, a wb.a_2, an n1.w0_2 holding a String?
     * and an n1.u0 in that field order. For any other value it expects a wb.a_2, a String and two
     * n1.w0_2 states.
     */
    constructor(context: Any?, text: Any?, gpsState: n1.w0_2<Any?>, state: n1.w0_2<Any?>, socket: n1.w0_2<Any?>, kind: Int) {
        this.kind = kind
        this.context = context
        this.text = text
        this.gpsState = gpsState
        this.state = state
        this.socket = socket
    }

    /**
     * Builds kind 1: text holds the always-on location permission flag, state the battery flag,
     * and socket the state passed to the bottom panel button's action.
     */
    constructor(gpsState: n1.w0_2<Any?>, text: n1.w0_2<Any?>, state: n1.w0_2<Any?>, context: Context, socket: n1.w0_2<Any?>) {
        kind = 1
        this.context = context
        this.gpsState = gpsState
        this.text = text
        this.state = state
        this.socket = socket
    }

    /**
     * Builds kind 2, storing the parameters crosswise: the callback in context, the Context in
     * state and the declined-request set in socket, which is where branch 2 reads them.
     */
    constructor(action: wb.a_2, context: Context, s: String, gpsState: n1.w0_2<Any?>, declinedState: n1.w0_2<Any?>) {
        kind = 2
        this.context = action
        state = context
        text = s
        this.gpsState = gpsState
        socket = declinedState
    }

    /**
     * Returns jb.l_2.a on every path. Kinds 1 and 3 ignore o, kind 0 reads it as padding, and the
     * default branch passes it on as a w0.u_2.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val dataSource = context as x1.r_2<Any?>
                val s = text as String
                val s1 = state as String
                val sock = socket as Socket?
                val padding = o as w0.p0_2
                val composer = o1 as n1.o_2
                val intValue = o2 as Int
                // When bits 1 and 2 of intValue are both clear, 2 or 4 is OR-ed in depending on
                // composer.g(padding). For example, intValue 0 with g false gives 2, while
                // intValue 18 already has bit 1 set and stays 18.
                val changed = if ((intValue and 6) == 0) intValue or (if (!composer.g(padding)) 2 else 4) else intValue
                // Masking with 0x13 keeps bits 0, 1 and 4, and only the result 18 together with a
                // true composer.E() takes the composer.Q() path. For example, changed 18 skips the
                // body, but 20 masks to 16 and renders.
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.b_2.i(z1.l_2.K, padding)
                    composer.V(-483455358)
                    val column = w0.t_2.a(w0.i_2.c, z1.b_2.W, composer)
                    composer.V(-1323940314)
                    val keyHash = composer.P
                    val locals = composer.o()
                    val nodeFactory = u2.j_2.b
                    val content = s2.v0_2.h(modifier)
                    composer.Y()
                    // composer.O chooses between composer.n(nodeFactory) and composer.k0(); on
                    // both paths the two S calls below then write the column and the locals.
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n1.p_2.S(column, composer, u2.j_2.f)
                    n1.p_2.S(locals, composer, u2.j_2.e)
                    val setKeyHash = u2.j_2.g
                    // The key hash is handed to h3.a0_2.t only when composer.O is true or
                    // composer.M() returns a different value.
                    if (composer.O || composer.M() != keyHash) {
                        h3.a0_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    h3.a0_2.u(0, content, n1.v1_2(composer), composer, 2058660585)
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(w0.columnScopeInstance.b(z1.l_2.K, 1.0f), 1.0f)
                    val horizontalPadding = 16f
                    // The same 16f is passed here and to contentPadding, so changing
                    // horizontalPadding changes both the list modifier and its content padding.
                    val listModifier = androidx.compose.foundation.layout.b_2.l(fillModifier, horizontalPadding, 0.0f, 2)
                    val spacing = 8f
                    val arrangement = w0.f_2(spacing)
                    val contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, horizontalPadding, 1)
                    composer.V(5004770)
                    var remembered = composer.M()
                    // A ListItemsLambda is created only when composer.M() returns exactly
                    // n1.k_2.a; any other value is cast to wb.c_2 and reused. Because of this, the
                    // lambda keeps the dataSource it captured when it was first built.
                    if (remembered === n1.k_2.a) {
                        remembered = ListItemsLambda(0, dataSource)
                        composer.h0(remembered)
                    }
                    val listContent = remembered as wb.c_2
                    composer.s(false)
                    d8.z0_2.a(listModifier, null, contentPadding, arrangement, null, null, false, listContent, composer, 100688256, 234)
                    // spacing (8f) is reused as an argument here. The surface body is built by
                    // SurfaceContentLambda from the socket, both strings, gpsState and dataSource.
                    l1.t9_2.a(null, null, f2.j0_2.c(4280032286L), 0L, spacing, 0.0f, null,
                        v1.f_2.b(composer, -1442304609, SurfaceContentLambda(sock, s, s1, gpsState, dataSource)), composer, 12607872, 107)
                    h3.a0_2.y(composer, false, true, false, false)
                }
                return jb.l_2.a
            }
            1 -> {
                val ctx = context as Context
                val locationState: State<Any?> = text as n1.w0_2<Any?>
                val batteryState: State<Any?> = state as n1.w0_2<Any?>
                val panelState = socket as n1.w0_2<Any?>
                val composer = o1 as n1.o_2
                val intValue = o2 as Int
                // Mask 0x11 keeps bits 0 and 4, and only the result 16 with composer.E() true
                // skips the body. For example, 16 skips and 17 renders.
                if ((intValue and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    val cardPadding = 22f
                    val modifier = androidx.compose.foundation.layout.b_2.j(z1.l_2.K, cardPadding)
                    composer.V(-483455358)
                    val column = w0.t_2.a(w0.i_2.c, z1.b_2.W, composer)
                    composer.V(-1323940314)
                    val keyHash = composer.P
                    val locals = composer.o()
                    val nodeFactory = u2.j_2.b
                    val content = s2.v0_2.h(modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n1.p_2.S(column, composer, u2.j_2.f)
                    n1.p_2.S(locals, composer, u2.j_2.e)
                    val setKeyHash = u2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        h3.a0_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    h3.a0_2.u(0, content, n1.v1_2(composer), composer, 2058660585)
                    l1.va_2.b("Diagn\u00f3stico del Dispositivo", null, f2.u_2.e, c8.h6_2.b(20), h3.t_2.S, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(z1.l_2.K, 4f))
                    l1.va_2.b("Estado de sensores y permisos para recepci\u00f3n en segundo plano", null,
                        f2.j0_2.c(4287533726L), c8.h6_2.b(12), null, null, 0L, null, c8.h6_2.b(16), 0, false, 0,
                        0, null, composer, 3462, 6, 130034)
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(z1.l_2.K, 18f))
                    // Vector icons are built once and cached
                    var nearMeIcon = c8.k_2.a
                    // The first pass builds the icon and stores it back into c8.k_2.a, and later
                    // passes read it from there instead of rebuilding the path.
                    if (nearMeIcon == null) {
                        val builder = j2.e_2("Outlined.NearMe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = f2.r0_2(f2.u_2.b)
                        val path = a7.m_2(13)
                        path.X(17.27f, 6.73f)
                        path.W(-4.24f, 10.13f)
                        path.W(-1.32f, -3.42f)
                        path.W(-0.32f, -0.83f)
                        path.W(-0.82f, -0.32f)
                        path.W(-3.43f, -1.33f)
                        path.W(10.13f, -4.23f)
                        path.X(21.0f, 3.0f)
                        path.V(3.0f, 10.53f)
                        path.f0(0.98f)
                        path.W(6.84f, 2.65f)
                        path.V(12.48f, 21.0f)
                        path.U(0.98f)
                        path.V(21.0f, 3.0f)
                        path.N()
                        j2.e_2.a(builder, path.L as ArrayList<*>, 0, fill)
                        nearMeIcon = builder.b()
                        c8.k_2.a = nearMeIcon
                    }
                    // The hint appears only when gpsState is false. The hint, the label and the
                    // final flag each read gpsState.value separately.
                    DiagnosticRows.statusRow(nearMeIcon, "Sensor GPS de alta precisi\u00f3n",
                        if ((gpsState.value as Boolean)) null else "Se requiere activar para ubicarte",
                        if ((gpsState.value as Boolean)) "ACTIVO" else "DESACTIVADO",
                        gpsState.value as Boolean, composer, 48)
                    val rowSpacing = 10f
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(z1.l_2.K, rowSpacing))
                    // Same pattern as the GPS row, driven by locationState: there is no hint when
                    // the permission flag is true, and the label switches between CONCEDIDO and
                    // DENEGADO.
                    DiagnosticRows.statusRow(c8.t_2.b(), "Permiso de ubicaci\u00f3n siempre",
                        if ((locationState.value as Boolean)) null else "Permite recibir viajes con app cerrada",
                        if ((locationState.value as Boolean)) "CONCEDIDO" else "DENEGADO",
                        locationState.value as Boolean, composer, 48)
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(z1.l_2.K, rowSpacing))
                    var batteryIcon = d8.ka_2.a
                    if (batteryIcon == null) {
                        val builder = j2.e_2("Outlined.BatteryChargingFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            false, 96)
                        val fill = f2.r0_2(f2.u_2.b)
                        val path = a7.m_2(13)
                        path.X(15.67f, 4.0f)
                        path.T(14.0f)
                        path.e0(2.0f)
                        path.U(-4.0f)
                        path.f0(2.0f)
                        path.T(8.33f)
                        path.O(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f)
                        path.f0(15.33f)
                        path.O(7.0f, 21.4f, 7.6f, 22.0f, 8.33f, 22.0f)
                        path.U(7.33f)
                        path.P(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f)
                        path.e0(5.33f)
                        path.O(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f)
                        path.N()
                        path.X(11.0f, 20.0f)
                        path.f0(-5.5f)
                        path.T(9.0f)
                        path.V(13.0f, 7.0f)
                        path.f0(5.5f)
                        path.U(2.0f)
                        path.V(11.0f, 20.0f)
                        path.N()
                        j2.e_2.a(builder, path.L as ArrayList<*>, 0, fill)
                        batteryIcon = builder.b()
                        d8.ka_2.a = batteryIcon
                    }
                    // Unlike the other two rows, this one always shows its hint; only the label
                    // and the flag follow batteryState.
                    DiagnosticRows.statusRow(batteryIcon, "Ahorro de bater\u00eda",
                        "Desactiva la optimizaci\u00f3n para no perder solicitudes",
                        if ((batteryState.value as Boolean)) "OPTIMAL" else "LIMITADO",
                        batteryState.value as Boolean, composer, 432)
                    // Only the first missing requirement gets an action button
                    if (!(b.b_2.l(z1.l_2.K, cardPadding, composer, gpsState) as Boolean)) {
                        composer.V(730233636)
                        composer.V(5004770)
                        // The action is rebuilt when composer.i(ctx) is true or nothing is stored
                        // yet, so a new Context produces a new DiagnosticActionLambda. The second
                        // argument is 0 here, 1 in the permission branch and 2 in the battery
                        // branch.
                        val contextChanged = composer.i(ctx)
                        var remembered = composer.M()
                        if (contextChanged || remembered === n1.k_2.a) {
                            remembered = DiagnosticActionLambda(ctx, 0)
                            composer.h0(remembered)
                        }
                        val action = remembered as wb.a_2
                        composer.s(false)
                        val buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(z1.l_2.K,
                            1.0f), 48f)
                        val shape = c1.e_2.b(12)
                        val colors = l1.y0_2.a(ab.a_2.p(), f2.u_2.b, 0L, 0L, composer, 12)
                        l1.o4_2.a(action, buttonModifier, false, shape, colors, null, null, null, null, DiagnosticsButtons.gpsButtonContent(), composer, 805306416, 484)
                        d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(z1.l_2.K, 8f))
                        composer.s(false)
                    } else if (!(locationState.value as Boolean)) {
                        composer.V(730981852)
                        composer.V(5004770)
                        val contextChanged = composer.i(ctx)
                        var remembered = composer.M()
                        if (contextChanged || remembered === n1.k_2.a) {
                            remembered = DiagnosticActionLambda(ctx, 1)
                            composer.h0(remembered)
                        }
                        val action = remembered as wb.a_2
                        composer.s(false)
                        val buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(z1.l_2.K,
                            1.0f), 48f)
                        val shape = c1.e_2.b(12)
                        val colors = l1.y0_2.a(ab.a_2.p(), f2.u_2.b, 0L, 0L, composer, 12)
                        l1.o4_2.a(action, buttonModifier, false, shape, colors, null, null, null, null, DiagnosticsButtons.permissionButtonContent(), composer, 805306416, 484)
                        d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(z1.l_2.K, 8f))
                        composer.s(false)
                    } else {
                        // Runs only when both earlier checks passed. If batteryState is also true,
                        // no fix-up button is drawn and only composer.V(712245452) is called.
                        if (!(batteryState.value as Boolean)) {
                            composer.V(731985198)
                            composer.V(5004770)
                            val contextChanged = composer.i(ctx)
                            var remembered = composer.M()
                            if (contextChanged || remembered === n1.k_2.a) {
                                remembered = DiagnosticActionLambda(ctx, 2)
                                composer.h0(remembered)
                            }
                            val action = remembered as wb.a_2
                            composer.s(false)
                            val buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(z1.l_2.K,
                                1.0f), 48f)
                            val shape = c1.e_2.b(12)
                            val colors = l1.y0_2.a(ab.a_2.p(), f2.u_2.b, 0L, 0L, composer, 12)
                            l1.o4_2.a(action, buttonModifier, false, shape, colors, null, null, null, null, DiagnosticsButtons.batteryButtonContent(), composer, 805306416,
                                484)
                            d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(z1.l_2.K, 8f))
                        } else {
                            composer.V(712245452)
                        }
                        // This s(false) closes the outer group for both inner paths, just as the
                        // first two branches close theirs inside. On every path, composer.s(false)
                        // is called once for each composer.V call.
                        composer.s(false)
                    }
                    composer.V(5004770)
                    var remembered = composer.M()
                    // StateActionLambda(panelState, 20) is not keyed on ctx, so it is built once
                    // and then reused even if the Context changes.
                    if (remembered === n1.k_2.a) {
                        remembered = StateActionLambda(panelState, 20)
                        composer.h0(remembered)
                    }
                    val panelAction = remembered as wb.a_2
                    composer.s(false)
                    val panelButtonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(z1.l_2.K,
                        1.0f), 42f)
                    // This button uses l1.o4_2.l at 42f height, while each fix-up button uses
                    // l1.o4_2.a at 48f, and it is drawn whether or not a fix-up button is shown.
                    l1.o4_2.l(panelAction, panelButtonModifier, false, null, null, null, null, DiagnosticsButtons.panelButtonContent(), composer, 805306422, 508)
                    h3.a0_2.y(composer, false, true, false, false)
                }
                return jb.l_2.a
            }
            2 -> {
                val action = context as wb.a_2
                val ctx = state as Context
                val s = text as String
                val declinedState: State<Any?> = socket as n1.w0_2<Any?>
                val req = o as TripRequest
                val offerPrice = o1 as String
                val eta = o2 as String
                // The checks run in order. If OfferChecks.canSendOffer(gpsState) fails, only
                // action.a() is called; otherwise, a request id found in the declined set shows a
                // toast. Neither path sends anything.
                if (!OfferChecks.canSendOffer(gpsState)) {
                    action.a()
                } else if ((declinedState.value as Set<*>).contains(req.id)) {
                    Toast.makeText(ctx, "El pasajero eligi\u00f3 otra opci\u00f3n", Toast.LENGTH_SHORT).show()
                } else {
                    val location: Location? = LocationService.lastLocation
                    // Sends through SocketEvents.getSocket() rather than a stored socket, since in
                    // this kind the socket field holds the declined set. It passes the request id,
                    // the constructor string s, the price and the ETA.
                    SocketEvents.emitDriverOffer(SocketEvents.getSocket(), req.id, s, offerPrice, eta)
                    Toast.makeText(ctx, "Contraoferta enviada al pasajero", Toast.LENGTH_SHORT).show()
                }
                return jb.l_2.a
            }
            3 -> {
                val response = context as MovimientosResponse?
                val action = text as wb.a_2
                val errorState: State<Any?> = state as n1.w0_2<Any?>
                val refreshCounter = socket as n1.u0
                val composer = o1 as n1.o_2
                val intValue = o2 as Int
                if ((intValue and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // balance is null whenever response is null, so the card gets no amount while
                    // loading or after an error.
                    val balance: Double? = if (response != null) response.saldo else null
                    // loading is true only when gpsState is true and there is no response. For
                    // example, when a response is present, loading is false and error is null even
                    // if errorState still holds a message.
                    val loading = (gpsState.value as Boolean) && response == null
                    val error = if (response == null) errorState.value as String? else null
                    composer.V(5004770)
                    var remembered = composer.M()
                    if (remembered === n1.k_2.a) {
                        // The refresh action wraps refreshCounter and is created only when
                        // composer.M() returns n1.k_2.a. It is passed to the card together with
                        // the separate action callback.
                        remembered = CounterActionLambda(3, refreshCounter)
                        composer.h0(remembered)
                    }
                    val refreshAction = remembered as wb.a_2
                    composer.s(false)
                    WalletSection.balanceCard(balance, loading, error, refreshAction, action, composer, 3072)
                }
                return jb.l_2.a
            }
            else -> {
                // The default branch forwards everything to CardBodyContent.render, casting state
                // and socket to n1.w0_2, o to w0.u_2, o1 to the composer and o2 to Int.
                val action = context as wb.a_2
                val s = text as String
                CardBodyContent.render(action, s, gpsState, state as n1.w0_2<Any?>, socket as n1.w0_2<Any?>, o as w0.u_2, o1 as n1.o_2, o2 as Int)
                return jb.l_2.a
            }
        }
    }
}
