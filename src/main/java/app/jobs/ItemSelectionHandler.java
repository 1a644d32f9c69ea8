/*
 * Row callback bound at construction to a view model, a backing list and one index. The switching
 * value chooses the event. Cases 0 and 1 send duration or functional-area clicks to the jobs
 * filter. Other values turn the received boolean into skill selected or unselected events for the
 * profile builder.
 */
package app.jobs;

import androidx.lifecycle.ViewModel;

import com.dorreren.usermanagement.data.model.JobsFilterItem;
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse;
import com.dorreren.usermanagement.data.model.response.Skill;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemSelectionHandler implements Function1<Boolean, Unit> {
    public final List $allSkills;
    public final int $index;
    public final ViewModel $viewModel;
    // Selects which of the merged handlers runs
    public final int switching_field;

    /**
     * The list reference is stored as given, and the row is fetched by index only when invoked. A
     * list changed after construction can therefore yield a different item, or an out-of-range
     * index.
     */
    public ItemSelectionHandler(ViewModel viewModel, List list, int i, int switching) {
        this.switching_field = switching;
        this.$viewModel = viewModel;
        this.$allSkills = list;
        this.$index = i;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing a null argument would throw NullPointerException before any case runs.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Cases 0 and 1 ignore the flag and cast to JobsFilterViewModel. Other values need a
     * BuildYourProfileViewModel and Skill rows, or the cast throws ClassCastException.
     */
    public final void invoke(boolean z) {
        switch (this.switching_field) {
            case 0:
                ((JobsFilterViewModel) this.$viewModel).handleIntent(new DurationClicked((JobsFilterItem) this.$allSkills.get(this.$index)));
                return;
            case 1:
                ((JobsFilterViewModel) this.$viewModel).handleIntent(new FunctionalAreaClicked((FunctionalAreaResponse.Item) this.$allSkills.get(this.$index)));
                return;
            default:
                // A true flag means the skill was checked and becomes SkillSelected; false becomes
                // SkillUnselected.
                if (z) {
                    ((BuildYourProfileViewModel) this.$viewModel).onEvent(new SkillSelected((Skill) this.$allSkills.get(this.$index)));
                } else {
                    ((BuildYourProfileViewModel) this.$viewModel).onEvent(new SkillUnselected((Skill) this.$allSkills.get(this.$index)));
                }
        }
    }
}
