package app.ui

import com.dorreren.usermanagement.data.model.User

val FormViewModel._uiState get() = uiState

/** The submit button's rule as the collectors name it. */
fun FormViewModel.canSubmit(): Boolean = isValid()

/** The feedback result as FormViewModel builds it (the last argument is R8's null continuation). */
fun StateCollectorSuspend(owner: FormViewModel, onResult: (Boolean) -> Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend (app.network.result.ApiResult<*>) -> Unit =
    { StateCollectorSuspend(it, owner) { ok -> onResult(ok) }.handle() }

/** The like result as FormViewModel builds it (the last argument is R8's null continuation). */
fun ResultStateUpdater(viewModel: FormViewModel, onResult: (Boolean) -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Any?) =
    ResultStateUpdater(viewModel, onResult)

/** The user-name update as FormViewModel builds it (the last argument is R8's null continuation). */
fun UserNameUpdateSuspend(owner: FormViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend (User) -> Unit =
    { UserNameUpdateSuspend(it, owner).update() }
