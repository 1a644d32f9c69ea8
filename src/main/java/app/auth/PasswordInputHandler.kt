/*
 * Forwards typed text to the view model as a password event, choosing the event kind by type.
 */
package app.auth

class PasswordInputHandler(
    val viewModel: ResetPasswordViewModel2,
    val type: Int
) : Function1<String, Unit> {

    override fun invoke(input: String) {
        // Type 0 means the new-password field; any other value is treated as the confirm field.
        if (type == 0) {
            viewModel.onIntent(NewPasswordChanged(password = input))
        } else {
            viewModel.onIntent(ConfirmNewPasswordChanged(password = input))
        }
    }
}
