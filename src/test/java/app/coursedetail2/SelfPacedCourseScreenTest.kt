/*
 * Runs the self-paced course detail screen against StubBackend. setUp resets P8Rig and builds a
 * WishlistAuthRepository from services that AppServices supplies and the database's DAOs. It
 * creates the view model in the activity's store and composes showCourseScreen in a NavHost whose
 * enrol route prints its arguments, then waits for the course details to load. The tests check the
 * rendered sections and enrol navigation, the verify-sheet prefill from the session dataStore, the
 * server wishlist round trip, sharing and the offline snackbar.
 */
package app.coursedetail2

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.assessment.P8Rig
import app.enrollment.SuccessStoryMapper
import app.enrollment.WishlistUpdater
import app.content.remote.WishlistAuthRepository
import backend.StubBackend
import com.dorreren.core.local.db.AppDatabase
import org.junit.Assert.assertFalse
import android.content.Context
import android.net.ConnectivityManager
import com.dorreren.usermanagement.data.model.SnackBarData
import backend.AppServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.datastore.preferences.core.edit
import user.session.SessionKeys
import user.session.dataStore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The self-paced course detail screen with its view model against the backend stand-in (tall enough for the header's square banner and the sections). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h2000dp")
class SelfPacedCourseScreenTest {
    /**
     * Each test gets a new activity, since JUnit creates a new instance of the class for each test
     * method.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var vm: CourseDetailViewModel
    private lateinit var view: ComposeView
    /**
     * Collects every snackbar the screen hands to its callback.
     */
    private val snackbars = mutableListOf<SnackBarData>()

    @Before
    fun setUp() {
        P8Rig.reset()
        val context = P8Rig.context
        // A local helper that fetches a service of the given type from AppServices for this
        // context.
        fun <T> platform(type: Class<T>): T = AppServices.service(context, type)
        val courses = P8Rig.courses()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        // The same database's wishlist DAO goes to both the repository and the WishlistUpdater.
        val users = WishlistAuthRepository(
            context, platform(UserApi2::class.java), platform(CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val wishlist = WishlistUpdater(users, db.wishlistDao())
        vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer { CourseDetailViewModel(SuccessStoryMapper(courses, users), wishlist, users, P8Rig.analytics()) }
        })[CourseDetailViewModel::class]
        view = ComposeView(activity)
        view.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "course-details") {
                composable("course-details") {
                    // home is passed as the query parameters that reach the enrol route.
                    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) { showCourseScreen(nav, "self-paced-2", "home") { snackbars += it } }
                }
                // The route prints five of its arguments, so navigation can be checked against one
                // text.
                composable("enroll_now_screen?programNumber={programNumber}&business={business}&courseBrand={courseBrand}&courseName={courseName}&courseDuration={courseDuration}&coursePrice={coursePrice}&queryParams={queryParams}") { entry ->
                    fun arg(key: String) = entry.arguments!!.read { getStringOrNull(key) }
                    Text("enrol ${arg("programNumber")} ${arg("business")} ${arg("courseName")} ${arg("coursePrice")} ${arg("queryParams")}")
                }
            }
        }
        // Each test starts with the course loaded and the screen settled.
        P8Rig.await { view.settle(); vm.uiState.value.courseDetails != null }
        view.settle()
    }

    @Test
    fun detailShowsTheCourseAndEnrolNowOpensTheEnrolForm() {
        // Writes a snapshot image; nothing is asserted on it.
        view.render(java.io.File("target/self-paced-course-detail.png"))
        val texts = view.texts()
        for (shown in listOf("Overview 2", "Highlights", "Text 2", "Course modules", "Mentors", "Name 2"))
            assertTrue("$shown in $texts", shown in texts)
        view.clickText("Enroll now")
        // The text reads as programNumber EC-102, business SPC, courseName Title 2, coursePrice 1
        // and queryParams home.
        assertEquals(listOf("enrol EC-102 SPC Title 2 1 home"), view.texts())
    }

    @Test
    fun profilePrefillPutsTheStoredUnverifiedNumberInTheVerifySheet() {
        kotlinx.coroutines.runBlocking { P8Rig.context.dataStore.edit {
            it[SessionKeys.phoneKey] = "+919800000002"; it[SessionKeys.countryCodeKey] = "91"
            it[SessionKeys.countryCodeIsoKey] = "IN"; it[SessionKeys.emailVerifiedKey] = true } }
        var flags: Pair<Boolean, Boolean>? = null
        vm.onEvent(GetUserProfileData { phone, email -> flags = phone to email })
        P8Rig.await { flags != null }
        val state = vm.uiState.value
        // The callback order is phone then email: the phone is unverified and the email is
        // verified.
        assertEquals(false to true, flags)
        // The stored code without a plus shows as +91, and the number loses its +91 prefix.
        assertEquals("9800000002" to "+91", state.secondaryDetail to state.countryData.countryPhoneCode)
        assertTrue(state.isButtonEnabled && state.isEmailVerified && !state.isPhoneVerified)
    }

    @Test
    fun wishlistToggleAddsTheCourseOnTheServerAndTakesItOffAgain() {
        fun serverWishlist() = StubBackend.users["guid-asha"]!!.getAsJsonObject("user")
            .getAsJsonArray("wishlist").map { it.asJsonObject["PN"].asString }
        // The first toggle adds the course to the server wishlist and turns the local flag true.
        // The second toggle removes it.
        vm.toggleWishlist()
        P8Rig.await { "EC-102" in serverWishlist() }
        assertTrue(vm.uiState.value.courseDetails!!.isWishlisted.value)
        assertTrue(serverWishlist().toString(), "EC-102" in serverWishlist())
        vm.toggleWishlist()
        P8Rig.await { "EC-102" !in serverWishlist() }
        assertFalse(serverWishlist().toString(), "EC-102" in serverWishlist())
    }

    @Test
    fun shareSendsTheCoursesTitleAndLinkToTheChooser() {
        // runBlocking lets shareCourse finish before the chooser is read.
        kotlinx.coroutines.runBlocking { vm.shareCourse(activity, "self-paced-2") }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "Title 2" in text && "exampleapp://course/course-details?slug=self-paced-2" in text)
        // The share spinner is off again once the chooser has started.
        assertFalse(vm.uiState.value.isShareLoading)
    }

    @Test
    fun offlineEnrolNowShowsTheOfflineSnackbarAndStays() {
        // Robolectric's shadow makes the device report no active default network.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        view.clickText("Enroll now")
        // Exactly one snackbar is shown, the offline one, and the detail screen stays in place.
        assertEquals(listOf("You are offline"), snackbars.map { it.message })
        assertTrue("Overview 2" in view.texts())
    }
}
