package com.tordaren.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.tordaren.ui.composeWith

/**
 * The alert glyph of the section headers: PathCanvas in its compiled form, with the arguments in
 * the order the decompiled callers pass them (changed flags, raw colour, composer, modifier).
 */
object AlertSections {
    @JvmStatic
    fun ShowAlertSection(changed: Int, color: Long, composer: Composer, modifier: Modifier) =
        composeWith(composer) { PathCanvas(modifier, Color(color.toULong())) }
}
