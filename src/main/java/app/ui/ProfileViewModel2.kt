/*
 * Holds the refer-and-earn screen state. onEvent turns the WhatsApp and LinkedIn not-found events
 * into a share-failed title and message in a state flow. Share clicks go to
 * referAndEarnShareClickedEvent on the IO dispatcher. A separate Compose state, set through
 * setLoading, tracks validation loading.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.ui3.UiUtils
import app.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel2(
    val analyticsWrapper: AnalyticsEvents,
    val userRepository: UserRepository
) : ViewModel() {

    /**
     * Starts with both constructor values null and is exposed read-only through uiStateFlow.
     */
    private val uiState = MutableStateFlow(ReferEarnScreenUIState(null, null))
    val uiStateFlow = uiState.asStateFlow()
    val isValidatingState = mutableStateOf(false)

    fun onEvent(event: UiUtils) {
        // Any other event type does nothing here.
        when (event) {
            is WhatsAppNotFound -> {
                // update reapplies the copy if another writer changes the state first, so no
                // concurrent change is lost.
                uiState.update {
                    it.copy(
                        socialAppShareFailedText = "WhatsApp",
                        socialAppShareFailedData = "Please install WhatsApp"
                    )
                }
            }

            is LinkedInNotFound -> {
                uiState.update {
                    it.copy(
                        socialAppShareFailedText = "LinkedIn",
                        socialAppShareFailedData = "Please install LinkedIn"
                    )
                }
            }

            is ReferAndEarnShareClicked -> {
                // Tied to viewModelScope, so the work is cancelled when the view model is cleared.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        referAndEarnShareClickedEvent(event)
                    }
                }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        isValidatingState.value = isLoading
    }
}
