package app.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import app.assessment.EducationViewModel
import app.coursedetail2.AddressViewModel
import app.coursedetail2.MessageDialogState
import app.forms.ResidenceViewModel
import app.coursedetail2.CityChanged2

// The city field's callbacks and slots (ExposedDropdownContent), written from its calls. The tag
// names the mode each instance is made for; each one acts on the view model it is given (the enrol
// form's AddressViewModel, the counselling and the checkout forms'; mode 0's CityChangeHandler acts on
// the profile form's).

/** Mode 0's view model and state: the profile form's (it takes CityChanged with a validate flag). */
typealias CityViewModel = AddressFormViewModel
typealias CityUiState = ViewProfileUIState

/** Mode 0's leading icon: the same location icon as the enrol form's city field. */
typealias CityFieldDefaults = app.forms.AddressFieldDefaults

/** Mode 0's typing: the city goes to the profile form, checked, and the menu opens. */
class CityChangeHandler(val viewModel: CityViewModel, val context: Context, val onExpandedChange: (Any?) -> Unit) :
    (String) -> Unit {
    override fun invoke(city: String) {
        viewModel.onEvent(CityChanged(context, city, true))
        onExpandedChange(true)
    }
}

/** The field's focus change: losing focus closes the menu. */
class FocusChangedCallback(val tag: Int, val onExpandedChange: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (!(state as FocusState).isFocused) onExpandedChange(false)
    }
}

/** The keyboard's done action: drops focus. */
class KeyboardActionCallback(val focusManager: FocusManager, val tag: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = focusManager.clearFocus()
}

/** The menu's dismiss request: closes it. */
class DismissCallback(val tag: Int, val onExpandedChange: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onExpandedChange(false)
}

/** Typing: the city goes to the view model and the menu opens. */
class ValueChangeHandler(val viewModel: Any?, val context: Context, val onExpandedChange: (Any?) -> Unit, val tag: Int) :
    (String) -> Unit {
    override fun invoke(city: String) {
        if (viewModel is AddressViewModel) viewModel.handleAction(CityChanged2(context, city))
        if (viewModel is EducationViewModel) viewModel.onEvent(app.assessment.CityChanged(context, city))
        if (viewModel is ResidenceViewModel) viewModel.onIntent(MessageDialogState(city, true, context))
        onExpandedChange(true)
    }
}

/** The trailing slot while a city is entered: a button that clears it. */
class TrailingIconContent(val viewModel: Any?, val context: Context, val tag: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            IconButton(onClick = {
                if (viewModel is AddressViewModel) viewModel.handleAction(CityChanged2(context, ""))
                if (viewModel is EducationViewModel) viewModel.onEvent(app.assessment.CityChanged(context, ""))
                if (viewModel is ResidenceViewModel) viewModel.onIntent(MessageDialogState("", true, context))
            }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The menu's entries: picking one sets the city, drops focus and closes the menu. */
class CityMenuItems(
    val viewModel: Any?,
    val focusManager: FocusManager,
    val context: Context,
    val onExpandedChange: (Any?) -> Unit,
    val tag: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (viewModel is AddressViewModel) {
                viewModel.dropdownOptions.value.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option.address) },
                        onClick = {
                            viewModel.handleAction(CityChanged2(context, option.address))
                            focusManager.clearFocus()
                            onExpandedChange(false)
                        },
                    )
                }
            }
            if (viewModel is EducationViewModel) {
                viewModel.menuItems.value.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(item.name) },
                        onClick = {
                            viewModel.onEvent(app.assessment.CityChanged(context, item.name))
                            onExpandedChange(false)
                            focusManager.clearFocus()
                        },
                    )
                }
            }
            if (viewModel is ResidenceViewModel) {
                viewModel.suggestions.value.forEach { suggestion ->
                    DropdownMenuItem(
                        text = { Text(suggestion.address) },
                        onClick = {
                            viewModel.onIntent(MessageDialogState(suggestion.address, true, context))
                            focusManager.clearFocus()
                            onExpandedChange(false)
                        },
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
