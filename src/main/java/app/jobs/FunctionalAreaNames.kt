package app.jobs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

/** The functional-area picker's view model under the names the list's item content (UiActionHandler case 22) and the Add button (app.coursedetail2.ActionDispatcher kind 10) take it by. */
typealias FunctionalAreaSelection = JobFilterViewModel
typealias AllFunctionalAreasViewModel = JobFilterViewModel

/** The picker's state under the name the form (JobFormScreen) takes it by. */
typealias AllFunctionalAreasUiState = AllFunctionalAreasUIState

/**
 * The functional-area list's item content (UiActionHandler case 22 names it FunctionalAreaItems, in its
 * compiled form): row index of
 * items, drawn by [FunctionalAreaItems] with its tap going to the view model.
 */
class FunctionalAreaItemContent(
    private val items: List<*>,
    private val viewModel: FunctionalAreaSelection
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            scope.FunctionalAreaItems(items as List<FunctionalAreaResponse.Item>, viewModel, index)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

