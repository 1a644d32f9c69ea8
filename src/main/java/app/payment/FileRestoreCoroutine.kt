/*
 * Resumes a file upload model after recreation, driven by the source and load state the model
 * already holds. `run` first stamps the model with a version token packed from `restoreParams` and
 * marks it started. If a load was in progress, it synchronously re-resolves the file from the
 * saved URI and insists a file is now set. Otherwise it resets the load state and progress, then
 * starts the import coroutine matching the source type on the IO dispatcher in the supplied scope.
 * `run` returns without waiting for that import. A source of none of the five listed kinds only
 * gets the reset.
 */
package app.payment

import android.content.Context
import app.document.AssetImportCoroutine
import app.document.CacheImportCoroutine
import app.document.ClosedState
import app.document.DocumentImportCoroutine
import app.document.FileUploadModel
import app.document.IdleState
import app.document.LoadingState
import app.document.RawImportCoroutine
import app.document.RestoreAssetSource
import app.document.RestoreCacheSource
import app.document.RestoreFileSource
import app.document.RestoreRawSource
import app.document.RestoreUriSource
import app.document.UriImportCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileRestoreCoroutine(
    private val fileUploadModel: FileUploadModel,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val restoreParams: RestoreParams,
) {

    suspend fun run() {
        val token = PackedVersion.packIntPair(
            major = restoreParams.version.major,
            minor = restoreParams.version.minor,
        )
        val owner = fileUploadModel
        // The token and started flag are written before any branch, so they are set even when a
        // `require` below throws.
        owner.versionToken = token
        owner.isStarted = true

        val restoredState = owner.loadState.value
        val restoredSource = owner.source
        // Only a load caught mid-flight is treated as needing the file re-attached; every other
        // state restarts an import instead.
        val needsReload = restoredState is LoadingState
        if (needsReload) {
            // A mid-flight load is only resumable from a file or URI source; any other source
            // throws `IllegalArgumentException` here.
            require(restoredSource is RestoreFileSource || restoredSource is RestoreUriSource)
            if (restoredSource is RestoreFileSource) {
                val restoredFile = uriToFile(restoredSource.uri)
                owner.setFile(restoredFile)
            }
            if (restoredSource is RestoreUriSource) {
                // The URI of a `RestoreUriSource` is nullable and is forced here, so a null URI
                // throws `NullPointerException`.
                val restoredDocumentFile = uriToFile(restoredSource.uri!!)
                owner.setFile(restoredDocumentFile)
            }
            // Fails with "Could not restore file" if neither branch left a file in `fileState`.
            require(owner.fileState.value != null) { "Could not restore file" }
        } else {
            // URI sources restart in `ClosedState`, all others in `IdleState`, with progress reset
            // to 0 before the import begins.
            owner.loadState.value = if (restoredSource is RestoreUriSource) ClosedState else IdleState
            owner.progress.value = 0
            if (restoredSource is RestoreUriSource) {
                // Each import runs in `coroutineScope` on `Dispatchers.IO`, so its lifetime
                // follows that scope, not `run`.
                coroutineScope.launch(Dispatchers.IO) {
                    UriImportCoroutine(context, owner).run()
                }
            } else if (restoredSource is RestoreRawSource) {
                coroutineScope.launch(Dispatchers.IO) {
                    RawImportCoroutine(context, owner).run()
                }
            } else if (restoredSource is RestoreFileSource) {
                coroutineScope.launch(Dispatchers.IO) {
                    DocumentImportCoroutine(context, owner).run()
                }
            } else if (restoredSource is RestoreCacheSource) {
                coroutineScope.launch(Dispatchers.IO) {
                    CacheImportCoroutine(context, owner).run()
                }
            } else if (restoredSource is RestoreAssetSource) {
                coroutineScope.launch(Dispatchers.IO) {
                    AssetImportCoroutine(context, owner).run()
                }
            }
        }
    }
}
