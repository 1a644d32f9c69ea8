// Adapter: Compose runtime's MutableState and snapshotFlow under the names the web view's pieces
// (app.webview.PxToDpUpdater, app.webview.flowCollectionCoroutine) use.
package app.state

import kotlinx.coroutines.flow.Flow

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

object ComposerUtils {
    @JvmStatic fun <T> observeAsFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}
