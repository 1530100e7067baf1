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

/**
 * Hands a composable lambda on as the slot type its caller names. A lambda made by
 * composableLambdaInstance implements every FunctionN, and Kotlin's checked cast to a function type
 * of three or more parameters (a scoped slot such as RowScope.() -> Unit) takes it for a Function2
 * and fails; this cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asSlot(): T = this as T
