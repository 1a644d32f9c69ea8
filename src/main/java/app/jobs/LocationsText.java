/*
 * A composable content lambda that shows a job item's locations as one text line. It falls back to
 * the fixed string when the locations are null or rejected by rc.l_2.Y0. The text is padded with
 * the adaptive layout spec's horizontal and vertical padding and uses the theme's text style.
 */
package app.jobs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.events.SdkUtils;

import com.dorreren.usermanagement.data.model.response.LearnerJobResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocationsText implements Function2 {
    public final String fallbackText;
    public final LearnerJobResponse.Item item;

    public LocationsText(LearnerJobResponse.Item item, String fallbackText) {
        this.item = item;
        this.fallbackText = fallbackText;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        String str;

        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Only the bits masked by 11 are tested. When they equal 2 and the composer is skipping, skipToGroupEnd() is called
        // and no text is emitted.
        if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The horizontal and vertical padding are each read from a separate
            // SdkUtils.getAdaptiveLayoutSpec call for this composer.
            Modifier modifier = androidx.compose.foundation.layout.a_2.k(l0.n_2.d, SdkUtils.getAdaptiveLayoutSpec(composer, 0).getHorizontalPadding(), SdkUtils.getAdaptiveLayoutSpec(composer, 0).getVerticalPadding());
            String locations = this.item.getLocations();
            // The locations string is used only when it is non-null and rc.l_2.Y0 returns false
            // for it. Otherwise fallbackText is shown.
            if (locations != null && !rc.l_2.Y0(locations)) {
                str = locations;
            } else {
                str = this.fallbackText;
            }
            if (str == null) {
                str = this.fallbackText;
            }
            androidx.compose.ui.text.TextStyle textStyle = app.events.SdkUtilsComposables.getLocalThemeColors(SdkUtils.Companion, composer).getTextStyle();
            W.W3_2.b(str, modifier, s0.v_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
