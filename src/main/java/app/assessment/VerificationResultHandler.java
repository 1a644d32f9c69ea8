package app.assessment;

import androidx.compose.material3.SnackbarDuration;
import androidx.navigation.NavController;

import com.dorreren.usermanagement.R;
import com.dorreren.usermanagement.data.model.SnackBarData;

import app.ui2.CountryData;
import app.ui2.ScrollDirection;
import app.navigation.screens.OtpVerificationScreen;
import app.navigation.screens.QueryParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.auth.LoginViewModel;
import app.auth.OtpVerificationType;
import app.auth.WelcomeScreenUIState;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The forgot-password result callback of the login (mode 1): p1 is the result, p2 the destination,
 * p3 an error message. R8 merged it with the counselling and course-detail callbacks; those modes
 * (0, 2 and the rest) are VerificationResultHandlerRest, left out.
 */
public final class VerificationResultHandler implements Function3 {
    public final int mode;
    public final Function1 onSnackBar;
    public final NavController navController;
    public final Object primary;
    public final Object secondary;

    public VerificationResultHandler(NavController navController, LoginViewModel loginViewModel, String str, Function1 function1) {
        this.mode = 1;
        this.navController = navController;
        this.primary = loginViewModel;
        this.secondary = str;
        this.onSnackBar = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        String queryString;
        int mode = this.mode;
        switch (mode) {
            // Here p2 is the destination and p3 an error message, which is read only when the
            // result is false.
            case 1:
                boolean success1 = ((Boolean) p1).booleanValue();
                String destination = (String) p2;
                String message1 = (String) p3;
                if (success1) {
                    OtpVerificationScreen routeBuilder2 = OtpVerificationScreen.INSTANCE;
                    OtpVerificationType otpVerificationType = OtpVerificationType.FORGOT_PASSWORD_VERIFICATION;
                    QueryParam queryParam = new QueryParam("otpVerificationType", otpVerificationType);
                    LoginViewModel loginViewModel = (LoginViewModel) this.primary;
                    // When no country is selected, each country field is passed as a null value
                    // rather than left out of the route.
                    CountryData countryData = ((WelcomeScreenUIState) loginViewModel.getUiStateFlow().getValue()).getCountryData();
                    QueryParam queryParam2 = new QueryParam("countryName", countryData != null ? countryData.getCountryName() : null);
                    StateFlow uiStateFlow = loginViewModel.getUiStateFlow();
                    CountryData countryData2 = ((WelcomeScreenUIState) uiStateFlow.getValue()).getCountryData();
                    QueryParam queryParam3 = new QueryParam("countryPhoneCode", countryData2 != null ? countryData2.getCountryPhoneCode() : null);
                    StateFlow uiState = uiStateFlow;
                    CountryData countryData3 = ((WelcomeScreenUIState) uiState.getValue()).getCountryData();
                    QueryParam queryParam4 = new QueryParam("countryShortCode", countryData3 != null ? countryData3.getCountryShortCode() : null);
                    QueryParam queryParam5 = new QueryParam("emailPhone", ((WelcomeScreenUIState) uiState.getValue()).getEmailPhone());
                    QueryParam queryParam6 = new QueryParam("destination", destination);
                    String secondaryDetails = (String) this.secondary;
                    // secondaryDetails comes from the constructor's string, not from the UI state.
                    queryString = routeBuilder2.buildRoute(queryParam, queryParam2, queryParam3, queryParam4, queryParam5, queryParam6, new QueryParam("secondaryDetails", secondaryDetails));
                    v3.r_2.s(this.navController, queryString, null, 6);
                } else {
                    if (message1 == null) {
                        message1 = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!";
                    }
                    SnackbarDuration snackBarDuration3 = W.T2_2.Short;
                    // Unlike mode 0, this snackbar is built with true as its last argument.
                    SnackBarData snackBarData = new SnackBarData(message1, ScrollDirection.TOP, snackBarDuration3, R.drawable.course_completed_bullet, true);
                    this.onSnackBar.invoke(snackBarData);
                }
                return Unit.INSTANCE;
        }
        // No other mode is built in this class.
        return Unit.INSTANCE;
    }
}
