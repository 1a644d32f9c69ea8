/*
 * Callback run with a success flag, an optional message and a destination after a verification
 * request; switchIndex 0 serves email and any other index serves phone. When the flag is true, it
 * builds the OTP verification route from six query parameters, taking the country fields from the
 * view model's current UI state, and navigates there. A non-null message, independently of the
 * flag, is sent to onMessage as a short top snackbar with an info icon. The two branches differ
 * only in the emailPhone value.
 */
package app.ui;

import app.navigation.screens.OtpVerificationScreen;
import app.navigation.screens.QueryParam;
import app.auth.OtpVerificationType;
import app.ui2.ScrollDirection;

import androidx.compose.material3.SnackbarDuration;

import com.dorreren.usermanagement.data.model.SnackBarData;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.dorreren.usermanagement.R;

public final class OtpResultHandler implements Function3 {

    /**
     * ShowMessageAction sets this to 0 for email and 1 for phone.
     */
    public final int switchIndex;

    public final NavController navigator;
    public final AddressFormViewModel viewModel;
    /**
     * Declared as Function1; it receives every SnackBarData built from a non-null message.
     */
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
        // The casts expect a Boolean, then two Strings. A wrong type throws ClassCastException,
        // and a null first argument fails when it is unboxed.
        boolean z = ((Boolean)obj).booleanValue();
        String message = (String)obj2;
        String destination = (String)obj3;
        switch (a) {
            case 0:
                // Navigation and the snackbar are independent. True with a message does both, and
                // false with a null message does nothing.
                if (z) {
                    OtpVerificationScreen otpVerificationScreen = OtpVerificationScreen.INSTANCE;
                    QueryParam[] queryParams = new QueryParam[6];
                    queryParams[0] = new QueryParam("otpVerificationType", OtpVerificationType.PROFILE_OTP_TYPE_EMAIL_PHONE);
                    // The UI state is read when the result arrives, so the route carries the
                    // country data current at that moment, not at click time.
                    queryParams[1] = new QueryParam("countryName", viewModel.getUiState().getValue().getCountryData().getCountryName());
                    queryParams[2] = new QueryParam("countryPhoneCode", viewModel.getUiState().getValue().getCountryData().getCountryPhoneCode());
                    queryParams[3] = new QueryParam("countryShortCode", viewModel.getUiState().getValue().getCountryData().getCountryShortCode());
                    // The email branch sends the email field under emailPhone.
                    queryParams[4] = new QueryParam("emailPhone", viewModel.getUiState().getValue().getEmail());
                    // destination is forwarded from the caller unchanged as the last parameter.
                    queryParams[5] = new QueryParam("destination", destination);
                    v3.r_2.s(navigator, otpVerificationScreen.buildRoute(queryParams), null, 6);
                }
                if (message != null) {
                    SnackBarData actionEventType = new SnackBarData(message, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon,
                            false);
                    onMessage.invoke(actionEventType);
                }
                return Unit.INSTANCE;

            default:
                if (z) {
                    OtpVerificationScreen otpVerificationScreen = OtpVerificationScreen.INSTANCE;
                    QueryParam[] queryParams = new QueryParam[6];
                    queryParams[0] = new QueryParam("otpVerificationType", OtpVerificationType.PROFILE_OTP_TYPE_EMAIL_PHONE);
                    queryParams[1] = new QueryParam("countryName", viewModel.getUiState().getValue().getCountryData().getCountryName());
                    queryParams[2] = new QueryParam("countryPhoneCode", viewModel.getUiState().getValue().getCountryData().getCountryPhoneCode());
                    queryParams[3] = new QueryParam("countryShortCode", viewModel.getUiState().getValue().getCountryData().getCountryShortCode());
                    // The phone branch sends the phone field under the same emailPhone key.
                    queryParams[4] = new QueryParam("emailPhone", viewModel.getUiState().getValue().getPhone());
                    queryParams[5] = new QueryParam("destination", destination);
                    v3.r_2.s(navigator, otpVerificationScreen.buildRoute(queryParams), null, 6);
                }
                if (message != null) {
                    SnackBarData actionEventType2 = new SnackBarData(message, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon,
                            false);
                    // The snackbar settings match the email branch exactly.
                    onMessage.invoke(actionEventType2);
                }
                return Unit.INSTANCE;

        }
    }
}
