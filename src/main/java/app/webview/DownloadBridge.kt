/*
 * Receives base64 file content from page script, decodes it and writes it into the public
 * downloads folder. The outcome is reported in a snackbar on the WebView. The name is
 * canonicalized and checked against the folder before any bytes are written.
 */
package app.webview

import android.os.Environment
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.WebView
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DownloadBridge(webView: WebView) {

    private val view: View = webView

    @JavascriptInterface
    fun downloadBase64(base64Data: String, fileName: String, mimeType: String) {
        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        try {
            // An unknown MIME type gives an empty extension, so the name ends in a bare dot, for
            // example "report.".
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val baseDir = dir.canonicalFile
            val file = File(baseDir, "$fileName.$extension").canonicalFile
            // The appended separator also rejects a name that resolves to the folder itself, and
            // "../x" resolves outside and fails here.
            if (!file.path.startsWith(baseDir.path + File.separator)) {
                throw IOException("File name resolves outside the download folder")
            }
            // The stream is closed whether or not the write succeeds.
            FileOutputStream(file).use { it.write(bytes) }
            Snackbar.make(view, "File saved in download folder", Snackbar.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Snackbar.make(view, "Download failed", Snackbar.LENGTH_SHORT).show()
        }
    }
}
