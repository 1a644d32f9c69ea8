/*
 * Builds a ConstraintLayout block that places an item 16dp from the parent's start and margin dp
 * below anchor's bottom.
 */
package app.payment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun topMarginConstraint(anchor: ConstrainedLayoutReference, margin: Float): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = 16.dp)
    top.linkTo(anchor.bottom, margin = margin.dp)
}
