package app.jobs

import androidx.compose.material3.SheetState

class ObserveSuspendLambda(
    private val action: SheetState
) {

    /**
     * Delegates only to action.hide() and adds no behaviour of its own.
     */
    suspend operator fun invoke() {
        action.hide()
    }
}
