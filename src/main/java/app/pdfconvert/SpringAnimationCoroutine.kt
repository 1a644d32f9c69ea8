/*
 * Hands transform gestures on the pointer scope to a SpringPhysicsStep built from the given limits
 * and states, so each gesture event updates scale and offsets while detection runs.
 */
package app.pdfconvert

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend inline fun springAnimationCoroutine(scope: PointerInputScope, maxOffsetX: Float, maxOffsetY: Float, scaleState: MutableState<Float>, rotationState: MutableState<Float>, offsetXState: MutableState<Float>, offsetYState: MutableState<Float>) {
    scope.detectTransformGestures(onGesture = SpringPhysicsStep(maxOffsetX, maxOffsetY, scaleState, rotationState, offsetXState, offsetYState))
}
