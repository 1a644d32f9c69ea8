@file:OptIn(InternalComposeApi::class)

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.typography.CustomTypography
import app.typography.Dimensions
import app.typography.ShapeTokens
import app.typography.TypographyTokens

/*
 * The theme's accessors under the names the screens use: the text styles (CustomTypography,
 * provided by ThemeProvider) and the spacing set (Dimensions: ShapeTokens' two locals, picked by
 * screen width as app.events.SdkUtils.getAdaptiveLayoutSpec does). Calls that pass the composer
 * (the compiled form) get the raw Dimensions (Dp values as floats); the plain forms get AppDimens,
 * whose members are Dp.
 */

@Suppress("UNCHECKED_CAST")
val LocalAppTypography: ProvidableCompositionLocal<CustomTypography>
    get() = TypographyTokens.defaultTextShape as ProvidableCompositionLocal<CustomTypography>

/** The spacing set for the screen width: 320dp and less take the second local. */
@Composable
fun currentDimensions(): Dimensions {
    val local = if (LocalConfiguration.current.screenWidthDp > 320) ShapeTokens.cornerSmallShape else ShapeTokens.cornerLargeShape
    return local.current as Dimensions
}

@Composable fun appTypography(): CustomTypography = LocalAppTypography.current
val appTypography: CustomTypography @Composable get() = LocalAppTypography.current
@JvmName("appTypographyCompiled") fun appTypography(composer: Composer, changed: Int): CustomTypography = composer.consume(LocalAppTypography)
@Composable fun typography(): CustomTypography = LocalAppTypography.current
val typography: CustomTypography @Composable get() = LocalAppTypography.current
fun typography(composer: Composer): CustomTypography = composer.consume(LocalAppTypography)
@JvmName("typographyCompiled") fun typography(composer: Composer, changed: Int): CustomTypography = composer.consume(LocalAppTypography)

