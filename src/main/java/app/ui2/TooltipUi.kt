/*
 * Shows a tooltip bubble above an anchor composable when the anchor is tapped, and hides it on a
 * second tap or an outside dismiss. TooltipBox records the anchor's window bounds and tap times.
 * TooltipPopup turns those bounds into a popup alignment and offset and hands them to
 * AnchoredPopupPositioner, whose callback moves the arrow sideways. TooltipBubble clips its
 * content to a rectangle plus a triangle at that arrow position.
 */
package app.ui2

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.theme.TooltipBackground
import kotlin.math.roundToInt

@Composable
@JvmName("TooltipBubble") // Java (AlignedBoxLambda, ScaffoldBodyLambda) calls it by this name
fun TooltipBubble(
    modifier: Modifier,
    alignment: AnchorAlignment,
    arrowSize: Dp,
    arrowCenterX: Float,
    content: @Composable () -> Unit,
) {
    // The size is converted outside the draw lambda because LocalDensity can only be read during
    // composition.
    val arrowSizePx = with(LocalDensity.current) { arrowSize.toPx() }

    Box(
        modifier = modifier.drawWithContent {
            // Clip to the bubble body plus a triangular arrow pointing at the anchor
            val arrowAtBottom = alignment == AnchorAlignment.TopCenter
            // For TopCenter the arrow points down. With a height of 100 and an arrow of 6, the
            // body spans 0 to 94 and the tip reaches 100. For any other alignment the body starts
            // at 6 and the tip sits at 0.
            val bodyTop = if (arrowAtBottom) 0f else arrowSizePx
            val bodyBottom = if (arrowAtBottom) size.height - arrowSizePx else size.height
            val baseY = if (arrowAtBottom) bodyBottom else bodyTop
            val tipY = if (arrowAtBottom) size.height else 0f
            val bubble = Path().apply {
                addRect(Rect(0f, bodyTop, size.width, bodyBottom))
                // The triangle base is twice arrowSizePx wide and centered on arrowCenterX,
                // measured in this Box's own coordinates.
                moveTo(arrowCenterX - arrowSizePx, baseY)
                lineTo(arrowCenterX, tipY)
                lineTo(arrowCenterX + arrowSizePx, baseY)
                close()
            }
            // Content drawn outside the body rectangle and the triangle is discarded.
            clipPath(bubble) {
                this@drawWithContent.drawContent()
            }
        }
    ) {
        content()
    }
}

@Composable
fun TooltipBox(
    modifier: Modifier,
    anchor: @Composable (Modifier) -> Unit,
    content: @Composable () -> Unit
) {
    var showTooltip by remember { mutableStateOf(false) }
    var anchorDownUptime by remember { mutableLongStateOf(0L) }
    // The starting value of -1 is below any real down time, so the first tap always passes the
    // toggle check.
    var lastDismissUptime by remember { mutableLongStateOf(-1L) }
    // This holds a placeholder at the origin until the anchor's first layout replaces it.
    var currentTooltipTarget by remember {
        mutableStateOf(
            TooltipPopupPosition(
                offset = IntOffset(0, 0),
                alignment = AnchorAlignment.TopCenter,
                centerPositionX = 0f,
            )
        )
    }

    val composeView = LocalView.current
    // The root view's width caps the arrow center position.
    val composeRootView = composeView.rootView

    // The popup exists only while showTooltip is true. Its dismiss callback clears the flag and
    // records when that happened.
    if (showTooltip) {
        TooltipPopup(
            position = currentTooltipTarget,
            onDismissRequest = {
                showTooltip = false
                lastDismissUptime = SystemClock.uptimeMillis()
            },
        ) {
            content()
        }
    }

    val toggleTooltip = {
        // A dismiss during this same tap has already closed the tooltip
        if (lastDismissUptime < anchorDownUptime) showTooltip = !showTooltip
    }

    anchor(
        modifier
            .pointerInput(Unit) {
                // The down time is recorded on the Initial pass without requiring an unconsumed
                // event, so it is seen before clickable handles the same gesture. This repeats for
                // every gesture.
                awaitEachGesture {
                    anchorDownUptime = awaitFirstDown(
                        requireUnconsumed = false,
                        pass = PointerEventPass.Initial,
                    ).uptimeMillis
                }
            }
            .composed {
                // composed lets remember run inside the modifier. With no indication, taps show no
                // ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = toggleTooltip,
                )
            }
            .onGloballyPositioned { coordinates ->
                val bounds = coordinates.boundsInWindow()
                // The offset is the anchor's horizontal center and top edge, in window pixels. The
                // alignment is always TopCenter here, so the tooltip opens above the anchor.
                currentTooltipTarget = TooltipPopupPosition(
                    offset = IntOffset(bounds.center.x.roundToInt(), bounds.top.roundToInt()),
                    alignment = AnchorAlignment.TopCenter,
                    centerPositionX = bounds.center.x.coerceAtMost(composeRootView.width.toFloat()),
                )
            }
    )
}

@Composable
@JvmName("TooltipPopup") // Java (StyledBoxLambda) calls it by this name
fun TooltipPopup(
    position: TooltipPopupPosition,
    shape: Shape = RoundedCornerShape(6),
    backgroundColor: Color = TooltipBackground,
    arrowSize: Dp = 6.dp,
    screenPadding: Dp = 16.dp,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    val screenPaddingPx = with(LocalDensity.current) { screenPadding.toPx() }
    // This starts at the anchor center and is then overwritten through the positioner callback. It
    // has no remember key, so a later position does not reset it.
    var arrowCenterX by remember { mutableFloatStateOf(position.centerPositionX) }

    // The popup is moved away from the anchor by three arrow sizes
    val arrowOffsetPx = with(LocalDensity.current) { arrowSize.toPx() }.roundToInt() * 3

    val popupAlignment: Alignment
    val popupOffset: IntOffset
    when (position.alignment) {
        // For TopCenter, the popup's bottom is aligned and lifted above the anchor top. For other
        // alignments, its top is aligned and pushed down.
        AnchorAlignment.TopCenter -> {
            popupAlignment = Alignment.BottomCenter
            popupOffset = position.offset.copy(y = position.offset.y - arrowOffsetPx)
        }
        else -> {
            popupAlignment = Alignment.TopCenter
            popupOffset = position.offset.copy(y = position.offset.y + arrowOffsetPx)
        }
    }

    // The positioner is rebuilt only when the alignment or offset change. A change to
    // centerPositionX or the padding alone keeps the old positioner.
    val popupPositioner = remember(popupAlignment, popupOffset) {
        AnchoredPopupPositioner(
            popupAlignment,
            popupOffset,
            position.centerPositionX,
            screenPaddingPx,
        ) { arrowCenterX = it }
    }

    Popup(
        popupPositionProvider = popupPositioner,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(dismissOnBackPress = false),
    ) {
        TooltipBubble(
            modifier = Modifier
                .padding(horizontal = screenPadding),
            alignment = position.alignment,
            arrowSize = arrowSize,
            arrowCenterX = arrowCenterX,
            content = {
                Box(Modifier.background(backgroundColor, shape)) {
                    content()
                }
            },
        )
    }
}
