// Adapter for kotlinx.coroutines.flow.MutableStateFlow under R8's name wc.C0_2: `j(expect, update)` is
// compareAndSet (the inlined update { } loops; callers import wc.j).
package wc

import kotlinx.coroutines.flow.MutableStateFlow

typealias C0_2 = MutableStateFlow<Any?>

fun <T> MutableStateFlow<T>.j(expect: T, update: T): Boolean = compareAndSet(expect, update)
