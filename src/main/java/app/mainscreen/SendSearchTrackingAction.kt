package app.mainscreen

class SendSearchTrackingAction(
    private val viewModel: WebinarViewModel,
    private val params: ReferAndEarnClicked
) {
    suspend operator fun invoke() {
        // The same string is sent as both sfId and userId.
        val sfid = viewModel.userRepository.loadPrograms().toString()
        viewModel.analytics.trackReferAndEarnClicked(
            sfId = sfid,
            userId = sfid,
            activityName = params.activityName,
            sectionClicked = params.sectionClicked
        )
    }
}
