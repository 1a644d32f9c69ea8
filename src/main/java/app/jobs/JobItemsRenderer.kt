/*
 * Draws one row of a paged lazy list. It looks up the job item at the row's index and shows a job
 * detail screen for it. Clicks go through the dispatch lambda and through a UI action handler
 * bound to the career view model and context.
 */
package app.jobs

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import app.resume.landing.render
import app.ui.DispatchLambda
import app.ui.UiActionHandler
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

class JobItemsRenderer(private val callback: LazyPagingItems<*>, private val navController: NavController, private val onClick: DispatchLambda, private val owner: CareerProViewModel, private val context: Context) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    // Recomposition is skipped when the index is known to be unchanged.
    var dirty = changed
    // When the caller's flags say nothing about the index, the composer is asked whether the index
    // changed, and the answer is folded into dirty.
    if ((changed and 0x70) == 0) {
      dirty = changed or (if (composer.changed(index)) 32 else 16)
    }
    if ((dirty and 0x2d1) == 144 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The paged get returns null for an item that has not loaded yet. Such a row draws nothing.
      val item = callback.get(index) as LearnerJobResponse.Item?
      if (item != null) {
          render(composer) { JobDetailScreen(navController, item, onClick) { UiActionHandler(owner, onClick, context, 27)(it) } }
      }
    }
  }
}
