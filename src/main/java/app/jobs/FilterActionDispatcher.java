/*
 * A no-argument callback that sends one of three filter clicked-status intents to the stored
 * JobsFilterViewModel and returns Unit.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterActionDispatcher implements Function0 {
    public final int kind;
    public final JobsFilterViewModel dispatcher;

    public FilterActionDispatcher(JobsFilterViewModel jobsFilterViewModel, int i) {
        this.kind = i;
        this.dispatcher = jobsFilterViewModel;
    }

    @Override
    public final Object invoke() {

        int i = this.kind;
        JobsFilterViewModel jobsFilterViewModel = this.dispatcher;
        // Kind 0 sends the functional area intent, kind 1 the experience intent and any other kind
        // the duration intent. Each is built with 18, which its constructor passes straight to
        // UiUtils.
        switch (i) {
            case 0:
                jobsFilterViewModel.handleIntent(new UpdateFunctionalAreaFilterClickedStatus(18));
                return Unit.INSTANCE;
            case 1:
                jobsFilterViewModel.handleIntent(new UpdateExperienceFilterClickedStatus(18));
                return Unit.INSTANCE;
            default:
                jobsFilterViewModel.handleIntent(new UpdateDurationFilterClickedStatus(18));
                return Unit.INSTANCE;
        }
    }
}
