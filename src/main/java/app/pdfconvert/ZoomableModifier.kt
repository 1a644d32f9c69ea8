/*
 * Makes content zoomable and pannable. Remembered scale, rotation and offsets drive an offset and
 * a graphicsLayer. A tap toggles between 1x and 3x, and transform gestures update the states
 * through springAnimationCoroutine. Nothing shown here writes rotation, so it stays 0.
 */
package app.pdfconvert

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

internal fun Modifier.zoomable(): Modifier = composed {
    val scale = remember { mutableStateOf(1f) }
    val rotation = remember { mutableStateOf(0f) }
    val offsetX = remember { mutableStateOf(0f) }
    val offsetY = remember { mutableStateOf(0f) }

    var configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    // Limits are 1.2 times the screen size in dp units, and the gesture step multiplies them by
    // scale.
    val maxOffsetX = (screenWidth * 1.2f).value
    val maxOffsetY = (screenHeight * 1.2f).value

    // Leaving composition resets scale and offsets.
    DisposableEffect(Unit) {
        onDispose {
            scale.value = 1f
            offsetX.value = 0f
            offsetY.value = 0f
        }
    }
    val interactionSource = remember { MutableInteractionSource() }

    this
        .combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                scale.value = if (scale.value > 1f) 1f else 3f
            },
            onDoubleClick = { }
        )
        .offset { IntOffset(offsetX.value.roundToInt(), offsetY.value.roundToInt()) }
        .graphicsLayer(
            scaleX = scale.value,
            scaleY = scale.value,
            rotationZ = rotation.value
        )

        .pointerInput(Unit) {
            // Because the key is Unit, the gesture block keeps the limits captured when it first
            // started.
            springAnimationCoroutine(this, maxOffsetX, maxOffsetY, scale, rotation, offsetX, offsetY)  }
}
