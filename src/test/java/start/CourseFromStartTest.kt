package start

import android.net.Uri
import androidx.savedstate.read
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P4/P9 from the start: signed in, at home; a course's detail (title, fee, sections, brochure link), its enquiry form submitted, the enrol and payment details forms. */
@RunWith(RobolectricTestRunner::class)
class CourseFromStartTest {
    @After fun stop() = StartRig.stop()

    @Test
    fun aCourseOpensWithItsFeeAndLeadsToEnquiryEnrolAndPayment() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        StartRig.home(activity, view)
        // Home shows no course card yet (its feed is P3's): the card's own route, from home.
        nav.navigate("course-details?courseType=EC&slug=early-career-3")
        StartRig.settle(view)
        val course = view.texts()
        assertTrue(course.toString(), "Title 3" in course && "₹125,000" in course && "Overview 3" in course && "Enquire now" in course)
        // The brochures request gave a file: its link shows.
        assertTrue(course.toString(), "Download brochure" in course)

        view.clickTag("btnEnquire")
        StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("enquiry_now_screen"))
        assertTrue(view.texts().toString(), "Share your details" in view.texts())
        val args = nav.currentBackStackEntry!!.arguments!!

        // The detail's bar offers no Enrol (its full bar is out): the enrol route with the enquiry's own arguments.
        val names = listOf("programNumber", "business", "courseBrand", "courseName", "expectedSalary", "courseDuration", "category", "courseStart", "coursePrice", "queryParams")
        nav.navigate("enroll_now_screen?" + names.joinToString("&") { it + "=" + Uri.encode(args.read { getStringOrNull(it) }.orEmpty()) })
        StartRig.settle(view)
        val enrol = view.texts()
        assertTrue(enrol.toString(), "Your name*" in enrol && "Enroll now" in enrol)

        // The fee form (reached in the app from home's recent activity): billing answers unpaid, so it asks for the amount.
        nav.navigate("payment_details_screen?programNo=" + Uri.encode(args.read { getStringOrNull("programNumber") }.orEmpty()) + "&businessType=EC&feesType=reg")
        StartRig.settle(view)
        val pay = view.texts()
        assertTrue(pay.toString(), "Amount" in pay && "Proceed" in pay)

        // Back to the enquiry form, filled as a learner fills it: Submit posts the enquiry and opens the success screen.
        repeat(2) { nav.popBackStack() }
        StartRig.settle(view)
        view.typeInto("txtFullName", "Asha Rao")
        view.typeInto("txtPhone", "9800000001")
        view.typeInto("txtEmail", "asha.rao@example.com")
        view.clickTag("btnSubmit")
        StartRig.settle(view)
        assertEquals(args.read { getStringOrNull("programNumber") }, StubBackend.writes["enquiries"]!!.single()["programno"].asString)
        assertTrue(view.texts().toString(), "Thank you, your enquiry is submitted." in view.texts())
    }
}
