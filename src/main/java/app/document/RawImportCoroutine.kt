/*
 * Copies the raw resource named by the store's CreateEnrolmentFlow event into a new file under
 * filesDir, converting it according to the event's format. It then passes the file to store.update
 * and releases the store. PDF bytes are copied as they are. An image goes through a temporary .jpg
 * whose path, with the target's path, is handed to SdkUtils.launchSuspendRequest. Base64 text is
 * decoded from a temporary .txt. Any failure except cancellation ends up as ErrorState in
 * store.state.
 */
package app.document

import android.content.Context
import app.events.SdkUtils
import app.pdfconvert.FileUtils
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class    RawImportCoroutine(val context: Context, val store: CurrentUserUseCase) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val event = store.event as CreateEnrolmentFlow
            val inputStream = context.resources.openRawResource(event.resId)
            val file = when (event.format) {
                DocumentFormat.PDF -> {
                    val target = File(context.filesDir, FileUtils.createPdfFileName())
                    // copyTo does not overwrite by default, so an existing target throws
                    // FileAlreadyExistsException, which the catch turns into ErrorState.
                    FileUtils.copyStreamToTempFile(".pdf", inputStream)
                        .copyTo(target)
                    target
                }
                DocumentFormat.IMAGE -> {
                    val image = FileUtils.copyStreamToTempFile(
                        ".jpg",
                        inputStream
                    )
                    val target = File(context.filesDir, FileUtils.createPdfFileName())
                    SdkUtils
                        .launchSuspendRequest(
                            image.absolutePath,
                            target.absolutePath
                        )
                    target
                }
                DocumentFormat.BASE64 -> {
                    val target = File(context.filesDir, FileUtils.createPdfFileName())
                    FileUtils.decodeBase64ToTempFile(FileUtils.copyStreamToTempFile(".txt", inputStream))
                        .copyTo(target)
                    target
                }
            }

            store.update(file)
            CurrentUserUseCase.release(store)
        } catch (cause: Throwable) {
            // Rethrown so that coroutine cancellation propagates instead of appearing as a
            // document error.
            if (cause is CancellationException) throw cause
            store.state.value = ErrorState(cause)
        }

    }

}
