/*
 * Reacts to the three-argument result of several registration and verification requests, choosing
 * the reaction by mode. Mode 0 handles a counselling registration result by navigating to a
 * success or failure screen or by showing a snackbar. Mode 1 handles a forgot-password result by
 * opening OTP verification with country and contact data from the login UI state. Mode 2 and the
 * default handle a course-detail secondary-detail result. They hand a view-model lambda and the
 * stored scope to tc.O_2.o, open OTP verification on success and show a snackbar on error. The
 * fields primary and secondary hold mode-specific objects that invoke casts back, so the
 * constructor used decides which casts succeed.
 */
package app.assessment;

import androidx.compose.material3.SnackbarDuration;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.dorreren.usermanagement.R;
import com.dorreren.usermanagement.data.model.SnackBarData;

import app.navigation.screens.Screen;

import app.ui.DispatchLambda;
import app.ui2.CountryData;
import app.ui2.ScrollDirection;
import app.navigation.screens.OtpVerificationScreen;
import app.navigation.screens.QueryParam;
import app.navigation.screens.RegSuccessScreen;
import app.navigation.screens.RegistrationFailureScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.auth.LoginViewModel;
import app.auth.OtpVerificationType;
import app.auth.WelcomeScreenUIState;

import app.coursedetail2.CourseDetailUiState;
import app.coursedetail2.SPCCourseDetailUIState;
import app.coursedetail2.CourseDetailViewModel;
import app.coursedetail2.CourseDetailViewModel2;
import app.coursedetail2.LoadingFalseLambda;
import app.coursedetail2.ResetEnquiryFlagLambda;
import app.coursedetail2.ResetEnquiryLambda;
import app.coursedetail2.SetLoadingFalseLambda;

import kotlinx.coroutines.flow.StateFlow;

public final class VerificationResultHandler implements Function3 {
    /**
     * The first two constructors fix mode at 0 and 1, while the third takes any value. Invoke
     * treats every value other than 0, 1 and 2 as the course-detail default branch.
     */
    public final int mode;
    public final Function1 onSnackBar;
    public final NavController navController;
    /**
     * Holds a Context in mode 0, a LoginViewModel in mode 1 and a CoroutineScope otherwise.
     */
    public final Object primary;
    /**
     * Holds a CounsellingViewModel in mode 0, the secondary-details string in mode 1 and a
     * course-detail view model otherwise.
     */
    public final Object secondary;

    public VerificationResultHandler(DispatchLambda dispatchLambda, NavController navController, Context context, CounsellingViewModel counsellingViewModel) {
        this.mode = 0;
        this.onSnackBar = dispatchLambda;
        this.navController = navController;
        this.primary = context;
        this.secondary = counsellingViewModel;
    }

    /**
     * The str argument is later sent as the secondaryDetails route parameter.
     */
    public VerificationResultHandler(NavController navController, LoginViewModel loginViewModel, String str, Function1 function1) {
        this.mode = 1;
        this.navController = navController;
        this.primary = loginViewModel;
        this.secondary = str;
        this.onSnackBar = function1;
    }

    /**
     * Passing 0 or 1 here would make invoke cast the scope to Context or LoginViewModel and throw
     * ClassCastException. For mode 2, viewModel must be a CourseDetailViewModel2; for any other
     * value, it must be a CourseDetailViewModel.
     */
    public VerificationResultHandler(CoroutineScope actionHandler, NavController navController, ViewModel viewModel, DispatchLambda dispatchLambda, int mode) {
        this.mode = mode;
        this.primary = actionHandler;
        this.navController = navController;
        this.secondary = viewModel;
        this.onSnackBar = dispatchLambda;
    }

