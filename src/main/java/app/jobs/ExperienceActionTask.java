/*
 * Zero-argument click action whose behaviour is fixed by the constructor that built it. Mode 0
 * sends StateClicked for one state and stores its index. Mode 1 stores an index and launches a
 * scroll coroutine. Mode 2 opens the experience form prefilled from one saved entry. The shared
 * fields hold different types in each mode. The casts in invoke hold only because each constructor
 * sets switching_field together with those types.
 */
package app.jobs;

import app.jobapply.ExperienceDetailUiState;
import app.jobapply.ExperienceEditViewModel;
import app.jobapply.ScrollToLastPageLambda;
import app.navigation.screens.Screen;
import app.navigation.screens.ExperienceFormScreen;
import app.navigation.screens.QueryParam;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.dorreren.usermanagement.data.model.request.ExperienceModel;
import com.dorreren.usermanagement.data.model.response.StateResponse;

import java.util.List;
import java.util.ListIterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExperienceActionTask implements Function0<Unit> {
    /**
     * Holds the MutableIntState in modes 0 and 1, and the ExperienceModel being edited in mode 2.
     */
    public final Object $item;
    /**
     * Holds the state list in mode 0, the LazyListState in mode 1 and the NavController in mode 2.
     */
    public final Object $lastSelectedCityItem;
    /**
     * Serves as the list position looked up, the value stored, or the edited entry's updateIndex,
     * depending on mode.
     */
    public final int $size;
    /**
     * Holds the StateCitySelectionViewModel in mode 0, the CoroutineScope in mode 1 and the
     * ExperienceEditViewModel in mode 2.
     */
    public final Object $target;
    // Selects which of the merged actions runs
    public final int switching_field;

    public ExperienceActionTask(int index, CoroutineScope coroutineScope, MutableIntState indexState, LazyListState scrollState) {
        this.switching_field = 1;
        this.$size = index;
        this.$target = coroutineScope;
        this.$item = indexState;
        this.$lastSelectedCityItem = scrollState;
    }

    public ExperienceActionTask(StateCitySelectionViewModel stateCitySelectionViewModel, List list, int i, MutableIntState indexState) {
        this.switching_field = 0;
        this.$target = stateCitySelectionViewModel;
        this.$lastSelectedCityItem = list;
        this.$size = i;
        this.$item = indexState;
    }

    public ExperienceActionTask(int index, ExperienceModel experience, ExperienceEditViewModel viewModel, NavController navController) {
        this.switching_field = 2;
        this.$target = viewModel;
        this.$lastSelectedCityItem = navController;
        this.$item = experience;
        this.$size = index;
    }

    @Override
    public Unit invoke() {
        switch (this.switching_field) {
            // The event goes out before the index is stored. $size must be a valid position in the
            // list, or get throws IndexOutOfBoundsException.
            case 0:
                ((StateCitySelectionViewModel) this.$target).onEvent(new StateClicked((StateResponse.Item) ((List) this.$lastSelectedCityItem).get(this.$size)));
                ((MutableIntState) this.$item).setIntValue(this.$size);
                return Unit.INSTANCE;
            // The index is written before launch, so ScrollToLastPageLambda receives a
            // MutableIntState that already holds $size. launch returns at once and the coroutine
            // runs later in the given scope.
            case 1:
                ((MutableIntState) this.$item).setIntValue(this.$size);
                BuildersKt.launch((CoroutineScope) this.$target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToLastPageLambda((LazyListState) this.$lastSelectedCityItem, (MutableIntState) this.$item));
                return Unit.INSTANCE;
            default:
                ExperienceEditViewModel viewModel = (ExperienceEditViewModel) this.$target;
                SnapshotStateList<ExperienceModel> experienceList = viewModel.getUiState().getValue().getExperienceList();
                // True when any saved experience is marked as the current job
                boolean hasCurrentJob = false;
                // The scan stops at the first entry marked as currently working, so later entries
                // are not read.
                ListIterator iterator = experienceList.listIterator();
                while (iterator.hasNext()) {
                    if (((ExperienceModel) iterator.next()).getCurrentlyWorking()) {
                        hasCurrentJob = true;
                        break;
                    }
                }
                Screen analyticsLogger = ExperienceFormScreen.INSTANCE;
                ExperienceModel experience = (ExperienceModel) this.$item;
                QueryParam designation = new QueryParam("designation", experience.getDesignation());
                QueryParam company = new QueryParam("company", experience.getCompany());
                QueryParam fromYear = new QueryParam("fromYear", experience.getFromYear());
                QueryParam toYear = new QueryParam("toYear", experience.getToYear());
                Boolean currentlyWorking = experience.getCurrentlyWorking();
                QueryParam currentlyWorkingParam = new QueryParam("currentlyWorking", currentlyWorking);
                // The whole list, including the entry being edited, is snapshotted with toList and
                // serialised by Gson into one JSON query value.
                List<ExperienceModel> experiences = viewModel.getUiState().getValue().getExperienceList().toList();
                String experienceJson = new Gson().toJson(experiences);
                QueryParam experienceListParam = new QueryParam("experienceList", experienceJson);
                QueryParam checkBoxParam;
                // Example: with no current job anywhere, the flag is false. If another entry is
                // current and the edited one is not, it is true. If the edited entry is the
                // current one, it is false.
                if (hasCurrentJob && experience.getCurrentlyWorking()) {
                    checkBoxParam = new QueryParam("isCurrentlyWorkingCheckBoxShow", Boolean.FALSE);
                } else {
                    Boolean show = hasCurrentJob;
                    checkBoxParam = new QueryParam("isCurrentlyWorkingCheckBoxShow", show);
                }
                Integer updateIndex = this.$size;
                // createRoute receives eight parameters in this order. The last one carries the
                // edited entry's list position.
                String route = analyticsLogger.createRoute(designation, company, fromYear, toYear, currentlyWorkingParam, experienceListParam, checkBoxParam, new QueryParam("updateIndex", updateIndex));
                ((NavController) this.$lastSelectedCityItem).navigate(route);
                return Unit.INSTANCE;
        }
    }
}
