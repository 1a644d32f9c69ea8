/*
 * One Function2 class backs eleven shared composable bodies, chosen by the variant fixed at
 * construction. invoke casts its arguments to a Composer and an int of change bits, then hands
 * them to one private method per variant. Each body draws either a drawable resource through
 * P0_2.b with a content description, or a string resource through W3_2.b in the title style read
 * from TypographyTokens.localTypography. A body runs unless the change bits and composer allow
 * skipping, in which case it skips to its group end. The static instances are wrapped by holders
 * such as ToolbarLambdas, ScreenLambdas, ButtonLambdas, EditLambdas and CounsellingLambdas.
 */
package counselling;

import W.P0_2;
import W.W3_2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.assessment.ui.AssessmentScreens;
import app.events.SdkUtils;
import app.screens2.AppScreensKt;
import app.typography.ColorPalette;
import app.typography.CustomTypography;
import app.typography.TypographyTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.dorreren.usermanagement.R;

public final class ToolbarComposables implements Function2 {
    public static final ToolbarComposables backButton;
    public static final ToolbarComposables backButtonAlt;
    public static final ToolbarComposables backButtonDefault;
    public static final ToolbarComposables backButtonTinted;
    public static final ToolbarComposables errorLabel;
    public static final ToolbarComposables headerLabel;
    public static final ToolbarComposables secondaryHeaderLabel;
    public static final ToolbarComposables secondaryHeaderLabelAlt;
    public static final ToolbarComposables shareButton;
    public static final ToolbarComposables tabHeaderLabel;
    /**
     * titleBar is initialised in its declaration, so it is created before the static block assigns
     * variants 1 to 10. Each of the values 0 to 10 belongs to exactly one instance.
     */
    public static final ToolbarComposables titleBar = new ToolbarComposables(0);
    /**
     * Set once at construction and read only in invoke. Values above 9 or below 0 all fall through
     * to backButtonDefaultContent.
     */
    public final int variant;

    static {
        headerLabel = new ToolbarComposables(1);
        backButton = new ToolbarComposables(2);
        tabHeaderLabel = new ToolbarComposables(3);
        backButtonAlt = new ToolbarComposables(4);
        secondaryHeaderLabel = new ToolbarComposables(5);
        shareButton = new ToolbarComposables(6);
        backButtonTinted = new ToolbarComposables(7);
        errorLabel = new ToolbarComposables(8);
        secondaryHeaderLabelAlt = new ToolbarComposables(9);
        backButtonDefault = new ToolbarComposables(10);
    }

