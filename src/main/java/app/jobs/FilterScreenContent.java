/*
 * Implements 21 pieces of Compose content as numbered instances of one Function2 class. The slot
 * classes wrap chosen constants in ComposableLambda, and when the content runs, invoke receives
 * the Composer and the change bits and switches on index. Every branch applies the same skip test,
 * then either calls skipToGroupEnd or draws its content. That content is one icon, one text, or
 * nothing for indices 9 and 13. Text branches look up a string resource and read CustomTypography
 * from the composer inside a replaceable group. Several indices draw identical output, and every
 * branch returns Unit.INSTANCE.
 */
package app.jobs;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.assessment.ui.AssessmentScreens;
import app.coursedetail.IconComponent;
import app.coursedetail.TextComponent;
import task.ui.M3TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import onboarding.PersonalDetailsScreenKt;
import app.screens2.AppScreensKt;
import androidx.compose.ui.text.TextStyle;
import app.typography.ColorPalette;
import app.typography.CustomTypography;
import app.typography.TypographyTokens;
import com.dorreren.usermanagement.R;

/**
 * Composable content lambdas shared by several screens; {@code index} selects which one is drawn.
 * Each one skips its work when the arguments are unchanged and the composer allows skipping.
 */
public final class FilterScreenContent implements Function2 {
    /**
     * Each constant's index picks a switch case. The slot classes use them in groups: 0 to 3 for
     * FilterScreenSlots, 4 and 5 for LinkedInScreenSlots, 6 to 8 for ApplyFilterSlots, 9 to 12 for
     * ShareSlots and 13 to 15 for ClearSlots.
     */
    public static final FilterScreenContent filterTitle = new FilterScreenContent(0);
    public static final FilterScreenContent filterBackIcon = new FilterScreenContent(1);
    public static final FilterScreenContent filterClearIcon = new FilterScreenContent(2);
    public static final FilterScreenContent filterSectionTitle = new FilterScreenContent(3);
    public static final FilterScreenContent linkedInApplyFiltersIcon = new FilterScreenContent(4);
    public static final FilterScreenContent linkedInSectionTitle = new FilterScreenContent(5);
    public static final FilterScreenContent applyFilterBackIcon = new FilterScreenContent(6);
    public static final FilterScreenContent applyFilterClearIcon = new FilterScreenContent(7);
    public static final FilterScreenContent applyFilterSectionTitle = new FilterScreenContent(8);
    public static final FilterScreenContent shareEmptyContent = new FilterScreenContent(9);
    public static final FilterScreenContent shareBackIcon = new FilterScreenContent(10);
    public static final FilterScreenContent shareHeaderTitle = new FilterScreenContent(11);
    public static final FilterScreenContent shareSectionTitle = new FilterScreenContent(12);
    public static final FilterScreenContent clearEmptyContent = new FilterScreenContent(13);
    public static final FilterScreenContent clearBackIcon = new FilterScreenContent(14);
    public static final FilterScreenContent clearShareIcon = new FilterScreenContent(15);
    public static final FilterScreenContent centeredTitle = new FilterScreenContent(16);
    public static final FilterScreenContent backIcon = new FilterScreenContent(17);
    public static final FilterScreenContent headlineText = new FilterScreenContent(18);
    public static final FilterScreenContent closeBackIcon = new FilterScreenContent(19);
    /**
     * There is no case 20, so this constant is drawn by the default branch, which shows the same
     * Apply Filters icon as index 4.
     */
    public static final FilterScreenContent applyFiltersIcon = new FilterScreenContent(20);

    /** The names the holders read (FilterKeyHolders, FilterStateHolders, FilterSortHolders) for the constants above. */
    public static final FilterScreenContent shareIcon = backIcon;
    /**
     * These are the same objects, not copies: wishlistTitle.index is 16, closeIcon.index is 20,
     * and == holds between each alias and its constant.
     */
    public static final FilterScreenContent wishlistTitle = centeredTitle;
    public static final FilterScreenContent wishlistIcon = closeBackIcon;
    public static final FilterScreenContent closeTitle = headlineText;
    public static final FilterScreenContent closeIcon = applyFiltersIcon;

    /**
     * Read on every invoke. Because it is final, an instance's branch is fixed at construction.
     */
    public final int index;

    /**
     * Accepts any int. Values outside 0 to 19 all fall into the default branch, so 25 or -1 draws
     * the Apply Filters icon.
     */
    public FilterScreenContent(int index) {
        this.index = index;
    }

