// Adapter for androidx.compose.material3.SwipeToDismissBoxState (R8 name W.s3_2; used as a type only).
package W

typealias s3_2 = androidx.compose.material3.SwipeToDismissBoxState
