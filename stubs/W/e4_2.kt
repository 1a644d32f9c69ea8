// Adapter for androidx.compose.material3.TopAppBarScrollBehavior (R8 name W.e4_2): the screens' scroll behaviour,
// a type only.
package W

typealias e4_2 = androidx.compose.material3.TopAppBarScrollBehavior
