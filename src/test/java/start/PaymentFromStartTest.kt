package start

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.savedstate.read
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * P9 from the start: signed in, a course's fee form (the programme's fee loaded) and Proceed to the gateway page; the enrol form
 * verified by code and submitted; a my-payment link to the plans, an installment's Pay to the gateway and its success back to
 * the reloaded plans; a web page's back; my learning's enrolled and applied courses, the order history, Pay Now and the
 * timeline; a link a later start is launched with, routed for a user whose goal is picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PaymentFromStartTest {
    @After fun stop() = StartRig.stop()

    @Test @Config(shadows = [LastWebView::class])
    fun theFeeFormProceedsToTheGatewayWithTheProgrammeFee() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        val nav = activity.navController!!
        // The course card's route (as CourseFromStartTest) and its Enquire now, whose arguments carry the programme number.
        nav.navigate("course-details?courseType=EC&slug=early-career-3")
        StartRig.settle(view)
        view.clickTag("btnEnquire")
        StartRig.settle(view)
        val args = nav.currentBackStackEntry!!.arguments!!
        val arg = { name: String -> Uri.encode(args.read { getStringOrNull(name) }.orEmpty()) }
        // The fee form (My learning's Pay Now opens it in the app), by route: the programme's fee fills the amount.
        nav.navigate("payment_details_screen?programNo=" + arg("programNumber") + "&businessType=EC&feesType=reg")
        StartRig.settle(view)
        assertTrue(view.texts().toString(), "25000" in view.texts())
        view.clickTag("btnProceed")
        StartRig.settle(view)
        val page = nav.currentBackStackEntry!!
        assertTrue(page.destination.route!!, page.destination.route!!.startsWith("lms_webview_screen"))
        // The gateway link as the page loads it, built on the stand-in's auth token (nothing here marks the fee paid: billing answers unpaid).
        val url = shadowOf(LastWebView.last!!).lastLoadedUrl
        assertTrue(url, url.startsWith("https://payments."))
        val programNo = args.read { getStringOrNull("programNumber") }!!
        for (part in listOf("action=PaymentUrlGateway", "AuthToken=auth-", "program%20number=$programNo", "installmentamount=25000"))
            assertTrue(url, part in url)
    }

    @Test
    fun theEnrolFormVerifiesPhoneAndEmailByCodeAndEnrols() {
        // A learner whose number and email are not verified yet (the record's flags, kept at the next start).
        StartRig.start(signedIn = true)
        StubBackend.user("guid-asha")!!.apply { addProperty("email_verified", false); addProperty("phone_number_verified", false) }
        val (activity, view) = StartRig.launch()
        StartRig.home(activity, view)
        val nav = activity.navController!!
        nav.navigate("course-details?courseType=EC&slug=early-career-3")
        StartRig.settle(view)
        view.clickTag("btnEnquire")
        StartRig.settle(view)
        val args = nav.currentBackStackEntry!!.arguments!!
        // The detail's bar offers no Enrol (its full bar is out): the enrol route with the enquiry's own arguments.
        val names = listOf("programNumber", "business", "courseBrand", "courseName", "expectedSalary", "courseDuration", "category", "courseStart", "coursePrice", "queryParams")
        nav.navigate("enroll_now_screen?" + names.joinToString("&") { it + "=" + Uri.encode(args.read { getStringOrNull(it) }.orEmpty()) })
        StartRig.settle(view)
        view.typeInto("txtFullName", "Asha Rao")
        view.typeInto("txtPhone", "9800000011")
        view.typeInto("txtEmail", "asha.rao@example.com")
        StartRig.settle(view)
        // Each Verify sends a code to the value typed (the sign-in service's stand-in keeps it) and opens the code screen.
        for ((field, attribute) in listOf("txtPhone" to "phone_number", "txtEmail" to "email")) {
            view.clickTag("$field-verify")
            StartRig.settle(view)
            assertTrue(nav.currentDestination!!.route!!, nav.currentDestination!!.route!!.startsWith("otp_verificaion_screen"))
            view.typeInto("txtOtp", Amplify.Auth.sentCodes["asha@example.com/$attribute"]!!)
            view.clickTag("btnContinue")
            StartRig.settle(view)
            assertTrue(nav.currentDestination!!.route!!, nav.currentDestination!!.route!!.startsWith("enroll_now_screen"))
        }
        assertEquals(view.texts().toString(), 2, view.texts().count { it == "Verified" })
        // The early-career course's form also asks for the 10th and 12th marks (graduation's may stay empty).
        view.clickText("drpTenth"); view.clickText("60-75%")
        view.clickText("drpTwelfth"); view.clickText("Above 75%")
        view.clickTag("btnSubmit")
        StartRig.settle(view)
        val enrolment = StubBackend.writes["enrolments"]!!.single()
        assertEquals(args.read { getStringOrNull("programNumber") }, enrolment["programno"].asString)
        assertEquals("9800000011", enrolment["phno"].asString)
        assertTrue(nav.currentDestination!!.route!!, nav.currentDestination!!.route!!.startsWith("reg_success_screen"))
    }

    @Test @Config(shadows = [LastWebView::class])
    fun aMyPaymentLinkOpensThePlansAndAnInstallmentsPayOpensTheGateway() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        val nav = activity.navController!!
        // A link opened while the app runs (Branch's new session on the new intent): DeepLinkRouter routes it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.learning.example/my-payment")).putExtra("branch_force_new_session", true)
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, link)
        StartRig.settle(view)
        assertEquals("my_payments", nav.currentDestination?.route)
        // The plan's card (the billing stand-in answers every installment unpaid); View Details opens its installments.
        assertTrue(view.texts().toString(), "Programname 1" in view.texts())
        view.clickText("View Details")
        StartRig.settle(view)
        view.clickTag("btnPay")
        StartRig.settle(view)
        val page = nav.currentBackStackEntry!!
        assertTrue(page.destination.route!!, page.destination.route!!.startsWith("lms_webview_screen"))
        val url = shadowOf(LastWebView.last!!).lastLoadedUrl
        assertTrue(url, url.startsWith("https://payments.") && "action=PaymentUrlGateway" in url && "program%20number=Programno+1" in url && "installmentamount=1.5" in url)
        // Paid on the gateway (the test's own mark), which returns to the app's success address: the page client hands it
        // to the screen, which closes onto my_payments; the list loads again and counts the installment paid.
        StubBackend.markPaid("Programno 1", Uri.parse(url).getQueryParameter("installmentID")!!)
        val webView = LastWebView.last!!
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("tpl://paymentSuccess")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        StartRig.settle(view)
        assertEquals("my_payments", nav.currentDestination?.route)
        assertTrue(view.texts().toString(), "1/3" in view.texts())
    }

    @Test
    fun aLinkALaterStartIsLaunchedWithOpensItsPageForAUserWithAGoal() {
        val (first, firstView) = StartRig.start(signedIn = true)
        StartRig.home(first, firstView)
        // A later cold start with a link, the goal picked before: the start's handler routes it (with no goal it would wait).
        val (activity, view) = StartRig.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.learning.example/my-payment")))
        val nav = activity.navController!!
        val shown = mutableListOf<String?>()
        nav.addOnDestinationChangedListener { _, destination, _ -> shown += destination.route }
        for (i in 0 until 200) { if (nav.currentDestination?.route == "my_payments") break; StartRig.settle(view) }
        StartRig.settle(view)
        assertEquals(shown.toString(), "my_payments", nav.currentDestination?.route)
        assertTrue(view.texts().toString(), "Programname 1" in view.texts())
    }

    @Test
    fun aWebPagesBackReturnsToTheScreenThatOpenedIt() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        val nav = activity.navController!!
        // By route from home (no home control opens a plain page with the stand-in's data).
        nav.navigate("webview_screen?url=https%3A%2F%2Fexample.com%2Fpage&enableCaching=false&backStackKey="); StartRig.settle(view)
        assertTrue(nav.currentDestination!!.route!!, nav.currentDestination!!.route!!.startsWith("webview_screen"))
        activity.onBackPressedDispatcher.onBackPressed(); StartRig.settle(view)
        assertTrue(nav.currentBackStack.value.map { it.destination.route }.toString(), nav.currentDestination!!.route!!.startsWith("home_screen"))
    }

    // Wider than a phone: at 360dp the applied card's long status leaves its Pay Now no width.
    @Test @Config(qualifiers = "w600dp-h1600dp", shadows = [LastWebView::class])
    fun myLearningShowsTheCoursesAndTheirPayNowAndTimeline() {
        val (activity, view) = StartRig.start(signedIn = true)
        // A second application, at its webinar, with the webinar's recording.
        StubBackend.dataOverrides["dynamic_home"] = StubBackend.data("dynamic_home").asJsonObject.apply {
            val applied = getAsJsonObject("recentActivities").getAsJsonArray("appliedCourses")
            applied.add(applied[0].deepCopy().asJsonObject.apply {
                addProperty("webinarVideo", "https://videos.example/watch?v=1&t=30")
                getAsJsonObject("applicationStatus").add("timeline", JsonParser.parseString("""[{"state":"Webinar pending","color":"inProgress","currentState":true}]"""))
            })
        }
        StartRig.home(activity, view)
        val nav = activity.navController!!
        // On Wi-Fi (a card's action checks the connection first).
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // Enrolled: the dynamic home's course of the learner's vertical (EC), with its order history (the payments).
        view.clickText("My learning")
        assertTrue(view.texts().toString(), "Programname 1" in view.texts() && "Let's Learn" in view.texts())
        view.clickText("Order history")
        assertEquals("my_payments", nav.currentDestination?.route)
        nav.popBackStack(); StartRig.settle(view)
        // Applied: the application's current state; its Pay Now opens the fee form with the programme's fee.
        view.clickText("Applied")
        assertTrue(view.texts().toString(), "Application - Fees Pending" in view.texts())
        view.clickText("Pay Now")
        assertTrue(nav.currentDestination!!.route!!, nav.currentDestination!!.route!!.startsWith("payment_details_screen"))
        assertTrue(view.texts().toString(), "25000" in view.texts())
        nav.popBackStack(); StartRig.settle(view)
        // View Recording opens the recording's page: the web view loads its address as the card holds it.
        view.clickText("View Recording"); StartRig.settle(view)
        assertEquals("https://videos.example/watch?v=1&t=30", shadowOf(LastWebView.last!!).lastLoadedUrl)
        nav.popBackStack(); StartRig.settle(view)
        // The state opens the application's timeline in the home's sheet.
        assertTrue(view.texts().toString(), "Application - Submitted" !in view.texts())
        view.clickText("Application - Fees Pending")
        assertEquals(view.texts().toString(), 2, view.texts().count { it == "Application - Fees Pending" })
        // The sheet lists the institute, the programme and every step of the timeline, done and to come.
        assertTrue(view.texts().toString(), listOf("Instiname 1", "Application - Submitted", "Batch - Allotted").all { it in view.texts() })
    }

    @Test
    fun aPastCoursesViewCertificateOpensTheCertificate() {
        val (activity, view) = StartRig.start(signedIn = true)
        // A platform course whose entitlement ended: my learning lists it among the past courses.
        StubBackend.dataOverrides["profile_template"] = StubBackend.data("profile_template").asJsonObject.apply {
            getAsJsonArray("entitlements").add(JsonParser.parseString("""{"AL":"FULL","PN":"PAST-1","m_CID":9,"CID":43,"endDate":"2021-01-01T00:00:00.000Z"}"""))
        }
        StubBackend.dataOverrides["dynamic_home"] = StubBackend.data("dynamic_home").asJsonObject.apply {
            val enrolled = getAsJsonObject("recentActivities").getAsJsonArray("enrolledCourses")
            enrolled.add(enrolled[0].deepCopy().asJsonObject.apply { addProperty("programNumber", "PAST-1"); addProperty("Business_type", "DorreRen") })
        }
        StartRig.home(activity, view)
        StubBackend.dynamicHomeAfterProfile()
        view.clickText("My learning")
        // The Active/Past switch (it has no text or tag): its click action, as a tap runs it.
        StartRig.until(view) { view.nodes().any { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch } }
        view.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }.config[SemanticsActions.OnClick].action!!()
        StartRig.until(view) { "View Certificate" in view.texts() }
        generateSequence { shadowOf(activity).nextStartedActivity }.count() // what the start opened
        view.clickText("View Certificate")
        StartRig.until(view) { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertTrue(opened!!.dataString!!, "/files/Certificate/" in opened.dataString!!)
    }
}

/** Keeps the last WebView given a page client (the AndroidView stand-in builds the page's WebView off-screen). */
@Implements(WebView::class)
class LastWebView : ShadowWebView() {
    @Implementation override fun setWebViewClient(client: WebViewClient?) { super.setWebViewClient(client); last = realView as WebView }
    companion object { var last: WebView? = null }
}
