@file:JvmName("RecentActivityScreenKt")
@file:JvmMultifileClass
package app.payment

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.AppliedCourseObject

/**
 * One applied course's card in the recent-activity list, under the name InstallmentContent's
 * restart call names (compiled form: composer and the changed masks last). Written from that
 * caller and from OpenCourseAction, whose values are this row's: the card (AppliedCourseCard) over
 * the screen's CourseViewModel, and a tap on its status runs OpenCourseAction for the course (with
 * [showPermissionDialog] the certificate branch, [onConfirm] its confirm action; otherwise the LMS
 * branch through [launcher]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun RowViewContent(
    navigator: NavController,
    onClick: DispatchLambda,
    course: AppliedCourseObject,
    launcher: ManagedActivityResultLauncher<*, *>?,
    context: Context,
    showPermissionDialog: Boolean,
    onConfirm: Function2<*, *, *>?,
    composer: Composer?,
    changed: Int,
    flags: Int,
) {
    val content: @Composable () -> Unit = {
        val viewModel = hiltViewModel<CourseViewModel>()
        AppliedCourseCard(navigator, onClick, course, viewModel) {
            OpenCourseAction(showPermissionDialog, viewModel, course, onConfirm, onClick, context, launcher, navigator).invoke()
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer!!, 0)
}
