/*
 * Tests the onboarding details view model in four cases. A fully filled form saves the user's
 * details and enrolment, invalid fields keep Continue disabled, an email owned by another account
 * is refused, and the location button fills the pin code. form resets the backend and
 * Amplify.Auth, signs in a given user, stores their id in the data store, then builds the view
 * model. fill enters every field, waiting for city suggestions before picking one. The places
 * client and a Robolectric geocoder shadow give fixed answers, so city and pin code results are
 * predictable.
 */
package onboarding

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
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailInputType
import app.ui2.EmailPhoneInputValue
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import androidx.datastore.preferences.core.edit
import remote.AuthRepositoryImpl
import user.session.PreferenceEntry
import user.session.SessionKeys
import user.session.dataStore

/**
 * The onboarding details form (on_boarding_details_screen): its view model as the graph builds it
 * (id 50, account.EditProfileViewModel) over the backend and sign-in stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingDetailsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance per test, so this list starts empty each time. Each Continue
     * callback appends its audience and success flag as a pair.
     */
    private val done = mutableListOf<Pair<Any?, Any?>>()

    private val pune = "Pune, Maharashtra, India"
    /**
     * Answers with an already completed task. Any query starting with "Pu" gets the one suggestion
     * for pune, with id place-pune; any other query, such as "Nowhere", gets none.
     */
    private val places = object : PlacesClient {
        override fun findAutocompletePredictions(request: com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest) =
            Tasks.forResult(FindAutocompletePredictionsResponse(if (request.query.orEmpty().startsWith("Pu")) listOf(AutocompletePrediction("place-pune", pune)) else emptyList()))
    }

    private fun form(username: String, guid: String): AddressViewModel {
        // Resets first, so the sign-in and stored id below are the only session state the view
        // model sees.
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        runBlocking {
            Amplify.Auth.signIn(username, "Secret@123")
            // Stores the guid as the signed-in user's id, the same key the assertions pass to
            // StubBackend.user.
            context.dataStore.edit(PreferenceEntry(SessionKeys.userIdKey, guid, null))
        }
        val users = JobsTestRig.users()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val auth = AuthRepositoryImpl(context, AppServices.service(context, UserApi::class.java), db.wishlistDao(), db.webinarDao())
        // Built as account.EditProfileViewModel and returned as AddressViewModel. The arguments
        // are positional, and providers that differ only by their integer can be swapped without a
        // compile error.
        return account.EditProfileViewModel(
            CurrentUserUseCase(users, 3), AuthRequests, UserFlowProvider(users, 1), UserFlowProvider2(users),
            DelegatingHolder(places), TaggedDelegate(8), AuthRequests, AuthRequests, SessionGate(auth, 4),
            CourseListSource(auth, 1), UserFlowProvider(users, 6), UserFlowProvider(users, 7), JobsTestRig.gateway(),
            CurrentUserUseCase(users, 6), UserFlowProvider(users, 0), EnrolmentUseCase(users), users,
            AnalyticsEvents(context), UserFlowProvider(users, 5), auth,
        )
    }

    private fun AddressViewModel.fill(email: String) {
        // The username event comes first, with the Indian country data and the email input type,
        // before the individual fields.
        handleEvent(UserNameUpdated(CountryData("in", "+91", "India"), EmailInputType, email))
        handleEvent(FullNameChanged("Asha Rao"))
        handleEvent(EmailChanged(EmailPhoneInputValue(email, null, EmailInputType)))
        handleEvent(PhoneChanged(EmailPhoneInputValue("9812345678", CountryData("in", "+91", "India"), ContactType)))
        handleEvent(WorkExperienceChanged(OnBoardingDetailsModel.Item("0-2 years", "0-2")))
        // The city field as the navigation graph's handler sends typed text (ScreenEventHandler).
        handleEvent(CityChanged("Pu", true))
        // Waits for the suggestions for "Pu", since a typed city that is not among them is
        // refused.
        JobsTestRig.until { cityListDataViewModel.value.isNotEmpty() }
        // Picks the full suggestion text, which now matches the list.
        handleEvent(CityChanged(pune, true))
        handleEvent(PinCodeChanged("411001"))
        // Returns only once every field passes and the button turns on.
        JobsTestRig.until { uiStateFlow.value.isButtonEnabled }
    }

    @Test
    fun detailsAreSavedAndTheRegistrationCompletes() {
        val vm = form("asha@example.com", "guid-asha")
        // Waits for both the country and state lists to load before typing any field.
        JobsTestRig.until { vm.countryListViewModel.value.isNotEmpty() && vm.stateListDataViewModel.value.isNotEmpty() }
        vm.fill("asha@example.com")

        // The callback receives the audience and the success flag, both typed Any?, and pairs them
        // into done.
        vm.handleEvent(ContinueClicked(context) { audience: Any?, ok: Any? -> done += audience to ok })
        // Waits for both the callback and the enrolment write, since either may finish first.
        JobsTestRig.until { done.isNotEmpty() && StubBackend.written("enrolments").isNotEmpty() }

        // A successful registration reports audience "EC" with true.
        assertEquals(listOf<Pair<Any?, Any?>>("EC" to true), done)
        val user = StubBackend.user("guid-asha")!!.getAsJsonObject("user")
        assertEquals("Asha Rao", user.get("full_name").asString)
        assertEquals("411001", user.get("pinCode").asString)
        assertEquals(pune, StubBackend.user("guid-asha")!!.get("location_user").asString)
        assertEquals("0-2", StubBackend.user("guid-asha")!!.get("workExperience").asString)
        // Exactly one onboarding record is written.
        assertEquals(1, StubBackend.written("onboarding").size)
        assertEquals("Asha Rao", StubBackend.written("enrolments")[0].get("name").asString)
        assertEquals(pune, StubBackend.written("enrolments")[0].get("location").asString)
        assertFalse(vm.uiStateFlow.value.isLoading)
        // After saving, loading is off and the still-valid form keeps the button on.
        assertTrue(vm.uiStateFlow.value.isButtonEnabled)
    }

    @Test
    fun fieldRulesKeepContinueOff() {
        val vm = form("asha@example.com", "guid-asha")
        // Three invalid values: an empty name, an email with nothing after "@", and a two-digit
        // pin code.
        vm.handleEvent(FullNameChanged(""))
        vm.handleEvent(EmailChanged(EmailPhoneInputValue("asha@", null, EmailInputType)))
        vm.handleEvent(PinCodeChanged("41"))
        // The errors may be set asynchronously, so the wait is on all three being present.
        JobsTestRig.until { vm.uiStateFlow.value.let { it.fullNameError != null && it.emailError != null && it.pinCodeError != null } }
        assertEquals("Please enter valid pin code", vm.uiStateFlow.value.pinCodeError)
        // A typed city that is not one of the suggestions is refused.
        vm.handleEvent(CityChanged("Nowhere", true))
        // The places client gives no suggestion for "Nowhere", so the city is refused with this
        // error.
        assertEquals("Please select valid city", vm.uiStateFlow.value.cityError)
        assertFalse(vm.uiStateFlow.value.isButtonEnabled)
    }

    @Test
    fun anEmailOfAnotherAccountIsRefused() {
        // Signs in a different account by phone and stores that account's own id, then fills the
        // form with an email that another account owns.
        val vm = form("+919800000002", "guid-ravi")
        vm.fill("asha@example.com")
        vm.handleEvent(ContinueClicked(context) { audience: Any?, ok: Any? -> done += audience to ok })
        JobsTestRig.until { done.isNotEmpty() }

        // The refusal reports the same audience, with false.
        assertEquals(listOf<Pair<Any?, Any?>>("EC" to false), done)
        assertEquals("This email is in use with different accounts, Kindly provide a new email", vm.errorMessage.value)
        // The signed-in account's stored email is unchanged and no enrolment is written.
        assertEquals("ravi.kumar@example.com", StubBackend.user("guid-ravi")!!.getAsJsonObject("user").get("email")?.asString)
        assertTrue(StubBackend.written("enrolments").isEmpty())
    }

    /** The device's geocoder: every location is in Pune (Robolectric's own answers nothing to a new Geocoder). */
    @org.robolectric.annotation.Implements(android.location.Geocoder::class)
    class PuneGeocoder {
        /**
         * A single address with only its postal code set; both overloads return it whatever
         * coordinates or maximum are requested.
         */
        private val pune = listOf(android.location.Address(java.util.Locale.US).apply { postalCode = "411001" })
        @org.robolectric.annotation.Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int) = pune
        @org.robolectric.annotation.Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: android.location.Geocoder.GeocodeListener) = listener.onGeocode(pune)
    }

    @Test
    @Config(shadows = [PuneGeocoder::class])
    fun theLocationButtonFillsThePinCodeFromTheDevicesAddress() {
        val vm = form("asha@example.com", "guid-asha")
        // Fine location is granted directly and GPS has a known last location, so the fetch can
        // resolve coordinates without a permission prompt.
        shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER,
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.85 })
        vm.fetchCurrentLocation(context)
        // The pin code can only come from the shadowed geocoder's answer; this wait is the test's
        // only check.
        JobsTestRig.until { vm.uiStateFlow.value.pinCode == "411001" }
    }
}
