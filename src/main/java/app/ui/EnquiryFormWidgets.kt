package app.ui

import android.content.Context
import android.support.v4.media.session.a
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.coursedetail2.CheckoutViewModel
import app.coursedetail2.MessageDialogState
import com.dorreren.usermanagement.R

// The enquiry form's (app/coursedetail2/RegistrationScreen.kt) pieces, written from its calls.

/**
 * The enquiry form's city field and its suggestion menu: typing sends the city to the view model
 * (which checks it against the suggestions and searches again) and opens the menu; a pick sets
 * the city, drops focus and closes the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.SuggestionMenu(
    onExpandedChange: (Boolean) -> Unit,
    focusRequester: FocusRequester,
    expanded: Boolean,
    viewModel: CheckoutViewModel,
    focusManager: FocusManager,
    context: Context,
) {
    val state = viewModel.uiState.collectAsState().value
    a(
        value = state.city,
        onValueChange = { city ->
            viewModel.onIntent(MessageDialogState(city, true, context))
            onExpandedChange(true)
        },
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryEditable)
            .focusRequester(focusRequester)
            .fillMaxWidth(),
        label = stringResource(R.string.label_city),
        leadingIcon = { Icon(Icons.Outlined.LocationOn, contentDescription = null) },
        isError = state.cityError != null,
        errorMessage = state.cityError ?: "",
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        testTag = "txtCity",
    )
    ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = { onExpandedChange(false) },
        modifier = Modifier.background(Color.White),
    ) {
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

/**
 * The forms' terms line beside their checkbox. The terms page it would open is named by no
 * caller, so the line only reads.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TermsAndConditionsLabel(navController: NavController) {
    Text(stringResource(R.string.auth_terms_intro) + " " + stringResource(R.string.auth_terms))
}

/** The enquiry form's top bar: back arrow and the enquire-now title. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun TopBarContent(context: Context, navController: NavController) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.label_enquire_now)) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The verify buttons open the verification routes the enrol form names (verify_phone, verify_email). */
fun navigateToPhoneVerification(navController: NavController) = navController.navigate("verify_phone")
fun navigateToEmailVerification(navController: NavController) = navController.navigate("verify_email")
