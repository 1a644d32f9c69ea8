/*
 * Shows the current course loading error, if any, as a short full-screen info snack bar at the top
 * through the supplied callback.
 */
package app.coursedetail2

import androidx.compose.material3.SnackbarDuration
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.R

class ShowSnackBarLambda(
   private val viewModel: CourseDetailViewModel,
   private val onSnackBar: (SnackBarData) -> Unit
) {
   
   fun invoke() {
      // State is read once at call time; a null courseLoadingError shows nothing.
      viewModel.uiStateFlow.value.courseLoadingError?.let { error ->
         val data = SnackBarData(
            message = error,
            direction = ScrollDirection.TOP,
            duration = SnackbarDuration.Short,
            icon = R.drawable.snackbar_info_icon, // as SnackBarMessageEmitter shows it
            isFullScreen = true
         )
         onSnackBar(data)
      }
   }
}
