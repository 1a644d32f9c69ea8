// Adapter for R8's merged animation-core facade x.f_2 (InfiniteTransitionKt + AnimationSpecKt):
// rememberInfiniteTransition, InfiniteTransition.animateFloat, tween, infiniteRepeatable, with the
// library's own JVM arguments ($composer, $changed, $default masks).
package x

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object f_2 {
    private const val TRANSITION = "androidx.compose.animation.core.InfiniteTransitionKt"
    private const val SPEC = "androidx.compose.animation.core.AnimationSpecKt"

    // rememberInfiniteTransition(label, $composer, $changed, $default = 0)
    @JvmStatic fun h(label: String, composer: Composer, changed: Int): InfiniteTransition =
        adapt.Jvm.call(TRANSITION, "rememberInfiniteTransition", label, composer, changed, 0) as InfiniteTransition

    // InfiniteTransition.animateFloat(initialValue = 0f (R8 dropped the constant), targetValue, spec, label)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(transition: InfiniteTransition, targetValue: Number, spec: InfiniteRepeatableSpec<Float>, label: String,
                     composer: Composer, changed: Int, mask: Int): State<Float> =
        adapt.Jvm.call(TRANSITION, "animateFloat", transition, 0f, targetValue.toFloat(), spec, label, composer, changed, mask) as State<Float>

    // tween$default(durationMillis, delayMillis, easing, mask)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> j(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        adapt.Jvm.call(SPEC, "tween\$default", durationMillis, delayMillis, easing, mask, null) as TweenSpec<T>

    // infiniteRepeatable$default(animation, repeatMode, mask): the initial start offset left at its default
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> g(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, mask: Int): InfiniteRepeatableSpec<T> =
        adapt.Jvm.call(SPEC, "infiniteRepeatable\$default", animation, repeatMode, mask, null) as InfiniteRepeatableSpec<T>
}
