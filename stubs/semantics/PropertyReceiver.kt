// Adapter for androidx.compose.ui.semantics.SemanticsPropertyReceiver under the name app.ui.ListenerLambda uses.
package semantics

typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
