package shared

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag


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

/** The city field in its dropdown box (FocusedContent): ExposedDropdownContent, mode 1 (the counselling form's view model). */
typealias DropdownContentLambda = app.ui.ExposedDropdownContent
