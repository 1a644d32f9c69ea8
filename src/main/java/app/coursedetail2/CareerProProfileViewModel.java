/*
 * Handles the three-argument result of a confirmation step on the course detail screen: a
 * confirmed flag, a message and a destination. When confirmed is true and j_2.F0 returns true for
 * the message and "InternationalNumber", it runs the enroll flow and launches a loading update.
 * Otherwise, a confirmed result navigates to OTP verification with the country and secondary
 * detail from the current UI state, and any non-null message is shown as a snackbar. Every state
 * change on the view model is launched as a coroutine in the captured scope.
 */
package app.coursedetail2;

import android.content.Context;

import app.auth.OtpVerificationType;

import com.dorreren.usermanagement.data.model.SnackBarData;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.ui.DispatchLambda;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui2.ScrollDirection;

import androidx.navigation.NavController;

import app.navigation.screens.Screen;

import app.navigation.screens.OtpVerificationScreen;
import app.navigation.screens.QueryParam;

import androidx.compose.material3.SnackbarDuration;

import rc.j_2;
import com.dorreren.usermanagement.R;


public final class CareerProProfileViewModel implements Function3 {
    public final Context context;
    public final String courseId;
    public final CourseDetailViewModel viewModel;
    public final Function1 onResult;
    public final NavController navController;
    public final CoroutineScope scope;

    public CareerProProfileViewModel(DispatchLambda onResult, Context context, String courseId, CourseDetailViewModel courseDetailViewModel, NavController navController, CoroutineScope actionHandler) {
        this.context = context;
        this.courseId = courseId;
        this.viewModel = courseDetailViewModel;
        this.onResult = onResult;
        this.navController = navController;
        this.scope = actionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped; anything other than a Boolean, a String and a String, in that
        // order, throws ClassCastException.
        boolean confirmed = ((Boolean) obj).booleanValue();
        String message = (String) obj2;
        String destination = (String) obj3;
        CourseDetailViewModel courseDetailViewModel = this.viewModel;
        Function1 function1 = this.onResult;
        NavController navController = this.navController;
        CoroutineScope coroutineScope = this.scope;
        Unit unit = Unit.INSTANCE;
        // With confirmed false and message null, neither branch acts and the call just returns
        // Unit.
        if (confirmed && j_2.F0(message, "InternationalNumber", false)) {
            Context context = this.context;
            String courseId = this.courseId;
            DispatchLambda dispatchLambda = (DispatchLambda) function1;
            CourseDetailScreenKt.handleEnrollClick(context, courseId, courseDetailViewModel, function1, navController);
            CoroutineLauncher.launch(coroutineScope, null, null, new SetLoadingLambda(courseDetailViewModel), 3);
        } else {
            if (confirmed) {
                CoroutineLauncher.launch(coroutineScope, null, null, new SetFlagLambda(courseDetailViewModel), 3);
                Screen analyticsLogger = OtpVerificationScreen.INSTANCE;
                // Six route parameters; each state-derived one calls uiStateFlow.getValue() again,
                // so each reflects the state at the moment it is built.
                QueryParam[] queryParamArr = new QueryParam[6];
                queryParamArr[0] = new QueryParam("otpVerificationType", OtpVerificationType.SECONDARY_DETAIL_VERIFICATION);
                StateFlow uiStateFlow = courseDetailViewModel.getUiStateFlow();
                queryParamArr[1] = new QueryParam("countryName", ((SPCCourseDetailUIState) uiStateFlow.getValue()).getCountryData().getCountryName());
                queryParamArr[2] = new QueryParam("countryPhoneCode", ((SPCCourseDetailUIState) uiStateFlow.getValue()).getCountryData().getCountryPhoneCode());
                StateFlow state = uiStateFlow;
                queryParamArr[3] = new QueryParam("countryShortCode", ((SPCCourseDetailUIState) state.getValue()).getCountryData().getCountryShortCode());
                queryParamArr[4] = new QueryParam("emailPhone", ((SPCCourseDetailUIState) state.getValue()).getSecondaryDetail());
                queryParamArr[5] = new QueryParam("destination", destination);
                v3.r_2.s(navController, analyticsLogger.createRoute(queryParamArr), null, 6);
            }
            // This runs independently of the confirmed block above, so a confirmed call with a
            // message both navigates and shows the snackbar, launching SetFlagLambda twice.
            if (message != null) {
                CoroutineLauncher.launch(coroutineScope, null, null, new SetFlagLambda(courseDetailViewModel), 3);
                // The snackbar is dispatched through the same onResult callback that the enroll
                // flow receives.
                SnackBarData snackBarData = new SnackBarData(message, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, true);
                function1.invoke(snackBarData);
            }
            return unit;
        }
        return unit;
    }
}
