/*
 * Handles a four-part result. On success, it builds an OTP verification route of type
 * UNCONFIRMED_VERIFICATION from the current AuthViewModel UI state and the given destination, then
 * passes it with the NavController to v3.r_2.s. On failure with a message, it posts a short
 * snackbar at the top through onSnackBar and, if asked, pops the back stack.
 */
package app.auth;

import androidx.compose.material3.SnackbarDuration;
import app.ui2.ScrollDirection;
import androidx.navigation.NavController;
import app.navigation.screens.OtpVerificationScreen;
import app.navigation.screens.QueryParam;
import app.ui.DispatchLambda;

import com.dorreren.usermanagement.data.model.SnackBarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import com.dorreren.usermanagement.R;

public final class SnackBarHandler implements Function4 {
    public final NavController viewModel;
    public final AuthViewModel signUpState;
    public final Function1 onSnackBar;

    /**
     * The NavController comes last here, though it is listed first among the fields.
     */
    public SnackBarHandler(Function1 onSnackBar, AuthViewModel signUpState, NavController viewModel) {
        this.viewModel = viewModel;
        this.signUpState = signUpState;
        this.onSnackBar = onSnackBar;
    }


    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        boolean success = (Boolean) p1;
        String oldNumber = (String) p2;
        String errorMessage = (String) p3;
        // p1 and p4 must be non-null Booleans, or unboxing throws NullPointerException.
        boolean shouldNavigateBack = (Boolean) p4;
        NavController navController = viewModel;

        if (success) {
            // UI state is read through getUiState() once per parameter, when invoke runs.
            QueryParam[] params = new QueryParam[] {
                new QueryParam("otpVerificationType",
                    OtpVerificationType.UNCONFIRMED_VERIFICATION),
                new QueryParam("countryName",
                    signUpState.getUiState().getValue()
                        .getCountryData().getCountryName()),
                new QueryParam("countryPhoneCode",
                    signUpState.getUiState().getValue()
                        .getCountryData().getCountryPhoneCode()),
                new QueryParam("countryShortCode",
                    signUpState.getUiState().getValue()
                        .getCountryData().getCountryShortCode()),
                new QueryParam("emailPhone",
                    signUpState.getUiState().getValue()
                        .getEmailPhone()),
                new QueryParam("password",
                    signUpState.getUiState().getValue()
                        .getPassword()),
                new QueryParam("destination",
                    oldNumber)
            };
            String route = OtpVerificationScreen.INSTANCE.createRoute(params);
            v3.r_2.s(navController,
                route, null, 6);
        } else if (errorMessage != null) {
            ScrollDirection top = ScrollDirection.TOP;
            SnackbarDuration duration = SnackbarDuration.Short;
            SnackBarData snackBarData =
                new SnackBarData(errorMessage, top, duration, R.drawable.snackbar_info_icon, false);
            // The snackbar callback runs before popBackStack, so it fires while the current screen
            // is still on top.
            onSnackBar.invoke(snackBarData);
            if (shouldNavigateBack) {
                navController.popBackStack();
            }
        }

        return Unit.INSTANCE;
    }
}
