package app.jobs

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

/**
 * The Recommended page's list (SearchScreen): each job as the jobs tab's card (JobDetailScreen,
 * whose save toggle goes to the view model), and the refresh's error into [errorMessage] for the
 * page's overlay.
 */
@Suppress("UNUSED_PARAMETER")
class JobListContent(
    private val jobs: LazyPagingItems<LearnerJobResponse.Item>,
    private val navController: NavController,
    private val dispatch: DispatchLambda,
    private val viewModel: CareerProViewModel,
    private val context: Context,
    private val errorMessage: MutableState<String?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(jobs.itemCount) { index ->
            jobs[index]?.let { job ->
                JobDetailScreen(navController, job, dispatch) { item ->
                    viewModel.onEvent(WishlistClickedEvent(item, item.isSelected.value) {})
                }
            }
        }
        val refresh = jobs.loadState.refresh
        val message = if (refresh is LoadState.Error) refresh.error.message ?: "" else null
        if (errorMessage.value != message) errorMessage.value = message
    }
}
