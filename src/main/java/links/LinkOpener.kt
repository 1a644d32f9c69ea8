package links

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an assessment's test or mock link outside the app (written from its one caller,
 * app.jobapply.OpenLinkAction: the state it reads holds a LinkOpener, and open is called on the
 * class with the context and the link), the way startJobMaterial opens one.
 */
class LinkOpener {
    /** The same, called on the held instance (EnrolNowAction's admission sites, as app.browser.BrowserLauncher). */
    fun openUrl(context: Context, url: String) = open(context, url)

    companion object {
        @JvmStatic
        fun open(context: Context, link: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
