// Adapter: app.runtime.ScopeHolder is Compose runtime's CompositionScopedCoroutineScopeCanceller
// (what rememberCoroutineScope remembers).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.runtime

typealias ScopeHolder = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
