/*
 * Serves as a navigation destination body via a raw Function4. invoke reads jobName, jobId,
 * jobType, the isApplyFlow flag, the profile, the flow, the flow count and the draft from the
 * entry's bundle, parsing the string-encoded models. It then calls
 * app.jobs.JobApplyScreens.JobApplyScreen with them and the navigator and back callback stored at
 * construction.
 */
package app.jobflow.ui;

import app.json.gson.ComposeHelpers;
import app.ui.DispatchLambda;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;
import com.dorreren.usermanagement.data.model.response.JobDraftResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.jobs.JobApplyScreens;

import r2.a_2;
import v3.k;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.compose.animation.AnimatedContentScope;

public final class JobFlowComposable implements Function4 {
    
    public final NavController $navigator;
    /**
     * Final and set only from a DispatchLambda, so the cast in invoke succeeds.
     */
    public final Function1 $onBack;

    public JobFlowComposable(NavController navigator, DispatchLambda onBack) {
        this.$navigator = navigator;
        this.$onBack = onBack;
    }

    /**
     * The Object inputs are cast unchecked. A wrong type throws ClassCastException, and the return
     * is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        // arguments of the back stack entry
        BaseBundle arguments = a_2.i((Number) changed, $this$composable, "$this$composable", backStackEntry, "it");
        // With no bundle, strings and models are null, isApplyFlow is false, jobFlowCount is 1 and
        // jobDraftAt is null.
        String jobName = arguments != null ? arguments.getString("jobName") : null;
        arguments = k.a(backStackEntry);
        String jobId = arguments != null ? arguments.getString("jobId") : null;
        arguments = k.a(backStackEntry);
        String jobType = arguments != null ? arguments.getString("jobType") : null;
        arguments = k.a(backStackEntry);
        // False both for a null bundle and for a bundle without isApplyFlow.
        boolean isApplyFlow = arguments != null ? arguments.getBoolean("isApplyFlow") : false;
        arguments = k.a(backStackEntry);
        String careerProProfileJson = arguments != null ? arguments.getString("careerProProfileObject") : null;
        CareerProProfileResponse careerProProfile = careerProProfileJson == null ? null : ComposeHelpers.fromJson(CareerProProfileResponse.class, careerProProfileJson);
        arguments = k.a(backStackEntry);
        String jobFlowJson = arguments != null ? arguments.getString("jobFlowObject") : null;
        JobDetailResponseModel.JobFlow jobFlow = jobFlowJson == null ? null : ComposeHelpers.fromJson(JobDetailResponseModel.JobFlow.class, jobFlowJson);
        arguments = k.a(backStackEntry);
        // The 1 applies only to a null bundle. A bundle lacking jobFlowCount gives 0.
        int jobFlowCount = arguments != null ? arguments.getInt("jobFlowCount") : 1;
        arguments = k.a(backStackEntry);
        // A missing key in a present bundle gives 0. Only a null bundle gives null.
        Integer jobDraftAt = arguments != null ? Integer.valueOf(arguments.getInt("jobDraftAt")) : null;
        arguments = k.a(backStackEntry);
        String jobDraftJson = arguments != null ? arguments.getString("jobDraftData") : null;
        JobDraftResponse jobDraft = jobDraftJson == null ? null : ComposeHelpers.fromJson(JobDraftResponse.class, jobDraftJson);
        NavController navController = this.$navigator;
        DispatchLambda dispatchLambda = (DispatchLambda) this.$onBack;
        // Positional order differs from the read order: isApplyFlow comes right after jobType, and
        // the profile precedes jobFlow. This order must match JobApplyScreen's parameters.
        JobApplyScreens.JobApplyScreen(navController, jobName, jobId, jobType, isApplyFlow, careerProProfile, jobFlow, jobFlowCount, jobDraftAt, jobDraft, dispatchLambda, composer, 1076101128, 0);
        return Unit.INSTANCE;
    }
}
