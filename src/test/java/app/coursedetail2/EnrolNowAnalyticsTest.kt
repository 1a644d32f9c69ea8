/*
 * Checks the lead event sent when the enrol form is submitted. The test fills name, phone and city
 * through the form view model's handleAction. It runs ProfileSyncRunnerAlt with the course's
 * fields inside runBlocking, then reads the last form_submission_v1 custom event from
 * SFMCSdk.trackedEvents.
 */
package app.coursedetail2

import android.app.Application
import app.assessment.P8Rig
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.CourseUseCase
import app.enrollment.CurrentUserUseCase
import app.enrollment.EnrolmentUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.helpers2.AddressDataSource
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The enrol form's submission events (ProfileSyncRunnerAlt, EnrolNowTracker) from the form's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnrolNowAnalyticsTest {
    @Test
    fun leadEventCarriesTheFormsCityAndDialledNumber() {
        P8Rig.reset()
        val users = P8Rig.users()
        val vm = course.CourseEnrolViewModel(
            CurrentUserUseCase(users, 2), AuthRequests, UserFlowProvider(users, 0), AddressDataSource(23),
            CourseUseCase(P8Rig.courses()), UserFlowProvider(users, 1), DelegatingHolder(Any()), TaggedDelegate(8),
            AuthRequests, UserFlowProvider2(users), EnrolmentUseCase(users), users, P8Rig.analytics(),
        )
        // Fields go through handleAction the way the form sends them; the city action also carries
        // a context.
        vm.handleAction(FullNameChanged("Asha Rao"))
        vm.handleAction(PhoneChanged(EmailPhoneInputValue("9800000001", CountryData("in", "+91", "India"), ContactType.PHONE)))
        vm.handleAction(CityChanged2(P8Rig.context, "Pune"))

        runBlocking {
            ProfileSyncRunnerAlt(vm, "Data Science", "https%3A%2F%2Fcourses.example%2Fds", "1000", "INR", "B1", "6 months", "Online", "2026-01-01").run()
        }

        // last picks the most recent matching event, so earlier events in the list do not affect
        // the check.
        val lead = SFMCSdk.trackedEvents.filterIsInstance<EventManager.CustomEvent>().last { it.name == "form_submission_v1" }
        // The number is CountryData's dial code prepended to the typed digits, with no separator.
        assertEquals("+919800000001", lead.attributes["number"])
        assertEquals("Pune", lead.attributes["city"])
        assertEquals("Asha Rao", lead.attributes["name"])
    }
}
