// Adapter for kotlinx.coroutines.CoroutineScope (R8 name tc.J_2; used as a type only).
package tc

typealias J_2 = kotlinx.coroutines.CoroutineScope
