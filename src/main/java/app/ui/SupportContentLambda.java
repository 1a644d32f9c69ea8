/*
 * Bundles three composable bodies into one Function2 that takes a Composer and a changed-flags
 * int, chosen by kind. Kind 0 passes a NavigationAction2 and a modifier with a remembered
 * SemanticsBlock to W.f2_2.g, kind 1 draws HomeContent, and any other kind draws a line of text.
 * All three share the stored value and the enabled flag, and each casts value to the type its body
 * needs.
 */
package app.ui;

import app.coursedetail.TextComponent;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import app.typography.ColorPalette;
import app.typography.CustomTypography;
import app.typography.TypographyTokens;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SupportContentLambda implements Function2 {
    /**
     * Only 0 and 1 have their own case, so every other value draws text.
     */
    public final int kind;

    public final boolean enabled;

    public final Object value;

    /**
     * Kind 0: value must be the NavController that NavigationAction2 receives.
     */
    public SupportContentLambda(NavController navcontroller, boolean flag) {
        this.kind = 0;
        this.enabled = flag;
        this.value = navcontroller;
    }

    /**
     * For kind 1, value must be a NavController. Any kind other than 0 or 1 turns value into text
     * through String.valueOf, so a null value prints as "null".
     */
    public SupportContentLambda(Object value, boolean flag, int i) {
        this.kind = i;
        this.value = value;
        this.enabled = flag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                invokeActionButton((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            case 1:
                invokeHomeContent((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            default:
                invokeText((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
        }
    }

    private void invokeActionButton(Composer composer, int changed) {
        // Recomposition is skipped when nothing changed and the composer allows it.
        if ((changed & 11) != 2 || !((Composer) composer).getSkipping()) {
            // The action is rebuilt on every composition that is not skipped; only the semantics
            // block is remembered.
            NavigationAction2 navigationAction = new NavigationAction2(
                    (NavController) value,
                    enabled
            );
            Composer composerimpl = (Composer) composer;
            composerimpl.startReplaceGroup(-1948048150);
            // A SemanticsBlock is built and stored only when the stored value is
            // Composer.Companion.getEmpty(). Otherwise the stored one is reused.
            Object remembered = composerimpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new semantics.SemanticsBlock(16);
                composerimpl.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            composerimpl.endReplaceGroup();

            W.f2_2.g(navigationAction,
                    R0.l_2.a(
                            Modifier.Companion,
                            false,
                            semanticsBlock),
                    false, null, null, AuthStateUpdateAction.iconContent, composerimpl, 196608, 28);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    private void invokeHomeContent(Composer composer, int changed) {
        if ((changed & 11) != 2 || !((Composer) composer).getSkipping()) {
            // enabled goes straight into HomeContent along with the NavController.
            app.home.HomeScreensKt.HomeContent((NavController) value, enabled, composer, 8);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    private void invokeText(Composer composer, int changed) {
        if ((changed & 11) != 2 || !((Composer) composer).getSkipping()) {
            String text = String.valueOf(value);
            Composer composerimpl = (Composer) composer;
            composerimpl.startReplaceGroup(-1693848148);
            // The typography comes from a composition local, so the text uses whichever
            // CustomTypography an ancestor provides.
            CustomTypography typography = (CustomTypography) composerimpl.consume(TypographyTokens.localTypography);
            composerimpl.endReplaceGroup();
            TextStyle style = typography.b5Regular14sp;
            // enabled changes only the color, giving colorTertiary when true and colorSurfaceDim
            // when false. The style is always b5Regular14sp.
            TextComponent.Text(text, null, enabled ? ColorPalette.colorTertiary : ColorPalette.colorSurfaceDim, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 65530);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }
}
