package app.jobs;

import android.content.Context;

import app.enrollment.CareerProGateway;
import app.screens.ResumeEvent;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds the job listing state. The state field wraps the same object as mutableState, so both see
 * the same value.
 */
public final class SearchFilterViewModel extends androidx.lifecycle.b0_2 {
    public final wc.i0_2 state;
    public final wc.C0_2 mutableState;
    public final CareerProGateway repository;

    public SearchFilterViewModel(CareerProGateway repository) {
        this.repository = repository;

        wc.C0_2 state = wc.o0_2.c(new JobListingUiState(null, null, null, new ArrayList<>(), null, null, null, false, false));
        this.mutableState = state;

        this.state = new wc.i0_2(state);
    }

    public final void handleEvent(ResumeEvent event) {
        Object obj;

        // Only OnLoadScreen and UpdateOnBoardingEvent are handled. Any other ResumeEvent throws
        // NoWhenBranchMatchedException.
        if (event instanceof OnLoadScreen) {
            OnLoadScreen onLoad = (OnLoadScreen) event;
            n2.a_2 scope = androidx.lifecycle.W_2.k(this);
            ScreenEventHandler handler = (ScreenEventHandler) onLoad.handler;
            Context context = onLoad.context;
            tc.O_2.o(scope, null, null,
                new FetchGuidAndNavigate(
                    context,
                    null,
                    handler,
                    this
                ),
                3
            );
            return;
        }

        if (event instanceof UpdateOnBoardingEvent) {
            wc.C0_2 mutableState;
            // The value is read again on each pass until j returns true for it. This way the copy
            // is always built from the value j checked, not from a stale read.
            do {
                mutableState = this.mutableState;
                obj = mutableState.getValue();
            } while (!mutableState.j(obj,
                    JobListingUiState.copy((JobListingUiState) obj, null, null, null, true, false, 383)
                ));
            return;
        }

        throw new NoWhenBranchMatchedException();
    }
}
