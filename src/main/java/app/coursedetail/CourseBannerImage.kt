package app.coursedetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.common.NetworkImage

/**
 * A course's banner on the recent-activity cards (app.payment's AppliedCourseCard): the picture at
 * [imageUrl], cropped to the box [modifier] gives it, or, with no picture, [title] in at most
 * [maxLines] lines.
 */
@Composable
fun CourseBannerImage(title: String?, imageUrl: String?, maxLines: Int, modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        if (imageUrl.isNullOrBlank()) {
            Text(
                title.orEmpty(),
                Modifier.padding(4.dp),
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
            )
        } else {
            NetworkImage(title, imageUrl, 6, Modifier.matchParentSize())
        }
    }
}

/** The applied-course card's name for the banner (its text is the banner's title). */
@Composable
fun ImageCard(text: String?, imageUrl: String?, maxLines: Int, modifier: Modifier) =
    CourseBannerImage(text, imageUrl, maxLines, modifier)
