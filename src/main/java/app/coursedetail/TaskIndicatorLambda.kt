/*
 * Either repeats a call to f2_2.j with stored arguments or composes one task row. The row starts
 * with the l1.t_2 held in action, then a full-width line drawn by a remembered TaskLineDrawer and
 * a completed-task icon. Title, created-date and feedback texts follow, each shown only when its
 * string is not null. Each element carries a layoutId: line, indicator, title, createdDate or
 * feedback. Each Y(key) call in the row is matched by a later q(false), nested like brackets. Two
 * values live in the composer's slots: the line drawer and a FeedbackTextCallback.
 */
package app.coursedetail

import androidx.compose.ui.text.font.FontWeight
import app.ui.ActionDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import components.InteractiveText
import kotlin.jvm.internal.Lambda
import tasks.FeedbackTextCallback
import tasks.TaskLineDrawer
import theme.AppColors
import theme.AppTypography
import theme.ThemeLocals
import com.dorreren.usermanagement.R
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

/**
 * Two bodies picked by mode. Mode 0 keeps call arguments. Mode 1 reuses the same fields for an
 * l1.t_2, a row index, a done flag, three nullable strings and three MutableState values.
 */
class TaskIndicatorLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    // 0 forwards to f2_2.j, otherwise draws the task row content
    @JvmField val mode: Int
    /**
     * Mode 0: the ActionDispatcher passed first to f2_2.j. Mode 1: the l1.t_2 whose c is called
     * before anything else in the row.
     */
    @JvmField val action: Any?
    @JvmField val title: Any?
    @JvmField val enabled: Boolean
    /**
     * Mode 0 keeps an s0.T here. Mode 1 keeps the date text here, and title and feedback hold
     * their texts the same way.
     */
    @JvmField val createdDate: Any?
    @JvmField val feedback: Any?
    @JvmField val onClick: Any?
    @JvmField val onFeedback: Any?
    @JvmField val onRetry: Any?
    @JvmField val changedFlags: Int

    constructor(
        action: ActionDispatcher,
        title: Modifier,
        enabled: Boolean,
        createdDate: s0.T,
        feedback: J0_2,
        onClick: y.x_2,
        onFeedback: MutableInteractionSource,
        onRetry: h0.b_2,
        changedFlags: Int
    ) : super(2) {
        mode = 0
        this.action = action
        this.title = title
        this.enabled = enabled
        this.createdDate = createdDate
        this.feedback = feedback
        this.onClick = onClick
        this.onFeedback = onFeedback
        this.onRetry = onRetry
        this.changedFlags = changedFlags
    }

    /**
     * The row index comes second and is stored as changedFlags; the done flag is stored as
     * enabled.
     */
    constructor(
        action: l1.t_2,
        changedFlags: Int,
        enabled: Boolean,
        title: String?,
        createdDate: String?,
        feedback: String?,
        onClick: MutableState<Any?>,
        onFeedback: MutableState<Any?>,
        onRetry: MutableState<Any?>
    ) : super(2) {
        mode = 1
        this.action = action
        this.changedFlags = changedFlags
        this.enabled = enabled
        this.title = title
        this.createdDate = createdDate
        this.feedback = feedback
        this.onClick = onClick
        this.onFeedback = onFeedback
        this.onRetry = onRetry
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.mode) {
            0 -> {
                val composer = p1 as Composer
                // or 1 forces bit 0: changedFlags 4 becomes 5.
                val flags = Z.d_2.N(changedFlags or 1)
                val action = this.action as ActionDispatcher
                val onRetry = this.onRetry as h0.b_2
                f2_2.j(
                    action,
                    this.title as Modifier,
                    this.enabled,
                    this.createdDate as s0.T,
                    this.feedback as J0_2,
                    this.onClick as y.x_2,
                    this.onFeedback as MutableInteractionSource,
                    onRetry,
                    composer,
                    flags
                )
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // p2 2 with D() true calls S() and skips the whole row. p2 3 always composes the
                // row, starting with action.c(composer, 0).
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    (this.action as l1.t_2).c(composer, 0)
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(2059797242)
                    val modifierCompanion = l0.n_2.d
                    val lineModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f).layoutId("line")
                    composerImpl.Y(897731576)
                    // TaskLineDrawer is kept in the slot and rebuilt only when e(index) or h(done)
                    // returns true, or when N() returns Composer.Empty.
                    val index = changedFlags
                    // Unlike ||, or evaluates both sides, so h(done) is called even when e(index)
                    // already returned true.
                    val indexChanged = composerImpl.e(index)
                    val done = this.enabled
                    val invalid = indexChanged or composerImpl.h(done)
                    var lineDrawer: Any? = composerImpl.N()
                    val empty = Composer.Empty
                    if (invalid || lineDrawer == empty) {
                        // A new drawer takes index, done and the onClick state and is passed to
                        // i0; an existing drawer is used as is.
                        lineDrawer = TaskLineDrawer(index, done, this.onClick as MutableState<Any?>)
                        composerImpl.i0(lineDrawer)
                    }
                    val onDraw = lineDrawer as Function1<*, *>
                    composerImpl.q(false)
                    U6.e_2.a(lineModifier, onDraw, composerImpl, 6)
                    val indicatorPainter = Y6.l_2.I(R.drawable.ic_task_completed, 8, composerImpl)
                    val tint = s0.v_2.i
                    val sizedModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 15)
                    val indicatorShape = L.f_2.a
                    // indicatorShape goes to z, to i and to a_2.b, and indicatorColor goes to i
                    // and a_2.b, so changing either value reaches every use in the icon modifier.
                    val clippedModifier = S6.i_2.z(sizedModifier, indicatorShape)
                    val indicatorColor = s0.v_2.e
                    S.z_2.a(
                        indicatorPainter,
                        "Task completed indicator",
                        androidx.compose.foundation.a_2.b(
                            S6.i_2.i(clippedModifier, 1, indicatorColor, indicatorShape).layoutId("indicator"),
                            indicatorColor,
                            indicatorShape
                        ),
                        tint,
                        composerImpl,
                        3120,
                        0
                    )
                    composerImpl.Y(897778103)
                    // A null title skips only the text. Y(897778103) and its q(false) run either
                    // way, so the calls stay paired.
                    val titleText = this.title as String?
                    if (titleText != null) {
                        composerImpl.Y(-1693848148)
                        // Each text reads typography between its own Y(-1693848148) and q(false).
                        val typography = composerImpl.l(ThemeLocals.LocalAppTypography) as AppTypography
                        composerImpl.q(false)
                        val baseStyle = typography.titleText
                        val fontWeight = FontWeight.SemiBold
                        // The title style sets textPrimary and also the font weight FontWeight.SemiBold. The
                        // date and feedback styles set only a color.
                        val titleStyle = T0.L_2.a(baseStyle, AppColors.textPrimary, 0L, fontWeight, null, 0L, null, 0, 0L, null, null, 16777210)
                        W3_2.b(
                            titleText, modifierCompanion.layoutId("title"), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65532
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.Y(897790016)
                    val dateText = this.createdDate as String?
                    if (dateText != null) {
                        composerImpl.Y(-1693848148)
                        val typography = composerImpl.l(ThemeLocals.LocalAppTypography) as AppTypography
                        composerImpl.q(false)
                        val dateStyle = T0.L_2.a(typography.bodyText, AppColors.textPrimary, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214)
                        W3_2.b(
                            dateText, modifierCompanion.layoutId("createdDate"), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 48, 0, 65532
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.Y(897801357)
                    val feedbackText = this.feedback as String?
                    if (feedbackText != null) {
                        val feedbackModifier = modifierCompanion.layoutId("feedback")
                        composerImpl.Y(-1693848148)
                        val typography = composerImpl.l(ThemeLocals.LocalAppTypography) as AppTypography
                        composerImpl.q(false)
                        // Feedback uses textSecondary, where title and date use textPrimary.
                        val feedbackStyle = T0.L_2.a(typography.bodyText, AppColors.textSecondary, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214)
                        composerImpl.Y(-2020806408)
                        // Unlike the line drawer, this callback has no key check. It is built only
                        // when N() returns Composer.Empty, from onFeedback, onRetry and 0, and is
                        // kept after that.
                        var callback: Any? = composerImpl.N()
                        if (callback == empty) {
                            callback = FeedbackTextCallback(this.onFeedback as MutableState<Any?>, this.onRetry as MutableState<Any?>, 0)
                            composerImpl.i0(callback)
                        }
                        val textCallback = callback as Function2<*, *, *>
                        composerImpl.q(false)
                        // Feedback goes through InteractiveText.show with the remembered callback,
                        // where title and date use W3_2.b.
                        InteractiveText.show(feedbackModifier, feedbackText, 0L, feedbackStyle, null, null, null, textCallback, composerImpl, 100859910)
                    }
                    composerImpl.q(false)
                    // The previous q(false) matches Y(897801357); this one matches the
                    // Y(2059797242) made at the start of the row.
                    composerImpl.q(false)
                }
                return Unit
            }
        }
    }
}
