/*
 * Handles an apply click by reading the job's application status from the view model's current UI
 * state. A status of 1 or 2 goes straight to JobDetailScreensKt.handleApplyClick, which gets the
 * captured dispatcher, context, title, company, id, view model and nav controller. Any other
 * status, including missing details or a null status, sends a CheckEligibility action to the view
 * model instead. That action carries a LocateMeLambda built from the same values. The function
 * returns Unit on every path.
 */
package app.jobs;

import android.content.Context;

import com.dorreren.usermanagement.data.model.response.JobDetailModel;

import app.ui.DispatchLambda;
import app.ui.LocateMeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplyClickAction implements Function0 {
   public final JobDetailViewModel $viewModel;
   public final String $jobId;
   public final String $jobTitle;
   public final String $companyName;
   public final androidx.navigation.NavController $navController;
   public final Context $context;
   public final Function1 $onEvent;

   /**
    * onEvent is stored under the wider Function1 type. This constructor only accepts a
    * DispatchLambda, so the casts back to DispatchLambda in invoke hold.
    */
   public ApplyClickAction(DispatchLambda onEvent, Context context, String jobId, String jobTitle, String companyName, JobDetailViewModel viewModel, androidx.navigation.NavController navController) {
      this.$viewModel = viewModel;
      this.$jobId = jobId;
      this.$jobTitle = jobTitle;
      this.$companyName = companyName;
      this.$navController = navController;
      this.$context = context;
      this.$onEvent = onEvent;
   }

   @Override
   public final Object invoke() {
      // When the job details are null, the status is left null, and a null status matches neither
      // 1 nor 2.
      JobDetailModel jobDetails = this.$viewModel.getUiState().getValue().getJobDetails();
      boolean isFirstStatus = false;
      Integer applicationStatus;
      if(jobDetails != null) {
         applicationStatus = jobDetails.getApplicationStatus();
      } else {
         applicationStatus = null;
      }

      if(applicationStatus != null && applicationStatus.intValue() == 1) {
         isFirstStatus = true;
      }

      Context context;
      if(isFirstStatus) {
         context = this.$context;
         JobDetailScreensKt.handleApplyClick((DispatchLambda)this.$onEvent, context, this.$jobTitle, this.$companyName, this.$jobId, this.$viewModel, this.$navController);
      } else {
         // On this path the UI state is read a second time instead of reusing the first status.
         jobDetails = this.$viewModel.getUiState().getValue().getJobDetails();
         if(jobDetails != null) {
            applicationStatus = jobDetails.getApplicationStatus();
         } else {
            applicationStatus = null;
         }

         if(applicationStatus != null && applicationStatus.intValue() == 2) {
            context = this.$context;
            JobDetailScreensKt.handleApplyClick((DispatchLambda)this.$onEvent, context, this.$jobTitle, this.$companyName, this.$jobId, this.$viewModel, this.$navController);
         } else {
            // Other statuses go through the eligibility check before applying.
            context = this.$context;
            DispatchLambda onEvent = (DispatchLambda)this.$onEvent;
            String jobTitle = this.$jobTitle;
            String companyName = this.$companyName;
            String jobId = this.$jobId;
            JobDetailViewModel viewModel = this.$viewModel;
            androidx.navigation.NavController navController = this.$navController;
            // The eligibility callback is built from locals copied out of the same fields that the
            // direct path uses.
            LocateMeLambda onEligible = new LocateMeLambda(onEvent, context, jobTitle, companyName, jobId, viewModel, navController);
            viewModel.onAction(new CheckEligibility(jobId, onEligible));
         }
      }

      return Unit.INSTANCE;
   }
}
