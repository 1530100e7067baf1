package com.tordaren.ui.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.tordaren.ui.composeWith

// The components ScreenContentLambda7 calls under names the tree does not use.

/** The road-alert type names: getTypeLabel ("police" -> "Policía", ...). */
object IncidentTypes {
    fun label(type: String): String = getTypeLabel(type)
}

/** A plain surface around the given content (ScreenContentLambda7 index 3, the scaffold's bottom bar). */
object DialogContainer {
    fun show(content: (Composer, Int) -> Any?, composer: Composer, changed: Int) = composeWith(composer) {
        Surface {
            content(currentComposer, 0)
        }
    }
}
