package com.tordaren.ui

import androidx.compose.runtime.MutableState

/**
 * A remembered click or dismiss action on one state holder; [kind] says what it writes.
 * Kind 14: the profile screen's camera dialog closes (the flag goes false).
 */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            14 -> (state as MutableState<Boolean>).value = false
            else -> throw IllegalArgumentException("StateAction kind $kind")
        }
    }
}
