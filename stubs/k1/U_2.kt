// Adapter: R8's name k1.U_2 for androidx.compose.ui.semantics.SemanticsPropertyReceiver (a semantics block's receiver).
package k1

typealias U_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
