package indicators

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.StatusDot

/**
 * The dot before a course card's admission status (written from its call in app.home.CourseCardContent):
 * [status] gives the course status; the card's StatusDot, open unless the status says closed.
 */
@Composable
fun StatusIndicator(modifier: Modifier, status: () -> String?) {
    StatusDot(modifier) { status()?.contains("Closed", ignoreCase = true) != true }
}
