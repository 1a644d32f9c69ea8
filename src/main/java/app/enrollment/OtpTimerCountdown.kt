package app.enrollment

import kotlinx.coroutines.CoroutineScope

/**
 * The OTP form's resend countdown, launched in the holder's scope: the first commit's [RetryFlow] over the holder (its
 * timer state, holder.e, counts down from 30 to 0, one second a step, then holds no count (null) again).
 */
class OtpTimerCountdown(private val holder: com.google.firebase.messaging.o_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RetryFlow(holder)
}
