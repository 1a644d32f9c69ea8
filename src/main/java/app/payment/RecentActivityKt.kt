@file:JvmMultifileClass
@file:JvmName("RecentActivityKt")
package app.payment

import app.theme.appDimens
import app.theme.appTypography
import app.theme.ColorPalette
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.AppliedCourseObject
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.ColorCodes
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.Timeline
import com.valentinilk.shimmer.shimmer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun CourseDetailsSection(course: AppliedCourseObject) {
    Column(
        modifier = Modifier.padding(
            start = appDimens().screenPadding,
            top = appDimens().spaceXl,
            end = appDimens().screenPadding,
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null partner list becomes an empty string, so displayName is never null.
        val institutionName = course.recruitmentPartners?.let { recruitmentPartners ->
            buildString {
                recruitmentPartners.forEachIndexed { i, rp ->
                    if (i > 0) {
                        append(", ")
                    }
                    append(rp.name)
                }
            }
        } ?: ""
        val displayName = course.instiName ?: institutionName
        Text(
            displayName,
            Modifier.fillMaxWidth().padding(bottom = appDimens().spaceXxs),
            color = ColorPalette.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography().titleMedium
        )
        course.programName?.let { programName ->
            Text(
                programName,
                Modifier.fillMaxWidth(),
                color = ColorPalette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = appTypography().titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
        }
        Spacer(Modifier.height(appDimens().spaceL))
        HorizontalDivider(thickness = 1.dp, color = ColorPalette.statusBackground)

        LazyColumn(
            modifier = Modifier,
            state = rememberLazyListState(),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            val timeline = course.applicationStatus?.timeline
            val colorCodes = course.applicationStatus?.colorCodes
            // The timeline is listed only when both entries and colour codes exist. A null entry
            // colour becomes "" and gets the fallback colour. A null state gives an empty title.
            if (timeline != null && colorCodes != null) {
                itemsIndexed(timeline) { index, item ->
                    TimelineBadge(item.color ?: "", index, item.state ?: "", item.currentState == true, colorCodes)
                }
            }
        }
    }
}

@Composable
fun ShimmerPlaceholder() {
    Column(modifier = Modifier.shimmer()) {
        // This draws six placeholder rows, each an avatar box, three text lines and a footer bar.
        repeat(6) {
            Column(modifier = Modifier.padding(bottom = appDimens().spaceL)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(appDimens().spaceL),
                    verticalAlignment = Alignment.Top
                ) {
                    Box(modifier = Modifier.size(appDimens().avatarSize).background(ColorPalette.shimmer))
                    Column(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(appDimens().spaceM)
                    ) {
                        Box(modifier = Modifier.fillMaxWidth(0.7f).height(appDimens().spaceM).background(ColorPalette.shimmer))
                        Box(modifier = Modifier.fillMaxWidth().height(appDimens().spaceM).background(ColorPalette.shimmer))
                        Box(modifier = Modifier.fillMaxWidth().height(appDimens().spaceM).background(ColorPalette.shimmer))
                    }
                }
                Spacer(Modifier.height(5.dp))
                Box(modifier = Modifier.fillMaxWidth().height(appDimens().spaceL).background(ColorPalette.shimmer))
            }
        }
    }
}

@Composable
fun TimelineBadge(statusText: String, statusTextAlign: Int, statusTitle: String, completed: Boolean, colorCodes: ColorCodes) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(16.dp)
    ) {
        Text(
            statusTitle,
            color = Color(android.graphics.Color.parseColor(getStatusColor(statusText, colorCodes)))
        )
    }
}

// Latest entry flagged as the current state
fun findCurrentTimeline(timeline: java.util.ArrayList<Timeline>): Timeline? {
    // A null currentState counts as not current. Returns null when no entry is true, including for
    // an empty list.
    return timeline.lastOrNull { it.currentState == true }
}
