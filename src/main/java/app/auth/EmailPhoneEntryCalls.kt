package app.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.coursedetail.SnackBarDuration
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import kotlin.jvm.internal.Ref
import shared.AuthHandler

// The email/phone entry screen (EmailPhoneEntry.kt, login_screen) under the names it uses for what
// the login view model already has: the view model is LoginViewModel (its state is
// WelcomeScreenUIState), a picked country is its SelectedCountryCodeChanged event, a typed value its
// UsernameChanged event, Continue its ContinueEvent with SignInResultHandler.

typealias WelcomeViewModel = LoginViewModel

typealias SelectCountryEvent = SelectedCountryCodeChanged

val WelcomeScreenUIState.emailOrPhone: String get() = emailPhone

val WelcomeScreenUIState.isActive: Boolean get() = isButtonEnabled

val LoginViewModel.selectedCountry: MutableState<CountryData?> get() = selectedCountryCode

fun LoginViewModel.onEmailOrPhoneChange(value: EmailPhoneInputValue) = onEvent(UsernameChanged(value))

/** Continue: the user-exists check; several matching accounts open the sheet, a fault goes to the snackbar. */
fun LoginViewModel.onContinue(navController: NavHostController, authHandler: AuthHandler, onOpenSheet: () -> Unit) =
    onEvent(ContinueEvent(SignInResultHandler(Ref.BooleanRef(), this, navController, onOpenSheet, { authHandler.invoke(it) })))

/**
 * "Continue with Google": the view model's Google sign-in; a failure message goes to the snackbar.
 * What the first commit does on success (HomeActionCallback case 5 hands the event an
 * ActionResultHandler(navController, viewModel, showSnackBar, 2)) exists under no name.
 */
fun AuthHandler.onGoogleSignIn(context: Context, viewModel: LoginViewModel, navController: NavHostController) =
    viewModel.onEvent(SocialLogin(context, object : kotlin.jvm.functions.Function6<String?, String?, String?, String?, String?, String?, Unit> {
        override fun invoke(ok: String?, sub: String?, onboarded: String?, email: String?, message: String?, type: String?) {
            if (message != null) this@onGoogleSignIn.invoke(SnackBarData(message, ScrollDirection.TOP, SnackBarDuration.Short, 2131230901, false))
        }
    }))
