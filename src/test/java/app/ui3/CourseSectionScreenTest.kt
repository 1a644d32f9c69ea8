/*
 * Places CourseSectionScreen as the start destination of a two-route NavHost and checks that its
 * card shows title, institute and duration. It then clicks the card by its test tag and checks
 * where navigation lands: the course-details route, with the course type reduced to a short code
 * and the slug passed through unchanged. settle() runs after each change, so composition and
 * navigation finish before texts or arguments are read.
 */
package app.ui3

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import com.dorreren.usermanagement.data.model.CourseSearchModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A search result's course card (UiUtils.CourseSectionScreen) opens its course page by short type code and slug. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseSectionScreenTest {
    @Test
    fun aTappedCourseOpensItsDetailPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Of these positional values the test checks the title, institute, duration and slug, and
        // expects the category string to arrive as the code EE.
        val course = CourseSearchModel(
            "Product Leadership", null, "Executive Education Courses", "Institute A", null, null, "6 months",
            null, null, null, null, "C-9", "product-leadership", null, null, null, null,
        )
        lateinit var nav: NavHostController
        val view = ComposeView(activity)
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "search") {
                composable("search") { CourseSectionScreen(nav, course, "Search") }
                // The route declares courseType and slug as query arguments, so after the click
                // the back stack entry's arguments hold both.
                composable("course-details?courseType={courseType}&slug={slug}") { Text("Course page") }
            }
        }
        view.settle()
        assertTrue(view.texts().containsAll(listOf("Product Leadership", "Institute A", "6 months")))
        // The card's tag is "course_" followed by the slug.
        view.clickTag("course_product-leadership")
        view.settle()
        val args = nav.currentBackStackEntry!!.arguments!!
        // "Executive Education Courses" is expected to arrive as the short code EE.
        assertEquals("EE", args.read { getStringOrNull("courseType") })
        assertEquals("product-leadership", args.read { getStringOrNull("slug") })
        assertTrue(view.texts().contains("Course page"))
    }
}
