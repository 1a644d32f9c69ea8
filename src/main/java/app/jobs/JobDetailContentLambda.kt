/*
 * Lays out job detail content in a ConstraintLayout that fills the available space, using
 * constraints from TimelineConstraints(8f, 26f, 0). Every parameter goes unchanged to
 * ItemPresenterContent, including the three MutableState holders, so that content works on the
 * caller's own state objects.
 */
package app.jobs

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet

@Composable
fun BoxWithConstraintsScope.JobDetailContentLambda(
    padding: Int,
    isExpanded: Boolean,
    title: String?,
    subtitle: String?,
    description: String?,
    leftState: MutableState<Float>,
    rightState: MutableState<Float>,
    actionState: MutableState<AnnotatedString?>
) {
    // The modifier only fills the maximum size; it adds no scroll behavior.
    val scrollModifier = Modifier
        .fillMaxSize()

    // A new ConstraintSet is built from TimelineConstraints on every recomposition of this
    // function.
    ConstraintLayout(
        constraintSet = ConstraintSet(TimelineConstraints(8f, 26f, 0)),
        modifier = scrollModifier
    ) {
        ItemPresenterContent(padding, isExpanded, title, subtitle, description, leftState, rightState, actionState)
    }
}
