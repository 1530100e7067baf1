// Stand-in name: d1.e1_2 is androidx.compose.foundation.text.KeyboardOptions (R8 name); `e1_2(keyboardType, mask)` is its default-arguments constructor, which R8 cut down to the keyboard type (KeyboardType's int value) and the default mask.
package d1

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(keyboardType = type); every other argument keeps its default (the mask always says so). */
fun e1_2(keyboardType: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = when (keyboardType) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    }
)
