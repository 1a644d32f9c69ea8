package app.colors

import androidx.compose.ui.graphics.Color

/* Named colours of the app palette (app.typography.ColorPalette) these screens import. */

val TextDark: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val TextGrey: Color = Color(app.typography.ColorPalette.colorOnSecondary.toULong())
