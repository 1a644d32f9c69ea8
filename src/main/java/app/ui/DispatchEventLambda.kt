/*
 * When executed, sends one user-profile data request event to the given form view model.
 */
package app.ui

class DispatchEventLambda (private val viewModel: FormViewModel) {

    suspend fun execute() {
        viewModel.onEvent(UserProfileDataRequest.INSTANCE)
    }
}
