// Adapter for androidx.compose.ui.unit.Dp's toString and equals on the raw float.
package app.units

import androidx.compose.ui.unit.Dp

object DpUtils {
    @JvmStatic fun format(value: Float): String = Dp(value).toString()
    @JvmStatic fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
