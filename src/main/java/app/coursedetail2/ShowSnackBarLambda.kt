package app.coursedetail2

import W.T2_2
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData

class ShowSnackBarLambda(
   private val viewModel: CourseDetailViewModel,
   private val onSnackBar: (SnackBarData) -> Unit
) {
   
   fun invoke() {
      // Does nothing without a course loading error; otherwise shows it as a short error snackbar
      // from the top.
      viewModel.uiStateFlow.flow.value.courseLoadingError?.let { error ->
         val data = SnackBarData(
            message = error,
            scrollDirection = ScrollDirection.TOP,
            duration = T2_2.Short,
            iconRes = R.drawable.ic_error_snackbar,
            isActionIcon = true
         )
         onSnackBar(data)
      }
   }
}
