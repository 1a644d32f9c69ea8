/*
 * Draws the location text of one job item as Compose content, falling back to a supplied default
 * when the item has no usable locations. Spacing comes from the adaptive layout spec and the text
 * style from the theme colors' body style.
 */
package app.jobs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dorreren.usermanagement.data.model.response.LearnerJobResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.events.SdkUtils;
import app.coursedetail.TextComponent;
import strings.StringUtils;

public final class LocationTextContent implements Function2 {

    public final LearnerJobResponse.Item item;

    public final String defaultLocations;

    public LocationTextContent(LearnerJobResponse.Item item, String defaultLocations) {
        this.item = item;
        this.defaultLocations = defaultLocations;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        String text = null;
        Composer impl;
        // Skips when the masked change bits equal 2 and the composer allows skipping, leaving the
        // previously drawn text in place.
        if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The adaptive layout spec is fetched twice with the same arguments, once for
            // horizontal and once for vertical spacing.
            Modifier modifier = androidx.compose.foundation.layout.a_2.k(Modifier.Companion, SdkUtils.getAdaptiveLayoutSpec(composer, 0).getHorizontalSpacing(),
                    SdkUtils.getAdaptiveLayoutSpec(composer, 0).getVerticalSpacing());
            String locations = this.item.getLocations();
            String str = this.defaultLocations;
            // blank or missing locations fall back to the default text
            if (locations != null) {
                if (StringUtils.isBlank(locations)) {
                    locations = str;
                }
                if (locations != null) {
                    text = locations;
                }
            }
            // Traced cases: null gives defaultLocations, "  " is blank and also gives
            // defaultLocations, and "Pune" stays as it is. The default itself is used as given.
            if (text == null) {
                text = str;
            }
            TextComponent.Text(text, modifier, s0.v_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    app.events.SdkUtilsComposables.getLocalThemeColors(SdkUtils.Companion, composer).getBodyStyle(), composer, 384, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
