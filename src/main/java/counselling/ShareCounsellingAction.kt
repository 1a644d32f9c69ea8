/*
 * Shares a plain-text message that contains the deep link through the system share chooser, waits
 * 2000 ms, then sets sharingState to true. When deepLink is null, it sets the flag at once and
 * shares nothing.
 */
package counselling

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

import kotlinx.coroutines.delay

suspend fun ShareCounsellingAction(
    deepLink: Uri?,
    context: Context,
    sharingState: MutableState<Boolean>
) {
    if (deepLink == null) {
        sharingState.value = true
    } else {
        val shareBody = "Unlock your potential with NovaLearn's expert counseling services. Get personalized guidance to achieve your goals. Learn more here: $deepLink"
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "NovaLearn")
            putExtra(Intent.EXTRA_TEXT, shareBody)
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share with")
        ContextCompat.startActivity(context, shareIntent, null)

        // If the calling coroutine is cancelled during this delay, delay throws and sharingState
        // is left unchanged.
        delay(2000)

        sharingState.value = true
    }
}
