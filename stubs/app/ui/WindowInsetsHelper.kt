// Adapter: app.ui.WindowInsetsHelper is androidx.core's WindowInsetsControllerCompat (stand-in in
// stubs/androidx/core/view), with its setter under the name the code calls.
package app.ui

import androidx.core.view.WindowInsetsControllerCompat

typealias WindowInsetsHelper = WindowInsetsControllerCompat

fun WindowInsetsControllerCompat.setAppearanceLightStatusBars(light: Boolean) {
    isAppearanceLightStatusBars = light
}
