// Adapter for the lambda class of the androidx.compose.ui.node.ComposeUiNode setters (K0.i_2; used as a type).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package K0

typealias i_2 = Function2<androidx.compose.ui.node.ComposeUiNode, *, Unit>
