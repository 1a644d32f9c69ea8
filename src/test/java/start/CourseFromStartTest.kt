package start

import android.net.Uri
import androidx.savedstate.read
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P4/P9 from the start: signed in, Early career picked; a course's detail, its enquiry and enrol forms, the payment details form. */
@RunWith(RobolectricTestRunner::class)
class CourseFromStartTest {
    @Test
    fun aCourseOpensWithItsFeeAndLeadsToEnquiryEnrolAndPayment() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        view.clickTag("btnEarlyCareer")
        StartRig.settle(view)
        // Home's course cards are not reached (the choice screen stays on top after the pick): the card's own route.
        nav.navigate("course-details?courseType=EC&slug=early-career-3")
        StartRig.settle(view)
        val course = view.texts()
        assertTrue(course.toString(), "₹125,000" in course && "Overview 3" in course && "Enquire now" in course)

        view.clickTag("btnEnquire")
        StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("enquiry_now_screen"))
        assertTrue(view.texts().toString(), "Share your details" in view.texts())

        // The detail's bar offers no Enrol (its full bar is out): the enrol route with the enquiry's own arguments.
        val args = nav.currentBackStackEntry!!.arguments!!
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
    }
}
