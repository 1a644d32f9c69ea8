package g7

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * R8's merged broadcast receiver, by kind. Kind 9: the code screen's SMS consent receiver, which
 * ActionLambda kind 15 registers for SMS_RETRIEVED: the broadcast's consent intent is launched through
 * the screen's launcher, whose result (ResetInputCallback kind 0) takes the code out of the message.
 */
class SmsConsentReceiver(private val launcher: Any?, private val kind: Int) : BroadcastReceiver() {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val consentIntent = intent.getParcelableExtra<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
        (launcher as ActivityResultLauncher<Intent>).launch(consentIntent)
    }
}
