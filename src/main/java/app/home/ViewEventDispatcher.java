/*
 * A no-argument action that records one refresh analytics event: PullToRefreshEvent for kind 0 and
 * RefreshClickedEvent for any other kind.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewEventDispatcher implements Function0 {
    public final int kind;
    public final AnalyticsTracker tracker;

    public ViewEventDispatcher(AnalyticsTracker analyticsTracker, int i) {
        this.kind = i;
        this.tracker = analyticsTracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Both branches only pass a shared event instance to the tracker and return Unit.
                this.tracker.track(PullToRefreshEvent.INSTANCE);
                return unit;
            default:
                this.tracker.track(RefreshClickedEvent.INSTANCE);
                return unit;
        }
    }
}
