// Adapter for kotlinx.coroutines.internal.ContextScope (R8 name yc.f_2), which is internal: the code uses it only
// as the type of a coroutine scope, so it stands for kotlinx.coroutines.CoroutineScope.
package yc

typealias f_2 = kotlinx.coroutines.CoroutineScope
