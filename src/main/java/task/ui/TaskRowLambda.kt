/*
 * Stores the arguments of two composable bodies in one two-argument lambda, and invoke chooses the
 * body from kind. Kind 0 calls IconButton again with the arguments it was built from. Any other
 * kind draws one timeline row: a line drawn by TimelineLineDrawer, a status indicator chosen by
 * matching status, and an optional title whose style also depends on status. The private slots
 * content, primary, secondary and label hold different types for each public constructor, and
 * invoke casts them back to those types, so a slot holding another type makes the cast throw.
 */
package task.ui

import androidx.compose.ui.text.font.FontWeight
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
import app.payment.getStatusColor
import l1.c
import com.dorreren.usermanagement.R
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Composable lambda shared by several call sites; [kind] selects the body that runs.
 * Kinds 0 and 2 are here; kind 1 is TaskRowLambdaRest (TaskRowLambdaRest.kt, left out).
 */
class TaskRowLambda private constructor(
    val kind: Int,
    val content: Any?,
    val index: Int,
    val selected: Boolean,
    val primary: Any?,
    val secondary: Any?,
    val label: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Used by IconButton at its end: onClick goes to content, changed to index, modifier to
     * primary, interactionSource to secondary and IconButton's content to label.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        selected: Boolean,
        interactionSource: MutableInteractionSource?,
        content: h0.b_2,
        changed: Int,
    ) : this(0, onClick, changed, selected, modifier, interactionSource, content)

    /**
     * Timeline row form: layout goes to content, status to primary, colorCodes to secondary and
     * title to label, while index and selected keep their own slots.
     */
    constructor(
        layout: l1.t_2,
        status: String?,
        colorCodes: ColorCodes?,
        title: String?,
        index: Int,
        selected: Boolean,
    ) : this(2, layout, index, selected, status, colorCodes, title)


    /**
     * Only kind 0 is tested; every other kind value runs the timeline row body.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer

                // p2 is not read here; the stored changed flags are passed again with their lowest
                // bit set through Z.d_2.N.
                IconButton(
                    content as () -> Unit,
                    primary as Modifier,
                    selected,
                    secondary as MutableInteractionSource?,
                    label as h0.b_2,
                    composer,
                    Z.d_2.N(index or 1)
                )
            }
            else -> {
                val composer = p1 as Composer
                // p2 must be a Number, otherwise the cast throws.
                val changed = (p2 as Number).toInt()
                // Only the low two bits decide skipping: a value of 2 may skip if composer.D()
                // holds, while 0, 1 or 3 always run the body. Example: changed 6 masks to 2 and
                // may skip.
                if ((changed and 3) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    (content as l1.t_2).c(composer, 0)
                    // When the first test above fails, && never evaluates the cast in the
                    // condition, so this bare cast is what lets the calls below use Z.q_2 members;
                    // it throws if composer is another type.
                    composer as Z.q_2
                    // Each Y call in this body is closed by a later q(false): this one by the
                    // final q, the one before the title by the q just before it, and each branch's
                    // by the q at the end of that branch.
                    composer.Y(860210953)
                    // Shared start for the line, indicator and title modifiers, each of which is
                    // tagged through androidx.compose.ui.layout.a_2.c with line, indicator or
                    // title.
                    val modifier = l0.n_2.d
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
                    // status is tested against completed first, then failed; a status that neither
                    // test accepts reaches the third branch, which draws ic_task_status with a
                    // color derived from status.
                    if (rc.j_2.F0(status, "completed", false)) {
                        composer.Y(861216530)
                        // The completed and failed branches differ only in the drawable id and
                        // the description. Both draw a 15f indicator.
                        val painter = Y6.l_2.I(R.drawable.ic_task_completed, 8, composer)
                        val darkColors = s0.v_2.i
                        // Both icon branches size the box with 15f, while the third branch uses
                        // 10f.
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
                        val painter = Y6.l_2.I(R.drawable.ic_task_failed, 8, composer)
                        val darkColors = s0.v_2.i
                        val size = androidx.compose.foundation.layout.c_2.n(modifier, 15f)
                        val cornerRadiusTL = L.f_2.a
                        val sizedModifier = S6.i_2.z(size, cornerRadiusTL)
                        val colorFilter = s0.v_2.e
                        W.P0_2.b(
                            painter,
                            "Task failed indicator",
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
                        // The outline color is s0.v_2.c(0.3f, base), where base is the parsed
                        // status color when status and taskList are both non-null and colorOutline
                        // otherwise; Color.parseColor throws IllegalArgumentException if
                        // getStatusColor returns text it cannot parse.
                        val handleCoursePurchase = androidx.compose.foundation.layout.c_2.n(modifier, 10f)
                        val error = L.f_2.a
                        val outline = S6.i_2.z(handleCoursePurchase, error)
                        val cornerRadius = S6.i_2.i(
                            outline,
                            1f,
                            s0.v_2.c(
                                0.3f,
                                if (status != null && taskList != null) s0.N_2.c(
                                    Color.parseColor(getStatusColor(status, taskList))
                                ) else ColorPalette.colorOutline.value.toLong()
                            ),
                            error
                        )
                        val indicator = androidx.compose.foundation.a_2.b(
                            androidx.compose.ui.layout.a_2.c(cornerRadius, "indicator"),
                            s0.v_2.e,
                            error
                        )
                        val modifier1 = androidx.compose.foundation.layout.a_2.j(indicator, 2f)
                        // The same base color is computed again here for the painter, so
                        // getStatusColor and Color.parseColor each run twice per row in this
                        // branch.
                        W.P0_2.b(
                            Y6.l_2.I(R.drawable.ic_task_status, 8, composer),
                            "Indicator",
                            modifier1,
                            if (status != null && taskList != null) s0.N_2.c(
                                Color.parseColor(getStatusColor(status, taskList))
                            ) else
                                ColorPalette.colorOutline.value.toLong(),
                            composer, 48, 0
                        )
                        composer.q(false)

                    }
                    // A null label draws no title, but this group is still opened and closed, so
                    // the Y and q calls stay balanced.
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
                            // Reached when status matches completed or inProgress: openSans16sp
                            // with colorActiveText and FontWeight.SemiBold. The last mask here,
                            // 16777210, is 4 less than the other branch's 16777214, and only this
                            // branch passes t0.
                            composer.Y(-533076974)
                            composer.Y(-1693848148)
                            // The value read for TypographyTokens.defaultTextShape must be a
                            // CustomTypography, or the cast throws.
                            val checked =
                                composer.l(TypographyTokens.defaultTextShape) as CustomTypography
                            composer.q(false)
                            val text = checked.openSans16sp
                            val t0 = FontWeight.SemiBold
                            val style = T0.L_2.a(
                                text, ColorPalette.colorActiveText.value.toLong(), 0L, t0, null, 0L, null, 0, 0L, null, null,
                                16777210
                            )
                            composer.q(false)
                            style
                        } else {
                            // Every other status uses openSans16sp in colorOutline, with no weight
                            // passed.
                            composer.Y(-571379748)
                            composer.Y(-1693848148)
                            val checked =
                                composer.l(TypographyTokens.defaultTextShape) as CustomTypography
                            composer.q(false)
                            val text = checked.openSans16sp
                            val style = T0.L_2.a(
                                text,
                                ColorPalette.colorOutline.value.toLong(),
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
                        // element is the non-null title; its modifier is built from Float.NaN and
                        // 8f and tagged title, and secondary is the style chosen above.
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
                    composer.q(false)
                    composer.q(false)
                }
            }
        }
    }
}
