/*
 * A suspend lambda that hides the given Material 3 SheetState and suspends its caller until hide()
 * returns.
 */
package app.auth

import androidx.compose.material3.SheetState
import W.*
import kotlinx.coroutines.CoroutineScope

class SetLoadingStateLambda(val repository: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.hide()
    }
}
