/*
 * Composable body that draws the email icon at the adaptive layout's icon size, tinted with the
 * outline color and labelled for accessibility as "Email Icon".
 */
package app.ui2;

import app.assessment.ui.AssessmentScreens;
import app.coursedetail.IconComponent;
import app.events.SdkUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.typography.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailIconContent implements Function2 {
    public static final EmailIconContent instance = new EmailIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        Composer composerImpl;
        // When the changed bits show no parameter changed and the composer allows skipping, the
        // previous output is kept instead of drawing again.
        if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c_2.n(Modifier.Companion, SdkUtils.getAdaptiveLayoutSpec($composer, 6).getIconSize());
            // 2131231077 is the email icon drawable
            IconComponent.Icon(AssessmentScreens.rememberVectorResource(2131231077, 8, $composer), "Email Icon", modifier, ColorPalette.colorOutline, $composer, 3120, 0);
        }
        return Unit.INSTANCE;
    }
}
