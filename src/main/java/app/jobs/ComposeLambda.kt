package app.jobs

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

/** A FlowRow's content held as a class (FunctionalAreaFlowContent): drawn in the row's scope. */
interface ComposeLambda {
    @Composable
    fun FlowRowScope.invoke()
}
