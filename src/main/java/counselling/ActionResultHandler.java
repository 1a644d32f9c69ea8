/*
 * Handles the outcome of a submission as a two-argument callback: the first argument is a Boolean
 * success flag, and the second is a failure note String in variant 0 or an Integer status code in
 * the other variants. On success it builds a RegSuccessScreen route from QueryParam entries and
 * passes it with the NavController to v3.r_2.s. On failure it either builds a
 * RegistrationFailureScreen route the same way or sends a SnackBarData to onResult. The stored
 * viewModel is cast by variant: CounsellingBookingViewModel for 0, CheckoutViewModel for 1 and
 * AddressViewModel for any other value. Each flow passes its own popBackValue string.
 */
package counselling;

import android.content.Context;

import com.dorreren.usermanagement.data.model.SnackBarData;
import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse;

import java.util.List;

import androidx.compose.material3.SnackbarDuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coursedetail2.AddressViewModel;
import app.coursedetail2.CheckoutViewModel;
import app.coursedetail2.EnrollNowUIState;
import app.navigation.screens.QueryParam;
import app.navigation.screens.RegSuccessScreen;
import app.navigation.screens.RegistrationFailureScreen;
import app.ui.DispatchLambda;
import app.ui2.ScrollDirection;
import com.dorreren.usermanagement.R;

public final class ActionResultHandler implements Function2 {
    /**
     * Selects the branch in invoke, and with it how the second argument and viewModel are cast, so
     * it must match the view model supplied or the cast throws ClassCastException.
     */
    public final int variant;
    /**
     * Receives a SnackBarData whenever a result ends in a snackbar instead of navigation; the
     * value it returns is ignored.
     */
    public final Function1 onResult;
    public final androidx.navigation.NavController navController;
    public final Context context;
    /**
     * Stored as the base ViewModel type and cast only inside invoke, so the constructor accepts
     * any view model without checking it against the variant.
     */
    public final androidx.lifecycle.ViewModel viewModel;

