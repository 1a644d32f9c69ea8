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

/**
 * The job-eligibility reply (kind 3 of five callbacks R8 merged into this class): the other kinds
 * (the locate-me buttons, the profile top bar and the course enrol reply) are LocateMeLambdaRest,
 * moved there with every line. Fields are named after one use, not their content.
 */
public final class LocateMeLambda implements Function2 {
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

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only kind 3 is built here; kinds 0, 1, 2 and 4 are LocateMeLambdaRest.
        invoke(((Boolean) p1).booleanValue(), (String) p2);
        return Unit.INSTANCE;
    }

    /**
     * True hands off to the apply flow. False sends a short snackbar at the top through callback,
     * using str, or a fixed support message when str is null.
     */
    private void invoke(boolean z, String str) {
        if (z) {
            app.jobs.JobDetailScreensKt.handleApplyClick((DispatchLambda) callback, context, (String) referOn, (String) sheetContent, (String) settingsClient, (JobDetailViewModel) settingsRequest, (NavController) viewModel);
        } else {
            int i = 2131231038;

            if (str == null) {
                str = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!";
            }
            ((Function1) callback).invoke(new SnackBarData(str, ScrollDirection.TOP, SnackbarDuration.Short, i, false));
        }
    }

}
