/*
 * Builds a dark and a light ColorScheme once at class load, then supplies one of them and a
 * width-dependent set of text styles to composed content. The dark scheme gets every role from
 * ColorPalette and ColorTokens through ThemeColors.scheme. The light one comes from
 * ThemeColors.fromColors given only three palette colours. ThemeContent resolves dark or light
 * from the system night-mode flag, provides TypographyTokens.defaultTextShape with the default or
 * emphasis styles, and hands the chosen scheme and content to a ScreenLambda; provide forwards to
 * it.
 */
package app.typography;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.ui.ScreenLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;
import app.coursedetail.ThemeColors;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import app.tokens.ColorTokens;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ThemeProvider {
    public static final ColorScheme darkColorScheme;

    public static final ColorScheme lightColorScheme;

    static {
        long primary = ColorPalette.colorThemePrimary;
        long onPrimary = ColorPalette.colorThemeOnPrimary;
        long secondary = ColorPalette.colorThemeSecondary;
        ProvidableCompositionLocal colorSchemeLocal = ThemeColors.localColorScheme;
        long primaryContainer = ColorTokens.primaryContainer;
        long onPrimaryContainer = ColorTokens.onPrimaryContainer;
        long inversePrimary = ColorTokens.inversePrimary;
        long onSecondary = ColorTokens.onSecondary;
        long secondaryContainer = ColorTokens.secondaryContainer;
        long onSecondaryContainer = ColorTokens.onSecondaryContainer;
        long tertiary = ColorTokens.tertiary;
        long onTertiary = ColorTokens.onTertiary;
        long tertiaryContainer = ColorTokens.tertiaryContainer;
        long onTertiaryContainer = ColorTokens.onTertiaryContainer;
        long background = ColorTokens.background;
        long onBackground = ColorTokens.onBackground;
        long surface = ColorTokens.surface;
        long onSurface = ColorTokens.onSurface;
        long surfaceVariant = ColorTokens.surfaceVariant;
        long onSurfaceVariant = ColorTokens.onSurfaceVariant;
        long inverseSurface = ColorTokens.inverseSurface;
        long inverseOnSurface = ColorTokens.inverseOnSurface;
        long error = ColorTokens.error;
        long onError = ColorTokens.onError;
        long errorContainer = ColorTokens.errorContainer;
        long onErrorContainer = ColorTokens.onErrorContainer;
        long outline = ColorTokens.outline;
        long outlineVariant = ColorTokens.outlineVariant;
        long scrim = ColorTokens.scrim;
        long surfaceBright = ColorTokens.surfaceBright;
        long surfaceContainerHigh = ColorTokens.surfaceContainerHigh;
        long surfaceContainerHighest = ColorTokens.surfaceContainerHighest;
        long surfaceContainerLow = ColorTokens.surfaceContainerLow;
        long surfaceContainerLowest = ColorTokens.surfaceContainerLowest;
        long surfaceDim = ColorTokens.surfaceDim;
        long surfaceContainer = ColorTokens.surfaceContainer;
        // Arguments are positional: primary appears twice, first and again right after
        // onSurfaceVariant, and secondary comes from ColorPalette while the other secondary roles
        // come from ColorTokens.
        darkColorScheme = ThemeColors.scheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                surfaceDim);
        // Only primary, onPrimary, secondary and the number -36 reach fromColors, so every other
        // light role comes from inside ThemeColors.
        lightColorScheme = ThemeColors.fromColors(primary, onPrimary, secondary, -36);
    }

    /**
     * changed packs per-parameter flags: the code reads bit 1, the 0xe group for darkTheme and the
     * 0x70 group for content.
     */
    public static final void ThemeContent(boolean darkTheme, Function2 content, Composer composer, int changed) {
        Composer composerImpl = composer;
        // Opens a restartable group that endRestartGroup below must close on every path, whether
        // or not the body is skipped.
        composerImpl.startRestartGroup(-194684046);
        int dirty;
        // When no flag was given for darkTheme, 2 is set in its group so that the skip test below
        // can still match.
        if ((changed & 0xe) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        // Skipping needs an unchanged content and a composer willing to skip. Trace: darkTheme's 2
        // plus 16 for an unchanged content gives 18, and 18 & 0x5b is 18, so the body is skipped;
        // a changed content adds 32 instead, giving 34 & 0x5b = 2, so the body runs.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.changed(content) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Unless bit 1 is set and defaults are still valid, the darkTheme argument is
            // overwritten from the configuration, so a call without bit 1 always follows the
            // system.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if ((composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).uiMode & 0x30) == 32) {
                // Follow the system night mode.
                darkTheme = true;
            } else {
                darkTheme = false;
            }
            composerImpl.endDefaults();
            ColorScheme colorScheme = darkTheme ? darkColorScheme : lightColorScheme;

            // The configuration is read again here for the width; screenWidthDp is in dp, and
            // exactly 360 still selects the emphasis styles.
            final Configuration configuration = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = configuration.screenWidthDp;

            // Screens up to 360dp wide get the smaller text styles.
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue) TypographyTokens.defaultTextShape.provides(screenWidthDp > 360 ? TypographyTokens.defaultTextStyles : TypographyTokens.emphasisTextStyles), (Function2) ComposableLambdaKt.rememberComposableLambda(439115442, true, new ScreenLambda(4, colorScheme, content), composerImpl, 0), composerImpl, 56);
        }

        // Registers how to rerun this function on invalidation. The lambda reuses the resolved
        // darkTheme and sets bit 1 in changed, so a restart keeps that value, as long as defaults
        // stay valid, instead of reading night mode again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final boolean restartDarkTheme = darkTheme;
            scope.updateScope((restartComposer, restartChanged) -> {
                ThemeContent(restartDarkTheme, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }

    }

    /** The name MainContent calls the theme by. */
    public static final void provide(boolean darkTheme, Function2 content, Composer composer, int changed) {
        // Passes every argument through unchanged, including changed, so its flags keep the same
        // meaning.
        ThemeContent(darkTheme, content, composer, changed);
    }
}
