/*
 * Draws a message bubble body from a ChatMessage: a padded column with a 15sp title line over a
 * 10sp subtitle, in colors the caller passes in.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TextColumnContent(
    private val content: ChatMessage,
    private val titleColor: Color,
    private val subtitleColor: Color
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.padding(12.dp)) {
            Text(
                text = content.title,
                color = titleColor,
                fontSize = 15.sp
            )
            // align(End) moves only this text to the column's trailing edge; the column is as wide
            // as its wider text.
            Text(
                text = content.subtitle,
                modifier = Modifier.align(Alignment.End),
                color = subtitleColor,
                fontSize = 10.sp
            )
        }
    }
}

// The bubble's title is the message text and its subtitle the timestamp.
private val ChatMessage.title: String get() = text
/**
 * These are private to this file, so other code cannot use these names on ChatMessage.
 */
private val ChatMessage.subtitle: String get() = timestamp
