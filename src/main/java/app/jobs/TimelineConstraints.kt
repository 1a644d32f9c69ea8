/*
 * Builds ConstraintLayout constraints for parts matched by layout ids. The line is centred
 * horizontally with vertical bias lineOffset, the indicator is centred on the line and top-aligned
 * with the title, and text starts contentSpacing dp right of the line. An i of 0 adds createdDate
 * and feedback; any other i lays out only line, indicator and title.
 */
package app.jobs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSetScope

class TimelineConstraints(
    private val lineOffset: Float,
    private val contentSpacing: Float,
    private val i: Int
) : (ConstraintSetScope) -> Unit {
    override fun invoke(builder: ConstraintSetScope) {
        when (i) {
            0 -> {
                val (boundedLine, indicator, title, createdDate, feedback) = builder.createRefsFor(
                    "line",
                    "indicator",
                    "title",
                    "createdDate",
                    "feedback"
                )

                builder.constrain(boundedLine) {
                    centerHorizontallyTo(parent)
                    // Bias 0 pins the line to the parent's top, 0.5 centres it, and 1 pins it to
                    // the bottom.
                    centerVerticallyTo(parent, bias = lineOffset)
                }
                builder.constrain(indicator) {
                    centerHorizontallyTo(boundedLine)
                    top.linkTo(title.top)
                }
                builder.constrain(title) {
                    absoluteLeft.linkTo(boundedLine.absoluteRight, contentSpacing.dp)
                    // Title and createdDate link to each other, which stacks the date under the
                    // title; feedback also hangs from the title bottom.
                    bottom.linkTo(createdDate.top)
                }
                builder.constrain(createdDate) {
                    top.linkTo(title.bottom)
                }
                builder.constrain(feedback) {
                    absoluteLeft.linkTo(boundedLine.absoluteRight, contentSpacing.dp)
                    top.linkTo(title.bottom)
                }
            }
            else -> {
                val (line, indicator, title) = builder.createRefsFor("line", "indicator", "title")

                builder.constrain(line) {
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent, bias = lineOffset)
                }
                builder.constrain(indicator) {
                    centerHorizontallyTo(line)
                    top.linkTo(title.top)
                }
                builder.constrain(title) {
                    absoluteLeft.linkTo(line.absoluteRight, contentSpacing.dp)
                    // Without a date, the title is centred vertically on the line instead.
                    centerVerticallyTo(line)
                }
            }
        }
    }

}
