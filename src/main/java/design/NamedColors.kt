package design

import androidx.compose.ui.graphics.Color

/* Named colours of the app palette (app.typography.ColorPalette) these screens import. */

val Borders: Color = Color(app.typography.ColorPalette.colorGrayDA.toULong())
