/*
 * Supplies four fixed pieces of composable content as Function2 instances, selected by index. They
 * are an edit icon, a search icon whose description comes from a string resource, a painter icon
 * whose modifier uses a remembered lambda, and a back icon. Each branch reads the change mask from
 * p2, then either draws through IconComponent or skips its group. The four static instances cover
 * indexes 0 to 3, and any other index falls to the back-icon branch.
 */
package app.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.assessment.ScreenLambda;
import app.assessment.ui.AssessmentScreens;
import app.coursedetail.IconComponent;
import app.events.SdkUtils;
import app.screens2.AppScreensKt;
import app.typography.ColorPalette;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.dorreren.usermanagement.R;

public final class ComposeLambda implements Function2 {

    public static final ComposeLambda EDIT_ICON = new ComposeLambda(0);
    public static final ComposeLambda EDIT_LABEL = new ComposeLambda(1);
    public static final ComposeLambda ICON_BUTTON = new ComposeLambda(2);
    public static final ComposeLambda BACK_ICON = new ComposeLambda(3);

    public final int index;

    /**
     * The constructor is public, so other indexes can be created, but only 0, 1 and 2 have their
     * own branch.
     */
    public ComposeLambda(int index) { this.index = index; }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (index) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                // Draws unless the masked change bits equal 2 while the composer is skipping. For
                // example, $changed = 2 gives 2 & 0xb = 2, so a skipping composer jumps to the
                // group end; $changed = 3 gives 3, so the icon is always drawn.
                if ((($changed & 0x0000000b) != 2) || !$composer.getSkipping()) {
                    ImageVector icon = AssessmentScreens
                        .rememberVectorResource(R.drawable.ic_edit, 8, $composer);
                    IconComponent.Icon(
                        icon, "Edit", null,
                        ColorPalette.editIconTint,
                        $composer, 0x00000c30, 4);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                if ((($changed & 0x0000000b) != 2) || !$composer.getSkipping()) {
                    ImageVector icon = androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // The description is read from R.string.search through the composer each time
                    // this branch draws.
                    String desc = AppScreensKt.getStringResource($composer, R.string.search);
                    long tint = ColorPalette.colorSurfaceDim;

                    Modifier mod = Modifier.Companion;
                    mod = androidx.compose.foundation.layout.a_2.l(mod, 3, 0, 2);

                    IconComponent.Icon(
                        icon, desc, mod, tint, $composer, 0x00000180, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                if ((($changed & 0x0000000b) != 2) || !$composer.getSkipping()) {
                    // Button image icons
                    float size = -SdkUtils
                        .getAdaptiveLayoutSpec($composer, 0).spacingXxs;
                    // size is the negated spacingXxs of the adaptive layout spec for this
                    // composer.
                    Modifier mod = androidx.compose.foundation.layout.a_2.h(size);

                    Composer impl = $composer;
                    // The modifier lambda is created once and remembered
                    impl.startReplaceableGroup(-14888197);
                    // rememberedValue returns Composer.Companion.getEmpty() while the slot is
                    // unset, and only then is a ScreenLambda built and stored. Later compositions
                    // get the same instance back for the modifier.
                    Object cached = impl.rememberedValue();
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new ScreenLambda(11);
                        impl.updateRememberedValue(cached);
                    }
                    Function1 onModify = (Function1) cached;
                    // This end call must pair with the startReplaceableGroup above before any
                    // other composable call, so the composer's groups stay in step.
                    impl.endReplaceableGroup();

                    mod = R0.l_2.a(mod, false, onModify);

                    IconComponent.PainterIcon(
                        AssessmentScreens.loadPainter(2131230839, 0, impl), "",
                        mod, ColorPalette.iconButtonTint,
                        impl, 0x00000c38, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles index 3 and every other index that lacks its own branch.
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                if ((($changed & 0x0000000b) != 2) || !$composer.getSkipping()) {
                    ImageVector icon = AssessmentScreens
                        .rememberVectorResource(R.drawable.ic_toolbar_back, 8, $composer);
                    IconComponent.Icon(
                        icon, "Back", null,
                        ColorPalette.backIconTint,
                        $composer, 0x00000c30, 4);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
