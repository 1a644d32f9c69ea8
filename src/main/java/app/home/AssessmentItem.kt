/*
 * Renders the assessments block of a lazy home list as a callable item. invoke hands the scope,
 * composer and change flags to composeItem with Content as the body. Content shows a shimmer while
 * dynamic home items load and otherwise fills AssessmentSection.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.ui.DispatchLambda
import androidx.navigation.NavController

class AssessmentItem(
    private val uiState: HomeScreenUiState,
    private val actions: NavController,
    private val assessmentsHolder: List<HomeScreenResponse.AssessmentData?>,
    private val viewModel: DashboardViewModel,
    private val onClick: DispatchLambda

) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun Content() {
        // The loading check uses the uiState captured at construction, while the section data
        // below is read live from the view model's flow.
        if (uiState.isLoadingDynamicHomePageItems) {
            LoadingShimmer()
        } else {
            // Both values come from separate collectAsState reads of the same flow. The
            // assessments list is null whenever any link in the dynamicMobileHome chain is null.
            AssessmentSection(
                actions,
                assessmentsHolder,
                viewModel.uiStateFlow.collectAsState().value.dynamicMobileHome?.assessmentEntitlements?.assessments,
                viewModel.uiStateFlow.collectAsState().value.dynamicMobileHomeJson,
                onClick,
                currentComposer,
                0
            )
        }
    }
}
