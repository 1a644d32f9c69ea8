/*
 * Stores the text as fullName and its getInitials result as fullNameInitial in the view model's
 * state, retrying compareAndSet until the copy is written without a concurrent change.
 */
package app.ui

import app.helpers.getInitials

class TextChangedUpdate(
    private val viewModel: AddressFormViewModel,
) {

    suspend fun invokeSuspend(text: String) {
        var o1: Any?
        var i2: ViewProfileUiState
        do {
            val k = viewModel.uiState
            val value = k.value
            o1 = value
            i2 = (value as ViewProfileUiState).copy(
                fullName = text,
                fullNameInitial = getInitials(text),
            )
        } while (!k.compareAndSet(o1, i2))
    }
}
