/*
 * Receives WebView download requests, checks storage permissions for the running Android version,
 * and then either starts the download or asks for permission and drops the request. The kind
 * passed in decides what target is. For 0 it is cast to a WebView, whose Activity receives a
 * direct permission request and a Snackbar. For any other value it is cast to an
 * ActivityResultLauncher that launches the request. Both paths share the same permission test and
 * call startDownload with the same arguments once access is granted.
 */
package app.webview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.DownloadListener
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

class DownloadHandler(
    private val context: Context,
    private val webView: WebView,
    private val target: Any,
    private val kind: Int
) : DownloadListener {
    /**
     * The url, userAgent, contentDisposition and mimetype arguments are asserted non-null before
     * startDownload, so a null one throws a NullPointerException instead of starting a download.
     */
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        when (kind) {
            0 -> {
                val ctx = context
                val sdk = Build.VERSION.SDK_INT
                // Storage permissions are only checked before Android 11
                val hasAccess = if (sdk >= Build.VERSION_CODES.R) {
                    true
                } else if (sdk >= Build.VERSION_CODES.Q) {
                    ContextCompat.checkSelfPermission(
                        ctx, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    val hasRead = ContextCompat.checkSelfPermission(
                        ctx,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) ==
                            PackageManager.PERMISSION_GRANTED
                    val hasWrite =
                        ContextCompat.checkSelfPermission(
                            ctx,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) ==
                                PackageManager.PERMISSION_GRANTED
                    hasRead && hasWrite
                }

                if (!hasAccess) {
                    if (sdk < Build.VERSION_CODES.R) {
                        val view = target as WebView
                        // If the WebView's own context already holds both permissions, the handler
                        // returns without requesting anything and without downloading.
                        if (
                            ContextCompat.checkSelfPermission(
                                view.context, Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                view.context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            return
                        }
                        // Request code 1001 identifies this request in the Activity's permission
                        // result callback, and the cast throws if the view's context is not an
                        // Activity. Both permissions are requested even on Android 10, where only
                        // read was tested.
                        ActivityCompat.requestPermissions(
                            view.context as Activity,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            1001
                        )
                        Snackbar.make(
                            view,
                            "Please grant storage access permission to download file",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    // The download is dropped rather than queued, so the user has to start it
                    // again after granting access.
                    return
                }

                startDownload(ctx, webView, url!!, userAgent!!, contentDisposition!!, mimetype!!)
            }

            else -> {
                val ctx = context
                val sdk = Build.VERSION.SDK_INT
                val hasAccess = if (sdk >= Build.VERSION_CODES.R) {
                    true
                } else if (sdk >= Build.VERSION_CODES.Q) {
                    ContextCompat.checkSelfPermission(
                        ctx, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    val hasRead = ContextCompat.checkSelfPermission(
                        ctx,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) ==
                            PackageManager.PERMISSION_GRANTED
                    val hasWrite =
                        ContextCompat.checkSelfPermission(
                            ctx,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) ==
                                PackageManager.PERMISSION_GRANTED
                    hasRead && hasWrite
                }

                if (!hasAccess) {
                    if (
                        sdk < Build.VERSION_CODES.R
                    ) {
                        // The result arrives through whatever callback was registered with the
                        // launcher; nothing here waits for it.
                        val permissions = arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        (target as ActivityResultLauncher<Array<String>>).launch(permissions)
                    }
                    return
                }

                startDownload(ctx, webView, url!!, userAgent!!, contentDisposition!!, mimetype!!)
            }
        }
    }
}
