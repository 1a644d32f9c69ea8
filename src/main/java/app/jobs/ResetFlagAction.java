/*
 * A no-argument callback that acts only while a Boolean flag is raised. It clears the flag and
 * then leaves the screen. The three filter booleans fixed at construction decide whether it
 * navigates to the home route or just pops the back stack.
 */
package app.jobs;

import app.ui.NavigationHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final androidx.compose.runtime.MutableState flagState;
    public final boolean hasDurationFilter;
    public final boolean hasExperienceFilter;
    public final boolean hasFunctionalAreaFilter;
    public final androidx.navigation.NavController navigator;

    public ResetFlagAction(androidx.compose.runtime.MutableState flagState, boolean hasDurationFilter, boolean hasExperienceFilter, boolean hasFunctionalAreaFilter, androidx.navigation.NavController navigator) {
        this.flagState = flagState;
        this.hasDurationFilter = hasDurationFilter;
        this.hasExperienceFilter = hasExperienceFilter;
        this.hasFunctionalAreaFilter = hasFunctionalAreaFilter;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {

        androidx.compose.runtime.MutableState mutableState = this.flagState;
        // While the flag is false the call does nothing. A second invocation after the flag was
        // cleared therefore never navigates twice.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            // The flag is cleared before any navigation starts, so it already reads false while
            // navigating.
            mutableState.setValue(Boolean.FALSE);

            // With any filter active, it navigates to "home_screen" through NavigationHandler.
            // With none, it calls popBackStack() on the navigator instead.
            if (this.hasDurationFilter || this.hasExperienceFilter || this.hasFunctionalAreaFilter) {
                // NavigationHandler, built with this same navigator and 25, is passed as the
                // options argument for this navigate call.
                this.navigator.navigate("home_screen", new NavigationHandler(this.navigator, 25));
            } else {
                this.navigator.popBackStack();
            }
        }
        return Unit.INSTANCE;
    }
}
