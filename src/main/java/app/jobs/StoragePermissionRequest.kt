/*
 * Suspend step that launches a single request for read and write external storage; results return
 * as a permission-to-granted map through the launcher's callback.
 */
package app.jobs

import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope

class StoragePermissionRequest(private val innerLookup: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        innerLookup.launch(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

}
