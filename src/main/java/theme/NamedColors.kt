/*
 * Turns entries of app.typography.ColorPalette into Compose Color values, read once when these
 * properties are first initialised. Color(ULong) takes the value as the packed colour, unchanged.
 * Several names share one entry: colorGray2C backs ActionBackground, ClearFilterColor,
 * HeadingColor, IconTextColor, PrimaryTextColor, SectionBackgroundColor, SectionTitleColor and
 * both Speaker colours, so changing it changes all of them.
 */
package theme

import androidx.compose.ui.graphics.Color

/* Named colours of the app palette (app.typography.ColorPalette) these screens import. */

val ActionBackground: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
/**
 * colorOnSecondary backs CaptionColor, LabelColor and TextSecondary.
 */
val CaptionColor: Color = Color(app.typography.ColorPalette.colorOnSecondary.toULong())
/**
 * colorWhite backs CardBackground, SheetBackgroundColor and TabRowContainerColor.
 */
val CardBackground: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
val ClearFilterColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
/**
 * colorOutline backs DisabledButtonColor, DisabledColor, Gray, InitialsColor and
 * RadioDisabledColor.
 */
val DisabledButtonColor: Color = Color(app.typography.ColorPalette.colorOutline.toULong())
val DisabledColor: Color = Color(app.typography.ColorPalette.colorOutline.toULong())
val Gray: Color = Color(app.typography.ColorPalette.colorOutline.toULong())
val HeadingColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val IconTextColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val InitialsColor: Color = Color(app.typography.ColorPalette.colorOutline.toULong())
val LabelColor: Color = Color(app.typography.ColorPalette.colorOnSecondary.toULong())
/**
 * NavyBlue200 and NavyBlue300 both read colorBlue, so the two are equal.
 */
val NavyBlue200: Color = Color(app.typography.ColorPalette.colorBlue.toULong())
val NavyBlue300: Color = Color(app.typography.ColorPalette.colorBlue.toULong())
val PrimaryTextColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val RadioDisabledColor: Color = Color(app.typography.ColorPalette.colorOutline.toULong())
/**
 * RadioSelectedColor is the only name built on colorThemePrimary.
 */
val RadioSelectedColor: Color = Color(app.typography.ColorPalette.colorThemePrimary.toULong())
val SectionBackgroundColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val SectionTitleColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val SheetBackgroundColor: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
val SpeakerDesignationColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val SpeakerNameColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val TabRowContainerColor: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
val TextSecondary: Color = Color(app.typography.ColorPalette.colorOnSecondary.toULong())
/**
 * VerifiedTint is the only name built on colorSecondary.
 */
val VerifiedTint: Color = Color(app.typography.ColorPalette.colorSecondary.toULong())

/** The image colour filters the home banner card names: DEFAULT is none. */
object ColorValues {
    // A null filter draws the banner image unfiltered.
    val DEFAULT: androidx.compose.ui.graphics.ColorFilter? = null
}
