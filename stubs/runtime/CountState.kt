// Adapter for androidx.compose.runtime.MutableFloatState under the name runtime.CountState.
package runtime

typealias CountState = androidx.compose.runtime.MutableFloatState

/** The state's value, as the swipe rows read their progress and threshold. */
fun CountState.progress(): Float = floatValue
