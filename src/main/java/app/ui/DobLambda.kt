/*
 * Stores a date of birth in the address form's state. The date and two patterns go to
 * AppHelpers.reformatDateDefault, and the result replaces dob in a compare-and-set loop. Only
 * after that write succeeds is isSaving raised.
 */
package app.ui

import app.support.AppHelpers

class DobLambda(private val viewModel: AddressFormViewModel) {
    suspend operator fun invoke(date: String): Any? {
        val uiState = viewModel.uiState
        // Retry until the state update is applied atomically.
        while (true) {
            val value = uiState.value
            val dob = AppHelpers.reformatDateDefault(
                24,
                date,
                "yyyy-MM-dd'T'hh:mm:ss.000'Z'",
                "ddMMyyyy",
                false
            )
            // copy keeps every other field of the state read just above.
            val newState = value.copy(
                dob = dob
            )
            if (uiState.compareAndSet(
                    value,
                    newState
                )
            ) break
        }
        viewModel.isSaving.value = true
        return Unit
    }
}
