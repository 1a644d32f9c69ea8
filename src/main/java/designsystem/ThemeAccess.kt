/*
 * Re-exposes app.theme's dimension, spacing and typography accessors in three forms, each
 * forwarding to the app.theme member of the same name. The forms are a @Composable function, a
 * @Composable property getter, and a function taking Composer and changed directly. The direct
 * form returns Dimensions rather than AppDimens.
 */
package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.typography.CustomTypography
import app.typography.Dimensions

/* The theme accessors (app.theme) under the names these screens import. */

typealias AppTheme = app.theme.AppTheme
@Composable fun appDimensions(): app.theme.AppDimens = app.theme.appDimensions()
val appDimensions: app.theme.AppDimens @Composable get() = app.theme.appDimensions
@JvmName("appDimensionsCompiled") fun appDimensions(composer: Composer, changed: Int): Dimensions = app.theme.appDimensions(composer, changed)
@Composable fun appSpacing(): app.theme.AppDimens = app.theme.appSpacing()
val appSpacing: app.theme.AppDimens @Composable get() = app.theme.appSpacing
@JvmName("appSpacingCompiled") fun appSpacing(composer: Composer, changed: Int): Dimensions = app.theme.appSpacing(composer, changed)
@Composable fun appTypography(): CustomTypography = app.theme.appTypography()
val appTypography: CustomTypography @Composable get() = app.theme.appTypography
@JvmName("appTypographyCompiled") fun appTypography(composer: Composer, changed: Int): CustomTypography = app.theme.appTypography(composer, changed)
@Composable fun spacing(): app.theme.AppDimens = app.theme.spacing()
val spacing: app.theme.AppDimens @Composable get() = app.theme.spacing
@JvmName("spacingCompiled") fun spacing(composer: Composer, changed: Int): Dimensions = app.theme.spacing(composer, changed)
@Composable fun typography(): CustomTypography = app.theme.typography()
val typography: CustomTypography @Composable get() = app.theme.typography
@JvmName("typographyCompiled") fun typography(composer: Composer, changed: Int): CustomTypography = app.theme.typography(composer, changed)
/**
 * The only accessor that takes a Composer without the changed flags.
 */
fun typography(composer: Composer): CustomTypography = app.theme.typography(composer)
