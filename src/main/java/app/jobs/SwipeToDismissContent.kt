/*
 * Copies the dismiss state's current swipe progress into indicatorState each time this composes,
 * then draws the dismiss background for that state.
 */
package app.jobs

import androidx.compose.runtime.Composable
import androidx.compose.material3.SwipeToDismissBoxState as DismissBoxState
import androidx.compose.runtime.MutableFloatState

class SwipeToDismissContent(
    private val indicatorState: MutableFloatState,
    private val dismissState: DismissBoxState,
    // All variants render the same content.
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        val progress = dismissState.progress
        indicatorState.update(progress)
        JobApplyScreens.DismissBackground(dismissState)
    }
}
