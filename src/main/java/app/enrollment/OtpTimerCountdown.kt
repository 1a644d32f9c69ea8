package app.enrollment

import com.dorreren.usermanagement.data.model.TimerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The OTP form's resend countdown, launched in the holder's scope: the timer state (holder.e)
 * counts down from its total to 0, one second a step, then holds no count (null) again.
 */
class OtpTimerCountdown(private val holder: com.google.firebase.messaging.o_2) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val timer = holder.e as MutableStateFlow<TimerState>
        val total = timer.value.totalSeconds
        for (remaining in total downTo 0) {
            timer.value = timer.value.copy(secondsRemaining = remaining)
            if (remaining > 0) delay(1000)
        }
        // Finished: no count left, so the screen offers the resend again (its prompt shows while secondsRemaining is null).
        timer.value = timer.value.copy(secondsRemaining = null)
    }
}
