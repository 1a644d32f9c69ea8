package app.jobs;

import app.ui.NavigationCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final Z.b0_2 flagState;
    public final boolean hasDurationFilter;
    public final boolean hasExperienceFilter;
    public final boolean hasFunctionalAreaFilter;
    public final v3.r_2 navigator;

    public ResetFlagAction(Z.b0_2 flagState, boolean hasDurationFilter, boolean hasExperienceFilter, boolean hasFunctionalAreaFilter, v3.r_2 navigator) {
        this.flagState = flagState;
        this.hasDurationFilter = hasDurationFilter;
        this.hasExperienceFilter = hasExperienceFilter;
        this.hasFunctionalAreaFilter = hasFunctionalAreaFilter;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {

        Z.b0_2 mutableState = this.flagState;
        // Acts only while the flag is true, and clears it first. A second invoke then does nothing
        // until the flag is set again.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.FALSE);

            // With any filter active, it navigates to "home_screen" through NavigationCallback.
            // With none, it calls t() on the navigator instead.
            if (this.hasDurationFilter || this.hasExperienceFilter || this.hasFunctionalAreaFilter) {
                this.navigator.q("home_screen", new NavigationCallback(this.navigator, 25));
            } else {
                this.navigator.t();
            }
        }
        return Unit.INSTANCE;
    }
}
