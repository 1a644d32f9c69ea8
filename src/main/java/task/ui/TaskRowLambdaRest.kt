/*
 * Draws one numbered timeline step: a line and a badge showing the step's number, each placed by a
 * reference taken from a constraint layout scope. The public constructor fixes kind 1 and stores
 * the trigger state, the layout scope and the draw state in the primary, secondary and label
 * slots. invoke takes the Composer and the changed flags. It resets the trigger state, builds the
 * line's constraint block and draw block, then builds the badge's constraints and draws its text.
 */
package task.ui

import androidx.compose.ui.text.font.FontWeight
import Z.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import theme.ColorPalette
import timeline.badge.BadgeConstraints
import timeline.line.LineConstraints
import timeline.state.StateLambda
import androidx.compose.runtime.MutableState

/**
 * TaskRowLambda's kind 1 (a timeline step's line and numbered badge), moved here from
 * TaskRowLambda.kt, every line kept, until the constraint-layout lambdas it names
 * (timeline.line.LineConstraints, timeline.badge.BadgeConstraints, timeline.state.StateLambda)
 * are written. Nothing constructs it yet.
 */
class TaskRowLambdaRest private constructor(
    val kind: Int,
    val content: Any?,
    val index: Int,
    val selected: Boolean,
    val primary: Any?,
    val secondary: Any?,
    val label: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Callers pass named values, and this maps them onto the generic slots; the slot order in the
     * private constructor has to be kept.
     */
    constructor(
        recomposeTrigger: MutableState<Any?>,
        layoutScope: l1.i_2,
        callback: () -> Unit,
        index: Int,
        selected: Boolean,
        drawState: MutableState<Any?>,
    ) : this(1, callback, index, selected, recomposeTrigger, layoutScope, drawState)

    /**
     * p1 must be the Composer and p2 a Number that holds the changed flags; any kind other than 1
     * draws nothing.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> {
                val composer = p1 as Composer
                val chg = (p2 as Number).toInt()
                // When the low two bits of the flags equal 2 and composer.D() returns true, only
                // composer.S() runs and nothing is drawn.
                if ((chg and 3) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    (primary as MutableState<Any?>).value = Unit
                    // secondary holds the layout scope given to the public constructor, and its
                    // g() runs before any reference is read from it.
                    val layoutSpec = secondary as l1.i_2
                    layoutSpec.g()
                    composer as Z.q_2
                    composer.Y(1340847770)
                    val position = layoutSpec.f().e as l1.i_2
                    // Both references come from the same position object, in order: the first
                    // places the line and the second the badge, so swapping these two lines swaps
                    // their targets.
                    val lineRef = position.e()
                    val badgeRef = position.e()
                    val modifier = l0.n_2.d
                    composer.Y(-788028332)
                    var step = index
                    // Constraints for the line are rebuilt when the badge reference, index or flag change
                    val changed = composer.g(badgeRef) or composer.e(step) or composer.h(selected)
                    var lineConstraints = composer.N()
                    val empty = Composer.Empty
                    // The constraints are rebuilt when the badge reference, step or selected
                    // changes, or when the slot read back still holds the Composer.Empty sentinel.
                    if (changed || lineConstraints === empty) {
                        // LineConstraints receives the step before it is incremented, so for index
                        // 0 the line gets 0 while the badge shows 1.
                        lineConstraints = LineConstraints(badgeRef, step, selected)
                        composer.i0(lineConstraints)
                    }
                    val function = lineConstraints as (Any?) -> Unit
                    composer.q(false)
                    val lineModifier = l1.i_2.d(modifier, lineRef, function)
                    composer.Y(-788017003)
                    var drawBlock = composer.N()
                    if (drawBlock === empty) {
                        // The draw block depends only on the label state, so, unlike the line
                        // constraints, it is rebuilt only when the slot holds Composer.Empty.
                        drawBlock = StateLambda(label as MutableState<Any?>, 1)
                        composer.i0(drawBlock)
                    }
                    val function1 = drawBlock as (Any?) -> Unit
                    composer.q(false)
                    U6.e_2.a(lineModifier, function1, composer, 48)
                    // The step becomes the shown, 1-based number: index 2 is displayed as "3".
                    step++
                    val stepText = step.toString()
                    val textStyle = S6.i_2.H(composer).p
                    val fontWeight = FontWeight.SemiBold
                    val textColor = s0.v_2.e
                    composer.Y(-787999155)
                    var badgeConstraints = composer.N()
                    if (badgeConstraints === empty) {
                        // BadgeConstraints is a single object with no inputs, so nothing is
                        // compared before the stored one is reused.
                        badgeConstraints = BadgeConstraints
                        composer.i0(badgeConstraints)
                    }
                    val function2 = badgeConstraints as (Any?) -> Unit
                    composer.q(false)
                    // The modifier is built from the inside out: it is constrained to badgeRef,
                    // passed through S6.i_2.z with the a value of S6.i_2.F, then given the step
                    // background colour.
                    val badgeModifier = androidx.compose.foundation.a_2.b(
                        S6.i_2.z(
                            l1.i_2.d(modifier, badgeRef, function2),
                            L.f_2.a(S6.i_2.F(composer, 0).a)
                        ),
                        ColorPalette.colorStepBackground,
                        s0.N_2.a
                    )
                    val spacing = S6.i_2.F(composer, 0).a
                    W.W3_2.b(
                        stepText,
                        androidx.compose.foundation.layout.a_2.k(badgeModifier, S6.i_2.F(composer, 0).c, spacing),
                        textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 196992, 0, 65496
                    )
                    // Each keyed composer.Y call in this branch is followed by a q(false); this
                    // one matches the Y(1340847770) at the top.
                    composer.q(false)
                }
            }

        }
    }
}
