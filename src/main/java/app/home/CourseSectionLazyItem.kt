/*
 * Adapts the home webinars section into a lazy-list item. invoke passes the Compose scope,
 * composer and change flags to composeItem, together with a lambda that calls Content. Content
 * renders HomeWebinarsSection with both navigation controllers, the course list and the section
 * name taken from state.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.enrollment.HomeItemData
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import v3.r_2

class CourseSectionLazyItem(
    private val navController: r_2,
    private val detailNavController: r_2,
    private val courses: List<HomeScreenResponse.WebinarModel>,
    private val state: HomeItemData
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content(this) }

    @Composable
    fun Content(scope: LazyItemScope) {
        HomeWebinarsSection(navController, detailNavController, courses, state.sectionName)
    }
}
