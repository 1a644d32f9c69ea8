package start

import app.assessment.P8Rig
import com.amplifyframework.kotlin.core.Amplify
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.session.SessionKeys
import user.session.dataStore

/**
 * P2 from the start, signed out: the email/phone entry's Continue runs the user-exists check and
 * opens the password step; the password step's Continue signs in and goes on to the vertical choice,
 * or for a new phone number signs up and opens the code screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFromStartTest {
    @After fun stop() = StartRig.stop()

    private val started get() = StartRig.start(signedIn = false)

    private fun continueWith(emailPhone: String): Pair<String?, List<String>> {
        val (activity, view) = started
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

    @Test
    fun thePasswordSignsInAndGoesOnToTheVerticalChoiceAndHome() {
        val (activity, view) = started
        StartRig.settle(view)
        view.typeInto("txtEmailPhone", "asha@example.com"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        view.typeInto("txtPassword", "Secret@123"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        val idToken = runBlocking { P8Rig.context.dataStore.data.first()[SessionKeys.idTokenKey] }
        assertEquals("guid-asha", Amplify.Auth.current?.sub)
        assertTrue(idToken.toString(), idToken!!.isNotEmpty())
        val route = activity.navController?.currentDestination?.route
        assertTrue("$route ${view.texts()}", route!!.startsWith("business_vertical_screen") && "Early career" in view.texts())
        StartRig.home(activity, view)
        assertTrue(view.texts().toString(), "Home" in view.texts())
    }

    @Test
    fun aWrongPasswordStaysOnThePasswordStep() {
        val (activity, view) = started
        StartRig.settle(view)
        view.typeInto("txtEmailPhone", "asha@example.com"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        view.typeInto("txtPassword", "Wrong@1234"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        assertTrue(activity.navController?.currentDestination?.route!!.startsWith("authentication_screen"))
        assertEquals(null, Amplify.Auth.current)
    }

    @Test
    fun aNewPhoneNumberSignsUpAndGetsItsCodeOnTheCodeScreen() {
        val (activity, view) = started
        StartRig.settle(view)
        view.typeInto("txtEmailPhone", "9800000099"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        view.typeInto("txtPassword", "Secret@123"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        assertTrue("${Amplify.Auth.sentCodes}", Amplify.Auth.sentCodes["+919800000099"] != null &&
            activity.navController?.currentDestination?.route!!.startsWith("otp_verificaion_screen"))
    }
}
