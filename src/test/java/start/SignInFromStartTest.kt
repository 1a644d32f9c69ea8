package start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * P2 from the start, signed out: the email/phone entry's Continue runs the user-exists check and
 * opens the password step. (Signing in from that step does not reach home yet: see README P2,
 * "round 16, s17-a".)
 */
@RunWith(RobolectricTestRunner::class)
class SignInFromStartTest {
    private fun continueWith(emailPhone: String): Pair<String?, List<String>> {
        val (activity, view) = StartRig.start(signedIn = false)
        StartRig.settle(view)
        view.typeInto("txtEmailPhone", emailPhone)
        StartRig.settle(view)
        view.clickTag("btnContinue")
        StartRig.settle(view)
        return activity.navController?.currentDestination?.route to view.texts()
    }

    @Test
    fun anEmailOfAnAccountOpensThePasswordStep() {
        val (route, texts) = continueWith("asha@example.com")
        assertTrue(texts.toString(), route!!.startsWith("authentication_screen") &&
            "Log in" in texts && "asha@example.com" in texts && "Email ID" in texts && "Password" in texts)
    }

    @Test
    fun aPhoneNumberOpensTheStepForAMobileNumber() {
        val (route, texts) = continueWith("9800000002")
        assertTrue(texts.toString(), route!!.startsWith("authentication_screen") &&
            "9800000002" in texts && "Mobile number" in texts)
    }
}
