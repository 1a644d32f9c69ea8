package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dorreren.usermanagement.R

/**
 * The build-profile screen's help: what the profile is for, closed by its button or a tap outside
 * (showDialog back to false). No help destination or dialog result exists in the tree, so
 * navController and onDialogResult are taken as the caller passes them and not used.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HelpDialog(navController: NavController, onDialogResult: (String) -> Unit, showDialog: MutableState<Boolean>) {
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        title = { Text(stringResource(R.string.build_profile_help_title)) },
        text = { Text(stringResource(R.string.build_profile_help_text)) },
        confirmButton = {
            TextButton(onClick = { showDialog.value = false }, modifier = Modifier.testTag("btnHelpOk")) {
                Text(stringResource(R.string.build_profile_help_ok))
            }
        },
    )
}
