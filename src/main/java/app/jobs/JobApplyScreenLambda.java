/*
 * A recomposition callback that calls JobApplyScreens.JobApplyScreen again with everything it
 * captured. That is the nav controller, job id, title, company, eligibility flag, profile, job
 * flow, index, selected index, draft and event dispatcher. The Composer comes from the first
 * invoke argument. The second argument is ignored, and the two stored changed words are used
 * instead.
 */
package app.jobs;

import androidx.compose.runtime.Composer;

import app.ui.DispatchLambda;

import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;
import com.dorreren.usermanagement.data.model.response.JobDraftResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JobApplyScreenLambda implements Function2 {
   public final androidx.navigation.NavController $navController;
   public final String $jobId;
   public final String $jobTitle;
   public final String $companyName;
   public final boolean $isEligible;
   public final CareerProProfileResponse $careerProProfile;
   public final JobDetailResponseModel.JobFlow $jobFlow;
   public final int $index;
   /**
    * selectedIndex may be null, unlike index, and is forwarded unchanged.
    */
   public final Integer $selectedIndex;
   public final JobDraftResponse $jobDraft;
   public final Function1 $onEvent;
   public final int $$changed;
   public final int $$changed1;

   /**
    * onEvent must be a DispatchLambda here even though it is stored as Function1. That is why the
    * cast in invoke holds.
    */
   public JobApplyScreenLambda(androidx.navigation.NavController navController, String jobId, String jobTitle, String companyName, boolean isEligible, CareerProProfileResponse careerProProfile, JobDetailResponseModel.JobFlow jobFlow, int index, Integer selectedIndex, JobDraftResponse jobDraft, DispatchLambda onEvent, int changed, int changed1) {
      this.$navController = navController;
      this.$jobId = jobId;
      this.$jobTitle = jobTitle;
      this.$companyName = companyName;
      this.$isEligible = isEligible;
      this.$careerProProfile = careerProProfile;
      this.$jobFlow = jobFlow;
      this.$index = index;
      this.$selectedIndex = selectedIndex;
      this.$jobDraft = jobDraft;
      this.$onEvent = onEvent;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Only the first flags word gets bit 1 set before going through Z.d_2.N, so 8 becomes 9. The
      // second word passes through Z.d_2.N without it.
      int changed = Z.d_2.N(this.$$changed | 1);
      int changed1 = Z.d_2.N(this.$$changed1);
      DispatchLambda onEvent = (DispatchLambda)this.$onEvent;
      JobApplyScreens.JobApplyScreen(this.$navController, this.$jobId, this.$jobTitle, this.$companyName, this.$isEligible, this.$careerProProfile, this.$jobFlow, this.$index, this.$selectedIndex, this.$jobDraft, onEvent, composer, changed, changed1);
      return Unit.INSTANCE;
   }
}
