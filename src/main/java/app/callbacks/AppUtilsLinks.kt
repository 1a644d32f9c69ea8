package app.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri

/** A job's external apply link, opened in the browser (the job detail's apply button). */
fun AppUtils.Companion.openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
