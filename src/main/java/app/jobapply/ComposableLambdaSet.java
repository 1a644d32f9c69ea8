/*
 * Holds twenty-two composable bodies behind a single Function2 class, each picked by the integer
 * variant fixed when the instance is built. Compose calls invoke with the current Composer and an
 * integer of change flags. The switch then either skips the group or emits one element: a caption,
 * an icon, or a black styled text. The holder classes in this package wrap the static instances
 * below in ComposableLambda objects, so each body exists once and is shared by every caller.
 * Captions and texts look up strings through AppScreensKt.getStringResource, and icons load
 * drawables through AssessmentScreens.rememberVectorResource, both using the composer that invoke
 * receives.
 */
package app.jobapply;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import app.assessment.ui.AssessmentScreens;
import app.events.SdkUtils;
import app.coursedetail.IconComponent;
import app.coursedetail.TextComponent;
import onboarding.PersonalDetailsScreenKt;
import app.screens2.AppScreensKt;
import androidx.compose.ui.text.TextStyle;
import app.typography.ColorPalette;
import app.typography.CustomTypography;
import app.typography.TypographyTokens;
import l0.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.dorreren.usermanagement.R;

/**
 * The only state is the final variant field, so a given instance always renders the same body
 * however often or wherever it is invoked.
 */
public final class ComposableLambdaSet implements Function2 {
    /**
     * Each constant fixes one variant, from 0 to 21 in declaration order. For every label constant
     * and for styledText2132018190, the number in the name is the string id that variant looks up.
     * Renaming a constant changes nothing on screen; only the integer passed to the constructor
     * decides the body.
     */
    public static final ComposableLambdaSet editIconTinted = new ComposableLambdaSet(0);
    public static final ComposableLambdaSet label2132017434 = new ComposableLambdaSet(1);
    /**
     * Variant 2 and variant 19 (secondBackIcon) run identical code, so they draw the same back
     * icon.
     */
    public static final ComposableLambdaSet backIcon = new ComposableLambdaSet(2);
    public static final ComposableLambdaSet label2132017446 = new ComposableLambdaSet(3);
    public static final ComposableLambdaSet label2132017447 = new ComposableLambdaSet(4);
    public static final ComposableLambdaSet label2132018045 = new ComposableLambdaSet(5);
    /**
     * Variants 6, 15 and 17 run the same calendar icon call, so all three draw alike.
     */
    public static final ComposableLambdaSet chooseYearIcon = new ComposableLambdaSet(6);
    public static final ComposableLambdaSet label2132017442 = new ComposableLambdaSet(7);
    public static final ComposableLambdaSet label2132017448 = new ComposableLambdaSet(8);
    public static final ComposableLambdaSet label2132017435 = new ComposableLambdaSet(9);
    public static final ComposableLambdaSet styledText2132017420 = new ComposableLambdaSet(10);
    /**
     * Variant 11 differs from variant 0 only in the fourth and last arguments of
     * IconComponent.icon.
     */
    public static final ComposableLambdaSet editIcon = new ComposableLambdaSet(11);
    public static final ComposableLambdaSet label2132017437 = new ComposableLambdaSet(12);
    public static final ComposableLambdaSet label2132017436 = new ComposableLambdaSet(13);
    public static final ComposableLambdaSet label2132018040 = new ComposableLambdaSet(14);
    public static final ComposableLambdaSet secondChooseYearIcon = new ComposableLambdaSet(15);
    public static final ComposableLambdaSet label2132018043 = new ComposableLambdaSet(16);
    public static final ComposableLambdaSet thirdChooseYearIcon = new ComposableLambdaSet(17);
    public static final ComposableLambdaSet styledText2132018190 = new ComposableLambdaSet(18);
    public static final ComposableLambdaSet secondBackIcon = new ComposableLambdaSet(19);
    public static final ComposableLambdaSet label2132018144 = new ComposableLambdaSet(20);
    public static final ComposableLambdaSet label2132017445 = new ComposableLambdaSet(21);
    /**
     * Read only by the switch in invoke. Values 0 to 20 select their own case, and every other
     * value, 21 included, falls to the default caption.
     */
    public final int variant;

    /**
     * Any int is accepted; a value without its own case renders the default branch instead of
     * failing.
     */
    public ComposableLambdaSet(int variant) {
        this.variant = variant;
    }

