// Adapter for androidx.core.view.WindowInsetsControllerCompat (R8 name M1.M0_2): the type, and the
// light status-bar setter under R8's name a (extension: callers import M1.*).
package M1

import androidx.core.view.WindowInsetsControllerCompat

typealias M0_2 = WindowInsetsControllerCompat

fun WindowInsetsControllerCompat.a(light: Boolean) { isAppearanceLightStatusBars = light }
