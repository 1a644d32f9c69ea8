package app.webinar.ui;

import androidx.lifecycle.ViewModel;
import app.enrollment.WebinarUseCase;

public final class ProfileViewModel extends ViewModel {
    public final WebinarUseCase repository;
    public final wc.C0_2 uiState;
    public final wc.i0_2 uiStateFlow;

    public ProfileViewModel(WebinarUseCase webinarUseCase) {
        this.repository = webinarUseCase;
        // Starts from an ArchiveWebinarUIState with two nulls and false. uiStateFlow is built from
        // this same stateFlow object.
        wc.C0_2 stateFlow = wc.o0_2.c(new ArchiveWebinarUIState(null, null, false));
        this.uiState = stateFlow;
        this.uiStateFlow = new wc.i0_2(stateFlow);
    }
}
