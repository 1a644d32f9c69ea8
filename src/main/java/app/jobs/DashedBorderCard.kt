package app.jobs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One entry of a job application's status timeline, as JobStatusListAdapter lists them and
 * BadgeCardLambda (its restart lambda) re-runs it: the status as title, its date below, then the
 * feedback. index tags the entry; the last entry (isLast) leaves no gap below its card.
 */
@Composable
fun DashedBorderCard(title: String, subtitle: String, feedback: String, index: Int, isLast: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = if (isLast) 0.dp else 8.dp).testTag("statusItem_$index")) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp))
                .padding(12.dp)
        ) {
            Text(text = title, fontWeight = FontWeight.SemiBold)
            Text(text = subtitle)
            if (feedback.isNotEmpty()) Text(text = feedback)
        }
    }
}