    public ToolbarComposables(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The bodies test only the bits under mask 11 of this value, together with
        // composer.getSkipping().
        int changed = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                return titleBarContent(composer, changed);
            case 1:
                return headerLabelContent(composer, changed);
            case 2:
                return backButtonContent(composer, changed);
            case 3:
                return tabHeaderLabelContent(composer, changed);
            case 4:
                return backButtonAltContent(composer, changed);
            case 5:
                return secondaryHeaderLabelContent(composer, changed);
            case 6:
                return shareButtonContent(composer, changed);
            case 7:
                return backButtonTintedContent(composer, changed);
            case 8:
                return errorLabelContent(composer, changed);
            case 9:
                return secondaryHeaderLabelAltContent(composer, changed);
            // Covers variant 10 and any value outside 0 to 9.
            default:
                return backButtonDefaultContent(composer, changed);
        }
    }

    /**
     * Draws ic_book_counselling with the description "Book Counselling", sizes it to the adaptive
     * title icon size and passes ColorPalette.colorTransparent in the colour slot.
     */
    private static Unit titleBarContent(Composer composer, int changed) {
        // Skip when the composer reports nothing changed
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The trailing 0 marks no parameter as defaulted, because the modifier and colour are
            // both supplied here. The back-icon bodies pass 12, binary 1100, for their null
            // modifier and 0L colour slots.
            P0_2.b(AssessmentScreens.loadPainter(R.drawable.ic_book_counselling, 8, composer), "Book Counselling", c_2.n(l0.n_2.d, SdkUtils.getAdaptiveLayoutSpec(composer, 0).getTitleIconSize()), ColorPalette.colorTransparent, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the counselling_header string in ColorPalette.colorBlack with the title style;
     * tabHeaderLabelContent draws the same text.
     */
    private static Unit headerLabelContent(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            String text = AppScreensKt.getStringResource(composer, R.string.counselling_header);
            Modifier modifier = l0.n_2.d;
            Composer composerImpl = composer;
            // The typography lookup sits between startReplaceGroup and endReplaceGroup; every text body here uses this
            // same key.
            composerImpl.startReplaceGroup(-1693848148);
            // consume reads the typography CompositionLocal that is in effect at this point of the
            // composition.
            CustomTypography typography = composerImpl.consume(TypographyTokens.localTypography);
            composerImpl.endReplaceGroup();
            TextStyle style = typography.getTitleStyle();
            // 65016 is binary 1111110111111000. Bits 0 to 2 and bit 9 are clear, matching the
            // text, modifier, colour and e1.i_2.of(3) arguments supplied here. The other
            // placeholder slots up to bit 15 are set and take defaults. All four text bodies share
            // this call and differ only in the string resource.
            W3_2.b(text, modifier, ColorPalette.colorBlack, 0L, null, null, null, 0L, null, e1.i_2.of(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws ic_toolbar_back with the description "Back", leaving the modifier and colour to
     * defaults. backButtonAltContent, errorLabelContent and backButtonDefaultContent draw the
     * identical icon.
     */
    private static Unit backButtonContent(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            P0_2.b(AssessmentScreens.loadPainter(R.drawable.ic_toolbar_back, 8, composer), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit tabHeaderLabelContent(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            String text = AppScreensKt.getStringResource(composer, R.string.counselling_header);
            Modifier modifier = l0.n_2.d;
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-1693848148);
            CustomTypography typography = composerImpl.consume(TypographyTokens.localTypography);
            composerImpl.endReplaceGroup();
            TextStyle style = typography.getTitleStyle();
            W3_2.b(text, modifier, ColorPalette.colorBlack, 0L, null, null, null, 0L, null, e1.i_2.of(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit backButtonAltContent(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            P0_2.b(AssessmentScreens.loadPainter(R.drawable.ic_toolbar_back, 8, composer), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws ic_toolbar_back with the description "Back" and supplies ColorPalette.colorBlack. Only
     * the null modifier is left to its default, so the mask is 4, binary 0100.
     */
    private static Unit secondaryHeaderLabelContent(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            P0_2.b(AssessmentScreens.loadPainter(R.drawable.ic_toolbar_back, 8, composer), "Back", null, ColorPalette.colorBlack, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the drawable with the numeric resource id given below, using the description "Share".
     * It is sized to the adaptive action icon size and passes ColorPalette.colorBlack; the 0 mask
     * means no parameter is defaulted.
     */
    private static Unit shareButtonContent(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            P0_2.b(AssessmentScreens.loadPainter(2131231074, 8, composer), "Share", c_2.n(l0.n_2.d, SdkUtils.getAdaptiveLayoutSpec(composer, 0).getActionIconSize()), ColorPalette.colorBlack, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the counselling_products_header string in the title style;
     * secondaryHeaderLabelAltContent draws the same text with the same arguments.
     */
    private static Unit backButtonTintedContent(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            String text = AppScreensKt.getStringResource(composer, R.string.counselling_products_header);
            Modifier modifier = l0.n_2.d;
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-1693848148);
            CustomTypography typography = composerImpl.consume(TypographyTokens.localTypography);
            composerImpl.endReplaceGroup();
            TextStyle style = typography.getTitleStyle();
            W3_2.b(text, modifier, ColorPalette.colorBlack, 0L, null, null, null, 0L, null, e1.i_2.of(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit errorLabelContent(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            P0_2.b(AssessmentScreens.loadPainter(R.drawable.ic_toolbar_back, 8, composer), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit secondaryHeaderLabelAltContent(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            String text = AppScreensKt.getStringResource(composer, R.string.counselling_products_header);
            Modifier modifier = l0.n_2.d;
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-1693848148);
            CustomTypography typography = composerImpl.consume(TypographyTokens.localTypography);
            composerImpl.endReplaceGroup();
            TextStyle style = typography.getTitleStyle();
            W3_2.b(text, modifier, ColorPalette.colorBlack, 0L, null, null, null, 0L, null, e1.i_2.of(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit backButtonDefaultContent(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            P0_2.b(AssessmentScreens.loadPainter(R.drawable.ic_toolbar_back, 8, composer), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
