package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.edit
import app.assessment.P8Rig
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.presentation.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import user.session.SessionKeys
import user.session.dataStore

/** Profile (P10) and a web page (P11) from the start: signed in, the goal choice and its enrolment, home -> profile page (its menu, logout) -> view profile, edit and save, the address's suggestion; change password; rate app; refer and earn; a web page, an LMS page's file chooser. */
@RunWith(RobolectricTestRunner::class)
class ProfileFromStartTest {
    @After
    fun stop() = StartRig.stop()

    @Test
    fun viewProfileShowsTheSignedInUsersRecord() {
        // A phone sign-in: the session holds the backend's record of the user from the sign-in on.
        val (activity, view) = profilePageAfterSignIn("9800000002", "RK")
        view.clickText("View profile"); StartRig.settle(view)
        assertEquals("view_profile_screen", activity.navController!!.currentDestination?.route)
        val texts = view.texts()
        assertTrue(texts.toString(), listOf("Basic details", "Ravi Kumar", "9800000002", "ravi.kumar@example.com").all { it in texts } &&
            "Please enter a valid Phone number" !in texts)
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the form's Save is at its foot
    fun editProfileAndSave() {
        val (activity, view) = profilePageAfterSignIn()
        val nav = activity.navController!!
        view.clickText("View profile"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "12/04/1998" in view.texts()) // the stored date of birth, as the form shows it
        view.typeInto("txtFullName", "Asha Devi Rao"); StartRig.settle(view)
        view.clickTag("btnSave"); StartRig.settle(view)
        // Saved to v1/user/updateuser, and the screen goes back to the profile page.
        val user = StubBackend.user("guid-asha")!!.getAsJsonObject("user")
        assertEquals(user.toString(), "Asha Devi Rao", user.get("full_name")?.asString)
        assertEquals("profile_page_screen", nav.currentDestination?.route)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun qualificationAndPinCodeAreSaved() {
        val (activity, view) = profilePageAfterSignIn()
        val nav = activity.navController!!
        view.clickText("View profile"); StartRig.settle(view)
        view.clickText("drpQualification"); view.clickText("Graduate") // the choices come from onboarding.json
        view.typeInto("txtPinCode", "411002")
        view.clickTag("btnSave"); StartRig.settle(view)
        val saved = StubBackend.user("guid-asha").toString()
        assertTrue(saved, "Graduate" in saved && "411002" in saved)
        assertEquals("profile_page_screen", nav.currentDestination?.route)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aPhoneIsVerifiedWithItsCode() {
        val (activity, view) = profilePageAfterSignIn()
        Amplify.Auth.accounts["asha@example.com"]!!.attributes["phone_number"] = "+919800000001" // the number the code goes to
        val nav = activity.navController!!
        view.clickText("View profile"); StartRig.settle(view)
        view.clickText("Save"); StartRig.settle(view) // the phone field's send button, the first "Save"
        assertTrue(nav.currentDestination?.route.toString(), nav.currentDestination?.route!!.startsWith("otp_verificaion_screen"))
        // The number is saved to the learner's record (v1/user/updateuser) before its code is sent.
        assertEquals("9800000001", StubBackend.user("guid-asha")!!.getAsJsonObject("user").get("phone_number")?.asString)
        view.typeInto("txtOtp", Amplify.Auth.sentCodes["asha@example.com/phone_number"]!!)
        view.clickText("Continue"); StartRig.settle(view); StartRig.settle(view)
        assertEquals("true", Amplify.Auth.accounts["asha@example.com"]!!.attributes["phone_number_verified"])
        assertEquals("view_profile_screen", nav.currentDestination?.route)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun anEmailIsVerifiedWithItsCode() {
        val (activity, view) = profilePageAfterSignIn()
        Amplify.Auth.accounts["asha@example.com"]!!.attributes["email_verified"] = "false"
        val nav = activity.navController!!
        view.clickText("View profile"); StartRig.settle(view)
        view.clickText("Save", 1); StartRig.settle(view) // the email field's send button, the second "Save"
        assertTrue(nav.currentDestination?.route.toString(), nav.currentDestination?.route!!.startsWith("otp_verificaion_screen"))
        assertEquals("asha@example.com", StubBackend.user("guid-asha")!!.getAsJsonObject("user").get("email")?.asString)
        view.typeInto("txtOtp", Amplify.Auth.sentCodes["asha@example.com/email"]!!)
        view.clickText("Continue"); StartRig.settle(view); StartRig.settle(view)
        assertEquals("true", Amplify.Auth.accounts["asha@example.com"]!!.attributes["email_verified"])
        assertEquals("view_profile_screen", nav.currentDestination?.route)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theAddressSuggestsThePlaceTypedAndAPickIsSaved() {
        val (activity, view) = profilePageAfterSignIn()
        val nav = activity.navController!!
        view.clickText("View profile"); StartRig.settle(view)
        // The address field shows the record's location; the Places stand-in suggests the typed place (trimmed).
        view.typeInto("Pune", "Mumbai "); StartRig.settle(view)
        view.clickText("Mumbai"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Mumbai" in view.texts() && "Mumbai " !in view.texts() && "Please select valid city" !in view.texts())
        view.clickTag("btnSave"); StartRig.settle(view)
        assertTrue(StubBackend.user("guid-asha").toString(), "\"Mumbai\"" in StubBackend.user("guid-asha").toString())
        assertEquals("profile_page_screen", nav.currentDestination?.route)
    }

    @Test
    fun changePassword() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        nav.navigate("profile_page_screen"); StartRig.settle(view)
        view.clickTag("btnChangePassword"); StartRig.settle(view)
        typeKeys(view, "txtCurrentPassword", "Secret@123")
        typeKeys(view, "txtSetNewPassword", "Better@456")
        typeKeys(view, "txtConfirmNewPassword", "Better@456"); StartRig.settle(view)
        view.clickTag("btnUpdate"); StartRig.settle(view)
        assertEquals("profile_page_screen", nav.currentDestination?.route)
        runBlocking {
            Amplify.Auth.signOut()
            assertTrue(Amplify.Auth.signIn("asha@example.com", "Better@456").isSignedIn)
        }
    }

    /** Types as keys do, the last key a change of its own. */
    private fun typeKeys(view: ComposeView, tag: String, text: String) { view.typeInto(tag, text.dropLast(1)); view.typeInto(tag, text) }

    /**
     * Signed out at the start, signs in as the app does ([user], password, Early career on the vertical choice):
     * home's initials open the profile page.
     */
    private fun profilePageAfterSignIn(user: String = "asha@example.com", initials: String = "AR"): Pair<MainActivity, ComposeView> {
        val (activity, view) = StartRig.start(signedIn = false)
        val route = { activity.navController?.currentDestination?.route ?: "" }
        view.typeInto("txtEmailPhone", user); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.until(view) { route().startsWith("authentication_screen") }
        view.typeInto("txtPassword", "Secret@123"); StartRig.settle(view)
        view.clickTag("btnContinue"); StartRig.until(view) { route().startsWith("business_vertical_screen") }
        StartRig.home(activity, view)
        view.clickText(initials); StartRig.settle(view)
        assertEquals("profile_page_screen", route())
        return activity to view
    }

    @Test
    fun theGoalChoiceIsTrackedAndEnrolsForTheStoredLink() {
        StartRig.start(signedIn = true)
        // the link the user came by, as MainSetup stores it
        runBlocking { P8Rig.context.dataStore.edit { it[SessionKeys.deeplinkKey] = "https://learning.example/course?program=P-101" } }
        // The analytics stand-in is one for the run: forget what earlier tests' starts logged.
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(P8Rig.context).loggedEvents.clear()
        val (activity, view) = StartRig.launch()
        StartRig.home(activity, view) // picks Early career on the vertical choice
        val events = com.google.firebase.analytics.FirebaseAnalytics.getInstance(P8Rig.context).loggedEvents
        StartRig.until(view) { StubBackend.written("enrolments").isNotEmpty() && events.any { it.first == "goal_selection" } }
        assertEquals("Platform", events.first { it.first == "goal_selection" }.second.getString("business_vertical"))
        val enrolment = StubBackend.written("enrolments").single()
        assertTrue(enrolment.toString(), "asha@example.com" in enrolment.toString() && enrolment.get("userTags").asString == "{program=P-101}")
    }

    @Test
    fun referAndEarnAndRateApp() {
        val (activity, view) = profilePageAfterSignIn()
        val nav = activity.navController!!
        // The profile page's rows: refer and earn opens its page; rate app sends a like and feedback.
        view.clickTag("btnReferEarn"); StartRig.settle(view)
        assertEquals("refer_earn_screen", nav.currentDestination?.route)
        nav.popBackStack(); StartRig.settle(view)
        view.clickTag("btnRateApp"); StartRig.settle(view)
        assertEquals("rate_app_screen", nav.currentDestination?.route)
        view.clickText("Yes"); StartRig.settle(view)
        assertTrue(view.texts().toString(), "Thank you" in view.texts() && StubBackend.written("likes").isNotEmpty())
        view.clickText("OK"); view.clickText("Not really")
        view.typeInto("", "Clear lessons"); view.clickText("Submit"); StartRig.settle(view)
        assertEquals("Clear lessons", StubBackend.written("feedback").single().get("feedback").asString)
        assertEquals("profile_page_screen", nav.currentDestination?.route)
    }

    @Test
    @Config(qualifiers = "h1600dp") // the whole menu on screen
    fun theProfilePagesMenuOpensItsScreens() {
        val (activity, view) = profilePageAfterSignIn()
        val nav = activity.navController!!
        assertTrue(view.texts().toString(), "Asha Rao" in view.texts() && "AR" in view.texts())
        for ((tag, route) in listOf("btnWishlist" to "wishlist_screen", "btnMyPayments" to "my_payments",
                "btnChangePassword" to "change_pass_screen", "btnViewProfile" to "view_profile_screen")) {
            view.clickTag(tag); StartRig.settle(view)
            assertEquals(tag, route, nav.currentDestination?.route)
            nav.popBackStack(); StartRig.settle(view)
        }
        // Call us opens the dialer, WhatsApp its chat link; terms and privacy open in the web view.
        view.clickTag("btnCallUs"); view.clickTag("btnWhatsApp")
        val started = org.robolectric.Shadows.shadowOf(activity).let { listOf(it.nextStartedActivity, it.nextStartedActivity) }
        assertEquals(setOf("android.intent.action.DIAL", "android.intent.action.VIEW"), started.map { it?.action }.toSet())
        for (link in listOf("Terms of use", "Privacy policy")) {
            view.clickText(link); StartRig.settle(view)
            assertTrue(link, nav.currentDestination?.route!!.startsWith("webview_screen"))
            nav.popBackStack(); StartRig.settle(view)
        }
        view.clickTag("btnLogout"); StartRig.settle(view); StartRig.settle(view)
        assertEquals(listOf(null, "auth", "login_screen"), nav.currentBackStack.value.map { it.destination.route })
        assertTrue(runBlocking { !Amplify.Auth.fetchAuthSession().isSignedIn })
        assertEquals(null, runBlocking { P8Rig.context.dataStore.data.first()[SessionKeys.idTokenKey] })
        // The next start opens sign-in.
        val (again, view2) = StartRig.launch()
        assertTrue(view2.texts().toString(), again.navController?.currentDestination?.route == "login_screen")
    }

    @Test
    fun aWebPageOpens() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        nav.navigate("webview_screen?url=https%3A%2F%2Fexample.com%2Fpage&enableCaching=false&backStackKey="); StartRig.settle(view)
        assertTrue(nav.currentDestination?.route.toString(), nav.currentDestination?.route!!.startsWith("webview_screen"))
    }

    @Test @Config(shadows = [LastWebView::class, PlatformFileChooserResult::class])
    fun anLmsPagesFileChooserAnswersThePageWithThePickedFileOrNull() {
        val (activity, view) = StartRig.start(signedIn = true)
        activity.navController!!.navigate("lms_webview_screen?url=https%3A%2F%2Fexample.com%2Fcourse&isBackNavigation=false&enableCaching=false&allowMultipleWindow=false&backStackKey="); StartRig.settle(view)
        val webView = LastWebView.last!!
        val answers = mutableListOf<Array<Uri>?>()
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { answers.add(it) }, null)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // A cancel answers null.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf<Array<Uri>?>(null), answers)
        // A picked file: the page's next chooser gets the file's URI, once.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { answers.add(it) }, null)
        val picked = Uri.parse("content://docs/resume.pdf")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(listOf(picked), answers.last()!!.toList())
        assertEquals(null, activity.fileChooserCallback)
    }
}

/**
 * The host's stand-in for the platform WebView provider's file-chooser parsing, which Robolectric lacks (its
 * `parseResult` throws): the picked document's URI for RESULT_OK, else null, as the platform documents.
 */
@Implements(WebChromeClient.FileChooserParams::class)
class PlatformFileChooserResult {
    companion object {
        @JvmStatic @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? =
            if (resultCode == Activity.RESULT_OK) data?.data?.let { arrayOf(it) } else null
    }
}
