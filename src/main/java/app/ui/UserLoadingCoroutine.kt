package app.ui

import kotlinx.coroutines.flow.update

class UserLoadingCoroutine
    (
    private val viewModel: EventChannel,
) {
    suspend operator fun invoke() {
        // The result is cast to Boolean, so null or any other type throws ClassCastException.
        viewModel.mutableState.update { old ->
            old.copy(showChangePassword = viewModel.userRepository.loadPrograms() as Boolean)
        }
    }
}
