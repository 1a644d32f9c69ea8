// Adapter for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController (R8 name L0.t0_2): on desktop the
// value is the SoftwareKeyboardController itself; a() = hide() (extension: callers import L0.*).
package L0

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias t0_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
