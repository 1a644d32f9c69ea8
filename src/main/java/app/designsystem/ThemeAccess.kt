/*
 * Forwards the app.theme typography and dimension accessors so screens here need one import;
 * dimensions and typography each come as a composable function, a composable property and a plain
 * overload taking Composer and change flags.
 */
package app.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.typography.CustomTypography
import app.typography.Dimensions

/* The theme accessors (app.theme) under the names these screens import. */

typealias AppTheme = app.theme.AppTheme
val LocalAppTypography get() = app.theme.LocalAppTypography
@Composable fun appDimensions(): app.theme.AppDimens = app.theme.appDimensions()
val appDimensions: app.theme.AppDimens @Composable get() = app.theme.appDimensions
/**
 * The separate JVM name keeps this plain overload apart from the composable appDimensions(); it
 * returns Dimensions, not AppDimens.
 */
@JvmName("appDimensionsCompiled") fun appDimensions(composer: Composer, changed: Int): Dimensions = app.theme.appDimensions(composer, changed)
@Composable fun appTypography(): CustomTypography = app.theme.appTypography()
val appTypography: CustomTypography @Composable get() = app.theme.appTypography
@JvmName("appTypographyCompiled") fun appTypography(composer: Composer, changed: Int): CustomTypography = app.theme.appTypography(composer, changed)
