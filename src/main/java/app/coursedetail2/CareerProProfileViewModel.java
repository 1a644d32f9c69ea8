package app.coursedetail2;

import android.content.Context;

import app.auth.OtpVerificationType;

import com.dorreren.usermanagement.data.model.SnackBarData;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import app.ui.DispatchLambda;

import flows.LoginStateFlow;
import flows.ReadOnlyStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui2.ScrollDirection;

import navigation.NavController;

import routes.AnalyticsLogger;

import app.navigation.screens.OtpVerificationScreen;
import app.navigation.screens.QueryParam;

import app.coursedetail.SnackBarDuration;

import text.StringReplacer;

import threading.internal.ActionHandler;

/**
 * Callback taking (confirmed, message, destination). It either starts enrollment, or navigates to
 * OTP verification and/or shows a message.
 */
public final class CareerProProfileViewModel implements Function3 {
    public final Context context;
    public final String courseId;
    public final CourseDetailViewModel viewModel;
    public final Function1 onResult;
    public final NavController navController;
    public final CoroutineScope scope;

    public CareerProProfileViewModel(DispatchLambda onResult, Context context, String courseId, CourseDetailViewModel courseDetailViewModel, NavController navController, ActionHandler actionHandler) {
        this.context = context;
        this.courseId = courseId;
        this.viewModel = courseDetailViewModel;
        this.onResult = onResult;
        this.navController = navController;
        this.scope = actionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean confirmed = ((Boolean) obj).booleanValue();
        String message = (String) obj2;
        String destination = (String) obj3;
        CourseDetailViewModel courseDetailViewModel = this.viewModel;
        Function1 function1 = this.onResult;
        NavController navController = this.navController;
        CoroutineScope coroutineScope = this.scope;
        Unit unit = Unit.INSTANCE;
        // A confirmed result whose message contains "InternationalNumber" goes straight to
        // enrollment; no navigation or snackbar follows.
        if (confirmed && StringReplacer.contains(message, "InternationalNumber", false)) {
            Context context = this.context;
            String courseId = this.courseId;
            DispatchLambda dispatchLambda = (DispatchLambda) function1;
            CourseDetailScreen.handleEnrollClick(context, courseId, courseDetailViewModel, dispatchLambda, navController);
            CoroutineBuilders.launchIn(coroutineScope, null, null, new SetLoadingLambda(courseDetailViewModel, null), 3);
        } else {
            if (confirmed) {
                // Any other confirmed result dismisses the sheet and opens secondary-detail OTP
                // verification, passing country and contact values from the current UI state.
                CoroutineBuilders.launchIn(coroutineScope, null, null, new DismissSheetEffect(courseDetailViewModel, null), 3);
                AnalyticsLogger analyticsLogger = OtpVerificationScreen.INSTANCE;
                // The array length must match the six entries filled below.
                QueryParam[] queryParamArr = new QueryParam[6];
                queryParamArr[0] = new QueryParam("otpVerificationType", OtpVerificationType.SECONDARY_DETAIL_VERIFICATION);
                LoginStateFlow uiStateFlow = courseDetailViewModel.uiStateFlow;
                queryParamArr[1] = new QueryParam("countryName", ((CourseDetailUiState2) uiStateFlow.state.getValue()).countryData.name);
                queryParamArr[2] = new QueryParam("countryPhoneCode", ((CourseDetailUiState2) uiStateFlow.state.getValue()).countryData.phoneCode);
                ReadOnlyStateFlow state = uiStateFlow.state;
                queryParamArr[3] = new QueryParam("countryShortCode", ((CourseDetailUiState2) state.getValue()).countryData.shortCode);
                queryParamArr[4] = new QueryParam("emailPhone", ((CourseDetailUiState2) state.getValue()).secondaryDetail);
                queryParamArr[5] = new QueryParam("destination", destination);
                NavController.navigateWithDefaults(navController, analyticsLogger.route(queryParamArr), null, 6);
            }
            // Runs independently of the confirmed check. A confirmed result with a message both
            // navigates and shows a snackbar; an unconfirmed result with no message does nothing.
            if (message != null) {
                CoroutineBuilders.launchIn(coroutineScope, null, null, new SetFlagLambda(courseDetailViewModel, null), 3);
                SnackBarData snackBarData = new SnackBarData(message, ScrollDirection.TOP, SnackBarDuration.Short, 2131230901, true);
                function1.invoke(snackBarData);
            }
            return unit;
        }
        return unit;
    }
}
