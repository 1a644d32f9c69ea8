// Adapter for androidx.compose.runtime.MutableIntState under the name runtime.IndexState, with
// intValue's setter under the name the code calls.
@file:JvmName("IndexStateNames")

package runtime

typealias IndexState = androidx.compose.runtime.MutableIntState

fun androidx.compose.runtime.MutableIntState.setIntValue(value: Int) { intValue = value }
