/*
 * Supplies the content of a BoxWithConstraints as an object holding one timeline step's title,
 * colour codes, optional subtitle, variant and compact flag. The three-argument invoke hands the
 * scope, composer and changed flags to the composable extension invoke. That extension lays out a
 * TimelineStepLayout inside a ConstraintLayout.
 */
package app.payment

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet

import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

import app.jobs.TimelineConstraints
import composable.ComposableLambda

class ResponsiveLayoutContent(
    private val title: String,
    private val colorCodes: UserRecentActivityResponse.ColorCodes,
    private val subtitle: String?,
    private val variant: Int,
    private val isCompact: Boolean
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    /** The content as RecentActivityBadge's BoxWithConstraints calls it: (scope, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // The lambda runs the extension invoke with the given scope as its receiver and is then
        // called with the composer and changed values passed in.
        val content: @Composable BoxWithConstraintsScope.() -> Unit = { invoke() }
        (content as ComposableLambda).invoke(scope, composer, changed)
    }

    @Composable
    @JvmName("content") // its compiled form (scope, composer, changed) is the override's
    fun BoxWithConstraintsScope.invoke() {

        // A new TimelineConstraints is built on each composition and wrapped in a ConstraintSet
        // for the layout below.
        val constraints = TimelineConstraints(8f, 26f, 1)

        ConstraintLayout(ConstraintSet(constraints), modifier = Modifier) {
            // The constructor values pass through unchanged, and the box's measured constraints in
            // the scope are not read here.
            TimelineStepLayout(title, colorCodes, subtitle, variant, isCompact)
        }
    }
}
