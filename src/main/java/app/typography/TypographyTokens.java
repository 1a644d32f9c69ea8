/*
 * Builds, once at class load, two font-family holders of three fonts each, two CustomTypography
 * sets of 22 text styles each, and one static composition local that carries a CustomTypography.
 * ThemeProvider provides either defaultTextStyles or emphasisTextStyles through defaultTextShape
 * depending on screen width, so composed content reads its styles from that local. The remaining
 * fields alias the local and the display family and are assigned last, so they see finished
 * values.
 */
package app.typography;

import app.ui.ProfileUpdateAction;

import app.collections.ListUtils;

import app.resources.TypeHelpers;

import app.text.TextStyle;

import app.font.FontFamilyHolder;
import app.font.FontSpec;
import app.font.FontWeightLevel;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class TypographyTokens {
    public static final FontFamilyHolder displayFontFamilies;
    public static final FontFamilyHolder bodyFontFamilies;
    public static final CustomTypography defaultTextStyles;
    public static final CustomTypography emphasisTextStyles;
    /**
     * Static local: when the provided CustomTypography changes, Compose recomposes the whole
     * provided subtree instead of tracking individual readers, so crossing the width threshold
     * redraws all themed content.
     */
    public static final ProvidableCompositionLocal<CustomTypography> defaultTextShape;
    /** Other names the screens use for the same local and family. */
    public static final ProvidableCompositionLocal<CustomTypography> localTypography;
    /**
     * Raw-typed alias of the same local object; localTypography above is the typed one.
     */
    public static final ProvidableCompositionLocal LocalTypography;
    public static final FontFamily fontFamily;
    public static final FontFamily appFontFamily;

    static {
        // Each family takes three fonts: the first with a null weight and 14, then one with
        // HEADING and one with STRONG, each with 12; the numbers go to TypeHelpers.font as they
        // stand.
        FontSpec[] displayFonts = new FontSpec[3];
        displayFonts[0] = TypeHelpers.font(2131296260, null, 14);
        FontWeight heading = FontWeightLevel.HEADING;
        displayFonts[1] = TypeHelpers.font(2131296261, heading, 12);
        FontWeight strong = FontWeightLevel.STRONG;
        displayFonts[2] = TypeHelpers.font(2131296259, strong, 12);
        // ListUtils.listOf receives the filled array, so all three slots must be set before this
        // line.
        displayFontFamilies = new FontFamilyHolder(ListUtils.listOf(displayFonts));
        // Same pattern with three other font resources, reusing the heading and strong weights
        // fetched above.
        FontSpec[] bodyFonts = {TypeHelpers.font(2131296257, null, 14), TypeHelpers.font(2131296258, heading, 12), TypeHelpers.font(2131296256, strong, 12)};
        bodyFontFamilies = new FontFamilyHolder(ListUtils.listOf(bodyFonts));
        // Positions matter: CustomTypography takes 22 styles in order. The first eleven use
        // HEADING, all but the sixth on bodyFontFamilies; then come nine REGULAR, one STRONG and
        // one REGULAR on displayFontFamilies. Every style passes the same values for colour, the
        // other numeric fields and the final flag, so only size, weight and family differ.
        defaultTextStyles = new CustomTypography(
                new TextStyle(0L, TypeHelpers.sp(46), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(32), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(26), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(24), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(20), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(18), heading, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(36), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(34), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(22), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(18), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(16), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(35), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(32), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(24), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(18), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(14), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(12), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(10), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(16), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(14), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(16), strong, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(14), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177));
        // Mirrors defaultTextStyles slot for slot with equal or smaller sizes. For example, the
        // first slot drops from 46 to 40 sp and slot 21 from 16 to 12 sp, while slot 18 stays at
        // 10 sp. ThemeProvider picks this set for screens 360 dp wide or less.
        emphasisTextStyles = new CustomTypography(
                new TextStyle(0L, TypeHelpers.sp(40), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(28), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(20), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(20), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(16), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(14), heading, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(32), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(30), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(18), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(16), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(14), heading, bodyFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(31), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(28), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(21), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(16), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(12), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(11), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(10), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(14), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(12), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(12), strong, displayFontFamilies, 0L, null, 0, 0L, 16777177),
                new TextStyle(0L, TypeHelpers.sp(12), FontWeightLevel.REGULAR, displayFontFamilies, 0L, null, 0, 0L, 16777177));
        // The default ProfileUpdateAction(21) is what readers get when no ThemeContent provides a
        // value above them.
        defaultTextShape = new StaticProvidableCompositionLocal(new ProfileUpdateAction(21));
        localTypography = defaultTextShape;
        LocalTypography = defaultTextShape;
        // fontFamily and appFontFamily both expose the display holder's family, not the body one;
        // static order guarantees both run after displayFontFamilies is assigned.
        fontFamily = displayFontFamilies.family;
        appFontFamily = displayFontFamilies.family;
    }
}
