// Adapter for Z.b0_2 = androidx.compose.runtime.MutableState (R8 erased its type argument; most uses are raw).
@file:JvmName("MutableStateShortNames")

package Z

import androidx.compose.runtime.MutableState

typealias b0_2 = MutableState<Any?>

fun <T> MutableState<T>.e(): T = component1()
fun <T> MutableState<T>.a(): (T) -> Unit = component2()
fun <T> MutableState<T>.setValue(value: T) { this.value = value }
