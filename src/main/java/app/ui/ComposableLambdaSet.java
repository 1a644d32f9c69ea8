/*
 * Shared composable bodies, one per kind, each run as a Function2 that takes a Composer and an
 * Integer changed mask. The 22 constants are built once when the class loads and hold nothing but
 * their kind, so one instance can serve any number of call sites. Each call first checks whether
 * the composer may skip. If it may not, the chosen branch emits one element: a toolbar, social or
 * calendar icon, a clear icon, a caption from a string resource, or a styled text. Kinds 0, 4 and
 * 10 emit nothing.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.assessment.ui.AssessmentScreens;
import app.coursedetail.ComposerKt;
import app.coursedetail.TextComponent;
import app.events.SdkUtils;
import app.screens2.AppScreensKt;
import app.typography.ColorPalette;
import app.typography.CustomTypography;
import app.typography.TypographyTokens;
import graphics.BaseColors;
import onboarding.PersonalDetailsScreenKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.dorreren.usermanagement.R;

/**
 * invoke casts its first argument to Composer and its second to Number. Other types throw
 * ClassCastException, and a null mask fails on intValue.
 */
public final class ComposableLambdaSet implements Function2 {
    /**
     * EmptyContent, Placeholder and Placeholder2 (kinds 0, 4 and 10) emit nothing; they only take
     * the skip path when it is allowed.
     */
    public static final ComposableLambdaSet EmptyContent = new ComposableLambdaSet(0);
    /**
     * BackIcon, BackIcon2, BackIcon3 and LabelF (kind 21, through default) all draw the same back
     * arrow, described as Back.
     */
    public static final ComposableLambdaSet BackIcon = new ComposableLambdaSet(1);
    public static final ComposableLambdaSet HomeIcon = new ComposableLambdaSet(2);
    public static final ComposableLambdaSet EditIcon = new ComposableLambdaSet(3);
    public static final ComposableLambdaSet Placeholder = new ComposableLambdaSet(4);
    public static final ComposableLambdaSet BackIcon2 = new ComposableLambdaSet(5);
    /**
     * WhatsAppIcon, LinkedInIcon and ShareIcon (kinds 6 to 8) draw social icons tinted socialTint,
     * described as Whatsapp, LinkedIn and Share.
     */
    public static final ComposableLambdaSet WhatsAppIcon = new ComposableLambdaSet(6);
    public static final ComposableLambdaSet LinkedInIcon = new ComposableLambdaSet(7);
    public static final ComposableLambdaSet ShareIcon = new ComposableLambdaSet(8);
    public static final ComposableLambdaSet ContentDescriptionIcon = new ComposableLambdaSet(9);
    public static final ComposableLambdaSet Placeholder2 = new ComposableLambdaSet(10);
    public static final ComposableLambdaSet BackIcon3 = new ComposableLambdaSet(11);
    public static final ComposableLambdaSet BlankIconA = new ComposableLambdaSet(12);
    public static final ComposableLambdaSet BlankIconB = new ComposableLambdaSet(13);
    /**
     * Choose these constants by the branch their kind selects. Kinds 14, 15, 17 and 19 draw
     * captions, 16 (LabelC) the calendar icon, 18 (CalendarIcon) the clear icon, 20
     * (ClearTextIcon) a text label and 21 (LabelF) the back arrow.
     */
    public static final ComposableLambdaSet LabelA = new ComposableLambdaSet(14);
    public static final ComposableLambdaSet LabelB = new ComposableLambdaSet(15);
    public static final ComposableLambdaSet LabelC = new ComposableLambdaSet(16);
    public static final ComposableLambdaSet LabelD = new ComposableLambdaSet(17);
    public static final ComposableLambdaSet CalendarIcon = new ComposableLambdaSet(18);
    public static final ComposableLambdaSet LabelE = new ComposableLambdaSet(19);
    public static final ComposableLambdaSet ClearTextIcon = new ComposableLambdaSet(20);
    public static final ComposableLambdaSet LabelF = new ComposableLambdaSet(21);
    /**
     * Fixed at construction, and the only thing the switch reads. Any value outside 0 to 20 draws
     * the back arrow from the default branch.
     */
    public final int kind;

