/*
 * Turns the status bar transparent and sets its icons for a dark background, then seeds the
 * reset-password view model with the values passed in. view.context must be an Activity; if it is
 * not, the cast fails.
 */
package app.auth

import android.app.Activity
import android.content.Context
import android.view.View
import app.counselling.ui.WindowUtils
import app.ui.WindowInsetsHelper
import app.ui.setAppearanceLightStatusBars
import app.ui2.CountryData

suspend fun StatusBarStyleEffect(
    view: View,
    c: Context,
    viewModel: ResetPasswordViewModel2,
    countryCode: String,
    countryName: String,
    countryIso: String,
    emailPhone: String,
    secondaryDetails: String,
    otpCode: String
) {
    val window = (view.context as Activity).window
    WindowUtils.setLightStatusBars(window, false)
    // The transparent colour only shows through if content draws behind the bar.
    window.statusBarColor = c.getColor(android.R.color.transparent)
    WindowInsetsHelper(window, view).setAppearanceLightStatusBars(false)

    // The country parts are combined into one CountryData, and the fetched-username intent carries
    // it together with the email or phone, the secondary details and the OTP.
    viewModel.onIntent(
        userNameFetched(
            countryData = CountryData(
                countryCode,
                countryName,
                countryIso
            ),
            email = emailPhone,
            secondary = secondaryDetails,
            otp = otpCode
        )
    )
}
