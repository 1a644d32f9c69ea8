package counselling;

import androidx.lifecycle.ViewModel;

import app.delegate2.DelegatingHolder;
import app.flow.adapt.CollectingFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

public final class CounsellingViewModel extends ViewModel {
    public final DelegatingHolder repository;
    public final kotlinx.coroutines.flow.StateFlow<CounsellingProductsUIState> state;
    /**
     * The initial third argument is true, the slot the NavigateBack toggle writes, so back starts
     * enabled.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<CounsellingProductsUIState> mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new CounsellingProductsUIState(false, null, true, EmptyList.INSTANCE));

    public CounsellingViewModel(DelegatingHolder delegatingHolder) {
        super();
        this.repository = delegatingHolder;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
    }

    /**
     * The name the products screen (AppUtils.showIndexingScreen) calls to load a course's
     * counselling products: the products query of handleAction.
     */
    public final void getCourseCounsellingProducts(String slug) {
        handleAction(new GetCounsellingProductsQuery(slug));
    }

    public final void handleAction(app.events.Query action) {
        // Each query action launches another collection of observeQuery results in the ViewModel's
        // scope.
        if (action instanceof GetCounsellingProductsQuery) {
            String query = ((GetCounsellingProductsQuery) action).getSlug();
            CounsellingProductsResultHandler handler = new CounsellingProductsResultHandler(this);
            kotlinx.coroutines.flow.FlowKt.launchIn(new CollectingFlow(this.repository.observeQuery(query), (value, continuation) -> {
                handler.handle((app.network.result.ApiResult<?>) value);
                return kotlin.Unit.INSTANCE;
            }, 4), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
            return;
        }
        // Any action other than the two handled here throws NoWhenBranchMatchedException.
        if (!(action instanceof NavigateBack)) {
            throw new NoWhenBranchMatchedException();
        }
        // Retry until the back flag is toggled atomically
        while (true) {
            kotlinx.coroutines.flow.MutableStateFlow<CounsellingProductsUIState> stateFlow = this.mutableState;
            CounsellingProductsUIState oldState = stateFlow.getValue();
            // Copy mask 11 is binary 1011: fields one, two and four keep old values, only the
            // third takes the inverted isBackEnabled. A false result from compareAndSet rereads and loops.
            if (stateFlow.compareAndSet(oldState, oldState.copy(oldState.isLoading(), oldState.getErrorMessage(), oldState.isBackEnabled() ? false : true, oldState.getFreeCounselling()))) {
                return;
            }
        }
    }
}
