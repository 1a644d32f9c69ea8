// Adapter: runtime.MutableValue is androidx.compose.runtime.MutableState, as the counselling composables hold their
// remembered boolean flags (details shown, dialog shown, expanded).
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Boolean>
