package start

import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.navigation.screens.BuildYourProfileScreen
import app.navigation.screens.QueryParam
import org.junit.After
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * P5 from the start: signed in, home's Jobs tab lists the jobs backend's jobs as cards; a heart saves one, a card
 * opens the job, whose share opens the chooser, whose heart saves it and whose Apply checks eligibility; saved jobs list
 * the saved ones; the search sheet and the functional-area filter narrow the list; an applied job shows its status
 * timeline; the recommended tab prompts for a profile while none is saved; the career profile picks cities.
 */
@RunWith(RobolectricTestRunner::class)
class JobsFromStartTest {
    @After fun stop() = StartRig.stop()

    @Test
    fun theJobsTabListsSavesAndOpensJobs() {
        val (activity, view) = StartRig.start(signedIn = true)
        jobsTab(activity, view)
        var texts = view.texts()
        // Each card: title, company and its hiring status (the card's string resources).
        assertTrue(texts.toString(), listOf("Relationship Manager", "Northbank", "Data Analyst", "Quantix", "Actively hiring").all { it in texts })
        // A card's heart saves the job (the jobs backend keeps it).
        view.clickTag("btnSaveJob"); StartRig.settle(view)
        assertEquals(1, StubBackend.written("savedJobs").size)
        view.clickText("Data Analyst"); StartRig.settle(view)
        texts = view.texts()
        // The job detail (the outer graph's job-details route): title, company, its facts and the Apply button.
        assertTrue(texts.toString(), activity.navController!!.currentDestination!!.route!!.startsWith("job-details"))
        assertTrue(texts.toString(), listOf("Data Analyst", "Quantix", "5-8 LPA", "Apply").all { it in texts })
        // The top bar's share (its one action, at the right end) opens the system's share chooser with the invitation text.
        clickTopBarAction(view); StartRig.settle(view)
        val chooser = shadowOf(activity).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("explore career opportunities"))
        // The detail's heart saves this job too.
        view.clickText("Wishlist"); StartRig.settle(view)
        assertTrue(StubBackend.written("savedJobs").any { it.get("_job_id").asString == "2" })
        // Apply on a job not applied to runs the eligibility check first; eligible, it opens the job's link.
        view.clickText("Apply"); StartRig.settle(view)
        assertEquals("2", StubBackend.written("eligibilityChecks").single().get("_job_id").asString)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity!!.action)
        // Saved jobs (no control of the first commit opens it: reached by route): the two jobs the hearts saved.
        activity.navController!!.navigate("jobs_wishlist_screen"); StartRig.settle(view)
        texts = view.texts()
        assertTrue(texts.toString(), listOf("Wishlist", "Relationship Manager", "Data Analyst").all { it in texts } && "Branch Operations Executive" !in texts)
    }

    @Test
    fun theJobsGraphOpensAtItsStartDestination() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        // The outer graph's "jobs" route is the nested jobs graph: navigating to it opens its start destination.
        activity.navController!!.navigate("jobs"); StartRig.settle(view)
        assertEquals("jobs_wishlist_screen", activity.navController!!.currentDestination!!.route)
    }

    @Test
    fun theSearchSheetNarrowsTheJobs() {
        val (activity, view) = StartRig.start(signedIn = true)
        jobsTab(activity, view)
        assertTrue(view.texts().toString(), "Relationship Manager" in view.texts())
        // The top bar's jobs search icon (left of the meetings icon) opens the search sheet; the typed text queries the jobs backend.
        clickTopBarAction(view, 1); StartRig.settle(view)
        view.typeInto("searchField", "Quantix")
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); StartRig.settle(view) }
        activity.onBackPressedDispatcher.onBackPressed(); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Data Analyst" in view.texts() && "Relationship Manager" !in view.texts())
    }

    @Test
    fun theFunctionalAreaFilterNarrowsTheJobs() {
        val (activity, view) = StartRig.start(signedIn = true)
        jobsTab(activity, view)
        // The Functional Area chip opens its sheet (ApplyBottomSheetContent); its search row opens the picker (FilterNavigationAction kind 12).
        view.clickTag("job_filter_1"); StartRig.settle(view)
        view.clickText("Search"); StartRig.settle(view)
        assertTrue(activity.navController!!.currentDestination!!.route!!.startsWith("all_functional_areas"))
        view.clickText("Analytics"); StartRig.settle(view)
        view.clickTag("btnAdd"); StartRig.settle(view)
        // Back on the jobs tab, the chip opens the sheet again over the picked area; Apply queries the jobs backend with its id.
        view.clickTag("job_filter_1"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Analytics" in view.texts())
        view.clickTag("btnApply")
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); StartRig.settle(view) }
        assertTrue(view.texts().toString(), listOf("Data Analyst", "Business Analyst").all { it in view.texts() } && "Relationship Manager" !in view.texts())
        // The sheet's chip (FunctionalAreaFlowContent) unpicks the area: Apply is off with no area picked, and the sheet's hide
        // (back) lists every job again.
        view.clickTag("job_filter_1"); StartRig.settle(view)
        view.clickTag("chip_Analytics"); StartRig.settle(view)
        view.clickTag("btnApply"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "All Jobs" in view.texts())
        activity.onBackPressedDispatcher.onBackPressed()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); StartRig.settle(view) }
        assertTrue(view.texts().toString(), "Relationship Manager" in view.texts())
    }

    @Test
    fun theExperienceFilterNarrowsTheJobs() {
        val (activity, view) = StartRig.start(signedIn = true)
        jobsTab(activity, view)
        // The Experience chip's sheet: the slider at 4 years and Apply keep the jobs whose range holds 4 years.
        view.clickTag("job_filter_2"); StartRig.settle(view)
        view.slideTo(4f)
        view.clickText("Apply")
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); StartRig.settle(view) }
        assertTrue(view.texts().toString(), listOf("Relationship Manager", "Credit Analyst").all { it in view.texts() } && "Data Analyst" !in view.texts())
    }

    // Wide: at 360dp the chip row shows only Functional Area and Experience.
    @Test @Config(qualifiers = "w600dp-h1600dp")
    fun theLocationAndDatePostedFiltersNarrowTheJobs() {
        val (activity, view) = StartRig.start(signedIn = true)
        jobsTab(activity, view)
        // The Location chip opens the city picker; Mumbai picked and saved hands its id back, and the list is queried again.
        view.clickTag("job_filter_3"); StartRig.settle(view)
        assertTrue(activity.navController!!.currentDestination!!.route!!.startsWith("job_location"))
        view.clickText("Maharashtra"); StartRig.settle(view)
        view.clickTag("city_0"); StartRig.settle(view)
        view.clickTag("btnSave")
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); StartRig.settle(view) }
        assertTrue(view.texts().toString(), listOf("Relationship Manager", "Credit Analyst").all { it in view.texts() } && "Data Analyst" !in view.texts())
        // The Duration chip's sheet: "Last week" and Apply keep the Mumbai job posted a week ago, not today's.
        view.clickTag("job_filter_4"); StartRig.settle(view)
        view.clickText("Last week"); StartRig.settle(view)
        view.clickText("Apply")
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); StartRig.settle(view) }
        assertTrue(view.texts().toString(), "Credit Analyst" in view.texts() && "Relationship Manager" !in view.texts())
    }

    @Test
    fun theRecommendedAndAppliedTabsList() {
        val (activity, view) = StartRig.start(signedIn = true)
        // One submitted application (the jobs backend's record of an apply) for "Data Analyst".
        StubBackend.written("applications").add(com.google.gson.JsonObject().apply { addProperty("_job_id", "2"); addProperty("applicationId", "1") })
        jobsTab(activity, view)
        // The recommended page (its own filter button) lists the backend's jobs.
        view.clickTag("tab_Recommended"); StartRig.settle(view)
        assertTrue(view.texts().toString(), listOf("Filter", "Relationship Manager", "Data Analyst").all { it in view.texts() })
        // The applied page lists the application; its Draft chip leaves it out (it was submitted).
        view.clickTag("tab_Applied"); StartRig.settle(view)
        assertTrue(view.texts().toString(), listOf("Submitted", "Draft", "Data Analyst", "Quantix").all { it in view.texts() })
        view.clickTag("appliedFilter_1"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Data Analyst" !in view.texts())
        // The Submitted chip lists it again; its tap shows the application's status timeline (the backend's activity) in a sheet.
        view.clickTag("appliedFilter_2"); StartRig.settle(view)
        view.clickText("Data Analyst"); StartRig.settle(view)
        assertTrue(view.texts().toString(), listOf("Applied", "Applicationstatus 1", "Applicationstatus 3", "Feedback 2").all { it in view.texts() })
    }

    @Test
    fun theRecommendedTabPromptsForAProfileWhileNoneIsSaved() {
        val (activity, view) = StartRig.start(signedIn = true)
        // The learner's onboarding reply with no saved skills and no preferred cities.
        StubBackend.dataOverrides["learner_onboarding"] = StubBackend.data("learner_onboarding").asJsonObject.apply {
            getAsJsonObject("config").apply { remove("skills"); remove("preferredLocations") }
        }
        jobsTab(activity, view)
        // The onboarding on entry opens the build-profile route once; back on the jobs tab it stays there.
        assertTrue(activity.navController!!.currentDestination!!.route!!.startsWith("build_your_profile"))
        activity.navController!!.popBackStack(); StartRig.settle(view)
        if ("Recommended" !in view.texts()) { view.clickText("Jobs"); StartRig.settle(view) }
        view.clickTag("tab_Recommended"); StartRig.settle(view)
        // The recommended tab's prompt: its button (NavigationAction kind 2) opens the build-profile route.
        view.clickTag("btnBuildProfile"); StartRig.settle(view)
        assertTrue(activity.navController!!.currentDestination!!.route!!.startsWith("build_your_profile"))
    }

    @Test
    fun theCareerProfilePicksPreferredCities() {
        val (activity, view) = StartRig.start(signedIn = true)
        jobsTab(activity, view)
        // The recommended tab's build-profile prompt opens this route (NavigationAction kind 2); reached by route.
        activity.navController!!.navigate(BuildYourProfileScreen.buildRoute(QueryParam("recommended", true), QueryParam("navigateToHome", false), QueryParam("emptySkills", false), QueryParam("emptyPreferredLocation", false)))
        StartRig.settle(view)
        assertTrue(view.texts().toString(), listOf("Build your career profile", "Skills", "Preferred locations").all { it in view.texts() })
        // The locations card opens the state and city picker over the backend's states and cities.
        view.clickText("Preferred locations"); StartRig.settle(view)
        assertTrue(activity.navController!!.currentDestination!!.route!!.startsWith("job_location"))
        view.clickText("Maharashtra"); StartRig.settle(view)
        assertTrue(view.texts().toString(), listOf("Mumbai", "Pune").all { it in view.texts() })
        view.clickTag("city_0"); StartRig.settle(view)
        view.clickTag("btnSave"); StartRig.settle(view)
        // Submit goes back to the build-profile screen.
        assertTrue(activity.navController!!.currentDestination!!.route!!.startsWith("build_your_profile"))
    }

    /** Home's Jobs tab (the vertical choice is tapped again when it shows a second time). */
    private fun jobsTab(activity: com.dorreren.presentation.MainActivity, view: androidx.compose.ui.platform.ComposeView) {
        StartRig.home(activity, view)
        if ("Jobs" !in view.texts()) StartRig.home(activity, view)
        view.clickText("Jobs"); StartRig.settle(view)
    }

    /** Clicks the [fromRight]-th clickable node of the top bar from its right end (icon buttons with no label). */
    private fun clickTopBarAction(view: androidx.compose.ui.platform.ComposeView, fromRight: Int = 0) {
        val action = view.nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.bottom < 60f }.sortedByDescending { it.boundsInRoot.left }[fromRight]
        view.javaClass.getDeclaredMethod("click", SemanticsNode::class.java).apply { isAccessible = true }.invoke(view, action)
    }
}
