package app.auth

import kotlinx.coroutines.flow.update

/** Replaces the authentication form state with block applied to it. */
fun AuthViewModel.updateState(block: AuthenticationFormUiState.() -> AuthenticationFormUiState) = _uiState.update { it.block() }
