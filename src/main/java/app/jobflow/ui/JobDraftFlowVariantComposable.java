/*
 * Renders JobQuestionScreenKt.QuestionScreen as a navigation destination body. invoke casts the
 * raw Function4 inputs, reads job identifiers, flow, counts, draft data, traversal flag and apply
 * object from the entry's bundle, parses the three string-encoded models, and forwards everything
 * with the stored navigator and back callback. No profile argument is read.
 */
package app.jobflow.ui;

import app.json.gson.ComposeHelpers;
import app.ui.DispatchLambda;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;
import com.dorreren.usermanagement.data.model.response.JobDraftResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.jobapply.JobQuestionScreenKt;

import r2.a_2;
import v3.k;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.compose.animation.AnimatedContentScope;

public final class JobDraftFlowVariantComposable implements Function4 {
    
    /**
     * Forwarded unchanged to QuestionScreen on every call.
     */
    public final NavController $navigator;
    /**
     * Final and set only from the constructor's DispatchLambda, so the cast to DispatchLambda in
     * invoke always holds.
     */
    public final Function1 $onBack;

    public JobDraftFlowVariantComposable(NavController navigator, DispatchLambda onBack) {
        this.$navigator = navigator;
        this.$onBack = onBack;
    }

    /**
     * Unchecked casts on the Object inputs throw ClassCastException for wrong types. The result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        // arguments of the back stack entry
        BaseBundle arguments = a_2.i((Number) changed, $this$composable, "$this$composable", backStackEntry, "it");
        // When the bundle is null, strings and models become null, counts become 1, jobDraftAt
        // becomes null and the flag becomes false.
        String jobName = arguments != null ? arguments.getString("jobName") : null;
        // The arguments are fetched and null-checked separately for each key.
        arguments = k.a(backStackEntry);
        String jobId = arguments != null ? arguments.getString("jobId") : null;
        arguments = k.a(backStackEntry);
        String jobType = arguments != null ? arguments.getString("jobType") : null;
        arguments = k.a(backStackEntry);
        String jobFlowJson = arguments != null ? arguments.getString("jobFlowObject") : null;
        JobDetailResponseModel.JobFlow jobFlow = jobFlowJson == null ? null : ComposeHelpers.fromJson(JobDetailResponseModel.JobFlow.class, jobFlowJson);
        arguments = k.a(backStackEntry);
        // The 1 covers only a null bundle. A bundle lacking the key gives getInt's default of 0.
        // Example: no bundle gives 1, and a bundle without jobFlowStepCount gives 0.
        int jobFlowStepCount = arguments != null ? arguments.getInt("jobFlowStepCount") : 1;
        arguments = k.a(backStackEntry);
        int jobFlowCount = arguments != null ? arguments.getInt("jobFlowCount") : 1;
        arguments = k.a(backStackEntry);
        // Boxed for the null-bundle case. A present bundle without jobDraftAt gives 0.
        Integer jobDraftAt = arguments != null ? Integer.valueOf(arguments.getInt("jobDraftAt")) : null;
        arguments = k.a(backStackEntry);
        String jobDraftJson = arguments != null ? arguments.getString("jobDraftData") : null;
        JobDraftResponse jobDraft = jobDraftJson == null ? null : ComposeHelpers.fromJson(JobDraftResponse.class, jobDraftJson);
        arguments = k.a(backStackEntry);
        boolean shouldDraftTraverse = arguments != null ? arguments.getBoolean("shouldDraftTraverse") : false;
        arguments = k.a(backStackEntry);
        String jobApplyJson = arguments != null ? arguments.getString("jobApplyObject") : null;
        JobApplySubmitObject jobApplyObject = jobApplyJson == null ? null : ComposeHelpers.fromJson(JobApplySubmitObject.class, jobApplyJson);
        NavController navController = this.$navigator;
        DispatchLambda dispatchLambda = (DispatchLambda) this.$onBack;
        // The call is positional. Adjacent Strings and adjacent ints must stay in QuestionScreen's
        // order, since a swap still compiles.
        JobQuestionScreenKt.QuestionScreen(navController, jobName, jobId, jobType, jobFlow, jobFlowStepCount, jobFlowCount, jobDraftAt, jobDraft, shouldDraftTraverse, jobApplyObject, dispatchLambda, composer, 134250504, 8);
        return Unit.INSTANCE;
    }
}
