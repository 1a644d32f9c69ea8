package app.document

import android.util.Log

/**
 * ImageDownloadTask's error sink: the task hands it each failure instead of throwing; it logs
 * the failure. Written because missing: no file held it.
 */
object ClickHandlerLambda : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        Log.e("ImageDownloadTask", error.message, error)
    }
}
