/*
 * Turns screen composables that take only a NavController into the Function2 form that Compose
 * calls with a Composer and an int. The controller and flags are fixed at construction. On each
 * invoke the mode selects the screen, and the flags go on with bit 0 set, then through
 * ComposerUtils.updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.assessment.AssessmentReportScreenKt;
import app.callbacks.AppUtils;
import app.counselling.ui.AbstractDecoder;
import app.counselling.ui.ActionButton;
import app.coursedetail2.CourseScreens;
import app.coursedetail2.RegistrationScreen;
import app.crash.CrashReportBuilder;
import app.events.SdkUtils;
import app.jobs.SkillsScreens;
import androidx.navigation.NavController;
import app.resume.landing.LandingScreenKt;
import app.runtime.ComposerUtils;
import app.screens.ScreenHelpers;
import app.support.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable slot that forwards a NavController and the stored flags to one of nineteen
 * screen functions. The mode chooses which one.
 */
public final class ScreenContentSlot implements Function2 {
    public final int $flags;
    /**
     * Passed as it is to every screen; no branch narrows its type.
     */
    public final NavController content;
    public final int mode;

    /**
     * The argument order is controller, flags, mode. For example, (controller, 0, 5) shows
     * EmptyState, and its stored flags 0 reach the callee as updateChangedFlags(1).
     */
    public ScreenContentSlot(NavController navController, int i, int i2) {
        this.mode = i2;
        this.content = navController;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Modes 0 to 17 each map to one callee. Mode 18, anything larger and every negative value
        // fall to AppHelpers.NavigationBar.
        switch (this.mode) {
            case 0:
                CommonComposables.NavigationHost(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 1:
                ActionButton.Layout(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 2:
                // Modes 2, 3 and 4 all call into LandingScreenKt, each to a different function.
                LandingScreenKt.landingScreen(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 3:
                LandingScreenKt.headerSection(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 4:
                LandingScreenKt.landingEffects(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 5:
                AssessmentReportScreenKt.EmptyState(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 6:
                CrashReportBuilder.showCrashReport(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 7:
                RegistrationScreen.showScreen(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 8:
                CourseScreens.ScaffoldSection(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 9:
                // Modes 8 and 9 use two functions of CourseScreens, and mode 10 uses a function in
                // a different class of the same package.
                CourseScreens.DatePickerSection(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 10:
                app.coursedetail2.CourseDetailScreenKt.showCourseContent(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 11:
                // The intro MainScreen takes ScreenHelpers.Companion before the controller; it is
                // the only branch here with an extra leading argument.
                app.screens.IntroScreenKt.MainScreen(ScreenHelpers.Companion, this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 12:
                AbstractDecoder.ScreenHost(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 13:
                // SkillsScaffold is called on the SkillsScreens.INSTANCE object, not as a static
                // function.
                SkillsScreens.INSTANCE.SkillsScaffold(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 14:
                // Modes 14 and 15 call LoadingIndicator functions from two different classes,
                // AppUtils and SdkUtils.
                AppUtils.LoadingIndicator(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 15:
                SdkUtils.LoadingIndicator(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 16:
                // Modes 16 and 17 both go to app.mainscreen.HomeComposablesKt.
                app.mainscreen.HomeComposablesKt.PlanBadgeHeader(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 17:
                app.mainscreen.HomeComposablesKt.ExploreSection(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            default:
                AppHelpers.NavigationBar(this.content, composer, ComposerUtils.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
        }
    }
}
