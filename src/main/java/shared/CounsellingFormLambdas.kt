package shared

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag

import app.assessment.CityChanged
import app.assessment.CounsellingViewModel
import app.enrollment.CourseItemState

// The platform form's (app/assessment/CounsellingScreens.kt) composable lambdas, in the compiled form
// its calls build them: (Composer, changed) bodies and callbacks. The trailing Int each takes is
// R8's lambda-class index and is not read.

@Suppress("UNCHECKED_CAST")
private fun render(composer: Composer, content: @androidx.compose.runtime.Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)

/** The date of birth field's leading icon. */
class ContextIconLambda(private val context: Context, private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) {
        Icon(Icons.Outlined.DateRange, contentDescription = null)
    }
}

/** The date of birth field's trailing button: opens the date picker. */
class DialogIconLambda(private val dialog: DatePickerDialog, private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) {
        IconButton(onClick = { dialog.show() }, modifier = Modifier.testTag("btnDobPicker")) {
            Icon(Icons.Outlined.DateRange, contentDescription = "Pick date")
        }
    }
}

/** The date field's Next action: focus moves to the city field. */
class FocusRequesterLambda(private val focusRequester: FocusRequester, private val index: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) { focusRequester.requestFocus() }
}

/**
 * The city field in its dropdown box (FocusedContent): typing sends CityChanged and opens the
 * suggestions (viewModel.menuItems); picking one sets the city, closes the menu and clears focus.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownContentLambda(
    private val onExpandedChange: (Boolean) -> Unit,
    private val focusRequester: FocusRequester,
    private val showMenu: Boolean,
    private val viewModel: CounsellingViewModel,
    private val focusManager: FocusManager,
    private val context: Context,
    private val index: Int,
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) = render(composer) {
        with(scope) {
            val state = viewModel.uiState.collectAsState().value
            Column {
                android.support.v4.media.session.b_2.a(
                    value = state.city,
                    onValueChange = {
                        viewModel.onEvent(CityChanged(context, it))
                        onExpandedChange(it.isNotEmpty())
                    },
                    modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryEditable).focusRequester(focusRequester),
                    label = "City",
                    isError = state.cityError != null,
                    errorMessage = state.cityError ?: "",
                    testTag = "txtCity",
                )
                ExposedDropdownMenu(expanded = showMenu, onDismissRequest = { onExpandedChange(false) }) {
                    viewModel.menuItems.value.forEach { item: CourseItemState ->
                        DropdownMenuItem(
                            text = { Text(item.name) },
                            onClick = {
                                viewModel.onEvent(CityChanged(context, item.name))
                                onExpandedChange(false)
                                focusManager.clearFocus()
                            },
                            contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                        )
                    }
                }
            }
        }
    }
}
