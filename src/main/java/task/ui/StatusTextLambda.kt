/*
 * Holds the arguments for one S.z_2.b call and repeats that call when invoked with a Composer as
 * the first argument. The second argument is ignored, and changedFlags is passed through Z.d_2.N
 * with its lowest bit set.
 */
package task.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.VectorPainter

class StatusTextLambda(
    style: VectorPainter,
    val text: String?,
    val modifier: Modifier,
    val color: Long,
    val changedFlags: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    /**
     * The style is held as Painter and cast back to VectorPainter on every invoke.
     */
    val style: Painter = style

    override fun invoke(p1: Any?, p2: Any?) {
        S.z_2.b(
            style as VectorPainter,
            text,
            modifier,
            color,
            p1 as Composer,
            Z.d_2.N(changedFlags or 1),
        )
    }
}
