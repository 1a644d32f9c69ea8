/*
 * Picks the screen to open after a verification step from three flags and the OTP type given at
 * construction. Because it implements Function4, it can be handed over as a four-argument
 * callback. When the user needs registration and is temporarily registered, it routes to the SMS
 * success screen, home, or business vertical selection. When the user needs registration but is
 * not temporarily registered, it routes to onboarding details.
 */
package app.auth

import android.content.Context
import androidx.navigation.NavController
import app.json.gson.ComposeHelpers
import app.navigation.screens.BusinessVerticalScreen
import app.navigation.screens.OnBoardingDetailsScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.RegSuccessScreen
import app.ui.NavigationCallback
import com.dorreren.usermanagement.R
import kotlin.jvm.functions.Function4

class AuthFlowCombiner(
    private val otpType: String,
    private val router: NavController,
    private val context: Context,
    private val viewModel: ResetPasswordViewModel
) : Function4<Boolean, String?, Boolean, Boolean, Unit> {
    /**
     * The otpType argument shadows the constructor property and is not read; branching uses the
     * constructor value.
     */
    override fun invoke(
        needRegistration: Boolean,
        otpType: String?,
        isTempRegistered: Boolean,
        needVerticalSelection: Boolean
    ): Unit = if (needRegistration) {
        if (isTempRegistered){
            // Compares the value captured at construction, so the same instance always takes the
            // same side of this check.
            if (this.otpType == "OTP_TYPE_PHONE") {
                router.navigate(
                    RegSuccessScreen.createRoute(
                        QueryParam("normalText", context.getString(R.string.GoToYourSystem)),
                        QueryParam("highlightedText", context.getString(R.string.ContinueSendsSms))
                    ),
                    NavigationCallback(router, "BusinessName Navigation OTP")
                )
            } else {
                // A true flag sends the user home, and a false flag opens vertical selection with
                // clearTempVertical false.
                if (needVerticalSelection) {
                    router.navigate(
                        "home",
                        ComposeHelpers.basicScreenLambda(router, "home")
                    )
                } else {
                    router.navigate(
                        BusinessVerticalScreen.createRoute(
                            QueryParam("clearTempVertical", false),
                        ),
                        NavigationCallback(router, "router-verticalSelection-business-name")
                    )
                }

            }
        }else{
            // Reads formStateFlow.value at call time, so the route carries the country and contact
            // entered just before this callback fires.
            router.navigate(
                OnBoardingDetailsScreen.createRoute(
                    QueryParam("countryName", viewModel.formStateFlow.value.countryData.countryName),
                    QueryParam("countryShortCode", viewModel.formStateFlow.value.countryData.countryShortCode),
                    QueryParam("countryPhoneCode", viewModel.formStateFlow.value.countryData.countryPhoneCode),
                    QueryParam("emailPhone", viewModel.formStateFlow.value.emailPhone)
                ),NavigationCallback(router, "Navigation onBoardingDetails Screen")
            )
        }




    } else {


    }



}
