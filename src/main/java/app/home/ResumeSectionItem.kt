/*
 * A lazy list item for the resume builder block. invoke routes through composeItem to Content,
 * which shows a loading shimmer while dynamic home items load and otherwise shows ResumeScreen.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.enrollment.HomeItemData
import androidx.navigation.NavController

class ResumeSectionItem(
    private val uiState: HomeScreenUiState,
    private val resumeActions: NavController,
    private val builderHolder: HomeItemData
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun Content() {
    if (uiState.isLoadingDynamicHomePageItems) {
        LoadingShimmer()
    } else {
        // The data object is cast to ResumeBuilder and throws on any other type. The entitlement
        // argument is null whenever dynamicMobileHome or resumeEntitlements is missing.
        ResumeScreen(
            resumeActions,
            builderHolder.dataObject as HomeScreenResponse.ResumeBuilder,
            uiState.dynamicMobileHome?.resumeEntitlements?.resume,
        )
    }
}
}
