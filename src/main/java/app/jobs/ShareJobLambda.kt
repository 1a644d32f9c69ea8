/*
 * Opens the system share chooser with a plain-text invitation that embeds the given uri, then sets
 * sharing to true after two seconds.
 */
package app.jobs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ShareJobLambda(
    private val uri: Uri?,
    private val context: Context,
    private val sharing: MutableState<Boolean>,
) {
    private val mimeType: String = "text/plain"
    private val subject: String = "CareerNest"

    suspend operator fun invoke() {
        // With no uri, no intent is started and sharing is set at once.
        if (uri == null) {
            sharing.value = true
            return
        }

        // Create a share intent
        val shareBody: String =
            "Hey, I found an exciting job. Download CareerNest app and explore career opportunities $uri"
        val shareIntent: Intent = Intent(Intent.ACTION_SEND)
        shareIntent.setType(mimeType)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // Start the activity to open the chooser dialog
        context.startActivity(Intent.createChooser(shareIntent, "Share with"))
        // This only suspends this coroutine. Starting the chooser does not block, so the flag is
        // set on a fixed timer, not when sharing ends.
        delay(2000L)
        sharing.value = true
    }
}
