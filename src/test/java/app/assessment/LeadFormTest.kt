/*
 * Exercises CounsellingViewModel's lead form: each test builds the view model over freshly reset
 * repositories, sends form events, and polls until background work lands. It then reads either the
 * view model's state or what the backend recorded. LoadDataEvent fills the choice lists, and the
 * change events pick values from those lists by index, so the lists must finish loading before any
 * pick. An assessment enrolment reports back through a callback with a success flag and a code. A
 * counselling request is checked through the opportunity and booking records the backend wrote.
 */
package app.assessment

import android.app.Application
import api.UserApi
import app.delegate2.DelegatingHolder
import app.enrollment.CounsellingUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.UserSettingsUseCase
import app.helpers2.AddressDataSource
import app.helpers2.ApiService
import app.helpers2.ConstraintLinker
import backend.AppServices
import backend.StubBackend
import com.dorreren.core.local.db.AppDatabase
import com.google.android.libraries.places.api.net.PlacesClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import user.session.SessionKeys
import user.session.dataStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import remote.AuthRepositoryImpl

/** The lead form (graph id 39): its lists, its rules, and enrolling in an assessment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeadFormTest {
    /**
     * Calls reset() before building anything so every test starts with a running, cleared backend
     * and a signed-in user with a stored user id.
     */
    private fun viewModel(): CounsellingViewModel {
        P8Rig.reset()
        val users = P8Rig.users()
        val context = P8Rig.context
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val api = ApiService(P8Rig.assessments(), users)
        val auth = AuthRepositoryImpl(context, AppServices.service(context, UserApi::class.java), db.wishlistDao(), db.webinarDao())
        return CounsellingViewModel(
            UserFlowProvider(users, 0), UserSettingsUseCase(users), api, ConstraintLinker(auth, api),
            AddressDataSource(P8Rig.counselling(), users), CounsellingUseCase(P8Rig.counselling()), AddressDataSource(23),
            DelegatingHolder(PlacesClient.Offline), UserSettingsUseCase(users), UserFlowProvider(users, 2),
            UserFlowProvider2(users), users, P8Rig.analytics(),
        )
    }

    @Test
    fun enrolsInTheAssessmentWithTheFormsAnswers() {
        val vm = viewModel()
        vm.onEvent(LoadDataEvent)
        // All four lists are awaited because the events below index into them; the picks at index
        // 2 and 3 need at least three and four entries.
        P8Rig.await { vm.skillItems.isNotEmpty() && vm.certificateItems.isNotEmpty() && vm.experienceItems.isNotEmpty() && vm.educationItems.isNotEmpty() }
        // Index 2 of this list is the band that reaches the backend as ssc_perc, checked below as
        // 60-75%.
        assertEquals("Below 50%", vm.skillItems.first().name)
        vm.onEvent(TenthPercentageChanged(vm.skillItems[2].value))
        vm.onEvent(TwelfthPercentageChanged(vm.educationItems[3].value))
        vm.onEvent(QualificationChanged(vm.certificateItems.first().value))
        vm.onEvent(WorkExperienceChanged(vm.experienceItems.first().value))
        // The date of birth is typed as day, month, year with no separators: 05032001 is 5 March
        // 2001, sent later as 2001-03-05.
        vm.onEvent(DobChanged("05032001"))
        var answer: Pair<Boolean, Int?>? = null
        // The callback stores the success flag and the code as one pair so the test can poll for a
        // non-null answer; a successful enrolment gives true and 200.
        vm.onEvent(EnrollAssessment("Career Aptitude Assessment 2", "assessment-2", "course-7", "quiz-9", "P-100", { ok: Boolean, code: Int? -> answer = ok to code }))
        P8Rig.await { answer != null }
        assertEquals(true to 200, answer)
        // single() fails unless exactly one enrolment was written, so a doubled submit would also
        // fail here.
        val sent = StubBackend.written("assessmentEnrolments").single()
        assertEquals("60-75%", sent.get("ssc_perc").asString)
        assertEquals("course-7", sent.get("courseId").asString)
        assertEquals("P-100", sent.get("product_no").asString)
        // The profile update sends the date of birth at midnight, as the stored users hold it.
        fun dob() = StubBackend.user("guid-asha")?.getAsJsonObject("user")?.get("dob")?.asString
        // The profile update lands after the callback has answered, so it gets its own poll.
        P8Rig.await { dob()?.startsWith("2001") == true }
        assertEquals("2001-03-05T00:00:00.000Z", dob())
    }

    @Test
    fun asksForACounsellingSessionWithTheForm() {
        val vm = viewModel()
        // The query string is split into fields: its utm_campaign value, lead, shows up as its own
        // field in the opportunity below.
        vm.onEvent(SetQueryParams("utm_source=app&utm_campaign=lead"))
        vm.onEvent(WorkExperienceChanged("0-1 years"))
        // The form hands the view model its CounsellingCallback; the reply books the slot (bookSession).
        vm.onEvent(EnrollCounselling("CP-1", "career-counselling", "ev-1", "Career counselling", null, null, 1_700_000_000_000, null, false,
            CounsellingCallback({ it }, androidx.navigation.NavHostController(), P8Rig.context, vm)))
        // Waits on the booking, which is made from the reply after the opportunity is written, so
        // the opportunity is already there when the poll ends.
        P8Rig.await { StubBackend.written("bookings").isNotEmpty() }
        val sent = StubBackend.written("opportunities").single()
        assertEquals("CP-1", sent.get("product_no").asString)
        assertEquals("career-counselling", sent.get("slug").asString)
        assertEquals("0-1 years", sent.get("workEx").asString)
        assertEquals("lead", sent.get("utm_campaign").asString)
    }

    @Test
    fun anImpossibleDateOfBirthKeepsSubmitOff() {
        val vm = viewModel()
        // 31022001 is 31 February 2001, a date that does not exist, so dobError is set and submit
        // stays off; 28022001 is a real date and clears the error.
        vm.onEvent(DobChanged("31022001"))
        P8Rig.await { vm.uiStateFlow.value.dobError != null }
        assertNotNull(vm.uiStateFlow.value.dobError)
        assertFalse(vm.uiStateFlow.value.isButtonEnabled)
        vm.onEvent(DobChanged("28022001"))
        P8Rig.await { vm.uiStateFlow.value.dobError == null }
        assertEquals(null, vm.uiStateFlow.value.dobError)
    }

    @Test
    fun theFieldCallbacksFillTheFormAndTurnSubmitOn() {
        val vm = viewModel()
        runBlocking {
            // Seeds a saved city and a stored full name so that, after LoadDataEvent, the city
            // list and the state's name are filled; both are awaited below.
            P8Rig.users().saveUser(PlatformFormUIState(city = "Pune"))
            P8Rig.context.dataStore.edit { it[SessionKeys.fullNameKey] = "Asha Rao" }
        }
        vm.onEvent(LoadDataEvent)
        P8Rig.await {
            vm.skillItems.isNotEmpty() && vm.educationItems.isNotEmpty() && vm.certificateItems.isNotEmpty() &&
                vm.experienceItems.isNotEmpty() && vm.cityItems.isNotEmpty() && vm.uiStateFlow.value.name.isNotEmpty()
        }
        // Picks the city only once the city list has loaded.
        vm.onEvent(CityChanged(P8Rig.context, "Pune"))
        runBlocking {
            // Each lambda wraps the view model and sets one form field; the assertions show
            // UpdateHomeSubtitle setting tenth, UpdateHomeFooter setting userName and
            // UpdateHomeTitle setting guid.
            StringFieldUpdateLambda(vm)(vm.certificateItems.first().value)
            SecondStringFieldUpdateLambda(vm)(vm.experienceItems.first().value)
            UpdateHomeSubtitle(vm)(vm.skillItems[2].value)
            UpdateHomeDescription(vm)(vm.educationItems[3].value)
            UpdateHomeFooter(vm)("asha")
            UpdateHomeTitle(vm)("guid-1")
        }
        // The state string is the assertion message, so if submit stays off the failure shows
        // which field is still empty.
        runBlocking { SetQuizIdLambda(vm)("quiz-9") }
        val state = vm.uiStateFlow.value
        assertEquals("60-75%", state.tenth)
        assertEquals("guid-1", state.guid)
        assertEquals("asha", state.userName)
        assertEquals("quiz-9", state.quizId)
        assertTrue(state.toString(), state.isButtonEnabled)
    }
}
