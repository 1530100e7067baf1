/*
 * Starts up to two independent Retrofit requests for a driver: a user check by email and a wallet
 * balance by id. Each request hands its result to a callback object that holds the Compose states
 * and the context.
 */
package com.tordaren.ui

import ce.*
import android.content.Context
import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient

internal class DriverInfoLoader(
    private val driverEmail: String,
    private val driverId: String,
    private val photoStatus: MutableState<String>,
    private val photoRejectionReason: MutableState<String>,
    private val context: Context,
    private val walletBalance: MutableState<Double>
) {

    fun load() {
        // An empty email or id skips only that request, so either request can run alone.
        if (driverEmail.isNotEmpty()) {
            RetrofitClient.getInstance()
                .checkUser(driverEmail)
                .n(PhotoStatusCallback2(photoStatus, photoRejectionReason, context))
        }
        if (driverId.isNotEmpty()) {
            RetrofitClient.getInstance()
                .getWalletBalance(driverId)
                .n(WalletBalanceCallback2(walletBalance, context))
        }
    }
}
