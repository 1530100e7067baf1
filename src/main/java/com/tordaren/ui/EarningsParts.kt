package com.tordaren.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.theme.AppColorsKt
import ce.enqueue
import com.tordaren.network.GananciasResponse
import com.tordaren.network.MyProfile
import com.tordaren.network.RetrofitClient
import com.tordaren.utils.UserSession
import java.util.Locale

/**
 * The pieces the performance screen (EarningsScreenKt.profileScreen) calls: its loaders, the stats
 * reply under the name the screen gives it, and two formats.
 */

/** The reply of GET api/driver/{id}/stats, as the profile screen names it. */
typealias DriverSummary = DriverStatsResponse

/** Completed trips: the reply's total_trips. */
val DriverStatsResponse.completedTrips: Int get() = totalTrips

/**
 * Same job as DriverScreenLambda kind 0: the driver's stats (StatsRequestCallback) and wallet
 * balance (WalletBalanceCallback) for the user [token] signs in (the session's user id: both
 * routes take a user id), and the review count and rating of the profile (as ActionCallback2
 * kind 2 copies them). An empty token or user id starts no request.
 */
fun loadProfileSummary(
    token: String,
    summary: MutableState<DriverSummary?>,
    summaryError: MutableState<Boolean>,
    walletBalance: MutableState<Double?>,
    reviewCount: MutableIntState,
    rating: MutableState<Double?>,
) {
    val id = if (token.isEmpty()) "" else UserSession.userId.orEmpty()
    if (id.isEmpty()) return
    RetrofitClient.instance.getDriverStats(id).enqueue(StatsRequestCallback(summary, summaryError))
    RetrofitClient.instance.getWalletBalance(id).enqueue(WalletBalanceCallback(walletBalance))
    ProfileFetcher.fetchProfile { value: Any? ->
        val profile = value as MyProfile?
        if (profile != null) {
            reviewCount.intValue = profile.review_count
            rating.value = profile.rating?.toDoubleOrNull()
        }
        Unit
    }
}

/**
 * Same job as MultiActionLambda branch 0: GET api/driver/ganancias?dias=[days]; loading is set and
 * the old error cleared first, and EarningsCallback fills earnings or the error.
 */
fun loadEarnings(
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    days: MutableIntState,
    earnings: MutableState<GananciasResponse?>,
) {
    loading.value = true
    error.value = null
    RetrofitClient.instance.getGanancias(days.intValue).enqueue(EarningsCallback(loading, earnings, error))
}

/** Wallet balance in whole pesos with es-CO grouping: 15234.6 gives "$15.235". */
fun formatSaldo(saldo: Double): String = formatCop(Math.round(saldo).toInt())

/** Colombian Spanish, for day names and dates. */
fun getLocaleColombia(): Locale = LOCALE_CO

/** Theme colours the earnings screen names that the theme files don't declare as Color. */
object EarningsColors {
    val GlassSurface = Color(AppColorsKt.getGlassSurface().toULong())
}

/** The earnings tab in the form DriverFlowScreen calls it: the performance screen. */
@Composable
fun EarningsScreen(onBack: () -> Unit, onLogout: () -> Unit, onOpenWallet: () -> Unit) =
    profileScreen(onBack, onLogout, onOpenWallet)
