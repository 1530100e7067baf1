// Stand-in name: app.ui.lazy.e2_2 is androidx.compose.material3.ColorScheme (R8 name); e2_2(36 colours) = its constructor, colours as packed longs.
package app.ui.lazy

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

typealias e2_2 = ColorScheme

/** ColorScheme(primary, onPrimary, ..., surfaceDim): the 36 colours in constructor order, raw Color longs. */
fun e2_2(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
    tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
    onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long,
    error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long,
    outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long,
    surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
    surfaceContainerLowest: Long, surfaceDim: Long,
): ColorScheme = ColorScheme(
    Color(primary.toULong()), Color(onPrimary.toULong()), Color(primaryContainer.toULong()),
    Color(onPrimaryContainer.toULong()), Color(inversePrimary.toULong()), Color(secondary.toULong()),
    Color(onSecondary.toULong()), Color(secondaryContainer.toULong()), Color(onSecondaryContainer.toULong()),
    Color(tertiary.toULong()), Color(onTertiary.toULong()), Color(tertiaryContainer.toULong()),
    Color(onTertiaryContainer.toULong()), Color(background.toULong()), Color(onBackground.toULong()),
    Color(surface.toULong()), Color(onSurface.toULong()), Color(surfaceVariant.toULong()),
    Color(onSurfaceVariant.toULong()), Color(surfaceTint.toULong()), Color(inverseSurface.toULong()),
    Color(inverseOnSurface.toULong()), Color(error.toULong()), Color(onError.toULong()),
    Color(errorContainer.toULong()), Color(onErrorContainer.toULong()), Color(outline.toULong()),
    Color(outlineVariant.toULong()), Color(scrim.toULong()), Color(surfaceBright.toULong()),
    Color(surfaceContainer.toULong()), Color(surfaceContainerHigh.toULong()),
    Color(surfaceContainerHighest.toULong()), Color(surfaceContainerLow.toULong()),
    Color(surfaceContainerLowest.toULong()), Color(surfaceDim.toULong()),
)
