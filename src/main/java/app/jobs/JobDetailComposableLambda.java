/*
 * Two composable bodies for the job detail screen, chosen by $r8$classId. Each reads job details
 * from the view model's UI state through Z.d_2.q. Kind 0 draws a text line of the job's locations,
 * using the adaptive layout paddings and the theme body style, with the job_detail_not_disclosed
 * string as fallback. Any other kind draws the wishlist icon, picking one of two vector resources
 * from the job's isSelected state. Both bodies skip to the group end when the composer can skip.
 */
package app.jobs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dorreren.usermanagement.data.model.response.JobDetailModel;

import app.assessment.ui.AssessmentScreens;
import app.events.SdkUtils;
import app.json.gson.ComposeHelpers;
import app.screens2.AppScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.dorreren.usermanagement.R;

public final class JobDetailComposableLambda implements Function2 {
   public final int $r8$classId;
   public final JobDetailViewModel $viewModel;

   public JobDetailComposableLambda(JobDetailViewModel viewModel, int classId) {
      this.$r8$classId = classId;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.$r8$classId) {
      case 0: {
         Composer composer = (Composer)composerArg;
         Composer composerImpl;
         // The body is skipped when changedArg & 11 equals 2 and the composer is skipping. For example, 6 & 11
         // = 2 qualifies, but 3 & 11 = 3 does not.
         if((((Number)changedArg).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            // Horizontal and vertical padding come from two separate getAdaptiveLayoutSpec reads
            // and are applied to l0.n_2.d.
            Modifier modifier = androidx.compose.foundation.layout.a_2.k(l0.n_2.d, SdkUtils.getAdaptiveLayoutSpec(composer, 0).getHorizontalPadding(), SdkUtils.getAdaptiveLayoutSpec(composer, 0).getVerticalPadding());
            JobDetailViewModel viewModel = this.$viewModel;
            // This first read only decides which branch runs. The displayed text comes from
            // another read inside the replace group.
            JobDetailModel jobDetails = Z.d_2.q(viewModel.getUiState(), composer, 8).getValue().getJobDetails();
            String latestLocations = null;
            String locations;
            if(jobDetails != null) {
               locations = jobDetails.getLocations();
            } else {
               locations = null;
            }

            // Falls back to a default string resource when no location is available.
            String text;
            // An empty string takes the fallback branch just as null does, since "" has length 0.
            if(locations != null && locations.length() != 0) {
               Composer groupComposer = composer;
               // startReplaceGroup(526145938) is matched by endReplaceGroup() below, and the two must stay paired on this
               // path.
               groupComposer.startReplaceGroup(526145938);
               JobDetailModel latestDetails = Z.d_2.q(viewModel.getUiState(), groupComposer, 8).getValue().getJobDetails();
               if(latestDetails != null) {
                  latestLocations = latestDetails.getLocations();
               }

               // If the second read finds no details or null locations, the not-disclosed string
               // is used here as well.
               text = latestLocations == null ? AppScreensKt.getStringResource(groupComposer, R.string.job_detail_not_disclosed) : latestLocations;
               groupComposer.endReplaceGroup();
            } else {
               Composer groupComposer = composer;
               // The fallback goes through ComposeHelpers.layoutTextBlock with its own key
               // -1645590044 and never opens the replace group above.
               text = ComposeHelpers.layoutTextBlock(groupComposer, -1645590044, R.string.job_detail_not_disclosed, groupComposer, false);
            }

            androidx.compose.ui.text.TextStyle bodyStyle = app.events.SdkUtilsComposables.getLocalThemeColors(SdkUtils.Companion, composer).getBodyStyle();
            W.W3_2.b(text, modifier, s0.v_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65528);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         Composer composerImpl;
         // Same skip rule as kind 0: the body is skipped only when changedArg & 11 is 2 and the
         // composer reports skipping.
         if((((Number)changedArg).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            JobDetailModel jobDetails = Z.d_2.q(this.$viewModel.getUiState(), composer, 8).getValue().getJobDetails();
            androidx.compose.runtime.State selected;
            int iconRes;
            // Null details, a null isSelected state or a false value all pick the second resource.
            // Only a true selected value picks the first.
            if(jobDetails != null && (selected = jobDetails.isSelected()) != null && (Boolean)selected.getValue()) {
               iconRes = 2131231035;
            } else {
               iconRes = 2131231034;
            }

            // The content description stays "Wishlist" whichever icon is shown.
            W.P0_2.b(AssessmentScreens.rememberVectorResource(iconRes, 8, composer), "Wishlist", null, s0.v_2.i, composer, 3120, 4);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
