/*
 * Carries where a tooltip popup anchors and where its arrow points.
 */
package app.ui2

import androidx.compose.ui.unit.IntOffset

data class TooltipPopupPosition(
    val offset: IntOffset,
    val alignment: AnchorAlignment,
    val centerPositionX: Float,
)
