package app.auth

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.navigation.screens.OnBoardingDetailsScreen
import app.navigation.screens.OtpVerificationScreen
import app.navigation.screens.QueryParam
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.R

/**
 * The sign-in result callback the Login and SocialLogin events carry, written from its callers
 * (AuthRedirectAction, HomeActionCallback case 5). Kind 0: the password sign-in (true, user sub,
 * onboarded, code destination, -, profile, as loadSession calls it; or false, -, message, invalid
 * parameter); kind 1: the secondary-details check (success, user name, email/phone or message);
 * kind 2: the Google sign-in ("true"/"false", sub, onboarded "true"/"false", email, message, error
 * type). A signed-in user goes home in the sign-in screen's place (home opens the
 * vertical choice while none is saved), or to the onboarding details (with the Google email, else the typed email or phone) when not yet onboarded; a failure's message goes to the snack bar.
 */
class ActionResultHandler private constructor(
    val kind: Int,
    val navigator: NavController,
    val viewModel: ViewModel,
    val onSnackBar: (SnackBarData) -> Unit,
) : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit> {

    constructor(navigator: NavController, viewModel: ViewModel, onSnackBar: (SnackBarData) -> Unit, kind: Int) :
        this(kind, navigator, viewModel, onSnackBar)

    constructor(onSnackBar: (SnackBarData) -> Unit, viewModel: AuthViewModel, navigator: NavController) :
        this(1, navigator, viewModel, onSnackBar)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?) {
        when (kind) {
            0 -> if (p1 == true) signedIn(p3 == true, null) else showMessage(p3 as String?)
            1 -> if (p1 == true) {
                val form = (viewModel as AuthViewModel).uiState.value
                navigator.navigate(
                    OtpVerificationScreen.createRoute(
                        QueryParam("otpVerificationType", OtpVerificationType.SECONDARY_DETAIL_VERIFICATION),
                        QueryParam("countryName", form.countryData.countryName),
                        QueryParam("countryPhoneCode", form.countryData.countryPhoneCode),
                        QueryParam("countryShortCode", form.countryData.countryShortCode),
                        QueryParam("emailPhone", form.emailPhone),
                        QueryParam("password", form.password),
                        QueryParam("destination", p3),
                        QueryParam("secondaryDetails", p2),
                    )
                )
            } else showMessage(p3 as String?)
            else -> if (p1 == "true") signedIn(p3 == "true", p4 as String?) else showMessage(p5 as String?)
        }
    }

    private fun signedIn(onboarded: Boolean, email: String?) {
        if (onboarded) {
            navigator.navigate("home_screen", app.ui.NavigationHandler(navigator, 0))
        } else {
            val form = (viewModel as? AuthViewModel)?.uiState?.value
            navigator.navigate(
                OnBoardingDetailsScreen.createRoute(
                    QueryParam("countryName", form?.countryData?.countryName),
                    QueryParam("countryShortCode", form?.countryData?.countryShortCode),
                    QueryParam("countryPhoneCode", form?.countryData?.countryPhoneCode),
                    QueryParam("emailPhone", email ?: form?.emailPhone),
                )
            )
        }
    }

    private fun showMessage(message: String?) {
        if (message != null) onSnackBar(SnackBarData(message, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false))
    }
}
