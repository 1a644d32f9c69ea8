/*
 * Composable body that renders a content item's description as HTML text when one is present. It
 * skips entirely when Compose reports nothing changed and skipping is allowed; otherwise it reads
 * the description from the stored content on each run.
 */
package app.coursedetail2;

import androidx.compose.runtime.Composer;

import app.callbacks.AppUtils;
import app.events.SdkUtils;

import com.dorreren.usermanagement.data.model.response.ExecutiveEducationAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExecutiveEducationDescription implements Function2 {
    public final ExecutiveEducationAttributes.ContentResponseModel content;

    public ExecutiveEducationDescription(ExecutiveEducationAttributes.ContentResponseModel contentResponseModel) {
        this.content = contentResponseModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String description = this.content.getDescription();
        // A null description emits no group at all.
        if (description != null) {
            String launchDetailIntent2 = description;
            Composer composerImpl2 = composer;
            // The replace group opens for any non-null description, even an empty one, and closes
            // after it, which keeps start and end paired.
            composerImpl2.startReplaceGroup(979359754);
            // An empty string draws nothing: "" opens and closes the group with no HtmlText
            // inside.
            if (launchDetailIntent2.length() > 0) {
                // The modifier argument is built from l0.n_2.d and the adaptive layout spec's
                // spaceL value.
                components.HtmlTextKt.HtmlText(launchDetailIntent2, androidx.compose.foundation.layout.a_2.l(l0.n_2.d, SdkUtils.getAdaptiveLayoutSpec(composerImpl2, 0).spaceL, 0.0f, 2), null, composerImpl2, 0, 4);
            }
            composerImpl2.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
