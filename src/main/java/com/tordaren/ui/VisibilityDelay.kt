/*
 * Waits 100 ms, then sets the shared flag to true; cancellation before then leaves it unchanged.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class VisibilityDelay(val isVisible: androidx.compose.runtime.MutableState<Boolean>) {
    suspend fun run()  {
        kotlinx.coroutines.delay(100)
        isVisible.value = true
    }
}
