/*
 * Supplies one lazy-list item that shows PopularToolsSection, fed with data from the constructor
 * and from viewModel.uiState. invoke either skips, when the masked flags equal 16 and
 * composer.skipping is true, or hands Content to composeItem.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.enrollment.HomeItemData
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

class AssessmentListItem(
   val navController: v3.r_2,
   val backStackNavController: v3.r_2,
   val assessments: List<*>,
   val courseInfo: HomeItemData,
   val viewModel: DashboardViewModel,
   val homeState: HomeScreenUiState
) : Function3<LazyItemScope, Composer, Int, Unit> {

   override fun invoke(
      item: LazyItemScope,
      composer: Composer,
      flags: Int
   ) {

      if ((flags and 0x51) == 16 && composer.skipping) {
         composer.skipToGroupEnd()
      } else composeItem(item, composer, flags) { Content() }
   }

   @Composable
   fun Content() {
         val courseUuid = courseInfo.sectionName
         val viewModel = this.viewModel

         // uiState is collected twice, once for businessVertical and once for
         // dynamicMobileHomeJson. The resume and assessment lists are null when dynamicMobileHome
         // or any link beneath it is null.
         val enrollmentCompletion = viewModel.uiState.collectAsState().value.businessVertical
         val courseProgress = viewModel.uiState.collectAsState().value.dynamicMobileHomeJson

         val homeState = this.homeState
         val resumeList: List<DynamicMobileHomeResponse.ResumeEntitlements.Resume>? =
            homeState.dynamicMobileHome?.resumeEntitlements?.resume
         val assessmentList: List<DynamicMobileHomeResponse.AssessmentEntitlements.Assessment>? =
            homeState.dynamicMobileHome?.assessmentEntitlements?.assessments

         // The cast to List<HomeScreenResponse.PopularTool> is unchecked, so a wrongly typed
         // element fails only where it is read.
         PopularToolsSection(
            navController,
            backStackNavController,
            assessments as List<HomeScreenResponse.PopularTool>,
            courseUuid,
            enrollmentCompletion,
            courseProgress,
            resumeList,
            assessmentList
         )
   }
}
