/*
 * Drives RegistrationViewModel through a full webinar sign-up. The test fills name, email, phone,
 * industry, organisation and job title, then a city checked against the backend's served list. The
 * register call must return a join URL and post its body to the stub's registrations store. Two
 * more tests cover an email error that clears once the address is valid and ItemHandler dropping
 * text longer than its cap. JUnit creates a new instance per test, so each test gets its own view
 * model.
 */
package app.webinar.ui

import android.app.Application
import app.analytics.AnalyticsEvents
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.UserFlowProvider
import app.enrollment.WebinarRepositoryHolder
import app.ui2.ContactType
import app.ui2.EmailPhoneInputValue
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import kotlinx.coroutines.runBlocking
import com.google.android.libraries.places.api.net.PlacesClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The webinar registration form (graph id 55): cities from the backend, the filled form enables submit, registering posts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationFormTest {
    private val rig = WebinarRig()
    private val vm = RegistrationViewModel(
        AuthRequests, TaggedDelegate(8), AuthRequests, DelegatingHolder(PlacesClient.Offline), UserFlowProvider(rig.users, 0),
        WebinarRepositoryHolder(rig.webinars, 2), rig.users, WebinarRepositoryHolder(rig.webinars, 1), AnalyticsEvents(rig.context),
    )

    @Test
    fun aFilledFormRegistersWithTheServedCity() {
        // Sign-in is done here, and not for the other tests, since only the register call here
        // needs a signed-in user.
        runBlocking { Amplify.Auth.reset(); Amplify.Auth.signIn("asha@example.com", "Secret@123") }
        vm.handleEvent(RegistrationEvent.InitValues("Webinar"))
        vm.handleEvent(RegistrationEvent.FirstNameChanged("Asha"))
        vm.handleEvent(RegistrationEvent.LastNameChanged("Rao"))
        vm.handleEvent(RegistrationEvent.EmailChanged(EmailPhoneInputValue("asha@example.com", null, ContactType)))
        // A number that fails the phone check shows an error until a valid one replaces it.
        vm.handleEvent(RegistrationEvent.PhoneChanged(EmailPhoneInputValue(CountryData("in", "+91", "India"), ContactType.Phone, "12")))
        assertTrue(rig.settle { vm.uiState.value.phoneError != null })
        vm.handleEvent(RegistrationEvent.PhoneChanged(EmailPhoneInputValue(CountryData("in", "+91", "India"), ContactType.Phone, "9876543210")))
        vm.handleEvent(RegistrationEvent.IndustryChanged("Banking"))
        vm.handleEvent(RegistrationEvent.OrganisationChanged("Acme"))
        vm.handleEvent(RegistrationEvent.JobTitleChanged("Analyst"))
        // "Pune" passes only once the served city list is in.
        assertTrue(rig.settle { vm.handleEvent(RegistrationEvent.CityChanged(rig.context, "Pune", validate = true)); vm.uiState.value.cityError == null })
        assertTrue(rig.settle { vm.uiState.value.isButtonEnabled })

        var joinUrl: String? = null
        // The callback receives the reply, and joinUrl stays null until it arrives, which is what
        // the wait below watches.
        vm.handleEvent(RegistrationEvent.RegisterWebinar("slug-1", "WEBINA-1", "Money talks", "ZOOMAC-1", "EE", "P-1") { reply, _ -> joinUrl = reply?.joinURL })
        assertTrue(rig.settle { joinUrl != null })
        // The join URL ends with the webinar id passed in.
        assertTrue(joinUrl!!.endsWith("join/WEBINA-1"))
        val sent = StubBackend.written("registrations").single()
        // Vertical EE is expected to be posted as the campaign ee_webinar next to the form's name,
        // city and organisation and the Zoom account id.
        assertEquals(listOf("Asha", "Pune", "Acme", "ZOOMAC-1", "ee_webinar"), listOf("firstName", "city", "organisation", "zoomAccountId", "utm_campaign").map { sent[it].asString })
    }

    @Test
    fun aMalformedEmailShowsItsErrorUntilMended() {
        vm.handleEvent(RegistrationEvent.EmailChanged(EmailPhoneInputValue("asha@", null, ContactType)))
        assertTrue(rig.settle { vm.uiState.value.emailError == "Please enter a valid Email ID" })
        vm.handleEvent(RegistrationEvent.EmailChanged(EmailPhoneInputValue("asha@example.com", null, ContactType)))
        assertTrue(rig.settle { vm.uiState.value.emailError == null })
    }

    @Test
    fun aLengthCappedFieldTakesTextUpToItsLength() {
        val taken = mutableListOf<String>()
        // ItemHandler(3) forwards text only while its length is at most 3: "abc" (3) gets through
        // and "abcd" (4) does not.
        val handler = ItemHandler(3) { taken += it }
        handler("abc"); handler("abcd")
        assertEquals(listOf("abc"), taken)
    }
}
