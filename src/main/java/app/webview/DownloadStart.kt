package app.webview

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebView
import com.google.android.material.snackbar.Snackbar

/**
 * Hands a download the page started to the system download manager: the page's cookies and user
 * agent go with the request, the file lands in the public download folder under the name the
 * server's headers give, and the user is told it started.
 */
fun startDownload(
    context: Context,
    webView: WebView,
    url: String,
    userAgent: String,
    contentDisposition: String,
    mimetype: String
) {
    val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
    val request = DownloadManager.Request(Uri.parse(url)).apply {
        setMimeType(mimetype)
        CookieManager.getInstance().getCookie(url)?.let { addRequestHeader("cookie", it) }
        addRequestHeader("User-Agent", userAgent)
        setTitle(fileName)
        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    }
    val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    manager.enqueue(request)
    Snackbar.make(webView, "Downloading file", Snackbar.LENGTH_SHORT).show()
}
