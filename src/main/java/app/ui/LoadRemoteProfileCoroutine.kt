/*
 * Reads the stored user id and collects its remote profile in viewModelScope, passing each
 * emission to applyUserProfile. The function returns at once, and collection stops when the
 * ViewModel is cleared.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.session.SessionKeys

suspend fun AddressFormViewModel.loadRemoteProfileCoroutine(context: Context) {
    val userId =
        SessionKeys.sessionCodec.getString(SessionKeys.userIdKey, context, "") ?: ""
    this.userRepository.getUserProfile(userId)
        .onEach { this@loadRemoteProfileCoroutine.applyUserProfile(it) }
        .launchIn(this@loadRemoteProfileCoroutine.viewModelScope)
}
