/*
 * Packs five unrelated one-argument callbacks for the driver screens into one class. Each
 * constructor fixes kind and stores its arguments in the shared slots, and invoke casts the slots
 * back for that kind. Kind 0 starts the stats, wallet and profile loads and returns a disposal
 * handle. Kinds 1 and 2 add items to a LazyListScope, kind 3 accepts an offer over the socket and
 * updates trip state, and kind 4 builds a configured WebView. The argument p1 is a LazyListScope
 * for kinds 1 and 2, an AcceptedOffer for kind 3, a Context for kind 4, and unused for kind 0.
 */
package com.tordaren.ui

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.tordaren.network.MovimientosResponse
import com.tordaren.network.RetrofitClient
import tordaren.socket.SocketEvents

/**
 * Lambdas de un parámetro usadas por las pantallas del conductor; [kind] elige cuál ejecuta [invoke].
 */
internal class DriverScreenLambda : (Any?) -> Any? {
    /**
     * Set only by the constructors, to a value from 0 through 4; invoke sends any value other than
     * 0 to 3 to the WebView branch.
     */
    private val kind: Int
    /**
     * Holds the main value for each kind: the trip id string, the list entries, the wallet data or
     * a Context.
     */
    private val payload: Any?
    private val firstState: MutableState<*>
    private val secondState: MutableState<*>
    /**
     * The third to fifth slots are untyped because, depending on kind, they hold states, a map, a
     * set or lambdas.
     */
    private val thirdState: Any?
    private val fourthState: Any?
    private val fifthState: Any?

    constructor(
        activeTripId: String,
        statsLoading: MutableState<*>,
        driverStats: MutableState<*>,
        walletMovements: MutableState<*>,
        profileState: n1.u0,
        walletLoading: MutableState<*>,
    ) {
        // In this form fourthState receives walletLoading and fifthState receives the profile
        // object, matching the slots kind 0 reads them back from.
        kind = 0
        payload = activeTripId
        firstState = statsLoading
        secondState = driverStats
        thirdState = walletMovements
        fifthState = profileState
        fourthState = walletLoading
    }

    /**
     * The click handler goes into fourthState and the selected set into fifthState, and kind 1
     * casts them back from those slots.
     */
    constructor(
        entries: List<Any?>,
        values: Map<*, *>,
        onItemClick: (Any?) -> Unit,
        selected: Set<*>,
        firstFlag: MutableState<*>,
        secondFlag: MutableState<*>,
    ) {
        kind = 1
        payload = entries
        thirdState = values
        fourthState = onItemClick
        fifthState = selected
        firstState = firstFlag
        secondState = secondFlag
    }

    constructor(
        movimientosData: MovimientosResponse?,
        onBack: () -> Unit,
        loading: MutableState<Boolean>,
        walletState: MutableState<*>,
        statusState: n1.u0,
        onRecharge: () -> Unit,
    ) {
        kind = 2
        payload = movimientosData
        thirdState = onBack
        firstState = loading
        secondState = walletState
        fifthState = statusState
        fourthState = onRecharge
    }

    constructor(
        context: Context,
        tripId: MutableState<String>,
        acceptedOffer: MutableState<AcceptedOffer?>,
        tripStatus: MutableState<String>,
        showTripTracker: MutableState<Boolean>,
        showOfferSheet: MutableState<Boolean>,
    ) {
        kind = 3
        payload = context
        firstState = tripId
        secondState = acceptedOffer
        thirdState = tripStatus
        fourthState = showTripTracker
        fifthState = showOfferSheet
    }

