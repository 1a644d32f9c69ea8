/*
 * Handles a document-picker result for a resume. It checks the file's reported size, takes lasting
 * read access, copies the file into the cache and, if the copy is within the size limit, hands it
 * to the documents view model. When resumable is set, the view model gets a selection event;
 * otherwise it gets an upload event with an open stream. Empty or oversized files are reported to
 * onResult as info snack bars.
 */
package app.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.OpenableColumns
import android.util.Log
import androidx.activity.result.ActivityResult
import app.helpers.FileUtils
import app.ui.DispatchLambda
import app.ui.UiActionHandler
import app.ui2.ScrollDirection
import androidx.compose.material3.SnackbarDuration
import com.dorreren.usermanagement.data.model.SnackBarData
import java.io.File
import com.dorreren.usermanagement.R

class ResumeFilePickResult(
    private val context: Context,
    private val resumable: Boolean,
    private val uploader: DocumentsViewModel,
    private val onResult: (Any?) -> Any?,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Any other result code, such as a cancelled pick, does nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            val size = uri?.let {
                // Size stays null when the query gives no cursor, the cursor is empty or there is
                // no SIZE column. Only a reported size of exactly zero counts as empty.
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (cursor.moveToFirst() && sizeIndex != -1) {
                        cursor.getLong(sizeIndex)
                    } else null
                }
            }
            Log.d("UploadResume", uri.toString())
            // An unknown size passes, so only a null uri or a 0-byte file reaches the empty-file
            // snack bar.
            if (uri != null && (size == null || size != 0L)) {
                var queryParams = mapOf("type" to "resume")
                val takeFlags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION
                try {
                    // A provider that refuses lasting access throws SecurityException. It is
                    // logged and the copy still goes ahead.
                    context.contentResolver.takePersistableUriPermission(uri, takeFlags)
                } catch (e: SecurityException) {
                    Log.d("FAILED TO TAKE PERMI", e.message ?: "")
                }
                val path = FileUtils.copyUriToCache(context, uri)
                Log.d("UploadResume", "$path")
                // A failed cache copy ends the handler with no message to the user.
                if (path != null) {
                    if (FileUtils.isFileUnderLimit(path)) {
                        val file: File = File(path)
                        // The stream is opened on the picked uri, not on the cached copy.
                        val inputStream = context.contentResolver.openInputStream(uri)
                        // This path closes that stream and sends the picked uri together with the
                        // cached file's name and path.
                        if (resumable) {
                            inputStream?.close()
                            uploader.onEvent(
                                ApplyFlowDocumentSelected(
                                    actualFileUri = uri,
                                    fileName = file.getName(),
                                    fileUri = path
                                )
                            )
                        } else {
                            // The upload is tagged with type resume and reports back through a
                            // UiActionHandler bound to onResult.
                            uploader.onEvent(
                                UploadDocument(
                                    params = queryParams,
                                    file = file,
                                    inputStream = inputStream!!,
                                    callback = UiActionHandler(
                                        onResult,
                                        context,
                                        uploader,
                                        28,
                                        false
                                    )::invoke
                                )
                            )
                        }
                    } else {
                        onResult(
                            SnackBarData(
                                context.getString(R.string.resume_file_too_large),
                                ScrollDirection.TOP,
                                SnackbarDuration.Short,
                                R.drawable.snackbar_info_icon,
                                false
                            )
                        )
                    }
                }
            } else {
                onResult(
                    SnackBarData(
                        context.getString(R.string.resume_file_empty),
                        ScrollDirection.TOP,
                        SnackbarDuration.Short,
                        R.drawable.snackbar_info_icon,
                        false
                    )
                )
            }
        }
    }
}
