/*
 * Defines the app's colours as packed long values produced by ColorValues, then republishes them
 * through getters and usage-named aliases. Most fields are set by their own initialisers. Nine are
 * blank finals filled in the static block, and the aliases at the end read them, so Java's
 * top-to-bottom static initialisation order is what lets those aliases see assigned values. Every
 * member is static, so nothing here needs an instance.
 */
package app.typography;

import app.graphics.ColorValues;

public abstract class ColorPalette {
    /**
     * fromArgb takes a long because most of these literals exceed Integer.MAX_VALUE (2147483647)
     * and would not fit an int; a literal such as 4283684900 needs the long form.
     */
    public static final long colorPrimaryContainer = ColorValues.fromArgb(4283684900L);
    public static final long colorSecondary = ColorValues.fromArgb(4281776647L);
    public static final long colorTertiary = ColorValues.fromArgb(4292485416L);
    public static final long colorError = ColorValues.fromArgb(4278190220L);
    public static final long colorBlue = ColorValues.fromArgb(4279052993L);
    public static final long colorBlack = ColorValues.fromArgb(4278190080L);

    public static final long colorOnPrimary = ColorValues.fromArgb(4283190348L);
    public static final long colorOnSecondary = ColorValues.fromArgb(4284637794L);

    public static final long colorOutline = ColorValues.fromArgb(4288059030L);
    public static final long colorInverseSurface = ColorValues.fromArgb(4291217094L);
    public static final long colorGrayF5 = ColorValues.fromArgb(4294309365L);
    public static final long colorWarmGray = ColorValues.fromArgb(4291216323L);
    public static final long colorLavenderF5 = ColorValues.fromArgb(4294309375L);
    public static final long colorGrayED = ColorValues.fromArgb(4293783021L);
    public static final long colorGrayE8 = ColorValues.fromArgb(4293454056L);
    public static final long colorWhite = ColorValues.fromArgb(4294967295L);
    public static final long colorRedDark = ColorValues.fromArgb(4289927968L);
    public static final long colorOrange = ColorValues.fromArgb(4293888773L);
    public static final long colorPinkPale = ColorValues.fromArgb(4294304997L);
    public static final long colorPink = ColorValues.fromArgb(4294291635L);
    public static final long colorLavenderE2 = ColorValues.fromArgb(4293059319L);
    public static final long colorLavenderC0 = ColorValues.fromArgb(4290822370L);
    public static final long colorPeriwinkle = ColorValues.fromArgb(4287532747L);
    public static final long colorSlateBlue = ColorValues.fromArgb(4284637884L);
    public static final long colorNavyDark = ColorValues.fromArgb(4278190147L);
    public static final long colorLavenderE5 = ColorValues.fromArgb(4293256703L);
    public static final long colorLavenderEE = ColorValues.fromArgb(4293848831L);
    public static final long colorCoral = ColorValues.fromArgb(4294929482L);
    public static final long colorLavenderF4 = ColorValues.fromArgb(4294243583L);
    public static final long colorMint = ColorValues.fromArgb(4281647502L);
    public static final long colorPinkLight = ColorValues.fromArgb(4294963441L);
    /**
     * Built from the same literal as colorTertiary, and colorThemeSecondary below from the same
     * literal as colorError, so changing one of a pair leaves its twin as it was.
     */
    public static final long colorThemePrimary = ColorValues.fromArgb(4292485416L);
    public static final long colorThemeSecondary = ColorValues.fromArgb(4278190220L);
    /**
     * ThemeProvider reads this field, colorThemePrimary and colorThemeSecondary to build both of
     * its colour schemes, so edits to these three change app-wide theming.
     */
    public static final long colorThemeOnPrimary = ColorValues.fromArgb(3436847400L);
    public static final long colorGrayE0 = ColorValues.fromArgb(4292927712L);
    /**
     * 855638016 fits in an int, so this one goes through the int overload fromArgbInt instead of
     * fromArgb.
     */
    public static final long colorBlackAlpha20 = ColorValues.fromArgbInt(855638016);
    public static final long colorGrayB2 = ColorValues.fromArgb(4289901234L);
    public static final long colorTeal = ColorValues.fromArgb(4281385886L);
    public static final long colorBlueGray = ColorValues.fromArgb(4286876308L);
    public static final long colorGray30 = ColorValues.fromArgb(4281348144L);
    /**
     * Blank finals: each must be assigned exactly once in the static block below, and a static
     * initialiser placed above that block that read one of them would not compile, since the field
     * is not yet definitely assigned there.
     */
    public static final long colorGray2C;
    public static final long colorGrayEDVariant;
    public static final long colorSlateDark;
    public static final long colorGray4B;
    public static final long colorCharcoal;
    public static final long colorLavenderF5Variant;
    public static final long colorGrayDA;
    public static final long colorGraphite;
    public static final long colorLime;

