package task.ui

import Z.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import android.graphics.Color
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.ColorCodes
import theme.ColorPalette
import app.typography.CustomTypography
import app.typography.TypographyTokens
import app.payment.TimelineLineDrawer
import timeline.badge.BadgeConstraints
import timeline.getStatusColor
import timeline.line.LineConstraints
import timeline.state.StateLambda

/**
 * TaskRowLambda's kinds 1 (a timeline step's line and numbered badge) and 2 (a task row's line,
 * status indicator and title), moved here from TaskRowLambda.kt, every line kept, until the
 * constraint-layout lambdas they name (timeline.line.LineConstraints, timeline.badge.BadgeConstraints,
 * timeline.state.StateLambda) and the short-named members they call are written. Nothing constructs
 * either kind yet.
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
     * Kind 1 constructor. The callback goes into content, recomposeTrigger into primary,
     * layoutScope into secondary and drawState into label, so the casts in branch 1 depend on this
     * order.
     */
    constructor(
        recomposeTrigger: Z.b0_2,
        layoutScope: l1.i_2,
        callback: () -> Unit,
        index: Int,
        selected: Boolean,
        drawState: Z.b0_2,
    ) : this(1, callback, index, selected, recomposeTrigger, layoutScope, drawState)

    /**
     * Kind 2 constructor. The status goes into primary, colorCodes into secondary and the title
     * into label, which branch 2 casts back as String?, ColorCodes? and String?.
     */
    constructor(
        layout: l1.t_2,
        status: String?,
        colorCodes: ColorCodes?,
        title: String?,
        index: Int,
        selected: Boolean,
    ) : this(2, layout, index, selected, status, colorCodes, title)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> {
                val composer = p1 as Composer
                val chg = (p2 as Number).toInt()
                // The body is bypassed only when the low two bits of chg equal 2 and D() also
                // returns true. Any other value, such as 0, 1 or 3, runs the body.
                if ((chg and 3) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    (primary as Z.b0_2).setValue(Unit)
                    val layoutSpec = secondary as l1.i_2
                    layoutSpec.g()
                    composer as Z.q_2
                    composer.Y(1340847770)
                    val position = layoutSpec.f().e as l1.i_2
                    val lineRef = position.e()
                    val badgeRef = position.e()
                    val modifier = l0.n_2.d
                    composer.Y(-788028332)
                    // step starts at the zero-based index and is incremented before it is shown,
                    // so index 0 displays "1".
                    var step = index
                    // Constraints for the line are rebuilt when the badge reference, index or flag change
                    val changed = composer.g(badgeRef) or composer.e(step) or composer.h(selected)
                    var lineConstraints = composer.N()
                    val empty = Z.m_2.a
                    // The constraints are rebuilt when the badge reference, step or selected
                    // changes, or when the slot read back still holds the Z.m_2.a sentinel.
                    if (changed || lineConstraints === empty) {
                        lineConstraints = LineConstraints(badgeRef, step, selected)
                        composer.i0(lineConstraints)
                    }
                    val function = lineConstraints as (Any?) -> Unit
                    composer.q(false)
                    val lineModifier = l1.i_2.d(modifier, lineRef, function)
                    composer.Y(-788017003)
                    var drawBlock = composer.N()
                    // The draw block is created only on the first pass. Later values of label are
                    // not compared, so the stored instance keeps the state it was built with.
                    if (drawBlock === empty) {
                        drawBlock = StateLambda(label as Z.b0_2, 1)
                        composer.i0(drawBlock)
                    }
                    val function1 = drawBlock as (Any?) -> Unit
                    composer.q(false)
                    U6.e_2.a(lineModifier, function1, composer, 48)
                    step++
                    val stepText = step.toString()
                    val textStyle = S6.i_2.H(composer).p
                    val fontWeight = Y0.z_2.k
                    val textColor = s0.v_2.e
                    composer.Y(-787999155)
                    var badgeConstraints = composer.N()
                    // BadgeConstraints has no inputs, so it is stored once and never rebuilt.
                    if (badgeConstraints === empty) {
                        badgeConstraints = BadgeConstraints
                        composer.i0(badgeConstraints)
                    }
                    val function2 = badgeConstraints as (Any?) -> Unit
                    composer.q(false)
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
                    // This closes the Y(1340847770) opened at the top of the body. Returning early
                    // between the two would leave them unpaired.
                    composer.q(false)
                }
            }

            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    (content as l1.t_2).c(composer, 0)
                    composer as Z.q_2
                    composer.Y(860210953)
                    val modifier = l0.n_2.d
                    // The same status and colour codes drive both the line drawer and the
                    // indicator colour chosen below.
                    val status = primary as String?
                    val taskList = secondary as ColorCodes?
                    U6.e_2.a(
                        androidx.compose.ui.layout.a_2.c(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                            "line"
                        ),
                        TimelineLineDrawer(
                            index,
                            selected,
                            status,
                            taskList
                        ),
                        composer,
                        6
                    )
                    // There are three indicator branches: "completed", "failed", and anything
                    // else, which takes the final branch.
                    if (rc.j_2.F0(status, "completed", false)) {
                        composer.Y(861216530)
                        // The completed and failed branches differ only in the drawable id. Both
                        // draw a 15f indicator.
                        val painter = Y6.l_2.I(2131231084, 8, composer)
                        val darkColors = s0.v_2.i
                        val size = androidx.compose.foundation.layout.c_2.n(modifier, 15f)
                        val cornerRadiusTL = L.f_2.a
                        val sizedModifier = S6.i_2.z(size, cornerRadiusTL)
                        val colorFilter = s0.v_2.e
                        W.P0_2.b(
                            painter,
                            "Task completed indicator",
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.ui.layout.a_2.c(
                                    S6.i_2.i(sizedModifier, 1f, colorFilter, cornerRadiusTL),
                                    "indicator"
                                ),
                                colorFilter,
                                cornerRadiusTL
                            ),
                            darkColors,
                            composer,
                            3120,
                            0
                        )
                        composer.q(false)
                    } else if (rc.j_2.F0(status, "failed", false)) {
                        composer.Y(862114228)
                        val painter = Y6.l_2.I(2131231086, 8, composer)
                        val darkColors = s0.v_2.i
                        val size = androidx.compose.foundation.layout.c_2.n(modifier, 15f)
                        val cornerRadiusTL = L.f_2.a
                        val sizedModifier = S6.i_2.z(size, cornerRadiusTL)
                        val colorFilter = s0.v_2.e
                        W.P0_2.b(
                            painter,
                            "Task completed indicator",
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.ui.layout.a_2.c(
                                    S6.i_2.i(sizedModifier, 1f, colorFilter, cornerRadiusTL),
                                    "indicator"
                                ),
                                colorFilter,
                                cornerRadiusTL
                            ),
                            darkColors,
                            composer, 3120, 0
                        )
                        composer.q(false)
                    } else {
                        composer.Y(863004052)
                        // Every other status gets a 10f indicator with a 1f border, drawn with the
                        // status colour at 0.3f through s0.v_2.c.
                        val handleCoursePurchase = androidx.compose.foundation.layout.c_2.n(modifier, 10f)
                        val error = L.f_2.a
                        val outline = S6.i_2.z(handleCoursePurchase, error)
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse, so getStatusColor must return a colour string. It is reached only
                        // when both status and taskList are non-null; otherwise colorOutline is
                        // used.
                        val cornerRadius = S6.i_2.i(
                            outline,
                            1f,
                            s0.v_2.c(
                                0.3f,
                                if (status != null && taskList != null) s0.N_2.c(
                                    Color.parseColor(getStatusColor(status, taskList))
                                ) else ColorPalette.colorOutline
                            ),
                            error
                        )
                        val indicator = androidx.compose.foundation.a_2.b(
                            androidx.compose.ui.layout.a_2.c(cornerRadius, "indicator"),
                            s0.v_2.e,
                            error
                        )
                        val modifier1 = androidx.compose.foundation.layout.a_2.j(indicator, 2f)
                        // The icon tint follows the same rule: the parsed status colour when both
                        // values exist, otherwise colorOutline.
                        W.P0_2.b(
                            Y6.l_2.I(2131231085, 8, composer),
                            "Indicator",
                            modifier1,
                            if (status != null && taskList != null) s0.N_2.c(
                                Color.parseColor(getStatusColor(status, taskList))
                            ) else
                                ColorPalette.colorOutline,
                            composer, 48, 0
                        )
                        composer.q(false)

                    }
                    // A null title draws nothing, but this Y(1829004333) is still matched by the
                    // first q(false) at the end.
                    composer.Y(1829004333)
                    (label as String?)?.let { element ->
                        val secondary = if (rc.j_2.F0(
                                status,
                                "completed",
                                false
                            ) || rc.j_2.F0(
                                status,
                                "inProgress",
                                false
                            )
                        ) {
                            composer.Y(-533076974)
                            composer.Y(-1693848148)
                            val checked =
                                composer.l(TypographyTokens.defaultTextStyles) as CustomTypography
                            composer.q(false)
                            val text = checked.openSans16sp
                            val t0 = Y0.z_2.k
                            val style = T0.L_2.a(
                                text, ColorPalette.colorActiveText, 0L, t0, null, 0L, null, 0, 0L, null, null,
                                16777210
                            )
                            composer.q(false)
                            style
                        } else {
                            composer.Y(-571379748)
                            composer.Y(-1693848148)
                            val checked =
                                composer.l(TypographyTokens.defaultTextStyles) as CustomTypography
                            composer.q(false)
                            val text = checked.openSans16sp
                            val style = T0.L_2.a(
                                text,
                                ColorPalette.colorOutline,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                0L,
                                null,
                                null,
                                16777214
                            )
                            composer.q(false)
                            style
                        }
                        W.W3_2.b(
                            element,
                            androidx.compose.ui.layout.a_2.c(
                                androidx.compose.foundation.layout.a_2.p(Float.NaN, 8f),
                                "title"
                            ),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            secondary,
                            composer, 48, 0, 65532
                        )
                    }
                    // These two calls close Y(1829004333) and Y(860210953), in that order.
                    composer.q(false)
                    composer.q(false)
                }
            }
        }
    }
}
