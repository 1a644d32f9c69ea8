/*
 * Renders the alumni section as a lazy-list item. The class serves as the item's composable
 * lambda, and invoke routes Content through composeItem.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.enrollment.HomeItemData

class AlumniItem(private val alumniState: HomeItemData) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }


    @Composable
    fun LazyItemScope.Content() {
        // A null enabled flag counts as off, and the cast below fails unless dataObject is an
        // Alumni response.
        if (alumniState.enabled == true) {
            val alumni = alumniState.dataObject as HomeScreenResponse.Alumni
            alumni.alumni?.let {
                // A null or empty list draws nothing.
                if (it.isNotEmpty()) {
                    AlumniListContent(it, alumniState.sectionName)
                }
            }
        }
    }
}
