/*
 * Fetches the referral code from the view model's repository and writes a share link containing it
 * into referralLink.
 */
package app.ui

import androidx.compose.runtime.MutableState

suspend fun loadReferralLink(viewModel: ReferralViewModel, referralLink: MutableState<String>) {
    val referralCode = viewModel.repository.getReferralCode()
    referralLink.value = "https://learning.example/refer-and-earn?Referral_code=$referralCode"
}
