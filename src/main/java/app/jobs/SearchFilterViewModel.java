/*
 * A view model that keeps job listing UI state in a MutableStateFlow and exposes it read-only
 * through state. It reacts to two ResumeEvent types. OnLoadScreen starts a coroutine in the view
 * model's scope that runs FetchGuidAndNavigate with the event's context and callback.
 * UpdateOnBoardingEvent sets one Boolean in the state, and any other event throws
 * NoWhenBranchMatchedException.
 */
package app.jobs;

import android.content.Context;

import app.enrollment.CareerProGateway;
import app.screens.ResumeEvent;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class SearchFilterViewModel extends androidx.lifecycle.ViewModel {
    public final kotlinx.coroutines.flow.StateFlow<JobListingUIState> state;
    public final kotlinx.coroutines.flow.MutableStateFlow<JobListingUIState> mutableState;
    public final CareerProGateway repository;

    public SearchFilterViewModel(CareerProGateway repository) {
        this.repository = repository;

        // The initial state has null text and config fields, an empty mutable skills list and both
        // trailing Booleans false.
        kotlinx.coroutines.flow.MutableStateFlow<JobListingUIState> state = wc.o0_2.c(new JobListingUIState(null, null, null, new ArrayList<>(), null, null, null, false, false));
        this.mutableState = state;

        // Readers of state see each value set on mutableState but cannot set one through this
        // reference.
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    }

    public final void handleEvent(ResumeEvent event) {
        Object obj;

        if (event instanceof OnLoadScreen) {
            OnLoadScreen onLoad = (OnLoadScreen) event;
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.W_2.k(this);
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> handler = onLoad.getCallback();
            Context context = onLoad.getContext();
            // The coroutine receives this view model along with the event's context and callback.
            tc.O_2.o(scope, null, null,
                new FetchGuidAndNavigate(
                    context,
                    handler,
                    this
                ),
                3
            );
            return;
        }

        // Only the eighth constructor argument changes, and it is set to true. The id, app tour,
        // config, skills, names, email and onboarding-loading flag are copied over unchanged.
        if (event instanceof UpdateOnBoardingEvent) {
            kotlinx.coroutines.flow.MutableStateFlow<JobListingUIState> mutableState;
            // The value is read again on each pass until compareAndSet succeeds for it. This way the
            // copy is always built from the value it checked, not from a stale read.
            do {
                mutableState = this.mutableState;
                obj = mutableState.getValue();
            } while (!mutableState.compareAndSet((JobListingUIState) obj,
                    ((JobListingUIState) obj).copy(((JobListingUIState) obj).getId(), ((JobListingUIState) obj).getAppTour(), ((JobListingUIState) obj).getConfig(), ((JobListingUIState) obj).getSkills(), ((JobListingUIState) obj).getFirstName(), ((JobListingUIState) obj).getLastName(), ((JobListingUIState) obj).getPrimaryEmail(), true, ((JobListingUIState) obj).isOnboardingLoading())
                ));
            return;
        }

        throw new NoWhenBranchMatchedException();
    }
}
