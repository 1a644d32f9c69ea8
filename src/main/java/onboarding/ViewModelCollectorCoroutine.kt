/*
 * Sends one CheckUserLoggedIn event that wraps the given flow in NavigationLambda with 9.
 */
package onboarding

import app.jobapply.NavigationLambda

class ViewModelCollectorCoroutine(
    private val viewModel: AddressViewModel,
    private val flow: v3.r_2,
) {

    suspend fun invokeSuspend() {
        viewModel.handleEvent(CheckUserLoggedIn(NavigationLambda(flow, 9)))
    }
}
