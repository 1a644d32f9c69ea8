package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One completion callback for three cases: 0 sends SheetClosedEvent, 1 SheetDismissedEvent, any
 * other value SheetHiddenEvent.
 */
public final class ErrorHandler implements Function1<Throwable, Unit> {
    // Selects which of the merged handlers runs
    public final int switching_field;
    public final W.z2_2 $sheetHost;
    public final JobsFilterViewModel $viewModel;

    public ErrorHandler(W.z2_2 actionSource, JobsFilterViewModel jobsFilterViewModel, int i) {
        this.switching_field = i;
        this.$sheetHost = actionSource;
        this.$viewModel = jobsFilterViewModel;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        // The throwable is ignored; an event is sent only when $sheetHost.c() returns false.
        switch (this.switching_field) {
            case 0:
                if (!this.$sheetHost.c()) {
                    this.$viewModel.handleIntent(new SheetClosedEvent(18));
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.$sheetHost.c()) {
                    this.$viewModel.handleIntent(new SheetDismissedEvent(18));
                }
                return Unit.INSTANCE;
            default:
                if (!this.$sheetHost.c()) {
                    this.$viewModel.handleIntent(new SheetHiddenEvent(18));
                }
                return Unit.INSTANCE;
        }
    }
}
