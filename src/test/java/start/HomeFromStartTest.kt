package start

import android.os.Looper
import androidx.savedstate.read
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P3 from the start: signed in, pick a business vertical, home's feed with its tabs, search, wishlist, see all, the feed's cards. */
@RunWith(RobolectricTestRunner::class)
class HomeFromStartTest {
    @After fun down() = StartRig.stop()

    private fun waitFor(view: androidx.compose.ui.platform.ComposeView, text: String) =
        repeat(50) { if (text !in view.texts()) { StartRig.settle(view); Thread.sleep(50) } }

    private fun served() = backend.StubBackend.user("guid-asha")?.getAsJsonObject("user")?.getAsJsonArray("wishlist")?.toString() ?: ""
    private fun waitServed(done: (String) -> Boolean) = repeat(100) { if (!done(served())) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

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

        // Wishlist: the course card's heart stores the course (EE), the wishlist screen syncs it
        // through v1/user/updateuser and lists it; the heart again removes it (the record's own
        // EC-101, an EC entry, stays). (Home shows no wishlist entry: its route is taken from home.)
        fun wishlist(): List<String> {
            nav.navigate("wishlist_screen"); StartRig.settle(view); waitFor(view, "EC-101")
            return view.texts().also { nav.popBackStack(); StartRig.settle(view) }
        }
        view.scrollToText("Sectionname 1")
        view.clickTag("btnWishlist"); StartRig.settle(view)
        // Leaving home (its entry pauses) sends the heart to the backend (ResetEvent's sync).
        view.clickTag("btnTopSeeAll"); waitServed { "EC-101" in it }
        assertTrue(served(), "EC-101" in served())
        nav.popBackStack(); StartRig.settle(view)
        val hearted = wishlist()
        assertTrue(hearted.toString(), "EE" in hearted)
        view.clickTag("btnWishlist"); StartRig.settle(view)
        val unhearted = wishlist()
        assertTrue(unhearted.toString(), "EE" !in unhearted && "\"EE\"" !in served())

        // The top courses' See all opens common_see_all (the top-course list) with the served courses.
        view.clickTag("btnTopSeeAll"); StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("common_see_all"))
        assertTrue(view.texts().toString(), "Duration 1 Durationperiod 1" in view.texts())
        nav.popBackStack(); StartRig.settle(view)

        view.clickText("My learning")
        assertTrue(view.texts().toString(), "Enrolled" in view.texts() && "Applied" in view.texts())
        view.clickText("Webinars")
        assertTrue(view.texts().toString(), "My learning" in view.texts())

