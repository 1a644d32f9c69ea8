/*
 * Shows the job view model's current loading error as a short info snack bar at the top. When
 * there is no error, nothing is sent.
 */
package app.jobs

import app.ui.DispatchLambda
import app.ui2.ScrollDirection
import androidx.compose.material3.SnackbarDuration
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.R

class ShowErrorSnackBar(
    private val viewModel: JobDetailViewModel,
    private val onMessage: DispatchLambda,
) {
    operator fun invoke() {
        viewModel.uiState.value.jobLoadingError?.let { errorMessage ->
            onMessage(
                SnackBarData(
                    errorMessage,
                    ScrollDirection.TOP,
                    SnackbarDuration.Short,
                    R.drawable.snackbar_info_icon,
                    false
                )
            )
        }
    }
}
