// Adapter for androidx.compose.runtime.MutableFloatState under the name runtime.CountState.
package runtime

typealias CountState = androidx.compose.runtime.MutableFloatState
