package app.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.ColorCodes

/**
 * One timeline step inside ResponsiveLayoutContent's ConstraintLayout (TimelineConstraints' three-reference set places
 * the children by their ids "line", "indicator" and "title"). Its strings are read as the first-commit TimelineBadge
 * reads its own (statusText, index, statusTitle, completed): [title] is the step's colour key (getStatusColor) and
 * [subtitle] the text shown; the index ([variant]) and the flag ([isCompact]) change nothing drawn here.
 */
@Composable
fun TimelineStepLayout(title: String, colorCodes: ColorCodes, subtitle: String?, variant: Int, isCompact: Boolean) {
    val color = Color(android.graphics.Color.parseColor(getStatusColor(title, colorCodes) ?: "#EF8B05"))
    Box(Modifier.layoutId("line").width(2.dp).fillMaxHeight().background(color))
    Box(Modifier.layoutId("indicator").size(12.dp).background(color, CircleShape))
    Text(subtitle.orEmpty(), Modifier.layoutId("title"), color = color)
}
