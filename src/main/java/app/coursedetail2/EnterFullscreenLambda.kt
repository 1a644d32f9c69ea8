/*
 * Puts the activity window in full screen. Unless a load is already running, it flags loading,
 * stores the name, email and phone, and then requests the remote user profile.
 */
package app.coursedetail2

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import app.counselling.ui.WindowUtils
import kotlinx.coroutines.CoroutineScope

class EnterFullscreenLambda(
    val context: Context,
    val viewModel: AddressViewModel,
    val name: String,
    val email: String,
    val phone: String,
    val navigator: NavController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = this.context
        // Throws ClassCastException if context is not an Activity.
        WindowUtils.setFullScreen((context as Activity).window, true)
        // Checking and then setting isLoading keeps repeated runs from sending the requests again
        // while one is pending.
        if (!viewModel.isLoading.value) {
            viewModel.isLoading.value = true
            viewModel.handleAction(SetProgramDetails(name, email, phone))
            val userPhoneChecker2 = PaymentUrlCallback(navigator, 0)
            viewModel.handleAction(GetUserRemoteProfile(context, userPhoneChecker2))
        }
    }
}
