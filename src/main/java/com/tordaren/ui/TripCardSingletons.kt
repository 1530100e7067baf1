package com.tordaren.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Fixed contents of the shared-trip card: the label of its cancel button ("Cancelar Ruta"). */
object TripCardSingletons {
    private val buttonLabel: ComposableLambda = composableLambdaInstance(-1040316520, false, ButtonSlotLambda(13))

    fun buttonLabel(): ComposableLambda = buttonLabel
}
