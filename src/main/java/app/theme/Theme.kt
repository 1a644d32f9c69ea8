/*
 * Gives composables the app's text-style set and spacing set under many names. Every typography
 * accessor resolves to the one local LocalAppTypography. Every spacing accessor goes through
 * currentDimensions or dimensionsOf, which pick one of two ShapeTokens locals by screen width.
 * AppDimens then maps dozens of role names onto a few Dimensions steps, and the Dimensions
 * extensions at the end give floats for some of those names. All of these read composition locals,
 * so they only work inside composition, below whatever provides those locals. The file-wide opt-in
 * is needed because Composer.consume is marked InternalComposeApi.
 */
@file:OptIn(InternalComposeApi::class)

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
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
    // Reading LocalConfiguration here makes the caller recompose when the width changes, for
    // example on rotation, so the chosen set follows the screen: a 321dp width picks
    // cornerSmallShape.
    val local = if (LocalConfiguration.current.screenWidthDp > 320) ShapeTokens.cornerSmallShape else ShapeTokens.cornerLargeShape
    // The cast throws ClassCastException if the chosen local holds anything other than Dimensions.
    return local.current as Dimensions
}

/**
 * appTypography, typography, getLocalThemeColors, textStyles and appTextStyles, in both their
 * function and property forms, all return LocalAppTypography.current. They therefore give the same
 * CustomTypography object within one composition.
 */
@Composable fun appTypography(): CustomTypography = LocalAppTypography.current
val appTypography: CustomTypography @Composable get() = LocalAppTypography.current
@JvmName("appTypographyCompiled") fun appTypography(composer: Composer, changed: Int): CustomTypography = composer.consume(LocalAppTypography)
@Composable fun typography(): CustomTypography = LocalAppTypography.current
val typography: CustomTypography @Composable get() = LocalAppTypography.current
/**
 * Does the same read as the two-argument form, for callers that hold only the Composer.
 */
fun typography(composer: Composer): CustomTypography = composer.consume(LocalAppTypography)
@JvmName("typographyCompiled") fun typography(composer: Composer, changed: Int): CustomTypography = composer.consume(LocalAppTypography)

/**
 * Each call builds a new AppDimens around the Dimensions chosen at that moment. The wrapper is not
 * kept, so calls do not share it.
 */
@Composable fun getAdaptiveLayoutSpec(): AppDimens = AppDimens(currentDimensions())
/**
 * Every composer form of the spacing accessors goes through dimensionsOf: here, in AppTheme, and
 * in AppDimens.current. Changing the width rule there changes all of them together.
 */