    /**
     * composerObject must be a Composer and changed a Number, otherwise the casts throw
     * ClassCastException; a null changed throws NullPointerException at intValue.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        // The branches share no state beyond the Composer passed in, and a given instance takes
        // the same branch on every call.
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    // 11 is binary 1011, and the content may skip only when those bits equal 2;
                    // thanks to &&, getSkipping is asked only in that case. For example, changed 2
                    // or 6 masks to 2 and may skip, while changed 3 masks to 3 and draws.
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        // Makes the composer keep what this group produced last time instead of
                        // rebuilding it.
                        impl.skipToGroupEnd();
                    } else {
                        String text = AppScreensKt.getStringResource(composer, 2132017198);
                        Modifier modifier = Modifier.Companion;
                        Composer composerImpl = composer;
                        // Each typography read in this class uses this same group key.
                        // endReplaceableGroup must come before the Text call, or the Text would be
                        // placed inside the group.
                        composerImpl.startReplaceableGroup(-1693848148);
                        // consume reads the CustomTypography provided under
                        // TypographyTokens.defaultTextShape at this point in the composition.
                        CustomTypography typography = composerImpl.consume(TypographyTokens.defaultTextShape);
                        composerImpl.endReplaceableGroup();
                        // Cases 0 and 16 use h4Mob18sp with colorBlack, while the section titles
                        // use openSans16sp with colorGray2C.
                        TextStyle style = typography.h4Mob18sp;
                        // Unlike the section-title branches, this passes Modifier.Companion and
                        // e1.i_2.of(3), with 48 and 65016 as the trailing integers instead of 0
                        // and 65530.
                        TextComponent.Text(text, modifier, ColorPalette.colorBlack, 0L, null, null, null, 0L, null, e1.i_2.of(3), 0L, 0, false, 0, 0,
                                null, style, composer, 48, 0, 65016);
                    }
                    // Unit.INSTANCE is returned whether the branch skipped or drew, because
                    // Function2 must return an object.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Indices 1, 6 and 17 draw this same back icon from resource 2131231026;
                        // indices 10, 14 and 19 use R.drawable.ic_toolbar_back instead.
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(2131231026, 8, composer), "Back", null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Unlike the back icons, this passes ColorPalette.colorBlack; index 7
                        // draws the same clear icon.
                        IconComponent.Icon(ClearKt.getClear(Icons.Filled.INSTANCE), "Clear text", null, ColorPalette.colorBlack, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Indices 3 and 5 share this string and style, and indices 8 and 12 pair
                        // up the same way with 2132018033.
                        String text = AppScreensKt.getStringResource(composer, 2132018032);
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-1693848148);
                        CustomTypography typography = composerImpl.consume(TypographyTokens.defaultTextShape);
                        composerImpl.endReplaceableGroup();
                        // openSans16sp is shared by indices 3, 5, 8 and 12.
                        TextStyle style = typography.openSans16sp;
                        TextComponent.Text(text, null, ColorPalette.colorGray2C, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Same call as the default branch, so indices 4 and 20 look the same.
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(2131231042, 8, composer), "Apply Filters", null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        String text = AppScreensKt.getStringResource(composer, 2132018032);
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-1693848148);
                        CustomTypography typography = composerImpl.consume(TypographyTokens.defaultTextShape);
                        composerImpl.endReplaceableGroup();
                        TextStyle style = typography.openSans16sp;
                        TextComponent.Text(text, null, ColorPalette.colorGray2C, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            // A copy of case 1. Changing one of the three back-icon cases does not change the
            // others.
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(2131231026, 8, composer), "Back", null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Identical to case 2.
                        IconComponent.Icon(ClearKt.getClear(Icons.Filled.INSTANCE), "Clear text", null, ColorPalette.colorBlack, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Same string as case 12, and different from the 2132018032 used by cases
                        // 3 and 5.
                        String text = AppScreensKt.getStringResource(composer, 2132018033);
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-1693848148);
                        CustomTypography typography = composerImpl.consume(TypographyTokens.defaultTextShape);
                        composerImpl.endReplaceableGroup();
                        TextStyle style = typography.openSans16sp;
                        TextComponent.Text(text, null, ColorPalette.colorGray2C, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    // This branch only performs the skip check; whether or not it skips, nothing
                    // is emitted, so the wrapping slot renders no content.
                    if ((((Number) changed).intValue() & 11) == 2) {
                        Composer impl = composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Uses the named drawable rather than the numeric id that the back icons
                        // in cases 1, 6 and 17 use.
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer), "Back", null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // The only branch that draws through PersonalDetailsScreenKt.Caption,
                        // passing the resolved string and 0.
                        PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer, 2132017452), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        String text = AppScreensKt.getStringResource(composer, 2132018033);
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-1693848148);
                        CustomTypography typography = composerImpl.consume(TypographyTokens.defaultTextShape);
                        composerImpl.endReplaceableGroup();
                        TextStyle style = typography.openSans16sp;
                        TextComponent.Text(text, null, ColorPalette.colorGray2C, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    // Same empty body as case 9.
                    if ((((Number) changed).intValue() & 11) == 2) {
                        Composer impl = composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Same back icon as cases 10 and 19.
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer), "Back", null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Loaded as a painter rather than a vector and tinted with
                        // ColorPalette.iconTint.
                        IconComponent.PainterIcon(AssessmentScreens.loadPainter(2131231074, 0, composer), "Share", null, ColorPalette.iconTint, composer, 3128, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // The only text branch that looks up its string through a named R.string
                        // constant.
                        String text = AppScreensKt.getStringResource(composer, R.string.build_profile_location);
                        Modifier modifier = Modifier.Companion;
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-1693848148);
                        CustomTypography typography = composerImpl.consume(TypographyTokens.defaultTextShape);
                        composerImpl.endReplaceableGroup();
                        TextStyle style = typography.h4Mob18sp;
                        // Draws with M3TextKt.Text rather than the TextComponent.Text that case 0
                        // uses, though every other argument matches case 0.
                        M3TextKt.Text(text, modifier, ColorPalette.colorBlack, 0L, null, null, null, 0L, null, e1.i_2.of(3), 0L, 0, false, 0, 0, null,
                                style, composer, 48, 0, 65016);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(2131231026, 8, composer), "Back", null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        String text = AppScreensKt.getStringResource(composer, 2132018189);
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-1693848148);
                        CustomTypography typography = composerImpl.consume(TypographyTokens.defaultTextShape);
                        composerImpl.endReplaceableGroup();
                        // The only branch using h5Web20sp and ColorPalette.headerTextColor.
                        TextStyle style = typography.h5Web20sp;
                        TextComponent.Text(text, null, ColorPalette.headerTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Identical to cases 10 and 14.
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer), "Back", null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            // Reached by index 20 and by any index the listed cases do not cover.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    Composer impl;
                    if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(2131231042, 8, composer), "Apply Filters", null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
