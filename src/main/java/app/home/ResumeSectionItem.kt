package app.home

import androidx.compose.foundation.lazy.LazyListScope
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.enrollment.HomeItemData
import nav.HomeNavigator

fun LazyListScope.resumeSectionItem(
    uiState: HomeScreenUiState,
    resumeActions: HomeNavigator,
    builderHolder: HomeItemData
) = item {
    if (uiState.isLoadingDynamicHomePageItems) {
        LoadingShimmer()
    } else {
        // The cast throws ClassCastException unless dataObject is a ResumeBuilder. Entitlements
        // stay null when dynamicMobileHome or its fields are absent.
        ResumeScreen(
            actions = resumeActions,
            component = builderHolder.dataObject as HomeScreenResponse.ResumeBuilder,
            resumeEntitlements = uiState.dynamicMobileHome?.resumeEntitlements?.resume,
        )
    }
}
