/*
 * Each invoke sends ChangeVerifyBottomSheetState2(false) to the view model's onAction.
 */
package app.coursedetail2

class LoadingFalseLambda(private val viewModel: CourseDetailViewModel2) {
   
   fun invoke() {
      viewModel.onAction(ChangeVerifyBottomSheetState2(false))
   }
}
