package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One completion callback for three filter sheets: 0 closes the duration filter, 1 the experience
 * filter, any other value the functional-area filter.
 */
public final class ErrorHandler implements Function1<Throwable, Unit> {
    // Selects which of the merged handlers runs
    public final int switching_field;
    public final androidx.compose.material3.SheetState $sheetHost;
    public final JobsFilterViewModel $viewModel;

    public ErrorHandler(androidx.compose.material3.SheetState actionSource, JobsFilterViewModel jobsFilterViewModel, int i) {
        this.switching_field = i;
        this.$sheetHost = actionSource;
        this.$viewModel = jobsFilterViewModel;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        // The throwable is ignored; an event is sent only when the sheet is no longer visible.
        switch (this.switching_field) {
            case 0:
                if (!this.$sheetHost.isVisible()) {
                    this.$viewModel.handleIntent(new UpdateDurationFilterClickedStatus(18));
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.$sheetHost.isVisible()) {
                    this.$viewModel.handleIntent(new UpdateExperienceFilterClickedStatus(18));
                }
                return Unit.INSTANCE;
            default:
                if (!this.$sheetHost.isVisible()) {
                    this.$viewModel.handleIntent(new UpdateFunctionalAreaFilterClickedStatus(18));
                }
                return Unit.INSTANCE;
        }
    }
}
