/*
 * Runs as a suspending effect. It sets the hosting activity's status bar colour and icon
 * appearance, then asks the view model to load program details for the three texts, followed by
 * the user's GST details.
 */
package app.payment

import android.app.Activity
import android.content.Context
import android.view.View

import kotlinx.coroutines.CoroutineScope

import app.R
import app.counselling.ui.WindowUtils
import app.payment.GetProgramDetails as GetProgramDetailsEvent
import app.payment.GetUserGstDetails
import app.payment.PaymentViewModel

class StatusBarColorEffect(
    private val view: View,
    private val context: Context,
    private val eventSink: PaymentViewModel,
    private val primaryText: String,
    private val secondaryText: String,
    private val footerText: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // view.context must be an Activity, or the cast throws ClassCastException before any event
        // is sent.
        val window = (view.context as Activity).window
        WindowUtils.setStatusBarAppearance(window, true)
        window.statusBarColor =
            context.getColor(R.color.bottom_sheet_color)

        // The coroutine scope argument is not used, and program details are requested before GST
        // details.
        eventSink.onEvent(
            GetProgramDetailsEvent(primaryText, secondaryText, footerText)
        )
        eventSink.onEvent(GetUserGstDetails.INSTANCE)
    }
}
