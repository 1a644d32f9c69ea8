/*
 * One Function2 class whose shared instances each draw a different small composable, picked by the
 * index given at construction. The outputs are icons for back, share, chevrons, calendar and
 * clear, the app-name title, or a form caption. All nine instances are created once as static
 * fields and wrapped by the icon-lambda holder classes. invoke receives the Composer and a
 * changed-flags int, checks whether Compose allows skipping, and otherwise emits its content.
 * Field names do not always describe their case, so read the branch for the matching index.
 */
package app.assessment;

import app.screens2.AppScreensKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import app.coursedetail.IconComponent;
import app.coursedetail.TextComponent;
import onboarding.PersonalDetailsScreenKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.assessment.ui.AssessmentScreens;
import app.events.SdkUtils;
import app.typography.ColorPalette;
import app.typography.CustomTypography;
import app.typography.TypographyTokens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dorreren.usermanagement.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarIconContent implements Function2 {
    public static final ToolbarIconContent backIconContent = new ToolbarIconContent(0);
    public static final ToolbarIconContent shareIconContent = new ToolbarIconContent(1);
    public static final ToolbarIconContent titleText = new ToolbarIconContent(2);
    public static final ToolbarIconContent backIconTinted = new ToolbarIconContent(3);
    public static final ToolbarIconContent backIconMuted = new ToolbarIconContent(4);
    public static final ToolbarIconContent calendarIconContent = new ToolbarIconContent(5);
    public static final ToolbarIconContent clearIconContent = new ToolbarIconContent(6);
    public static final ToolbarIconContent errorIconContent = new ToolbarIconContent(7);
    public static final ToolbarIconContent defaultContent = new ToolbarIconContent(8);
    /**
     * Fixed per instance. Indexes 0 to 7 have their own branches, and any other value, including
     * 8, draws the caption.
     */
    public final int index;

    public ToolbarIconContent(int i9) {
        this.index = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                {
                    Composer composer2 = (Composer) obj;
                    Composer composerImpl;
                    // Skips only when the flags masked with 11 equal 2 and the composer reports
                    // skipping. For example, flags of 2 skip when allowed, while 3 or 0 always
                    // redraw. The same check guards every branch below.
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer2).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Black left chevron from a vector resource, with content description
                        // "Back" and no modifier.
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_chevron_left, 8, composer2), "Back", null, ColorPalette.colorBlack, composer2, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer2).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The size comes from the adaptive layout spec, so the share icon follows
                        // the current spec's action icon size.
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_share, 8, composer2), "Share",
                                androidx.compose.foundation.layout.c_2.n(Modifier.Companion, SdkUtils.getAdaptiveLayoutSpec(composer2, 0).getActionIconSize()),
                                ColorPalette.colorBlack, composer2, 48, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer2 = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer2).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The title text is the app_name string resource.
                        String stringResource = AppScreensKt.getStringResource(composer2, R.string.app_name);
                        Composer composerImpl2 = composer2;
                        // The typography is read through composer.consume inside its own replace
                        // group, and its h5Web20sp style is then applied to the text.
                        composerImpl2.startReplaceGroup(-1693848148);
                        CustomTypography customTypography = composerImpl2.consume(TypographyTokens.defaultTextShape);
                        composerImpl2.endReplaceGroup();

                        TextComponent.Text(stringResource, null, ColorPalette.colorOnPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, customTypography.h5Web20sp, composer2, 0, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer2 = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer2).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Same chevron and description as case 0, but it passes 0L instead of a
                        // palette colour.
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(R.drawable.ic_chevron_left, 8, composer2), "Back", null, 0L, composer2, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer2 = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer2).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Uses the right chevron rather than the left one. It is tinted with the
                        // error colour and sized from the spec's arrow size, yet its description
                        // is still "Back".
                        ImageVector painterResource = AssessmentScreens.rememberVectorResource(R.drawable.ic_chevron_right, 8, composer2);
                        long errorColor = ColorPalette.colorError;
                        IconComponent.Icon(painterResource, "Back",
                                androidx.compose.foundation.layout.c_2.n(Modifier.Companion, SdkUtils.getAdaptiveLayoutSpec(composer2, 0).getArrowSize()),
                                errorColor, composer2, 48, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer2 = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer2).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        long iconTint = ColorPalette.iconTint;
                        // Loads its vector by a raw numeric id rather than a named R.drawable
                        // constant, and tints it with iconTint.
                        IconComponent.Icon(AssessmentScreens.rememberVectorResource(2131230839, 8, composer2), "Back", null, iconTint, composer2, 3120, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer2 = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer2).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Builds the modifier from the spec's top padding value. The icon is the
                        // calendar_month_icon loaded as a painter, not a vector.
                        Modifier modifier = androidx.compose.foundation.layout.c_2.n(Modifier.Companion, SdkUtils.getAdaptiveLayoutSpec(composer2, 0).getTopPadding());
                        IconComponent.Icon(AssessmentScreens.loadPainter(R.drawable.calendar_month_icon, 0, composer2), "Calendar Icon", modifier,
                                ColorPalette.iconTint, composer2, 3128, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer2 = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer2).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Uses the Material filled Clear icon directly, so no resource lookup
                        // happens.
                        IconComponent.Icon(ClearKt.getClear(Icons.Filled.INSTANCE), "Clear text", null, ColorPalette.colorBlack, composer2, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            // Index 8, and any other index not listed above, draws a caption from the
            // forms_section_title string.
            default:
                {
                    Composer composer2 = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer2).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer2, R.string.forms_section_title), composer2, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
