// Adapter for material3's colour-scheme facade (androidx.compose.material3.ColorSchemeKt):
// LocalColorScheme, and lightColorScheme(primary, onPrimary, secondary) as the theme's Java calls it
// (R8's default mask dropped), and the full 36-colour ColorScheme constructor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coursedetail

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object ThemeColors {
    @JvmField val localColorScheme: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /**
     * The mask is ignored, so primary, onPrimary and secondary are always applied even where a
     * default bit is set for them, unlike the compiled library call, which uses its own default
     * for each set bit; every other colour is lightColorScheme's default.
     */
    @JvmStatic fun fromColors(primary: Long, onPrimary: Long, secondary: Long, mask: Int): ColorScheme =
        lightColorScheme(primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()), secondary = Color(secondary.toULong()))

    @JvmStatic fun scheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
        onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long,
        error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long,
        outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long,
        surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, surfaceDim: Long,
    ): ColorScheme {
        fun c(v: Long) = Color(v.toULong())
        return ColorScheme(
            c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary),
            c(secondary), c(onSecondary), c(secondaryContainer), c(onSecondaryContainer),
            c(tertiary), c(onTertiary), c(tertiaryContainer), c(onTertiaryContainer),
            c(background), c(onBackground), c(surface), c(onSurface), c(surfaceVariant),
            c(onSurfaceVariant), c(surfaceTint), c(inverseSurface), c(inverseOnSurface),
            c(error), c(onError), c(errorContainer), c(onErrorContainer), c(outline),
            c(outlineVariant), c(scrim), c(surfaceBright), c(surfaceContainer),
            c(surfaceContainerHigh), c(surfaceContainerHighest), c(surfaceContainerLow),
            c(surfaceContainerLowest), c(surfaceDim),
        )
    }
}
