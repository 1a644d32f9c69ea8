package app.sms

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The completion listener of the code screen's SMS consent request (ActionLambda kind 15; the resend in
 * ActionDispatcher kind 9), by kind; R8 named it i7.e_2 (kind 2). The request's outcome needs no
 * action: the code arrives, if at all, through the SMS_RETRIEVED receiver (g7.SmsConsentReceiver kind 9).
 */
class SmsConsentListener(val kind: Int) : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) = Unit
}
