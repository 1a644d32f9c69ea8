/*
 * Composable content lambda that shows the captured ContentResponseModel's description as inset
 * text. It does nothing when Compose allows skipping and nothing relevant changed.
 */
package app.coursedetail2;

import androidx.compose.runtime.Composer;

import app.text.DescriptionTextKt;
import app.events.SdkUtils;
import com.dorreren.usermanagement.data.model.response.ExecutiveEducationAttributes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DescriptionContent implements Function2 {
    public final ExecutiveEducationAttributes.ContentResponseModel $content;

    public DescriptionContent(ExecutiveEducationAttributes.ContentResponseModel contentResponseModel) {
        this.$content = contentResponseModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skippingComposer;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            String description = this.$content.getDescription();
            // A null description emits no group at all. A non-null one always opens and closes the
            // replace group, so start and end stay paired.
            if (description != null) {
                Composer composerImpl = composer;
                composerImpl.startReplaceGroup(-455642865);
                // An empty description still opens the group but draws nothing inside it.
                if (description.length() > 0) {
                    // The modifier's inset comes from the adaptive layout spec's spaceL value,
                    // read during this composition.
                    DescriptionTextKt.DescriptionText(description,
                            androidx.compose.foundation.layout.a_2.l(l0.n_2.d, SdkUtils.getAdaptiveLayoutSpec(composerImpl, 0).spaceL, 0.0F, 2),
                            composerImpl, 0, 0);
                }
                composerImpl.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
