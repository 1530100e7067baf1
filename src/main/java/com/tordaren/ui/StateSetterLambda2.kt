/*
 * A state-writing function object whose kind selects the action: kinds 0, 1 and any other unlisted
 * value store the argument unchanged, and kind 2 stores a String cut to 128 characters.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState

class StateSetterLambda2(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                state.value = arg
                return Unit
            }
            1 -> {
                state.value = arg
                return Unit
            }
            2 -> {
                // Limita el texto a 128 caracteres
                state.value = (arg as String).take(128)
                return Unit
            }
            // Kind 3 leaves the state untouched and returns a StateDisposeResult wrapping it
            // instead of Unit.
            3 -> return StateDisposeResult(state)
            else -> {
                state.value = arg
                return Unit
            }
        }
    }
}
