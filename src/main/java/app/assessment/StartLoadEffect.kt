/*
 * Starts a screen's initial load at most once while the view model's isLoading flag is false. It
 * sets the flag, then sends SetQueryParams with the route, followed by GetUserProfileDataAction.
 */
package app.assessment

class StartLoadEffect(
    private val viewModel: CounsellingViewModel,
    private val route: String
) {
    suspend operator fun invoke(): Unit {
        // If a load is already under way the call does nothing. This effect never clears
        // isLoading, so whatever resets it decides when a later call can load again.
        if (!viewModel.isLoading) {
            viewModel.isLoading = true
            run {
                run {
                    val event = SetQueryParams(
                        route
                    )
                    // The query params are sent before the profile request, so the view model has
                    // the route when the profile action arrives.
                    viewModel.onEvent(event)
                }
                run {
                    val event = GetUserProfileDataAction.instance
                    viewModel.onEvent(event)
                }
            }
        }
    }
}
