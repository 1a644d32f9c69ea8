/*
 * Offers the app.theme dimension and typography accessors under this package, each as a
 * @Composable function, a @Composable getter and a Composer-taking call.
 */
package styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.typography.CustomTypography
import app.typography.Dimensions

/* The theme accessors (app.theme) under the names these screens import. */

@Composable fun appDimens(): app.theme.AppDimens = app.theme.appDimens()
val appDimens: app.theme.AppDimens @Composable get() = app.theme.appDimens
@JvmName("appDimensCompiled") fun appDimens(composer: Composer, changed: Int): Dimensions = app.theme.appDimens(composer, changed)
@Composable fun appTypography(): CustomTypography = app.theme.appTypography()
val appTypography: CustomTypography @Composable get() = app.theme.appTypography
/**
 * The typography accessor is separated the same way.
 */
@JvmName("appTypographyCompiled") fun appTypography(composer: Composer, changed: Int): CustomTypography = app.theme.appTypography(composer, changed)
