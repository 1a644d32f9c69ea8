package app.ui.colors

import androidx.compose.ui.graphics.Color

/* Named colours of the app palette (app.typography.ColorPalette) the course detail screens import. */

val DividerColor: Color = Color(app.typography.ColorPalette.dividerColor.toULong())
val TextColorPrimary: Color = Color(app.typography.ColorPalette.textPrimary.toULong())
