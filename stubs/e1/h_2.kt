// Adapter for androidx.compose.ui.text.style.ResolvedTextDirection (R8 name e1.h_2).
package e1

typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
