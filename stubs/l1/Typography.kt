// Stand-in members: androidx.compose.material3.Typography keeps its real name; its R8-renamed field e (the 5th TextStyle field, headlineMedium; R8 names follow field order, a guess) is read as `MaterialTheme.typography.e`.
package l1

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Typography.headlineMedium (R8 field e). */
val Typography.e: TextStyle get() = headlineMedium
