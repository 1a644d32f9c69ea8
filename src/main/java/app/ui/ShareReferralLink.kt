/*
 * Builds a plain-text send intent carrying the referral link in its body and a fixed subject, then
 * opens the system chooser so the user picks the receiving app.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

internal class ShareReferralLink(
    private val referralLink: String,
    private val context: Context,
) {
    fun invoke() {
        val content =
            "Invite your friends and earn up to Rs. 25,000! Spread the word and become our top campaigner. Share your referral link $referralLink"
        val intent = Intent("android.intent.action.SEND").apply {
            type = "text/plain"
            putExtra("android.intent.extra.SUBJECT", "Skill Nest")
            putExtra("android.intent.extra.TEXT", content)
        }
        // Wrapping the intent in a chooser shows the app picker every time instead of letting a
        // default app take the share.
        val chooser = Intent.createChooser(intent, "Share with")
        ContextCompat.startActivity(context, chooser, null)
    }
}
