/*
 * Shares an assessment test link through the system share sheet, or only raises the flag when no
 * link exists yet.
 */
package app.assessment

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay

suspend fun shareTestLink(shareLink: Uri?, context: Context, generateLink: MutableState<Boolean>) {
    // With no link, the flag is set at once and nothing is shared.
    if (shareLink == null){
        generateLink.value = true
        return
    }
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "SkillBridge")
        putExtra(
            Intent.EXTRA_TEXT,
            "Still confused about your career? " +
                    "Take skill assessment test from SkillBridge and get a detailed report with career choices. " +
                    "To take test $shareLink"
        )

    }
    val shareIntent = Intent.createChooser(sendIntent, "Share with")
    ContextCompat.startActivity(context, shareIntent, null)
    // Waits two seconds after the chooser opens before raising the flag.
    delay(2000)
    generateLink.value = true
}
