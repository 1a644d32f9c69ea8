/*
 * Builds the enrol-now screen in Compose: a top bar, a form body with a dropdown menu and a date
 * picker, and a bottom submit button, all reading an EnrollNowViewModel. CourseDetailScreen2
 * starts two effects on first composition, one loading the form and one following navigation
 * events, and hides the keyboard when it leaves. The isLoading flag in uiState drives both the
 * submit button's spinner and a full-screen overlay that absorbs taps. Each composable gets its
 * view model through hiltViewModel, which returns the same instance within the same owner, so
 * state set in one part is seen by the others.
 */
package app.coursedetail2

import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.DatePickerListener
import app.ui.EnrollTopBarContent
import app.ui.EnrollmentParams
import app.components.PrimaryButton
import app.ui.form.FieldState
import app.ui.modifier.dropShadow
import app.ui.theme.appSpacing
import java.util.Calendar
import java.util.Date
import androidx.compose.runtime.currentComposer
import app.ui.ExposedDropdownContent
import com.dorreren.usermanagement.R

/**
 * Dropdown menu whose open flag is kept locally, while its options come from the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseListData(focusManager: FocusManager?, focusRequester: FocusRequester?) {
    val viewModel: EnrollNowViewModel = hiltViewModel()

    // The open/closed flag survives recomposition through remember, and setExpanded is handed to
    // the menu box as its change callback.
    val (isExpanded, setExpanded) = remember { mutableStateOf(false) }
    // The menu only opens when there is something to show
    val expanded = isExpanded && viewModel.dropdownOptions.value.isNotEmpty()
    val context = LocalContext.current

    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = setExpanded) {
        // Both focusRequester and focusManager must be non-null here, since !! throws otherwise;
        // the content receives a setter that casts its argument to Boolean.
        ExposedDropdownContent({ setExpanded(it as Boolean) }, focusRequester!!, expanded, viewModel, focusManager!!, context, 2)(this, currentComposer, 0)
    }
}

/** The enrol form's city section (EnrollmentFormContent's ConnectionSection) is this city menu. */
@Composable
fun ConnectionSection(focusManager: FocusManager?, dateState: FocusRequester?) = CourseListData(focusManager, dateState)

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CourseDetailScreen2(
    navController: NavController,
    courseId: String?,
    courseName: String?,
    programName: String?,
    batchId: String?,
    amount: String?,
    currency: String?,
    couponCode: String?,
    paymentMode: String?,
    leadSource: String?,
    source: String?,
    enrollmentParams: EnrollmentParams?
) {
    val context = LocalContext.current
    val viewModel: EnrollNowViewModel = hiltViewModel()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Hides the soft keyboard when the screen leaves composition, so it does not stay open over
    // the next screen.
    DisposableEffect(Unit) {
        onDispose { keyboardController?.hide() }
    }
    // Keyed on Unit, so the form load runs once when the screen enters composition, not on each
    // recomposition, and is cancelled if the screen leaves first.
    LaunchedEffect(Unit) {
        LoadEnrollFormEffect(context, viewModel, courseId, courseName, source, navController)()
    }
    LaunchedEffect(Unit) {
        // A separate LaunchedEffect lets navigation events be handled at the same time as the load
        // above rather than after it finishes.
        NavigationEventsEffect(navController, viewModel)()
    }

    // Exposes test tags such as "btnSubmit" as resource ids, so UI Automator-based tests can find
    // them.
    Box(modifier = Modifier.fillMaxSize().semantics { testTagsAsResourceId = true }) {
        Scaffold(
            topBar = { ScaffoldSample(navController) },
            bottomBar = {
                PriceContentWithSave(
                    navController,
                    programName,
                    batchId,
                    amount,
                    currency,
                    couponCode,
                    paymentMode,
                    leadSource,
                    enrollmentParams
                )
            }
        ) {
            ScreenLambdaNavigator(navController)
        }

        // Swallows touches while a request is running
        if (viewModel.uiState.collectAsState().value.isLoading) {
            val interactionSource = remember { MutableInteractionSource() }
            // The overlay is drawn after the Scaffold in the same Box, so it sits on top; its
            // empty onClick consumes taps, and indication = null means they show no ripple.
            Box(
                modifier = Modifier.fillMaxSize().clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {}
                )
            )
        }
    }
}

/**
 * Bottom bar holding a full-width submit button on a white, shadowed strip.
 */
@Composable
fun PriceContentWithSave(
    navController: NavController?,
    programName: String?,
    batchId: String?,
    amount: String?,
    currency: String?,
    couponCode: String?,
    paymentMode: String?,
    leadSource: String?,
    enrollmentParams: EnrollmentParams?
) {
    val context = LocalContext.current
    val viewModel: EnrollNowViewModel = hiltViewModel()
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .dropShadow(2.dp)
            .padding(appSpacing().medium)
    ) {
        val string = context.getString(R.string.label_form_submit)
        // The button shows a spinner while loading and stays disabled until the view model reports
        // the form valid; each flag is read from its own collectAsState call on the same uiState
        // flow.
        val isLoading = viewModel.uiState.collectAsState().value.isLoading
        // onClick is a SubmitEnrollmentAction built from the screen's arguments, created again on
        // each recomposition with the current values.
        PrimaryButton(
            text = string,
            testTag = "btnSubmit",
            fillMaxWidth = true,
            enabled = viewModel.uiState.collectAsState().value.isFormValid,
            isLoading = isLoading,
            onClick = SubmitEnrollmentAction(
                focusManager,
                viewModel,
                context,
                programName,
                batchId,
                amount,
                currency,
                couponCode,
                paymentMode,
                leadSource,
                enrollmentParams,
                navController
            )
        )
    }
}

@Composable
fun ScreenLambdaNavigator(navController: NavController?) {
    val viewModel: EnrollNowViewModel = hiltViewModel()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Same owner as viewModel above, so hiltViewModel returns the same instance, and the date
    // listener gets that shared view model.
    val dialogViewModel: EnrollNowViewModel = hiltViewModel()
    val dialogContext = LocalContext.current
    // year, month and day are read before calendar.time is set. Calendar.MONTH is zero-based, for
    // example 2 for March, which is also what DatePickerDialog expects.
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    calendar.time = Date()
    val dialog = DatePickerDialog(dialogContext, DatePickerListener(dialogViewModel, 4), year, month, day)
    // Dates in the future cannot be picked
    dialog.datePicker.maxDate = System.currentTimeMillis()
    // remember keeps the dialog from the first composition, so its starting date and maxDate are
    // those of when the screen first appeared; dialogs built on later recompositions are not used.
    val datePickerDialog = remember { dialog }

    // The field states and the focus requester are remembered so they survive recomposition before
    // being passed to the form content.
    val firstFieldState = remember { FieldState() }
    val secondFieldState = remember { FieldState() }
    val focusRequester = remember { FocusRequester() }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        EnrollFormContent(
            viewModel,
            context,
            firstFieldState,
            secondFieldState,
            focusManager,
            focusRequester,
            navController,
            datePickerDialog
        )
    }
}

/**
 * Top bar on a white surface with 8dp shadow elevation, with its content drawn by
 * EnrollTopBarContent.
 */
@Composable
fun ScaffoldSample(navController: NavController?) {
    val viewModel: EnrollNowViewModel = hiltViewModel()

    Surface(color = Color.White, shadowElevation = 8.dp) {
        EnrollTopBarContent(viewModel, navController)
    }
}
