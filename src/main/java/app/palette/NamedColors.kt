/*
 * Gives the screens named Compose colors. Each is made from an app.typography.ColorPalette entry,
 * turned into a ULong and passed to Color, which takes that number as its packed value.
 */
package app.palette

import androidx.compose.ui.graphics.Color

/* Named colours of the app palette (app.typography.ColorPalette) these screens import. */

val BadgeBackground: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
val BorderColor: Color = Color(app.typography.ColorPalette.colorGrayDA.toULong())
val CardBackground: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
val RequiredMarkColor: Color = Color(app.typography.ColorPalette.colorTertiary.toULong())
/**
 * BadgeBackground, CardBackground and SelectedBackground all read colorWhite, and BorderColor and
 * SelectedBorder both read colorGrayDA, so changing one palette entry changes every color built
 * from it.
 */
val SelectedBackground: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
val SelectedBorder: Color = Color(app.typography.ColorPalette.colorGrayDA.toULong())
val TextPrimary: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val TextSecondary: Color = Color(app.typography.ColorPalette.colorOnSecondary.toULong())
