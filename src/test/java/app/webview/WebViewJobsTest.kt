/*
 * Exercises the web view helpers against a Robolectric WebView: two WebViewClients that write into
 * a shared ScreenState, the slot and download JavaScript bridges, and a download listener that
 * hands a file to DownloadManager. Results are read from ScreenState's flows, the intents started
 * on the shadow application, the download folder, the shadow DownloadManager and the latest toast.
 */
package app.webview

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewJobsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * A minimal request for shouldOverrideUrlLoading: only the URL varies; it is always a
     * main-frame GET with a gesture, no redirect and no headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun lmsClientKeepsWebLinksHandsAppLinksToTheScreenAndOthersToAnApp() {
        val state = ScreenState(Url("https://lms.example/", emptyMap()))
        // state is assigned before any callback, since every callback below writes into it.
        val client = DownloadWebViewClient().apply { this.state = state }
        val webView = WebView(context)

        // Page start records the URL in query and sets loading progress to 0.
        client.onPageStarted(webView, "https://lms.example/course", null)
        assertEquals("https://lms.example/course", state.query.value)
        assertEquals(LoadingState(0f), state.uiState.value)
        client.onPageFinished(webView, "https://lms.example/course")
        assertEquals(PageFinishedState, state.uiState.value)

        // A same-host https link and about:blank are both left to the web view, which returns
        // false.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://lms.example/next")))
        assertFalse(client.shouldOverrideUrlLoading(webView, request("about:blank")))
        // A payment-failed URL is taken over, returning true, and stored as state.title.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://pay.example/payment-failed")))
        assertEquals("https://pay.example/payment-failed", state.title)
        // A mailto link is taken over and sent out as an ACTION_VIEW intent carrying the link as
        // its data.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:help@lms.example")))
        val started = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("mailto:help@lms.example", started.dataString)
    }

    @Test
    fun pageClientFollowsLinksOnlyWhileRedirectionIsAllowed() {
        val state = ScreenState(Url("https://site.example/", emptyMap()))
        val client = BrowserWebViewClient().apply { this.state = state }
        val webView = WebView(context)
        // While state.visible is true the link loads in the web view; setting it false makes the
        // same URL taken over.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://site.example/a")))
        state.visible.value = false
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://site.example/a")))
    }

    @Test
    fun slotBridgeStoresTheSlotThePageChose() {
        val state = ScreenState(Url("https://slots.example/", emptyMap()))
        // The string the page passes to onChange is stored unchanged in state.result.
        SlotChangeBridge(ArgumentCallback(state, 0)).onChange("2026-01-05T10:00")
        assertEquals("2026-01-05T10:00", state.result.value)
    }

    @Test
    fun blobDownloadIsSavedInTheDownloadFolder() {
        val webView = WebView(context)
        val bridge = DownloadBridge(webView)
        // The content goes in as Base64 text; the name "report" with mime type application/pdf is
        // saved as "report.pdf".
        bridge.downloadBase64(Base64.encodeToString("%PDF-1.4".toByteArray(), Base64.DEFAULT), "report", "application/pdf")
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report.pdf")
        assertEquals("%PDF-1.4", saved.readText())
        assertEquals("File saved in download folder", ShadowToast.getTextOfLatestToast())

        // A name that climbs out of the download folder is refused.
        bridge.downloadBase64(Base64.encodeToString("x".toByteArray(), Base64.DEFAULT), "../escape", "text/plain")
        // No file is expected for the refused name, only the failure toast replacing the earlier
        // one.
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pageDownloadGoesToTheDownloadManager() {
        val webView = WebView(context)
        // The arguments are URL, user agent, content disposition, mime type and a length of 10.
        DownloadHandler(context, webView, webView, 0).onDownloadStart(
            "https://lms.example/files/notes.pdf", "agent", "attachment; filename=notes.pdf", "application/pdf", 10L
        )
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Exactly one request was enqueued, and it points at the page's URL.
        assertEquals(1, shadowOf(manager).requestCount)
        val request = shadowOf(manager).getRequest(0)
        assertEquals(Uri.parse("https://lms.example/files/notes.pdf"), shadowOf(request).uri)
        assertEquals("Downloading file", ShadowToast.getTextOfLatestToast())
    }
}
