/*
 * Function2 that calls one of two job-apply composables again with exactly the arguments captured
 * at construction. It calls JobApplyScreen for caseIndex 0 and JobQuestionScreenKt.QuestionScreen
 * for any other value. The Composer comes from the first argument and the second argument is
 * ignored. Both flag words pass through Z.d_2.N before the call.
 */
package app.jobapply;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;
import com.dorreren.usermanagement.data.model.response.JobDraftResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.DispatchLambda;
import app.jobapply.JobApplyScreensKtKt;

public final class JobApplyContentComposable implements Function2 {
    /**
     * Set from the last constructor argument: 0 selects JobApplyScreen and every other value
     * selects QuestionScreen.
     */
    public final int caseIndex;
    public final String applicationId;
    public final Integer count;
    public final JobDraftResponse draft;
    public final JobDetailResponseModel.JobFlow flow;
    public final int flowType;
    public final String jobTitle;
    public final boolean isEditable;
    public final Function1 onAction;
    public final int position;
    public final String source;
    public final JobApplySubmitObject submitObject;
    public final androidx.navigation.NavController state;
    /**
     * Compose changed-flags captured from the original call; bit 0 is forced on before they are
     * passed back.
     */
    public final int changedFlags;
    /**
     * Passed on through Z.d_2.N only; unlike changedFlags, it is not ORed with 1.
     */
    public final int defaultFlags;

    /**
     * Mapping from parameters to fields: i becomes flowType, i2 position, num count, i3
     * changedFlags, i4 defaultFlags and i5 caseIndex.
     */
    public JobApplyContentComposable(androidx.navigation.NavController navController, String str, String str2, String str3, JobDetailResponseModel.JobFlow jobFlow, int i, int i2, Integer num, JobDraftResponse jobDraftResponse, boolean z, JobApplySubmitObject jobApplySubmitObject, DispatchLambda dispatchLambda, int i3, int i4, int i5) {
        this.caseIndex = i5;
        this.state = navController;
        this.applicationId = str;
        this.jobTitle = str2;
        this.source = str3;
        this.flow = jobFlow;
        this.flowType = i;
        this.position = i2;
        this.count = num;
        this.draft = jobDraftResponse;
        this.isEditable = z;
        this.submitObject = jobApplySubmitObject;
        this.onAction = dispatchLambda;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // OR-ing with 1 sets the lowest bit whatever was captured: for example 4 becomes 5
                // and 5 stays 5, before Z.d_2.N is applied.
                int updateChangedFlags = Z.d_2.N(this.changedFlags | 1);
                int updateChangedFlags2 = Z.d_2.N(this.defaultFlags);
                JobApplyScreensKtKt.JobApplyScreen(this.state, this.applicationId, this.jobTitle, this.source, this.flow, this.flowType, this.position, this.count, this.draft, this.isEditable, this.submitObject, (DispatchLambda) this.onAction, composer, updateChangedFlags, updateChangedFlags2);
                return unit;
            default:
                // Same flag handling as case 0; only the target differs, so both composables must
                // accept this same parameter list in this order.
                int updateChangedFlags3 = Z.d_2.N(this.changedFlags | 1);
                int updateChangedFlags4 = Z.d_2.N(this.defaultFlags);
                JobQuestionScreenKt.QuestionScreen(this.state, this.applicationId, this.jobTitle, this.source, this.flow, this.flowType, this.position, this.count, this.draft, this.isEditable, this.submitObject, (DispatchLambda) this.onAction, composer, updateChangedFlags3, updateChangedFlags4);
                return unit;
        }
    }
}
