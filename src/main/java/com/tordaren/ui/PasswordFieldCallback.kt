// Joins PasswordFieldCallback(state, kind) (ComposeStateAction's filter-chip items 15 to 20) to HomeContent(state, kind), the chips StateListContent draws.
package com.tordaren.ui

import androidx.compose.runtime.MutableState

fun PasswordFieldCallback(state: MutableState<*>, kind: Int): HomeContent = HomeContent(state, kind)
