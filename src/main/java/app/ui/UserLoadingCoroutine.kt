package app.ui

import app.content.remote.readBooleanSetting
import kotlinx.coroutines.flow.update

class UserLoadingCoroutine
    (
    private val viewModel: ProfileViewModel3,
) {
    suspend operator fun invoke() {
        // The stored SHOW_CHANGE_PASSWORD flag; true when none is stored.
        viewModel.mutableState.update { old ->
            old.copy(showChangePassword = readBooleanSetting(viewModel.userRepository))
        }
    }
}
