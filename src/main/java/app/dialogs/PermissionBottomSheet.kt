package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

/*
 * The my-learning screen's course sheet (app.payment's RecentActivityScreen), written from its calls:
 * a dialog pinned to the bottom, holding the tapped course's link to copy.
 */

/** A dialog whose [content] sits at the bottom of the screen. */
@Composable
fun PermissionBottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: @Composable () -> Unit,
) = Dialog(onDismissRequest = onDismissRequest, properties = properties) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { content() }
}

/** The sheet: the course's name and link, a Copy action handing the link to [onCopyClick], and OK ([buttonClick]). */
@Composable
fun PermissionBottomSheetContent(
    course: UserRecentActivityResponse.AppliedCourseObject?,
    buttonClick: () -> Unit,
    onCopyClick: (String) -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(course?.programName.orEmpty())
        val link = course?.courseURL
        if (link != null) {
            Text(link)
            Text("Copy", Modifier.clickable { onCopyClick(link) })
        }
        Button(onClick = buttonClick, modifier = Modifier.fillMaxWidth()) { Text("OK") }
    }
}
