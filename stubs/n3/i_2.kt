// Stand-in name: n3.i_2 is androidx.compose.ui.text.style.TextAlign (R8 name; boxed): `i_2(value)` boxes a TextAlign value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), a() is TextAlign.Center (guess from its use: the centred code-step message).
package n3

import androidx.compose.ui.text.style.TextAlign

object i_2 {
    /** The TextAlign with this value. */
    operator fun invoke(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    /** TextAlign.Center. */
    @JvmStatic
    fun a(): TextAlign = TextAlign.Center
}
