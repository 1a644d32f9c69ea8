package app.coursedetail2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import app.ui.EnrollmentParams
import app.ui.form.FieldState
import android.app.DatePickerDialog

// The enrol-now screen's names (CourseScreens.kt, enroll_now_screen) joined to what the tree holds.

/** The enrol form's view model: the graph's id 23 (course.CourseEnrolViewModel) is AddressViewModel. */
typealias EnrollNowViewModel = AddressViewModel

/** The submit button is enabled by the same rule the view model keeps in isButtonEnabled. */
val EnrollNowUIState.isFormValid: Boolean get() = isButtonEnabled

/** The form body is EnrollmentFormContent, drawn in the screen's ConstraintLayout. */
@Composable
fun ConstraintLayoutScope.EnrollFormContent(
    viewModel: AddressViewModel,
    context: Context,
    firstFieldState: FieldState,
    secondFieldState: FieldState,
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    navController: NavController?,
    datePickerDialog: DatePickerDialog,
) {
    val refreshTrigger = remember { mutableStateOf(Unit) }
    EnrollmentFormContent(
        refreshTrigger, this, {}, viewModel, context, firstFieldState, secondFieldState,
        focusManager, focusRequester, navController!!, datePickerDialog,
    )
}

/**
 * On entry: hands the route's program number, course type and query params to the view model and
 * asks for the stored profile, through the first commit's entry lambda (EnterFullscreenLambda).
 */
class LoadEnrollFormEffect(
    private val context: Context,
    private val viewModel: AddressViewModel,
    private val programNo: String?,
    private val courseType: String?,
    private val queryParams: String?,
    private val navController: NavController,
) {
    suspend operator fun invoke() {
        // Back from a verify route with a right code: the value is kept verified and the flags are read
        // again (the entry lambda loads the form once, so it doesn't read them on a return).
        val handle = navController.currentBackStackEntry?.savedStateHandle
        if (handle?.get<Boolean>("isVerified") == true) {
            viewModel.keepVerified(context, handle.get<String>("secondary"))
            viewModel.loadVerification()
        }
        kotlinx.coroutines.coroutineScope {
            EnterFullscreenLambda(context, viewModel, programNo.orEmpty(), courseType.orEmpty(), queryParams.orEmpty(), navController)(this)
        }
    }
}

/**
 * The screen's navigation events: the enrol form's view model emits none (submitting navigates
 * through SubmitEnrollmentAction), so there is nothing to collect.
 */
class NavigationEventsEffect(
    private val navController: NavController,
    private val viewModel: AddressViewModel,
) {
    suspend operator fun invoke() = Unit
}

/**
 * The submit button (CourseScreens' PriceContentWithSave) is LoginOutcome's enrol kind: it clears
 * focus and sends ContinueClicked with the route's course values, whose result (ActionResultHandler)
 * opens the success screen or shows the failure in the route's snackbar.
 */
fun SubmitEnrollmentAction(
    focusManager: FocusManager,
    viewModel: AddressViewModel,
    context: Context,
    courseBrand: String?,
    courseName: String?,
    expectedSalary: String?,
    courseDuration: String?,
    category: String?,
    courseStart: String?,
    coursePrice: String?,
    onSnackBar: EnrollmentParams?,
    navController: NavController?,
): () -> Unit {
    val outcome = LoginOutcome(focusManager, viewModel, context, courseBrand, courseName, expectedSalary, courseDuration, category, courseStart, coursePrice, onSnackBar as app.ui.DispatchLambda?, navController, 2)
    return { outcome.invoke() }
}
