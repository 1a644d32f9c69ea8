/*
 * Makes app.theme's typography accessors available in app.typography, so callers in both packages
 * read the same local and the same text-style object.
 */
package app.typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.typography.CustomTypography
import app.typography.Dimensions

/* The theme accessors (app.theme) under the names these screens import. */

val AppFontFamily get() = app.theme.AppFontFamily
typealias FontWeights = app.theme.FontWeights
val LocalAppTypography get() = app.theme.LocalAppTypography
@Composable fun typography(): CustomTypography = app.theme.typography()
val typography: CustomTypography @Composable get() = app.theme.typography
@JvmName("typographyCompiled") fun typography(composer: Composer, changed: Int): CustomTypography = app.theme.typography(composer, changed)
fun typography(composer: Composer): CustomTypography = app.theme.typography(composer)
/**
 * LocalCustomTypography and LocalAppTypography both return the single local from app.theme.
 */
val LocalCustomTypography get() = app.theme.LocalAppTypography
