/*
 * Draws the contents of a Coil SubcomposeAsyncImage slot as a plain icon, and the choice of icon
 * depends only on a fixed case number. Each instance is a Function4 that Compose calls with the
 * image scope, the painter state, the composer and the change flags. It ignores the scope and the
 * state and passes its chosen painter, label and tint to ButtonComposables.icon.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.getTextPrimary
import app.theme.getTextSecondary
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import app.ui.lazy.ButtonComposables
import graphics.ColorTokens
import icons.IconProvider
import icons.MenuIconProvider
import icons.PlaceholderPainterProvider

/**
 * caseIndex is fixed when the object is built, so a given instance always draws the same icon. Any
 * value outside 0 to 3 falls through to the placeholder that fills its slot.
 */
internal class ImageSlotContent(val caseIndex: Int) : Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State, Composer, Int, Unit> {
    override fun invoke(subcomposeScope: SubcomposeAsyncImageScope, asyncImageState: AsyncImagePainter.State, composer: Composer, i: Int) {
        // The chain starts from the empty Modifier, so each branch adds only its own size or
        // padding.
        val modifier = Modifier
        // Nothing changed since the last composition: let the composer skip this group
        if ((i and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (this.caseIndex) {
            0 -> ButtonComposables.icon(icon = IconProvider.icon(), contentDescription = null, modifier = null, tint = getTextSecondary(), composer = composer, changed = 3120, defaults = 4)
            1 -> {
                ButtonComposables.icon(icon = PlaceholderPainterProvider.placeholderIcon(), contentDescription = "Perfil Zoom", modifier = modifier.size(200.dp), tint = getTextPrimary(), composer = composer, changed = 3504, defaults = 0)
            }

            2 -> {
                ButtonComposables.icon(icon = MenuIconProvider.menuIcon(), contentDescription = "Menú", modifier = modifier.padding(6.dp), tint = ColorTokens.menuIconTint, composer = composer, changed = 3504, defaults = 0)
            }

            // Same 200 dp placeholder as case 1; only the content description text differs.
            3 -> {
                ButtonComposables.icon(icon = PlaceholderPainterProvider.placeholderIcon(), contentDescription = "Profile", modifier = modifier.size(200.dp), tint = getTextPrimary(), composer = composer, changed = 3504, defaults = 0)
            }

            else -> {
                ButtonComposables.icon(icon = PlaceholderPainterProvider.placeholderIcon(), contentDescription = null, modifier = modifier.fillMaxSize(), tint = getTextSecondary(), composer = composer, changed = 3504, defaults = 0)
            }
        }
    }
}
