/*
 * Draws the education form from JobApplyViewModel's state and reports every edit as an event, so
 * the form keeps no text of its own: a field shows new input only after the view model puts it
 * into EducationFormUIState. The private FormField turns each state value and its error into one
 * outlined field. The year of passing is a tappable text that opens a list dialog through the
 * shared isDialogOpen flag. Saving passes a callback inside SaveEducation that writes the entry
 * for the previous screen and pops back.
 */
package formcontent

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.jobapply.CGPAChanged
import app.jobapply.DegreeChanged
import app.jobapply.EducationFormUIState
import app.jobapply.JobApplyViewModel
import app.jobapply.MarksObtainedChanged
import app.jobapply.PassingYearChanged
import app.jobapply.SaveEducation
import app.jobapply.SchoolChanged
import app.jobapply.SpecializationChanged
import app.jobapply.TotalMarksChanged
import com.dorreren.usermanagement.R
import com.google.gson.Gson

/**
 * The education form's body (AppUtils.FormScreen's scaffold content): one field a value of the
 * view model's EducationFormUIState, each change sent to it as its event, the year of passing picked
 * from [years] in a dialog ([isDialogOpen]), and Save, enabled while the form is valid, which sends
 * SaveEducation: the view model hands the entry back, stored for the screen below, and goes back.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun FormContent(
    paddingValues: PaddingValues,
    viewModel: JobApplyViewModel,
    level: Int?,
    context: Context,
    focusManager: FocusManager,
    isDialogOpen: MutableState<Boolean>,
    navController: NavHostController,
    years: MutableState<List<String>>,
) {
    // The cast throws ClassCastException if uiState holds anything but EducationFormUIState while
    // this screen composes. collectAsState makes each new state redraw the whole form.
    val state = viewModel.uiState.collectAsState().value as EducationFormUIState
    Column(
        modifier = Modifier.padding(paddingValues).padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // onValueChange only sends the event, and the value shown is state.degree. If the view
        // model rejects or reshapes the input, the field shows that result, not the raw keystroke.
        // The same holds for every FormField below.
        FormField(R.string.education_degree, state.degree, state.degreeError, "etDegree") { viewModel.onEvent(DegreeChanged(it)) }
        FormField(R.string.education_school_college, state.schoolCollege, state.schoolCollegeError, "etSchoolCollege") { viewModel.onEvent(SchoolChanged(it)) }
        FormField(R.string.education_specialization, state.specialization, state.specializationError, "etSpecialization") { viewModel.onEvent(SpecializationChanged(it)) }
        // Shows the label while no year is chosen. clickable comes before padding, so a tap on the
        // padded area also opens the dialog.
        Text(
            text = state.yearOfPassing.ifEmpty { stringResource(R.string.education_year_of_passing) },
            modifier = Modifier.fillMaxWidth().testTag("tvYearOfPassing").clickable { isDialogOpen.value = true }.padding(vertical = 12.dp),
        )
        // A year error appears as plain text under the year, and only while yearOfPassingError is
        // non-null.
        state.yearOfPassingError?.let { Text(it) }
        FormField(R.string.education_marks_obtained, state.marksObtained, state.marksObtainedError, "etMarksObtained") { viewModel.onEvent(MarksObtainedChanged(it)) }
        FormField(R.string.education_total_marks, state.totalMarks, state.totalMarksError, "etTotalMarks") { viewModel.onEvent(TotalMarksChanged(it)) }
        FormField(R.string.education_cgpa, state.cgpa, state.cgpaError, "etCgpa") { viewModel.onEvent(CGPAChanged(it)) }
        // The button stays disabled while state.isButtonEnabled is false, so SaveEducation is only
        // sent from a state the view model marks as valid.
        Button(
            onClick = {
                focusManager.clearFocus()
                viewModel.onEvent(SaveEducation { model ->
                    // As NavigationLambda kind 1: the entry as JSON under "educationDetails" for the
                    // screen below (JobFlowCheckLambda reads it back), then back.
                    navController.previousBackStackEntry?.savedStateHandle?.set("educationDetails", Gson().toJson(model))
                    // previousBackStackEntry is read before popBackStack because after the pop it
                    // would point at a different entry. With no previous entry the set is skipped,
                    // but the pop still runs.
                    navController.popBackStack()
                })
            },
            enabled = state.isButtonEnabled,
            modifier = Modifier.fillMaxWidth().testTag("btnSave"),
        ) { Text(stringResource(R.string.save)) }
    }
    if (isDialogOpen.value) {
        AlertDialog(
            onDismissRequest = { isDialogOpen.value = false },
            confirmButton = { TextButton(onClick = { isDialogOpen.value = false }) { Text(stringResource(R.string.save)) } },
            title = { Text(stringResource(R.string.education_year_of_passing)) },
            text = {
                LazyColumn(modifier = Modifier.heightIn(max = 320.dp)) {
                    // reversed() lists years.value backwards, so a list [x, y, z] appears as z, y,
                    // x. The confirm button only closes the dialog; only tapping a year sends
                    // PassingYearChanged.
                    items(years.value.reversed()) { year ->
                        Text(year, modifier = Modifier.fillMaxWidth().clickable {
                            viewModel.onEvent(PassingYearChanged(year))
                            isDialogOpen.value = false
                        }.padding(8.dp))
                    }
                }
            },
        )
    }
}

/**
 * A non-null error both marks the field as in error and shows as its supporting text. With a null
 * error, supportingText is null, so no supporting line is drawn.
 */
@Composable
private fun FormField(label: Int, value: String, error: String?, tag: String, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(stringResource(label)) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        modifier = Modifier.fillMaxWidth().testTag(tag),
    )
}
