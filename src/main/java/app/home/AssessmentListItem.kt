package app.home

import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse

/**
 * List item that hands the course extras section the live enrollment data and the resume and
 * assessment lists.
 */
class AssessmentListItem(
   val navController: v3.r_2,
   val backStackNavController: v3.r_2,
   val assessments: List<*>,
   val courseInfo: jb.h1_2,
   val viewModel: HomeViewModel,
   val homeState: HomeUiState
) : Function3<androidx.compose.foundation.lazy.a_2, Composer, Int, Unit> {

   override fun invoke(
      item: androidx.compose.foundation.lazy.a_2,
      composer: Composer,
      flags: Int
   ) {

      if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
         (composer as Z.q_2).S()
      } else {
         val courseUuid = courseInfo.c
         val viewModel = this.viewModel

         // Enrollment completion and course progress come from live uiState on each composition.
         // The resume and assessment lists instead come from the homeState captured when this item
         // was built, so the two may differ.
         val enrollmentCompletion = (Z.d_2.q(viewModel.uiState, composer, 8).getValue() as HomeUiState).enrollmentCompletion
         val courseProgress = (Z.d_2.q(viewModel.uiState, composer, 8).getValue() as HomeUiState).courseProgress

         val homeState = this.homeState
         val resumeList: List<DynamicMobileHomeResponse.ResumeEntitlements.Resume>? =
            homeState.homeResponse?.getResumeEntitlements()?.getResume()
         val assessmentList: List<DynamicMobileHomeResponse.AssessmentEntitlements.Assessment>? =
            homeState.homeResponse?.getAssessmentEntitlements()?.getAssessments()

         CourseExtrasSection(
            navController,
            backStackNavController,
            assessments,
            courseUuid,
            enrollmentCompletion,
            courseProgress,
            resumeList,
            assessmentList,
            composer,
            18874952
         )
      }
   }
}
