package start

import android.net.Uri
import androidx.savedstate.read
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P9 from the start: signed in, a course's fee form (the programme's fee loaded), Proceed opens the payment gateway page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PaymentFromStartTest {
    @After fun stop() = StartRig.stop()

    @Test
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
        // The fee form (in the app reached from home's recent activity, parked), by route: the programme's fee fills the amount.
        nav.navigate("payment_details_screen?programNo=" + arg("programNumber") + "&businessType=EC&feesType=reg")
        StartRig.settle(view)
        assertTrue(view.texts().toString(), "25000" in view.texts())
        view.clickTag("btnProceed")
        StartRig.settle(view)
        val page = nav.currentBackStackEntry!!
        assertTrue(page.destination.route!!, page.destination.route!!.startsWith("lms_webview_screen"))
        // The gateway link, built on the stand-in's auth token (nothing here marks the fee paid: billing answers unpaid).
        val url = Uri.decode(page.arguments!!.read { getStringOrNull("url") })
        val programNo = args.read { getStringOrNull("programNumber") }!!
        for (part in listOf("action=PaymentUrlGateway", "AuthToken=auth-", "program%20number=$programNo", "installmentamount=25000"))
            assertTrue(url, part in url)
    }
}
