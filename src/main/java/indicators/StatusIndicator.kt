package indicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The dot before a course card's admission status (written from its call in app.home.CourseCardContent):
 * [status] gives the course status; a closed admission draws red, any other status green.
 */
@Composable
fun StatusIndicator(modifier: Modifier, status: () -> String?) {
    val closed = status()?.contains("Closed", ignoreCase = true) == true
    Box(modifier.background(if (closed) Color.Red else Color.Green, CircleShape))
}
