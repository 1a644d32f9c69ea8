/*
 * Loads programs from the view model's repository, cast to WishlistAuthRepository, and sends the
 * result twice to trackReferAndEarnClicked with the form's referral source and channel; a null
 * result is sent as "null".
 */
package app.ui

import app.content.remote.WishlistAuthRepository
import app.request.ViewModelResolver

class SubmitAction(
    private val viewModel: ProfileViewModel3,
    private val form: ViewModelResolver,
) {

    suspend fun invokeSuspend() {
        val s = (viewModel.userRepository as WishlistAuthRepository).loadPrograms() as String?
        viewModel.analytics.trackReferAndEarnClicked(
            s.toString(),
            s.toString(),
            (form as ReferralRequest).referralSource,
            (form as ReferralRequest).referralChannel
        )
    }
}
