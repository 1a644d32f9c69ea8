package app.coursedetail2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.auth.OtpVerificationType
import app.navigation.screens.OtpVerificationScreen
import app.navigation.screens.QueryParam
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.UpdateUserEmail
import com.dorreren.usermanagement.data.model.UpdateUserEmailBody
import com.dorreren.usermanagement.data.model.UpdateUserPhone
import com.dorreren.usermanagement.data.model.UpdateUserPhoneBody
import android.widget.Toast
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.edit
import user.session.PreferenceEntry
import user.session.SessionKeys
import user.session.dataStore

/*
 * The enrol form's Verify buttons navigate "verify_phone" and "verify_email" (EnrollmentFormContent),
 * routes no graph held. They are the code screen (otp_verificaion_screen, as the course detail's
 * secondary-detail check: OtpResultHandler) for the value typed in the form: the value is saved to
 * the learner's record (v1/user/updateuser, as UpdateUserPhoneAction does), a code is sent to it and
 * the code screen takes the route's place. A right code returns to the form with "isVerified" and
 * the value in the form's saved state (ActionLambda 13); LoadEnrollFormEffect takes them.
 */
fun NavGraphBuilder.verifyRoutes(navController: NavHostController) {
    composable("verify_phone") { VerifyContact(navController, "verify_phone", "OTP_TYPE_PHONE") }
    composable("verify_email") { VerifyContact(navController, "verify_email", "OTP_TYPE_EMAIL") }
}

@Composable
private fun VerifyContact(navController: NavHostController, route: String, otpType: String) {
    val form = remember { navController.previousBackStackEntry!! }
    val viewModel: AddressViewModel = hiltViewModel(form)
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        val s = viewModel.uiState.value
        val value = if (otpType == "OTP_TYPE_PHONE") s.phone else s.email
        val message = viewModel.sendVerificationCode(context, otpType)
        if (message == null) {
            navController.navigate(
                OtpVerificationScreen.buildRoute(
                    QueryParam("otpVerificationType", OtpVerificationType.SECONDARY_DETAIL_VERIFICATION),
                    QueryParam("countryName", s.countryData.countryName),
                    QueryParam("countryPhoneCode", s.countryData.countryPhoneCode),
                    QueryParam("countryShortCode", s.countryData.countryShortCode),
                    QueryParam("emailPhone", value),
                    QueryParam("destination", if (otpType == "OTP_TYPE_PHONE") s.countryData.countryPhoneCode + value else value),
                ),
            ) { popUpTo(route) { inclusive = true } }
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        }
    }
}

/** Saves the form's phone or email to the learner's record and sends it a code; the failure's text, or null. */
private suspend fun AddressViewModel.sendVerificationCode(context: Context, otpType: String): String? {
    val s = uiState.value
    val guid = SessionKeys.sessionCodec.read(SessionKeys.userIdKey, context, "").orEmpty()
    val saved = if (otpType == "OTP_TYPE_PHONE") {
        val c = s.countryData
        profileRepository.updatePhone(UpdateUserPhone(guid, UpdateUserPhoneBody(c.countryPhoneCode.replace("+", ""), c.countryShortCode.uppercase(), c.countryName, s.phone)))
    } else {
        profileRepository.updateEmail(UpdateUserEmail(guid, UpdateUserEmailBody(s.email)))
    }.first { it !is ApiResult.Loading }
    if (saved is ApiResult.Failure) return saved.message
    val sent = profileRepository.sendOtp(otpType).first()
    return (sent as? ApiResult.Failure)?.message
}

/** A value the code screen verified ("secondary": an email holds "@") is kept as the stored user's verified flag. */
suspend fun AddressViewModel.keepVerified(context: Context, secondary: String?) {
    val key = if (secondary.orEmpty().contains("@")) SessionKeys.emailVerifiedKey else SessionKeys.phoneVerifiedKey
    context.dataStore.edit(PreferenceEntry(key, true, null))
}
