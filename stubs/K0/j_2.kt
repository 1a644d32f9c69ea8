// Adapter for the lambda class of androidx.compose.ui.node.ComposeUiNode.Constructor (K0.j_2; used as a type).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package K0

typealias j_2 = () -> androidx.compose.ui.node.ComposeUiNode
