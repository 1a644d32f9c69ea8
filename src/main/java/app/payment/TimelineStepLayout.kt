package app.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.Measurer
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.ColorCodes
import task.ui.TaskRowLambda

/**
 * One timeline step inside ResponsiveLayoutContent's ConstraintLayout (TimelineConstraints' three-reference set places
 * the children by their ids "line", "indicator" and "title"): the step's content is TaskRowLambda's kind 2, with
 * [title] the step's status (its colour key, getStatusColor), [subtitle] the text shown, [variant] the step's index and
 * [isCompact] whether it is the last step (the line ends at the indicator).
 */
@Composable
fun TimelineStepLayout(title: String, colorCodes: ColorCodes, subtitle: String?, variant: Int, isCompact: Boolean) {
    val density = LocalDensity.current
    val measurer = remember(density) { Measurer(density) }
    TaskRowLambda(measurer, title, colorCodes, subtitle, variant, isCompact).invoke(currentComposer, 0)
}
