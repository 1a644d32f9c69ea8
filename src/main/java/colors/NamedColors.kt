/*
 * Builds Compose Colors from palette entries, each entry read as an unsigned packed colour value.
 * ScreenBackground and TabRowBackground both take the white entry.
 */
package colors

import androidx.compose.ui.graphics.Color

/* Named colours of the app palette (app.typography.ColorPalette) these screens import. */

val Black: Color = Color(app.typography.ColorPalette.colorBlack.toULong())
val HeaderTextColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val LightGray: Color = Color(app.typography.ColorPalette.colorGrayE0.toULong())
/**
 * Red follows the palette's tertiary entry, not a red of its own.
 */
val Red: Color = Color(app.typography.ColorPalette.colorTertiary.toULong())
val ScreenBackground: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
val TabRowBackground: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
