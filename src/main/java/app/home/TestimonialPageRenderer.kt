/*
 * Draws one testimonial per pager page through TestimonialItem.
 */
package app.home

import androidx.compose.runtime.Composable
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import androidx.compose.foundation.pager.PagerScope
import androidx.navigation.NavController

class TestimonialPageRenderer(
    private val navController: NavController,
    private val testimonials: List<HomeScreenResponse.TestimonialModel>
) {

    @Composable
    fun PagerScope.Render(page: Int) {
        // page must lie in 0 until testimonials.size, or the lookup throws
        // IndexOutOfBoundsException, so the pager's page count must match the list.
        val data = testimonials[page]

        TestimonialItem(
            navController = navController,
            testimonial = data
        )
    }
}
