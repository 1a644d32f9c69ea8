/*
 * Forwards one value into LoginViewModel according to mode. Mode 0 wraps an EmailPhoneInputValue
 * in UsernameChanged and passes it to onEvent; any other mode copies an Address's postalCode into
 * the pinCode field of uiState.
 */
package app.auth

import android.location.Address
import app.ui2.EmailPhoneInputValue
import kotlinx.coroutines.flow.update

class ProfileAddressCallback(val viewModel: LoginViewModel, val mode: Int) : Function1<Any?, Unit> {
    // LoginViewModel's location lookup passes the viewModel alone: the Address mode.
    constructor(viewModel: LoginViewModel) : this(viewModel, 1)

    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val it = it as EmailPhoneInputValue
                viewModel.onEvent(UsernameChanged(it))
            }
            else -> {
                val it = it as Address
                viewModel.uiState.update { state -> state.copy(pinCode = it.postalCode) }
            }
        }
    }
}
