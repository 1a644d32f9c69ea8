// Adapter for the library members of R8's merged holder g5.i_2: androidx.compose.ui.unit.ConstraintsKt.Constraints
// and androidx.compose.runtime.saveable.rememberSaveable. (Its a member is the app's own indicator composable.)
package g5

import androidx.compose.runtime.Composer

object i_2 {
    // Constraints$default(minWidth, maxWidth, minHeight, maxHeight, mask): R8 kept three of the slots
    @JvmStatic fun c(a: Int, b: Int, mask: Int): Long =
        adapt.Jvm.call("androidx.compose.ui.unit.ConstraintsKt", "Constraints\$default", a, b, 0, 0, mask, null) as Long
    @JvmStatic fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        adapt.Jvm.call("androidx.compose.ui.unit.ConstraintsKt", "Constraints", minWidth, maxWidth, minHeight, maxHeight) as Long
    // rememberSaveable(inputs, saver, key = null, init)
    @JvmStatic fun J(inputs: Array<*>, saver: Any?, init: Any?, composer: Composer, changed: Int, mask: Int): Any? =
        adapt.Jvm.callReturning("androidx.compose.runtime.saveable.RememberSaveableKt", Any::class.java, "rememberSaveable", inputs, saver, null, init, composer, changed, mask)
    // The app's score bar (g5.ScoreBar): percent, modifier, spacing, colour, text colour, font size
    @JvmStatic fun a(percent: Int, modifier: androidx.compose.ui.Modifier?, spacing: Float, color: Long, textColor: Long, fontSize: Long, composer: Composer, changed: Int) =
        adapt.Jvm.call("g5.ScoreBarKt", "ScoreBar", percent, modifier, spacing, color, textColor, fontSize, composer, changed)
}
