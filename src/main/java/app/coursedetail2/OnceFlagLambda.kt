/*
 * Starts enrolment only while isEnrolling is false, setting it first so repeated taps request
 * profile data once.
 */
package app.coursedetail2

import dialog.ShowDialogAction

class OnceFlagLambda(private val viewModel: CourseDetailViewModel2) {
   
   fun invoke() {
      if (!viewModel.isEnrolling.value) {
         viewModel.isEnrolling.value = true
         viewModel.onAction(GetUserProfileData(ShowDialogAction(11)))
      }
   }
}
