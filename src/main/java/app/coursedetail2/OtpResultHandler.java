/*
 * Handles a three-argument result made of a success flag, a String or Integer, and a message, in
 * one of two flows chosen by the constructor. Id 0 serves the course detail screen. It either
 * opens the enquiry flow or navigates to OTP verification and shows a snackbar, launching
 * SetLoadingFalseTaskLambda on the captured scope each time. Id 1 serves the job detail screen. On
 * success it navigates to apply using draft and profile data from the view model; otherwise it
 * shows an error snackbar. Snackbars go out through the captured Function1.
 */
package app.coursedetail2;

import android.content.Context;

import app.auth.OtpVerificationType;
import app.jobs.JobDetailScreensKt;
import app.jobs.JobDetailUiState;
import app.jobs.JobDetailViewModel;
import app.navigation.screens.Screen;
import app.navigation.screens.OtpVerificationScreen;
import app.navigation.screens.QueryParam;
import app.ui.DispatchLambda;
import app.ui2.ScrollDirection;
import com.dorreren.usermanagement.data.model.SnackBarData;
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;
import com.dorreren.usermanagement.data.model.response.JobDraftResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.dorreren.usermanagement.R;
import androidx.compose.material3.SnackbarDuration;

public final class OtpResultHandler implements Function3 {
    public final int $r8$classId;
    /**
     * Holds a Context for id 0, and for id 1 the String passed as navigateToApply's fourth
     * argument.
     */
    public final Object $context;
    public final String $t;
    public final String $tabs;
    /**
     * Holds a CourseDetailViewModel2 for id 0 and a JobFlow for id 1, whatever its name suggests.
     */
    public final Object $onResendSuccess;
    public final androidx.navigation.NavController $navController;
    public final Function1 $onNavigate;
    /**
     * Holds a CoroutineScope for id 0 and a JobDetailViewModel for id 1.
     */
    public final Object $owner;

    public OtpResultHandler(DispatchLambda dispatchLambda, Context context, String str, String str2, CourseDetailViewModel2 courseDetailViewModel2, androidx.navigation.NavController navController, kotlinx.coroutines.CoroutineScope scope) {
        this.$r8$classId = 0;
        this.$context = context;
        this.$t = str;
        this.$tabs = str2;
        this.$onResendSuccess = courseDetailViewModel2;
        this.$navController = navController;
        this.$onNavigate = dispatchLambda;
        this.$owner = scope;
    }

    public OtpResultHandler(androidx.navigation.NavController navController, String str, String str2, String str3, JobDetailResponseModel.JobFlow jobFlow, JobDetailViewModel jobDetailViewModel, DispatchLambda dispatchLambda) {
        this.$r8$classId = 1;
        this.$navController = navController;
        this.$t = str;
        this.$tabs = str2;
        this.$context = str3;
        this.$onResendSuccess = jobFlow;
        this.$owner = jobDetailViewModel;
        this.$onNavigate = dispatchLambda;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                String str2 = (String) obj3;
                CourseDetailViewModel2 courseDetailViewModel2 = (CourseDetailViewModel2) this.$onResendSuccess;
                androidx.navigation.NavController navController = this.$navController;
                Function1 function1 = this.$onNavigate;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.$owner;
                // The enquiry path needs a true flag and rc.j_2.F0 returning true for the second
                // argument and "InternationalNumber". Every other combination falls into this
                // block.
                if (!booleanValue || !rc.j_2.F0(str, "InternationalNumber", false)) {
                    if (booleanValue) {
                        // The loading-off task is launched before navigating. The six query
                        // parameters are read from the view model's current uiState at call time,
                        // and the third argument becomes the destination.
                        tc.O_2.o(coroutineScope, null, null, new SetLoadingFalseTaskLambda(courseDetailViewModel2), 3);
                        Screen route = OtpVerificationScreen.INSTANCE;
                        QueryParam[] params = new QueryParam[6];
                        params[0] = new QueryParam("otpVerificationType", OtpVerificationType.SECONDARY_DETAIL_VERIFICATION);
                        params[1] = new QueryParam("countryName", courseDetailViewModel2.getUiState().getValue().countryData.getCountryName());
                        params[2] = new QueryParam("countryPhoneCode", courseDetailViewModel2.getUiState().getValue().countryData.getCountryPhoneCode());
                        params[3] = new QueryParam("countryShortCode", courseDetailViewModel2.getUiState().getValue().countryData.getCountryShortCode());
                        params[4] = new QueryParam("emailPhone", courseDetailViewModel2.getUiState().getValue().secondaryDetail);
                        params[5] = new QueryParam("destination", str2);
                        v3.r_2.s(navController, route.createRoute(params), null, 6);
                    }
                    // This check is independent of the flag. A true flag with a non-null message
                    // both navigates and shows the snackbar, launching the loading-off task twice,
                    // while a false flag with a null message does nothing.
                    if (str != null) {
                        tc.O_2.o(coroutineScope, null, null, new SetLoadingFalseTaskLambda(courseDetailViewModel2), 3);
                        // The snackbar's last argument is true here, but false in the job flow's
                        // error snackbar.
                        function1.invoke(new SnackBarData(str, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, true));
                    }
                    return Unit.INSTANCE;
                }
                // Here navigation happens first and the loading-off task is launched afterwards.
                CourseDetailScreensKt.navigateToEnquiry((Context) this.$context, this.$t, this.$tabs, courseDetailViewModel2, navController, function1);
                tc.O_2.o(coroutineScope, null, null, new SetLoadingFalseTaskLambda(courseDetailViewModel2), 3);
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // The Integer may be null and is passed to navigateToApply unchanged.
                Integer num = (Integer) obj2;
                String str3 = (String) obj3;
                if (booleanValue2) {
                    JobDetailViewModel jobDetailViewModel = (JobDetailViewModel) this.$owner;
                    // Draft data and career profile are read from the current uiState at the
                    // moment of the call.
                    JobDraftResponse draftData = jobDetailViewModel.getUiState().getValue().getDraftData();
                    CareerProProfileResponse careerProProfile = jobDetailViewModel.getUiState().getValue().getCareerProProfile();
                    JobDetailScreensKt.navigateToApply(this.$navController, this.$t, this.$tabs, (String) this.$context, (JobDetailResponseModel.JobFlow) this.$onResendSuccess, num, draftData, careerProProfile);
                } else {
                    // A null message falls back to a fixed support text, so the snackbar always
                    // has content.
                    if (str3 == null) {
                        str3 = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!";
                    }
                    SnackBarData snackBarData = new SnackBarData(str3, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false);
                    this.$onNavigate.invoke(snackBarData);
                }
                return Unit.INSTANCE;
        }
    }
}
