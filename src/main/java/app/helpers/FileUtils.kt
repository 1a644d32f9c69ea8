/*
 * Copies content behind a Uri into the app's files directory and checks a stored file's size
 * against a five-megabyte limit. copyUriToCache reads the display name from the content resolver,
 * then streams the bytes to a file named after that name's last segment. It returns the path even
 * when copying failed.
 */
package app.helpers

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileUtils {

    private const val FIVE_MB_IN_BYTES = 5 * 1024 * 1024

    fun copyUriToCache(context: Context, uri: Uri?): String {
        val cursor = context.contentResolver.query(uri!!, null, null, null, null)!!
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        cursor.moveToFirst()
        val name: String? = cursor.getString(nameIndex)
        val size = cursor.getLong(sizeIndex).toString()
        cursor.close()

        // Only the last segment of the name is used, so the copy stays inside filesDir
        val outputFile = File(context.filesDir, File(name ?: uri.lastPathSegment ?: "cached_file").name)

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri!!)
            outputStream = FileOutputStream(outputFile)

            // available() may report 0 bytes, which would leave an empty buffer that never reaches end of stream
            val bufferSize = minOf(inputStream?.available() ?: 0, 1024 * 1024)
            // The buffer is the reported available byte count capped at 1 MiB, so 300 available
            // bytes give a 300-byte buffer, and zero falls back to Kotlin's default size.
            val buffer = ByteArray(if (bufferSize > 0) bufferSize else DEFAULT_BUFFER_SIZE)
            var bytesRead: Int
            if (inputStream != null) {
                while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
            Log.e("File Size", "Size ${outputFile.length()}")
            inputStream?.close()
            outputStream.close()

            Log.e("File Path", "Path ${outputFile.path}")
        }catch (ex:Exception){
            ex.message?.let { Log.e("Exception", it) }
        } finally {
            inputStream?.close()
            outputStream?.close()
        }

        return outputFile.path
    }

    /**
     * Returns false for a missing file, and a file of exactly five megabytes also fails because
     * the comparison is strict.
     */
    fun isFileUnderLimit(imagePath: String): Boolean {
        val imageFile = File(imagePath)
        return imageFile.exists() && imageFile.length() < FIVE_MB_IN_BYTES
    }
}
