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

/**
 * Two composable bodies chosen by $r8$classId. 0 shows the job's locations text, and any other
 * value shows the wishlist icon.
 */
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
         Z.q_2 composerImpl;
         // The body is skipped when changedArg & 11 equals 2 and D() is true. For example, 6 & 11
         // = 2 qualifies, but 3 & 11 = 3 does not.
         if((((Number)changedArg).intValue() & 11) == 2 && (composerImpl = (Z.q_2)composer).D()) {
            composerImpl.S();
         } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.k(l0.n_2.d, SdkUtils.getAdaptiveLayoutSpec(composer, 0).horizontalPadding, SdkUtils.getAdaptiveLayoutSpec(composer, 0).verticalPadding);
            JobDetailViewModel viewModel = this.$viewModel;
            JobDetailModel jobDetails = ((JobDetailUiState)Z.d_2.q(viewModel.uiStateHolder, composer, 8).getValue()).jobDetails;
            String latestLocations = null;
            String locations;
            if(jobDetails != null) {
               locations = jobDetails.getLocations();
            } else {
               locations = null;
            }

            // Falls back to a default string resource when no location is available.
            String text;
            // A null or empty locations string takes the fallback branch.
            if(locations != null && locations.length() != 0) {
               Z.q_2 groupComposer = (Z.q_2)composer;
               // Y(526145938) is matched by q(false) below, and the two must stay paired on this
               // path.
               groupComposer.Y(526145938);
               // Locations are read again inside the group. If they are null by then, the same
               // string resource as the fallback branch is shown.
               JobDetailModel latestDetails = ((JobDetailUiState)Z.d_2.q(viewModel.uiStateHolder, groupComposer, 8).getValue()).jobDetails;
               if(latestDetails != null) {
                  latestLocations = latestDetails.getLocations();
               }

               text = latestLocations == null ? AppScreensKt.getStringResource(groupComposer, 2132017948) : latestLocations;
               groupComposer.q(false);
            } else {
               Z.q_2 groupComposer = (Z.q_2)composer;
               text = ComposeHelpers.layoutTextBlock(groupComposer, -1645590044, 2132017948, groupComposer, false);
            }

            T0.L_2 bodyStyle = SdkUtils.getLocalThemeColors(composer).bodyStyle;
            // A non-empty location string is displayed exactly as received.
            W.W3_2.b(text, modifier, s0.v_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65528);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         Z.q_2 composerImpl;
         if((((Number)changedArg).intValue() & 11) == 2 && (composerImpl = (Z.q_2)composer).D()) {
            composerImpl.S();
         } else {
            JobDetailModel jobDetails = ((JobDetailUiState)Z.d_2.q(this.$viewModel.uiStateHolder, composer, 8).getValue()).jobDetails;
            Z.Z0_2 selected;
            int iconRes;
            // Null details, a null isSelected holder or a false value all select the second icon.
            if(jobDetails != null && (selected = jobDetails.isSelected()) != null && (Boolean)selected.getValue()) {
               iconRes = 2131231035;
            } else {
               iconRes = 2131231034;
            }

            // The content description stays "Wishlist" whether or not the job is selected.
            W.P0_2.b(AssessmentScreens.rememberVectorResource(iconRes, 8, composer), "Wishlist", null, s0.v_2.i, composer, 3120, 4);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
