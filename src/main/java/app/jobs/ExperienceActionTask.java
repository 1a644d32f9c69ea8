package app.jobs;

import app.jobapply.ExperienceDetailUiState;
import app.jobapply.ExperienceEditViewModel;
import app.jobapply.ScrollToLastPageLambda;
import app.navigation.AnalyticsLogger;
import app.navigation.screens.ExperienceFormScreen;
import app.navigation.screens.QueryParam;

import com.google.gson.Gson;
import com.dorreren.usermanagement.data.model.request.ExperienceModel;
import com.dorreren.usermanagement.data.model.response.StateResponse;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One action type for three cases; the constructor used fixes switching_field and what each Object
 * field holds.
 */
public final class ExperienceActionTask implements Function0<Unit> {
    public final Object $item;
    public final Object $lastSelectedCityItem;
    public final int $size;
    public final Object $target;
    // Selects which of the merged actions runs
    public final int switching_field;

    /**
     * Case 1: $size is an index, $target a coroutine scope, and $lastSelectedCityItem a scroll
     * state.
     */
    public ExperienceActionTask(int index, yc.f_2 coroutineScope, Z.h0_2 indexState, E.E_2 scrollState) {
        this.switching_field = 1;
        this.$size = index;
        this.$target = coroutineScope;
        this.$item = indexState;
        this.$lastSelectedCityItem = scrollState;
    }

    /**
     * Case 0: $lastSelectedCityItem is the state list and $size the clicked position in it.
     */
    public ExperienceActionTask(StateCitySelectionViewModel stateCitySelectionViewModel, List list, int i, Z.h0_2 indexState) {
        this.switching_field = 0;
        this.$target = stateCitySelectionViewModel;
        this.$lastSelectedCityItem = list;
        this.$size = i;
        this.$item = indexState;
    }

    /**
     * Case 2: $size is the position of the experience being edited, sent as updateIndex.
     */
    public ExperienceActionTask(int index, ExperienceModel experience, ExperienceEditViewModel viewModel, v3.r_2 navController) {
        this.switching_field = 2;
        this.$target = viewModel;
        this.$lastSelectedCityItem = navController;
        this.$item = experience;
        this.$size = index;
    }

    @Override
    public Unit invoke() {
        switch (this.switching_field) {
            // The clicked state is reported before its index is stored; get throws if $size is out
            // of range.
            case 0:
                ((StateCitySelectionViewModel) this.$target).onEvent(new StateClicked((StateResponse.Item) ((List) this.$lastSelectedCityItem).get(this.$size)));
                ((Z.h0_2) this.$item).i(this.$size);
                return Unit.INSTANCE;
            // The index is stored before the scroll coroutine is launched with the same index
            // state.
            case 1:
                ((Z.h0_2) this.$item).i(this.$size);
                tc.O_2.o((tc.J_2) this.$target, null, null, new ScrollToLastPageLambda((E.E_2) this.$lastSelectedCityItem, (Z.h0_2) this.$item, null), 3);
                return Unit.INSTANCE;
            default:
                ExperienceEditViewModel viewModel = (ExperienceEditViewModel) this.$target;
                j0.p_2 experienceList = ((ExperienceDetailUiState) viewModel.uiState.flow.getValue()).experienceList;
                // True when any saved experience is marked as the current job
                boolean hasCurrentJob = false;
                // Stops at the first current job; an empty list leaves hasCurrentJob false.
                ListIterator iterator = experienceList.listIterator();
                while (iterator.hasNext()) {
                    if (((ExperienceModel) iterator.next()).getCurrentlyWorking()) {
                        hasCurrentJob = true;
                        break;
                    }
                }
                AnalyticsLogger analyticsLogger = ExperienceFormScreen.INSTANCE;
                ExperienceModel experience = (ExperienceModel) this.$item;
                QueryParam designation = new QueryParam("designation", experience.getDesignation());
                QueryParam company = new QueryParam("company", experience.getCompany());
                QueryParam fromYear = new QueryParam("fromYear", experience.getFromYear());
                QueryParam toYear = new QueryParam("toYear", experience.getToYear());
                Boolean currentlyWorking = experience.getCurrentlyWorking();
                QueryParam currentlyWorkingParam = new QueryParam("currentlyWorking", currentlyWorking);
                // The whole experience list goes into the route as a JSON string.
                c0.c_2 experiences = ((ExperienceDetailUiState) viewModel.uiState.flow.getValue()).experienceList.o().c;
                String experienceJson = new Gson().toJson(experiences);
                QueryParam experienceListParam = new QueryParam("experienceList", experienceJson);
                QueryParam checkBoxParam;
                // The checkbox shows only when another entry is the current job. With A current
                // and B not, editing B gives true, editing A gives false, and a list with no
                // current job gives false.
                if (hasCurrentJob && experience.getCurrentlyWorking()) {
                    checkBoxParam = new QueryParam("isCurrentlyWorkingCheckBoxShow", Boolean.FALSE);
                } else {
                    Boolean show = hasCurrentJob;
                    checkBoxParam = new QueryParam("isCurrentlyWorkingCheckBoxShow", show);
                }
                Integer updateIndex = this.$size;
                String route = analyticsLogger.buildRoute(designation, company, fromYear, toYear, currentlyWorkingParam, experienceListParam, checkBoxParam, new QueryParam("updateIndex", updateIndex));
                v3.r_2.s((v3.r_2) this.$lastSelectedCityItem, route, null, 6);
                return Unit.INSTANCE;
        }
    }
}
