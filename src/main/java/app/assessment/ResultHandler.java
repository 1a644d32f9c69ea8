/*
 * Callback that takes a success flag and an optional status code. Index 0 serves the assessment
 * flow, and any other index serves the resume-builder flow. On success with any code except 202,
 * it opens LmsWebViewScreen and removes the originating route from the back stack. On success with
 * 202, it shows a "being processed" snackbar through onResult and pops back. On failure, it shows
 * the view model's pendingAction text as a snackbar.
 */
package app.assessment;

import androidx.compose.material3.SnackbarDuration;
import app.coursedetail.SystemServices;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import app.ui2.ScrollDirection;
import app.navigation.screens.LmsWebViewScreen;
import app.navigation.screens.QueryParam;

import com.dorreren.usermanagement.R;
import com.dorreren.usermanagement.data.model.SnackBarData;
import com.dorreren.usermanagement.data.model.response.ResumeBuilderEnrollmentResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultHandler implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the assessment web view, and every other value for the
     * resume-builder web view.
     */
    public final int index;
    public final Function1 onResult;
    public final NavController navController;
    /**
     * In branch 0 this is the full URL that gets opened. In the other branch it is only a path
     * segment placed before the resume id.
     */
    public final String sourceUrl;
    public final CounsellingViewModel viewModel;

    public ResultHandler(Function1 dispatchLambda, NavController navController, String str, CounsellingViewModel counsellingViewModel, int i9) {
        this.index = i9;
        this.onResult = dispatchLambda;
        this.navController = navController;
        this.sourceUrl = str;
        this.viewModel = counsellingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Boolean and obj2 an Integer or null. Other types fail the casts with
        // ClassCastException, and a null obj fails when unboxed.
        switch (this.index) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Integer num = (Integer) obj2;
                Function1 function1 = this.onResult;
                if (booleanValue) {
                    NavController navController = this.navController;
                    // A null code counts like any non-202 code. For example, (true, 200) and
                    // (true, null) both open the web view, while (true, 202) shows the processing
                    // snackbar.
                    if (num == null || num.intValue() != 202) {
                        LmsWebViewScreen lmsWebViewScreen = LmsWebViewScreen.INSTANCE;
                        QueryParam[] queryParamArr = new QueryParam[2];
                        queryParamArr[0] = new QueryParam("url", this.sourceUrl);
                        queryParamArr[1] = new QueryParam("backStackKey", "Assessment");
                        // popUpTo "assessment" with inclusive set to true also removes that route,
                        // so pressing back from the web view skips the assessment screen.
                        navController.navigate(lmsWebViewScreen.buildUrl(queryParamArr), (Function1<NavOptionsBuilder, Unit>) b -> { b.popUpTo("assessment", p -> { p.setInclusive(true); return Unit.INSTANCE; }); return Unit.INSTANCE; });
                    } else {
                        ScrollDirection scrollDirection = ScrollDirection.TOP;
                        SnackbarDuration snackBarDuration = SnackbarDuration.Short;
                        function1.invoke(new SnackBarData("Your request is being processed, you'll receive an update on email soon.",
                                scrollDirection, snackBarDuration, R.drawable.successtoast, false));
                        // Leaves the current screen after the snackbar has been handed to
                        // onResult.
                        navController.popBackStack();
                    }
                } else {
                    CounsellingViewModel counsellingViewModel = this.viewModel;
                    ScrollDirection scrollDirection2 = ScrollDirection.TOP;
                    SnackbarDuration snackBarDuration2 = SnackbarDuration.Short;
                    // The failure message is whatever pendingAction holds at this moment. A null
                    // value becomes an empty snackbar message.
                    String str2 = counsellingViewModel.pendingAction.getValue();
                    function1.invoke(new SnackBarData(str2 == null ? "" : str2, scrollDirection2, snackBarDuration2, R.drawable.successtoast, false));
                }
                return Unit.INSTANCE;
            // Same decision tree as case 0, except the target URL is built from the resume-builder
            // enrollment and the route popped is "resume_builder".
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Integer num2 = (Integer) obj2;
                Function1 function12 = this.onResult;
                CounsellingViewModel counsellingViewModel2 = this.viewModel;
                if (booleanValue2) {
                    NavController navController2 = this.navController;
                    if (num2 == null || num2.intValue() != 202) {
                        LmsWebViewScreen lmsWebViewScreen2 = LmsWebViewScreen.INSTANCE;
                        ResumeBuilderEnrollmentResponse enrollmentResponse = counsellingViewModel2.getUiStateFlow().getValue().getResumeBuilderEnrollmentResponse();
                        // The enrollment response may be absent from the UI state. In that case
                        // resumeId is null here and is still passed to the URL builder.
                        String resumeId = enrollmentResponse != null ? enrollmentResponse.getResumeId() : null;
                        QueryParam[] queryParamArr2 = new QueryParam[3];
                        // Passes the fixed base, sourceUrl, a slash and resumeId to
                        // SystemServices.buildString to form the web view URL.
                        String sb2 = SystemServices.buildString(new StringBuilder("https://resume.example/resume/"), this.sourceUrl, "/", resumeId);
                        queryParamArr2[0] = new QueryParam("url", sb2);
                        // Sends an enableCaching flag set to false alongside the URL and the
                        // back-stack key.
                        queryParamArr2[1] = new QueryParam("enableCaching", Boolean.FALSE);
                        queryParamArr2[2] = new QueryParam("backStackKey", "ResumeBuilder");
                        navController2.navigate(lmsWebViewScreen2.buildUrl(queryParamArr2), (Function1<NavOptionsBuilder, Unit>) b -> { b.popUpTo("resume_builder", p -> { p.setInclusive(true); return Unit.INSTANCE; }); return Unit.INSTANCE; });
                    } else {
                        ScrollDirection scrollDirection3 = ScrollDirection.TOP;
                        SnackbarDuration snackBarDuration3 = SnackbarDuration.Short;
                        function12.invoke(new SnackBarData("Your request is being processed, you'll receive an update on email soon.",
                                scrollDirection3, snackBarDuration3, R.drawable.successtoast, false));
                        navController2.popBackStack();
                    }
                } else {
                    ScrollDirection scrollDirection4 = ScrollDirection.TOP;
                    SnackbarDuration snackBarDuration4 = SnackbarDuration.Short;
                    String str4 = counsellingViewModel2.pendingAction.getValue();
                    function12.invoke(new SnackBarData(str4 == null ? "" : str4, scrollDirection4, snackBarDuration4, R.drawable.successtoast, false));
                }
                return Unit.INSTANCE;
        }
    }
}
