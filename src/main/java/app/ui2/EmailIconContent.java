package app.ui2;

import app.assessment.ui.AssessmentScreens;
import app.coursedetail.IconComponent;
import app.events.SdkUtils;

import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import colors.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.ModifierCompanion;

import runtime.ComposerImpl;

public final class EmailIconContent implements Function2 {
    public static final EmailIconContent instance = new EmailIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // When the changed bits under mask 11 equal 2 and the composer allows skipping, the
        // earlier output is kept and nothing is drawn again.
        if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The icon size comes from the adaptive layout spec, so it follows the current layout,
            // not a fixed size.
            Modifier modifier = LayoutModifiers.size(ModifierCompanion.instance, SdkUtils.getAdaptiveLayoutSpec($composer, 6).iconSize);
            // 2131231077 is the email icon drawable
            IconComponent.Icon(AssessmentScreens.rememberVectorResource(2131231077, 8, $composer), "Email Icon", modifier, ColorPalette.defaultTint, $composer, 3120, 0);
        }
        return Unit.INSTANCE;
    }
}
