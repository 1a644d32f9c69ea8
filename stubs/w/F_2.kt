// Adapter for androidx.compose.animation.EnterExitTransitionKt under R8's name w.F_2: c = fadeIn, d = fadeOut
// (spec null or the mask's first bit: the library's default spec; the alpha is always the default).
package w

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

@Suppress("UNCHECKED_CAST")
object F_2 {
    @JvmStatic fun c(spec: Any?, mask: Int): EnterTransition = if (spec == null || mask and 1 != 0) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>)
    @JvmStatic fun d(spec: Any?, mask: Int): ExitTransition = if (spec == null || mask and 1 != 0) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>)
}
