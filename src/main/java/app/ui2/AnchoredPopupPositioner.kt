/*
 * Places a popup for Compose's Popup: the anchor's alignment point and the popup's same point are
 * made to meet, a fixed offset is added, and then one window-edge rule replaces x while y is kept.
 * Each rule also passes a float to onOffsetX, so the caller learns the horizontal value chosen
 * during layout.
 */
package app.ui2

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.center
import androidx.compose.ui.window.PopupPositionProvider

class AnchoredPopupPositioner(
    private val alignment: Alignment,
    private val offset: IntOffset,
    private val circleSize: Float,
    private val padding: Float,
    private val onOffsetX: (Float) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val home = IntOffset(0, 0)
        val size = IntSize(anchorBounds.width, anchorBounds.height)
        // Aligning a zero size inside a box gives the point the alignment names within that box,
        // e.g. TopCenter in a 200 wide anchor gives x 100; the popup's point is subtracted below
        // so both points meet.
        val anchorOffset = alignment.align(IntSize.Zero, size, layoutDirection)
        val popupOffset =
            alignment.align(
                IntSize.Zero, IntSize(popupContentSize.width, popupContentSize.height),
                layoutDirection
            )

        var position = home + IntOffset(anchorBounds.left, anchorBounds.top) + anchorOffset -
                IntOffset(popupOffset.x, popupOffset.y)
        // The x offset is mirrored for right-to-left layouts; y is applied as given.
        position += IntOffset(
            offset.x * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1),
            offset.y
        )
        val triangleOffsetMin = circleSize - padding
        val triangleOffsetMax = windowSize.width - circleSize - padding
        val halfPopupWidth = popupContentSize.center.x
        val doublePadding = 2 * padding
        val availableWidth = windowSize.width - doublePadding
        val halfWidth = halfPopupWidth.toFloat()

        when {
            // Example with circleSize 100, padding 10, a 400 wide window and a 100 wide popup:
            // half is 50, min 90, max 290, so x becomes 50 and onOffsetX gets 40.
            halfWidth <= triangleOffsetMin && halfWidth <= triangleOffsetMax -> {
                position = IntOffset(circleSize.toInt() - halfPopupWidth, position.y)
                onOffsetX.invoke(halfWidth - padding)
            }

            popupContentSize.width >= availableWidth -> {
                position = IntOffset(windowSize.center.x - halfPopupWidth, position.y)
                onOffsetX.invoke(circleSize - position.x - padding)
            }

            halfWidth > triangleOffsetMax -> {
                position = IntOffset(circleSize.toInt(), position.y)
                onOffsetX.invoke(halfWidth - triangleOffsetMax + halfWidth - doublePadding)
            }

            halfWidth > triangleOffsetMin -> {
                position = IntOffset(0, position.y)
                onOffsetX.invoke(triangleOffsetMin)
            }

            else -> {
                onOffsetX.invoke(circleSize)
            }
        }
        return position
    }
}
