/*
 * Names colours of the app palette for these screens. Each one turns a palette value into a ULong
 * and passes it to Compose's Color constructor. Many names share one palette entry, so changing an
 * entry recolours every name that reads it. The values are top-level vals: they are computed once,
 * when this file's properties are first used, and not on each composition.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/* Named colours of the app palette (app.typography.ColorPalette) these screens import. */

val ArrowTint: Color = Color(app.typography.ColorPalette.colorOutline.toULong())
/**
 * ArrowTint, BannerPlaceholderColor, PlaceholderColor and GrayText all read colorOutline.
 */
val BannerPlaceholderColor: Color = Color(app.typography.ColorPalette.colorOutline.toULong())
val BodyTextColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val BorderColor: Color = Color(app.typography.ColorPalette.colorGrayDA.toULong())
val CalloutBackgroundColor: Color = Color(app.typography.ColorPalette.colorLavenderE5.toULong())
val CardBackgroundColor: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
val CardBorderColor: Color = Color(app.typography.ColorPalette.colorGrayDA.toULong())
val CardFooterBackground: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
val CategoryBackgroundColor: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
val CategoryTextColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val GaugeTrackColor: Color = Color(app.typography.ColorPalette.colorGrayE0.toULong())
val HeadingAltColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val HeadingColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val HeadingTextColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val ImageBackgroundColor: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
/**
 * InfoIconColor is the only name here on colorBlue, and PrimaryColor the only one on
 * colorThemePrimary.
 */
val InfoIconColor: Color = Color(app.typography.ColorPalette.colorBlue.toULong())
/**
 * LightColorSchemeDefaults and LocalTextStyles are single Color values on colorGray2C, the same
 * entry as BodyTextColor, HeadingColor and DarkText.
 */
val LightColorSchemeDefaults: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val LocalTextStyles: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val PlaceholderColor: Color = Color(app.typography.ColorPalette.colorOutline.toULong())
val PrimaryColor: Color = Color(app.typography.ColorPalette.colorThemePrimary.toULong())
val SecondaryTextColor: Color = Color(app.typography.ColorPalette.colorOnSecondary.toULong())
/**
 * StripEndColor and StripStartColor both read colorLavenderE5, as do CalloutBackgroundColor and
 * TooltipBackground.
 */
val StripEndColor: Color = Color(app.typography.ColorPalette.colorLavenderE5.toULong())
val StripStartColor: Color = Color(app.typography.ColorPalette.colorLavenderE5.toULong())
val SubtitleTextColor: Color = Color(app.typography.ColorPalette.colorOnSecondary.toULong())
val SurfaceColor: Color = Color(app.typography.ColorPalette.colorWhite.toULong())
val TitleTextColor: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val TooltipBackground: Color = Color(app.typography.ColorPalette.colorLavenderE5.toULong())
/** The enrol form's consent text: its grey lead-in and the darker note. */
val GrayText: Color = Color(app.typography.ColorPalette.colorOutline.toULong())
val DarkText: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
