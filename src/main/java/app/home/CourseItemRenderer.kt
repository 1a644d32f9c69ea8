/*
 * Renders one testimonial item from a paging list that is read at call time through a shared
 * reference.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.dorreren.usermanagement.data.model.response.TestimonialSeeAllModel
import kotlin.jvm.internal.Ref

class CourseItemRenderer(
    private val modelsRef: Ref.ObjectRef<LazyPagingItems<TestimonialSeeAllModel>?>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Reading an index from LazyPagingItems can make paging load more; a missing list or a
        // null placeholder item renders nothing.
        val model = modelsRef.element?.get(i)
        if (model != null) {
            TestimonialSection(navController = navController, model = model)
        }
    }
}
