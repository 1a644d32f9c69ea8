/*
 * Re-exports app.theme under the theme package: type aliases for its types, getters for its font
 * family and typography local, and accessor forwards. Most accessors come in three forms: a
 * @Composable function, a @Composable property and a Composer-taking function. Each form only
 * calls the app.theme member of the same name.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.typography.CustomTypography
import app.typography.Dimensions

/* The theme accessors (app.theme) under the names these screens import. */

typealias AdaptiveLayoutSpec = app.theme.AdaptiveLayoutSpec
typealias AppDimens = app.theme.AppDimens
/**
 * This is a getter, not a stored value, so each read calls app.theme.AppFontFamily again.
 */
val AppFontFamily get() = app.theme.AppFontFamily
typealias AppFonts = app.theme.AppFonts
typealias AppTheme = app.theme.AppTheme
typealias AppTypography = app.theme.AppTypography
/**
 * The getter also reads app.theme.LocalAppTypography again on each access.
 */
val LocalAppTypography get() = app.theme.LocalAppTypography
typealias ThemeLocals = app.theme.ThemeLocals
/**
 * adaptiveLayoutSpec returns AppDimens, while its Composer-taking form returns Dimensions.
 */
@Composable fun adaptiveLayoutSpec(): app.theme.AppDimens = app.theme.adaptiveLayoutSpec()
@JvmName("adaptiveLayoutSpecCompiled") fun adaptiveLayoutSpec(composer: Composer, changed: Int): Dimensions = app.theme.adaptiveLayoutSpec(composer, changed)
@Composable fun appDimens(): app.theme.AppDimens = app.theme.appDimens()
val appDimens: app.theme.AppDimens @Composable get() = app.theme.appDimens
@JvmName("appDimensCompiled") fun appDimens(composer: Composer, changed: Int): Dimensions = app.theme.appDimens(composer, changed)
@Composable fun appDimensions(): app.theme.AppDimens = app.theme.appDimensions()
val appDimensions: app.theme.AppDimens @Composable get() = app.theme.appDimensions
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
@Composable fun typography(): CustomTypography = app.theme.typography()
val typography: CustomTypography @Composable get() = app.theme.typography
@JvmName("typographyCompiled") fun typography(composer: Composer, changed: Int): CustomTypography = app.theme.typography(composer, changed)
/**
 * This fourth form takes only the Composer, with no changed flags, and calls the one-argument
 * app.theme.typography.
 */
fun typography(composer: Composer): CustomTypography = app.theme.typography(composer)

/** The same spacing set and typography as MaterialTheme members (the course detail screen's MaterialTheme.dimens, .appTypography). */
val androidx.compose.material3.MaterialTheme.dimens: app.theme.AppDimens @Composable get() = app.theme.dimens
/**
 * These extensions let callers write MaterialTheme.dimens and MaterialTheme.appTypography. The
 * receiver is not read, and the values come from app.theme.
 */
val androidx.compose.material3.MaterialTheme.appTypography: CustomTypography @Composable get() = app.theme.appTypography
