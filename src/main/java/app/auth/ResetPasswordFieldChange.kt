package app.auth

/**
 * The reset-password form's field callbacks: kind 0 the new password, kind 1 its confirmation, each
 * handed to the view model as its change event. Written from the call sites (exists under no other name).
 */
class ResetPasswordFieldChange(private val viewModel: ResetPasswordViewModel2, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.onIntent(if (kind == 0) NewPasswordChanged(text) else ConfirmNewPasswordChanged(text))
    }
}
