/*
 * Renders the address of a stored AutocompleteResult as one line of styled text inside a
 * composition, as a Function2 that takes a Composer and an int changed mask. Every case, including
 * default, runs the same body, so the variant only distinguishes instances. The body either draws
 * the text, or jumps to the end of its group when the changed bits say nothing changed and the
 * composer is skipping. The address and typography are read again on each run that draws.
 */
package app.ui;

import app.coursedetail.TextComponent;
import app.enrollment.AutocompleteResult;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import app.typography.ColorPalette;
import app.typography.CustomTypography;
import app.typography.TypographyTokens;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int variant;
    public final AutocompleteResult textHolder;

    public TextComposable(int variant, AutocompleteResult autocompleteResult) {
        this.variant = variant;
        this.textHolder = autocompleteResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Masking with 11 (binary 1011) keeps bits 0, 1 and 3 of the changed value.
                // Drawing is skipped only when the result is exactly 2 and the composer allows
                // skipping. For example, 2 & 11 = 2 and 6 & 11 = 2 can skip, while 3 & 11 = 3 and
                // 0 & 11 = 0 always draw.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    String text = this.textHolder.getAddress();
                    Composer composerInstance = composer;
                    // The typography read sits in its own replace group, so the composer keeps its
                    // slot apart from the text call that follows. The start and end calls must
                    // stay paired around consume.
                    composerInstance.startReplaceGroup(-1693848148);
                    // consume reads the current value of the TypographyTokens.defaultTextShape
                    // composition local, a CustomTypography whose b5Regular14sp style is used
                    // below.
                    CustomTypography typography = composerInstance.consume(TypographyTokens.defaultTextShape);
                    composerInstance.endReplaceGroup();
                    TextStyle textStyle = typography.b5Regular14sp;
                    // Only the text, ColorPalette.colorSurfaceDim and the style get values here.
                    // The other positions get null, 0, 0L or false, and the composer and two zero
                    // ints follow the style.
                    TextComponent.StyledText(text, null, ColorPalette.colorSurfaceDim, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    // On this path the previously emitted text stays in place, and neither
                    // getAddress nor the typography read runs.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 1 to 4 and the default repeat case 0 exactly, including the group key. A
            // change to one body therefore alters output only for instances built with that
            // variant.
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    String text = this.textHolder.getAddress();
                    Composer composerInstance = composer;
                    composerInstance.startReplaceGroup(-1693848148);
                    CustomTypography typography = composerInstance.consume(TypographyTokens.defaultTextShape);
                    composerInstance.endReplaceGroup();
                    TextStyle textStyle = typography.b5Regular14sp;
                    TextComponent.StyledText(text, null, ColorPalette.colorSurfaceDim, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    String text = this.textHolder.getAddress();
                    Composer composerInstance = composer;
                    composerInstance.startReplaceGroup(-1693848148);
                    CustomTypography typography = composerInstance.consume(TypographyTokens.defaultTextShape);
                    composerInstance.endReplaceGroup();
                    TextStyle textStyle = typography.b5Regular14sp;
                    TextComponent.StyledText(text, null, ColorPalette.colorSurfaceDim, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    String text = this.textHolder.getAddress();
                    Composer composerInstance = composer;
                    composerInstance.startReplaceGroup(-1693848148);
                    CustomTypography typography = composerInstance.consume(TypographyTokens.defaultTextShape);
                    composerInstance.endReplaceGroup();
                    TextStyle textStyle = typography.b5Regular14sp;
                    TextComponent.StyledText(text, null, ColorPalette.colorSurfaceDim, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    String text = this.textHolder.getAddress();
                    Composer composerInstance = composer;
                    composerInstance.startReplaceGroup(-1693848148);
                    CustomTypography typography = composerInstance.consume(TypographyTokens.defaultTextShape);
                    composerInstance.endReplaceGroup();
                    TextStyle textStyle = typography.b5Regular14sp;
                    TextComponent.StyledText(text, null, ColorPalette.colorSurfaceDim, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 4, negative values included, lands here and draws the same
            // text.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    String text = this.textHolder.getAddress();
                    Composer composerInstance = composer;
                    composerInstance.startReplaceGroup(-1693848148);
                    CustomTypography typography = composerInstance.consume(TypographyTokens.defaultTextShape);
                    composerInstance.endReplaceGroup();
                    TextStyle textStyle = typography.b5Regular14sp;
                    TextComponent.StyledText(text, null, ColorPalette.colorSurfaceDim, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
