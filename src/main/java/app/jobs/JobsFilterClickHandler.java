/*
 * Click handler for one jobs filter menu entry, dispatching on the entry's id. Ids 1, 2 and 4 send
 * a functional-area, experience or duration intent. Each then passes the scope and a lambda built
 * from the sheet state and callback to tc.O_2.o. Id 3 runs the callback, sends
 * LocationFilterClicked and navigates to the job location route. A null id or any other value does
 * nothing, and the boolean argument is never read.
 */
package app.jobs;

import app.navigation.screens.JobLocationScreen;
import app.navigation.screens.QueryParam;

import com.dorreren.usermanagement.data.model.JobsFilterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JobsFilterClickHandler implements Function1<Boolean, Unit> {
    /**
     * Holds the SheetState, which is handed to each of the three sheet lambdas.
     */
    public final androidx.compose.material3.SheetState $onApply;
    public final androidx.navigation.NavController $navController;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final JobsFilterItem $jobsFilterItem;
    public final JobsFilterViewModel $jobsFilterViewModel;
    /**
     * Holds the plain callback; id 3 invokes it directly, and the other ids pass it into their
     * lambdas.
     */
    public final Function0<Unit> $sheetHost;

    public JobsFilterClickHandler(JobsFilterItem jobsFilterItem, JobsFilterViewModel jobsFilterViewModel, kotlinx.coroutines.CoroutineScope coroutineScope, Function0<Unit> function0, androidx.navigation.NavController navController, androidx.compose.material3.SheetState actionSource) {
        this.$jobsFilterItem = jobsFilterItem;
        this.$jobsFilterViewModel = jobsFilterViewModel;
        this.$scope = coroutineScope;
        this.$onApply = actionSource;
        this.$navController = navController;
        this.$sheetHost = function0;
    }

    @Override
    public Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        Integer id = this.$jobsFilterItem.getId();
        // The checks test 1, 2, 3 and 4 from the outside in. Id 1 fails the first test and runs
        // the bottom statements. Id 2 runs the block after the second nesting. Id 3 runs the block
        // after the third.
        if (id == null || id.intValue() != 1) {
            if (id == null || id.intValue() != 2) {
                if (id == null || id.intValue() != 3) {
                    if (id != null && id.intValue() == 4) {
                        this.$jobsFilterViewModel.handleIntent(DurationFilterClicked.INSTANCE);
                        tc.O_2.o(this.$scope, null, null, new DelayedInvokeLambda(this.$onApply, this.$sheetHost), 3);
                        return;
                    }
                    return;
                }
                // For the location filter, the callback runs first, then the intent, then
                // navigation.
                this.$sheetHost.invoke();
                this.$jobsFilterViewModel.handleIntent(LocationFilterClicked.INSTANCE);
                // The city ids come from the view model's state at click time, joined with commas.
                // is_build_profile is always false.
                v3.r_2.s(this.$navController, JobLocationScreen.INSTANCE.buildRoute(new QueryParam("city_ids", this.$jobsFilterViewModel.getState().getValue().getCommaSeparatedCityIds()), new QueryParam("is_build_profile", false)), null, 6);
                return;
            }
            this.$jobsFilterViewModel.handleIntent(ExperienceFilterClicked.INSTANCE);
            tc.O_2.o(this.$scope, null, null, new InvokeThenAwaitLambda(this.$onApply, this.$sheetHost), 3);
            return;
        }
        this.$jobsFilterViewModel.handleIntent(FunctionalAreaFilterClicked.INSTANCE);
        tc.O_2.o(this.$scope, null, null, new DelayedInvoker(this.$onApply, this.$sheetHost), 3);
    }
}
