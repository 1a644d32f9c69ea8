/*
 * A one-argument callback that turns a result into a JobsFilterViewModel intent chosen by kind.
 * Kind 0 expects a Boolean. Every other kind expects an Integer whose value is unboxed and then
 * ignored, so an argument of the wrong type throws ClassCastException.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterResultCallback implements Function1<Object, Unit> {
    public final int kind;
    public final JobsFilterViewModel dispatcher;

    public FilterResultCallback(JobsFilterViewModel jobsFilterViewModel, int i) {
        this.kind = i;
        this.dispatcher = jobsFilterViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {

        int i = this.kind;
        JobsFilterViewModel jobsFilterViewModel = this.dispatcher;
        switch (i) {
            case 0:
                // Only true applies the filters. False returns Unit without sending anything.
                if (((Boolean) obj).booleanValue()) {
                    jobsFilterViewModel.handleIntent(ApplyFilterClicked.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj).intValue();
                // ResetFilters carries a new kind-0 instance of this class. If the view model
                // later invokes it with true, ApplyFilterClicked is sent.
                jobsFilterViewModel.handleIntent(new ResetFilters(new FilterResultCallback(jobsFilterViewModel, 0)));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj).intValue();
                jobsFilterViewModel.handleIntent(ClearAllDurationFilters.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj).intValue();
                jobsFilterViewModel.handleIntent(ClearAllExperienceFilters.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                jobsFilterViewModel.handleIntent(ClearAllFunctionalAreaFilters.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
