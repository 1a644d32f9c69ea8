// Adapter for androidx.compose.ui.focus.FocusRequester (R8 name q0.r_2).
package q0

typealias r_2 = androidx.compose.ui.focus.FocusRequester
