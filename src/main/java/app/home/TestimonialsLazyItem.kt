/*
 * Wraps TestimonialsSection as a lazy-list item. invoke passes the scope, composer and change
 * flags to composeItem with a lambda that calls Content. Content forwards the navigation
 * controller, the testimonial list and the section name from homeItem.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.enrollment.HomeItemData
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import v3.r_2

class TestimonialsLazyItem(
    private val navController: r_2,
    private val testimonials: List<HomeScreenResponse.TestimonialModel>,
    private val homeItem: HomeItemData
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content(this) }

    @Composable
    fun Content(scope: LazyItemScope) {
        TestimonialsSection(
            navController = navController,
            testimonials = testimonials,
            sectionName = homeItem.sectionName
        )
    }
}
