/*
 * Builds the lazy-list item lambda for paged learner jobs. Each index renders a JobDetailScreen
 * for its item. Wishlist taps go to the view model's toggleWishlist, paired with a
 * SelectionToggleHandler that reverts the selection and shows a snackbar when the result is false.
 */
package app.jobs

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

fun LearnerJobItemRenderer(
    jobs: LazyPagingItems<LearnerJobResponse.Item>,
    navController: NavHostController,
    showSnackBar: (SnackBarData) -> Unit,
    viewModel: JobsFilterViewModel,
    context: Context
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    jobs[index]?.let {
        // A null entry, such as a placeholder not yet loaded, renders nothing for that index.
        JobDetailScreen(
            navController,
            it,
            showSnackBar,
            { jobItem: LearnerJobResponse.Item ->
                viewModel.toggleWishlist(jobItem, SelectionToggleHandler(jobItem, showSnackBar, context))
            }
        )
    }
}
