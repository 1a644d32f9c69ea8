package app.share

import android.content.Context
import android.net.Uri

/**
 * Hands the link to share for [productLink] to [onResultCallback] (ResumeActionHandler's share
 * branches, which share it). The link service is not served here, so the share link is the product
 * link itself.
 */
fun generateShareLink(mContext: Context, productLink: String, onResultCallback: (Uri) -> Any?) {
    onResultCallback(Uri.parse(productLink))
}
