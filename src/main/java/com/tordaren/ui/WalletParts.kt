package com.tordaren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import ce.enqueue
import com.tordaren.network.Movimiento
import com.tordaren.network.MovimientosResponse
import com.tordaren.network.RetrofitClient

/**
 * The wallet ("Cartera") pieces: the names the decompiled wallet list (DriverScreenLambda kind 2,
 * DiagnosticsLambda kind 3) gives its rows, and the wallet tab DriverFlowScreen shows.
 */

/** The decompiled name (DiagnosticsLambda kind 3) of BalanceUiKt.BalanceCard, in its compiled form. */
object WalletSection {
    @JvmStatic
    fun balanceCard(
        balance: Double?,
        isLoading: Boolean,
        error: String?,
        onDetailClick: (() -> Any?)?,
        onTopupClick: (() -> Any?)?,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        BalanceCard(
            balance,
            isLoading,
            error,
            onDetailClick?.let { f -> { f(); Unit } },
            onTopupClick?.let { f -> { f(); Unit } },
        )
    }
}

/**
 * The balance card at the top of the wallet list, as DiagnosticsLambda kind 3 draws it: the
 * balance once loaded, loading only while nothing is loaded yet, the error only while there is no
 * data; "Detalle" bumps [refreshCounter], which reloads the list.
 */
@Composable
fun WalletHeader(
    data: MovimientosResponse?,
    action: () -> Unit,
    loading: MutableState<*>,
    error: MutableState<*>,
    refreshCounter: MutableIntState,
) {
    val isLoading = (loading.value as Boolean) && data == null
    val errorText = if (data == null) error.value as String? else null
    BalanceCard(data?.saldo, isLoading, errorText, { refreshCounter.intValue += 1 }, action)
}

/** The low-balance banner of the wallet list: BalanceAlert with the balance and the minimum. */
@Composable
fun LowBalanceWarning(data: MovimientosResponse) {
    BalanceAlert(data.saldo, data.minimo)
}

/** The "Recargar" button of the wallet list (label: ComposableContentLambda 16). */
@Composable
fun RechargeButton(onRecharge: () -> Unit) {
    Button(
        onClick = onRecharge,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.TordarenOrange),
    ) {
        ComposableContentLambda(16)(this)
    }
}

/** The "Métodos de pago recibidos" row (ComposableContentLambda 12): opens the payment methods screen. */
@Composable
fun PaymentMethodsRow(onPaymentMethods: () -> Unit) {
    Card(
        onClick = onPaymentMethods,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardSurface),
    ) {
        ComposableContentLambda(12)(this)
    }
}

/** The "Movimientos" title (ComposableContentLambda 13). */
@Composable
fun MovimientosTitle() {
    ComposableContentLambda(13)(Unit)
}

/** The empty state of the movements list (ComposableContentLambda 14). */
@Composable
fun EmptyMovimientos() {
    ComposableContentLambda(14)(Unit)
}

/** One movement row: BalanceUiKt.MovementRow. */
@Composable
fun MovimientoRow(movimiento: Movimiento) {
    MovementRow(movimiento)
}

/**
 * The wallet tab ("Cartera"): GET api/driver/movimientos (as ComposeStateAction mode 2 loads it,
 * again each time the refresh counter moves; the pending call is cancelled on leaving), then the
 * list DriverScreenLambda kind 2 builds: balance card, low-balance banner when the balance is
 * under the minimum + 5000, "Recargar", the payment methods row (the driver home hands its
 * payment_methods action), "Movimientos" and the rows or the empty state. The
 * parameters are those of BalanceUiKt.MovementsPanel; a dashboard tab has no back arrow, so
 * [onBack] is not drawn.
 */
@Composable
fun MovementsScreen(onTopupClick: () -> Unit, onBack: () -> Unit, onPaymentMethods: (() -> Unit)? = null) {
    val loading = remember { mutableStateOf(true) }
    val data = remember { mutableStateOf<MovimientosResponse?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val refreshCounter = remember { mutableIntStateOf(0) }

    DisposableEffect(refreshCounter.intValue) {
        loading.value = true
        error.value = null
        val call = RetrofitClient.instance.getMovimientos()
        call.enqueue(WalletCallback(loading, data, error))
        val canceller = CallCancelCallback(call)
        onDispose { canceller.dispose() }
    }

    val movimientosData = data.value
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 96.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { WalletHeader(movimientosData, onTopupClick, loading, error, refreshCounter) }
        if (movimientosData != null && movimientosData.saldo < movimientosData.minimo + 5000.0) {
            item { LowBalanceWarning(movimientosData) }
        }
        item { RechargeButton(onTopupClick) }
        if (onPaymentMethods != null) item { PaymentMethodsRow(onPaymentMethods) }
        item { MovimientosTitle() }
        if (movimientosData != null) {
            if (movimientosData.movimientos.isEmpty()) {
                item { EmptyMovimientos() }
            } else {
                items(movimientosData.movimientos) { movimiento -> MovimientoRow(movimiento) }
            }
        }
    }
}
