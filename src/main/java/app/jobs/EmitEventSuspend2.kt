/*
 * Suspend step that sends OnLoadScreen3, carrying the stored coroutineScope string, to
 * JobFilterViewModel.onEvent.
 */
package app.jobs

import kotlinx.coroutines.CoroutineScope

class EmitEventSuspend2(private val coroutineScope: String, private val innerLookup: JobFilterViewModel) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        innerLookup.onEvent(
            OnLoadScreen3(this@EmitEventSuspend2.coroutineScope)
        )
    }

}
