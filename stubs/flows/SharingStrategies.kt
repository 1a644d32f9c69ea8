// Adapter: kotlinx.coroutines.flow's SharingStarted under the name the skills view model calls
// (its default policy: WhileSubscribed with no delays).
package flows

import kotlinx.coroutines.flow.SharingStarted

object SharingStrategies {
    @JvmStatic
    fun defaultPolicy(): SharingStarted = SharingStarted.WhileSubscribed()
}
