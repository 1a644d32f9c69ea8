/*
 * Holds a fixed set of Compose text styles for one theme and exposes them to composables.
 * Twenty-two stored styles are built either directly or, through the secondary constructor, by
 * converting positional token records with toStyle, where argument order must match field order.
 * Dozens of role-named getters return one of those stored styles, so screens share instances
 * rather than copies. The companion reaches the composition local held by TypographyTokens, and
 * current reads the instance provided nearest in the composition.
 */
package app.typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle
import app.text.TextStyle as TokenStyle

/**
 * As a data class, equals, hashCode and copy cover only the 22 constructor fields; the role
 * getters are not part of them, so copy(b5Regular14sp = x) also changes body, bodyMedium, p and
 * every other getter that points at that field. The vararg constructor reads indexes 0 through 21,
 * so fewer than 22 records throws ArrayIndexOutOfBoundsException and any records past index 21 are
 * ignored.
 */
data class CustomTypography(
    @JvmField val h1Web46sp: TextStyle,
    @JvmField val h3Web32sp: TextStyle,
    @JvmField val h4Web26sp: TextStyle,
    @JvmField val h4Web24sp: TextStyle,
    @JvmField val h5Web20sp: TextStyle,
    @JvmField val subH1Web18sp: TextStyle,

    @JvmField val h1Mob36sp: TextStyle,
    @JvmField val h2Mob34sp: TextStyle,
    @JvmField val h3Mob22sp: TextStyle,
    @JvmField val h4Mob18sp: TextStyle,
    @JvmField val h5Mob16sp: TextStyle,

     @JvmField val b1Regular35sp: TextStyle,
    @JvmField val b2Regular32sp: TextStyle,
    @JvmField val b3Regular24sp: TextStyle,
    @JvmField val b4Regular18sp: TextStyle,
    @JvmField val b5Regular14sp: TextStyle,
    @JvmField val b6Regular12sp: TextStyle,
    @JvmField val b7Regular10sp: TextStyle,
     @JvmField val openSans16sp: TextStyle,
    @JvmField val openSans14sp: TextStyle,
    @JvmField val openSans14sp2: TextStyle ,

    @JvmField val buttonLink: TextStyle,
    ) {
    /** The theme's Java builds the set from its shortened style records (app.text.TextStyle). */
    constructor(vararg s: TokenStyle) : this(
        s[0].toStyle(), s[1].toStyle(), s[2].toStyle(), s[3].toStyle(), s[4].toStyle(), s[5].toStyle(),
        s[6].toStyle(), s[7].toStyle(), s[8].toStyle(), s[9].toStyle(), s[10].toStyle(),
        s[11].toStyle(), s[12].toStyle(), s[13].toStyle(), s[14].toStyle(), s[15].toStyle(), s[16].toStyle(),
        s[17].toStyle(), s[18].toStyle(), s[19].toStyle(), s[20].toStyle(), s[21].toStyle(),
    )

    /* The same styles under the role names the screens use. */
    val Bodysubbold: TextStyle get() = openSans16sp
    /**
     * Each getter is computed on access and returns the stored field itself, so several roles here
     * and below resolve to the same TextStyle instance; to remap a role, point its getter at
     * another field.
     */
    val actionStyle: TextStyle get() = openSans16sp
    val avatarText: TextStyle get() = h5Mob16sp
    val badgeText: TextStyle get() = b6Regular12sp
    val body: TextStyle get() = b5Regular14sp
    val bodyBold: TextStyle get() = openSans16sp
    val bodyLarge: TextStyle get() = b4Regular18sp
    val bodyMedium: TextStyle get() = b5Regular14sp
    val bodyRegular: TextStyle get() = b5Regular14sp
    val titleBold: TextStyle get() = h4Mob18sp
    val labelBold: TextStyle get() = b5Regular14sp
    val bodySmall: TextStyle get() = b6Regular12sp
    val bodyStyle: TextStyle get() = b5Regular14sp
    val bodyText: TextStyle get() = b5Regular14sp
    val buttonLabel: TextStyle get() = openSans16sp
    val buttonStyle: TextStyle get() = openSans16sp
    /**
     * Returns the same b6Regular12sp instance as caption and label.
     */
    val c: TextStyle get() = b6Regular12sp
    val caption: TextStyle get() = b6Regular12sp
    val captionStyle: TextStyle get() = b6Regular12sp
    val captionText: TextStyle get() = b6Regular12sp
    val cardSubtitle: TextStyle get() = h5Mob16sp
    val cardTitle: TextStyle get() = h5Mob16sp
    val chip: TextStyle get() = b6Regular12sp
    val emptyMessage: TextStyle get() = b5Regular14sp
    val fieldLabel: TextStyle get() = b6Regular12sp
    val heading: TextStyle get() = h4Mob18sp
    val headingStyle: TextStyle get() = h4Mob18sp
    val headline: TextStyle get() = h3Mob22sp
    val headlineSmall: TextStyle get() = h3Mob22sp
    val label: TextStyle get() = b6Regular12sp
    val label2: TextStyle get() = b6Regular12sp
    val labelLarge: TextStyle get() = b4Regular18sp
    val labelMedium: TextStyle get() = b6Regular12sp
    val labelSmall: TextStyle get() = b6Regular12sp
    val labelStyle: TextStyle get() = b6Regular12sp
    val labelText: TextStyle get() = b6Regular12sp
    val valueStyle: TextStyle get() = b5Regular14sp
    val latoRegular12: TextStyle get() = b6Regular12sp
    val latoRegular14: TextStyle get() = b5Regular14sp
    /**
     * The only role getter that returns buttonLink.
     */
    val linkText: TextStyle get() = buttonLink
    val nameText: TextStyle get() = h5Mob16sp
    val p: TextStyle get() = b5Regular14sp
    val payButtonLabel: TextStyle get() = openSans16sp
    val rating: TextStyle get() = b6Regular12sp
    val sectionTitle: TextStyle get() = h4Mob18sp
    val smallText: TextStyle get() = b6Regular12sp
    val subheading: TextStyle get() = h4Mob18sp
    val subtitle: TextStyle get() = h5Mob16sp
    val subtitleStyle: TextStyle get() = h5Mob16sp
    val tabTitle: TextStyle get() = openSans16sp
    val title: TextStyle get() = h5Mob16sp
    val titleLarge: TextStyle get() = h4Mob18sp
    val titleMedium: TextStyle get() = h5Mob16sp
    val titleTextStyle: TextStyle get() = h5Mob16sp
    val titleSmall: TextStyle get() = h5Mob16sp
    val titleStyle: TextStyle get() = h5Mob16sp
    val titleText: TextStyle get() = h5Mob16sp
    val topBarTitle: TextStyle get() = h3Mob22sp
    val buttonText: TextStyle get() = openSans16sp
    val textStyleCaption: TextStyle get() = b6Regular12sp
    val buttonTextStyle: TextStyle get() = openSans16sp
    val textStyle: TextStyle get() = b5Regular14sp

    /**
     * The generic argument is erased at runtime, so the cast checks only that the object is a
     * ProvidableCompositionLocal; a value of another type would surface only where current is
     * read.
     */
    companion object {
        /** The local ThemeProvider provides; TypographyTokens holds it. */
        @Suppress("UNCHECKED_CAST")
        val defaultTextShape: ProvidableCompositionLocal<CustomTypography>
            get() = TypographyTokens.defaultTextShape as ProvidableCompositionLocal<CustomTypography>

        /**
         * Composable getter: valid only during composition, it returns the value the closest
         * enclosing provider supplied for defaultTextShape, or the local's own default when none
         * did.
         */
        val current: CustomTypography
            @Composable get() = defaultTextShape.current
    }
}
