// The disposer StateSetterLambda (variant 24) returns for the pending payments-config call: disposing it cancels the call.
package com.tordaren.ui

import androidx.compose.runtime.DisposableEffectResult
import retrofit2.Call

class WompiKeyCallbackDisposer(private val call: Call<*>) : DisposableEffectResult {
    override fun dispose() {
        call.cancel()
    }
}
