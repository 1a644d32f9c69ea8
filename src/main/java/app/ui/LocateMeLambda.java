package app.ui;

import android.content.Context;


import com.dorreren.usermanagement.data.model.SnackBarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SnackbarDuration;
import app.jobs.JobDetailViewModel;
import androidx.navigation.NavController;
import app.ui2.ScrollDirection;
import com.dorreren.usermanagement.R;

/**
 * The job-eligibility reply (kind 3 of five callbacks R8 merged into this class) and the course enrol
 * reply (kind 2, EnrolNowAction's profile-flags callback): the other kinds (the locate-me buttons and
 * the profile top bar) are LocateMeLambdaRest, moved there with every line. Fields are named after
 * one use, not their content.
 */
public final class LocateMeLambda implements Function2<Object, Object, Unit> {
    public final int kind;

    public final Context context;

    public final Object referOn;

    public final Object sheetContent;

    public final Object settingsClient;

    public final Object settingsRequest;

    public final Object viewModel;

    public final Object callback;

    /**
     * Kind 3 stores the tracker in callback, yet its failure path casts callback to Function1. The
     * tracker passed must implement both.
     */
    public LocateMeLambda(DispatchLambda formanalytics, Context context, String linkedInUrl, String body, String fallback, JobDetailViewModel jobdetailviewmodel, NavController navcontroller) {
        this.kind = 3;
        this.referOn = linkedInUrl;
        this.sheetContent = body;
        this.settingsClient = fallback;
        this.settingsRequest = jobdetailviewmodel;
        this.viewModel = navcontroller;
        this.context = context;
        this.callback = formanalytics;
    }

    /**
     * Kind 2, the course enrol reply: two Strings (course type and query parameters), a
     * CourseDetailViewModel2, a NavController, a tracker and a CoroutineScope.
     */
    public LocateMeLambda(Context context, String courseType, String queryParams, app.coursedetail2.CourseDetailViewModel2 viewModel, NavController navController, Function1 tracker, kotlinx.coroutines.CoroutineScope scope) {
        this.kind = 2;
        this.context = context;
        this.referOn = courseType;
        this.sheetContent = queryParams;
        this.settingsClient = viewModel;
        this.settingsRequest = navController;
        this.viewModel = tracker;
        this.callback = scope;
    }

    @Override
    public Unit invoke(Object p1, Object p2) {
        // Kinds 2 and 3 are built here; kinds 0, 1 and 4 are LocateMeLambdaRest.
        if (kind == 2) {
            invoke(((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue());
            return Unit.INSTANCE;
        }
        invoke(((Boolean) p1).booleanValue(), (String) p2);
        return Unit.INSTANCE;
    }

    /**
     * Only both flags true opens the enquiry form (navigateToEnquiry, the same six arguments). The
     * else-if condition always holds when reached, so every other combination launches
     * PhoneSubmitAction. That action receives z2 before z.
     */
    private void invoke(boolean z, boolean z2) {
        if (z2 && z) {
            app.coursedetail2.CourseDetailScreensKt.navigateToEnquiry(context, (String) referOn, (String) sheetContent, (app.coursedetail2.CourseDetailViewModel2) settingsClient, (NavController) settingsRequest, (Function1) viewModel);
        } else if (!z || !z2) {
            tc.O_2.o((kotlinx.coroutines.CoroutineScope) callback, null, null, new app.coursedetail2.PhoneSubmitAction((app.coursedetail2.CourseDetailViewModel2) settingsClient, z2, z, context, (String) referOn, (String) sheetContent, (NavController) settingsRequest, (Function1) viewModel),
                    3);
        }
    }

    /**
     * True hands off to the apply flow. False sends a short snackbar at the top through callback,
     * using str, or a fixed support message when str is null.
     */
    private void invoke(boolean z, String str) {
        if (z) {
            app.jobs.JobDetailScreensKt.handleApplyClick((DispatchLambda) callback, context, (String) referOn, (String) sheetContent, (String) settingsClient, (JobDetailViewModel) settingsRequest, (NavController) viewModel);
        } else {
            int i = R.drawable.ic_info_disclaimer;

            if (str == null) {
                str = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!";
            }
            ((Function1) callback).invoke(new SnackBarData(str, ScrollDirection.TOP, SnackbarDuration.Short, i, false));
        }
    }

}
