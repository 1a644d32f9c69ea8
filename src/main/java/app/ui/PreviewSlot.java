/*
 * Wraps composables that need a focus manager and a focus requester into the Function2 form that
 * Compose invokes with a Composer and an int. Both focus objects and the flags are fixed at
 * construction and handed on unchanged, except that bit 0 of the flags is set before
 * ComposerUtils.updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import app.coursedetail2.RegistrationScreen;
import app.runtime.ComposerUtils;
import onboarding.PersonalDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a focus manager, a focus requester and the stored flags to one of five suggestion
 * fields (profile address, counselling form, checkout, enrol, personal details), chosen by mode.
 * Modes 4 and above, and negative modes, go to the default.
 */
public final class PreviewSlot implements Function2 {
    public final int $flags;
    public final FocusManager first;
    public final FocusRequester second;
    public final int mode;

    /**
     * The parameter names differ from the field names: analyticsTracker fills first (the
     * FocusManager) and actionHandler fills second (the FocusRequester). The third argument is the
     * flags and the last is the mode.
     */
    public PreviewSlot(FocusManager analyticsTracker, FocusRequester actionHandler, int i, int i2) {
        this.mode = i2;
        this.first = analyticsTracker;
        this.second = actionHandler;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Mode 0 calls ProfileScreenKt.FocusableSection, 1 the counselling FocusedContent, 2
        // RegistrationScreen.showSuggestionDropdown, 3 CourseListData, and any other value
        // FocusOnPinCodeError.
        switch (this.mode) {
            case 0:
                FocusManager analyticsTracker = this.first;
                FocusRequester actionHandler = this.second;
                int i = this.$flags;
                // Stored flags 2 reach ComposerUtils.updateChangedFlags as 3. The focus objects go
                // first and second, in the same order they were stored.
                ProfileScreenKt.FocusableSection(analyticsTracker, actionHandler, composer, ComposerUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                FocusManager analyticsTracker2 = this.first;
                FocusRequester actionHandler2 = this.second;
                int i2 = this.$flags;
                app.assessment.CounsellingScreensKt.FocusedContent(analyticsTracker2, actionHandler2, composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                FocusManager analyticsTracker3 = this.first;
                FocusRequester actionHandler3 = this.second;
                int i3 = this.$flags;
                RegistrationScreen.showSuggestionDropdown(analyticsTracker3, actionHandler3, composer, ComposerUtils.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 3:
                FocusManager analyticsTracker4 = this.first;
                FocusRequester actionHandler4 = this.second;
                int i4 = this.$flags;
                app.coursedetail2.CourseScreensKt.CourseListData(analyticsTracker4, actionHandler4, composer, ComposerUtils.updateChangedFlags(i4 | 1));
                return Unit.INSTANCE;
            default:
                FocusManager analyticsTracker5 = this.first;
                FocusRequester actionHandler5 = this.second;
                int i5 = this.$flags;
                PersonalDetailsScreenKt.FocusOnPinCodeError(analyticsTracker5, actionHandler5, composer, ComposerUtils.updateChangedFlags(i5 | 1));
                return Unit.INSTANCE;
        }
    }
}
