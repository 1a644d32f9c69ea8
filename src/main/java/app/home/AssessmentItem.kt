package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.collectAsState
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import nav.HomeNavigator

fun LazyListScope.assessmentItem(
    uiState: HomeScreenUiState,
    actions: HomeNavigator,
    assessmentsHolder: List<HomeScreenResponse.Assessment?>?,
    viewModel: DashboardViewModel,
    onClick: (String) -> Unit

) {
    item {
        if (uiState.isLoadingDynamicHomePageItems) {
            LoadingShimmer()
        } else {
            // Both entitlements and json are read from viewModel.uiStateFlow rather than uiState.
            // So they can reflect a newer state than the loading check above.
            AssessmentSection(
                actions = actions,
                data = assessmentsHolder,
                assessmentEntitlements = viewModel.uiStateFlow.collectAsState().value.dynamicMobileHome?.assessmentEntitlements?.assessments,
                json = viewModel.uiStateFlow.collectAsState().value.dynamicMobileHomeJson,
                onClick
            )
        }
    }
}
