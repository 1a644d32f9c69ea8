package start

import app.assessment.P8Rig
import com.dorreren.core.local.db.AppDatabase
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager
import com.dorreren.core.local.db.entities.BusinessVerticalEntity
import androidx.datastore.preferences.core.edit
import org.junit.Assert.assertTrue
import app.navigation.screens.QueryParam as Q
import user.session.SessionKeys
import user.session.dataStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P7/P8 from the start: signed in with early career chosen, home's Webinars tab, the assessment and counselling screens.
 *  A tall display: the webinar's register button and the lead form's last fields lie below a phone's fold. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w320dp-h1600dp")
class LearnFromStartTest {
    // The vertical is stored as the choice screen's save stores it (Business_Vertical_Table of the
    // app's database), so the start lands on home's tabs, not on the choice.
    private fun startOnHome() = run {
        val db = z8.b_2.m(P8Rig.context, AppDatabase::class.java, "TimeProDatabase").b() as AppDatabase
        dao.DaoCallable(0, db.businessVerticalDao(), BusinessVerticalEntity("guid-asha", "EC", null)).call()
        StartRig.start(signedIn = true).also {
            // The profile as the sign-in keeps it in the session (WishlistAuthRepository.saveUserData): the forms read it.
            kotlinx.coroutines.runBlocking { P8Rig.context.dataStore.edit { p -> p[SessionKeys.fullNameKey] = "Asha Rao"; p[SessionKeys.givenNameKey] = "Asha"
                p[SessionKeys.familyNameKey] = "Rao"; p[SessionKeys.emailKey] = "asha@example.com"; p[SessionKeys.phoneKey] = "9876543210"
                p[SessionKeys.countryCodeKey] = "+91"; p[SessionKeys.countryCodeIsoKey] = "IN" } }
        }
    }

    @Test
    fun homesWebinarsTabListsTheVerticalsWebinars() {
        val (_, view) = startOnHome()
        view.clickText("Webinars"); StartRig.settle(view)
        val texts = view.texts()
        assertTrue(texts.toString(), "Title 2" in texts && "Name 2" in texts)
    }

    @Test
    fun aWebinarCardOpensItsDetails() {
        val (activity, view) = startOnHome()
        view.clickText("Webinars"); StartRig.settle(view)
        view.clickText("Title 2"); StartRig.settle(view)
        assertTrue(view.texts().toString(), activity.navController!!.currentDestination?.route!!.startsWith("webinar-details"))
        assertTrue(view.texts().toString(), "Webinarcontent 2" in view.texts() && "Register now" in view.texts())
        view.clickText("Register now"); StartRig.settle(view)
        assertTrue(activity.navController!!.currentDestination?.route!!.startsWith("webinar_registration"))
    }

