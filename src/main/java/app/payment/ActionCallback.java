/*
 * Zero-argument callback that sends one event to a CourseViewModel, chosen by the kind fixed at
 * construction, and returns Unit. Kinds 0 and 2 both send the shared PullToRefreshState instance.
 * Kind 1 sends GetRecentActivities built with SemanticsAction(0), and every other kind sends it
 * with SemanticsAction(6). A fresh event object is built on each call for those two cases.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final CourseViewModel sink;

    public ActionCallback(CourseViewModel sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PullToRefreshState refreshEvent = PullToRefreshState.INSTANCE;
                CourseViewModel viewModel = this.sink;
                viewModel.handleEvent(refreshEvent);
                return Unit.INSTANCE;
            case 1:
                GetRecentActivities getRecentActivities = new GetRecentActivities(new SemanticsAction(0));
                CourseViewModel viewModel2 = this.sink;
                viewModel2.handleEvent(getRecentActivities);
                return Unit.INSTANCE;
            case 2:
                PullToRefreshState refreshEvent2 = PullToRefreshState.INSTANCE;
                CourseViewModel viewModel3 = this.sink;
                viewModel3.handleEvent(refreshEvent2);
                return Unit.INSTANCE;
            default:
                GetRecentActivities getRecentActivities2 = new GetRecentActivities(new SemanticsAction(6));
                CourseViewModel viewModel4 = this.sink;
                viewModel4.handleEvent(getRecentActivities2);
                return Unit.INSTANCE;
        }
    }
}
