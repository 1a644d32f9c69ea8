/*
 * Composable callback whose slot index, fixed at construction, selects what it draws. The ten
 * shared SLOT instances cover indexes 0 to 9 and are wrapped as composable lambdas by other
 * holders. Every slot first checks the changed flags: when they masked by 11 equal 2 and the
 * composer is skipping, it only calls skipToGroupEnd. Otherwise slot 0 draws a padded white title,
 * slots 1 and 2 a close icon, slots 3 to 7 nothing, slot 8 a black title, and any other index the
 * back icon.
 */
package app.payment;

import app.coursedetail.IconComponent;
import app.coursedetail.TextComponent;
import app.events.SdkUtils;
import app.assessment.ui.AssessmentScreens;
import app.screens2.AppScreensKt;
import app.typography.ColorPalette;
import app.typography.CustomTypography;
import app.typography.TypographyTokens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.dorreren.usermanagement.R;

public final class ToolbarIconContent implements Function2 {
    public static final ToolbarIconContent SLOT_0 = new ToolbarIconContent(0);
    public static final ToolbarIconContent SLOT_1 = new ToolbarIconContent(1);
    public static final ToolbarIconContent SLOT_2 = new ToolbarIconContent(2);
    public static final ToolbarIconContent SLOT_3 = new ToolbarIconContent(3);
    public static final ToolbarIconContent SLOT_4 = new ToolbarIconContent(4);
    public static final ToolbarIconContent SLOT_5 = new ToolbarIconContent(5);
    public static final ToolbarIconContent SLOT_6 = new ToolbarIconContent(6);
    public static final ToolbarIconContent SLOT_7 = new ToolbarIconContent(7);
    public static final ToolbarIconContent SLOT_8 = new ToolbarIconContent(8);
    public static final ToolbarIconContent SLOT_9 = new ToolbarIconContent(9);
    /**
     * Fixed per instance; any value outside 0 to 8 falls to the back-icon default.
     */
    public final int slotIndex;

    public ToolbarIconContent(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    @Override
    public final Object invoke(Object s1, Object s2) {
        Composer composer = (Composer) s1;
        // The second argument must be a Number; its int value is the changed-flags word that the
        // skip checks use.
        int intValue = ((Number) s2).intValue();
        switch (this.slotIndex) {
            case 0:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // The adaptive layout spec is read twice, once for horizontal and once for
                    // vertical padding, from the same composer.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.k(l0.n_2.d, SdkUtils.getAdaptiveLayoutSpec(composer, 0).getHorizontalPadding(), SdkUtils.getAdaptiveLayoutSpec(composer, 0).getVerticalPadding());
                    // The text colour is the white palette colour and the style is the current
                    // theme's title style.
                    TextComponent.Text(AppScreensKt.getStringResource(composer, 2132017641), modifier, ColorPalette.colorWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SdkUtils.getCurrentThemeTypography(composer).getTitleStyle(), composer, 384, 0, 65528);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // Slot 1 tints the icon with the transparent palette colour and passes 4 as
                    // the last argument.
                    IconComponent.Icon(AssessmentScreens.loadPainter(2131231026, 8, composer), "Close", null, ColorPalette.colorTransparent, composer, 48, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // Slot 2 loads the same drawable as slot 1, but passes 0L as the tint and 12
                    // as the last argument.
                    IconComponent.Icon(AssessmentScreens.loadPainter(2131231026, 8, composer), "Close", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                // Slots 3 to 7 emit nothing; when the skip condition fails they simply return.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                break;
            case 6:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                break;
            case 7:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                break;
            case 8:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // The title string comes from a string resource looked up through the
                    // composer.
                    String title = AppScreensKt.getStringResource(composer, 2132017936);
                    Composer composerImpl = composer;
                    // Reads the current typography from its composition local
                    composerImpl.startReplaceGroup(-1693848148);
                    CustomTypography typography = composerImpl.consume(TypographyTokens.localTypography);
                    // Closes the group opened above. It must pair one to one with
                    // startReplaceGroup, or later composer groups become unbalanced.
                    composerImpl.endReplaceGroup();
                    // Drawn in the black palette colour with the h4Mob18sp style read from the
                    // typography above.
                    TextComponent.Text(title, null, ColorPalette.colorBlack, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typography.h4Mob18sp, composer, 0, 3120, 55290);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // The default also covers slot 9 and draws the back icon from the app's
                    // drawable resources.
                    IconComponent.Icon(AssessmentScreens.loadPainter(R.drawable.ic_toolbar_back, 8, composer), "Back", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Every slot returns Unit, whether it drew something or skipped.
        return Unit.INSTANCE;
    }
}
