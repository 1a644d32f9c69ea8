/*
 * Renders an editable city field anchored to an exposed dropdown that lists city suggestions from
 * RegistrationViewModel. Typing, the clear button and picking a suggestion all send an UpdateCity
 * event through handleEvent. As a result, the view model's uiState decides the field's value,
 * error and read-only flag. Whether the menu is open is not stored here. The caller passes it in
 * as isVisible and learns of changes through onVisibilityChange, which focus, typing, dismissal
 * and selection all call.
 */
package app.webinar.ui

import android.content.Context
import android.support.v4.media.session.AppTextField
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dorreren.usermanagement.R

/**
 * Must be called inside an ExposedDropdownMenuBox, because it relies on that scope for menuAnchor,
 * exposedDropdownSize and ExposedDropdownMenu.
 */
@Composable
fun ExposedDropdownMenuBoxScope.CityDropdownContent(
    onVisibilityChange: (Boolean) -> Unit,
    focusRequester: FocusRequester,
    isVisible: Boolean,
    viewModel: RegistrationViewModel,
    keyboardOptions: KeyboardOptions,
    focusManager: FocusManager,
    context: Context
) {
    // A focus change on the column reports isFocused to the caller as the new menu visibility, and
    // the requester lets the caller move focus here.
    Column(
        modifier = Modifier
            .onFocusChanged { onVisibilityChange(it.isFocused) }
            .focusRequester(focusRequester)
    ) {
        // Each property reads uiState through collectAsState, so any state change recomposes the
        // field with the current city, error and read-only flag; every keystroke also asks the
        // caller to show the menu again.
        AppTextField(
            value = viewModel.uiState.collectAsState().value.city,
            modifier = Modifier
                .menuAnchor(MenuAnchorType.PrimaryEditable)
                .fillMaxWidth(),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            // The clear button is only offered once a city has been entered
            trailingIcon = if (viewModel.uiState.collectAsState().value.city.isNotBlank()) {
                {
                    // Clearing sends an empty city to the view model rather than editing the field
                    // here, so the view model's handling of UpdateCity decides the new value and
                    // error.
                    IconButton(onClick = { viewModel.handleEvent(UpdateCity("", context)) }) {
                        Icon(Icons.Filled.Clear, contentDescription = null)
                    }
                }
            } else {
                null
            },
            hint = stringResource(R.string.your_location_here),
            isError = viewModel.uiState.collectAsState().value.cityError != null,
            errorMessage = viewModel.uiState.collectAsState().value.cityError ?: "",
            readOnly = viewModel.uiState.collectAsState().value.isCityReadOnly,
            onValueChange = { city ->
                viewModel.handleEvent(UpdateCity(city, context))
                onVisibilityChange(true)
            },
            leadingIcon = {
                Icon(Icons.Outlined.LocationOn, contentDescription = null)
            },
            keyboardOptions = keyboardOptions,
            singleLine = true,
            testTag = "txtCity"
        )
        // The menu opens only while the caller passes isVisible as true, a dismiss request reports
        // false, and exposedDropdownSize(true) sizes the menu to match the anchored field.
        ExposedDropdownMenu(
            expanded = isVisible,
            onDismissRequest = { onVisibilityChange(false) },
            modifier = Modifier
                .exposedDropdownSize(true)
                .background(Color.White)
        ) {
            // Suggestions are read from cityListState's current value and only their names are
            // shown; choosing one stores it as the city, clears focus and reports the menu as
            // hidden.
            viewModel.cityListState.value.map { it.name }.forEach { suggestion ->
                DropdownMenuItem(
                    text = { Text(suggestion) },
                    onClick = {
                        viewModel.handleEvent(UpdateCity(suggestion, context))
                        focusManager.clearFocus()
                        onVisibilityChange(false)
                    }
                )
            }
        }
    }
}
