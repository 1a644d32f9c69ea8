// Adapter for Z.h0_2 = androidx.compose.runtime.MutableIntState.
@file:JvmName("MutableIntStateShortNames")

package Z

import androidx.compose.runtime.MutableIntState

typealias h0_2 = MutableIntState

fun MutableIntState.h(): Int = intValue
fun MutableIntState.i(value: Int) { intValue = value }