    static {
        ColorValues.fromArgb(4294834424L);
        // Assignments here run after every field initialiser above, because static initialisers
        // execute in source order.
        colorGray2C = ColorValues.fromArgb(4281084972L);
        // Same literal as colorGrayED, and colorLavenderF5Variant below repeats colorLavenderF5's
        // literal, so each pair is built from one argument twice.
        colorGrayEDVariant = ColorValues.fromArgb(4293783021L);
        colorSlateDark = ColorValues.fromArgb(4279179050L);
        colorGray4B = ColorValues.fromArgb(4283124555L);
        ColorValues.fromArgb(4292908594L);
        ColorValues.fromArgbInt(451906309);
        ColorValues.fromArgb(4278221823L);
        colorCharcoal = ColorValues.fromArgb(4280558889L);
        colorLavenderF5Variant = ColorValues.fromArgb(4294309375L);
        colorGrayDA = ColorValues.fromArgb(4292532955L);
        colorGraphite = ColorValues.fromArgb(4280888626L);
        colorLime = ColorValues.fromArgb(4283097856L);
    }

    /**
     * Getters return the fields unchanged, but the getter name and the field it returns differ in
     * several cases, e.g. getErrorContainer returns colorOnPrimary and getSurfaceVariant returns
     * colorOutline, so check the body before relying on a name.
     */
    public static final long getBlack() { return colorBlack; }
    public static final long getErrorContainer() { return colorOnPrimary; }
    public static final long getOnSurface() { return colorOnSecondary; }
    public static final long getSurfaceVariant() { return colorOutline; }
    public static final long getSurfaceDim() { return colorInverseSurface; }
    public static final long getTertiary() { return colorTertiary; }
    public static final long getError() { return colorError; }
    public static final long getGray30() { return colorGray30; }
    public static final long getWhite() { return colorWhite; }
    /* Palette colours under the other names the screens use (packed, like the fields above). */
    public static final long backIconTint = colorOutline;
    public static final long badgeBackgroundColor = colorWhite;
    public static final long badgeTextColor = colorWhite;
    public static final long border = colorGrayDA;
    public static final long cardBackground = colorWhite;
    public static final long cardBorder = colorGrayDA;
    public static final long cardBorderColor = colorGrayDA;
    public static final long clearTextIconTint = colorOutline;
    public static final long colorPrimary = colorThemePrimary;
    public static final long colorSurface = colorWhite;
    public static final long colorSurfaceDim = colorInverseSurface;
    /**
     * The only alias given a raw literal instead of a palette field; 0L does not go through
     * ColorValues.
     */
    public static final long colorTransparent = 0L;
    public static final long dividerColor = colorGrayDA;
    public static final long dotColor = colorGray2C;
    public static final long editIconTint = colorOutline;
    public static final long emptyMessageColor = colorGray2C;
    public static final long firstWordColor = colorGray2C;
    public static final long headerTextColor = colorGray2C;
    public static final long iconButtonTint = colorOutline;
    public static final long iconBackground = colorGray2C;
    public static final long iconTint = colorOutline;
    public static final long otherWordsColor = colorGray2C;
    public static final long secondaryText = colorOnSecondary;
    public static final long sheetBackground = colorWhite;
    public static final long smallIconTint = colorOutline;
    public static final long tabRowBackground = colorWhite;
    public static final long textColor = colorGray2C;
    public static final long textPrimary = colorGray2C;
    public static final long textSecondary = colorOnSecondary;
    public static final long titleTextColor = colorGray2C;
}