    @Test
    fun registeringForAWebinarFromItsDetailsPostsTheForm() {
        val (activity, view) = startOnHome()
        view.clickText("Webinars"); StartRig.settle(view)
        view.clickText("Title 2"); StartRig.settle(view)
        // The served times as the details format them (startTime + " - " + endTime + " IST").
        assertTrue(view.texts().toString(), "6:00 pm - 7:00 pm IST" in view.texts())
        // Register now's tracking parses the date and time on a worker thread: it sends its event, and nothing goes uncaught.
        val before = SFMCSdk.trackedEvents.size
        val tracked = { SFMCSdk.trackedEvents.toList().drop(before).any { (it as? EventManager.CustomEvent)?.name == "webinar_register_now_clicked" } }
        val uncaught = uncaughtDuring { caught ->
            view.clickText("Register now"); StartRig.settle(view); StartRig.until(view) { caught.isNotEmpty() || tracked() }
        }
        assertTrue(uncaught.toString(), uncaught.isEmpty() && tracked())
        // Name, email and phone come from the stored profile; the city must be one the backend serves.
        for ((tag, text) in listOf("txtCity" to "Pune", "txtIndustry" to "Banking", "txtOrganisation" to "Acme", "txtJobTitle" to "Analyst")) view.typeInto(tag, text)
        StartRig.settle(view)
        assertTrue(view.texts().toString(), "Please select valid city" !in view.texts())
        view.clickTag("btnSubmit"); StartRig.settle(view)
        val sent = backend.StubBackend.written("registrations").single()
        assertTrue(sent.toString(), sent["city"].asString == "Pune" && sent["organisation"].asString == "Acme" && sent["zoomAccountId"].asString == "ZOOMAC-2")
        // Registered: the success screen names the webinar, closes itself (webinarRegisterSuccess) and the form goes back to the details.
        val nav = activity.navController!!
        repeat(60) { if (!nav.currentDestination!!.route!!.startsWith("reg_success_screen")) StartRig.settle(view) }
        assertTrue(nav.currentDestination!!.route, nav.currentDestination!!.route!!.startsWith("reg_success_screen") && "Title 2" in view.texts())
        val end = System.currentTimeMillis() + 10_000
        while (!nav.currentDestination!!.route!!.startsWith("webinar-details") && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20); view.settle()
        }
        assertTrue(nav.currentDestination!!.route, nav.currentDestination!!.route!!.startsWith("webinar-details"))
    }

    @Test
    fun theRegisteredPageListsTheProfilesPastWebinars() {
        val (_, view) = startOnHome()
        view.clickText("Webinars"); StartRig.settle(view)
        // The pager's second page: the past webinars the profile's webinar entitlements name (kept in Webinar_Table).
        view.swipeTo(1); StartRig.settle(view); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Title 6" in view.texts() && "Title 7" in view.texts())
        // A past webinar's one recording (ActionDispatcher kind 4): marked watched, then opened.
        view.clickText("Title 6"); StartRig.settle(view)
        waitFor { backend.StubBackend.written("webinarsCompleted").any { it["_webinarID"].asString == "WEBINA-6" } }
        // Several recordings: home's webinar sheet lists them; a Play marks the webinar watched (WebinarViewModel.playRecording).
        view.clickText("Title 7"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Recording 2" in view.texts())
        view.clickTag("btnPlay"); StartRig.settle(view)
        waitFor { backend.StubBackend.written("webinarsCompleted").any { it["_webinarID"].asString == "WEBINA-7" } }
    }

    /** What goes uncaught on any thread while [block] runs (it sees the list as it fills). */
    private fun uncaughtDuring(block: (List<Throwable>) -> Unit): List<Throwable> {
        val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try { block(uncaught) } finally { Thread.setDefaultUncaughtExceptionHandler(handler) }
        return uncaught
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(backend.StubBackend.written("webinarsCompleted").toString(), done())
    }

    private fun online(activity: android.app.Activity) {
        val cm = activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        org.robolectric.Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun takingTheAssessmentOpensItsLeadFormAndThePicksFillIt() {
        val (activity, view) = startOnHome()
        online(activity)
        // The lead form knows, before any search, the city the user's stored location names (the Places stand-in finds none).
        kotlinx.coroutines.runBlocking { P8Rig.context.dataStore.edit { it[SessionKeys.locationKey] = "Mumbai" } }
        activity.navController!!.navigate("assessment_landing_screen?slug=assessment-1"); StartRig.settle(view)
        view.clickText("Purchase"); StartRig.settle(view)
        assertTrue(view.texts().toString(), activity.navController!!.currentDestination?.route!!.startsWith("platform_form_screen"))
        view.clickText("drpTenth"); view.clickText("60-75%")
        view.clickText("drpTwelfth"); view.clickText("Above 75%")
        view.clickText("drpQualification"); view.clickText("Graduate")
        view.clickText("drpWorkExp"); view.clickText("Fresher")
        view.typeInto("txtCity", "Mumbai")
        val texts = view.texts()
        assertTrue(texts.toString(), listOf("60-75%", "Above 75%", "Graduate", "Fresher", "Mumbai").all { it in texts } && "Please enter a valid city" !in texts)
        view.clickText("Submit"); StartRig.settle(view)
        assertTrue(view.texts().toString(), backend.StubBackend.written("assessmentEnrolments").size == 1)
        // Enrolled, the quiz opens in the web view; its end is outside the app: the report is navigated to.
        assertTrue(activity.navController!!.currentDestination?.route!!.startsWith("lms_webview_screen"))
        activity.navController!!.navigate("assessment_report_screen?quizId=M_QUIZ-1"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Congratulations Asha!" in view.texts() && "30/40" in view.texts())
    }

    @Test
    fun assessmentLandingAndACounsellingOfferOpenFromHome() {
        val (activity, view) = startOnHome()
        val nc = activity.navController!!
        // Home's Assessment section: its card (ActionDispatcher kind 15) and the feed's last entry, the popular tool
        // (tpro://assessment), open the assessment's landing with the home's JSON, which it reads; nothing goes uncaught.
        val uncaught = uncaughtDuring {
            view.scrollToText("Apptitlehead 1"); view.clickTag("pendingAssessmentCard"); StartRig.settle(view)
            assertTrue(nc.currentDestination?.route, nc.currentDestination!!.route!!.startsWith("assessment_landing_screen"))
            assertTrue(view.texts().toString(), "Career Aptitude Assessment 1" in view.texts() && "Purchase" in view.texts())
            nc.popBackStack(); StartRig.settle(view)
            while (view.scrollDown()) StartRig.settle(view)
            view.clickText("Title 1", view.texts().count { it == "Title 1" } - 1); StartRig.settle(view)
            assertTrue(view.texts().toString(), "Career Aptitude Assessment 1" in view.texts() && "Purchase" in view.texts())
        }
        assertTrue(uncaught.toString(), uncaught.isEmpty())
        nc.popBackStack(); StartRig.settle(view)
        // The counselling page, by route.
        nc.navigate("counselling_screen"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Book your session" in view.texts())
        // The user's way in: book -> a category's offer -> its detail -> book now -> the offer's products.
        view.clickText("Book your session"); StartRig.settle(view)
        assertTrue(nc.currentDestination?.route!!.startsWith("counselling_category_screen"))
        view.clickText("Sftitle 1"); StartRig.settle(view); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Career Counselling 1" in view.texts())
        view.clickText("Book now"); StartRig.settle(view); StartRig.settle(view)
        assertTrue(nc.currentDestination?.route!!.startsWith("counselling_products_screen"))
        // Booking: the products screen's free card shows no product from the start yet and the schedule screen has no slot
        // picker in the code (README P8), so the form is opened with the route BookSlotAction builds for a picked slot.
        online(activity)
        kotlinx.coroutines.runBlocking { P8Rig.context.dataStore.edit { it[SessionKeys.locationKey] = "Mumbai" } }
        nc.navigate(app.navigation.screens.PlatformFormScreen.withArgs(Q("type", "BOOKING"), Q("productNo", "SFCOUN-1"),
            Q("sfTitle", "Sftitle 1"), Q("slug", "counselling-1"), Q("isFrom", app.assessment.FlowSource.Counselling),
            Q("mmEventId", "MMEV-1"), Q("bookingId", null), Q("hostId", null), Q("topText", "Title 1"),
            Q("bottomText", "Sfdescription 1"), Q("startTime", 1_800_000_000_000L), Q("endTime", 1_800_001_800_000L),
            Q("timeZone", "Asia/Kolkata"), Q("isPaid", false), Q("queryParams", ""))); StartRig.settle(view)
        assertTrue(nc.currentDestination?.route, nc.currentDestination?.route!!.startsWith("platform_form_screen"))
        view.clickText("drpTenth"); view.clickText("60-75%")
        view.clickText("drpTwelfth"); view.clickText("Above 75%")
        view.clickText("drpQualification"); view.clickText("Graduate")
        view.clickText("drpWorkExp"); view.clickText("Fresher")
        view.typeInto("txtCity", "Mumbai")
        view.clickText("Submit"); StartRig.settle(view)
        val asked = backend.StubBackend.written("opportunities")
        assertTrue(asked.toString() + view.texts(), asked.size == 1 && asked.single().toString().contains("SFCOUN-1"))
        // The opportunity's reply books the slot (bookSession) with its id and the form's user.
        val booked = backend.StubBackend.written("bookings")
        assertTrue(booked.toString(), booked.size == 1 && booked.single()["opportunityId"].asString == "OPP-1" && booked.single()["email"].asString == "asha@example.com")
    }
}
