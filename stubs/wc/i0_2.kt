// Adapter for kotlinx.coroutines.flow.ReadonlyStateFlow (R8 name wc.i0_2), which is internal: the type is a
// StateFlow, `wc.i0_2(flow)` is flow.asStateFlow(), and `d` (renamed `state` in some callers) is the wrapped
// flow; Java-shaped callers read it with getValue() (extensions: callers import wc.*).
package wc

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

typealias i0_2 = StateFlow<Any?>

fun <T> i0_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
val <T> StateFlow<T>.d: StateFlow<T> get() = this
val <T> StateFlow<T>.state: StateFlow<T> get() = this
fun <T> StateFlow<T>.getValue(): T = value
