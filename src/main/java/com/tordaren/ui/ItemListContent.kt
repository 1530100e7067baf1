/*
 * Item lambda for a lazy list that renders the message at index as a MessageBubble through
 * composeWith.
 */
package com.tordaren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import n1.o_2

internal class ItemListContent(private val items: List<ChatMessage>): (LazyItemScope, Int, o_2, Int) -> Unit {
    override fun invoke( item: LazyItemScope, index: Int,  composer: o_2, changed: Int) {
        composeWith(composer) { MessageBubble(items[index]) }
    }
}
