/*
 * Repeatedly writes the milliseconds left until a course deadline into a shared MutableLongState,
 * once per second, until that value turns negative.
 */
package app.coursedetail2

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// Counts down to the admission deadline while either program is still open
class DeadlineCountdown(
    private val viewModel: CourseDetailViewModel2,
    private val courseType: String,
    private val timer: MutableLongState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
         // Null counts as closed here. The countdown stops only if neither set of details is
         // explicitly open, so an absent early career entry and an open executive entry still
         // continue.
         val isAdmissionClosed =
             viewModel.uiStateFlow.value.earlyCareerCourseDetails?.admissionClosed != false &&
                 viewModel.uiStateFlow.value.executiveEducationCourseDetails?.admissionClosed != false

         if(isAdmissionClosed) return

        val deadline = if (courseType == "EC") {
            viewModel.uiStateFlow.value.earlyCareerCourseDetails?.deadlineDate
        } else {
            viewModel.uiStateFlow.value.executiveEducationCourseDetails?.deadlineDate
        }

        val epoch = deadline?.let {
            // 'Z' is literal text, so the time zone is set to UTC explicitly. No deadline gives
            // 0.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(it)?.time
        } ?: 0L

        // Each write happens before the wait. A deadline 2.5 s away writes 2500, 1500, 500 and
        // then -500, which ends the loop. With no deadline the first write is already negative. If
        // the timer starts negative, nothing is written at all.
        while (timer.longValue >= 0) {
            timer.longValue = epoch - System.currentTimeMillis()
            delay(1000)
        }
    }
}
