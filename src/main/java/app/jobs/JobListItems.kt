/*
 * Renders one row of a paged job list by showing the entry at index in JobDetailScreen, sending
 * its job actions to a new UiActionHandler.
 */
package app.jobs

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import androidx.navigation.NavController
import app.ui.DispatchLambda
import app.ui.UiActionHandler
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

class JobListItems(
    val itemProvider: LazyPagingItems<*>,
    val colors: NavController,
    val onJobClick: DispatchLambda,
    val actions : CareerProViewModel2,
    val context: Context
) {


    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null entry, such as a placeholder not loaded yet, renders nothing; a non-null entry of
        // another type makes this cast throw.
        val listItem = itemProvider.get(index) as LearnerJobResponse.Item?
        listItem?.let {
            val uiActionHandler = UiActionHandler(actions,onJobClick,context, 26)

            JobDetailScreen(colors, it, onJobClick) { job -> uiActionHandler(job) }

        }
    }
}
