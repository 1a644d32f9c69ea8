/*
 * When invoked with a Placeable.PlacementScope, places two measured Placeables with placeRelative,
 * first startX and then endX, so in a right-to-left layout their x offsets are mirrored.
 */
package app.coursedetail

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable

class ConstraintPairLambda : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val startX: Placeable
    @JvmField val startY: Int
    @JvmField val startWidth: Int
    @JvmField val endX: Placeable
    @JvmField val endY: Int
    @JvmField val endWidth: Int

    constructor(startX: Placeable, startY: Int, startWidth: Int, endX: Placeable, endY: Int, endWidth: Int) : super(1) {
        this.startX = startX
        this.startY = startY
        this.startWidth = startWidth
        this.endX = endX
        this.endY = endY
        this.endWidth = endWidth
    }

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placeable.PlacementScope
        // placeRelative takes x then y, so startY is the x offset and startWidth the y offset;
        // endY and endWidth work the same way.
        with(scope) { startX.placeRelative(startY, startWidth) }
        with(scope) { endX.placeRelative(endY, endWidth) }
        return Unit
    }
}