    /**
     * There is no equals override, so two instances with the same kind behave alike but still
     * compare by identity.
     */
    public ComposableLambdaSet(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Read once per call, before the switch. Only kinds 9 and 16 use it, as the first argument
        // to c_2.n.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // A branch may skip only when the mask ANDed with 11 (binary 1011) equals 2 and
                // the composer reports skipping. Example: mask 2 gives 2 & 11 = 2, so a skipping
                // composer jumps to the group end. Mask 6 also gives 2 and may skip, while mask 3
                // gives 3 and never does.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                // Whichever path is taken, nothing is emitted; the only possible effect is
                // skipToGroupEnd.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // This is the inverse of the skip test: the icon is drawn whenever the masked
                // value is not 2 or the composer is not skipping. For example, mask 0 gives 0 & 11
                // = 0 and draws even under a skipping composer.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    // Back arrow from the ic_toolbar_back vector resource, with a null modifier
                    // and 0L tint. Kinds 5 and 11 and the default branch make this exact call.
                    ComposerKt.vectorIcon(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer2), "Back", null, 0L, composer2, 48, 12);
                } else {
                    Composer composerImpl2 = composer2;
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.getSkipping()) {
                    long j = BaseColors.headerTint;
                    // Home drawable loaded through loadPainter and tinted headerTint. Kind 12
                    // loads the same drawable id but uses accentTint and an empty description.
                    ComposerKt.paintedIcon(AssessmentScreens.loadPainter(2131230839, 0, composer3), "Home", null, j, composer3, 3128, 4);
                } else {
                    Composer composerImpl3 = composer3;
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer4.getSkipping()) {
                    long j2 = BaseColors.headerTint;
                    // Edit drawable tinted headerTint. Kind 13 loads the same id with editTint and
                    // an empty description.
                    ComposerKt.paintedIcon(AssessmentScreens.loadPainter(2131230910, 0, composer4), "Edit", null, j2, composer4, 3128, 4);
                } else {
                    Composer composerImpl4 = composer4;
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl5 = composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer6.getSkipping()) {
                    ComposerKt.vectorIcon(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer6), "Back", null, 0L, composer6, 48, 12);
                } else {
                    Composer composerImpl6 = composer6;
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer7.getSkipping()) {
                    // The WhatsApp, LinkedIn and Share branches differ only in drawable id and
                    // description text. All three pass c_2.c as the modifier, socialTint as the
                    // tint and the same trailing arguments.
                    ComposerKt.vectorIcon(AssessmentScreens.rememberVectorResource(2131231094, 8, composer7), "Whatsapp", androidx.compose.foundation.layout.c_2.c, BaseColors.socialTint, composer7, 3504, 0);
                } else {
                    Composer composerImpl7 = composer7;
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer8.getSkipping()) {
                    ImageVector rememberVectorResource = AssessmentScreens.rememberVectorResource(2131231044, 8, composer8);
                    long j3 = BaseColors.socialTint;
                    ComposerKt.vectorIcon(rememberVectorResource, "LinkedIn", androidx.compose.foundation.layout.c_2.c, j3, composer8, 3504, 0);
                } else {
                    Composer composerImpl8 = composer8;
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer9.getSkipping()) {
                    ImageVector rememberVectorResource2 = AssessmentScreens.rememberVectorResource(2131231075, 8, composer9);
                    long j4 = BaseColors.socialTint;
                    ComposerKt.vectorIcon(rememberVectorResource2, "Share", androidx.compose.foundation.layout.c_2.c, j4, composer9, 3504, 0);
                } else {
                    Composer composerImpl9 = composer9;
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer10.getSkipping()) {
                    // The vector is tinted colorTransparent. Its modifier passes spaceXxl2 from
                    // the spec that SdkUtils.getAdaptiveLayoutSpec returns for this composer, so
                    // that value is looked up on each run of this branch.
                    ImageVector rememberVectorResource3 = AssessmentScreens.rememberVectorResource(2131231032, 8, composer10);
                    long j5 = ColorPalette.colorTransparent;
                    ComposerKt.vectorIcon(rememberVectorResource3, "contentDescription",
                            androidx.compose.foundation.layout.c_2.n(modifierCompanion, SdkUtils.getAdaptiveLayoutSpec(composer10, 0).spaceXxl2), j5, composer10, 48, 0);
                } else {
                    Composer composerImpl10 = composer10;
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl11 = composer11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer12.getSkipping()) {
                    ComposerKt.vectorIcon(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer12), "Back", null, 0L, composer12, 48, 12);
                } else {
                    Composer composerImpl12 = composer12;
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer13.getSkipping()) {
                    long j6 = BaseColors.accentTint;
                    // Empty content description here, unlike the Home description in kind 2.
                    ComposerKt.paintedIcon(AssessmentScreens.loadPainter(2131230839, 0, composer13), "", null, j6, composer13, 3128, 4);
                } else {
                    Composer composerImpl13 = composer13;
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer14.getSkipping()) {
                    long j7 = BaseColors.editTint;
                    ComposerKt.paintedIcon(AssessmentScreens.loadPainter(2131230910, 0, composer14), "", null, j7, composer14, 3128, 4);
                } else {
                    Composer composerImpl14 = composer14;
                    composerImpl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer15.getSkipping()) {
                    // The caption branches 14, 15, 17 and 19 differ only in string resource id.
                    // The text is resolved through getStringResource with the composer and passed
                    // to Caption with changed flags 0.
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer15, 2132017444), composer15, 0);
                } else {
                    Composer composerImpl15 = composer15;
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer16.getSkipping()) {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer16, 2132017438), composer16, 0);
                } else {
                    Composer composerImpl16 = composer16;
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer17.getSkipping()) {
                    // Calendar icon with a modifier built from modifierCompanion and 24 through
                    // c_2.n, tinted accentTint.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 24);
                    ComposerKt.paintedIcon(AssessmentScreens.loadPainter(R.drawable.ic_calendar, 0, composer17), "Calendar Icon", modifier, BaseColors.accentTint, composer17, 3512, 0);
                } else {
                    Composer composerImpl17 = composer17;
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer18.getSkipping()) {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer18, 2132017453), composer18, 0);
                } else {
                    Composer composerImpl18 = composer18;
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer19.getSkipping()) {
                    // Clear icon taken from the Material Icons Filled set rather than an app
                    // resource, tinted colorBlack and described as Clear text.
                    ComposerKt.vectorIcon(ClearKt.getClear(Icons.Filled.INSTANCE), "Clear text", null, ColorPalette.colorBlack, composer19, 48, 4);
                } else {
                    Composer composerImpl20 = composer19;
                    composerImpl20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer20.getSkipping()) {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer20, 2132017451), composer20, 0);
                } else {
                    Composer composerImpl21 = composer20;
                    composerImpl21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer21.getSkipping()) {
                    // Kind 20 shows a string resource as text in colorOnPrimary, using the label
                    // style of the typography value read below.
                    String stringResource3 = AppScreensKt.getStringResource(composer21, 2132018189);
                    long j9 = ColorPalette.colorOnPrimary;
                    Composer composerImpl22 = composer21;
                    // This start and the endReplaceableGroup() below must stay paired around consume.
                    // Dropping either one unbalances the composer's group stack.
                    composerImpl22.startReplaceableGroup(-1693848148);
                    // consume returns the value currently provided for defaultTextShape at this
                    // point in the composition, so an enclosing provider decides which label style
                    // is used.
                    TextStyle textStyle = composerImpl22.consume(TypographyTokens.defaultTextShape).getLabelStyle();
                    composerImpl22.endReplaceableGroup();
                    // Only the text, color and style carry values. The remaining arguments are
                    // passed as null, zero or false, alongside the trailing masks.
                    TextComponent.text(stringResource3, null, j9, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer21, 0, 0, 65530);
                } else {
                    Composer composerImpl23 = composer21;
                    composerImpl23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by kind 21 (LabelF) and by any kind outside 0 to 20 given to the public
            // constructor.
            default:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer22.getSkipping()) {
                    ComposerKt.vectorIcon(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer22), "Back", null, 0L, composer22, 48, 12);
                } else {
                    Composer composerImpl24 = composer22;
                    composerImpl24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
