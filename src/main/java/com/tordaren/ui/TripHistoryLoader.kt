/*
 * Starts loading a user's trip history and profile rating into Compose state. Both requests are
 * queued and the function returns before either answers.
 */
package com.tordaren.ui

import ce.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tordaren.network.RetrofitClient

suspend fun loadTripHistory(
    userId: String,
    isLoading: MutableState<Boolean>,
    history: SnapshotStateList<Any?>,
    ratingUsuario: MutableState<Any?>
) {
    val uid = userId
    // An empty id sends no requests and just clears the loading flag so it is not left set.
    if (uid.length == 0) {
        isLoading.value = false
        return
    }
    RetrofitClient.instance.getTripHistory(uid).enqueue(HistoryLoadCallback(isLoading, history))
    RetrofitClient.instance.getMyProfile().enqueue(RatingCallback(ratingUsuario))
}
