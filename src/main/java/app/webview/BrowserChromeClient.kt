/*
 * Bridges WebView chrome events into a shared ScreenState and into MainActivity, which holds the
 * file chooser and permission launchers. Progress, title and icon callbacks write into state
 * fields. Popup windows get a child WebView of their own. File and media requests are stored on
 * the activity before a launcher starts. State writes are skipped while state is null, and the
 * file and permission paths stop when activityHost is null.
 */
package app.webview

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.util.Log
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.browser.PopupChromeClient
import hosts.ActivityHost
import com.dorreren.presentation.MainActivity
import androidx.core.content.PermissionChecker

class BrowserChromeClient(val activityHost: ActivityHost?) : WebChromeClient() {
    /**
     * Set by the owner after construction; until then the safe calls turn every state update below
     * into a no-op.
     */
    var state: ScreenState? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Once the page has finished, progress updates no longer change the state
        if (state?.uiState?.value is PageFinishedState) return
        // Maps WebView's 0 to 100 progress to a 0 to 1 fraction, so 45 becomes
        // LoadingState(0.45f).
        state?.uiState?.value = LoadingState(newProgress / 100f)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        // The page title is published through the selected field.
        state?.selected?.value = title
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        // The page favicon is published through the error field, or null when none is given.
        state?.error?.value = icon
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // Returning true marks the message as handled; a null message is logged as Nothing.
        val message = consoleMessage?.message() ?: "Nothing"
        Log.d("WebViewConsole", message)
        return true
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        if (view == null || view.context == null) return true

        // The popup view uses the opener's context, fills its parent, and has scripts, nested
        // window opening and autoplay enabled.
        val newWebView = WebView(view.context).apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.mediaPlaybackRequiresUserGesture = false
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Added as a child of the opener, so it fills the opener's area.
        view.addView(newWebView)

        // Pass the new WebView to the message transport
        val transport = resultMsg!!.obj as WebView.WebViewTransport
        transport.webView = newWebView
        // Delivering the message hands newWebView to WebView, which then loads the popup's content
        // into it.
        resultMsg.sendToTarget()

        newWebView.webViewClient = BlobDownloadClient()

        newWebView.webChromeClient = PopupChromeClient(this, 1)

        // Set DownloadListener to handle file downloads
        val downloadListener = DownloadHandler(view.context, newWebView, view, 0)
        newWebView.setDownloadListener(downloadListener)

        // True tells WebView that a new window was supplied.
        return true
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val activity = activityHost as MainActivity? ?: return true
        // Any chooser still waiting is answered with null first, so the page that opened it gets a
        // cancel rather than no answer.
        activity.fileChooserCallback?.let {
            it.onReceiveValue(null)
            activity.fileChooserCallback = null
        }
        activity.fileChooserCallback = filePathCallback

        // The list goes through EXTRA_MIME_TYPES so the picker can offer several kinds at once;
        // EXTRA_LOCAL_ONLY limits it to files on the device.
        val mimeTypes = arrayOf("image/*", "application/pdf", "application/zip", "application/x-rar-compressed")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = mimeTypes.joinToString("|")
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }

        val chooserIntent = Intent.createChooser(intent, "Choose a file")
        try {
            activity.permissionLauncher.launch(chooserIntent)
        } catch (e: ActivityNotFoundException) {
            // With no app able to show the chooser, the stored callback is dropped and the user is
            // told instead.
            activity.fileChooserCallback = null
            Toast.makeText(activity, "Cannot open file chooser", Toast.LENGTH_LONG).show()
        }

        // True tells WebView that the chooser is handled here, including the failure case above.
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        val activity = activityHost as MainActivity? ?: return
        // Kept on the activity before any prompt is launched.
        activity.permissionRequest = request

        val audioCheckSelf = PermissionChecker.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
        val videoCheckSelf = PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA)
        // If either camera or microphone permission is missing, both are asked for at once; only
        // when both are already held are all resources the page asked for granted straight away.
        if (audioCheckSelf != PackageManager.PERMISSION_GRANTED || videoCheckSelf != PackageManager.PERMISSION_GRANTED) {
            val permission = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            activity.activityLauncher.launch(permission)
        } else {
            request?.grant(request.resources)
        }
    }
}
