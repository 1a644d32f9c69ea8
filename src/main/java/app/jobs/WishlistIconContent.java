/*
 * Draws the wishlist icon for one job item, choosing one of two vector resources from the item's
 * selected flag, with the content description Wishlist.
 */
package app.jobs;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.response.LearnerJobResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.assessment.ui.AssessmentScreens;
import app.coursedetail.IconComponent;

public final class WishlistIconContent implements Function2 {

    public final LearnerJobResponse.Item item;

    public WishlistIconContent(LearnerJobResponse.Item item) {
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer impl;
        if ((((Number) changed).intValue() & 11) == 2 && (impl = composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The selected flag is read on each pass that is not skipped: true picks 2131231035
            // and false picks 2131231034. A null Boolean would throw when unboxed.
            IconComponent.Icon(AssessmentScreens.rememberVectorResource(this.item.isSelected().getValue().booleanValue() ? 2131231035 : 2131231034, 8,
                    composer), "Wishlist", null, s0.v_2.i, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
