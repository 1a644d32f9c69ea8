// Adapter for Z.g0_2 = androidx.compose.runtime.MutableFloatState.
@file:JvmName("MutableFloatStateShortNames")

package Z

import androidx.compose.runtime.MutableFloatState

typealias g0_2 = MutableFloatState

fun MutableFloatState.h(): Float = floatValue
fun MutableFloatState.i(value: Float) { floatValue = value }
