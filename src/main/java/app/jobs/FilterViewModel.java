/*
 * Holds the skills filter state in a MutableStateFlow and changes it in response to UI events. The
 * constructor derives three StateFlows from the read-only state: one text value starting at "" and
 * two booleans starting at false. Each is selected and mapped by small function objects, and the
 * three are combined in a fixed order into uiState through skillPages. onEvent either replaces the
 * whole state with compare-and-set copies or edits the skill id list held inside the current
 * state.
 */
package app.jobs;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import adapt.FlowSelector;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.placeholder.ImagePlaceholder;
import dialog.ShowDialogAction;
import app.enrollment.CareerProUseCase;
import kotlinx.coroutines.flow.Flow;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import flows.SharingStrategies;
import kotlinx.coroutines.CoroutineScope;
import session.FlowCombiner;
import strings.StringUtils;

public final class FilterViewModel extends androidx.lifecycle.ViewModel {

    public final CareerProUseCase repository;

    /**
     * Written by onEvent; the constructor's derived flows read it through the state wrapper.
     */
    public final MutableStateFlow mutableState;

    public final ReadOnlyStateFlow state;

    public final Flow uiState;

    public FilterViewModel(CareerProUseCase repository) {
        this.repository = repository;
        this.mutableState = FlowUtils.mutableStateFlow(new AllSkillsUiState(null, "", new SnapshotStateList(), EmptyList.INSTANCE,
                new SnapshotStateList(), false, false, false));
        this.state = new ReadOnlyStateFlow(this.mutableState);
        // Only this text selection goes through distinctUntilChanged before mapping; the two flag
        // selections below are mapped directly.
        Flow distinctState = FlowUtils.distinctUntilChanged(new FlowSelector(state, 14));
        // The last stateIn argument is the starting value: "" here, and Boolean.FALSE for both
        // flags below.
        StateFlow textState = FlowUtils.stateIn(FlowUtils.mapFlow(new ShowDialogAction(18), distinctState), androidx.lifecycle.W_2.k(this),
                SharingStrategies.defaultPolicy(), "");
        FlowSelector flagSelector = new FlowSelector(state, 15);
        Flow mappedFlag = FlowUtils.mapFlow(new ShowDialogAction(19), flagSelector);
        CoroutineScope scope = androidx.lifecycle.W_2.k(this);
        SharingStarted policy = SharingStrategies.defaultPolicy();
        Boolean bool = Boolean.FALSE;
        StateFlow firstFlagState = FlowUtils.stateIn(mappedFlag, scope, policy, bool);
        FlowSelector secondFlagSelector = new FlowSelector(state, 16);
        StateFlow secondFlagState = FlowUtils.stateIn(FlowUtils.mapFlow(new ShowDialogAction(20), secondFlagSelector),
                androidx.lifecycle.W_2.k(this), SharingStrategies.defaultPolicy(), bool);
        TripleMapper mapper = new TripleMapper(4);
        // The three flows are handed to FlowCombiner in this order: first flag, text, second flag.
        Flow[] flows = {firstFlagState, textState, secondFlagState};
        this.uiState = SkillsNamesKt.skillPages(this, new FlowCombiner(2, flows, mapper));
    }

    /**
     * Dispatches on the event's runtime type. The first three branches replace the whole state
     * object; the last two edit the id list of the current state in place.
     */
    public final void onEvent(ImagePlaceholder event) {
        boolean isLoad = event instanceof OnLoadScreen2;
        MutableStateFlow mutableState = this.mutableState;
        // state updates retry until the compare-and-set succeeds
        if (isLoad) {
            Object value;
            // Each try rebuilds the copy from the value just read. If another writer changes the
            // state between getValue and compareAndSet, the set fails and the loop retries with
            // the newer state instead of overwriting it.
            while (!mutableState.compareAndSet(value = mutableState.getValue(),
                    AllSkillsUiState.copy((AllSkillsUiState) value, ((OnLoadScreen2) event).commaSeparatedIds, null, true, false, 222))) {}
        } else if (event instanceof SearchTextChanged) {
            Object value;
            // The stored query is the event's query after StringUtils.trim, converted to a String.
            while (!mutableState.compareAndSet(value = mutableState.getValue(),
                    AllSkillsUiState.copy((AllSkillsUiState) value, null, StringUtils.trim(((SearchTextChanged) event).query).toString(), false, false,
                            221))) {}
        } else if (event instanceof SearchDoneClicked) {
            Object expected;
            AllSkillsUiState current;
            do {
                Object value;
                expected = value = mutableState.getValue();
                current = (AllSkillsUiState) value;
            } while (!mutableState.compareAndSet(expected, AllSkillsUiState.copy(current, null, null, false, !current.isForceSearch, 127)));
        } else if (event instanceof SkillSelectedEvent) {
            // A null id is ignored. The list is changed in place, so the flow keeps the same state
            // reference and no compare-and-set is involved.
            Number id = ((SkillSelectedEvent) event).skill.getId();
            if (id != null) {
                int intValue = id.intValue();
                ((AllSkillsUiState) mutableState.getValue()).skillIds.add(Integer.valueOf(intValue));
            }
        } else {
            if (!(event instanceof SkillDeselected)) {
                // Any other event subtype throws here, so a new event type needs its own
                // branch.
                throw new NoWhenBranchMatchedException();
            }
            // A null id is ignored here as well.
            Number id = ((SkillDeselected) event).skill.getId();
            if (id != null) {
                int intValue = id.intValue();
                ((AllSkillsUiState) mutableState.getValue()).skillIds.remove(Integer.valueOf(intValue));
            }
        }
    }
}