    /**
     * The first argument is always unboxed as a Boolean, so a null throws before any branch acts.
     * In mode 0 the third argument is a nullable Integer status; in the other modes it is a
     * string.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        String queryString;
        int mode = this.mode;
        switch (mode) {
            case 0:
                boolean success = ((Boolean) p1).booleanValue();
                String note = (String) p2;
                Integer num = (Integer) p3;
                Function1 showSnackBar = this.onSnackBar;
                NavController navController = this.navController;
                Context context = (Context) this.primary;
                // In mode 0 the outcomes are as follows. Success with any status but 202 opens the
                // success screen. Success with 202 shows a snackbar and calls v3.r_2.q with the
                // counselling route. Failure with a note opens the failure screen. Failure without
                // a note shows a snackbar.
                if (success) {
                    // 202 means the request was accepted but is still being processed
                    if (num == null || num.intValue() != 202) {
                        // A null status also lands here, so success with no status counts as a
                        // completed registration whose popBackValue is counsellingRegisterSuccess.
                        Screen routeBuilder = RegSuccessScreen.INSTANCE;
                        QueryParam[] params = new QueryParam[3];
                        String normalText = context.getString(R.string.reg_success_normal_text_counselling);
                        params[0] = new QueryParam("normalText", normalText);
                        String highlightedText = context.getString(R.string.trakky_counselling);
                        params[1] = new QueryParam("highlightedText", highlightedText);
                        params[2] = new QueryParam("popBackValue", "counsellingRegisterSuccess");
                        queryString = routeBuilder.createRoute(params);
                        // Every route built in this class goes to v3.r_2.s with the same trailing
                        // null and 6.
                        v3.r_2.s(navController, queryString, null, 6);
                    } else {
                        SnackbarDuration snackBarDuration = SnackbarDuration.Short;
                        showSnackBar.invoke(new SnackBarData("Your request is being processed, you'll receive an update on email soon.", ScrollDirection.TOP, snackBarDuration, R.drawable.course_completed_bullet, false));
                        v3.r_2.q(navController, "counselling", (Function1) new ScreenLambda(0));
                    }
                } else {
                    // Any non-null note selects the failure screen and is forwarded unchanged as
                    // the note parameter, next to three texts read from string resources.
                    if (note != null) {
                        queryString = RegistrationFailureScreen.INSTANCE.createRoute(new QueryParam("topText", context.getString(R.string.reg_failure_top_text_counselling)), new QueryParam("highlightedText", context.getString(R.string.reg_failure_highlighted_text_counselling)), new QueryParam("bottomText", context.getString(R.string.reg_failure_bottom_text)), new QueryParam("note", note), new QueryParam("popBackValue", "counsellingRegisterFailure"));
                        v3.r_2.s(navController, queryString, null, 6);
                    } else {
                        // The message comes from the current pendingAction value of the view
                        // model. When that value is null, the fixed support text is used instead.
                        String message = ((CounsellingViewModel) this.secondary).pendingAction.getValue();
                        if (message == null) {
                            message = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!";
                        }
                        SnackbarDuration snackBarDuration2 = SnackbarDuration.Short;
                        // Both mode 0 snackbars pass false as the last SnackBarData argument,
                        // whereas modes 1, 2 and the default pass true.
                        showSnackBar.invoke(new SnackBarData(message, ScrollDirection.TOP, snackBarDuration2, R.drawable.course_completed_bullet, false));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                boolean success1 = ((Boolean) p1).booleanValue();
                String destination = (String) p2;
                String message1 = (String) p3;
                if (success1) {
                    OtpVerificationScreen routeBuilder2 = OtpVerificationScreen.INSTANCE;
                    OtpVerificationType otpVerificationType = OtpVerificationType.FORGOT_PASSWORD_VERIFICATION;
                    QueryParam queryParam = new QueryParam("otpVerificationType", otpVerificationType);
                    LoginViewModel loginViewModel = (LoginViewModel) this.primary;
                    // Country name, phone code, short code and emailPhone come from four separate
                    // getValue() reads of the login UI state. When CountryData is null, each
                    // country parameter becomes null instead of failing.
                    CountryData countryData = loginViewModel.getUiStateFlow().getValue().getCountryData();
                    QueryParam queryParam2 = new QueryParam("countryName", countryData != null ? countryData.getCountryName() : null);
                    StateFlow uiStateFlow = loginViewModel.getUiStateFlow();
                    CountryData countryData2 = ((WelcomeScreenUIState) uiStateFlow.getValue()).getCountryData();
                    QueryParam queryParam3 = new QueryParam("countryPhoneCode", countryData2 != null ? countryData2.getCountryPhoneCode() : null);
                    StateFlow uiState = uiStateFlow;
                    CountryData countryData3 = ((WelcomeScreenUIState) uiState.getValue()).getCountryData();
                    QueryParam queryParam4 = new QueryParam("countryShortCode", countryData3 != null ? countryData3.getCountryShortCode() : null);
                    QueryParam queryParam5 = new QueryParam("emailPhone", ((WelcomeScreenUIState) uiState.getValue()).getEmailPhone());
                    QueryParam queryParam6 = new QueryParam("destination", destination);
                    String secondaryDetails = (String) this.secondary;
                    // Unlike the other branches, this one uses buildRoute and sends seven
                    // parameters.
                    queryString = routeBuilder2.buildRoute(queryParam, queryParam2, queryParam3, queryParam4, queryParam5, queryParam6, new QueryParam("secondaryDetails", secondaryDetails));
                    v3.r_2.s(this.navController, queryString, null, 6);
                } else {
                    // A null message falls back to the fixed support text, so the snackbar always
                    // has text.
                    if (message1 == null) {
                        message1 = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!";
                    }
                    SnackbarDuration snackBarDuration3 = SnackbarDuration.Short;
                    SnackBarData snackBarData = new SnackBarData(message1, ScrollDirection.TOP, snackBarDuration3, R.drawable.course_completed_bullet, true);
                    this.onSnackBar.invoke(snackBarData);
                }
                return Unit.INSTANCE;
            case 2:
                boolean success2 = ((Boolean) p1).booleanValue();
                String error2 = (String) p2;
                String destination2 = (String) p3;
                CoroutineScope coroutineScope = (CoroutineScope) this.primary;
                CourseDetailViewModel2 courseDetailViewModel2 = (CourseDetailViewModel2) this.secondary;
                if (success2) {
                    // LoadingFalseLambda goes to tc.O_2.o with the stored scope before navigating.
                    // The error path below sends SetLoadingFalseLambda instead.
                    tc.O_2.o(coroutineScope, null, null, new LoadingFalseLambda(courseDetailViewModel2), 3);
                    Screen routeBuilder3 = OtpVerificationScreen.INSTANCE;
                    QueryParam[] params2 = new QueryParam[3];
                    params2[0] = new QueryParam("otpVerificationType", OtpVerificationType.SECONDARY_DETAIL_VERIFICATION);
                    // emailPhone is read from the secondaryDetail field of the current UI state,
                    // whereas the default branch reads it through getSecondaryDetail().
                    params2[1] = new QueryParam("emailPhone", courseDetailViewModel2.getUiStateFlow().getValue().secondaryDetail);
                    params2[2] = new QueryParam("destination", destination2);
                    v3.r_2.s(this.navController, routeBuilder3.createRoute(params2), null, 6);
                }
                // This check does not depend on success. If success is true and error2 is
                // non-null, navigation is requested first and the snackbar follows. If success is
                // false and error2 is null, nothing happens.
                if (error2 != null) {
                    tc.O_2.o(coroutineScope, null, null, new SetLoadingFalseLambda(courseDetailViewModel2), 3);
                    SnackbarDuration snackBarDuration4 = SnackbarDuration.Short;
                    SnackBarData snackBarData2 = new SnackBarData(error2, ScrollDirection.TOP, snackBarDuration4, R.drawable.course_completed_bullet, true);
                    this.onSnackBar.invoke(snackBarData2);
                }
                return Unit.INSTANCE;
            // This branch handles every mode above 2 and any negative value. It follows the same
            // flow as mode 2 but uses CourseDetailViewModel and SPCCourseDetailUIState, and both of
            // its blocks can run as well.
            default:
                boolean success3 = ((Boolean) p1).booleanValue();
                String error3 = (String) p2;
                String destination3 = (String) p3;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.primary;
                CourseDetailViewModel courseDetailViewModel = (CourseDetailViewModel) this.secondary;
                if (success3) {
                    // On success, ResetEnquiryLambda goes to tc.O_2.o with the stored scope. The
                    // error block sends ResetEnquiryFlagLambda instead.
                    tc.O_2.o(coroutineScope2, null, null, new ResetEnquiryLambda(courseDetailViewModel), 3);
                    Screen routeBuilder4 = OtpVerificationScreen.INSTANCE;
                    QueryParam[] params3 = new QueryParam[3];
                    params3[0] = new QueryParam("otpVerificationType", OtpVerificationType.SECONDARY_DETAIL_VERIFICATION);
                    // The route carries the same three parameters as in mode 2, with the secondary
                    // detail taken from the course-detail UI state.
                    params3[1] = new QueryParam("emailPhone", courseDetailViewModel.getUiStateFlow().getValue().getSecondaryDetail());
                    params3[2] = new QueryParam("destination", destination3);
                    v3.r_2.s(this.navController, routeBuilder4.createRoute(params3), null, 6);
                }
                // The error text becomes the snackbar message directly, so no fallback is needed
                // because this block runs only when it is non-null.
                if (error3 != null) {
                    tc.O_2.o(coroutineScope2, null, null, new ResetEnquiryFlagLambda(courseDetailViewModel), 3);
                    SnackbarDuration snackBarDuration5 = SnackbarDuration.Short;
                    SnackBarData snackBarData3 = new SnackBarData(error3, ScrollDirection.TOP, snackBarDuration5, R.drawable.course_completed_bullet, true);
                    this.onSnackBar.invoke(snackBarData3);
                }
                return Unit.INSTANCE;
        }
    }
}
