package app.screens2

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.AddLike
import app.ui.AddNegativeFeedback
import app.ui.FeedbackChanged
import app.ui.FormViewModel
import app.ui.RateAppUIState
import app.ui.UserProfileDataRequest
import androidx.compose.material3.SnackbarDuration
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.SnackBarData
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import password.ChangePasswordState
import password.ChangePasswordViewModel
import password.ConfirmPasswordChanged
import password.NewPasswordChanged
import password.OldPasswordChanged
import password.SubmitClicked
import profile.AnalyticsTracker

/*
 * The members AppScreens.kt's rate-app and change-password screens call, handed on to the view
 * models the graph builds for those routes: the rate-app form (FormViewModel, graph id 42) and the
 * change-password form (password.ChangePasswordViewModel, graph id 12).
 */

// Rate app: the summary asks for a like; "skip" opens the feedback editor, which isReady reports.

val RateAppUIState.text: String get() = feedback
val RateAppUIState.canSubmit: Boolean get() = isButtonEnabled
val RateAppUIState.name: String get() = userName

/** True while the feedback editor is open (the view model's submitting flag, which isValid reads). */
val FormViewModel.isReady: State<Boolean> get() = isSubmittingState

fun FormViewModel.loadProfile() = onEvent(UserProfileDataRequest.INSTANCE)

fun FormViewModel.onTextChange(text: String) = onEvent(FeedbackChanged(text))

fun FormViewModel.onSkip() {
    isSubmittingState.value = true
}

fun FormViewModel.onCancel() {
    isSubmittingState.value = false
}

/** A failed like or feedback: the snackbar (the icon the app's messages use) through the tracker. */
private fun showFailure(context: Context, analytics: AnalyticsTracker) {
    analytics.invoke(SnackBarData(context.getString(R.string.rate_app_failed), ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false))
}

/** The like: a failure shows the snackbar. */
fun FormViewModel.confirm(context: Context, analytics: AnalyticsTracker) =
    onEvent(AddLike { ok -> if (!ok) showFailure(context, analytics) })

/** The feedback: sent, the screen closes; failed, the snackbar shows. */
fun FormViewModel.submit(context: Context, navController: NavController, analytics: AnalyticsTracker) =
    onEvent(AddNegativeFeedback { ok ->
        if (ok) navController.popBackStack() else showFailure(context, analytics)
    })

// Change password: the form's fields under the screen's names, and a loading flag while a change runs.

/** The form state with the screen's loading flag beside it. */
data class PasswordFormState(val form: ChangePasswordState, val isLoading: Boolean) {
    val currentPassword get() = form.oldPassword
    val currentPasswordError get() = form.oldPasswordError
    val newPassword get() = form.newPassword
    val newPasswordError get() = form.newPasswordError
    val confirmPassword get() = form.confirmPassword
    val confirmPasswordError get() = form.confirmPasswordError
    val isUpdateEnabled get() = form.isFormValid && !isLoading
}

private class PasswordForm(val loading: MutableStateFlow<Boolean>, val state: StateFlow<PasswordFormState>)

private val passwordForms = WeakHashMap<ChangePasswordViewModel, PasswordForm>()

private fun ChangePasswordViewModel.form(): PasswordForm = synchronized(passwordForms) {
    passwordForms.getOrPut(this) {
        val loading = MutableStateFlow(false)
        PasswordForm(
            loading,
            state.combine(loading) { form, busy -> PasswordFormState(form, busy) }
                .stateIn(viewModelScope, SharingStarted.Eagerly, PasswordFormState(state.value, false))
        )
    }
}

val ChangePasswordViewModel.uiState: StateFlow<PasswordFormState> get() = form().state

fun ChangePasswordViewModel.onCurrentPasswordChange(text: String) = onEvent(OldPasswordChanged(text))
fun ChangePasswordViewModel.onNewPasswordChange(text: String) = onEvent(NewPasswordChanged(text))
fun ChangePasswordViewModel.onConfirmPasswordChange(text: String) = onEvent(ConfirmPasswordChanged(text))

/** Sends the change; on success the screen closes, on failure its message shows as a snackbar (the snackbar icon the app's messages use). */
fun ChangePasswordViewModel.updatePassword(navController: NavController, analytics: AnalyticsTracker) {
    val loading = form().loading
    loading.value = true
    onEvent(SubmitClicked { ok, message ->
        loading.value = false
        if (ok) navController.popBackStack()
        else analytics.invoke(SnackBarData(message ?: "", ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false))
    })
}
