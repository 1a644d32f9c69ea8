package app.document

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.pdfview.Cancellable
import app.pdfview.PdfPageSlot
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex

/**
 * The PDF viewer's document store: the reader state of the Compose PDF reader library whose
 * classes app.document and app.pdfview carry under other names. It holds the document's source
 * ([event]: a [CreateEnrolmentFlow] raw resource, a [LoadEvent] Uri ...), its load state and file,
 * and opens the page renderer once the file is in. Written because missing: no file held it; the
 * import coroutines call [event], [state], [update] and [release]; the left-out
 * app/payment/FileRestoreCoroutine.kt names the same store `FileUploadModel` and sets the page
 * area ([versionToken]) and orientation ([isStarted]) that [release] reads.
 */
class CurrentUserUseCase(val event: Any?) {

    /** [IdleState] until an import ends: [ReadyState] once the renderer is open, else [ErrorState]. */
    val state: MutableState<DocumentState> = mutableStateOf(IdleState)

    /** The document's file, once an import has put it in. */
    val fileState: MutableState<File?> = mutableStateOf(null)

    /** The page area, packed as [PdfPageSlot] reads it (width in the high 32 bits, height in the low). */
    var versionToken: Long? = null

    /** Pages are scaled to the area's width when true, to its height when false. */
    var isStarted: Boolean = true

    /** The open renderer and its page slots, once [release] has run. */
    var renderer: Cancellable? = null

    /** Puts [file] in as the document's file. */
    fun update(file: File) {
        fileState.value = file
    }

    companion object {
        /**
         * Opens the page renderer over the store's file and marks the document ready. Throws when
         * no page area or file is set, or the file is no PDF; the import coroutines turn that into
         * [ErrorState]. Only the current page is kept rendered (preload radius 0).
         */
        fun release(store: CurrentUserUseCase) {
            val area = requireNotNull(store.versionToken) { "No page area" }
            val file = requireNotNull(store.fileState.value) { "No document file" }
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdf = try {
                PdfRenderer(descriptor)
            } catch (e: Throwable) {
                descriptor.close()
                throw e
            }
            val mutex = Mutex()
            val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
            val slots = List(pdf.pageCount) { PdfPageSlot(mutex, it, pdf, scope, area, store.isStarted) }
            store.renderer = Cancellable(pdf, slots, 0)
            store.state.value = ReadyState
        }
    }
}
