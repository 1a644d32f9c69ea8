/*
 * Gives the screens in this package the theme accessors of app.theme under the same names. Each
 * dimension or typography name comes in three forms, and every one delegates to its app.theme
 * namesake: a composable function, a property with a composable getter, and a plain function that
 * takes a Composer and changed flags. That plain function is renamed on the JVM so its signature
 * does not clash with the composable function of the same name. The three colour properties are
 * ordinary getters that read the palette on each access, so they work outside composition.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.typography.CustomTypography
import app.typography.Dimensions

/* The theme accessors (app.theme) under the names these screens import. */

@Composable fun appDimensions(): app.theme.AppDimens = app.theme.appDimensions()
val appDimensions: app.theme.AppDimens @Composable get() = app.theme.appDimensions
/**
 * The explicit-composer overloads return app.typography.Dimensions, not AppDimens, which matches
 * the type of the app.theme overload they call.
 */
@JvmName("appDimensionsCompiled") fun appDimensions(composer: Composer, changed: Int): Dimensions = app.theme.appDimensions(composer, changed)
@Composable fun appSpacing(): app.theme.AppDimens = app.theme.appSpacing()
val appSpacing: app.theme.AppDimens @Composable get() = app.theme.appSpacing
@JvmName("appSpacingCompiled") fun appSpacing(composer: Composer, changed: Int): Dimensions = app.theme.appSpacing(composer, changed)
@Composable fun appTypography(): CustomTypography = app.theme.appTypography()
val appTypography: CustomTypography @Composable get() = app.theme.appTypography
@JvmName("appTypographyCompiled") fun appTypography(composer: Composer, changed: Int): CustomTypography = app.theme.appTypography(composer, changed)
@Composable fun dimens(): app.theme.AppDimens = app.theme.dimens()
val dimens: app.theme.AppDimens @Composable get() = app.theme.dimens
@JvmName("dimensCompiled") fun dimens(composer: Composer, changed: Int): Dimensions = app.theme.dimens(composer, changed)
@Composable fun dimensions(): app.theme.AppDimens = app.theme.dimensions()
val dimensions: app.theme.AppDimens @Composable get() = app.theme.dimensions
@JvmName("dimensionsCompiled") fun dimensions(composer: Composer, changed: Int): Dimensions = app.theme.dimensions(composer, changed)
val ScreenBackground: androidx.compose.ui.graphics.Color get() = app.theme.ColorPalette.ScreenBackground
val CardBackground: androidx.compose.ui.graphics.Color get() = app.theme.ColorPalette.CardBackground
val OverlayColor: androidx.compose.ui.graphics.Color get() = app.theme.ColorPalette.Overlay
