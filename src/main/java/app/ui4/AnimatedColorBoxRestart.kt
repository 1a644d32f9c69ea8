package app.ui4

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier

/** AnimatedColorBox's restart lambda: composes it again with the same arguments. */
class AnimatedColorBoxRestart(
    private val modifier: Modifier?,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        OtpComposeScreens.AnimatedColorBox(modifier, color, composer, Z.d_2.N(changed or 1), defaults)
    }
}

/** The form Kotlin callers use: `AnimatedColorBox()` or `AnimatedColorBox(modifier, color)`. */
@androidx.compose.runtime.Composable
fun AnimatedColorBox(modifier: Modifier = Modifier, color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(Va.a_2.F.toULong())) {
    OtpComposeScreens.AnimatedColorBox(modifier, color.value.toLong(), androidx.compose.runtime.currentComposer, 0, 0)
}
