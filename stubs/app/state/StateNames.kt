// Adapter: Compose runtime's snapshotFlow under the name the web view's flowCollectionCoroutine
// (app.webview) uses.
package app.state

import kotlinx.coroutines.flow.Flow

object ComposerUtils {
    @JvmStatic fun <T> observeAsFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}
