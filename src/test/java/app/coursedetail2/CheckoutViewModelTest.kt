/*
 * Drives CheckoutViewModel through onIntent. In setUp it is built from P8Rig's users and
 * analytics, after P8Rig.reset and a DataStore write of the learner's name and email. fillForm
 * sets the programme, name, email and phone, and tests wait on uiState with P8Rig.await. They then
 * post an enquiry with NewEnquiryClicked and check its callback, StubBackend.writes, isLoading and
 * enquiryError. The failure test stops StubBackend during the post and restarts it on the same
 * port in a finally block, so later tests can still reach it.
 */
package app.coursedetail2

import android.app.Application
import app.assessment.P8Rig
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.UserSettingsUseCase
import app.helpers2.AddressDataSource
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import androidx.datastore.preferences.core.edit
import backend.StubBackend
import kotlinx.coroutines.runBlocking
import user.session.SessionKeys
import user.session.dataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The enquiry form's view model (graph id 22), built with the graph's thirteen arguments, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutViewModelTest {
    private val context = P8Rig.context
    private lateinit var vm: CheckoutViewModel

    @Before
    fun setUp() {
        P8Rig.reset()
        // The form prefills the stored user's name and email when it opens; store the learner's.
        runBlocking { context.dataStore.edit { it[SessionKeys.fullNameKey] = "Asha Rao"; it[SessionKeys.emailKey] = "asha.rao@example.com" } }
        val users = P8Rig.users()
        // UserSettingsUseCase fills three argument slots and UserFlowProvider fills two, with 0
        // and with 1. AddressDataSource receives two nulls here.
        vm = CheckoutViewModel(
            UserSettingsUseCase(users), UserSettingsUseCase(users), AuthRequests, UserFlowProvider(users, 0),
            AddressDataSource(null, null), UserFlowProvider2(users), UserFlowProvider(users, 1), DelegatingHolder(Any()),
            TaggedDelegate(8), AuthRequests, UserSettingsUseCase(users), users, P8Rig.analytics(),
        )
    }

    private val india = CountryData("in", "+91", "India")

    private fun fillForm(email: String) {
        // The programme number set here is what the posted enquiry's programno is expected to
        // carry.
        vm.onIntent(ProgramNumberChanged("EC-102", false))
        vm.onIntent(FullNameChanged2("Asha Rao"))
        vm.onIntent(EmailChanged2(EmailPhoneInputValue(email, india, ContactType.EMAIL)))
        vm.onIntent(PhoneChanged2(EmailPhoneInputValue("9800000001", india, ContactType.PHONE)))
    }

    @Test
    fun enquiryIsPostedToTheCrmOnceTheFormIsValid() {
        fillForm("asha.rao@example.com")
        // The actions update state after they are handled, so the enabled button is awaited rather
        // than read at once.
        P8Rig.await { vm.uiState.value.isButtonEnabled }
        assertTrue(vm.uiState.value.isButtonEnabled)

        var result: Pair<Boolean, String?>? = null
        val s = vm.uiState.value
        // The enquiry takes its fields from the current uiState, so the post matches what the form
        // holds. The trailing lambda records success and the type, which are expected to be true
        // and Enquire_now.
        vm.onIntent(NewEnquiryClicked(context, s.fullName, s.programNo, s.countryData.countryShortCode, s.email, s.phone, "", "") { ok, type -> result = ok to type })
        P8Rig.await { result != null }
        assertEquals(true to "Enquire_now", result)
        // single() throws unless exactly one enquiry was recorded. Its fields are read by key,
        // including Name with a capital N.
        val posted = StubBackend.writes["enquiries"]!!.single()
        assertEquals("Asha Rao", posted["Name"].asString)
        assertEquals("EC-102", posted["programno"].asString)
        // isLoading is read after the callback has fired, without awaiting, so the flag is
        // expected to be cleared by then.
        assertFalse(vm.isLoading)
    }

    @Test
    fun aFailedEnquiryKeepsItsReasonForTheSnackbar() {
        fillForm("asha.rao@example.com")
        P8Rig.await { vm.uiState.value.isButtonEnabled }
        // The backend is unreachable while the enquiry is posted, then back on its port.
        val port = StubBackend.baseUrl.substringAfterLast(':').trimEnd('/')
        StubBackend.stop()
        var result: Boolean? = null
        try {
            val s = vm.uiState.value
            vm.onIntent(NewEnquiryClicked(context, s.fullName, s.programNo, s.countryData.countryShortCode, s.email, s.phone, "", "") { ok, _ -> result = ok })
            P8Rig.await { result != null }
        } finally {
            // Setting backend.port before start and clearing it afterwards brings StubBackend back
            // on its earlier port. This sits in finally so the port is restored for later tests
            // even if the await fails.
            System.setProperty("backend.port", port); StubBackend.start(); System.clearProperty("backend.port")
        }
        assertEquals(false, result)
        // The failure reason is kept on enquiryError for the snackbar. With the server stopped,
        // the expected text is No Internet Connection.
        assertEquals("No Internet Connection", vm.enquiryError)
    }

    @Test
    fun invalidEmailKeepsTheButtonOff() {
        fillForm("not-an-email")
        // The email error appears in state only after the intent is handled, so it is awaited
        // before the button is checked.
        P8Rig.await { vm.uiState.value.emailError != null }
        assertNotNull(vm.uiState.value.emailError)
        assertFalse(vm.uiState.value.isButtonEnabled)
    }
}
