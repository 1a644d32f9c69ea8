/*
 * Opens the system share chooser with a promotional text that contains the uri, then sets the
 * loading state to true. A null uri skips sharing, and the state is still set to true at once.
 */
package app.resume.landing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay

class ShareResumeLinkAction(
    private val uri: Uri?,
    private val context: Context,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        if (uri == null) {
            loadingState.value = true
        } else {
            val message = "Get ahead in your career with SkillNest's free " +
                    "resume builder tool. Easy to use and completely free! " +
                    "Try it here: $uri"
            val intent = Intent().apply {
                // The plain strings match the standard send action and its subject and text
                // extras.
                action = "android.intent.action.SEND"
                type = "text/plain"
                putExtra("android.intent.extra.SUBJECT", "SkillNest")
                putExtra("android.intent.extra.TEXT", message)
            }
            val shareIntent = Intent.createChooser(intent, "Share with")
            ContextCompat.startActivity(context, shareIntent, null)
            // The state flips two seconds after the chooser is started, not when it closes.
            delay(2000)
            loadingState.value = true
        }
    }
}
