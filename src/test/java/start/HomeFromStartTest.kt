package start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P3 from the start: signed in, pick a business vertical, home's feed with its tabs, then its search. */
@RunWith(RobolectricTestRunner::class)
class HomeFromStartTest {
    @Test
    fun aPickedVerticalLeadsToHomesTabsAndSearch() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        view.clickTag("btnEarlyCareer")
        assertTrue(view.texts().toString(), "Your learning goal is saved" in view.texts())
        StartRig.home(activity, view)
        // Home stays: the choice does not come back once the pick is saved.
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("home_screen"))
        val home = view.texts()
        assertTrue(home.toString(), listOf("Home", "My learning", "Webinars", "Jobs").all { it in home })
        // The feed's sections (v1/editorial/mobilehome): a course section's title and course.
        assertTrue(home.toString(), "Sectionname 1" in home && "Title 1" in home)
        view.clickText("Webinars")
        assertTrue(view.texts().toString(), "My learning" in view.texts())
        nav.navigate("home_search?type=TYPE_SEARCH&businessVertical=EC"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Search" in view.texts())
    }
}
