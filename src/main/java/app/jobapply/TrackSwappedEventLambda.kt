/*
 * Sends a job-submit analytics event when invoked. It passes the text of two loadPrograms calls as
 * the first two arguments and maps a null action to an empty string. It throws ClassCastException
 * if userRepository is not a WishlistAuthRepository.
 */
package app.jobapply

import app.content.remote.WishlistAuthRepository

class TrackSwappedEventLambda(
    private val viewModel: JobApplyViewModel4,
    private val category: String,
    private val action: String?,
    private val label: String
) {
    suspend fun invoke() {
        val subscribed = viewModel.analyticsWrapper
        val programs = (viewModel.userRepository as WishlistAuthRepository).loadPrograms().toString()
        val loadPrograms = (viewModel.userRepository as WishlistAuthRepository).loadPrograms().toString()
        subscribed.trackJobSubmitClicked(programs, loadPrograms, category, action ?: "", label)
    }
}
