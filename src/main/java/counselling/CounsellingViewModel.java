package counselling;

import androidx.lifecycle.ViewModel;

import app.delegate2.DelegatingHolder;
import app.events.AppEventsUtil;
import app.flow.adapt.CollectingFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

public final class CounsellingViewModel extends ViewModel {
    public final DelegatingHolder repository;
    public final wc.i0_2 state;
    /**
     * The initial third argument is true, the slot the NavigateBack toggle writes, so back starts
     * enabled.
     */
    public final wc.C0_2 mutableState = wc.o0_2.c(new CounsellingProductsUIState(false, null, true, EmptyList.INSTANCE));

    public CounsellingViewModel(DelegatingHolder delegatingHolder) {
        super();
        this.repository = delegatingHolder;
        this.state = new wc.i0_2(this.mutableState);
    }

    public final void handleAction(AppEventsUtil action) {
        // Each query action launches another collection of observeQuery results in the ViewModel's
        // scope.
        if (action instanceof GetCounsellingProductsQuery) {
            CounsellingSearchQuery query = ((GetCounsellingProductsQuery) action).slug;
            wc.o0_2.x(new CollectingFlow(this.repository.observeQuery(query), new CounsellingProductsResultHandler(this, null), 4), androidx.lifecycle.W_2.k(this));
            return;
        }
        // Any action other than the two handled here throws NoWhenBranchMatchedException.
        if (!(action instanceof NavigateBack)) {
            throw new NoWhenBranchMatchedException();
        }
        // Retry until the back flag is toggled atomically
        while (true) {
            wc.C0_2 stateFlow = this.mutableState;
            Object oldValue = stateFlow.getValue();
            CounsellingProductsUIState oldState = (CounsellingProductsUIState) oldValue;
            // Copy mask 11 is binary 1011: fields one, two and four keep old values, only the
            // third takes the inverted isBackEnabled. A false result from j rereads and loops.
            if (stateFlow.j(oldValue, CounsellingProductsUIState.copy$default(oldState, false, null, oldState.isBackEnabled ? false : true, null, 11))) {
                return;
            }
        }
    }
}
