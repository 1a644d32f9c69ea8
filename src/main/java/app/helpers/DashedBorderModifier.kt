package app.helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import s0.T
import s0.V_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Composed factory that remembers a [DashedBorderDrawer] keyed on its arguments
 * and chains it through `drawWithCache`.
 */
class DashedBorderModifier(
    shape: RoundedCornerShape,
    val width: Float,
    val dashOn: Float,
    val dashOff: Float,
    brush: V_2,
) : Function3<Modifier, Composer, Int, Modifier> {
    val shape: T = shape
    val brush: Brush = brush

    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        val composer = p2 as Z.q_2
        composer.Y(-493510027)
        composer.Y(341941997)
        // A new drawer is stored when any argument changed or the slot returns Composer.Empty. Otherwise
        // the stored drawer is reused.
        val changed = composer.g(shape) or composer.d(width) or composer.d(dashOn) or
            composer.d(dashOff) or composer.g(brush)
        var drawer = composer.N()
        if (changed || drawer === Composer.Empty) {
            drawer = DashedBorderDrawer(shape as RoundedCornerShape, width, dashOn, dashOff, brush as V_2)
            composer.i0(drawer)
        }
        composer.q(false)
        @Suppress("UNCHECKED_CAST")
        val result = p1.then(Modifier.drawWithCache(drawer as Function1<p0.c_2, Nothing>))
        composer.q(false)
        return result
    }
}
