package app.ui;

import app.navigation.screens.OtpVerificationScreen;
import app.navigation.screens.QueryParam;
import app.auth.OtpVerificationType;
import app.ui2.ScrollDirection;

import W.SnackbarDuration;

import com.dorreren.usermanagement.data.model.SnackBarData;

import v3.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Handles a verification outcome: a Boolean, an optional message and a destination that is passed
 * through unchanged.
 */
public final class OtpResultHandler implements Function3 {

    public final int switchIndex;

    public final NavController navigator;
    public final AddressFormViewModel viewModel;
    public final Function1 onMessage;

    public OtpResultHandler(NavController navigator, AddressFormViewModel viewModel, DispatchLambda onMessage, int i) {
        this.switchIndex = i;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onMessage = onMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        int a = switchIndex;
        // A null first argument throws NullPointerException on unboxing.
        boolean z = ((Boolean)obj).booleanValue();
        String message = (String)obj2;
        String destination = (String)obj3;
        switch (a) {
            case 0:
                // On true, opens the OTP screen with six route parameters read from the current
                // profile state. The branches differ only in emailPhone, which is the email here.
                if (z) {
                    OtpVerificationScreen otpVerificationScreen = OtpVerificationScreen.INSTANCE;
                    QueryParam[] queryParams = new QueryParam[6];
                    queryParams[0] = new QueryParam("otpVerificationType", OtpVerificationType.PROFILE_OTP_TYPE_EMAIL_PHONE);
                    queryParams[1] = new QueryParam("countryName", ((ViewProfileUiState)viewModel.readOnlyState.d.getValue()).country.name);
                    queryParams[2] = new QueryParam("countryPhoneCode", ((ViewProfileUiState)viewModel.readOnlyState.d.getValue()).country.phoneCode);
                    queryParams[3] = new QueryParam("countryShortCode", ((ViewProfileUiState)viewModel.readOnlyState.d.getValue()).country.shortCode);
                    queryParams[4] = new QueryParam("emailPhone", ((ViewProfileUiState)viewModel.readOnlyState.d.getValue()).email);
                    queryParams[5] = new QueryParam("destination", destination);
                    NavController.s(navigator, otpVerificationScreen.buildRoute(queryParams), null, 6);
                }
                // The message does not depend on the Boolean and is sent after any navigation, so
                // one call can do both. A null message sends nothing.
                if (message != null) {
                    SnackBarData actionEventType = new SnackBarData(message, ScrollDirection.TOP, SnackbarDuration.Short, 2131230901,
                            false);
                    onMessage.invoke(actionEventType);
                }
                return Unit.INSTANCE;

            default:
                if (z) {
                    OtpVerificationScreen otpVerificationScreen = OtpVerificationScreen.INSTANCE;
                    QueryParam[] queryParams = new QueryParam[6];
                    queryParams[0] = new QueryParam("otpVerificationType", OtpVerificationType.PROFILE_OTP_TYPE_EMAIL_PHONE);
                    queryParams[1] = new QueryParam("countryName", ((ViewProfileUiState)viewModel.readOnlyState.d.getValue()).country.name);
                    queryParams[2] = new QueryParam("countryPhoneCode", ((ViewProfileUiState)viewModel.readOnlyState.d.getValue()).country.phoneCode);
                    queryParams[3] = new QueryParam("countryShortCode", ((ViewProfileUiState)viewModel.readOnlyState.d.getValue()).country.shortCode);
                    // In the phone branch emailPhone carries the phone number, so the OTP screen
                    // reads one parameter name for either channel.
                    queryParams[4] = new QueryParam("emailPhone", ((ViewProfileUiState)viewModel.readOnlyState.d.getValue()).phone);
                    queryParams[5] = new QueryParam("destination", destination);
                    NavController.s(navigator, otpVerificationScreen.buildRoute(queryParams), null, 6);
                }
                if (message != null) {
                    SnackBarData actionEventType2 = new SnackBarData(message, ScrollDirection.TOP, SnackbarDuration.Short, 2131230901,
                            false);
                    onMessage.invoke(actionEventType2);
                }
                return Unit.INSTANCE;

        }
    }
}
