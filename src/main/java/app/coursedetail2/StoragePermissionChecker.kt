/*
 * Click handler that checks storage access before sending a PermissionRequestAction to the
 * checkout view model. On Android 11 and later access counts as granted. On Android 10 only read
 * permission is checked, and below that both read and write must be granted. With access, it shows
 * loading, clears focus and dispatches the action with the page texts and a
 * JobActionResultHandler. Without access, it asks for both permissions through the launcher.
 */
package app.coursedetail2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.core.content.ContextCompat
import app.jobs.JobActionResultHandler
import app.ui.DispatchLambda

class StoragePermissionChecker(
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val viewModel: CheckoutViewModel,
    private val name: String,
    private val description: String,
    private val imageUrl: String,
    private val message: String,
    private val label: String,
    private val pageTitle: String,
    private val pageSubtitle: String,
    private val callback: ActivityResultLauncher<Array<String>>,
    private val onPrimary: DispatchLambda,
    private val onSecondary: OnSecondaryClick,
    private val onDismiss: AssessmentUiState,
) : () -> Unit {

    override fun invoke() {
        // Storage permissions are only needed below Android 11
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        } else {
            val readGranted =
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val writeGranted =
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            readGranted && writeGranted
        }

        if (hasPermission) {
            // Loading is shown before dispatch, and the same loadingState is handed to
            // JobActionResultHandler along with the three callbacks.
            loadingState.value = true
            focusManager.clearFocus()
            viewModel.useCase(
                PermissionRequestAction(
                    context,
                    name,
                    description,
                    imageUrl,
                    message,
                    label,
                    pageTitle,
                    pageSubtitle,
                    JobActionResultHandler(
                        onPrimary,
                        loadingState,
                        onSecondary,
                        onDismiss,
                        viewModel,
                        6
                    )
                )
            )
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Reached only below Android 11 without access. Read and write are both requested even
            // on Android 10, where only read was checked. The answer goes to the launcher's
            // callback, and this method does not check again.
            callback.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }
}
