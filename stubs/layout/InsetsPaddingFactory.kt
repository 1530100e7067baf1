// Stand-in name: layout.InsetsPaddingFactory is a composed-modifier factory lambda (R8-merged lambda class: arity, id) of foundation-layout's window-insets padding; taken to be imePadding() (the one caller pads a bottom sheet with text fields): a guess.
package layout

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class InsetsPaddingFactory(@JvmField val arity: Int, @JvmField val id: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.imePadding()
}
