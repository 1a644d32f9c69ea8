// Adapter for androidx.compose.ui.platform.SoftwareKeyboardController (R8 name L0.W0_2; used as a type).
package L0

typealias W0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
