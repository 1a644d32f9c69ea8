/*
 * A no-argument callback that sends one fixed event to the stored JobsViewModel and returns Unit.
 * The kind given at construction picks which event is sent.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final JobsViewModel callback;

    public ActionCallback(JobsViewModel jobsViewModel, int i) {
        this.kind = i;
        this.callback = jobsViewModel;
    }

    @Override
    public final Object invoke() {

        int i = this.kind;
        JobsViewModel jobsViewModel = this.callback;
        // Kind 0 sends the ShowDialogEvent singleton. Any other kind, such as 1, sends a new
        // UpdateJobApplicationAndTrackStatus built with null and false.
        switch (i) {
            case 0:
                jobsViewModel.handleEvent(ShowDialogEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                jobsViewModel.handleEvent(new UpdateJobApplicationAndTrackStatus(null, false));
                return Unit.INSTANCE;
        }
    }
}
