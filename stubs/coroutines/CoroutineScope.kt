// Adapter for kotlinx.coroutines.CoroutineScope under the name coroutines.CoroutineScope.
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
