/*
 * Renders a blog section as a lazy-list item: invoke passes its scope, composer and change flags
 * to composeItem with a lambda running Render, which shows the posts under the section name from
 * HomeItemData.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.enrollment.HomeItemData

class CourseSectionItem(
    private val navController: NavController,
    private val courses: ArrayList<HomeScreenResponse.BlogModel>,
    private val sectionState: HomeItemData
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Render() }


    @Composable
    fun LazyItemScope.Render() {
        showBlogSection(
            navController,
            courses,
            sectionState.sectionName
        )
    }
}
