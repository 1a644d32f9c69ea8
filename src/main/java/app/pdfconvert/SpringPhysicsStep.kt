/*
 * Applies each transform-gesture event to shared states. Zoom multiplies scale, clamped to 1..4.
 * While zoomed, the pan is scaled by the zoom, rotated by the current rotation, and added to
 * offsets clamped to ±max×scale. At scale 1, offsets reset to zero. Rotation is only read.
 */
package app.pdfconvert

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.math.cos
import kotlin.math.sin

internal class SpringPhysicsStep(private val maxOffsetX: Float, private val maxOffsetY: Float, private val scaleState: MutableState<Float>, private val rotationState: MutableState<Float>, private val offsetXState: MutableState<Float>, private val offsetYState: MutableState<Float>) :
    (Offset, Offset, Float, Float) -> Unit {

    // Approximation of pi used for the degree-to-radian conversion
    private val pi = 3.14

    override fun invoke(offsetUtils: Offset, offsetUtils2: Offset, scale: Float, gestureXOffset: Float) {
        val pan = offsetUtils2
        val gestureZoom = scale
        scaleState.value = (scaleState.value * gestureZoom).coerceIn(1f, 4f)

        if (scaleState.value > 1f) {
            val dx = (pan.x * scaleState.value)
            val dy = (pan.y * scaleState.value)
            // Example: rotation 90 gives about 1.57 rad, so a pan of (10, 0) at scale 2 adds
            // roughly (0, 20).
            val angleRad = rotationState.value * pi / 180.0

            offsetXState.value += (dx * cos(angleRad) - dy * sin(angleRad)).toFloat()
            offsetXState.value = offsetXState.value.coerceIn(-maxOffsetX * scaleState.value, maxOffsetX * scaleState.value)

            offsetYState.value += (dx * sin(angleRad) + dy * cos(angleRad)).toFloat()
            offsetYState.value = offsetYState.value.coerceIn(-maxOffsetY * scaleState.value, maxOffsetY * scaleState.value)
        } else {
            offsetXState.value = 0f
            offsetYState.value = 0f
        }
    }
}
