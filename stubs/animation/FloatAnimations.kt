// Adapter: Compose animation-core's animateFloatAsState (AnimateAsStateKt) under the name
// animation.FloatAnimations, in R8's form (target, spec, label, composer, changed, defaults mask; the
// visibility threshold and finished listener left to their defaults by the mask).
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object FloatAnimations {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateFloat(targetValue: Float, spec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        adapt.Jvm.call("androidx.compose.animation.core.AnimateAsStateKt", "animateFloatAsState", targetValue, spec, 0.01f, label, null, composer, changed, mask) as State<Float>
    /** animateFloat under the name the popular categories section calls it by. */
    @JvmStatic
    fun animate(targetValue: Float, spec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        animateFloat(targetValue, spec, label, composer, changed, mask)
}
