package app.actions

import android.net.Uri
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.SuccessStoryModel
import com.dorreren.usermanagement.data.model.request.EducationModel

/**
 * The row items' taps (app.webinar.ui.LazyRowItemContent), written from their calls; the kind picks
 * the slots' types. Kind 7 (story, navController): a success story's video opens in the video route
 * (youtube_screen with its videoId, as a recording's tap does in app.ui.ActionLambda3 kind 8). Kind 9
 * (navController, education): an education level's chip opens the education form
 * (education-from-screen, g5.DecoderBase's job graph) with the entry's filled values as arguments.
 */
class ClickAction(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> {
                val story = first as SuccessStoryModel
                (second as NavController).navigate("youtube_screen?videoId=" + Uri.encode(story.video ?: ""))
            }
            else -> {
                val education = second as EducationModel
                val args = listOf(
                    "id" to education.id, "level" to education.level, "degree" to education.degree,
                    "schoolCollege" to education.schoolCollege, "specialization" to education.specialization,
                    "year" to education.year, "marksObtained" to education.marks, "totalMarks" to education.totalMarks,
                    "cgpa" to education.cgpa,
                ).filter { it.second != null }
                val query = args.joinToString("&", prefix = if (args.isEmpty()) "" else "?") { it.first + "=" + Uri.encode(it.second.toString()) }
                (first as NavController).navigate("education-from-screen$query")
            }
        }
    }
}
