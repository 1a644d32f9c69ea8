/*
 * Sends one analytics event for a take-assessment click, carrying the name, id and status from the
 * click action.
 */
package app.assessment

import app.content.remote.WishlistAuthRepository

class AssessmentTakeTracker(
    private val viewModel: AssessmentViewModel,
    private val action: TakeAssessmentClicked
) {
    suspend fun invoke() {
        // The cast throws ClassCastException unless userRepository is a WishlistAuthRepository,
        // and loadPrograms runs twice, once for sf_id and once for platform.
        viewModel.analyticsWrapper.trackEvent(
            "assessment_take_assessment_clicked", hashMapOf(
                "sf_id" to (viewModel.userRepository as WishlistAuthRepository).loadPrograms().toString(),
                "assessment_name" to action.assessmentName,
                "assessment_id" to action.assessmentId,
                "status" to action.status
            ),
            platform = (viewModel.userRepository as WishlistAuthRepository).loadPrograms().toString(), true, true, false
        )
    }
}