    /**
     * The casts make obj the Composer and obj2 a Number of change flags; other argument types
     * throw ClassCastException. Every branch returns Unit.INSTANCE, whether it skipped or drew.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each variant renders one composable body; it is skipped when the composer reports nothing changed.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Worked check: flags 2 give 2 & 11 = 2, so the branch skips when the composer
                // also reports skipping. Flags 6 give 2 as well, because the bit for 4 is masked
                // off. Flags 3 give 3 and flags 8 give 8, so those bodies run.
                if ((((Number) obj2).intValue() & 11) == 2 && (composer).getSkipping()) {
                    Composer composerImpl = composer;
                    // Keeps what this group emitted before instead of emitting it again; this is
                    // the only work done on the skip path.
                    composerImpl.skipToGroupEnd();
                } else {
                    // Loads ic_edit and passes "Edit" as the label string. The third argument is
                    // built by c_2.n from n_2.d and the spaceXxl2 value of
                    // SdkUtils.getAdaptiveLayoutSpec. Only this variant tints with
                    // ColorPalette.colorOnPrimary and ends with 0; HeaderLambdas.editButtonLambda
                    // wraps it.
                    IconComponent.icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_edit, 8, composer), "Edit", c_2.n(n_2.d, SdkUtils.getAdaptiveLayoutSpec(composer, 0).spaceXxl2), ColorPalette.colorOnPrimary, composer, 48, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer2).getSkipping()) {
                    Composer composerImpl2 = composer2;
                    composerImpl2.skipToGroupEnd();
                } else {
                    // Looks up string 2132017434 through the composer and shows it with
                    // PersonalDetailsScreenKt.Caption; YearPickerLambdas.label2132017434Lambda
                    // wraps this instance.
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer2, 2132017434), composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer3).getSkipping()) {
                    Composer composerImpl3 = composer3;
                    composerImpl3.skipToGroupEnd();
                } else {
                    // Passes null as the third argument, so no adaptive spacing is read. It passes
                    // 0L in the slot where variant 0 passes ColorPalette.colorOnPrimary.
                    // YearPickerLambdas.backIconLambda wraps it.
                    IconComponent.icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer3), "Back", null, 0L, composer3, 48, 12);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer4).getSkipping()) {
                    Composer composerImpl4 = composer4;
                    composerImpl4.skipToGroupEnd();
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer4, 2132017446), composer4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer5).getSkipping()) {
                    Composer composerImpl5 = composer5;
                    composerImpl5.skipToGroupEnd();
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer5, 2132017447), composer5, 0);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer6).getSkipping()) {
                    Composer composerImpl6 = composer6;
                    composerImpl6.skipToGroupEnd();
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer6, 2132018045), composer6, 0);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer7).getSkipping()) {
                    Composer composerImpl7 = composer7;
                    composerImpl7.skipToGroupEnd();
                } else {
                    // Calendar icon labelled "Choose Year", with the same spacing argument as the
                    // edit icons. A change here does not reach variants 15 or 17, which repeat the
                    // call on their own.
                    IconComponent.icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_calendar, 8, composer7), "Choose Year", c_2.n(n_2.d, SdkUtils.getAdaptiveLayoutSpec(composer7, 0).spaceXxl2), 0L, composer7, 48, 8);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer8).getSkipping()) {
                    Composer composerImpl8 = composer8;
                    composerImpl8.skipToGroupEnd();
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer8, 2132017442), composer8, 0);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer9).getSkipping()) {
                    Composer composerImpl9 = composer9;
                    composerImpl9.skipToGroupEnd();
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer9, 2132017448), composer9, 0);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer10).getSkipping()) {
                    Composer composerImpl10 = composer10;
                    composerImpl10.skipToGroupEnd();
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer10, 2132017435), composer10, 0);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer11).getSkipping()) {
                    Composer composerImpl11 = composer11;
                    composerImpl11.skipToGroupEnd();
                } else {
                    // Unlike the numeric ids of the other text variants, this one names its string
                    // through R.string.education_step_title.
                    String stringResource = AppScreensKt.getStringResource(composer11, R.string.education_step_title);
                    Composer composerImpl12 = composer11;
                    // The consume call sits inside a replaceable group with a fixed key, and start
                    // and end must pair. Leaving either out unbalances the composer's groups for
                    // everything composed after it.
                    composerImpl12.startReplaceableGroup(-1693848148);
                    CustomTypography typography = composerImpl12.consume(TypographyTokens.defaultTextShape);
                    composerImpl12.endReplaceableGroup();
                    // The text style comes from the typography read out of
                    // TypographyTokens.defaultTextShape, not from a fixed style.
                    TextStyle textStyle = typography.getBodyStyle();
                    // Only the string, ColorPalette.colorBlack and the body style are set here;
                    // every other argument is null, zero or false.
                    TextComponent.text(stringResource, null, ColorPalette.colorBlack, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer11, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer12).getSkipping()) {
                    Composer composerImpl13 = composer12;
                    composerImpl13.skipToGroupEnd();
                } else {
                    // Same edit icon as variant 0, but with 0L where variant 0 passes
                    // ColorPalette.colorOnPrimary and 8 instead of 0 last. EditIconLambdas wraps
                    // this instance.
                    IconComponent.icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_edit, 8, composer12), "Edit", c_2.n(n_2.d, SdkUtils.getAdaptiveLayoutSpec(composer12, 0).spaceXxl2), 0L, composer12, 48, 8);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer13).getSkipping()) {
                    Composer composerImpl14 = composer13;
                    composerImpl14.skipToGroupEnd();
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer13, 2132017437), composer13, 0);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer14).getSkipping()) {
                    Composer composerImpl15 = composer14;
                    composerImpl15.skipToGroupEnd();
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer14, 2132017436), composer14, 0);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer15).getSkipping()) {
                    Composer composerImpl16 = composer15;
                    composerImpl16.skipToGroupEnd();
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer15, 2132018040), composer15, 0);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer16).getSkipping()) {
                    Composer composerImpl17 = composer16;
                    composerImpl17.skipToGroupEnd();
                } else {
                    // Copy of variant 6, wrapped by ListItemLambdas.secondChooseYearIconLambda;
                    // variant 17 is wrapped by thirdChooseYearIconLambda.
                    IconComponent.icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_calendar, 8, composer16), "Choose Year", c_2.n(n_2.d, SdkUtils.getAdaptiveLayoutSpec(composer16, 0).spaceXxl2), 0L, composer16, 48, 8);
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer17).getSkipping()) {
                    Composer composerImpl18 = composer17;
                    composerImpl18.skipToGroupEnd();
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer17, 2132018043), composer17, 0);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer18).getSkipping()) {
                    Composer composerImpl19 = composer18;
                    composerImpl19.skipToGroupEnd();
                } else {
                    IconComponent.icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_calendar, 8, composer18), "Choose Year", c_2.n(n_2.d, SdkUtils.getAdaptiveLayoutSpec(composer18, 0).spaceXxl2), 0L, composer18, 48, 8);
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer19).getSkipping()) {
                    Composer composerImpl20 = composer19;
                    composerImpl20.skipToGroupEnd();
                } else {
                    // Same steps as variant 10, except for the numeric string id 2132018190. Both
                    // branches use the group key -1693848148.
                    String stringResource2 = AppScreensKt.getStringResource(composer19, 2132018190);
                    Composer composerImpl21 = composer19;
                    composerImpl21.startReplaceableGroup(-1693848148);
                    CustomTypography typography2 = composerImpl21.consume(TypographyTokens.defaultTextShape);
                    composerImpl21.endReplaceableGroup();
                    TextStyle textStyle2 = typography2.getBodyStyle();
                    TextComponent.text(stringResource2, null, ColorPalette.colorBlack, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer19, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer20).getSkipping()) {
                    Composer composerImpl22 = composer20;
                    composerImpl22.skipToGroupEnd();
                } else {
                    // Copy of variant 2, wrapped by ListItemLambdas.secondBackIconLambda.
                    IconComponent.icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer20), "Back", null, 0L, composer20, 48, 12);
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer21).getSkipping()) {
                    Composer composerImpl23 = composer21;
                    composerImpl23.skipToGroupEnd();
                } else {
                    // Wrapped by EmptyStateLambdas.label2132018144Lambda.
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer21, 2132018144), composer21, 0);
                }
                return Unit.INSTANCE;
            // The switch has no case 21, so label2132017445 lands here, and so does any other
            // value not listed. ErrorLambdas wraps this instance.
            default:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer22).getSkipping()) {
                    Composer composerImpl24 = composer22;
                    composerImpl24.skipToGroupEnd();
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer22, 2132017445), composer22, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
