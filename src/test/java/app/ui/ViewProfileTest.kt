/*
 * Drives AddressFormViewModel against a profile written to the session DataStore and a stubbed
 * backend. Loading fills the form from the stored fields, and a submitted edit reaches the stub's
 * user record. A phone number already on another account is refused before any code is sent, an
 * empty pin code disables save, and a too-young date of birth gets an error. Results arrive
 * asynchronously, so each check first waits through P8Rig.await.
 */
package app.ui

import android.app.Application
import androidx.datastore.preferences.core.edit
import app.assessment.P8Rig
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.CurrentUserUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.helpers2.AddressDataSource
import backend.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.session.SessionKeys
import user.session.dataStore

/** View and edit profile (graph id 53): the stored profile fills the form, an edit is saved to updateuser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewProfileTest {
    private val context = P8Rig.context
    private lateinit var vm: AddressFormViewModel

    @Before
    fun setUp() {
        // The rig is reset before the profile is written, so rig state left by an earlier test is
        // gone before this test's data goes in.
        P8Rig.reset()
        // runBlocking makes the DataStore write finish before the view model is built, so its
        // first reads see this profile.
        runBlocking {
            context.dataStore.edit {
                it[SessionKeys.fullNameKey] = "Asha Rao"; it[SessionKeys.emailKey] = "asha@example.com"
                it[SessionKeys.phoneKey] = "9800000001"; it[SessionKeys.countryCodeKey] = "91"; it[SessionKeys.countryCodeIsoKey] = "IN"
                // The birth date is stored with a 10:30 time of day. The form later shows it as
                // 21061995, and the save sends it back at midnight, so the time of day is dropped
                // on the way through.
                it[SessionKeys.dobKey] = "1995-06-21T10:30:00.000Z"; it[SessionKeys.genderKey] = "Female"
                it[SessionKeys.workExperienceKey] = "0-2"; it[SessionKeys.locationKey] = "Pune"; it[SessionKeys.pinCodeKey] = "411001"
            }
        }
        val users = P8Rig.users()
        // Most collaborators take the same users object from the rig, so the form reads from and
        // writes to one user store.
        vm = AddressFormViewModel(
            CurrentUserUseCase(users, 3), UserFlowProvider2(users), UserFlowProvider(users, 0), UserFlowProvider(users, 1),
            AddressDataSource(23), TaggedDelegate(8), AuthRequests, AuthRequests, AuthRequests, DelegatingHolder(Any()),
            UserFlowProvider(users, 4),
        )
    }

    @Test
    fun theStoredProfileFillsTheFormAndAnEditIsSaved() {
        vm.onEvent(LoadInitialData)
        // The wait ends only once city, pin code and the _isSaving flag are all set, so the checks
        // below do not race the load.
        P8Rig.await { vm._isSaving.value && vm.uiState.value.city == "Pune" && vm.uiState.value.pinCode == "411001" }
        assertEquals("Asha Rao", vm.uiState.value.fullName)
        // The stored 1995-06-21 is shown as day, month and year digits with no separators: 21, 06,
        // 1995.
        assertEquals("21061995", vm.uiState.value.dob)
        assertEquals("0-2", vm.uiState.value.workExperience)

        vm.onEvent(FullNameChanged("Asha R"))
        var saved: Boolean? = null
        // SubmitClicked reports its outcome through the callback; saved stays null until then,
        // which is what the wait below watches.
        vm.onEvent(SubmitClicked(context) { saved = it })
        P8Rig.await { saved != null }
        assertEquals(true, saved)
        // The stub record keeps name, pin code and dob under a nested user object and the location
        // at top level, with the dob reduced to 00:00:00 UTC.
        val stored = StubBackend.user("guid-asha")!!
        assertEquals("Asha R", stored.getAsJsonObject("user").get("full_name").asString)
        assertEquals("411001", stored.getAsJsonObject("user").get("pinCode").asString)
        assertEquals("Pune", stored.get("location_user").asString)
        assertEquals("1995-06-21T00:00:00.000Z", stored.getAsJsonObject("user").get("dob").asString)
    }

    @Test
    fun aNumberOfAnotherAccountIsNotSavedAndNoCodeIsSent() {
        // No LoadInitialData is sent in this test, yet the wait expects the stored phone to
        // appear, so the view model fills the phone without that event.
        P8Rig.await { vm.uiState.value.phone == "9800000001" } // the stored user has filled the form
        vm.onPhoneChange("9800000002") // Ravi's number
        var result: List<Any?>? = null
        vm.onEvent(VerifyPhoneClicked(context) { sent, message, destination -> result = listOf(sent, message, destination) })
        P8Rig.await { result != null }
        // The callback gets false, the conflict message and a null destination; loading is off
        // again, and the stub still holds the old number.
        assertEquals(listOf(false, "This number is in use with different accounts, Kindly provide a new number", null), result)
        assertEquals(false, vm.uiState.value.isVerifyLoading)
        assertEquals("9800000001", StubBackend.user("guid-asha")!!.getAsJsonObject("user").get("phone_number").asString)
    }

    @Test
    fun clearingThePinCodeDisablesSave() {
        vm.onEvent(LoadInitialData)
        // The wait checks isFormValid() rather than one field, since the button state below
        // depends on every field.
        P8Rig.await { vm.isFormValid() } // the stored profile has filled every field
        // Gender is sent with the value already stored, giving the view model an event on which
        // isButtonEnabled is worked out.
        vm.onEvent(GenderChanged("Female"))
        assertEquals(true, vm.uiState.value.isButtonEnabled)
        vm.onEvent(PinCodeChanged(""))
        assertEquals(false, vm.uiState.value.isButtonEnabled)
    }

    @Test
    fun anUnderageDateOfBirthIsRefused() {
        // 01012020 is 1 January 2020 in day, month, year order, which stays under the 18-year
        // minimum until 2038.
        vm.onEvent(DobChanged("01012020"))
        P8Rig.await { vm.uiState.value.dobError != null }
        assertEquals("The minimum age should be 18 years", vm.uiState.value.dobError)
    }
}
