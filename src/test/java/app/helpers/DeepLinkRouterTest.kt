/*
 * Tests DeepLinkRouter.handleDeeplink, which maps https links to navigation routes by host and
 * path segments. Each test builds its own NavHostController whose graph holds only the route
 * templates listed below. Results are read from the top back-stack entry: its route template and
 * its string arguments. Hosts that do not match, and paths of the wrong shape, fall back to
 * "home".
 */
package app.helpers

import android.app.Application
import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.savedstate.read
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkRouterTest {
    // The destinations the router names, with the argument templates the app's graph registers.
    private val routes = listOf(
        "home", "home_screen", "wishlist_screen", "my_payments", "blog_see_all",
        "home_search?type={type}&categorySlug={categorySlug}&businessVertical={businessVertical}&sectionName={sectionName}",
        "course-details?courseType={courseType}&slug={slug}&queryParams={queryParams}",
        "counselling_screen?queryParams={queryParams}",
        "job-details?jobId={jobId}&jobType={jobType}&jobName={jobName}",
    )

    /**
     * The view model store and ComposeNavigator must be set before the graph is assigned, because
     * composable destinations need that navigator. The graph starts at "home".
     */
    private fun controller() = NavHostController().apply {
        setViewModelStore(androidx.lifecycle.ViewModelStore())
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "home") { routes.forEach { composable(it) {} } }
    }

    private fun route(nc: NavHostController) = nc.currentBackStackEntry!!.destination.route
    /**
     * Reads a navigation argument as a string, or null when it is absent.
     */
    private fun arg(nc: NavHostController, name: String) = nc.currentBackStackEntry!!.arguments!!.read { getStringOrNull(name) }

    @Test
    fun learningHostOpensCourseAndPaidListingByVertical() {
        val nc = controller()
        val router = DeepLinkRouter(nc)
        // For this path, the first segment "online-courses" becomes courseType, the second
        // "data-science" becomes slug, and the query "utm=x" arrives in queryParams as "{utm=x}".
        router.handleDeeplink(Uri.parse("https://learning.example/online-courses/data-science?utm=x"), null)
        assertEquals("course-details?courseType={courseType}&slug={slug}&queryParams={queryParams}", route(nc))
        assertEquals("online-courses", arg(nc, "courseType"))
        assertEquals("data-science", arg(nc, "slug"))
        assertEquals("{utm=x}", arg(nc, "queryParams"))

        // The second argument picks the vertical. "EC" gives TYPE_PAID_EC, and null falls back to
        // TYPE_PAID_EE.
        router.handleDeeplink(Uri.parse("https://learning.example/paid-courses"), "EC")
        assertEquals("TYPE_PAID_EC", arg(nc, "type"))
        router.handleDeeplink(Uri.parse("https://learning.example/paid-courses"), null)
        assertEquals("TYPE_PAID_EE", arg(nc, "type"))
    }

    @Test
    fun portalHostOpensDashboardTabAndViewAll() {
        val nc = controller()
        val router = DeepLinkRouter(nc)
        router.handleDeeplink(Uri.parse("https://portal.learning.example/dashboard"), null)
        assertEquals("home_screen", route(nc))
        // The dashboard link leaves "Enrol" under MyLearningType in the home_screen entry's
        // savedStateHandle, not as a route argument.
        assertEquals("Enrol", nc.currentBackStackEntry!!.savedStateHandle.get<String>("MyLearningType"))

        router.handleDeeplink(Uri.parse("https://portal.learning.example/counselling/viewall"), null)
        assertEquals("counselling_screen?queryParams={queryParams}", route(nc))
        // Any other two-segment path on this host stays on home.
        router.handleDeeplink(Uri.parse("https://portal.learning.example/counselling/other"), null)
        assertEquals("home", route(nc))
    }

    @Test
    fun jobsHostOpensJobDetailsOnlyForTheFourSegmentShape() {
        val nc = controller()
        val router = DeepLinkRouter(nc)
        // In /learners/job-details/42/full-time, the third segment "42" is the jobId and the
        // fourth, "full-time", is the jobType.
        router.handleDeeplink(Uri.parse("https://jobs.learning.example/learners/job-details/42/full-time"), null)
        assertEquals("job-details?jobId={jobId}&jobType={jobType}&jobName={jobName}", route(nc))
        assertEquals("42", arg(nc, "jobId"))
        assertEquals("full-time", arg(nc, "jobType"))

        router.handleDeeplink(Uri.parse("https://jobs.learning.example/learners/job-details/42"), null)
        // With only three segments, the link does not match the job-details shape and goes to
        // home.
        assertEquals("home", route(nc))
    }

    @Test
    fun nonHttpsAndUnknownHostsLeaveTheBackStackAlone() {
        val nc = controller()
        val router = DeepLinkRouter(nc)
        // The search link with "EE" goes to home_search with type TYPE_SEARCH. The http link after
        // it must not move anything, so that argument is still on the top entry.
        router.handleDeeplink(Uri.parse("https://learning.example/search"), "EE")
        router.handleDeeplink(Uri.parse("http://learning.example/blog"), null)
        assertEquals("TYPE_SEARCH", arg(nc, "type"))
        // An https link on another host still resets to home, and navigates nowhere else.
        router.handleDeeplink(Uri.parse("https://elsewhere.example/blog"), null)
        assertEquals("home", route(nc))
    }
}
