package app.auth

import app.ui.DispatchLambda
import app.ui4.OtpComposeScreens
import app.ui4.showOtpSnackBar
import kotlinx.coroutines.CoroutineScope

/**
 * The code screen's error effect (keyed on the form's errorText): a new error is shown as the
 * screen's snackbar through the dispatcher. Written from its call site (exists under no other name).
 */
class OtpErrorSnackbarEffect(
    private val viewModel: ResetPasswordViewModel,
    private val dispatch: DispatchLambda,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = viewModel.formStateFlow.value.errorText
        if (!error.isNullOrEmpty()) OtpComposeScreens.showOtpSnackBar(viewModel, false, error) { dispatch(it) }
    }
}
