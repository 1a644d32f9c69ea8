@file:JvmName("SdkUtilsComposables")

package app.events

import androidx.compose.runtime.Composable
import app.theme.AppDimens
import app.typography.CustomTypography

/* The theme accessors (app.theme) as the composable calls Kotlin screens make on SdkUtils. */

@Composable fun SdkUtils.Companion.getAdaptiveLayoutSpec(): AppDimens = app.theme.getAdaptiveLayoutSpec()
@Composable fun SdkUtils.Companion.getLocalDimens(): AppDimens = app.theme.dimens()
@Composable fun SdkUtils.Companion.dimensions(): AppDimens = app.theme.dimensions()
@Composable fun SdkUtils.Companion.getLocalThemeColors(): CustomTypography = app.theme.getLocalThemeColors()
/** The same in the compiled form (the composer passed in) the counselling slots call. */
fun SdkUtils.Companion.getLocalThemeColors(composer: androidx.compose.runtime.Composer): CustomTypography = app.theme.getLocalThemeColors(composer)
@Composable fun SdkUtils.Companion.getTypography(): CustomTypography = app.theme.typography()