    /**
     * General constructor: i becomes the variant, so callers pass 1 with a CheckoutViewModel, any
     * other non-zero value with an AddressViewModel, or 0 with a CounsellingBookingViewModel.
     */
    public ActionResultHandler(DispatchLambda formAnalyticsTracker, androidx.navigation.NavController navController, Context context, androidx.lifecycle.ViewModel viewModel, int i) {
        this.variant = i;
        this.onResult = formAnalyticsTracker;
        this.navController = navController;
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * Fixes the variant at 0, and its parameter type already guarantees the cast made in that
     * branch.
     */
    public ActionResultHandler(androidx.navigation.NavController navController, Context context, DispatchLambda onResult, CounsellingBookingViewModel viewModel) {
        this.variant = 0;
        this.navController = navController;
        this.context = context;
        this.onResult = onResult;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The first argument is unboxed before the switch, so every variant needs a non-null
        // Boolean here or invoke throws NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                boolean z = booleanValue;
                String str = (String) obj2;
                Context context = this.context;
                androidx.navigation.NavController navController = this.navController;
                // Success ignores the String argument; the route carries normalText from a
                // resource id, the shared highlight text and popBackValue
                // counsellingRegisterSuccess.
                if (z) {
                    v3.r_2.s(navController, RegSuccessScreen.INSTANCE.createRoute(new QueryParam("normalText", context.getString(2132018203)), new QueryParam("highlightedText", context.getString(R.string.label_enquiry_success_highlight)), new QueryParam("popBackValue", "counsellingRegisterSuccess")), null, 6);
                } else if (str != null) {
                    // A failure that comes with a note opens the failure screen, passing the note
                    // unchanged next to three resource strings and popBackValue
                    // counsellingRegisterFailure.
                    v3.r_2.s(navController, RegistrationFailureScreen.INSTANCE.createRoute(new QueryParam("topText", context.getString(2132018181)), new QueryParam("highlightedText", context.getString(2132017908)), new QueryParam("bottomText", context.getString(2132017154)), new QueryParam("note", str), new QueryParam("popBackValue", "counsellingRegisterFailure")), null, 6);
                } else {
                    // With no note, the text comes from the booking view model's current UI state
                    // value, so it shows whatever error that state holds at the moment of the
                    // call.
                    String str2 = (((CounsellingBookingViewModel) this.viewModel).getUiStateFlow().getValue()).getErrorMessage();
                    if (str2 == null) {
                        // The fixed apology text stands in when the state has no error, so a
                        // failure without a note always ends in a snackbar with some text.
                        str2 = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!";
                    }
                    this.onResult.invoke(new SnackBarData(str2, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false));
                }
                return Unit.INSTANCE;
            case 1:
                Integer num = (Integer) obj2;
                boolean z2 = booleanValue;
                Function1 function1 = this.onResult;
                if (z2) {
                    androidx.navigation.NavController navController2 = this.navController;
                    // Status 202 means accepted but still pending, so a snackbar is shown and popBackStack()
                    // is called instead of opening the success screen. A null or any other code
                    // goes to the success screen.
                    if (num == null || num.intValue() != 202) {
                        Context context2 = this.context;
                        v3.r_2.s(navController2, RegSuccessScreen.INSTANCE.createRoute(new QueryParam("normalText", context2.getString(R.string.label_enquiry_success)), new QueryParam("highlightedText", context2.getString(R.string.label_enquiry_success_highlight)), new QueryParam("popBackValue", "isEnquirySuccess")), null, 6);
                    } else {
                        function1.invoke(new SnackBarData("Your request is being processed, you'll receive an update on email soon.", ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false));
                        // The snackbar is dispatched before popBackStack, so onResult receives it
                        // while the current destination is still on the back stack.
                        navController2.popBackStack();
                    }
                } else {
                    // On failure only getEnquiryError is consulted; the status code plays no part
                    // on this path.
                    String str3 = ((CheckoutViewModel) this.viewModel).getEnquiryError();
                    if (str3 == null) {
                        // Null becomes an empty string so the SnackBarData can still be built, and
                        // the snackbar is sent even without text.
                        str3 = "";
                    }
                    function1.invoke(new SnackBarData(str3, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false));
                }
                return Unit.INSTANCE;
            default:
                Integer num2 = (Integer) obj2;
                boolean z3 = booleanValue;
                Function1 function12 = this.onResult;
                // The cast runs before the success check, so a wrong view model type throws on the
                // failure path as well.
                AddressViewModel addressViewModel = (AddressViewModel) this.viewModel;
                if (z3) {
                    androidx.navigation.NavController navController3 = this.navController;
                    // Uses the same status-202 split as variant 1.
                    if (num2 == null || num2.intValue() != 202) {
                        // The confirmation text depends on the first program's application and payment settings
                        int messageRes;
                        // Only the first program decides the text. Any null along the chain
                        // selects R.string.label_enrolment_submitted, and programs must be non-empty for get(0).
                        DataResponse value = (DataResponse) addressViewModel.getProgramResponseData().getValue();
                        // Example: if the first program has isApplicationRequired false and
                        // getOneTimePayment false, the result is label_enrolment_done. If
                        // getOneTimePayment is true, the amount decides. If isApplicationRequired
                        // is true, the result is label_enrolment_submitted.
                        if (value != null) {
                            ProgramDetailResponse data = (ProgramDetailResponse) value.getData();
                            if (data != null) {
                                ProgramDetailResponse.Items items = data.getItems();
                                if (items != null) {
                                    List<ProgramDetailResponse.ProgramModel> programs = items.getPrograms();
                                    if (programs != null) {
                                        ProgramDetailResponse.ProgramModel model = programs.get(0);
                                        if (model != null && !model.isApplicationRequired()) {
                                            // The program response is read a second time and the
                                            // whole chain is walked again, so a null anywhere on
                                            // this second pass leads to the amount check instead
                                            // of the default text.
                                            DataResponse value1 = (DataResponse) addressViewModel.getProgramResponseData().getValue();
                                            ProgramDetailResponse data1;
                                            ProgramDetailResponse.Items items1;
                                            List<ProgramDetailResponse.ProgramModel> programs1;
                                            ProgramDetailResponse.ProgramModel model1;
                                            if (value1 == null
                                                    || (data1 = (ProgramDetailResponse) value1.getData()) == null
                                                    || (items1 = data1.getItems()) == null
                                                    || (programs1 = items1.getPrograms()) == null
                                                    || (model1 = programs1.get(0)) == null
                                                    || model1.getOneTimePayment()) {
                                                String reference = addressViewModel.getStateFlow().getValue().getAmount();
                                                // Only an amount of length zero selects
                                                // label_enrolment_done; a null amount and any
                                                // non-empty amount select label_enrolment_submitted.
                                                if (reference == null || reference.length() != 0) {
                                                    messageRes = R.string.label_enrolment_submitted;
                                                } else {
                                                    messageRes = R.string.label_enrolment_done;
                                                }
                                            } else {
                                                messageRes = R.string.label_enrolment_done;
                                            }
                                        } else {
                                            messageRes = R.string.label_enrolment_submitted;
                                        }
                                    } else {
                                        messageRes = R.string.label_enrolment_submitted;
                                    }
                                } else {
                                    messageRes = R.string.label_enrolment_submitted;
                                }
                            } else {
                                messageRes = R.string.label_enrolment_submitted;
                            }
                        } else {
                            messageRes = R.string.label_enrolment_submitted;
                        }
                        Context context3 = this.context;
                        // This flow passes popBackValue isVerified and reuses the highlight string
                        // that the other two branches also show.
                        v3.r_2.s(navController3, RegSuccessScreen.INSTANCE.createRoute(new QueryParam("normalText", context3.getString(messageRes)), new QueryParam("highlightedText", context3.getString(R.string.label_enquiry_success_highlight)), new QueryParam("popBackValue", "isVerified")), null, 6);
                    } else {
                        function12.invoke(new SnackBarData("Your request is being processed, you'll receive an update on email soon.", ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false));
                        navController3.popBackStack();
                    }
                } else {
                    // A null submit error becomes "", so a snackbar is still shown.
                    String str4 = addressViewModel.getStateFlow().getValue().getSubmitError();
                    if (str4 == null) {
                        str4 = "";
                    }
                    function12.invoke(new SnackBarData(str4, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false));
                }
                return Unit.INSTANCE;
        }
    }
}
