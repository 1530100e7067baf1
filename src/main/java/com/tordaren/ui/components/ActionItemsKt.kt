package com.tordaren.ui.components

import com.tordaren.ui.asSlot

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.tordaren.ui.composeWith

/**
 * Holder of the action-item composables; Java and the theme's restart lambda call it by this name.
 */
object ActionItemsKt {
    /** The action items stacked in a column (the theme lambda's kind 2 draws the same column). */
    @Composable
    @JvmStatic
    fun ActionItems(content: @Composable ColumnScope.() -> Unit) {
        Column { content() }
    }

    /** ActionItems in the form the decompiled restart lambda calls it: content, composer, changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ActionItems(content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) { ActionItems(content.asSlot<@Composable ColumnScope.() -> Unit>()) }
}
