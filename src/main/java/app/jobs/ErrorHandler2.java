package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Failure callback. Kind 0 reports a LinkedIn status update and any other kind a skill one, and
 * only while state.c() is false.
 */
public final class ErrorHandler2 implements Function1 {
    public final int kind;
    public final BuildProfileViewModel onFailure;
    public final W.z2_2 state;

    public ErrorHandler2(W.z2_2 state, BuildProfileViewModel buildProfileViewModel, int i) {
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
                if (!this.state.c()) {
                    this.onFailure.onEvent(new UpdateLinkedInClickedStatus());
                }
                return Unit.INSTANCE;
            default:
                if (!this.state.c()) {
                    this.onFailure.onEvent(new UpdateSkillClickedStatus());
                }
                return Unit.INSTANCE;
        }
    }
}
