/*
 * Builds course.CourseEnrolViewModel in setUp from P8Rig's users, courses and analytics after
 * P8Rig.reset, then drives it through handleAction and onEvent. Helpers write the verification
 * flags into the session DataStore, fill name, email and phone with an Indian CountryData, and
 * pick marks once they load. Tests wait on the state flows with P8Rig.await before asserting. The
 * enrol test also builds a NavHostController so the ContinueClicked result can move to the success
 * route, and it reads the enrolment recorded in StubBackend.writes.
 */
package app.coursedetail2

import android.app.Application
import androidx.datastore.preferences.core.edit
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
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.savedstate.read
import backend.StubBackend
import counselling.ActionResultHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.session.SessionKeys
import user.session.dataStore

/** The enrol form's view model, built as the graph builds id 23 (course.CourseEnrolViewModel), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressViewModelTest {
    private val context = P8Rig.context
    private lateinit var vm: course.CourseEnrolViewModel
    /**
     * The same code, dial prefix and name are used for both the email input and the phone input.
     */
    private val india = CountryData("in", "+91", "India")

    /**
     * Both flags are written in one DataStore edit, and the call blocks until it completes. The
     * tests call this before any form action, so the flags are stored first.
     */
    private fun verified(email: Boolean, phone: Boolean) = runBlocking {
        context.dataStore.edit { it[SessionKeys.emailVerifiedKey] = email; it[SessionKeys.phoneVerifiedKey] = phone }
    }

    @Before
    fun setUp() {
        P8Rig.reset()
        val courses = P8Rig.courses()
        val users = P8Rig.users()
        // Several types appear twice: UserFlowProvider with 0 and with 1, and AuthRequests in two
        // slots. Swapping two arguments of the same type would still compile but would hand the
        // view model different instances.
        vm = course.CourseEnrolViewModel(
            CurrentUserUseCase(users, 2), AuthRequests, UserFlowProvider(users, 0), AddressDataSource(23),
            CourseUseCase(courses), UserFlowProvider(users, 1), DelegatingHolder(Any()), TaggedDelegate(8),
            AuthRequests, UserFlowProvider2(users), EnrolmentUseCase(users), users, P8Rig.analytics(),
        )
    }

    private fun fillForm(email: String) {
        // SetProgramDetails runs before the contact fields and sets the programme number, type and
        // tag. The enrol test later expects that tag, utm=app, in the posted userTags.
        vm.handleAction(SetProgramDetails("EC-102", "EC", "utm=app"))
        vm.handleAction(FullNameChanged("Asha Rao"))
        vm.handleAction(EmailChanged(EmailPhoneInputValue(email, india, ContactType.EMAIL)))
        vm.handleAction(PhoneChanged(EmailPhoneInputValue("9800000001", india, ContactType.PHONE)))
    }

    /** The academic profile: the marks choices load with the programme, and a pick fills the form. */
    private fun pickMarks() {
        // The clicks are only made once graduationMarks has items, so the helper waits for that
        // list before picking indices 2, 3 and 1.
        P8Rig.await { vm.graduationMarks.value.isNotEmpty() }
        // Index 2 is the third choice. In the list Below 50%, 50-60%, 60-75%, Above 75% that is
        // 60-75%, which the enrol test reads back as tenth.
        AcademicItemClickHandler(vm).invoke(2)
        SecondaryAcademicItemClickHandler(vm).invoke(3)
        TertiaryAcademicItemClickHandler(vm).invoke(1)
    }

    @Test
    fun verifiedLearnerEnrolsAndTheEnrolmentIsPosted() {
        verified(email = true, phone = true)
        fillForm("asha.rao@example.com")
        pickMarks()
        // await polls until the button is enabled. Asserting at once could run before the view
        // model has applied the actions above.
        P8Rig.await { vm.uiState.value.isButtonEnabled }
        assertTrue(vm.uiState.value.isButtonEnabled)
        assertEquals("60-75%", vm.uiState.value.tenth)

        // The enrol button's event (LoginOutcome): its result opens the success screen.
        val nav = NavHostController().apply {
            setViewModelStore(androidx.lifecycle.ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "enroll_now_screen") {
                composable("enroll_now_screen") {}
                // The success route takes five query arguments. The test reads only popBackValue
                // and expects it to be isVerified after the enrol result.
                composable("reg_success_screen?normalText={normalText}&subText={subText}&highlightedText={highlightedText}&popBackValue={popBackValue}&manualClose={manualClose}") {}
            }
        }
        // ActionResultHandler gets the same nav controller and view model, so its navigation is
        // what the await below watches.
        vm.handleAction(ContinueClicked(context, "Partner", "Data Science", null, "6 Months", "Data", "01-01-2026", "25000", ActionResultHandler(null, nav, context, vm, 2)))
        P8Rig.await { nav.currentDestination?.route?.startsWith("reg_success_screen") == true }
        assertEquals("isVerified", nav.currentBackStackEntry!!.arguments!!.read { getStringOrNull("popBackValue") })
        // single() throws unless exactly one enrolment was recorded, so a missing or a second post
        // fails the test. Each posted field is read by key with asString.
        val posted = StubBackend.writes["enrolments"]!!.single()
        assertEquals("Asha Rao", posted["name"].asString)
        assertEquals("EC-102", posted["programno"].asString)
        assertEquals("utm=app", posted["userTags"].asString)
    }

    @Test
    fun academicMarksLoadFromTheWidget() {
        vm.handleAction(SetProgramDetails("EC-102", "EC", null))
        P8Rig.await { vm.tenthMarks.value.isNotEmpty() }
        // The expected order fixes what each click index picks. Index 0 is Below 50%, and index 3
        // is Above 75%.
        assertEquals(listOf("Below 50%", "50-60%", "60-75%", "Above 75%"), vm.tenthMarks.value.map { it.value })
        assertEquals(4, vm.twelfthMarks.value.size)
        // Index 0 on the tertiary handler lands in graduation, so tertiary picks fill the
        // graduation field.
        TertiaryAcademicItemClickHandler(vm).invoke(0)
        assertEquals("Below 50%", vm.uiState.value.graduation)
    }

    @Test
    fun unverifiedPhoneKeepsEnrolOff() {
        verified(email = true, phone = false)
        fillForm("asha.rao@example.com")
        pickMarks()
        // The test waits on isEmailVerified rather than the button, because the button is expected
        // to stay off. The false phone flag written above is the one condition set against
        // enrolling.
        P8Rig.await { vm.uiState.value.isEmailVerified }
        assertTrue(vm.uiState.value.isEmailVerified)
        assertFalse(vm.uiState.value.isPhoneVerified)
        assertFalse(vm.uiState.value.isButtonEnabled)
    }

    @Test
    fun invalidEmailShowsItsErrorAndKeepsEnrolOff() {
        verified(email = true, phone = true)
        fillForm("not-an-email")
        // The email error appears in state only after the action is handled, so it is awaited
        // before being checked.
        P8Rig.await { vm.uiState.value.emailError != null }
        assertNotNull(vm.uiState.value.emailError)
        assertFalse(vm.uiState.value.isButtonEnabled)
    }

    @Test
    fun nameWithoutLettersShowsTheNameError() {
        vm.handleAction(FullNameChanged("1234"))
        P8Rig.await { vm.uiState.value.fullNameError != null }
        assertNotNull(vm.uiState.value.fullNameError)
        // Input made only of digits is kept as typed while fullNameError is set, so the field
        // shows the user's text next to the error.
        assertEquals("1234", vm.uiState.value.fullName)
    }

    /** The form's programme (banner, dates, fee rules) loads with the route's details; the terms box gates Enrol. */
    @Test
    fun programmeLoadsAndUncheckingTheTermsTurnsEnrolOff() {
        verified(email = true, phone = true)
        fillForm("asha.rao@example.com")
        pickMarks()
        // The test waits for both the loaded programme and an enabled button. That way, a button
        // that is off after unchecking was turned off by the terms box and was not off all along.
        P8Rig.await { vm.getStateFlow().value != null && vm.uiState.value.isButtonEnabled }
        assertEquals("2027-01-11", vm.getStateFlow().value!!.data.items.programs[0].startDate)
        // Unchecking goes through onEvent, unlike the other actions. The button is read straight
        // after without awaiting, so this change is expected to take effect at once.
        vm.onEvent(AddressEvent.SetIsChecked(false))
        assertFalse(vm.uiState.value.isButtonEnabled)
    }

    /** The entry's profile load (GetUserRemoteProfile -> LoadAndBindAction -> DataLoadCollector -> UserDetailUpdater) fills the form from v1/user. */
    @Test
    fun storedProfileFillsTheForm() {
        // The test makes no navigation checks, so the callback gets a NavHostController with no
        // graph.
        val callback = PaymentUrlCallback(androidx.navigation.NavHostController(), 0)
        vm.handleAction(GetUserRemoteProfile(context, callback))
        P8Rig.await { vm.pendingCity.value != null && vm.uiState.value.phone.isNotEmpty() }
        val s = vm.uiState.value
        assertEquals(listOf("Asha Rao", "asha@example.com", "9800000001", "Female", "Learner"), listOf(s.fullName, s.email, s.phone, s.gender, s.bio))
        assertEquals("+91", s.countryData.countryPhoneCode)
    }
}
