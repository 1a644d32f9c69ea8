/*
 * Event whose instances all compare equal by class, share one hash value and print identical text.
 * Two separately created instances are interchangeable in equality checks, sets and maps.
 */
package app.jobs;

import app.screens.ResumeEvent;

// Carries no state: the onboarding-shown flag is always true.
public final class UpdateOnBoardingEvent extends ResumeEvent {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UpdateOnBoardingEvent;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "UpdateOnBoarding(isOnBoardingShown=true)";
    }
}
