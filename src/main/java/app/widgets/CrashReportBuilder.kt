package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.title.SectionTitle
import com.dorreren.usermanagement.R

/** The home sections' shared widgets under the holder name the blogs section calls. */
object CrashReportBuilder {
    /**
     * A home section's header: its title and the "See all" arrow (test tag [tags], "btnSeeAll" when
     * null) that runs [onSeeAll]; [spacing] lies below it. A null title shows empty.
     */
    @Composable
    fun SectionHeader(modifier: Modifier = Modifier, title: String?, tags: String?, spacing: Dp, onSeeAll: () -> Unit) {
        Row(
            modifier = modifier.fillMaxWidth().padding(bottom = spacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionTitle(title ?: "", 0.dp, Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.testTag(tags ?: "btnSeeAll").clickable(onClick = onSeeAll)
            )
        }
    }
}
