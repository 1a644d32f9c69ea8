/*
 * Passes the current courseLoadingError, when present, to onMessage as a short top snackbar with
 * the info icon; when there is no error, onMessage is never called.
 */
package app.coursedetail2

import androidx.compose.material3.SnackbarDuration
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.R

internal suspend fun CourseDetailViewModel2.SnackBarMessageEmitter(
    onMessage: (SnackBarData) -> Unit
) {
    // R.drawable.snackbar_info_icon is the icon resource shown in the snackbar
    uiStateFlow.value.courseLoadingError?.let { onMessage(SnackBarData(it, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, true)) }
}
