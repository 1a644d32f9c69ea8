/*
 * Renders the onboarding details screen in a NavHost over a view model that the test registers in
 * the activity's store. It drives the screen through typed text, clicks and direct view model
 * events. open resets the backend and Amplify.Auth, signs a user in, and builds the view model
 * with the same dependencies as the view-model test. It then composes the routes and waits until
 * the route's email reaches the form. The first test fills and submits the form and expects the
 * home route with the details saved. The second goes to the country list and back. The third
 * grants only approximate location through the permission prompt and expects the pin code from the
 * shadowed geocoder.
 */
package onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.ResultContract
import org.robolectric.Shadows.shadowOf
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import android.app.Application
import api.UserApi
import app.analytics.AnalyticsEvents
import app.course.CourseListSource
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.CurrentUserUseCase
import app.enrollment.EnrolmentUseCase
import app.enrollment.SessionGate
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.jobs.JobsTestRig
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.datastore.preferences.core.edit
import remote.AuthRepositoryImpl
import user.session.PreferenceEntry
import user.session.SessionKeys
import user.session.dataStore

/**
 * on_boarding_details_screen (ScreenComposable variant 2): the onboarding form screen over its view model as
 * the graph builds it (id 50): the route's email seeds the form, the fields typed on the screen reach it, and
 * Continue saves the details and moves on to the home screen.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that Continue at the end of the scrolling form is on screen.
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class PersonalDetailsScreenTest {
    private val pune = "Pune, Maharashtra, India"
    /**
     * Gives the same fixed answers as the view-model test: a query starting with "Pu" gets the one
     * pune suggestion, and anything else gets none.
     */
    private val places = object : PlacesClient {
        override fun findAutocompletePredictions(request: com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest) =
            Tasks.forResult(FindAutocompletePredictionsResponse(if (request.query.orEmpty().startsWith("Pu")) listOf(AutocompletePrediction("place-pune", pune)) else emptyList()))
    }

    private lateinit var activity: ComponentActivity
    /**
     * The instance the tests read; the screen must resolve this same object for text typed on
     * screen to show up in its state.
     */
    private lateinit var vm: AddressViewModel
    private lateinit var nav: NavHostController

    /** The screen over its view model as the graph builds it (id 50), for asha signed in. */
    private fun open(): ComposeView {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        // A ComponentActivity serves as the view model store owner and receives the permission
        // result in the last test.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        runBlocking {
            Amplify.Auth.signIn("asha@example.com", "Secret@123")
            // The id goes into this activity's data store before the view model is built.
            activity.dataStore.edit(PreferenceEntry(SessionKeys.userIdKey, "guid-asha", null))
        }
        val users = JobsTestRig.users()
        val db = z8.b_2.m(activity, AppDatabase::class.java, null).b() as AppDatabase
        val auth = AuthRepositoryImpl(activity, AppServices.service(activity, UserApi::class.java), db.wishlistDao(), db.webinarDao())
        // Created through ViewModelProvider on the activity, so the instance is kept in the
        // activity's ViewModelStore under AddressViewModel's default key.
        vm = ViewModelProvider.create(activity, viewModelFactory {
            initializer {
                account.EditProfileViewModel(
                    CurrentUserUseCase(users, 3), AuthRequests, UserFlowProvider(users, 1), UserFlowProvider2(users),
                    DelegatingHolder(places), TaggedDelegate(8), AuthRequests, AuthRequests, SessionGate(auth, 4),
                    CourseListSource(auth, 1), UserFlowProvider(users, 6), UserFlowProvider(users, 7), JobsTestRig.gateway(),
                    CurrentUserUseCase(users, 6), UserFlowProvider(users, 0), EnrolmentUseCase(users), users,
                    AnalyticsEvents(activity), UserFlowProvider(users, 5), auth,
                )
            }
        })[AddressViewModel::class]
        val view = ComposeView(activity)
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "on_boarding_details_screen") {
                composable("on_boarding_details_screen") {
                    // Supplies the activity as the store owner, so a lookup for the same view
                    // model class inside the screen finds the instance created above.
                    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
                        // The arguments after nav are the country name, country code, phone code
                        // and email; the email seeds the form.
                        PersonalDetailsScreen(nav, "India", "in", "+91", "asha@example.com")
                    }
                }
                composable("home_screen") { Text("Home") }
                // The country list route, reached by tapping the phone code in the second test.
                composable("country_code") { reports.CrashReportBuilder.ReportScreen(nav, currentComposer, 8) }
            }
        }
        // Settles on each check and waits until the route's email is in the form state, so every
        // test starts from a seeded form.
        JobsTestRig.until { view.settle(); vm.uiStateFlow.value.email == "asha@example.com" }
        return view
    }

    @Test
    fun detailsTypedOnTheScreenAreSavedAndContinueGoesHome() {
        val view = open()
        // If the heading is missing, the failure message lists every text on screen.
        assertTrue(view.texts().toString(), view.texts().contains("Tell us about yourself"))

        // Fields are found by their test tags.
        view.typeInto("txtFullName", "Asha Rao")
        view.typeInto("txtPhone", "9812345678")
        // The dropdowns and the city's suggestions are menus: their picks go to the view model as the screen sends them.
        vm.handleEvent(WorkExperienceChanged(OnBoardingDetailsModel.Item("0-2 years", "0-2")))
        // Uses the same two-step city choice as the view-model test: query "Pu", wait for
        // suggestions, then pick the full text.
        vm.handleEvent(CityChanged("Pu", true))
        JobsTestRig.until { vm.cityListDataViewModel.value.isNotEmpty() }
        vm.handleEvent(CityChanged(pune, true))
        view.typeInto("txtPinCode", "411001")
        JobsTestRig.until { view.settle(); vm.uiStateFlow.value.isButtonEnabled }

        // Continue is clicked only after the button is enabled.
        view.clickTag("btnContinue")
        JobsTestRig.until { view.settle(); nav.currentDestination?.route == "home_screen" }
        val user = StubBackend.user("guid-asha")!!.getAsJsonObject("user")
        assertEquals("Asha Rao", user.get("full_name").asString)
        assertEquals("411001", user.get("pinCode").asString)
        // Only the home route's text remains, so the form has left the screen.
        assertEquals(listOf("Home"), view.texts())
    }

    @Test
    fun aCountryPickedOnTheListIsTheFormsCountry() {
        val view = open()
        // Tapping the phone code opens the country list, and picking a country returns to the
        // form.
        view.clickText("+91")
        view.clickText("United States (+1)")
        JobsTestRig.until { view.settle(); nav.currentDestination?.route == "on_boarding_details_screen" }
        view.typeInto("txtFullName", "Asha Rao")
        // The picked country's phone code replaces +91 in the form state.
        assertEquals("+1", vm.uiStateFlow.value.countryData?.countryPhoneCode)
        // The list's answer is taken once, not sent again at each recomposition.
        assertEquals(null, nav.currentBackStackEntry!!.savedStateHandle.get<String>("countryPhoneCode"))
    }

    @Test
    @Config(shadows = [OnboardingDetailsTest.PuneGeocoder::class])
    fun approximateLocationAloneFillsThePinCode() {
        val view = open()
        // Only coarse location is granted up front, and GPS has a last known location.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = activity.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.85 })
        // The pin code field's location button (an icon with no label): the one button inside the field.
        val nodes = view.nodes()
        val field = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "txtPinCode" }.boundsInRoot
        // The button is found by position: a node with the Button role whose centre lies inside
        // the pin code field's bounds.
        val button = nodes.first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && field.contains(it.boundsInRoot.center) }
        // The click is made reflectively through the view's declared click method for that node.
        view.javaClass.getDeclaredMethod("click", SemanticsNode::class.java).apply { isAccessible = true }.invoke(view, button)

        // The user allows the approximate location only.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(ResultContract.EXTRA_PERMISSIONS, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)))
        // The pin code comes from the shadowed geocoder, which shows that the coarse grant alone
        // is enough to fetch the location.
        JobsTestRig.until { view.settle(); vm.uiStateFlow.value.pinCode == "411001" }
    }
}
