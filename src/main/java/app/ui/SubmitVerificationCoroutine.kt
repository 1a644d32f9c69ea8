/*
 * Saves the chosen business vertical and its clear-temp flag through repository.updateSetting.
 */
package app.ui

suspend fun OnboardingViewModel.submitVerificationCoroutine(verificationParams: SaveBusinessVertical) {
    this.repository.updateSetting(verificationParams.businessVertical, verificationParams.clearTempVertical)
}
