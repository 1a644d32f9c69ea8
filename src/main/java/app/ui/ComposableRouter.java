/*
 * Re-invokes one of 30 composables, chosen by the stored variant, that each take up to three
 * stored arguments plus a composer and a changed mask. The arguments are held as plain Objects and
 * cast to the target's parameter types only when invoke runs. A mismatched variant or argument
 * therefore fails there with a ClassCastException, not at construction. Each case reads the second
 * argument as a Number, sets bit 0 of the stored mask, passes it through updateChangedFlags and
 * returns Unit after the call. Which field reaches which parameter differs by case, so the
 * constructor chosen has to match the target.
 */
package app.ui;

import app.auth.EmailPhoneEntry;
import app.auth.FieldContentLambda;
import app.composition.ComposableBlock;
import app.counselling.ui.ActionButton;
import app.counselling.ui.CounsellingComposables;
import app.counselling.ui.WindowUtils;
import androidx.compose.material3.SnackbarHostState;
import app.coursedetail2.CourseDetailSectionsKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.executors.WebinarUi;
import app.graphics.IconPainter;
import app.home.HomeContentKt;
import app.home.ResumeScreenKt;
import app.jobs.ScreenEventHandler;
import androidx.navigation.NavController;
import app.pager.PagerStateHolder;
import app.payment.RecentActivityKt;
import app.profile.BaseRepository;
import app.reporting.CrashReportBuilder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import app.screens.ScreenHelpers;
import app.ui2.TooltipUi;
import app.ui4.OtpComposeScreens;
import app.webinar.ui.RegistrationScreensKt;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel;
import com.dorreren.usermanagement.data.model.ProfileItem;
import com.dorreren.usermanagement.data.model.response.AssessmentDetails;
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse;
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {
    public final int variant;
    public final Object tertiary;
    public final Object primary;
    public final Object secondary;
    public final int changedFlags;

    /**
     * Stores the Modifier in tertiary, the value in primary and the function in secondary. This
     * fits case 1, which passes tertiary as its first argument.
     */
    public ComposableRouter(Modifier modifier, Object value, Function function, int changedFlags, int variant) {
        this.variant = variant;
        this.tertiary = modifier;
        this.primary = value;
        this.secondary = function;
        this.changedFlags = changedFlags;
    }

    /**
     * Keeps the value in primary and the other value in secondary, while the Modifier goes to
     * tertiary. This matches cases such as 0, 6 and 9, whose targets read tertiary as a Modifier.
     */
    public ComposableRouter(Object value, Modifier modifier, Object otherValue, int changedFlags, int variant) {
        this.variant = variant;
        this.primary = value;
        this.tertiary = modifier;
        this.secondary = otherValue;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the three values in the order given, with no Modifier typing. Case 14, whose target
     * takes three Strings, can only be built with this form, since the other two constructors
     * require a Modifier.
     */
    public ComposableRouter(Object value, Object otherValue, Object lastValue, int changedFlags, int variant) {
        this.variant = variant;
        this.primary = value;
        this.secondary = otherValue;
        this.tertiary = lastValue;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Composer composer = (Composer) composerArg;
        // Variants 0 to 28 have cases, and any other value reaches default and calls
        // RecentActivityScreen.
        switch (variant) {
            case 0: {
                ((Number) changedArg).getClass();
                // Setting bit 0 turns a stored mask of 4 into 5 before updateChangedFlags runs. A
                // mask that already has bit 0 set is unchanged.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Passes the fields in field order: a ProfileItem, then a Context, then a
                // Modifier.
                BaseRepository.ProfileItemRow((ProfileItem) primary, (Context) secondary, (Modifier) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here tertiary comes first, so the Modifier given to the first constructor lands
                // in the target's first parameter and the ProfileItem lands second.
                BaseRepository.ProfileItemCard((Modifier) tertiary, (ProfileItem) primary, (Function1) secondary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // ProfileContent receives only primary and secondary, so whatever tertiary holds
                // has no effect for this variant.
                ProfileScreenKt.ProfileContent((NavController) primary, (Function1) secondary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Two of the arguments must be the app's DispatchLambda and FieldContentLambda
                // types. An object of any other type fails its cast when invoke runs.
                CounsellingComposables.WebinarListScreen((String) primary, (DispatchLambda) secondary, (FieldContentLambda) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WebinarUi.showIconWithCaption((IconPainter) primary, (String) secondary, (Modifier) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The fields must hold a FocusManager, a FocusRequester and KeyboardOptions, in
                // that order. None of them is a Modifier, so only the third constructor fits.
                RegistrationScreensKt.CountryBottomSheet((androidx.compose.ui.focus.FocusManager) primary, (androidx.compose.ui.focus.FocusRequester) secondary, (androidx.compose.foundation.text.KeyboardOptions) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Argument order is primary, tertiary, secondary. The Modifier stored in tertiary
                // goes second, and the IconPainter in secondary goes last.
                WindowUtils.IconListItem((SnackbarHostState) primary, (Modifier) tertiary, (IconPainter) secondary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TooltipUi.TooltipAnchor((Modifier) tertiary, (ComposableBlock) primary, (ComposableBlock) secondary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // tertiary must be a Function0 here, so with the third constructor the action has
                // to be given last.
                ActionButton.PrimaryActionButton((String) primary, (String) secondary, (Function0) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Passes tertiary as the Modifier and secondary as the action, which matches the
                // second constructor's value, Modifier, other order.
                app.counselling.ui.CounsellingSessionsKt.ErrorView((String) primary, (Modifier) tertiary, (Function0) secondary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                app.assessment.ui.AssessmentDetailsPageKt.AssessmentDetailsScreen((androidx.navigation.NavHostController) primary, (AssessmentDetails) secondary, (String) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OtpComposeScreens.ResendTimer((String) primary, (String) secondary, (DispatchLambda) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EmailPhoneEntry.showEmailPhoneContent((androidx.navigation.NavHostController) primary, (DispatchLambda) secondary, (Function0) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                app.counselling.ui.CounsellingSessionsKt.EntitlementSummary((CounsellingEntitlementModel) primary, (NavController) secondary, (String) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                counselling.CounsellingDetailScreenKtKt.WhatWeOfferItem((String) primary, (String) secondary, (String) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                app.coursedetail2.CourseDetailScreensKt.CourseImageHeader((String) primary, (String) secondary, (Modifier) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CounsellingComposables.ObserveDialogState((String) primary, (androidx.lifecycle.x_2) secondary, (Function1) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CourseDetailSectionsKt.CourseDetailScreen((NavController) primary, (TopAppBarScrollBehavior) secondary, (Function1) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 18 to 22 all take a NavController from primary. They differ in what
                // secondary must hold: a jobs model, a String, a second NavController, an
                // ArrayList or a payment model.
                HomeContentKt.JobsCarousel((NavController) primary, (DynamicMobileHomeResponse.Jobs) secondary, (DispatchLambda) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                app.home.HomeScreenContentKt.SearchResultsScreen((NavController) primary, (String) secondary, (String) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Primary and secondary are both cast to NavController. Swapping them at
                // construction still passes the casts but hands each navigator to the other
                // parameter.
                app.home.HomeScreenKtKt.HomeScreen((NavController) primary, (NavController) secondary, (DispatchLambda) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // secondary is cast to the raw ArrayList class, so any ArrayList passes the cast
                // whatever its element type.
                app.home.HomeComposablesKt.PaymentsCarousel((NavController) primary, (ArrayList) secondary, (DispatchLambda) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                app.home.HomeComposablesKt.PaymentCard((NavController) primary, (DynamicMobileHomeResponse.UpCommingPayments.Payment) secondary, (DispatchLambda) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // tertiary is cast to the List interface, so any List implementation is accepted.
                ResumeScreenKt.ResumeScreen((NavController) primary, (HomeScreenResponse.ResumeBuilder) secondary, (List) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                app.home.WebinarComposablesKt.WebinarCard((NavController) primary, (HomeScreenResponse.WebinarModel) secondary, (String) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The PagerStateHolder comes from primary and the Modifier from tertiary, the slot
                // the second constructor fills from its Modifier parameter.
                ScreenHelpers.DisplayStatsPager((PagerStateHolder) primary, (NavController) secondary, (Modifier) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The MutableState holder object itself is passed, not its current value.
                CrashReportBuilder.ReportContent((NavController) primary, (Function1) secondary, (MutableState) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // This is the only case whose first argument comes from secondary. The
                // NavController sits in secondary and the String in primary.
                app.mainscreen.HomeComposablesKt.HomeTabScaffold((NavController) secondary, (String) primary, (DispatchLambda) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Both primary and secondary are navigation controllers. primary is cast to the
                // NavHostController subclass, while secondary is cast only to NavController.
                app.mainscreen.HomeComposablesKt.HomeNavigationEffect((androidx.navigation.NavHostController) primary, (NavController) secondary, (String) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Any variant outside 0 to 28 reaches this call. If the fields happen to fit
                // RecentActivityScreen's types, a wrong variant draws this screen instead of
                // failing.
                RecentActivityKt.RecentActivityScreen((NavController) primary, (DispatchLambda) secondary, (ScreenEventHandler) tertiary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
