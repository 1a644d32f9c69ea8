package app.ui

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.coursedetail2.CheckoutViewModel
import com.dorreren.usermanagement.R

// The enquiry form's (app/coursedetail2/RegistrationScreen.kt) pieces, written from its calls.

/**
 * The enquiry form's city field and its suggestion menu: ExposedDropdownContent, mode 3 (the
 * checkout form's view model).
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
    ExposedDropdownContent({ onExpandedChange(it as Boolean) }, focusRequester, expanded, viewModel, focusManager, context, 3)(this, currentComposer, 0)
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
