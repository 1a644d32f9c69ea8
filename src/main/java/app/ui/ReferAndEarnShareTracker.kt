/*
 * Sends one analytics event for a refer-and-earn share, tagged with the user's sf id, the activity
 * name and the share method.
 */
package app.ui

class ReferAndEarnShareTracker(
    private val viewModel: ProfileViewModel2,
    private val shareInfo: ReferAndEarnShareClicked,
) {
    suspend operator fun invoke() {
        val result = viewModel.userRepository.getSfId() as String?
        val sfId = result.toString()
        val analyticsHelper = viewModel.analyticsHelper
        val map = hashMapOf(
            "sf_id" to sfId,
            "activity_name" to shareInfo.activityName,
            "share_method" to shareInfo.shareMethod,
        )
        analyticsHelper.analytics.trackEvent("refer_and_earn_share_clicked", map, sfId, true, true, false)
    }
}
