/*
 * Draws one row of a lazy job list: index picks the job from items, which is shown with
 * JobDetailScreen along with the NavController and click callback.
 */
package app.jobs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

class JobItemRenderer(
    private val itemState: NavController,
    private val onItemClick: (Any?) -> Unit,
    private val items: List<LearnerJobResponse.Item>
): @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {

        // An index past the end of items throws from List.get.
        val item = items[index]
        // The list's job card (JobItemCard.kt); this list hands it no save action.
        JobDetailScreen(
            itemState,
            item,
            onItemClick
        ) {}

    }
}
