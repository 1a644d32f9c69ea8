/*
 * Each invoke sends ProfileAction to the view model's onEvent handler.
 */
package app.coursedetail2

class ResetStateLambda(private val viewModel: CourseDetailViewModel) {
   
   fun invoke() {
      viewModel.onEvent(ProfileAction)
   }
}
