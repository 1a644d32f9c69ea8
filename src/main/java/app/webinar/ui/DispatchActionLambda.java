/*
 * Wraps a dispatch to an OnboardingViewModel as a no-argument Function0. Every classId sends
 * UiEvent.DismissDialog through onEvent and returns Unit, so the id does not change the result.
 */
package app.webinar.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchActionLambda implements Function0 {
    public final int classId;
    public final OnboardingViewModel dispatcher;

    public DispatchActionLambda(OnboardingViewModel onboardingViewModel, int i) {
        this.classId = i;
        this.dispatcher = onboardingViewModel;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 and the default run the same two steps, so any integer, negative ones
        // included, sends DismissDialog.
        switch (classId) {
            case 0:
                UiEvent action = UiEvent.DismissDialog;
                this.dispatcher.onEvent(action);
                return Unit.INSTANCE;
            case 1:
                action = UiEvent.DismissDialog;
                this.dispatcher.onEvent(action);
                return Unit.INSTANCE;
            default:
                action = UiEvent.DismissDialog;
                this.dispatcher.onEvent(action);
                return Unit.INSTANCE;
        }
    }
}
