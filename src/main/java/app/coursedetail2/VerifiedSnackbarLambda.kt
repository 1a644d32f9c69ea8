/*
 * Consumes results left in the saved state of the current back stack entry. A chosen country goes
 * to the view model. A true isVerified flag shows a success snackbar naming the verified contact,
 * runs the enroll handling and sends IsPhoneVerified(true).
 */
package app.coursedetail2

import android.content.Context
import androidx.navigation.NavController
import androidx.compose.material3.SnackbarDuration
import app.ui.DispatchLambda
import app.ui2.CountryData
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import kotlinx.coroutines.CoroutineScope
import com.dorreren.usermanagement.R

class VerifiedSnackbarLambda(
    val snackbar: DispatchLambda,
    val context: Context,
    val id: String,
    val profileViewModel: CourseDetailViewModel,
    val navigator: NavController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val t = navigator.currentBackStackEntry?.savedStateHandle
        if (t != null) {
            val s = t.get<String>("countryPhoneCode")
            if (s != null) {
                // Here too, the short code and name must be present whenever countryPhoneCode is,
                // or the !! throws.
                val countryData = CountryData(t.get<String>("countryShortCode")!!, t.get<String>("countryPhoneCode")!!, t.get<String>("countryName")!!)
                profileViewModel.onEvent(SelectedCountryCodeChanged(countryData))
            }
            val b = t.get<Boolean>("isVerified")
            if (b != null) {
                val booleanValue: Boolean = b
                val s2 = t.get<String>("secondary")
                var string: String? = null
                if (s2 != null) {
                    val n: Int
                    // A secondary value containing "@" is treated as an email and gets the email
                    // label; any other value uses the other string resource.
                    if (s2.contains("@")) {
                        n = R.string.auth_email_label
                    } else {
                        n = 2132017945
                    }
                    string = context.getString(n)
                }
                if (booleanValue) {
                    // The flag is removed first, so a later run on the same entry does not show
                    // the snackbar again. A false flag is left in place.
                    t.remove<Boolean>("isVerified")
                    val m = "Your $string has been successfully verified"
                    val top = ScrollDirection.TOP
                    val short1 = SnackbarDuration.Short
                    val snackBarData = SnackBarData(m, top, short1, R.drawable.ic_snackbar_success, true)
                    snackbar.invoke(snackBarData)
                    handleEnrollClick(context, id, profileViewModel, { snackbar(it) }, navigator)
                    profileViewModel.onEvent(IsPhoneVerified(true))
                }
            }
        }
    }
}
