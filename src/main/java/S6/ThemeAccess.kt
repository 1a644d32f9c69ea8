/*
 * Each accessor forwards straight to its app.theme counterpart and keeps no state. appDimens,
 * appTypography and getAdaptiveLayoutSpec also come in a form that takes the Composer and changed
 * value explicitly. Those forms are renamed with @JvmName because a @Composable function compiles
 * to the same (Composer, Int) parameter list, and the two would clash without separate JVM names.
 */
package S6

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
@JvmName("appTypographyCompiled") fun appTypography(composer: Composer, changed: Int): CustomTypography = app.theme.appTypography(composer, changed)
@Composable fun getAdaptiveLayoutSpec(): app.theme.AppDimens = app.theme.getAdaptiveLayoutSpec()
@JvmName("getAdaptiveLayoutSpecCompiled") fun getAdaptiveLayoutSpec(composer: Composer, changed: Int): Dimensions = app.theme.getAdaptiveLayoutSpec(composer, changed)
@Composable fun getLocalThemeColors(): CustomTypography = app.theme.getLocalThemeColors()
fun getLocalThemeColors(composer: Composer): CustomTypography = app.theme.getLocalThemeColors(composer)
/* The layer clip (SdkUtils.applyTransparentLayer) under the name the counselling card content imports. */
fun applyTransparentLayer(modifier: androidx.compose.ui.Modifier, shape: s0.T): androidx.compose.ui.Modifier =
    app.events.SdkUtils.applyTransparentLayer(modifier, shape)
