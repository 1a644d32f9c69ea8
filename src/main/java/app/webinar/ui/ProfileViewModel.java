/*
 * Keeps a webinar use case and a UI state flow that starts as an ArchiveWebinarUIState built from
 * null, false and null.
 */
package app.webinar.ui;

import androidx.lifecycle.ViewModel;
import app.enrollment.WebinarUseCase;

public final class ProfileViewModel extends ViewModel {
    public final WebinarUseCase repository;
    public final kotlinx.coroutines.flow.MutableStateFlow<ArchiveWebinarUIState> uiState;
    public final kotlinx.coroutines.flow.StateFlow<ArchiveWebinarUIState> uiStateFlow;

    public ProfileViewModel(WebinarUseCase webinarUseCase) {
        this.repository = webinarUseCase;
        kotlinx.coroutines.flow.MutableStateFlow<ArchiveWebinarUIState> stateFlow = wc.o0_2.c(new ArchiveWebinarUIState(null, false, null));
        this.uiState = stateFlow;
        // Callers get a read-only view of the same flow, so new state can be pushed only through
        // uiState.
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
    }
}
