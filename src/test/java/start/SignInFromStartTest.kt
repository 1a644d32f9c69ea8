/*
 * Drives the sign-in screens under Robolectric through StartRig: it types into fields and clicks
 * by test tag or by visible text, then waits on the navigation route. Each test begins with
 * StartRig.start, which calls P8Rig.reset, and ends with StartRig.stop. Steps whose answer comes
 * from another thread are waited out with StartRig.until or with bounded repeat loops instead of a
 * single settle, and snackbars are waited out before the next touch. Sent codes and stored
 * passwords are read back from Amplify.Auth's sentCodes and accounts maps, so a test can type a
 * code it never received.
 */
package start

import android.os.Looper
import androidx.savedstate.getString
import app.assessment.P8Rig
import app.navigation.screens.AuthenticationScreen
import app.navigation.screens.QueryParam
import com.amplifyframework.kotlin.core.Amplify
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.session.SessionKeys
import user.session.dataStore
import java.time.Duration

/**
 * P2 from the start, signed out: the email/phone entry's Continue runs the user-exists check and
 * opens the password step; the password step's Continue signs in and goes on to the vertical choice,
 * or for a new phone number signs up and opens the code screen. Signed in: the profile page's
 * change password, then sign-out and sign-in with the new password.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFromStartTest {
    /**
     * Destroys the activity after each test, so its view models' work does not run on into the
     * next test's start.
     */
    @After fun stop() = StartRig.stop()

    /**
     * This is a getter, not a stored value: each read calls StartRig.start again, which stops the
     * running activity and resets to signed out, so every test reads it once and destructures the
     * pair.
     */
    private val started get() = StartRig.start(signedIn = false)

    /**
     * Shared first step for the two entry tests: types the value, taps Continue, waits for the
     * authentication route, then returns the route together with the screen's texts. If the route
     * never arrives, the one still shown is returned and fails the caller's startsWith.
     */
    private fun continueWith(emailPhone: String): Pair<String?, List<String>> {
        val (activity, view) = started
        StartRig.settle(view)
        view.typeInto("txtEmailPhone", emailPhone)
        // Settles between typing and tapping, so the typed text has been recomposed before
        // Continue is clicked.
        StartRig.settle(view)
        view.clickTag("btnContinue")
        StartRig.settle(view)
        // The user-exists check answers on another thread, so one settle is not enough; until
        // keeps settling for up to a hundred rounds.
        StartRig.until(view) { activity.navController?.currentDestination?.route?.startsWith("authentication_screen") == true }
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
        // A bare ten-digit number must open the step labelled for a mobile number, not for an
        // email.
        val (route, texts) = continueWith("9800000002")
        assertTrue(texts.toString(), route!!.startsWith("authentication_screen") &&
            "9800000002" in texts && "Mobile number" in texts)
    }

    @Test
    fun thePasswordSignsInAndGoesOnToTheVerticalChoiceAndHome() {
        val (activity, view) = started
        StartRig.settle(view)
        view.typeInto("txtEmailPhone", "asha@example.com"); StartRig.settle(view)
        view.clickTag("btnContinue")
        StartRig.until(view) { activity.navController?.currentDestination?.route?.startsWith("authentication_screen") == true }
        view.typeInto("txtPassword", "Secret@123"); StartRig.settle(view)
        view.clickTag("btnContinue")
        StartRig.until(view) { activity.navController?.currentDestination?.route?.startsWith("business_vertical_screen") == true }
        // Reads the id token straight from the preferences DataStore, so the sign-in is checked
        // where the session keeps it and not only on screen.
        val idToken = runBlocking { P8Rig.context.dataStore.data.first()[SessionKeys.idTokenKey] }
        // The current user's sub must be the seeded account's id, which shows that the typed email
        // chose the account.
        assertEquals("guid-asha", Amplify.Auth.current?.sub)
        assertTrue(idToken.toString(), idToken!!.isNotEmpty())
        val route = activity.navController?.currentDestination?.route
        // Route and texts both go into the message, so a failure shows where the flow stopped.
        assertTrue("$route ${view.texts()}", route!!.startsWith("business_vertical_screen") && "Early career" in view.texts())
        StartRig.home(activity, view)
        assertTrue(view.texts().toString(), "Home" in view.texts())
    }

    @Test
    fun aWrongPasswordStaysOnThePasswordStep() {
        val (activity, view) = started
        StartRig.settle(view)
        view.typeInto("txtEmailPhone", "asha@example.com"); StartRig.settle(view)
        view.clickTag("btnContinue")
        StartRig.until(view) { activity.navController?.currentDestination?.route?.startsWith("authentication_screen") == true }
        view.typeInto("txtPassword", "Wrong@1234"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        assertTrue(activity.navController?.currentDestination?.route!!.startsWith("authentication_screen"))
        // No user became current, so the rejected password opened no session.
        assertEquals(null, Amplify.Auth.current)
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the details form's Continue is at its foot
    fun aNewPhoneNumberSignsUpConfirmsItsCodeFillsTheDetailsAndGoesHome() {
        val (activity, view) = started
        StartRig.settle(view)
        view.typeInto("txtEmailPhone", "9800000099"); StartRig.settle(view)
        view.clickTag("btnContinue")
        StartRig.until(view) { activity.navController?.currentDestination?.route?.startsWith("authentication_screen") == true }
        view.typeInto("txtPassword", "Secret@123"); StartRig.settle(view)
        view.clickTag("btnContinue")
        // This is a lambda, so each call reads the destination as it is now; the !! makes a
        // missing destination fail at once.
        val route = { activity.navController?.currentDestination?.route!! }
        StartRig.until(view) { route().startsWith("otp_verificaion_screen") }
        // An unknown number signs up, and its code is recorded under +91 plus the number, the dial
        // code the entry screen shows unless another country is picked.
        val code = Amplify.Auth.sentCodes["+919800000099"]
        assertTrue("${Amplify.Auth.sentCodes}", code != null && route().startsWith("otp_verificaion_screen"))
        view.typeInto("txtOtp", code!!); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.until(view) { route().startsWith("on_boarding_details_screen") }
        // The code screen must leave the account confirmed before the details form opens.
        assertTrue(route(), route().startsWith("on_boarding_details_screen") && Amplify.Auth.current?.confirmed == true)
        view.typeInto("txtFullName", "Ravi Kumar"); view.typeInto("txtEmail", "ravi@example.com")
        // Each dropdown is opened first, so its options are on screen for the second click.
        view.clickText("drpQualification"); view.clickText("Graduate")
        view.clickText("drpWorkExp"); view.clickText("Fresher")
        view.typeInto("txtCity", "Pune"); view.typeInto("txtPinCode", "411001"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.until(view) { route().startsWith("business_vertical_screen") }
        assertTrue(route(), route().startsWith("business_vertical_screen"))
        StartRig.home(activity, view)
        assertTrue(view.texts().toString(), "Home" in view.texts())
    }

    @Test
    fun continueWithGoogleSignsInAndOpensTheDetailsFormForTheGoogleEmail() {
        val (activity, view) = started
        StartRig.settle(view)
        view.clickText("Continue with Google"); StartRig.settle(view)
        val entry = activity.navController?.currentBackStackEntry!!
        assertTrue(entry.destination.route!!.startsWith("on_boarding_details_screen") && "Mobile number" in view.texts())
        // The form's emailPhone argument must equal the current user's name, so the Google
        // sign-in's account reached the form through the route.
        assertEquals(Amplify.Auth.current?.username, entry.arguments?.getString("emailPhone"))
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun forgotPasswordSendsTheCodeAndTheResetScreenSetsTheNewPassword() {
        val (activity, view) = started
        val route = { activity.navController?.currentDestination?.route!! }
        StartRig.settle(view)
        view.typeInto("txtEmailPhone", "asha@example.com"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        // The backend stand-in lists no linked account, so the step is opened as it opens for one (its user name as duplicateAccounts).
        activity.navController!!.navigate(AuthenticationScreen.createRoute(QueryParam("emailPhone", "asha@example.com"),
            QueryParam("isUserExist", true), QueryParam("userStatus", "ACTIVE"), QueryParam("inputType", "EMAIL"),
            QueryParam("duplicateAccounts", "asha@example.com"), QueryParam("isV", true))); StartRig.settle(view)
        view.clickText("Forgot password?"); StartRig.settle(view)
        view.clickTag("btnSendOTP"); StartRig.settle(view)
        // Reset codes are recorded under a reset/ prefix and the user name, apart from sign-up
        // codes, which are keyed by the number.
        val code = Amplify.Auth.sentCodes["reset/asha@example.com"]
        assertTrue(route(), route().startsWith("otp_verificaion_screen") && code != null)
        view.typeInto("txtOtp", code!!); view.clickTag("btnContinue"); StartRig.settle(view)
        assertTrue(route(), route().startsWith("reset_password_screen"))
        view.typeInto("txtNewPassword", "Newpass@123")
        // The confirmation is typed one character short and then in full, so the field changes
        // twice as keyed input does; the form checks each field as it stood before the change.
        view.typeInto("txtConfirmNewPassword", "Newpass@12"); view.typeInto("txtConfirmNewPassword", "Newpass@123")
        view.clickTag("btnUpdateNow"); StartRig.settle(view)
        // After the update the app returns to login_screen, and the stored account's password is
        // compared directly.
        assertEquals("login_screen", route())
        assertEquals("Newpass@123", Amplify.Auth.accounts["asha@example.com"]!!.password)
        // Sign-in again on a stack of its own (the graph's root, the sign-in graph, login_screen).
        assertEquals(listOf(null, "auth", "login_screen"), activity.navController!!.currentBackStack.value.map { it.destination.route })
        // The confirmation snackbar blocks touches while it shows (4 s): wait it out, as a user does.
        repeat(60) { if ("Your password has been successfully updated" in view.texts()) { view.advance(200); Thread.sleep(100) } }
        view.typeInto("txtEmailPhone", "asha@example.com"); StartRig.settle(view)
        view.clickTag("btnContinue")
        // Bounded at 60 settles; the loop stops once the password step's route replaces
        // login_screen.
        repeat(60) { if (route() == "login_screen") StartRig.settle(view) }
        view.typeInto("txtPassword", "Newpass@123"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        assertTrue("${route()} ${view.texts()}", route().startsWith("business_vertical_screen"))
        StartRig.home(activity, view)
        assertTrue(view.texts().toString(), "Home" in view.texts())
    }

    @Test
    @Config(qualifiers = "w600dp") // wide: the terms line is one line, its centre on "Terms and Conditions"
    fun theTermsLinkOpensTheTermsPage() {
        val (activity, view) = started
        StartRig.settle(view)
        // Picks the first shown text that contains the phrase and clicks its centre; only the url
        // argument's ending is checked.
        view.clickText(view.texts().first { "Terms and Conditions" in it }); StartRig.settle(view)
        val entry = activity.navController?.currentBackStackEntry!!
        assertTrue(entry.destination.route!!, entry.destination.route!!.startsWith("webview_screen") &&
            entry.arguments?.getString("url")!!.endsWith("terms-and-conditions"))
    }

    @Test
    @Config(qualifiers = "w600dp") // wide: the terms line is one line, its centre on "Terms and Conditions"
    fun aPickedCountrysNumberGetsItsCodeAgainOnResendAndVerifies() {
        val (activity, view) = started
        val route = { activity.navController?.currentDestination?.route!! }
        StartRig.settle(view)
        view.typeInto("txtEmailPhone", "2025550123"); StartRig.settle(view)
        view.clickText("+91"); StartRig.settle(view) // the number's dial code opens the country list
        assertEquals("country_list_screen", route())
        view.clickText("United States (+1)"); StartRig.settle(view)
        // Picking the country returns to login_screen with +1 now shown as the dial code.
        assertTrue(view.texts().toString(), route() == "login_screen" && "+1" in view.texts())
        view.clickTag("btnContinue")
        repeat(60) { if (route() == "login_screen") StartRig.settle(view) }
        view.typeInto("txtPassword", "Secret@123"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        // The code is keyed by +1 plus the number, which proves that the picked country reached
        // sign-up.
        val first = Amplify.Auth.sentCodes["+12025550123"]
        assertTrue("${Amplify.Auth.sentCodes}", first != null && route().startsWith("otp_verificaion_screen"))
        // The countdown runs from the screen's start; once it has run out (31 s pass) "Resend code" sends a new code.
        assertTrue(view.texts().toString(), "Resend code in 30 s" in view.texts())
        // Thirty-one one-second steps run the countdown past its 30 s, so the resend link becomes
        // clickable.
        repeat(31) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }; StartRig.settle(view)
        // The arrow character is part of the link's visible text, and clickText needs the exact
        // text.
        view.clickText("Resend code \u2794"); StartRig.settle(view)
        val second = Amplify.Auth.sentCodes["+12025550123"]
        // A new code must differ from the first, the countdown must restart at 30 s, and the
        // resend message must show.
        assertTrue("$first $second ${view.texts()}", second != first && "Resend code in 30 s" in view.texts() && "OTP has been resend!!" in view.texts())
        repeat(60) { if ("OTP has been resend!!" in view.texts()) { view.advance(200); Thread.sleep(100) } } // the snackbar blocks touches
        // The code screen's terms line opens the terms page, as the sign-in screens' does; back returns.
        view.clickText(view.texts().first { "Terms and Conditions" in it }); StartRig.settle(view)
        assertTrue(route(), route().startsWith("webview_screen") &&
            activity.navController?.currentBackStackEntry?.arguments?.getString("url")!!.endsWith("terms-and-conditions"))
        // Popping back returns to the code screen, so the second code can still be typed there.
        activity.navController!!.popBackStack(); StartRig.settle(view)
        view.typeInto("txtOtp", second!!); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        // Confirmation is checked on the stored account under the +1 key, not only through the
        // route.
        assertTrue(route(), route().startsWith("on_boarding_details_screen") && Amplify.Auth.accounts["+12025550123"]?.confirmed == true)
    }

    @Test
    @Config(qualifiers = "h1600dp") // the profile page's whole menu on screen
    fun changePasswordRefusesAWrongOldPasswordAndTheNewOneSignsInAfterLogout() {
        // Starts signed in, so StartRig.start stores the session's id token before launching.
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        val route = { nav.currentDestination?.route!! }
        nav.navigate("profile_page_screen"); StartRig.settle(view) // home's avatar is not reached in the rig (ProfileFromStartTest)
        view.clickTag("btnChangePassword"); StartRig.settle(view)
        // Typed as keys are: the form checks its fields as they stood before each change.
        for ((tag, text) in listOf("txtCurrentPassword" to "Wrong@1234", "txtSetNewPassword" to "Better@456", "txtConfirmNewPassword" to "Better@456"))
            { view.typeInto(tag, text.dropLast(1)); view.typeInto(tag, text) }
        StartRig.settle(view)
        view.clickTag("btnUpdate")
        // The refusal comes asynchronously, so this settles up to 60 times until the error text
        // appears.
        repeat(60) { if ("Incorrect old password" !in view.texts()) StartRig.settle(view) }
        assertTrue(view.texts().toString(), route() == "change_pass_screen" && "Incorrect old password" in view.texts())
        // The error message blocks touches as the other snackbars do, so it is waited out before
        // retyping.
        repeat(60) { if ("Incorrect old password" in view.texts()) { view.advance(200); Thread.sleep(100) } }
        // The correct current password is typed one character short first, in the same way as the
        // loop above.
        view.typeInto("txtCurrentPassword", "Secret@12"); view.typeInto("txtCurrentPassword", "Secret@123"); StartRig.settle(view)
        view.clickTag("btnUpdate")
        repeat(60) { if (route() == "change_pass_screen") StartRig.settle(view) }
        // A successful change returns to the profile page.
        assertEquals("profile_page_screen", route())
        view.clickTag("btnLogout"); StartRig.settle(view); StartRig.settle(view)
        // Logout must land on the sign-in entry screen, where the new password is then used.
        assertEquals("login_screen", route())
        view.typeInto("txtEmailPhone", "asha@example.com"); StartRig.settle(view)
        view.clickTag("btnContinue")
        repeat(60) { if (route() == "login_screen") StartRig.settle(view) }
        // Signing in with the new password shows that the change reached the stored account and
        // not only the form.
        view.typeInto("txtPassword", "Better@456"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.settle(view)
        assertTrue("${route()} ${view.texts()}", route().startsWith("business_vertical_screen"))
    }
}
