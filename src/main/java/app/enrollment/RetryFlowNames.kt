package app.enrollment

import com.dorreren.usermanagement.data.model.TimerState
import com.google.firebase.messaging.o_2
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names RetryFlow (the OTP form's resend countdown) calls, found nowhere else: each tick as the timer state the code
 * screen reads (ResetPasswordViewModel.timerState, the holder's e), and the end of the count.
 */

/** A tick of a countdown from [total]: the timer state with the seconds left. */
class CountdownFormatter(private val total: Int) {
    fun format(remaining: Int): TimerState = TimerState(secondsRemaining = remaining, totalSeconds = total)
}

@Suppress("UNCHECKED_CAST")
private val o_2.timer get() = e as MutableStateFlow<TimerState>

/** A tick: the holder's timer state. */
fun o_2.onRetryTick(state: TimerState) { timer.value = state }

/** Finished (or stopped): no count, so the screen offers the resend again (its prompt shows while secondsRemaining is null). */
fun o_2.onRetryFinished() { timer.value = timer.value.copy(secondsRemaining = null) }