    constructor(
        context: Context,
        onClose: () -> Unit,
        webLoading: MutableState<*>,
        webError: MutableState<*>,
        webResult: MutableState<*>,
        webStatus: MutableState<*>,
    ) {
        kind = 4
        payload = context
        fifthState = onClose
        firstState = webLoading
        secondState = webError
        thirdState = webResult
        fourthState = webStatus
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            // Efecto desechable: carga estadísticas y saldo, y cancela las llamadas al desecharse.
            val activeTripId = this.payload as String
            // An empty id starts no requests and returns NoOpCallback2 as the disposal result.
            if (activeTripId.isEmpty()) {
                return NoOpCallback2()
            } else {
                val driverStatsCall = RetrofitClient.instance.getDriverStats(activeTripId)
                driverStatsCall.enqueue(StatsRequestCallback(firstState, secondState))
                val walletBalanceCall = RetrofitClient.instance.getWalletBalance(activeTripId)
                walletBalanceCall.enqueue(WalletBalanceCallback(thirdState as MutableState<*>))
                // Only the stats and wallet calls are handed to CallCanceller; the profile fetch
                // is not part of the returned handle.
                ProfileRepository.fetchProfile(ActionCallback2(fifthState as n1.u0, 2, fourthState as MutableState<*>))
                return CallCanceller(driverStatsCall, walletBalanceCall)
            }
        }
        else if (kind == 1) {
            val entries = this.payload as List<Any?>
            val values = this.thirdState as Map<*, *>
            val onItemClick = this.fourthState as (Any?) -> Unit
            val selected = this.fifthState as Set<*>
            val listScope = p1 as LazyListScope
            // Every entry becomes one item, and each row reuses the same values map, click
            // handler, selected set and two flags.
            listScope.items(entries, key = KeySelector(4)) { entry ->
                ListItemRow(entry, values, onItemClick, selected, firstState, secondState)
            }
            return Unit
        }
        else if (kind == 2) {
            val movimientosData = this.payload as MovimientosResponse?
            val onBack = this.thirdState as () -> Unit
            val onRecharge = this.fourthState as () -> Unit
            val statusState = this.fifthState as n1.u0
            val listScope = p1 as LazyListScope
            listScope.item {
                WalletHeader(movimientosData, onBack, firstState, secondState, statusState)
            }
            // Aviso cuando el saldo queda a menos de 5000 del mínimo.
            if (movimientosData != null && movimientosData.saldo < movimientosData.minimo + 5000.0) {
                listScope.item {
                    LowBalanceWarning(movimientosData)
                }
            }
            listScope.item {
                RechargeButton(onRecharge)
            }
            listScope.item {
                MovimientosTitle()
            }
            // The movement list or its empty notice appears only when movimientosData is non-null;
            // with null data only the header, button and title are added.
            if ((movimientosData != null || !(firstState.value as Boolean)) && movimientosData != null) {
                if (movimientosData.movimientos.isEmpty()) {
                    listScope.item {
                        EmptyMovimientos()
                    }
                }
                else {
                    val movimientos = movimientosData.movimientos
                    listScope.items(movimientos) { movimiento ->
                        MovimientoRow(movimiento)
                    }
                }
            }
            return Unit
        }
        else if (kind == 3) {
            val context = this.payload as Context
            val offer = p1 as AcceptedOffer
            val sock = SocketEvents.getSocket()
            val tripId = firstState.value as String
            val driverId = offer.driverId
            val offerPrice = offer.offerPrice
            val acceptPayload = ed.c_2()
            acceptPayload.o("tripId", tripId)
            acceptPayload.o("driverId", driverId)
            acceptPayload.o("price", offerPrice)
            acceptPayload.o("finalPrice", offerPrice)
            // The emit happens only with a non-null socket, but joinTripChat still receives
            // whatever getSocket returned.
            if (sock != null) {
                sock.emit("accept_driver", acceptPayload)
            }
            // The offer, the status "accepted", a shown tracker and a hidden offer sheet are
            // written next, whether or not the socket was null.
            SocketEvents.joinTripChat(sock, tripId)
            (secondState as MutableState<AcceptedOffer?>).value = offer
            (thirdState as MutableState<String>).value = "accepted"
            (fourthState as MutableState<Boolean>).value = true
            (fifthState as MutableState<Boolean>).value = false
            Toast.makeText(context, "Viaje aceptado", Toast.LENGTH_SHORT).show()
            return Unit
        }
        else {
            val context = this.payload as Context
            val onClose = this.fifthState as () -> Unit
            // The view is built from the Context passed in p1, while the client gets the Context
            // captured at construction.
            val ctx = p1 as Context
            val view = WebView(ctx)
            // JavaScript and DOM storage are turned on, file and content access are turned off,
            // and HTTP content is never loaded inside an HTTPS page.
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            view.settings.allowFileAccess = false
            view.settings.allowContentAccess = false
            view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // The client gets the captured Context, onClose and all four web states, and the view
            // itself is returned for the caller to host.
            view.webViewClient = EmbeddedWebViewClient(
                context,
                onClose,
                firstState,
                secondState,
                thirdState as MutableState<*>,
                fourthState as MutableState<*>,
            )
            return view
        }
    }
}
