@file:JvmName("BrandMarkKt")

package com.tordaren.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The glyph of the help sheet's header under the name the settings slots call it: the same compiled
 * PathCanvas call as AlertSections.ShowAlertSection (changed flags, raw colour, composer, modifier).
 */
fun BrandMark(changed: Int, color: Long, composer: Composer, modifier: Modifier) =
    AlertSections.ShowAlertSection(changed, color, composer, modifier)
