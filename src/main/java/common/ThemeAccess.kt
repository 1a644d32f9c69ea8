/*
 * Forwards the theme's spacing and text styles under local names, as composable functions and as
 * composable properties, plus a spacing that takes the composer and change mask directly.
 */
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.typography.CustomTypography
import app.typography.Dimensions

/* The theme accessors (app.theme) under the names these screens import. */

@Composable fun spacing(): app.theme.AppDimens = app.theme.spacing()
val spacing: app.theme.AppDimens @Composable get() = app.theme.spacing
@JvmName("spacingCompiled") fun spacing(composer: Composer, changed: Int): Dimensions = app.theme.spacing(composer, changed)
@Composable fun textStyles(): CustomTypography = app.theme.textStyles()
val textStyles: CustomTypography @Composable get() = app.theme.textStyles
