/*
 * Runs a 30-second countdown that hands each formatted tick to the messaging object and then
 * signals that it has finished.
 */
package app.enrollment

import com.google.firebase.messaging.o_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Counts down from retryCount to 0, one tick per second.
suspend fun RetryFlow(
    messaging: o_2
) {
    val retryCount = 30
    // onStart emits 30 at once, and each of 29 down to 0 follows a one-second delay, giving 31
    // ticks; conflate drops stale ticks if onRetryTick is slow.
    val formatter = CountdownFormatter(retryCount)
    (retryCount - 1 downTo 0).asFlow()
        .onEach { delay(1000) }
        .onStart { emit(retryCount) }
        .conflate()
        .map { formatter.format(it) }
        .onCompletion { messaging.onRetryFinished() }
        .collect { messaging.onRetryTick(it) }
}