@JvmName("getAdaptiveLayoutSpecCompiled") fun getAdaptiveLayoutSpec(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
@Composable fun adaptiveLayoutSpec(): AppDimens = AppDimens(currentDimensions())
@JvmName("adaptiveLayoutSpecCompiled") fun adaptiveLayoutSpec(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
@Composable fun dimens(): AppDimens = AppDimens(currentDimensions())
/**
 * The property getters also build a fresh AppDimens on each read, so reading dimens.small and then
 * dimens.large creates two wrappers over the same Dimensions.
 */
val dimens: AppDimens @Composable get() = AppDimens(currentDimensions())
@JvmName("dimensCompiled") fun dimens(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
@Composable fun appDimens(): AppDimens = AppDimens(currentDimensions())
val appDimens: AppDimens @Composable get() = AppDimens(currentDimensions())
@JvmName("appDimensCompiled") fun appDimens(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
@Composable fun appDimensions(): AppDimens = AppDimens(currentDimensions())
@Composable fun getLocalDimensions(): AppDimens = AppDimens(currentDimensions())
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
@Composable fun appTextStyles(): CustomTypography = LocalAppTypography.current

/** The theme's font family (TypographyTokens' display family). */
val AppFontFamily: FontFamily get() = TypographyTokens.fontFamily

/**
 * regular and primary both return TypographyTokens.fontFamily, the same family AppFontFamily
 * returns, so changing the theme's family changes all three.
 */
object AppFonts {
    val regular: FontFamily get() = TypographyTokens.fontFamily
    /** The font the screens name as their primary family (the same display family). */
    val primary: FontFamily get() = TypographyTokens.fontFamily
}

/** Weights by role. */
object FontWeights {
    /**
     * SemiBold is weight 600 and Normal is 400. SectionTitle sets FontWeight.SemiBold directly
     * rather than reading label, so changing label does not affect it.
     */
    val label: FontWeight = FontWeight.SemiBold
    val body: FontWeight = FontWeight.Normal
}

/**
 * Both properties return the top-level LocalAppTypography, so a value provided through either of
 * them is what every typography accessor reads.
 */
object ThemeLocals {
    val LocalAppTypography: ProvidableCompositionLocal<CustomTypography> get() = app.theme.LocalAppTypography
    /** The same local under the name the counselling avatar reads. */
    val typography: ProvidableCompositionLocal<CustomTypography> get() = app.theme.LocalAppTypography
}

/**
 * This is a plain alias: an AppTypography is a CustomTypography, with no conversion or copy.
 */
typealias AppTypography = CustomTypography

/** The theme object some screens name. */
object AppTheme {
    /**
     * AppTheme's members read the same sources as the top-level accessors: typography reads
     * LocalAppTypography, and the spacing members wrap currentDimensions in AppDimens.
     */
    val typography: CustomTypography @Composable get() = LocalAppTypography.current
    fun typography(composer: Composer): CustomTypography = composer.consume(LocalAppTypography)
    val dimens: AppDimens @Composable get() = AppDimens(currentDimensions())
    @JvmName("dimensCompiled") fun dimens(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
    val dimensions: AppDimens @Composable get() = AppDimens(currentDimensions())
    @JvmName("dimensionsCompiled") fun dimensions(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
    val spacing: AppDimens @Composable get() = AppDimens(currentDimensions())
    @JvmName("spacingCompiled") fun spacing(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
    /** The modifier clipped to [shape] (the home self-paced card's category chip). */
    fun withShape(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)
}

/** The local some screens read the spacing set through (AdaptiveLayoutSpec.current). */
object AdaptiveLayoutSpec {
    /**
     * Builds a new AppDimens on each read, so the value follows the width-chosen set at that
     * moment.
     */
    val current: AppDimens @Composable get() = AppDimens(currentDimensions())
    /** AdaptiveLayoutSpec() reads the same set (the location picker's placeholders). */
    @Composable operator fun invoke(): AppDimens = current
}

/** The spacing set as Dp, under the names the screens use (each a step of Dimensions). */
class AppDimens(val d: Dimensions) {
    /**
     * Although it sits on AppDimens, current returns the raw Dimensions, through dimensionsOf, and
     * not an AppDimens.
     */
    companion object {
        /** The spacing set of the screen (compiled form, AppDimens.current(composer, changed)). */
        @JvmStatic fun current(composer: Composer, changed: Int): Dimensions = dimensionsOf(composer)
    }
    /**
     * Every member reads d on each access and wraps the float step in Dp; for example, a spaceL of
     * 16f gives 16.dp. d is fixed when the object is built, so an AppDimens kept across a width
     * change keeps the old set.
     */
    val Dimensions: Dp get() = Dp(d.spaceL)
    /** The enrol form's side padding. */
    val value: Dp get() = Dp(d.spaceL)
    val LocalSpaceToBottom: Dp get() = Dp(d.spaceL)
    /**
     * ZERO, ZERO_INDEX and zeroIndex are constant 0.dp and depend on neither d nor the screen
     * width.
     */
    val ZERO: Dp get() = 0.dp
    val ZERO_INDEX: Dp get() = 0.dp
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
    /**
     * The heights and the larger controls, such as buttonHeight, fieldHeight, topBarHeight and
     * lineHeight, all read spaceXxl8.
     */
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
    /**
     * cornerRadius and dialogCornerRadius use spaceS, the same step as the small paddings, so
     * changing spaceS also changes corner rounding.
     */
    val cornerRadius: Dp get() = Dp(d.spaceS)
    val defaultLimit: Dp get() = Dp(d.spaceL)
    val defaultPadding: Dp get() = Dp(d.spaceL)
    val dialogCornerRadius: Dp get() = Dp(d.spaceS)
    /**
     * This dimens is a single Dp (spaceL), unlike the top-level dimens, which returns a whole
     * AppDimens.
     */
    val dimens: Dp get() = Dp(d.spaceL)
    val dividerPadding: Dp get() = Dp(d.spaceL)
    val doubleLarge: Dp get() = Dp(d.spaceXxl4)
    /**
     * elevation uses spacingXxs, the step it shares with lineSpacing, tiny and timelineWidth.
     */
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
    /**
     * gigantic and massive both read spaceXxl12.
     */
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
    /**
     * The image, avatar, logo and thumbnail sizes read spaceXxl9.
     */
    val imageHeight: Dp get() = Dp(d.spaceXxl9)
    val imagePadding: Dp get() = Dp(d.spaceL)
    val imageSize: Dp get() = Dp(d.spaceXxl9)
    val imageSpacing: Dp get() = Dp(d.spaceM)
    val imageWidth: Dp get() = Dp(d.spaceXxl9)
    val indicatorPadding: Dp get() = Dp(d.spacingXs)
    val indicatorSize: Dp get() = Dp(d.spaceXxl2)
    val inset: Dp get() = Dp(d.spaceL)
    /**
     * instructorWidth reads spaceL, the same step as the paddings.
     */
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
    /**
     * largeSpacing and spacingLarge read spaceM, not the spaceL that large and paddingLarge read.
     */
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
    /**
     * mediumLarge is the only member that reads spaceMl.
     */
    val mediumLarge: Dp get() = Dp(d.spaceMl)
    val mediumMargin: Dp get() = Dp(d.spaceM)
    val mediumPadding: Dp get() = Dp(d.spaceM)
    /**
     * mediumSmall and smallMedium both read spaceM.
     */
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
    val sectionPadding: Dp get() = Dp(d.spaceM)
    val spacerPadding: Dp get() = Dp(d.spaceS)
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
    val smallStatButtonSpec: Dp get() = Dp(d.spaceXxl8)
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
    val spacingRegular: Dp get() = Dp(d.spaceM)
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
    /**
     * This textStyles is a Dp (spaceL), not the text-style set that the top-level textStyles
     * returns.
     */
    val textStyles: Dp get() = Dp(d.spaceL)
    val thumbnailHeight: Dp get() = Dp(d.spaceXxl9)
    val thumbnailSize: Dp get() = Dp(d.spaceXxl9)
    val timelineWidth: Dp get() = Dp(d.spacingXxs)
    val tiny: Dp get() = Dp(d.spacingXxs)
    val titleHeight: Dp get() = Dp(d.spaceXxl8)
    val titleSpacing: Dp get() = Dp(d.spaceM)
    /**
     * toPx returns a Dp (spaceL) like every other member here; no pixel conversion takes place.
     */
    val toPx: Dp get() = Dp(d.spaceL)
    val topBarHeight: Dp get() = Dp(d.spaceXxl8)
    val topPadding: Dp get() = Dp(d.spaceL)
    val verticalPadding: Dp get() = Dp(d.spaceL)
    val verticalSpacing: Dp get() = Dp(d.spaceM)
    val xLarge: Dp get() = Dp(d.spaceXl)
    val xSmall: Dp get() = Dp(d.spacingXs)
    val xxLarge: Dp get() = Dp(d.spaceXxl)
    val xxSmall: Dp get() = Dp(d.spacingXms)
    /**
     * xxxLarge is the only member on spaceXxl3, while xxLarge and spacingXxl read spaceXxl.
     */
    val xxxLarge: Dp get() = Dp(d.spaceXxl3)
    val xxxSmall: Dp get() = Dp(d.spacingXxs)
    val zeroIndex: Dp get() = 0.dp
}

// The same steps as raw floats on Dimensions, under the names the compiled counselling sessions list reads
// from dimens(composer, changed).
val Dimensions.tiny: Float get() = spacingXxs
/**
 * These extensions return raw floats with no Dp wrapping. If AppDimens moves one of these names to
 * another step, the extension with the same name must move too, or the two call forms disagree.
 */
val Dimensions.small: Float get() = spaceS
val Dimensions.cornerRadius: Float get() = spaceS
val Dimensions.medium: Float get() = spaceM
val Dimensions.itemSpacing: Float get() = spaceM
val Dimensions.large: Float get() = spaceL
val Dimensions.endInset: Float get() = spaceL
val Dimensions.bottomInset: Float get() = spaceL
val Dimensions.iconSize: Float get() = spaceXxl2
// The webinar texts' and chevron's (app.webinar.ui.WebinarComposableLambda), as AppDimens maps them.
val Dimensions.contentPadding: Float get() = spaceL
val Dimensions.iconWidth: Float get() = spaceXxl2
/**
 * iconHeight reads spaceXxl8 while iconWidth reads spaceXxl2, matching AppDimens.
 */
val Dimensions.iconHeight: Float get() = spaceXxl8
