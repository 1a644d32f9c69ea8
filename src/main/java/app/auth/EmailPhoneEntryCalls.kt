package app.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.compose.material3.SnackbarDuration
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
 * "Continue with Google": the view model's Google sign-in with the first commit's callback
 * (HomeActionCallback case 5): ActionResultHandler kind 2 goes on to the vertical choice, or shows
 * a failure's message in the snackbar.
 */
@Suppress("UNCHECKED_CAST")
fun AuthHandler.onGoogleSignIn(context: Context, viewModel: LoginViewModel, navController: NavHostController) =
    viewModel.onEvent(SocialLogin(context, ActionResultHandler(navController, viewModel, { this@onGoogleSignIn.invoke(it) }, 2)
        as kotlin.jvm.functions.Function6<String?, String?, String?, String?, String?, String?, Unit>))
