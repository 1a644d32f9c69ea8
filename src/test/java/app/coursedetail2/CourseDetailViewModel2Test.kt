/*
 * Exercises the course detail view model for early-career and executive-education courses
 * directly, without UI. setUp resets P8Rig and builds a fresh view model for each test from
 * P8Rig's course and user sources and a database. Each test sends actions through onAction, then
 * polls uiState or reads StubBackend's stored user for the outcome. The verify-sheet tests either
 * seed the session dataStore or mark one contact verified, as the sheet does, before working with
 * the other contact.
 */
package app.coursedetail2

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.assessment.P8Rig
import app.delegate.TaggedDelegate
import app.enrollment.AuthRequests
import app.enrollment.CourseDetailRepositories
import app.enrollment.CourseUseCase
import app.enrollment.CourseUseCase2
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.WishlistUpdater
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import androidx.datastore.preferences.core.edit
import backend.StubBackend
import com.dorreren.core.local.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.session.SessionKeys
import user.session.dataStore

/** The early-career / executive-education course detail view model, built as the graph builds it (id 18), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseDetailViewModel2Test {
    private val context = P8Rig.context
    /**
     * This is lateinit because setUp gives each test its own instance.
     */
    private lateinit var vm: course.CourseDetailViewModel

    @Before
    fun setUp() {
        P8Rig.reset()
        val courses = P8Rig.courses()
        val users = P8Rig.users()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        vm = course.CourseDetailViewModel(
            UserFlowProvider(users, 0), CourseDetailRepositories(courses, users), CourseUseCase2(courses, users),
            CourseUseCase(courses), WishlistUpdater(users, db.wishlistDao()), users, UserFlowProvider(users, 1),
            UserFlowProvider2(users), TaggedDelegate(8), AuthRequests, UserFlowProvider(users, 4), P8Rig.analytics(),
        )
    }

    /**
     * Reads the PN values in the learner's wishlist as StubBackend stores it, so the tests can see
     * what a sync delivered.
     */
    private fun serverWishlist() = StubBackend.users["guid-asha"]!!.getAsJsonObject("user")
        .getAsJsonArray("wishlist").map { it.asJsonObject["PN"].asString }

    @Test
    fun earlyCareerCourseLoadsAndItsWishlistToggleReachesTheServer() {
        vm.onAction(LoadCourseDetail2("early-career-2", "EC"))
        P8Rig.await { vm.uiState.value.earlyCareerCourseDetails != null }
        val course = vm.uiState.value.earlyCareerCourseDetails!!
        assertEquals("EC-102", course.dorreRenCourseID)
        assertFalse(course.isWishlisted.value)

        vm.onAction(WishListClicked.INSTANCE)
        // The flag flips at once on the action, before any server round trip, so no wait is
        // needed.
        assertTrue(course.isWishlisted.value)
        // The toggle is stored locally first; each sync (as a refresh sends it) sends what is stored.
        var tries = 0
        // The retry is bounded. tries++ compares the old value, so at most 20 sync rounds run:
        // once tries reaches 20, 20 < 20 ends the loop. The left operand short-circuits, so no
        // sync is sent once the server already holds the course.
        while ("EC-102" !in serverWishlist() && tries++ < 20) {
            vm.onAction(SyncWishlist.INSTANCE)
            P8Rig.await { "EC-102" in serverWishlist() }
        }
        assertTrue("EC-102" in serverWishlist())
    }

    @Test
    fun executiveEducationCourseLoadsBySlug() {
        vm.onAction(LoadCourseDetail2("executive-2", "EE"))
        P8Rig.await { vm.uiState.value.executiveEducationCourseDetails != null }
        // The executive course is found by its slug, and the early-career slot stays empty.
        assertEquals("executive-2", vm.uiState.value.executiveEducationCourseDetails!!.slug)
        assertEquals(null, vm.uiState.value.earlyCareerCourseDetails)
    }

    /** Enquire now without a session asks for the stored verified flags (LocateMeLambda kind 2): an unverified learner gets the verify sheet. */
    @Test
    fun enquireWithoutASessionOpensTheVerifySheetForAnUnverifiedLearner() {
        vm.onAction(LoadCourseDetail2("executive-2", "EE"))
        P8Rig.await { vm.uiState.value.executiveEducationCourseDetails != null }
        EnrolNowAction(vm, "EE", context, "", androidx.navigation.NavController(), {}, mutableStateOf(false),
            mutableStateOf(app.browser.BrowserLauncher()), kotlinx.coroutines.MainScope()).invoke()
        // The sheet opens after invoke returns, so the flag is polled rather than read at once.
        P8Rig.await { vm.uiState.value.isVerifyBottomSheetOpened }
        assertTrue(vm.uiState.value.isVerifyBottomSheetOpened)
    }

    @Test
    fun unknownSlugShowsTheLoadingError() {
        vm.onAction(LoadCourseDetail2("no-such-course", "EC"))
        // An unknown slug sets an error instead of course details.
        P8Rig.await { vm.uiState.value.courseLoadingError != null }
        assertNotNull(vm.uiState.value.courseLoadingError)
        assertEquals(null, vm.uiState.value.earlyCareerCourseDetails)
    }

    @Test
    fun shareOpensTheChooserWithTheCourseTitleAndLink() {
        vm.onAction(LoadCourseDetail2("early-career-2", "EC"))
        P8Rig.await { vm.uiState.value.earlyCareerCourseDetails != null }
        val done = mutableStateOf(false)
        // runBlocking lets the share run to its end on the test thread before the started activity
        // is read.
        runBlocking { ShareCourseAction(Uri.parse("https://link.example/c/2"), "EC", vm, context, done).invoke() }
        // Robolectric records the started chooser. The shared intent sits inside it under
        // EXTRA_INTENT.
        val chooser = shadowOf(context).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val text = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith("I found the " + vm.uiState.value.earlyCareerCourseDetails!!.title))
        assertTrue(text.endsWith("https://link.example/c/2"))
        // The action also sets the passed state to true.
        assertTrue(done.value)
    }

    @Test
    fun theShareSpinnerIsClearedWhenTheShareIsDone() {
        vm.onAction(SwitchShareLoading2(true))
        assertTrue(vm.uiState.value.isShareLoading)
        // SetLoadingFalseLambda takes the coroutine scope, and running it clears the flag switched
        // on above.
        runBlocking { SetLoadingFalseLambda(vm).invoke(this) }
        assertFalse(vm.uiState.value.isShareLoading)
    }

    /** The phone typed in the verify sheet, as the sheet sends it once the email is verified. */
    private fun typePhone(number: String) {
        // The email is marked verified first, matching what the sheet sends; the secondary detail
        // then carries the phone with India's dial code.
        vm.onAction(IsEmailVerified2(true))
        vm.onAction(SecondaryDetailChanged2(EmailPhoneInputValue(number, CountryData("in", "+91", "India"), ContactType.PHONE)))
    }

    private fun serverUser() = StubBackend.users["guid-asha"]!!.getAsJsonObject("user")

    @Test
    fun profilePrefillPutsTheStoredUnverifiedNumberInTheVerifySheet() {
        // Stores a phone with its +91 prefix, the country code without the plus, and only the
        // email-verified flag. No phone-verified flag is stored.
        runBlocking { context.dataStore.edit {
            it[SessionKeys.phoneKey] = "+919800000002"; it[SessionKeys.countryCodeKey] = "91"
            it[SessionKeys.countryCodeIsoKey] = "IN"; it[SessionKeys.emailVerifiedKey] = true } }
        var flags: Pair<Boolean, Boolean>? = null
        vm.onAction(GetUserProfileData { phone, email -> flags = phone to email })
        P8Rig.await { flags != null }
        val state = vm.uiState.value
        // Email counts as verified from the stored flag. Phone does not, since its flag was never
        // stored. The stored number minus its +91 prefix gives the asserted secondary detail.
        assertTrue(state.isEmailVerified && !state.isPhoneVerified)
        assertEquals("9800000002", state.secondaryDetail)
    }

    @Test
    fun verifyEmailSavesTheAddressAndSendsTheCode() {
        // Phone is marked verified first, so the secondary detail typed next is the email.
        vm.onAction(IsPhoneVerified2(true))
        vm.onAction(SecondaryDetailChanged2(EmailPhoneInputValue("asha.rao@example.com", null, ContactType.EMAIL)))
        var result: Triple<Boolean, String?, String?>? = null
        vm.onAction(VerifyEmailClicked(context) { ok, message, destination -> result = Triple(ok, message, destination) })
        P8Rig.await { result != null }
        // ok is true and there is no message. The address is then stored on the server user.
        assertTrue(result!!.first)
        assertEquals(null, result!!.second)
        assertEquals("asha.rao@example.com", serverUser()["email"].asString)
    }

    @Test
    fun verifyPhoneWithAnotherAccountsNumberShowsTheFieldError() {
        typePhone("9800000002")
        var result: Triple<Boolean, String?, String?>? = null
        vm.onAction(VerifyPhoneClicked(context) { ok, message, destination -> result = Triple(ok, message, destination) })
        P8Rig.await { result != null }
        // The callback reports failure with neither message nor destination. The reason goes to
        // the field error, the button stays enabled for another try, and the server keeps the
        // learner's existing number.
        assertEquals(Triple(false, null, null), result)
        assertEquals("This number is in use with different accounts, Kindly provide a new number", vm.uiState.value.secondaryDetailError)
        assertTrue(vm.uiState.value.isButtonEnabled)
        assertEquals("9800000001", serverUser()["phone_number"].asString)
    }
}