@Composable fun getAdaptiveLayoutSpec(): AppDimens = AppDimens(currentDimensions())
@JvmName("getAdaptiveLayoutSpecCompiled") fun getAdaptiveLayoutSpec(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
@Composable fun adaptiveLayoutSpec(): AppDimens = AppDimens(currentDimensions())
@JvmName("adaptiveLayoutSpecCompiled") fun adaptiveLayoutSpec(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
@Composable fun dimens(): AppDimens = AppDimens(currentDimensions())
val dimens: AppDimens @Composable get() = AppDimens(currentDimensions())
@JvmName("dimensCompiled") fun dimens(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
@Composable fun appDimens(): AppDimens = AppDimens(currentDimensions())
val appDimens: AppDimens @Composable get() = AppDimens(currentDimensions())
@JvmName("appDimensCompiled") fun appDimens(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
@Composable fun appDimensions(): AppDimens = AppDimens(currentDimensions())
val appDimensions: AppDimens @Composable get() = AppDimens(currentDimensions())
@JvmName("appDimensionsCompiled") fun appDimensions(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
@Composable fun dimensions(): AppDimens = AppDimens(currentDimensions())
val dimensions: AppDimens @Composable get() = AppDimens(currentDimensions())
@JvmName("dimensionsCompiled") fun dimensions(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
@Composable fun spacing(): AppDimens = AppDimens(currentDimensions())
val spacing: AppDimens @Composable get() = AppDimens(currentDimensions())
@JvmName("spacingCompiled") fun spacing(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
@Composable fun appSpacing(): AppDimens = AppDimens(currentDimensions())
val appSpacing: AppDimens @Composable get() = AppDimens(currentDimensions())
@JvmName("appSpacingCompiled") fun appSpacing(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)

internal fun dimensionsOf(composer: Composer): Dimensions {
    val width = composer.consume(LocalConfiguration).screenWidthDp
    return composer.consume(if (width > 320) ShapeTokens.cornerSmallShape else ShapeTokens.cornerLargeShape) as Dimensions
}

@Composable fun getLocalThemeColors(): CustomTypography = LocalAppTypography.current
fun getLocalThemeColors(composer: Composer): CustomTypography = composer.consume(LocalAppTypography)
@Composable fun textStyles(): CustomTypography = LocalAppTypography.current
val textStyles: CustomTypography @Composable get() = LocalAppTypography.current

/** The theme's font family (TypographyTokens' display family). */
val AppFontFamily: FontFamily get() = TypographyTokens.fontFamily

object AppFonts {
    val regular: FontFamily get() = TypographyTokens.fontFamily
}

/** Weights by role. */
object FontWeights {
    val label: FontWeight = FontWeight.SemiBold
    val body: FontWeight = FontWeight.Normal
}

object ThemeLocals {
    val LocalAppTypography: ProvidableCompositionLocal<CustomTypography> get() = app.theme.LocalAppTypography
}

typealias AppTypography = CustomTypography

/** The theme object some screens name. */
object AppTheme {
    val typography: CustomTypography @Composable get() = LocalAppTypography.current
    fun typography(composer: Composer): CustomTypography = composer.consume(LocalAppTypography)
    val dimens: AppDimens @Composable get() = AppDimens(currentDimensions())
    @JvmName("dimensCompiled") fun dimens(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
    val dimensions: AppDimens @Composable get() = AppDimens(currentDimensions())
    @JvmName("dimensionsCompiled") fun dimensions(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
    val spacing: AppDimens @Composable get() = AppDimens(currentDimensions())
    @JvmName("spacingCompiled") fun spacing(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
}

/** The local some screens read the spacing set through (AdaptiveLayoutSpec.current). */
object AdaptiveLayoutSpec {
    val current: AppDimens @Composable get() = AppDimens(currentDimensions())
}

/** The spacing set as Dp, under the names the screens use (each a step of Dimensions). */
class AppDimens(val d: Dimensions) {
    val Dimensions: Dp get() = Dp(d.spaceL)
    val LocalSpaceToBottom: Dp get() = Dp(d.spaceL)
    val ZERO: Dp get() = 0.dp
    val actionIconSize: Dp get() = Dp(d.spaceXxl2)
    val arrowSize: Dp get() = Dp(d.spaceXxl2)
    val avatar: Dp get() = Dp(d.spaceXxl9)
    val avatarSize: Dp get() = Dp(d.spaceXxl9)
    val badgePadding: Dp get() = Dp(d.spacingXs)
    val bannerTop: Dp get() = Dp(d.spaceL)
    val bottomGap: Dp get() = Dp(d.spaceS)
    val bottomInset: Dp get() = Dp(d.spaceL)
    val bottomPadding: Dp get() = Dp(d.spaceL)
    val bottomSpacing: Dp get() = Dp(d.spaceM)
    val buttonHeight: Dp get() = Dp(d.spaceXxl8)
    val buttonHorizontal: Dp get() = Dp(d.spaceL)
    val buttonHorizontalPadding: Dp get() = Dp(d.spaceL)
    val buttonIconSpacing: Dp get() = Dp(d.spaceS)
    val buttonPadding: Dp get() = Dp(d.spaceL)
    val buttonPaddingHorizontal: Dp get() = Dp(d.spaceL)
    val buttonPaddingVertical: Dp get() = Dp(d.spaceL)
    val buttonSize: Dp get() = Dp(d.spaceXxl8)
    val buttonVerticalPadding: Dp get() = Dp(d.spaceL)
    val cardHorizontalSpace: Dp get() = Dp(d.spaceL)
    val cardPadding: Dp get() = Dp(d.spaceL)
    val cardVerticalSpace: Dp get() = Dp(d.spaceL)
    val chipHorizontalPadding: Dp get() = Dp(d.spaceS)
    val chipRowPadding: Dp get() = Dp(d.spaceS)
    val chipSpacing: Dp get() = Dp(d.spaceS)
    val chipsBarHeight: Dp get() = Dp(d.spaceXxl8)
    val contentPadding: Dp get() = Dp(d.spaceL)
    val cornerRadius: Dp get() = Dp(d.spaceS)
    val defaultLimit: Dp get() = Dp(d.spaceL)
    val defaultPadding: Dp get() = Dp(d.spaceL)
    val dialogCornerRadius: Dp get() = Dp(d.spaceS)
    val dimens: Dp get() = Dp(d.spaceL)
    val dividerPadding: Dp get() = Dp(d.spaceL)
    val doubleLarge: Dp get() = Dp(d.spaceXxl4)
    val elevation: Dp get() = Dp(d.spacingXxs)
    val endInset: Dp get() = Dp(d.spaceL)
    val extraHuge: Dp get() = Dp(d.spaceXxl8)
    val extraLarge: Dp get() = Dp(d.spaceXl)
    val extraSmall: Dp get() = Dp(d.spacingXs)
    val extraSmallMargin: Dp get() = Dp(d.spacingXs)
    val extraSmallSpacing: Dp get() = Dp(d.spacingXs)
    val extralowerVerticalSpace: Dp get() = Dp(d.spacingXms)
    val fieldHeight: Dp get() = Dp(d.spaceXxl8)
    val gap: Dp get() = Dp(d.spaceS)
    val gigantic: Dp get() = Dp(d.spaceXxl12)
    val headerHeight: Dp get() = Dp(d.spaceXxl8)
    val headingSpacing: Dp get() = Dp(d.spaceM)
    val horizontalMediumSpace: Dp get() = Dp(d.spaceM)
    val horizontalPadding: Dp get() = Dp(d.spaceL)
    val horizontalSpaceCourseviewer: Dp get() = Dp(d.spaceL)
    val horizontalSpacing: Dp get() = Dp(d.spaceM)
    val huge: Dp get() = Dp(d.spaceXxl4)
    val iconButtonSize: Dp get() = Dp(d.spaceXxl8)
    val iconHeight: Dp get() = Dp(d.spaceXxl8)
    val iconLarge: Dp get() = Dp(d.spaceXxl2)
    val iconPadding: Dp get() = Dp(d.spaceS)
    val iconSize: Dp get() = Dp(d.spaceXxl2)
    val iconSpacing: Dp get() = Dp(d.spaceS)
    val iconStartPadding: Dp get() = Dp(d.spaceL)
    val iconStatSpecMedium: Dp get() = Dp(d.spaceM)
    val iconWidth: Dp get() = Dp(d.spaceXxl2)
    val imageHeight: Dp get() = Dp(d.spaceXxl9)
    val imagePadding: Dp get() = Dp(d.spaceL)
    val imageSize: Dp get() = Dp(d.spaceXxl9)
    val imageSpacing: Dp get() = Dp(d.spaceM)
    val imageWidth: Dp get() = Dp(d.spaceXxl9)
    val indicatorPadding: Dp get() = Dp(d.spacingXs)
    val indicatorSize: Dp get() = Dp(d.spaceXxl2)
    val inset: Dp get() = Dp(d.spaceL)
    val instructorWidth: Dp get() = Dp(d.spaceL)
    val itemGap: Dp get() = Dp(d.spaceS)
    val itemHeight: Dp get() = Dp(d.spaceXxl8)
    val itemPadding: Dp get() = Dp(d.spaceL)
    val itemSpacing: Dp get() = Dp(d.spaceM)
    val labelIconSize: Dp get() = Dp(d.spaceXxl2)
    val large: Dp get() = Dp(d.spaceL)
    val largeIconSize: Dp get() = Dp(d.spaceXxl2)
    val largeMargin: Dp get() = Dp(d.spaceL)
    val largePadding: Dp get() = Dp(d.spaceL)
    val largeSpacing: Dp get() = Dp(d.spaceM)
    val largeWrapPadding: Dp get() = Dp(d.spaceL)
    val lineHeight: Dp get() = Dp(d.spaceXxl8)
    val lineSpacing: Dp get() = Dp(d.spacingXxs)
    val listPadding: Dp get() = Dp(d.spaceL)
    val listSpacing: Dp get() = Dp(d.spaceM)
    val locationIconSpacing: Dp get() = Dp(d.spaceS)
    val logoSize: Dp get() = Dp(d.spaceXxl9)
    val massive: Dp get() = Dp(d.spaceXxl12)
    val medium: Dp get() = Dp(d.spaceM)
    val mediumLarge: Dp get() = Dp(d.spaceMl)
    val mediumMargin: Dp get() = Dp(d.spaceM)
    val mediumPadding: Dp get() = Dp(d.spaceM)
    val mediumSmall: Dp get() = Dp(d.spaceM)
    val mediumSpacing: Dp get() = Dp(d.spaceM)
    val padding: Dp get() = Dp(d.spaceL)
    val paddingBottom: Dp get() = Dp(d.spaceL)
    val paddingExtraLarge: Dp get() = Dp(d.spaceXl)
    val paddingExtraSmall: Dp get() = Dp(d.spacingXs)
    val paddingHorizontal: Dp get() = Dp(d.spaceL)
    val paddingLarge: Dp get() = Dp(d.spaceL)
    val paddingMedium: Dp get() = Dp(d.spaceM)
    val paddingSmall: Dp get() = Dp(d.spaceS)
    val paddingVertical: Dp get() = Dp(d.spaceL)
    val paddingXSmall: Dp get() = Dp(d.spacingXs)
    val payButtonWidth: Dp get() = Dp(d.spaceXxl9)
    val placeholderHeight: Dp get() = Dp(d.spaceXxl9)
    val playIconSize: Dp get() = Dp(d.spaceXxl2)
    val ratingSpacing: Dp get() = Dp(d.spaceM)
    val rowMinHeight: Dp get() = Dp(d.spaceXxl8)
    val rowPadding: Dp get() = Dp(d.spaceL)
    val rowSpacing: Dp get() = Dp(d.spaceM)
    val screenHorizontal: Dp get() = Dp(d.spaceL)
    val screenPadding: Dp get() = Dp(d.spaceL)
    val screenTopPadding: Dp get() = Dp(d.spaceL)
    val searchFieldHeight: Dp get() = Dp(d.spaceXxl8)
    val sectionSpacing: Dp get() = Dp(d.spaceM)
    val sectionVerticalPadding: Dp get() = Dp(d.spaceL)
    val seeAllIconSize: Dp get() = Dp(d.spaceXxl2)
    val sheetPadding: Dp get() = Dp(d.spaceL)
    val sizeSmall: Dp get() = Dp(d.spaceS)
    val sizeThumbnail: Dp get() = Dp(d.spaceXxl9)
    val small: Dp get() = Dp(d.spaceS)
    val smallIconSize: Dp get() = Dp(d.spaceXxl2)
    val smallMargin: Dp get() = Dp(d.spaceS)
    val smallMedium: Dp get() = Dp(d.spaceM)
    val smallPadding: Dp get() = Dp(d.spaceS)
    val smallSpacing: Dp get() = Dp(d.spaceS)
    val smallStatButtonSpec: Dp get() = Dp(d.spaceS)
    val spaceBetweenSmall: Dp get() = Dp(d.spaceS)
    val spaceExtraLarge: Dp get() = Dp(d.spaceXl)
    val spaceL: Dp get() = Dp(d.spaceL)
    val spaceLarge: Dp get() = Dp(d.spaceL)
    val spaceListItem: Dp get() = Dp(d.spaceL)
    val spaceM: Dp get() = Dp(d.spaceM)
    val spaceMedium: Dp get() = Dp(d.spaceM)
    val spaceS: Dp get() = Dp(d.spaceS)
    val spaceSmall: Dp get() = Dp(d.spaceS)
    val spaceTiny: Dp get() = Dp(d.spacingXxs)
    val spaceXLarge: Dp get() = Dp(d.spaceXl)
    val spaceXSmall: Dp get() = Dp(d.spacingXs)
    val spaceXXSmall: Dp get() = Dp(d.spacingXms)
    val spaceXl: Dp get() = Dp(d.spaceXl)
    val spaceXs: Dp get() = Dp(d.spacingXs)
    val spaceXxs: Dp get() = Dp(d.spacingXms)
    val spacerHeight: Dp get() = Dp(d.spaceXxl8)
    val spacing: Dp get() = Dp(d.spaceM)
    val spacingExtraLarge: Dp get() = Dp(d.spaceXl)
    val spacingExtraSmall: Dp get() = Dp(d.spacingXs)
    val spacingItem: Dp get() = Dp(d.spaceM)
    val spacingLarge: Dp get() = Dp(d.spaceM)
    val spacingLg: Dp get() = Dp(d.spaceM)
    val spacingMd: Dp get() = Dp(d.spaceM)
    val spacingMedium: Dp get() = Dp(d.spaceM)
    val spacingNormal: Dp get() = Dp(d.spaceM)
    val spacingSection: Dp get() = Dp(d.spaceM)
    val spacingSm: Dp get() = Dp(d.spaceS)
    val spacingSmall: Dp get() = Dp(d.spaceS)
    val spacingTiny: Dp get() = Dp(d.spacingXxs)
    val spacingTop: Dp get() = Dp(d.spaceM)
    val spacingXLarge: Dp get() = Dp(d.spaceXl)
    val spacingXSmall: Dp get() = Dp(d.spacingXs)
    val spacingXXSmall: Dp get() = Dp(d.spacingXms)
    val spacingXl: Dp get() = Dp(d.spaceXl)
    val spacingXs: Dp get() = Dp(d.spacingXs)
    val spacingXxl: Dp get() = Dp(d.spaceXxl)
    val spacingXxs: Dp get() = Dp(d.spacingXxs)
    val startSpaceLarge: Dp get() = Dp(d.spaceL)
    val startSpaceStart: Dp get() = Dp(d.spaceS)
    val statusRowMinHeight: Dp get() = Dp(d.spaceXxl8)
    val subtitleHeight: Dp get() = Dp(d.spaceXxl8)
    val textLineHeight: Dp get() = Dp(d.spaceXxl8)
    val textPadding: Dp get() = Dp(d.spacingXs)
    val textSpacing: Dp get() = Dp(d.spacingXs)
    val textStyles: Dp get() = Dp(d.spaceL)
    val thumbnailHeight: Dp get() = Dp(d.spaceXxl9)
    val thumbnailSize: Dp get() = Dp(d.spaceXxl9)
    val timelineWidth: Dp get() = Dp(d.spacingXxs)
    val tiny: Dp get() = Dp(d.spacingXxs)
    val titleHeight: Dp get() = Dp(d.spaceXxl8)
    val titleSpacing: Dp get() = Dp(d.spaceM)
    val toPx: Dp get() = Dp(d.spaceL)
    val topBarHeight: Dp get() = Dp(d.spaceXxl8)
    val topPadding: Dp get() = Dp(d.spaceL)
    val verticalPadding: Dp get() = Dp(d.spaceL)
    val verticalSpacing: Dp get() = Dp(d.spaceM)
    val xLarge: Dp get() = Dp(d.spaceXl)
    val xSmall: Dp get() = Dp(d.spacingXs)
    val xxLarge: Dp get() = Dp(d.spaceXxl)
    val xxSmall: Dp get() = Dp(d.spacingXms)
    val xxxLarge: Dp get() = Dp(d.spaceXxl3)
    val xxxSmall: Dp get() = Dp(d.spacingXxs)
    val zeroIndex: Dp get() = 0.dp
}

val Dimensions.Dimensions: Float get() = spaceL
val Dimensions.LocalSpaceToBottom: Float get() = spaceL
val Dimensions.ZERO: Float get() = 0f
val Dimensions.actionIconSize: Float get() = spaceXxl2
val Dimensions.arrowSize: Float get() = spaceXxl2
val Dimensions.avatar: Float get() = spaceXxl9
val Dimensions.avatarSize: Float get() = spaceXxl9
val Dimensions.badgePadding: Float get() = spacingXs
val Dimensions.bannerTop: Float get() = spaceL
val Dimensions.bottomGap: Float get() = spaceS
val Dimensions.bottomInset: Float get() = spaceL
val Dimensions.bottomPadding: Float get() = spaceL
val Dimensions.bottomSpacing: Float get() = spaceM
val Dimensions.buttonHeight: Float get() = spaceXxl8
val Dimensions.buttonHorizontal: Float get() = spaceL
val Dimensions.buttonHorizontalPadding: Float get() = spaceL
val Dimensions.buttonIconSpacing: Float get() = spaceS
val Dimensions.buttonPadding: Float get() = spaceL
val Dimensions.buttonPaddingHorizontal: Float get() = spaceL
val Dimensions.buttonPaddingVertical: Float get() = spaceL
val Dimensions.buttonSize: Float get() = spaceXxl8
val Dimensions.buttonVerticalPadding: Float get() = spaceL
val Dimensions.cardHorizontalSpace: Float get() = spaceL
val Dimensions.cardPadding: Float get() = spaceL
val Dimensions.cardVerticalSpace: Float get() = spaceL
val Dimensions.chipHorizontalPadding: Float get() = spaceS
val Dimensions.chipRowPadding: Float get() = spaceS
val Dimensions.chipSpacing: Float get() = spaceS
val Dimensions.chipsBarHeight: Float get() = spaceXxl8
val Dimensions.contentPadding: Float get() = spaceL
val Dimensions.cornerRadius: Float get() = spaceS
val Dimensions.defaultLimit: Float get() = spaceL
val Dimensions.defaultPadding: Float get() = spaceL
val Dimensions.dialogCornerRadius: Float get() = spaceS
val Dimensions.dimens: Float get() = spaceL
val Dimensions.dividerPadding: Float get() = spaceL
val Dimensions.doubleLarge: Float get() = spaceXxl4
val Dimensions.elevation: Float get() = spacingXxs
val Dimensions.endInset: Float get() = spaceL
val Dimensions.extraHuge: Float get() = spaceXxl8
val Dimensions.extraLarge: Float get() = spaceXl
val Dimensions.extraSmall: Float get() = spacingXs
val Dimensions.extraSmallMargin: Float get() = spacingXs
val Dimensions.extraSmallSpacing: Float get() = spacingXs
val Dimensions.extralowerVerticalSpace: Float get() = spacingXms
val Dimensions.fieldHeight: Float get() = spaceXxl8
val Dimensions.gap: Float get() = spaceS
val Dimensions.gigantic: Float get() = spaceXxl12
val Dimensions.headerHeight: Float get() = spaceXxl8
val Dimensions.headingSpacing: Float get() = spaceM
val Dimensions.horizontalMediumSpace: Float get() = spaceM
val Dimensions.horizontalPadding: Float get() = spaceL
val Dimensions.horizontalSpaceCourseviewer: Float get() = spaceL
val Dimensions.horizontalSpacing: Float get() = spaceM
val Dimensions.huge: Float get() = spaceXxl4
val Dimensions.iconButtonSize: Float get() = spaceXxl8
val Dimensions.iconHeight: Float get() = spaceXxl8
val Dimensions.iconLarge: Float get() = spaceXxl2
val Dimensions.iconPadding: Float get() = spaceS
val Dimensions.iconSize: Float get() = spaceXxl2
val Dimensions.iconSpacing: Float get() = spaceS
val Dimensions.iconStartPadding: Float get() = spaceL
val Dimensions.iconStatSpecMedium: Float get() = spaceM
val Dimensions.iconWidth: Float get() = spaceXxl2
val Dimensions.imageHeight: Float get() = spaceXxl9
val Dimensions.imagePadding: Float get() = spaceL
val Dimensions.imageSize: Float get() = spaceXxl9
val Dimensions.imageSpacing: Float get() = spaceM
val Dimensions.imageWidth: Float get() = spaceXxl9
val Dimensions.indicatorPadding: Float get() = spacingXs
val Dimensions.indicatorSize: Float get() = spaceXxl2
val Dimensions.inset: Float get() = spaceL
val Dimensions.instructorWidth: Float get() = spaceL
val Dimensions.itemGap: Float get() = spaceS
val Dimensions.itemHeight: Float get() = spaceXxl8
val Dimensions.itemPadding: Float get() = spaceL
val Dimensions.itemSpacing: Float get() = spaceM
val Dimensions.labelIconSize: Float get() = spaceXxl2
val Dimensions.large: Float get() = spaceL
val Dimensions.largeIconSize: Float get() = spaceXxl2
val Dimensions.largeMargin: Float get() = spaceL
val Dimensions.largePadding: Float get() = spaceL
val Dimensions.largeSpacing: Float get() = spaceM
val Dimensions.largeWrapPadding: Float get() = spaceL
val Dimensions.lineHeight: Float get() = spaceXxl8
val Dimensions.lineSpacing: Float get() = spacingXxs
val Dimensions.listPadding: Float get() = spaceL
val Dimensions.listSpacing: Float get() = spaceM
val Dimensions.locationIconSpacing: Float get() = spaceS
val Dimensions.logoSize: Float get() = spaceXxl9
val Dimensions.massive: Float get() = spaceXxl12
val Dimensions.medium: Float get() = spaceM
val Dimensions.mediumLarge: Float get() = spaceMl
val Dimensions.mediumMargin: Float get() = spaceM
val Dimensions.mediumPadding: Float get() = spaceM
val Dimensions.mediumSmall: Float get() = spaceM
val Dimensions.mediumSpacing: Float get() = spaceM
val Dimensions.padding: Float get() = spaceL
val Dimensions.paddingBottom: Float get() = spaceL
val Dimensions.paddingExtraLarge: Float get() = spaceXl
val Dimensions.paddingExtraSmall: Float get() = spacingXs
val Dimensions.paddingHorizontal: Float get() = spaceL
val Dimensions.paddingLarge: Float get() = spaceL
val Dimensions.paddingMedium: Float get() = spaceM
val Dimensions.paddingSmall: Float get() = spaceS
val Dimensions.paddingVertical: Float get() = spaceL
val Dimensions.paddingXSmall: Float get() = spacingXs
val Dimensions.payButtonWidth: Float get() = spaceXxl9
val Dimensions.placeholderHeight: Float get() = spaceXxl9
val Dimensions.playIconSize: Float get() = spaceXxl2
val Dimensions.ratingSpacing: Float get() = spaceM
val Dimensions.rowMinHeight: Float get() = spaceXxl8
val Dimensions.rowPadding: Float get() = spaceL
val Dimensions.rowSpacing: Float get() = spaceM
val Dimensions.screenHorizontal: Float get() = spaceL
val Dimensions.screenPadding: Float get() = spaceL
val Dimensions.screenTopPadding: Float get() = spaceL
val Dimensions.searchFieldHeight: Float get() = spaceXxl8
val Dimensions.sectionSpacing: Float get() = spaceM
val Dimensions.sectionVerticalPadding: Float get() = spaceL
val Dimensions.seeAllIconSize: Float get() = spaceXxl2
val Dimensions.sheetPadding: Float get() = spaceL
val Dimensions.sizeSmall: Float get() = spaceS
val Dimensions.sizeThumbnail: Float get() = spaceXxl9
val Dimensions.small: Float get() = spaceS
val Dimensions.smallIconSize: Float get() = spaceXxl2
val Dimensions.smallMargin: Float get() = spaceS
val Dimensions.smallMedium: Float get() = spaceM
val Dimensions.smallPadding: Float get() = spaceS
val Dimensions.smallSpacing: Float get() = spaceS
val Dimensions.smallStatButtonSpec: Float get() = spaceS
val Dimensions.spaceBetweenSmall: Float get() = spaceS
val Dimensions.spaceExtraLarge: Float get() = spaceXl
val Dimensions.spaceLarge: Float get() = spaceL
val Dimensions.spaceListItem: Float get() = spaceL
val Dimensions.spaceMedium: Float get() = spaceM
val Dimensions.spaceSmall: Float get() = spaceS
val Dimensions.spaceTiny: Float get() = spacingXxs
val Dimensions.spaceXLarge: Float get() = spaceXl
val Dimensions.spaceXSmall: Float get() = spacingXs
val Dimensions.spaceXXSmall: Float get() = spacingXms
val Dimensions.spaceXs: Float get() = spacingXs
val Dimensions.spaceXxs: Float get() = spacingXms
val Dimensions.spacerHeight: Float get() = spaceXxl8
val Dimensions.spacing: Float get() = spaceM
val Dimensions.spacingExtraLarge: Float get() = spaceXl
val Dimensions.spacingExtraSmall: Float get() = spacingXs
val Dimensions.spacingItem: Float get() = spaceM
val Dimensions.spacingLarge: Float get() = spaceM
val Dimensions.spacingLg: Float get() = spaceM
val Dimensions.spacingMd: Float get() = spaceM
val Dimensions.spacingMedium: Float get() = spaceM
val Dimensions.spacingNormal: Float get() = spaceM
val Dimensions.spacingSection: Float get() = spaceM
val Dimensions.spacingSm: Float get() = spaceS
val Dimensions.spacingSmall: Float get() = spaceS
val Dimensions.spacingTiny: Float get() = spacingXxs
val Dimensions.spacingTop: Float get() = spaceM
val Dimensions.spacingXLarge: Float get() = spaceXl
val Dimensions.spacingXSmall: Float get() = spacingXs
val Dimensions.spacingXXSmall: Float get() = spacingXms
val Dimensions.spacingXl: Float get() = spaceXl
val Dimensions.spacingXxl: Float get() = spaceXxl
val Dimensions.startSpaceLarge: Float get() = spaceL
val Dimensions.startSpaceStart: Float get() = spaceS
val Dimensions.statusRowMinHeight: Float get() = spaceXxl8
val Dimensions.subtitleHeight: Float get() = spaceXxl8
val Dimensions.textLineHeight: Float get() = spaceXxl8
val Dimensions.textPadding: Float get() = spacingXs
val Dimensions.textSpacing: Float get() = spacingXs
val Dimensions.textStyles: Float get() = spaceL
val Dimensions.thumbnailHeight: Float get() = spaceXxl9
val Dimensions.thumbnailSize: Float get() = spaceXxl9
val Dimensions.timelineWidth: Float get() = spacingXxs
val Dimensions.tiny: Float get() = spacingXxs
val Dimensions.titleHeight: Float get() = spaceXxl8
val Dimensions.titleSpacing: Float get() = spaceM
val Dimensions.toPx: Float get() = spaceL
val Dimensions.topBarHeight: Float get() = spaceXxl8
val Dimensions.topPadding: Float get() = spaceL
val Dimensions.verticalPadding: Float get() = spaceL
val Dimensions.verticalSpacing: Float get() = spaceM
val Dimensions.xLarge: Float get() = spaceXl
val Dimensions.xSmall: Float get() = spacingXs
val Dimensions.xxLarge: Float get() = spaceXxl
val Dimensions.xxSmall: Float get() = spacingXms
val Dimensions.xxxLarge: Float get() = spaceXxl3
val Dimensions.xxxSmall: Float get() = spacingXxs
val Dimensions.zeroIndex: Float get() = 0f

val CustomTypography.Bodysubbold: TextStyle get() = openSans16sp
val CustomTypography.actionStyle: TextStyle get() = openSans16sp
val CustomTypography.avatarText: TextStyle get() = h5Mob16sp
val CustomTypography.body: TextStyle get() = b5Regular14sp
val CustomTypography.bodyBold: TextStyle get() = openSans16sp
val CustomTypography.bodyLarge: TextStyle get() = b4Regular18sp
val CustomTypography.bodyMedium: TextStyle get() = b5Regular14sp
val CustomTypography.bodyRegular: TextStyle get() = b5Regular14sp
val CustomTypography.bodySmall: TextStyle get() = b6Regular12sp
val CustomTypography.bodyStyle: TextStyle get() = b5Regular14sp
val CustomTypography.bodyText: TextStyle get() = b5Regular14sp
val CustomTypography.buttonLabel: TextStyle get() = openSans16sp
val CustomTypography.buttonStyle: TextStyle get() = openSans16sp
val CustomTypography.c: TextStyle get() = b6Regular12sp
val CustomTypography.caption: TextStyle get() = b6Regular12sp
val CustomTypography.captionStyle: TextStyle get() = b6Regular12sp
val CustomTypography.captionText: TextStyle get() = b6Regular12sp
val CustomTypography.cardSubtitle: TextStyle get() = h5Mob16sp
val CustomTypography.cardTitle: TextStyle get() = h5Mob16sp
val CustomTypography.chip: TextStyle get() = b6Regular12sp
val CustomTypography.emptyMessage: TextStyle get() = b5Regular14sp
val CustomTypography.fieldLabel: TextStyle get() = b6Regular12sp
val CustomTypography.heading: TextStyle get() = h4Mob18sp
val CustomTypography.headingStyle: TextStyle get() = h4Mob18sp
val CustomTypography.headline: TextStyle get() = h3Mob22sp
val CustomTypography.headlineSmall: TextStyle get() = h3Mob22sp
val CustomTypography.label: TextStyle get() = b6Regular12sp
val CustomTypography.label2: TextStyle get() = b6Regular12sp
val CustomTypography.labelLarge: TextStyle get() = b4Regular18sp
val CustomTypography.labelMedium: TextStyle get() = b6Regular12sp
val CustomTypography.labelSmall: TextStyle get() = b6Regular12sp
val CustomTypography.labelStyle: TextStyle get() = b6Regular12sp
val CustomTypography.labelText: TextStyle get() = b6Regular12sp
val CustomTypography.latoRegular12: TextStyle get() = b6Regular12sp
val CustomTypography.latoRegular14: TextStyle get() = b5Regular14sp
val CustomTypography.linkText: TextStyle get() = buttonLink
val CustomTypography.nameText: TextStyle get() = h5Mob16sp
val CustomTypography.p: TextStyle get() = b5Regular14sp
val CustomTypography.payButtonLabel: TextStyle get() = openSans16sp
val CustomTypography.rating: TextStyle get() = b6Regular12sp
val CustomTypography.sectionTitle: TextStyle get() = h4Mob18sp
val CustomTypography.smallText: TextStyle get() = b6Regular12sp
val CustomTypography.subheading: TextStyle get() = h4Mob18sp
val CustomTypography.subtitle: TextStyle get() = h5Mob16sp
val CustomTypography.subtitleStyle: TextStyle get() = h5Mob16sp
val CustomTypography.tabTitle: TextStyle get() = openSans16sp
val CustomTypography.title: TextStyle get() = h5Mob16sp
val CustomTypography.titleLarge: TextStyle get() = h4Mob18sp
val CustomTypography.titleMedium: TextStyle get() = h5Mob16sp
val CustomTypography.titleSmall: TextStyle get() = h5Mob16sp
val CustomTypography.titleStyle: TextStyle get() = h5Mob16sp
val CustomTypography.titleText: TextStyle get() = h5Mob16sp
val CustomTypography.topBarTitle: TextStyle get() = h3Mob22sp
val CustomTypography.buttonText: TextStyle get() = openSans16sp
val CustomTypography.textStyleCaption: TextStyle get() = b6Regular12sp
val CustomTypography.buttonTextStyle: TextStyle get() = openSans16sp
val CustomTypography.textStyle: TextStyle get() = b5Regular14sp
