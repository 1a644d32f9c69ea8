// Adapter for androidx.compose.ui.platform.ViewConfiguration (R8 name L0.d1_2): the type and
// handwritingGestureLineMargin as g() (extension: callers import L0.*).
package L0

import androidx.compose.ui.platform.ViewConfiguration

typealias d1_2 = ViewConfiguration

fun ViewConfiguration.g(): Float = handwritingGestureLineMargin
