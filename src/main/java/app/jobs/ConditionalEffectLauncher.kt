/*
 * Launches a pending call on the given sheet state inside the stored scope, but only when
 * shouldLaunch was true at construction.
 */
package app.jobs

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConditionalEffectLauncher(
    private val shouldLaunch: Boolean,
    private val scope: CoroutineScope,
    private val event: SheetState,
){
    fun launch(coroutineScope: CoroutineScope){
        if (shouldLaunch)
            scope.launch { PendingCallLambda(event).invoke() }
    }
}
