package app.auth

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * The reset-password screen's first effect: StatusBarStyleEffect (status bar, then the view model seeded
 * with the route's country (short code, phone code, name), email or phone, secondary details and code), its arguments in the same order.
 */
class ResetPasswordStartEffect(
    private val view: View, private val context: Context, private val viewModel: ResetPasswordViewModel2,
    private val countryShortCode: String?, private val countryPhoneCode: String?, private val countryName: String?,
    private val emailPhone: String?, private val secondaryDetails: String?, private val otpCode: String?,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StatusBarStyleEffect(
            view, context, viewModel, countryShortCode.orEmpty(), countryPhoneCode.orEmpty(), countryName.orEmpty(),
            emailPhone.orEmpty(), secondaryDetails.orEmpty(), otpCode.orEmpty(),
        )
    }
}
