// Adapter for androidx.compose.material3.SnackbarKt (R8 name W.i3_2): Snackbar(modifier, action, dismissAction,
// actionOnNewLine, shape, containerColor, contentColor, actionContentColor, dismissActionContentColor, content)
// with the library's own JVM arguments (colours packed, then composer, changed flags and the defaults mask).
package W

object i3_2 {
    @JvmStatic fun a(a0: androidx.compose.ui.Modifier?, a1: Any?, a2: Any?, a3: Boolean, a4: androidx.compose.ui.graphics.Shape?, a5: Long, a6: Long, a7: Long, a8: Long, a9: Any?, a10: androidx.compose.runtime.Composer?, a11: Int, a12: Int) { adapt.Jvm.call("androidx.compose.material3.SnackbarKt", "Snackbar-eQBnUkQ", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12) }
}
