package app.auth

import androidx.navigation.NavHostController
import app.common.DismissSheetAction
import app.ui.ScreenContentLambda
import app.ui2.CountryData

// The forgot-password sheet's (ForgotContentLambda kind 0) and its result's (app.ui.ScreenContentLambda
// kind 4) names for what the sign-in step's view model (AuthViewModel) holds.

val AuthViewModel.state get() = uiState

/** The registered email the route hands the sign-in step (its googleEmail argument). */
val AuthenticationFormUiState.email: String? get() = googleEmail

val AuthenticationFormUiState.country: CountryData get() = countryData

/**
 * The sheet's "Send OTP": the view model sends the reset code (SendForgotPasswordOTP); its result
 * (ScreenContentLambda kind 4) opens the code screen for the forgot-password flow, or shows the failure
 * in the snack bar.
 */
class SendOtpClickAction(
    private val viewModel: AuthViewModel,
    private val navController: NavHostController,
    private val emailOrPhone: String,
    private val onSnackBar: DismissSheetAction,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = viewModel.onEvent(
        SendForgotPasswordOTP(ScreenContentLambda(navController, viewModel, emailOrPhone, onSnackBar, 4) as kotlin.jvm.functions.Function3<Boolean, String?, String?, Unit>)
    )
}
