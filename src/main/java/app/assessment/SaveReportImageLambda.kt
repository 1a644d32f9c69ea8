/*
 * Requests a report image from the capture controller and waits for it. It stores the image as an
 * Android bitmap in the given Compose state, converts it with bitmapToPdf and shares the result
 * through sharePdf. Any error other than cancellation is logged and shown as a short toast on the
 * main thread.
 */
package app.assessment

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import app.capture.CaptureController
import app.capture.ReportRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveReportImageLambda(
    private val repository: CaptureController,
    private val context: Context,
    private val bitmapState: MutableState<Bitmap?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deferred = CompletableDeferred<ImageBitmap>()
        // tryEmit does not suspend. If the request flow cannot take the value, it returns false
        // and the request is not delivered.
        repository.captureRequests.tryEmit(ReportRequest(deferred))
        try {
            // Suspends until whoever handles the request completes the deferred. If it is
            // completed exceptionally, await rethrows that exception into the catch below.
            val result = deferred.await()
            bitmapState.value = result.asAndroidBitmap()
            val tempPdf = bitmapState.value?.let { bitmap ->
                bitmapToPdf(bitmap)
            }

            tempPdf?.let { sharePdf(context, it) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine cancels normally instead of showing the
            // error toast.
            throw e
        } catch (e: Throwable) {
            Log.d("AssessmentReportScreen", e.message.toString())
            // Toasts must be shown on the main thread, and this coroutine may be running
            // elsewhere.
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "Could not save the report", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
