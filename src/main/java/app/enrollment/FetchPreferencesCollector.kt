/*
 * Loads the user's preferences through the repository on the IO dispatcher, then emits that single
 * result downstream.
 */
package app.enrollment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<Any>.fetchPreferencesCollector(provider: UserFlowProvider) {
    this.emit(withContext(Dispatchers.IO, {
        provider.userRepository.loadPreferencesAsync()
    }))
}
