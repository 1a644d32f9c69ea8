/*
 * Suspend step that sends LoadJob with the two stored strings, but only while uiState holds no
 * jobDetails; it then requests the user profile.
 */
package app.jobs

import kotlinx.coroutines.CoroutineScope

class LoadJobDetailsSuspend(private val innerLookup: JobDetailViewModel, private val coroutineScope: String, private val callback: String) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        val state = innerLookup.uiState.value
        
        if (state.jobDetails == null) {
            innerLookup.onAction(
                LoadJob(
                    this@LoadJobDetailsSuspend.coroutineScope,
                    callback
                )
            )
        }
        
        // Runs on every invoke, whether or not details were already present.
        innerLookup.onAction(GetUserProfile2.INSTANCE)
    }

}
