package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Failure callback. Kind 0 reports a LinkedIn status update and any other kind a skill one, and
 * only while the sheet is not visible.
 */
public final class ErrorHandler2 implements Function1 {
    public final int kind;
    public final BuildYourProfileViewModel onFailure;
    public final androidx.compose.material3.SheetState state;

    public ErrorHandler2(androidx.compose.material3.SheetState state, BuildYourProfileViewModel buildProfileViewModel, int i) {
        this.kind = i;
        this.state = state;
        this.onFailure = buildProfileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {

        int i = this.kind;
        // Only the cast is done, so a non-Throwable argument throws ClassCastException.
        Throwable it = (Throwable) obj;
        switch (i) {
            case 0:
                if (!this.state.isVisible()) {
                    this.onFailure.onEvent(new UpdateLinkedInClickedStatus());
                }
                return Unit.INSTANCE;
            default:
                if (!this.state.isVisible()) {
                    this.onFailure.onEvent(new UpdateSkillClickedStatus());
                }
                return Unit.INSTANCE;
        }
    }
}
