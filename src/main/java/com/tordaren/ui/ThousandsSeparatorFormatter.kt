/*
 * A visual transformation that inserts grouping dots and pairs the result with a
 * DottedOffsetMapping built from the original length.
 */
package com.tordaren.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// Inserts a dot before every group of three characters counted from the end.
internal object ThousandsSeparatorFormatter : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val dots = text.text
        val immutable = dots.length
        val sb = StringBuilder()
        var next = 0
        var index = 0
        for (ch in dots.toCharArray()) {
            next = index + 1
            // For "1234567" (length 7), dots go before index 1 and index 4, giving "1.234.567".
            // For "123456" only index 3 qualifies, giving "123.456". Index 0 is excluded, so there
            // is no leading dot.
            if (index > 0 && (immutable - index) % 3 == 0) {
                sb.append('.')
            }

            sb.append(ch)
            index = next
        }

        return TransformedText(AnnotatedString(sb.toString()), DottedOffsetMapping(immutable))
    }
}
