/*
 * A suspending effect first sets a window flag through WindowUtils, then asks the view model to
 * load the assessment detail for the title. If link is null it sends DeepLinkUiState.Empty and
 * stops; otherwise it sends the decoded link as an AuthResultCallback.
 */
package app.assessment

import android.app.Activity
import android.view.View
import app.counselling.ui.WindowUtils
import java.net.URLDecoder

class LinkLoadEffect(
    private val view: View,
    private val navigator: AssessmentViewModel,
    private val title: String,
    private val link: String?
) {
    suspend operator fun invoke(): Unit {
        // The view's context must be an Activity, or this cast throws before any action is sent.
        val activity = view.context as Activity
        val window = activity.window
        WindowUtils.setFlag(window, true)
        run {
            val event = LoadAssessmentDetail(
                title
            )
            navigator.handleAction(event)
        }
        // The early return means AuthResultCallback is only ever sent with a non-null link.
        if (link == null) {
            run {
                navigator.handleAction(DeepLinkUiState.Empty)
            }
            return
        }
        // For example, "a%20b+c" becomes "a%2520b+c" and decodes to "a%20b c": percent sequences
        // come back unchanged, and only '+' turns into a space.
        run {
            // Percent signs are escaped first so that they survive the decoding step
            val event = AuthResultCallback(
                URLDecoder.decode(
                    link!!.replace("%", "%25", ignoreCase = false),
                    "UTF-8"
                )
            )
            navigator.handleAction(event)
        }
    }
}
