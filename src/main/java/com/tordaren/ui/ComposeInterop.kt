package com.tordaren.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable content with an explicit composer: the decompiled screens pass their composer by
 * hand, and this lets them call a readable @Composable screen.
 */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}
