/*
 * Builds a plain-text share message for the current course and opens the system share chooser,
 * then sets the caller's Boolean state to true after a two-second wait. The course title comes
 * from the view model's current UI state, which holds either early-career or executive-education
 * details; the course type picks between them. Without a share URI the state is set at once and
 * nothing is shared.
 */
package app.coursedetail2

import androidx.compose.runtime.MutableState as b0_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay

class ShareCourseAction(
    private val shareUri: Uri?,
    private val courseType: String,
    private val viewModel: CourseDetailViewModel2,
    private val context: Context,
    private val loadingState: b0_2<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the code launches it in: the state as the caller holds it, and the launch's continuation (unused). */
    @Suppress("UNCHECKED_CAST")
    constructor(shareUri: Uri?, courseType: String, viewModel: CourseDetailViewModel2, context: Context, loadingState: b0_2<*>, continuation: kotlin.coroutines.Continuation<*>?) :
        this(shareUri, courseType, viewModel, context, loadingState as b0_2<Boolean>)

    /**
     * Lets the action run directly as a coroutine block; the scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    private val mimeType = "text/plain"
    private val subject = "CourseHub"

    suspend fun invoke() {
        if (shareUri == null) {
            loadingState.value = true
            return
        }
        val currentState = viewModel.uiStateFlow.stateFlow.value
        // Only the exact string "EC" selects early-career details, and any other type uses
        // executive education; a missing details object yields a null title.
        val courseName = if (courseType == "EC")
            currentState.earlyCareerCourseDetails?.title
        else
            currentState.executiveEducationCourseDetails?.title

        val personalizationSnippet = if (courseType == "EC") {
            " to be an excellent opportunity for advancing my career. To explore more about the program and how it can enhance your career prospects, download the CourseHub app "
        } else {
            " course to be an excellent opportunity for professional growth. To learn more about the program and enhance your skills, download the CourseHub app "
        }

        val personalizedMessage = buildString {
            append("I found the ")
            append(courseName)
            append(personalizationSnippet)
            append(shareUri)
        }
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(
                Intent.EXTRA_TEXT, personalizedMessage
            )
        }
        val chooser = Intent.createChooser(shareIntent, "Share with")
        ContextCompat.startActivity(context, chooser, null)

        // The state change waits two seconds after the chooser starts; the delay suspends, so
        // cancelling the calling coroutine during the wait skips the update.
        delay(2000)
        loadingState.value = true

    }
}
