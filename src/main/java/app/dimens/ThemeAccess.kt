/*
 * Forwards the dimension and text-style accessors to app.theme, each offered both as a composable
 * function and as a composable property getter, so callers can use either form.
 */
package app.dimens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.typography.CustomTypography
import app.typography.Dimensions

/* The theme accessors (app.theme) under the names these screens import. */

@Composable fun dimens(): app.theme.AppDimens = app.theme.dimens()
val dimens: app.theme.AppDimens @Composable get() = app.theme.dimens
/**
 * Takes the Composer and change flags as plain parameters and returns Dimensions, not AppDimens.
 * The JvmName keeps its JVM signature apart from the composable dimens().
 */
@JvmName("dimensCompiled") fun dimens(composer: Composer, changed: Int): Dimensions = app.theme.dimens(composer, changed)
@Composable fun textStyles(): CustomTypography = app.theme.textStyles()
val textStyles: CustomTypography @Composable get() = app.theme.textStyles
