/*
 * Keeps the assessment-report screen state in a MutableStateFlow, exposed read-only as uiState,
 * plus a separate expanded flag held as Compose state. The constructor starts collecting
 * onboarding status into a UserNameSync straight away. onAction dispatches UI actions: a report
 * load runs in a new coroutine, a home-items request restarts the single collector of
 * userPreferences.observeAll, and a refresh toggles the expanded flag. All work runs in
 * viewModelScope, so it ends when the ViewModel is cleared.
 */
package app.assessment;

import coroutines.CoroutineLauncher;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.adapt.CollectingFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import app.home.ChainLinker;
import app.enrollment.AssessmentReportMapper;
import app.enrollment.UserFlowProvider;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.ComposerUtils;
import app.compose.runtime.SnapshotPolicy;
import app.ui3.UiUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

public final class ProfileViewModel extends ViewModel {
    public final ChainLinker userPreferences;
    public final AssessmentReportMapper profileRepository;
    /**
     * This is the writable flow. It is public, and the helpers handed this ViewModel
     * (UserNameSync, LoadAssessmentReport, AssessmentEntitlementHandler) receive access to it.
     * uiState is the read-only view of the same flow.
     */
    public final MutableStateFlow<AssessmentReportUIState> _uiState;
    public final ReadOnlyStateFlow<AssessmentReportUIState> uiState;
    public final MutableState<Boolean> expandedState$delegate;
    /**
     * Job of the current observeAll collector. It stays null until the first
     * GetDynamicHomePageItems action arrives.
     */
    private Job homeItemsJob;

    public ProfileViewModel(AssessmentReportMapper profileRepository, ChainLinker userPreferences, UserFlowProvider userFlowProvider) {
        this.profileRepository = profileRepository;
        this.userPreferences = userPreferences;

        // Initialize StateFlow with default UiState
        MutableStateFlow<AssessmentReportUIState> stateFlow = FlowUtils.stateFlowOf(
                new AssessmentReportUIState(
                        "",
                        null,
                        "",
                        false,
                        null,
                        null,
                        false,
                        EmptyList.INSTANCE,
                        EmptyList.INSTANCE,
                        null,
                        null,
                        null
                )
        );
        this._uiState = stateFlow;
        this.uiState = new ReadOnlyStateFlow<>(stateFlow);
        // neverEqualPolicy makes every write count as a change, even writing the value the state
        // already holds.
        this.expandedState$delegate = ComposerUtils.mutableStateOf(Boolean.FALSE, SnapshotPolicy.neverEqualPolicy);

        // Collect onboarding status flow and handle with LoginViewModel
        Flow onBoardingFlow = userFlowProvider.loadOnBoardingStatus();
        UserNameSync loginCollector = new UserNameSync(this);
        // The collector is handed this ViewModel, and collection starts immediately in
        // viewModelScope. The returned job is not kept, so it runs until the scope ends.
        FlowUtils.collectIn(new CollectingFlow(onBoardingFlow, loginCollector, 4), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Dispatches on the runtime type of action. Any type other than the three handled here throws
     * NoWhenBranchMatchedException, so a new action type needs its own branch.
     */
    public final void onAction(UiUtils action) {
        if (action instanceof GetAssessmentReport) {
            GetAssessmentReport report = (GetAssessmentReport) action;
            // Each GetAssessmentReport starts a new coroutine with that action's context and quiz
            // id. Earlier loads are not cancelled, so overlapping requests can run at the same
            // time.
            CoroutineLauncher.launch(
                    ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new LoadAssessmentReport(report.getContext(), report.getQuizId(), this, null),
                    3
            );
        } else if (action instanceof GetDynamicHomePageItems) {
            GetDynamicHomePageItems items = (GetDynamicHomePageItems) action;
            // Every call replaces the previous collector of observeAll, which is cancelled.
            if (this.homeItemsJob != null) {
                this.homeItemsJob.cancel((CancellationException) null);
            }
            Flow flow = this.userPreferences.observeAll();
            AssessmentEntitlementHandler handler = new AssessmentEntitlementHandler(this, items.getQuizId(), null);
            // Storing the returned job is what lets the next call cancel this collector.
            this.homeItemsJob = FlowUtils.collectIn(new CollectingFlow(flow, handler, 4), ViewModelKt.getViewModelScope(this));
        } else if (action instanceof RefreshAction) {
            MutableState<Boolean> expandedState = this.expandedState$delegate;
            expandedState.setValue(!expandedState.getValue().booleanValue()); // Toggle expanded state
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
