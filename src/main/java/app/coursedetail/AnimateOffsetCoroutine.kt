/*
 * Animates the state's offset animatable to a fixed target, with a spec chosen by the expanded
 * flag; when no animatable exists, the block returns without animating.
 */
package app.coursedetail

import androidx.compose.material3.a_2
import kotlinx.coroutines.CoroutineScope

internal class AnimateOffsetCoroutine(
    private val state: AnimatedOffsetState,
    private val offset: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val animatable = state.offsetAnimatable
        if (animatable != null) {
            // The animation spec depends on the state's expanded flag
            animatable.animateTo(offset, if (state.isExpanded) a_2.f else a_2.g)
        }
    }
}
