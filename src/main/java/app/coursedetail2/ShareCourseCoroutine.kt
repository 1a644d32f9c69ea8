/*
 * Shares the current course as plain text through the system share sheet, then sets the given
 * loading flag to true.
 */
package app.coursedetail2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay

suspend fun shareCourse(
    shareUri: Uri?,
    viewModel: CourseDetailViewModel,
    context: Context,
    loadingState: MutableState<Boolean>
) {
    // With no link, the flag is set and no share sheet opens.
    if (shareUri == null) {
        loadingState.value = true
        return
    }
    val courseDetail = viewModel.uiStateFlow.value.courseDetails
    // If courseDetails is null, the template inserts the text "null" in place of the title.
    val shareText = "I found the ${courseDetail?.title} course to be very engaging. " +
            "For more information about the program, download the LearnHUB app $shareUri"
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "LearnHub")
        putExtra(Intent.EXTRA_TEXT, shareText)
    }
    val chooser = Intent.createChooser(shareIntent, "Share with")
    ContextCompat.startActivity(context, chooser, null)
    // Suspends for two seconds without blocking the thread, then sets the flag.
    delay(2000L)
    loadingState.value = true
}
