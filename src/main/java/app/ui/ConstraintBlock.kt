/*
 * Supplies the body of a ConstraintLayout constrainAs call as a reusable function object. A caller
 * builds one with the reference to place against and a case number. invoke then applies only that
 * case's edge links and sizes inside the given ConstrainScope. Several cases link a single edge,
 * so the block leaves the other axis unconstrained. Several case numbers also repeat the same rule
 * exactly.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Body of a `constrainAs` block. [index] selects the layout rule and
 * [reference] is the element the constrained item is placed against.
 */
class ConstraintBlock(
    val reference: ConstrainedLayoutReference,
    val index: Int
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Inside with(scope), start, top, parent and linkTo resolve against the scope, so each
        // case reads like an inline constrainAs lambda.
        with(scope) {
            // Any index outside 0 to 22, including a negative one, falls to else, which matches
            // cases 17 and 19.
            when (index) {
                // Linking both start and end centres the item between the reference's start and
                // the parent's end.
                0 -> {
                    start.linkTo(reference.start)
                    top.linkTo(reference.top)
                    end.linkTo(parent.end)
                }
                1 -> {
                    start.linkTo(parent.start)
                    top.linkTo(reference.bottom)
                }
                2 -> {
                    // A negative margin moves the top above the reference's bottom, so the item
                    // overlaps the reference's lower 30 dp.
                    top.linkTo(reference.bottom, margin = (-30).dp)
                }
                3 -> {
                    top.linkTo(reference.top, margin = (-50).dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                4 -> {
                    top.linkTo(reference.bottom, margin = (-32).dp)
                }
                5 -> {
                    // The item's bottom sits 30 dp below the reference's top, overlapping it;
                    // cases 7 and 12 are identical.
                    bottom.linkTo(reference.top, margin = (-30).dp)
                }
                6 -> {
                    // This leaves a 12 dp gap above the reference; cases 8 and 13 are identical.
                    bottom.linkTo(reference.top, margin = 12.dp)
                }
                7 -> {
                    bottom.linkTo(reference.top, margin = (-30).dp)
                }
                8 -> {
                    bottom.linkTo(reference.top, margin = 12.dp)
                }
                9 -> {
                    top.linkTo(reference.top)
                    bottom.linkTo(reference.bottom)
                    // Links to both top and bottom centre the item vertically on the reference. It
                    // is centred horizontally between the parent's start and the reference's
                    // start, at 40 percent of the parent's width.
                    linkTo(start = parent.start, end = reference.start)
                    width = Dimension.percent(0.4f)
                }
                10 -> {
                    top.linkTo(reference.bottom, margin = 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the width across the whole parent, from start to
                    // end, 8 dp below the reference.
                    width = Dimension.fillToConstraints
                }
                11 -> {
                    // Same as cases 4 and 14: the top overlaps the reference by 32 dp.
                    top.linkTo(reference.bottom, margin = (-32).dp)
                }
                12 -> {
                    bottom.linkTo(reference.top, margin = (-30).dp)
                }
                13 -> {
                    bottom.linkTo(reference.top, margin = 12.dp)
                }
                14 -> {
                    top.linkTo(reference.bottom, margin = (-32).dp)
                }
                15 -> {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    // The item is centred in the space right of the reference and pinned to the
                    // parent's top.
                    start.linkTo(reference.end)
                }
                16 -> {
                    end.linkTo(reference.end)
                    // The item's end is aligned with the reference's end, and its bottom sits 15
                    // dp inside the reference's top; cases 18, 20 and 22 are identical.
                    bottom.linkTo(reference.top, margin = (-15).dp)
                }
                17 -> {
                    top.linkTo(reference.bottom)
                    // The item is centred horizontally under the reference.
                    start.linkTo(reference.start)
                    end.linkTo(reference.end)
                }
                18 -> {
                    end.linkTo(reference.end)
                    bottom.linkTo(reference.top, margin = (-15).dp)
                }
                19 -> {
                    top.linkTo(reference.bottom)
                    start.linkTo(reference.start)
                    end.linkTo(reference.end)
                }
                20 -> {
                    end.linkTo(reference.end)
                    bottom.linkTo(reference.top, margin = (-15).dp)
                }
                21 -> {
                    // Only the top is linked, so the horizontal position is left to the other
                    // constraints.
                    top.linkTo(reference.bottom)
                }
                22 -> {
                    end.linkTo(reference.end)
                    bottom.linkTo(reference.top, margin = (-15).dp)
                }
                else -> {
                    top.linkTo(reference.bottom)
                    start.linkTo(reference.start)
                    end.linkTo(reference.end)
                }
            }
        }
    }
}
