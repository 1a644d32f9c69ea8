/*
 * Picks the file for the store's LoadEvent and passes it to store.update. Every Throwable,
 * including a failed cast of the event and CancellationException, is caught and stored in
 * store.state as ErrorState.
 */
package app.document

import android.content.Context
import app.pdfconvert.FileUtils
import app.ui4.toFileA
import java.io.File
import kotlinx.coroutines.CoroutineScope

class    UriImportCoroutine(val context: Context, val store: CurrentUserUseCase) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val file = File(context.filesDir, FileUtils.createPdfFileName())

            // Without a URI the new file in app storage is used instead.
            store.update(when (val uri = (store.event as LoadEvent).uri) {
                null -> file
                else -> uri.toFileA()
            })
        } catch (cause: Throwable) {
            store.state.value = ErrorState(cause)
        }
    }

}
