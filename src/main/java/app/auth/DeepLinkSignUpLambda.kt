/*
 * Submits the OTP verification for a sign-up, attaching a referral value plus a campaign and owner
 * taken from the query parameters of a stored deeplink or, when none is stored, from referring
 * params. The form supplies the OTP, contact, trimmed password, pin and country. The repository's
 * flow is collected in viewModelScope, and each emission goes to AuthResultHandler with onResult,
 * so this function returns once collection starts, not when verification finishes.
 */
package app.auth

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.helpers.InstallReferrerFetcher
import app.screens2.queryParam
import app.utils.StringUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import user.session.SessionKeys
import kotlinx.coroutines.Dispatchers

internal suspend fun deepLinkSignUp(
    context: Context,
    viewModel: ResetPasswordViewModel,
    form: OTPVerificationUiState,
    onResult: OtpResultCallback,
) {
    // The device's advertising id, read on Dispatchers.Default, goes with the sign-up as referralCode.
    val referralCode = withContext(Dispatchers.Default, InstallReferrerFetcher(context))

    val sessionCodec = user.session.SessionKeys.sessionCodec
    // The stored value is cast to String?, so a non-null value of any other type throws
    // ClassCastException here.
    val deeplink = sessionCodec.read(user.session.SessionKeys.deeplinkKey, context, null) as String?
    var campaign = queryParam(deeplink, "utm_campaign")
    var owner = queryParam(deeplink, "owner")

    // Without a stored deeplink, fall back to the Branch referring params.
    if (deeplink == null) {
        val branchInstance = Vb.f_2.f(context)
        val branchLatest = branchInstance.h()

        // Both keys are checked in turn: when both are present, campaign comes from "~campaign"
        // because that assignment runs last, while owner still comes from the deeplink path.
        if (branchLatest.has("\$android_deeplink_path")) {
            val deeplinkPath = branchLatest.getString("\$android_deeplink_path")
            campaign = queryParam(deeplinkPath.toString(), "utm_campaign")
            owner = queryParam(deeplinkPath, "owner")
        }

        if (branchLatest.has("~campaign")) {
            campaign = branchLatest.getString("~campaign")
        }
    }

    val authRepository = viewModel.authRepository
    val countryData = form.countryData

    val flow = authRepository.verifyOtp(
        owner = owner,
        campaign = campaign,
        otpCode = form.otpCode,
        countryPhoneCode = countryData.countryPhoneCode,
        emailPhone = form.emailPhone,
        password = StringUtils.trim(form.password).toString(),
        referralCode = referralCode,
        pinCode = form.pinCode,
        countryName = countryData.countryName
    )

    // launchIn does not suspend, and collection stops when viewModelScope is cancelled.
    flow
        .onEach(AuthResultHandler(viewModel, onResult))
        .launchIn(viewModel.viewModelScope)
}
