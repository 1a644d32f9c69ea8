// Adapter for material3's dark colour tokens (androidx.compose.material3.tokens.ColorDarkTokens,
// read through darkColorScheme()'s defaults) as packed colour longs for the theme's Java.
package app.tokens

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Reads each dark-scheme colour once, when the object is first used, from darkColorScheme()'s
 * defaults. It exposes the colour's packed 64 bits (Color.value, a ULong) unchanged as a Long
 * static field, so Java reads a plain long.
 */
object ColorTokens {
    private val d = darkColorScheme()
    private fun v(c: Color): Long = c.value.toLong()

    @JvmField val primaryContainer = v(d.primaryContainer)
    @JvmField val onPrimaryContainer = v(d.onPrimaryContainer)
    @JvmField val inversePrimary = v(d.inversePrimary)
    @JvmField val onSecondary = v(d.onSecondary)
    @JvmField val secondaryContainer = v(d.secondaryContainer)
    @JvmField val onSecondaryContainer = v(d.onSecondaryContainer)
    @JvmField val tertiary = v(d.tertiary)
    @JvmField val onTertiary = v(d.onTertiary)
    @JvmField val tertiaryContainer = v(d.tertiaryContainer)
    @JvmField val onTertiaryContainer = v(d.onTertiaryContainer)
    @JvmField val background = v(d.background)
    @JvmField val onBackground = v(d.onBackground)
    @JvmField val surface = v(d.surface)
    @JvmField val onSurface = v(d.onSurface)
    @JvmField val surfaceVariant = v(d.surfaceVariant)
    @JvmField val onSurfaceVariant = v(d.onSurfaceVariant)
    @JvmField val inverseSurface = v(d.inverseSurface)
    @JvmField val inverseOnSurface = v(d.inverseOnSurface)
    @JvmField val error = v(d.error)
    @JvmField val onError = v(d.onError)
    @JvmField val errorContainer = v(d.errorContainer)
    @JvmField val onErrorContainer = v(d.onErrorContainer)
    @JvmField val outline = v(d.outline)
    @JvmField val outlineVariant = v(d.outlineVariant)
    @JvmField val scrim = v(d.scrim)
    @JvmField val surfaceBright = v(d.surfaceBright)
    @JvmField val surfaceContainerHigh = v(d.surfaceContainerHigh)
    @JvmField val surfaceContainerHighest = v(d.surfaceContainerHighest)
    @JvmField val surfaceContainerLow = v(d.surfaceContainerLow)
    @JvmField val surfaceContainerLowest = v(d.surfaceContainerLowest)
    @JvmField val surfaceDim = v(d.surfaceDim)
    @JvmField val surfaceContainer = v(d.surfaceContainer)
}