        // The blogs page, the refer-and-earn page (by route: home's blogs section is below the
        // fold, and no entry on screen opens the refer page).
        nav.navigate("blog_see_all"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Blogs" in view.texts() && "Publishedat 1" in view.texts())
        // A category's chip pages only that category's blogs.
        view.clickTag("chip_Banking & Finance"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Publishedat 1" in view.texts() && "Publishedat 2" !in view.texts())
        nav.popBackStack(); StartRig.settle(view)
        nav.navigate("refer_earn_screen"); StartRig.settle(view)
        assertEquals("refer_earn_screen", nav.currentDestination?.route)
        nav.popBackStack(); StartRig.settle(view)

        // Hearted again on home: the search's route below pauses home, which sends it.
        view.clickText("Home"); view.clickTag("btnWishlist"); StartRig.settle(view)

        // Search (its route; home's search icon is in a parked file): the typed text finds the
        // served EC course only (the vertical is the course type), a category chip filters it
        // out and back in, and the result opens its course detail.
        nav.navigate("home_search?type=TYPE_SEARCH&businessVertical=EC"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Search" in view.texts())
        view.typeInto("txtSearch", "Title"); waitFor(view, "Title 3")
        assertTrue(view.texts().toString(), "Title 3" in view.texts() && "Title 1" !in view.texts())
        view.clickText("Banking & Finance"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Title 3" !in view.texts())
        view.clickText("Banking & Finance"); waitFor(view, "Title 3")
        view.clickText("Title 3"); StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("course-details"))

        // After a restart the wishlist screen lists the course hearted on home.
        val (again, view2) = StartRig.launch()
        StartRig.home(again, view2)
        again.navController!!.navigate("wishlist_screen"); StartRig.settle(view2); waitFor(view2, "EC-101")
        assertTrue(view2.texts().toString(), "EE" in view2.texts() && "\"EE\"" in served())
    }

    @Test @Config(shadows = [LastWebView::class])
    fun homesCardsPayExploreWatchAndListAWebinarsRecording() {
        // Home's start asks for the entitlements and the dynamic home at once and keeps the fees of the entitlements
        // it holds when the dynamic home answers: the stand-in answers the entitlements first (README).
        backend.StubBackend.dynamicHomeAfterProfile()
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        StartRig.home(activity, view)

        // The fees card (the upcoming EC payment): Pay Now opens the payment page; Close shuts it and
        // reloads the feed, the payment still due (the billing stand-in marks none paid).
        view.scrollToText("Pay Now"); view.clickText("Pay Now")
        assertTrue(view.texts().toString(), "Payment" in view.texts() && "Close" in view.texts())
        view.clickText("Close")
        assertTrue(view.texts().toString(), "Payment" !in view.texts() && "Close" !in view.texts())
        view.scrollToText("Pay Now")

        // A popular category opens the search with that category selected: only its course is listed.
        view.scrollToText("Data Science"); view.clickText("Data Science"); waitFor(view, "Title 3")
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("home_search"))
        assertTrue(view.texts().toString(), "Title 3" in view.texts() && "Title 1" !in view.texts())
        nav.popBackStack(); StartRig.settle(view)

        // The testimonial's card opens the video screen.
        view.scrollToText("Play"); view.clickText("Play")
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("youtube_screen"))
        nav.popBackStack(); StartRig.settle(view)

        // Build Resume opens the user's resume (their entitlement) in the web view; the counselling card's
        // button opens the counselling sessions page (its spc_order_summary route), where a booking begins.
        view.scrollToText("Build Resume"); view.clickText("Build Resume")
        assertEquals("https://resume.academy.example/resume/PRODUC-1/RESUME-1", shadowOf(LastWebView.last!!).lastLoadedUrl)
        nav.popBackStack(); StartRig.settle(view)
        view.scrollToText("Assisted Google, Fellowship, and EMBA"); view.clickText("Assisted Google, Fellowship, and EMBA"); waitFor(view, "Book your session")
        assertTrue(view.texts().toString(), "Book your session" in view.texts())
        nav.popBackStack(); StartRig.settle(view)

        // Webinars tab, the registered page: a past webinar's sheet (one with two recordings; one recording opens at once) lists them and their Play.
        view.clickText("Webinars"); view.swipeTo(1); waitFor(view, "Title 7")
        view.clickText("Title 7")
        assertTrue(view.texts().toString(), "Recording 1" in view.texts() && "Play" in view.texts())
        // Play marks the registered webinar watched: v1/user/webinarCompleted with its id.
        view.clickText("Play"); repeat(100) { if (backend.StubBackend.written("webinarsCompleted").isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals("WEBINA-7", backend.StubBackend.written("webinarsCompleted").single()["_webinarID"].asString)
    }

    @Test
    fun buildResumeWithoutAResumeEntitlementOpensTheResumeLanding() {
        StartRig.start(signedIn = true)
        // A learner whose dynamic home lists no resume entitlement (the app asks for it as it starts: it starts again).
        backend.StubBackend.dataOverrides["dynamic_home"] = backend.StubBackend.data("dynamic_home").asJsonObject.apply {
            getAsJsonObject("resumeEntitlements").add("resume", com.google.gson.JsonArray())
        }
        val (activity, view) = StartRig.launch()
        StartRig.home(activity, view)
        view.scrollToText("Build Resume"); view.clickText("Build Resume"); waitFor(view, "Booknow 1")
        // The landing gets the card's empty list as the card wrote it, reads it (no entitlement to show) and books the service.
        assertEquals("[]", activity.navController!!.currentBackStackEntry!!.arguments!!.read { getStringOrNull("resumeEntitlement") })
        assertTrue(view.texts().toString(), "Booknow 1" in view.texts())
        assertEquals("resume", backend.StubBackend.written("opportunities").single().get("utm_campaign").asString)
    }
}
