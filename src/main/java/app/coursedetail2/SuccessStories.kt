package app.coursedetail2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import app.theme.AppTheme
import com.dorreren.usermanagement.data.model.SuccessStoryModel

/** The learners' video stories of a course: each one's title. */
@Composable
fun SuccessStoriesVideos(navController: NavController, stories: List<SuccessStoryModel>?) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.xLarge)) {
        stories.orEmpty().forEach { Text(text = it.title.orEmpty(), fontWeight = FontWeight.SemiBold) }
    }
}

/** The learners' written stories of a course: each one the first commit's card (SuccessStoryCardContent: picture, name, story). */
@Composable
fun SuccessStoriesDescriptions(stories: List<SuccessStoryModel>?) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.xLarge)) {
        val list = stories.orEmpty()
        list.indices.forEach { with(SuccessStoryCardContent(list, it)) { invoke() } }
    }
}
