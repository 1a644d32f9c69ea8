/*
 * Acts as the body of a Compose DisposableEffect for the course detail screen. It puts the window
 * into edge-to-edge mode and reports screen entry to CourseDetailViewModel2. It loads course
 * details only when none are held yet. It also applies results left in the current back stack
 * entry's saved state by the country picker and the verification flow. The returned
 * StatusBarInitializer is the effect's dispose result.
 */
package app.coursedetail2

import android.content.Context
import android.view.View
import android.view.Window
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import app.ui.DispatchLambda
import app.ui.StatusBarInitializer
import app.ui2.CountryData
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.R

class VerificationEffect(
    private val window: Window,
    private val viewModel: CourseDetailViewModel2,
    private val primaryInput: String,
    private val secondaryInput: String,
    private val navController: NavHostController,
    private val onSnackBar: DispatchLambda,
    private val context: Context,
    private val source: String,
    private val view: View
) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Passing false lets content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        viewModel.onEvent(ScreenEntered)
        // Details are requested only when both detail sets are null, so running the effect again
        // after a return from another screen keeps the details already loaded.
        if (viewModel.uiStateFlow.value.earlyCareerCourseDetails == null &&
            viewModel.uiStateFlow.value.executiveEducationCourseDetails == null
        ) {
            viewModel.onEvent(LoadCourseDetails(primaryInput, secondaryInput))
        }

        // Results handed back by the country picker and the verification screen.
        val handle = navController.currentBackStackEntry?.savedStateHandle
        if (handle != null) {
            if (handle.get<String>("countryPhoneCode") != null) {
                // The country is applied only when isCountryBackPressed is exactly false, so a
                // missing flag or true skips it. The three !! reads throw if any country key is
                // absent.
                if (handle.get<Boolean>("isCountryBackPressed") == false) {
                    val countryName = handle.get<String>("countryName")!!
                    val countryPhoneCode = handle.get<String>("countryPhoneCode")!!
                    val countryShortCode = handle.get<String>("countryShortCode")!!
                    viewModel.onEvent(
                        CountrySelected(CountryData(countryShortCode, countryPhoneCode, countryName))
                    )
                }
            }
            val isVerified = handle.get<Boolean>("isVerified")
            if (isVerified != null) {
                val secondary = handle.get<String>("secondary")
                // A value containing "@" selects the email label, any other value selects the
                // other string resource, and no stored value gives null.
                val verifiedField = if (secondary != null) {
                    context.getString(if (secondary.contains("@")) R.string.auth_email_label else 2132017945)
                } else {
                    null
                }
                if (isVerified) {
                    val verificationShown = viewModel.verificationShown
                    // The saved-state keys are not cleared here, so this flag stops the snackbar
                    // and the follow-up from repeating each time the effect runs. The flag is set
                    // only after the snackbar, proceedAfterVerification and the status event have
                    // run, in that order.
                    if (!verificationShown.value) {
                        val data = SnackBarData(
                            "Your $verifiedField has been successfully verified",
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.ic_snackbar_success,
                            true
                        )
                        onSnackBar(data)
                        proceedAfterVerification(context, secondaryInput, source, viewModel, navController, onSnackBar)
                        viewModel.onEvent(VerificationStatusChanged(true))
                        verificationShown.value = true
                    }
                }
            }
        }
        return StatusBarInitializer(window, context, view, 2)
    }
}
