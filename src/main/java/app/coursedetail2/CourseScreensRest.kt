package app.coursedetail2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.ExposedDropdownContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseListData(focusManager: FocusManager?, focusRequester: FocusRequester?) {
    // hiltViewModel() returns the same instance for the same ViewModelStoreOwner, so the
    // composables in this file share one EnrollNowViewModel.
    val viewModel: EnrollNowViewModel = hiltViewModel()

    // Remembered so the open or closed flag survives recomposition. The setter goes to both the
    // box and the content so either can open or close the menu.
    val (isExpanded, setExpanded) = remember { mutableStateOf(false) }
    // The menu only opens when there is something to show
    val expanded = isExpanded && viewModel.dropdownOptions.value.isNotEmpty()
    val context = LocalContext.current

    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = setExpanded) {
        ExposedDropdownContent({ setExpanded(it as Boolean) }, focusRequester!!, expanded, viewModel, focusManager!!, context, 2)(this, currentComposer, 0)
    }
}

/** The enrol form's city section (EnrollmentFormContent's ConnectionSection) is this city menu. */
@Composable
fun ConnectionSection(focusManager: FocusManager?, dateState: FocusRequester?) = CourseListData(focusManager, dateState)
