// Adapter: app.scope.BoundScope is kotlinx.coroutines' CoroutineScope.
package app.scope

typealias BoundScope = kotlinx.coroutines.CoroutineScope
