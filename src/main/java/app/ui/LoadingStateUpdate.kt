/*
 * Copies the flag into isEmailVerified of the view model's ViewProfileUiState, retrying
 * compareAndSet until no concurrent write intervenes; a state of any other type throws
 * ClassCastException.
 */
package app.ui

class LoadingStateUpdate(
    private val viewModel: AddressFormViewModel,
) {

    suspend fun invokeSuspend(loading: Boolean) {
        var o1: Any?
        var i2: ViewProfileUiState
        do {
            val k = viewModel.uiState
            val value = k.value
            o1 = value
            i2 = (value as ViewProfileUiState).copy(isEmailVerified = loading)
        } while (!k.compareAndSet(o1, i2))
    }
}
