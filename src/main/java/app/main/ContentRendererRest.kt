// The kinds of ContentRenderer whose classes are still out (kinds 0, the update sheet, and 3, the course detail tab row, are in ContentRenderer.kt).
package app.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import Ab.FocusKeyboardAction
import Ab.H0
import app.ui.DispatchLambda
import Ab.NavigateBackAction
import Ab.v0_2
import app.ui.HomeActionCallback
import D.D0_2
import D.U_2
import M.c0_2
import M.e0_2
import M.f0_2
import Ua.M_2
import Ua.S_2
import Ua.T
import Ua.i0_2
import W.B2_2
import W.I2_2
import W.J0_2
import W.N_2
import W.Q2_2
import W.Q_2
import W.W3_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TopAppBarScrollBehavior
import W.f2_2
import W.v3_2
import androidx.compose.material3.SheetState
import Z.K_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import app.webview.Y_2
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.dorreren.presentation.MainActivity
import com.dorreren.utils.AppVersionData
import app.assessment.L_2
import app.assessment.O_2
import app.auth.b1_2
import app.auth.c1_2
import app.coursedetail2.B4_2
import app.coursedetail2.C3_2
import app.coursedetail2.L0_2
import app.coursedetail2.X0_2
import app.coursedetail2.Y0_2
import app.coursedetail2.k0_2
import app.jobs.A2_2
import app.jobs.D3_2
import app.jobs.K2_2
import app.jobs.R2_2
import app.jobs.S2
import app.jobs.a3_2
import app.jobs.c2_2
import app.jobs.e3_2
import app.jobs.g2_2
import app.jobs.g3_2
import app.jobs.h2
import app.jobs.p3_2
import app.jobs.r0_2
import com.dorreren.usermanagement.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager

/** Composable content lambdas shared by several screens; [caseIndex] selects which one is drawn. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ContentRendererRest : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Selects what invoke draws. The values 1, 2, 4 and 5 and the else branch have inline bodies,
     * and 7 to 10 go to the private render methods. Every other value, including 11 from the D3_2
     * constructor and 0 or 3 from the seven-argument constructor, takes the else branch. As a val
     * with no setter, it is fixed for the renderer's lifetime.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Stored untyped and cast again on each draw: to L_2 in case 1, LazyListState in 2, k0_2 in 4
     * and 5, v3.r_2 in 6, List in 7, D0_2 in 8, FocusManager in 9, and D3_2 in 10 and the else
     * branch. A value of the wrong type throws ClassCastException only when that branch is
     * composed, not when the renderer is constructed.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val context: Any?

    @JvmField
    val callbacks: Any?

    @JvmField
    val navigator: Any?

    @JvmField
    val extra: Any?

    constructor(primary: LazyListState?, secondary: MutableState<Any?>?, context: C3.c_2?, callbacks: v3.r_2?, navigator: String?, extra: DispatchLambda?) {
        // Case 2 reads primary as LazyListState, secondary as MutableState, context as C3.c_2, callbacks as
        // v3.r_2, navigator as String and extra as DispatchLambda.
        caseIndex = 2
        // Each field is assigned once per constructor, and every field is a val, so these six
        // inputs can't be swapped later. A MutableState passed in still changes its contents, and
        // the branches read the new value on the next draw.
        this.primary = primary
        this.secondary = secondary
        this.context = context
        this.callbacks = callbacks
        this.navigator = navigator
        this.extra = extra
    }

    /**
     * Cases 6, 7, 8 and 9 use this constructor, because they need context as a Context and
     * callbacks as a DispatchLambda. The fourth argument is navigator and the fifth is callbacks, the
     * reverse of the next constructor.
     */
    constructor(
        secondary: Any?,
        primary: Any?,
        context: Context?,
        navigator: CoroutineScope?,
        callbacks: DispatchLambda?,
        extra: Any?,
        caseIndex: Int
    ) {
        // Any int is accepted here. A value outside 1, 2 and 4 to 10 reaches invoke's else branch,
        // which casts primary to D3_2, extra to Context and context to String. An index that
        // doesn't match the argument types therefore fails at draw time, not here.
        this.caseIndex = caseIndex
        // The first parameter goes to secondary and the second to primary, the reverse of every
        // other constructor. Callers must pass the sheet's view model or list in the slot that
        // their case reads. Case 7 reads the view model from secondary, case 8 from primary.
        this.secondary = secondary
        this.primary = primary
        this.context = context
        this.navigator = navigator
        this.callbacks = callbacks
        this.extra = extra
    }


    /**
     * Builds a case 1 renderer. Case 1 casts callbacks to e.h_2, extra to Rb.b_2 and secondary to
     * MutableState, and hands all five of them, with primary only used for its state, to the v0_2
     * click callback of the top bar button.
     */
    constructor(primary: L_2?, context: Context?, navigator: CoroutineScope?, callbacks: e.h_2?, extra: Rb.b_2?, secondary: MutableState<Any?>?) {
        // Fixed here, so the case 1 branch only sees the argument types this signature enforces.
        caseIndex = 1
        this.primary = primary
        this.context = context
        this.navigator = navigator
        this.callbacks = callbacks
        this.extra = extra
        this.secondary = secondary
    }

    /**
     * The case 4 and case 5 constructors both start with k0_2 and have MutableState third.
     * Overload resolution tells them apart by the second argument, PagerState here and String in
     * the next one, and by the later slots. Passing null literals in all of them makes the call
     * ambiguous.
     */
    constructor(primary: k0_2?, context: PagerState?, secondary: MutableState<Any?>?, callbacks: String?, navigator: v3.r_2?, extra: k5.p_2?) {
        // Case 4 uses context as the pager's state, callbacks as the String source, navigator as
        // v3.r_2 and extra as k5.p_2. All of these except context reach the page content Db.x_2.
        caseIndex = 4
        this.primary = primary
        this.context = context
        this.secondary = secondary
        this.callbacks = callbacks
        this.navigator = navigator
        this.extra = extra
    }

    /**
     * In case 5, context is a String, and the same String is read twice: for the leading action's
     * b1_2 and for the trailing action's L0_2. callbacks is the Context here, not a
     * DispatchLambda.
     */
    constructor(primary: k0_2?, context: String?, secondary: MutableState<Any?>?, callbacks: Context?, extra: String?, navigator: CoroutineScope?) {
        // Case 5 reads extra as a second String, used only by the leading action. So extra may be
        // null only when that action is hidden.
        caseIndex = 5
        this.primary = primary
        this.context = context
        this.secondary = secondary
        this.callbacks = callbacks
        this.extra = extra
        this.navigator = navigator
    }

    /**
     * Builds the renderer for invoke's else branch, the job detail top bar. There, extra is the
     * Context, context is the String source and callbacks is the DispatchLambda.
     */
    constructor(primary: D3_2?, context: String?, callbacks: DispatchLambda?, extra: Context?, secondary: MutableState<Any?>?, navigator: CoroutineScope?) {
        // 11 has no branch of its own in invoke's when. It reaches the job detail top bar through
        // else. Adding a case 11 branch would take this constructor's renderers away from that
        // body.
        caseIndex = 11
        this.primary = primary
        this.context = context
        this.callbacks = callbacks
        this.extra = extra
        this.secondary = secondary
        this.navigator = navigator
    }

    /** Bottom sheet with a title, a clear link, a flow of selectable options and an apply button. */
    private fun renderApplySheet(sheet: Any?, composer: Composer, flags: Int) {
        // The body is skipped only when the flags masked with 0x51 equal 16 and D() returns true.
        // For flags 16, 16 and 0x51 = 16, so D() decides. For flags 17 or 0, the mask gives 17 or
        // 0, so the sheet is always drawn and D() is not even called.
        if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
            (composer as Z.q_2).S()
        } else {
            // One base modifier is reused by every child below. Each child builds its own chain on
            // it rather than on the column's padded modifier.
            val base = l0.n_2.d
            // The theme's F(composer, 0).g spacing fills three of the four padding slots, with
            // 0.0f in the second. The mask 2 and the fraction 1.0f go with those calls. The
            // LinkedIn sheet differs only in using m for the last slot.
            val modifier = androidx.compose.foundation.layout.c_2.s(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.n(
                        base, S6.i_2.F(composer, 0).g, 0.0f, S6.i_2.F(composer, 0).g, S6.i_2.F(composer, 0).g, 2
                    ), 1.0f
                ), null, 3
            )
            // Uses the same alignment value, l0.b_2.m, that invoke keeps in start. The column's
            // children are laid out from the top in the order they are emitted below.
            val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composer, 0)
            val composerImpl = composer as Z.q_2
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = l0.a_2.d(composer, modifier)
            val nodeFactory = K0.k.b
            // Read once and reused by the header row's check further down. If it is false,
            // Z.d_2.x() is called and a NullPointerException is thrown, so no node is created and
            // nothing after it runs.
            val hasApplier = composerImpl.a is Applier<*>
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            // c0() always comes first. Then m(nodeFactory) runs when O is true, and l0() runs
            // otherwise. The four setters below assume one of these two calls has just run for
            // this node.
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = K0.k.f
            Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
            val setLocals = K0.k.e
            Z.d_2.J(composer, columnLocals, setLocals)
            val setKeyHash = K0.k.g
            // Example: if the stored value from N() still equals columnKeyHash and O is false, the
            // v call is skipped. Any difference, or O being true, passes the key to r2.a_2.v.
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composer, columnModifier, setModifier)
            // The header row fills the width with fraction 1.0f. The theme's g spacing is its only
            // padding, in the fourth slot, selected by mask 7.
            val headerModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0.0f, 0.0f, 0.0f, S6.i_2.F(composer, 0).g, 7
            )
            val centerVertically = l0.b_2.j
            // The title and the clear link are pushed to opposite ends by Arrangement.SpaceBetween
            // and share l0.b_2.j as their cross-axis alignment. The flags 54 go with those two
            // arguments.
            val rowPolicy = D0_2.b(Arrangement.SpaceBetween, centerVertically, composer, 54)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowModifier = l0.a_2.d(composer, headerModifier)
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composer, rowPolicy, setMeasurePolicy)
            Z.d_2.J(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                r2.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            Z.d_2.J(composer, rowModifier, setModifier)
            // The title text comes from R.string.course_card_duration. Its style is the theme
            // typography's t with FontWeight.SemiBold applied through T0.L_2.a, and its color is
            // the same titleColor the link uses.
            val title = Xc.l_2.D(composer, R.string.course_card_duration)
            val titleStyle = T0.L_2.a(S6.i_2.H(composer).t, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0, 0L, null, null, 16777211)
            val titleColor = Va.a_2.g
            W3_2.b(
                title, base, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle,
                composer, 48, 3120, 55288
            )
            composerImpl.Y(1725369985)
            val linkBuilder = T0.d_2()
            composerImpl.Y(1725371300)
            // The style index returned by g is kept so that the matching e call can close exactly
            // this span. The span gives the link the title's color.
            val styleIndex = linkBuilder.g(
                T0.E_2(titleColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            // try/finally makes e(styleIndex) run even when the c call throws. So every g on the
            // builder is paired with one e before h() is called.
            try {
                linkBuilder.c(Xc.l_2.D(composer, 2132017308))
            } finally {
                linkBuilder.e(styleIndex)
            }
            composerImpl.q(false)
            // h() is called only after e has closed the span, so the whole string carries the
            // title color.
            val linkText = linkBuilder.h()
            composerImpl.q(false)
            val linkFont = Va.TypographyHolder.a
            val linkWeight = FontWeight.Normal
            val linkSize = z8.b_2.p(12)
            // The link text is 12 (from z8.b_2.p(12)) in FontWeight.Normal with the
            // Va.TypographyHolder.a font. These values are set directly here, not read from the
            // theme typography.
            val linkStyle = T0.L_2(0L, linkSize, linkWeight, linkFont, 0L, null, 6, 0L, 16744409)
            // In this sheet, secondary holds the D0_2 view model. rb.p_2 takes it with 2, and the
            // score sheet passes 3 for the same type. So the int, not the view model, tells the
            // two link clicks apart.
            val viewModel = secondary as app.jobs.D0_2
            c0_2.c(linkText, null, linkStyle, false, 0, 0, null, rb.p_2(viewModel, 2), composer, 0, 122)
            composerImpl.q(true)
            // Placed between the header row and the options flow, with width 1f and color
            // Va.a_2.n.
            f2_2.f(null, 1f, Va.a_2.n, composer, 48, 1)
            val optionsModifier = androidx.compose.foundation.layout.a_2.l(base, 0.0f, S6.i_2.F(composer, 0).e, 1)
            // primary must be a List, but its elements are not checked here (List<*>). The list
            // and the view model both go to H0 with variant 7, which produces the flow's content.
            // An empty list still draws the flow, with nothing in it.
            val options = primary as List<*>
            U_2.a(
                optionsModifier, null, null, 0, 0, null,
                h0.c_2.c(-936308846, H0(7, options, viewModel), composer), composer, 1572864, 62
            )
            // The apply button fills the width. The theme's g spacing is passed in the second
            // slot, with mask 1.
            val applyModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0.0f, S6.i_2.F(composer, 0).g, 1
            )
            val applyText = Xc.l_2.D(composer, 2132017220)
            // Enabled state comes from field s of the collected r0_2 state. The score sheet reads
            // r from the same state instead. So each sheet's apply button follows its own flag,
            // even though both observe viewModel.g.
            val applyEnabled = (Z.d_2.q(viewModel.g, composer, 8).value as r0_2).s
            // These four casts run on every draw. navigator must be a CoroutineScope, callbacks a
            // DispatchLambda, context a Context and extra a SheetState. All four go into the G_2
            // click callback together.
            val scope = navigator as CoroutineScope
            val onResult = callbacks as DispatchLambda
            val ctx = context as Context
            val sheetState = extra as SheetState
            // Uses the test tag "btnApply", which the score sheet's button also uses. G_2 gets
            // variant 0 plus the context, scope, dispatcher, sheet state and view model.
            b7.i_2.g(
                applyText, "btnApply", applyModifier, true, applyEnabled, false,
                app.jobs.G_2(ctx, scope, onResult, sheetState, viewModel, 0), composer, 3120, 32
            )
            composerImpl.q(true)
        }
    }

    /** Bottom sheet with a title, a clear link, a score slider and an apply button. */
    private fun renderScoreSheet(sheet: Any?, composer: Composer, flags: Int) {
        // Same skip rule as the apply sheet: only flags whose 0x51 bits equal 16 can skip, and
        // only if D() returns true.
        if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
            (composer as Z.q_2).S()
        } else {
            val base = l0.n_2.d
            val modifier = androidx.compose.foundation.layout.c_2.s(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.n(
                        base, S6.i_2.F(composer, 0).g, 0.0f, S6.i_2.F(composer, 0).g, S6.i_2.F(composer, 0).g, 2
                    ), 1.0f
                ), null, 3
            )
            // The column setup below matches renderApplySheet line for line: the same policy, the
            // same applier check with NullPointerException, the same c0 then m or l0, and the same
            // setter order.
            val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composer, 0)
            val composerImpl = composer as Z.q_2
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = l0.a_2.d(composer, modifier)
            val nodeFactory = K0.k.b
            val hasApplier = composerImpl.a is Applier<*>
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = K0.k.f
            Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
            val setLocals = K0.k.e
            Z.d_2.J(composer, columnLocals, setLocals)
            val setKeyHash = K0.k.g
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composer, columnModifier, setModifier)
            // Builds the header row exactly as in the apply sheet: full width, with the theme's g
            // spacing in the fourth padding slot.
            val headerModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0.0f, 0.0f, 0.0f, S6.i_2.F(composer, 0).g, 7
            )
            val centerVertically = l0.b_2.j
            val rowPolicy = D0_2.b(Arrangement.SpaceBetween, centerVertically, composer, 54)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowModifier = l0.a_2.d(composer, headerModifier)
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composer, rowPolicy, setMeasurePolicy)
            Z.d_2.J(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                r2.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            Z.d_2.J(composer, rowModifier, setModifier)
            // The title string resource differs from the apply sheet's. It is passed with
            // boldWeight in the weight slot as well as inside titleStyle, which is why the flags
            // here are 196656 rather than 48.
            val title = Xc.l_2.D(composer, 2132017517)
            val baseStyle = S6.i_2.H(composer).t
            val boldWeight = FontWeight.SemiBold
            val titleStyle = T0.L_2.a(baseStyle, 0L, 0L, boldWeight, null, 0L, null, 0, 0L, null, null, 16777211)
            val titleColor = Va.a_2.g
            W3_2.b(
                title, base, titleColor, 0L, null, boldWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                titleStyle, composer, 196656, 3120, 55256
            )
            composerImpl.Y(835952599)
            // The link string is built as in the apply sheet. The try/finally pairs the g call
            // with e, so the color span is always closed before h().
            val linkBuilder = T0.d_2()
            composerImpl.Y(835953914)
            val styleIndex = linkBuilder.g(
                T0.E_2(titleColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                linkBuilder.c(Xc.l_2.D(composer, 2132017308))
            } finally {
                linkBuilder.e(styleIndex)
            }
            composerImpl.q(false)
            val linkText = linkBuilder.h()
            composerImpl.q(false)
            val linkFont = Va.TypographyHolder.a
            val linkWeight = FontWeight.Normal
            val linkSize = z8.b_2.p(12)
            val linkStyle = T0.L_2(0L, linkSize, linkWeight, linkFont, 0L, null, 6, 0L, 16744409)
            // Unlike the apply sheet, primary carries the D0_2 view model here and secondary
            // carries the MutableFloatState score state.
            val viewModel = primary as app.jobs.D0_2
            // rb.p_2 is built with 3 here and 2 in the apply sheet. The view model is the same
            // D0_2 type in both.
            c0_2.c(linkText, null, linkStyle, false, 0, 0, null, rb.p_2(viewModel, 3), composer, 0, 122)
            composerImpl.q(true)
            f2_2.f(null, 1f, Va.a_2.n, composer, 48, 1)
            // The score caption sits below the divider. The theme's e spacing is in the second
            // padding slot and the other slots are 0, with mask 13.
            val scoreModifier = androidx.compose.foundation.layout.a_2.n(
                base, 0.0f, S6.i_2.F(composer, 0).e, 0.0f, 0.0f, 13
            )
            // A one-element argument array for the formatted caption string.
            val scoreArgs = arrayOfNulls<Any>(1)
            val scoreState = secondary as MutableFloatState
            // The caption shows the state's number truncated toward zero as an Int. For example,
            // 12.7 gives "12" and 19.99 gives "19", so the caption changes only when a whole
            // number is crossed.
            scoreArgs[0] = scoreState.h().toInt().toString()
            W3_2.b(
                Xc.l_2.C(2132018111, scoreArgs, composer), scoreModifier, titleColor, 0L, null, boldWeight, null, 0L,
                null, null, 0L, 0, false, 0, 0, null,
                T0.L_2.a(S6.i_2.H(composer).t, 0L, 0L, boldWeight, null, 0L, null, 0, 0L, null, null, 16777211),
                composer, 196608, 0, 65496
            )
            // Read again for the slider itself. Its fraction is kept, unlike the caption's value.
            val sliderValue = scoreState.h()
            val thumbColor = Va.a_2.c
            val trackColor = Va.a_2.s
            // The inactive track color is derived from trackColor with 0.5f. So when trackColor
            // changes, this color changes with it.
            val inactiveColor = s0.v_2.c(0.5f, trackColor)
            val transparent = s0.v_2.i
            // Unspecified colors (value 16) fall back to the theme's slider defaults.
            val defaults = I2_2.d(composerImpl.l(Q_2.a) as N_2)
            // Each color slot tests its own input. The == and != comparisons are only written in
            // swapped order, and all ten follow one rule: 16 takes the matching default. Example:
            // if trackColor were 16, then activeTrack, activeTick and inactiveTick would take
            // defaults b, c and e, and inactiveTrack would still test inactiveColor.
            val thumb = if (thumbColor == 16L) defaults.a else thumbColor
            val activeTrack = if (trackColor != 16L) trackColor else defaults.b
            val activeTick = if (trackColor != 16L) trackColor else defaults.c
            val inactiveTrack = if (inactiveColor == 16L) defaults.d else inactiveColor
            // The inactive tick slot uses trackColor, not inactiveColor, so ticks on the inactive
            // side match the active track's color.
            val inactiveTick = if (trackColor == 16L) defaults.e else trackColor
            // The five disabled slots all come from s0.v_2.i. Each falls back to its own default,
            // f through j, only when that value is 16.
            val disabledThumb = if (transparent != 16L) transparent else defaults.f
            val disabledActiveTrack = if (transparent != 16L) transparent else defaults.g
            val disabledActiveTick = if (transparent != 16L) transparent else defaults.h
            val disabledInactiveTrack = if (transparent != 16L) transparent else defaults.i
            val disabledInactiveTick = if (transparent == 16L) defaults.j else transparent
            // The ten resolved colors are passed in the same order they were computed: thumb, the
            // active pair, the inactive pair, then the five disabled slots.
            val sliderColors = B2_2(
                thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb, disabledActiveTrack,
                disabledActiveTick, disabledInactiveTrack, disabledInactiveTick
            )
            // These bounds go to Q2_2.b together with the value read from the state.
            val range = pc.a_2(0.0f, 20.0f)
            composerImpl.Y(-401088744)
            // A new i0_2 callback is built and stored with i0 when g(scoreState) reports a change
            // or the slot still holds Composer.Empty. Otherwise the stored callback is reused.
            // Each new score state object gets its own callback.
            val changed = composerImpl.g(scoreState)
            var onValueChange = composerImpl.N()
            if (changed || onValueChange == Composer.Empty) {
                onValueChange = i0_2(scoreState, 1)
                composerImpl.i0(onValueChange)
            }
            // The unchecked cast relies on the slot holding the i0_2 callback stored above. Any
            // other code that writes to this slot under the same key would break it.
            val onChange = onValueChange as (Any?) -> Unit
            composerImpl.q(false)
            // Y0_2 with 11 receives the view model and the score state, and is passed as an extra
            // callback. The steps argument is 19.
            Q2_2.b(
                sliderValue, onChange, null, false, range, 19, Y0_2(11, viewModel, scoreState), sliderColors, null,
                composer, 196608
            )
            // Inserts a gap of the theme's g spacing between the slider and the apply button.
            D.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, S6.i_2.F(composer, 0).g))
            val applyModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0.0f, S6.i_2.F(composer, 0).g, 1
            )
            val applyText = Xc.l_2.D(composer, 2132017220)
            // Enabled follows field r of the r0_2 state, where the apply sheet reads s.
            val applyEnabled = (Z.d_2.q(viewModel.g, composer, 8).value as r0_2).r
            val scope = navigator as CoroutineScope
            val onResult = callbacks as DispatchLambda
            val ctx = context as Context
            val sheetState = extra as SheetState
            // The apply callback gets the same scoreState the slider writes through i0_2, plus the
            // view model, context, scope, dispatcher and sheet state.
            b7.i_2.g(
                applyText, "btnApply", applyModifier, true, applyEnabled, false,
                b1_2(viewModel, ctx, scope, onResult, scoreState, sheetState), composer, 3120, 32
            )
            composerImpl.q(true)
        }
    }

    /** Bottom sheet asking for a LinkedIn profile link, with a continue button. */
    private fun renderLinkedInSheet(sheet: Any?, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
            (composer as Z.q_2).S()
        } else {
            val base = l0.n_2.d
            // Same column modifier as the other sheets, except the last padding slot uses the
            // theme's m spacing instead of g.
            val modifier = androidx.compose.foundation.layout.c_2.s(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.n(
                        base, S6.i_2.F(composer, 0).g, 0.0f, S6.i_2.F(composer, 0).g, S6.i_2.F(composer, 0).m, 2
                    ), 1.0f
                ), null, 3
            )
            val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composer, 0)
            val composerImpl = composer as Z.q_2
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = l0.a_2.d(composer, modifier)
            val nodeFactory = K0.k.b
            // Tests the applier directly instead of storing the result, because this sheet creates
            // only the one column node.
            if (composerImpl.a !is Applier<*>) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composer, columnPolicy, K0.k.f)
            Z.d_2.J(composer, columnLocals, K0.k.e)
            val setKeyHash = K0.k.g
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            Z.d_2.J(composer, columnModifier, K0.k.d)
            // In this sheet, secondary holds the K2_2 view model. Its state g is collected several
            // times below, and each read casts the value to c2_2.
            val viewModel = secondary as K2_2
            val profileLink = (Z.d_2.q(viewModel.g, composer, 8).value as c2_2).g
            // A null link from field g is shown as an empty field, so the text field never gets
            // null.
            val text = profileLink ?: ""
            val fieldModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            // Keyboard options come from f0_2 with 1, 7 and 115. Their effect is not visible here.
            val keyboardOptions = f0_2(1, 7, 115)
            // primary must be a FocusManager. It is captured by FocusKeyboardAction for the keyboard's done action
            // only.
            val focusManager = primary as FocusManager
            // FocusKeyboardAction is built with variant 29 around the focus manager.
            val onDone = FocusKeyboardAction(focusManager, 29)
            // onDone goes in the second of e0_2's slots, and the first and third are null. So only
            // that one keyboard action has a handler.
            val keyboardActions = e0_2(null, onDone, null, 59)
            val state = viewModel.g
            // hasError is true exactly when field j is non-null. For example, j = "Invalid link"
            // sets hasError and shows that text, and j = null clears both, leaving the error text
            // "" from the Elvis below.
            val hasError = (Z.d_2.q(state, composer, 8).value as c2_2).j != null
            val error = (Z.d_2.q(state, composer, 8).value as c2_2).j
            val errorText = error ?: ""
            // The field's change handler is g2_2 with variant 0 on the view model, so each edit
            // goes to K2_2. "txtLinkedInProfile" is its test tag.
            android.support.v4.media.session.TextFieldComposable.a(
                text, g2_2(viewModel, 0), fieldModifier, false, false, null, R2_2.c, null,
                null, null, hasError, errorText, null, null, keyboardOptions, keyboardActions, false, 0, 1, false, true,
                null, "txtLinkedInProfile", composer, 1573248, 100687872, 390, 2831288
            )
            // The continue button fills the width, with the theme's g spacing in the second
            // padding slot and the others 0 (mask 13).
            val continueModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0.0f, S6.i_2.F(composer, 0).g, 0.0f, 0.0f, 13
            )
            val continueText = Xc.l_2.D(composer, R.string.save_continue)
            // Field v of c2_2 controls enabled and field o controls loading. Both are read fresh
            // from the same collected state.
            val continueEnabled = (Z.d_2.q(state, composer, 8).value as c2_2).v
            val continueLoading = (Z.d_2.q(state, composer, 8).value as c2_2).o
            val scope = navigator as CoroutineScope
            val onResult = callbacks as DispatchLambda
            val ctx = context as Context
            val sheetState = extra as SheetState
            // h2 with variant 0 receives the context, scope, dispatcher, sheet state and view
            // model. Unlike the apply buttons, the last flag passed here is 0, not 32.
            b7.i_2.g(
                continueText, "btnContinue", continueModifier, true, continueEnabled, continueLoading,
                h2(ctx, scope, onResult, sheetState, viewModel, 0), composer, 3120, 0
            )
            composerImpl.q(true)
        }
    }

    /** Job detail screen body with pull-to-refresh and a shimmer placeholder while loading. */
    private fun renderJobDetails(
        jobData: Any?,
        composer: Composer,
        flags: Int
    ) {
        // Here the first argument of invoke is the screen's PaddingValues. Its c() and a() feed
        // the box's padding.
        val values = jobData as PaddingValues
        var dirty = flags
        // When the low bits 0xe are 0, bit 4 is added if g(values) is true and bit 2 if not.
        // Example: flags 16 with g false gives dirty 18.
        if ((flags and 0xe) == 0) {
            dirty = flags or (if ((composer as Z.q_2).g(values)) 4 else 2)
        }
        // 18 masked with 0x5b stays 18, so the skip then depends on D(). Flags 0 with g true give
        // dirty 4, and 4 and 0x5b = 0, so the body always runs.
        if ((dirty and 0x5b) == 18 && (composer as Z.q_2).D()) {
            (composer as Z.q_2).S()
        } else {
            val base = l0.n_2.d
            val fillMax = androidx.compose.foundation.layout.c_2.c
            val white = s0.v_2.e
            val rectangle = s0.N_2.a
            // The box fills the screen on a white rectangle, with values.c() and values.a() in its
            // padding slots. It is then passed with secondary to W3.F_2.w, so secondary must be a
            // PullRefreshState.
            val modifier = W3.F_2.w(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(fillMax, white, rectangle), 0.0f, values.c(), 0.0f, values.a(), 5
                ), secondary as PullRefreshState
            )
            // A box policy with l0.b_2.a and false. Its children are drawn in order, so the
            // refresh indicator added last is drawn over the content or the shimmer.
            val boxPolicy = D.s_2.e(l0.b_2.a, false)
            val composerImpl = composer as Z.q_2
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxModifier = l0.a_2.d(composer, modifier)
            val nodeFactory = K0.k.b
            val hasApplier = composerImpl.a is Applier<*>
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = K0.k.f
            Z.d_2.J(composer, boxPolicy, setMeasurePolicy)
            val setLocals = K0.k.e
            Z.d_2.J(composer, boxLocals, setLocals)
            val setKeyHash = K0.k.g
            if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                r2.a_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composer, boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composerImpl.Y(1650591532)
            val viewModel = primary as D3_2
            // Field d_4 of p3_2 is the refreshing flag. Content shows only when it is false and
            // error field c is null. Example: d_4 false with c = "Timeout" still shows the
            // shimmer, and K_2.d below gets that same c.
            val refreshing = (Z.d_2.q(viewModel.j, composer, 8).value as p3_2).d_4
            val state = viewModel.j
            val showContent = !refreshing && (Z.d_2.q(state, composer, 8).value as p3_2).c == null
            composerImpl.q(false)
            val start = l0.b_2.m
            if (showContent) {
                composerImpl.Y(-370970102)
                // The job may be null. job?.scrappedJob == 1 is then false, so a null job takes
                // the non-scrapped branch.
                val job = (Z.d_2.q(state, composer, 8).value as p3_2).a
                // context is cast here before either branch. So both branches need context to be a
                // TopAppBarScrollBehavior, even though the scrapped branch uses it only as k5.p_2.
                val hostState = context as TopAppBarScrollBehavior
                if (job?.scrappedJob == 1) {
                    composerImpl.Y(-371012169)
                    // Scrapped jobs are drawn in a scrollable column over the full size.
                    // X3.s_2.C(composer) provides the scroll state.
                    val scrollModifier = X3.s_2.J(fillMax, X3.s_2.C(composer))
                    val columnPolicy = D.y_2.a(Arrangement.Top, start, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = l0.a_2.d(composer, scrollModifier)
                    if (!hasApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
                    Z.d_2.J(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                        r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Z.d_2.J(composer, columnModifier, setModifier)
                    // g3_2.c, e and b are emitted in this order and stack top to bottom in the
                    // column. c takes only the view model, and e and b also take the launcher.
                    g3_2.c(viewModel, composer, 8)
                    // context is cast to both TopAppBarScrollBehavior and k5.p_2, so it must be of both types.
                    val launcher = hostState as k5.p_2
                    g3_2.e(viewModel, launcher, composer, 8)
                    g3_2.b(viewModel, launcher, composer, 8)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    composerImpl.Y(-370450635)
                    // Jobs that aren't scrapped go to W3.F_2.d. Its content Bb.f_2 with variant 10
                    // needs callbacks as a PagerState and navigator as a CoroutineScope, cast here
                    // and not anywhere else in this method.
                    W3.F_2.d(
                        null, null, null, false, null, null, null, false,
                        Bb.f_2(10, viewModel, callbacks as PagerState, navigator as CoroutineScope, hostState as k5.p_2, false),
                        composer, 0, 255
                    )
                    composerImpl.q(false)
                }
                composerImpl.q(false)
            } else {
                composerImpl.Y(-365930866)
                // The placeholder is a shimmer column with the theme's e spacing. From top to
                // bottom it holds a header row (a logo block and three line blocks), two rows of
                // two weighted blocks, a 0.3f block, then five line blocks.
                val shimmerModifier = com.valentinilk.shimmer.a_2.a(
                    composer,
                    androidx.compose.foundation.layout.a_2.j(fillMax, S6.i_2.F(composer, 0).e)
                )
                val columnPolicy = D.y_2.a(Arrangement.Top, start, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = l0.a_2.d(composer, shimmerModifier)
                if (!hasApplier) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
                Z.d_2.J(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                    r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                Z.d_2.J(composer, columnModifier, setModifier)
                // The theme's e value is used as dp for the spacing between the logo block and the
                // line column.
                val headerSpacing = Arrangement.spacedBy(S6.i_2.F(composer, 0).e.dp)
                val headerModifier = androidx.compose.foundation.layout.a_2.n(
                    base, 0.0f, 0.0f, 0.0f, S6.i_2.F(composer, 0).e, 7
                )
                val centerVertically = l0.b_2.j
                val headerPolicy = D0_2.b(headerSpacing, centerVertically, composer, 0)
                val headerKeyHash = composerImpl.P
                val headerLocals = composerImpl.n()
                val headerRowModifier = l0.a_2.d(composer, headerModifier)
                if (!hasApplier) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composer, headerPolicy, setMeasurePolicy)
                Z.d_2.J(composer, headerLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != headerKeyHash) {
                    r2.a_2.v(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                Z.d_2.J(composer, headerRowModifier, setModifier)
                val rowScope = D.H0.a
                // The logo placeholder is sized by the theme's t value, filled with the
                // placeholder color on a rectangle.
                val logoModifier = androidx.compose.foundation.layout.c_2.n(base, S6.i_2.F(composer, 0).t)
                val placeholder = Va.a_2.i
                D.s_2.a(androidx.compose.foundation.a_2.b(logoModifier, placeholder, rectangle), composer, 0)
                val linesSpacing = Arrangement.spacedBy(S6.i_2.F(composer, 0).d_4.dp)
                // rowScope.a(base, 1.0f, true) gives the line column the row's remaining space
                // after the logo.
                val linesModifier = androidx.compose.foundation.layout.c_2.e(rowScope.a(base, 1.0f, true), 1.0f)
                val linesPolicy = D.y_2.a(linesSpacing, start, composer, 0)
                val linesKeyHash = composerImpl.P
                val linesLocals = composerImpl.n()
                val linesColumnModifier = l0.a_2.d(composer, linesModifier)
                if (!hasApplier) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composer, linesPolicy, setMeasurePolicy)
                Z.d_2.J(composer, linesLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != linesKeyHash) {
                    r2.a_2.v(linesKeyHash, composerImpl, linesKeyHash, setKeyHash)
                }
                Z.d_2.J(composer, linesColumnModifier, setModifier)
                // The three line blocks use fractions 1.0f, 0.7f and 0.7f. The first has height e
                // and the other two have height d_4.
                D.s_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(base, 1.0f), S6.i_2.F(composer, 0).e
                        ), placeholder, rectangle
                    ), composer, 0
                )
                D.s_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(base, 0.7f), S6.i_2.F(composer, 0).d_4
                        ), placeholder, rectangle
                    ), composer, 0
                )
                D.s_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(base, 0.7f), S6.i_2.F(composer, 0).d_4
                        ), placeholder, rectangle
                    ), composer, 0
                )
                composerImpl.q(true)
                composerImpl.q(true)
                // A gap of e spacing separates the header row from the first pair of blocks.
                D.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, S6.i_2.F(composer, 0).e))
                val arrangementStart = Arrangement.Start
                val firstRowPolicy = D0_2.b(arrangementStart, centerVertically, composer, 0)
                val firstRowKeyHash = composerImpl.P
                val firstRowLocals = composerImpl.n()
                val firstRowModifier = l0.a_2.d(composer, base)
                if (!hasApplier) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composer, firstRowPolicy, setMeasurePolicy)
                Z.d_2.J(composer, firstRowLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != firstRowKeyHash) {
                    r2.a_2.v(firstRowKeyHash, composerImpl, firstRowKeyHash, setKeyHash)
                }
                Z.d_2.J(composer, firstRowModifier, setModifier)
                // Both blocks in this row use rowScope.a(base, 1.0f, true), so they split the row
                // evenly, with a gap of the theme's e spacing between them.
                D.s_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(rowScope.a(base, 1.0f, true), 1.0f),
                            S6.i_2.F(composer, 0).h
                        ), placeholder, rectangle
                    ), composer, 0
                )
                D.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(base, S6.i_2.F(composer, 0).e))
                D.s_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(rowScope.a(base, 1.0f, true), 1.0f),
                            S6.i_2.F(composer, 0).h
                        ), placeholder, rectangle
                    ), composer, 0
                )
                composerImpl.q(true)
                D.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, S6.i_2.F(composer, 0).e))
                val secondRowPolicy = D0_2.b(arrangementStart, centerVertically, composer, 0)
                val secondRowKeyHash = composerImpl.P
                val secondRowLocals = composerImpl.n()
                val secondRowModifier = l0.a_2.d(composer, base)
                if (!hasApplier) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composer, secondRowPolicy, setMeasurePolicy)
                Z.d_2.J(composer, secondRowLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != secondRowKeyHash) {
                    r2.a_2.v(secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash)
                }
                Z.d_2.J(composer, secondRowModifier, setModifier)
                // The second row repeats the first: two evenly weighted blocks of height h with an
                // e gap between them.
                D.s_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(rowScope.a(base, 1.0f, true), 1.0f),
                            S6.i_2.F(composer, 0).h
                        ), placeholder, rectangle
                    ), composer, 0
                )
                D.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(base, S6.i_2.F(composer, 0).e))
                D.s_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(rowScope.a(base, 1.0f, true), 1.0f),
                            S6.i_2.F(composer, 0).h
                        ), placeholder, rectangle
                    ), composer, 0
                )
                composerImpl.q(true)
                D.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, S6.i_2.F(composer, 0).e))
                // This single block uses fraction 0.3f, so it is visibly shorter than the full
                // lines that follow.
                D.s_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(base, 0.3f), S6.i_2.F(composer, 0).h
                        ), placeholder, rectangle
                    ), composer, 0
                )
                D.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, S6.i_2.F(composer, 0).b))
                composerImpl.Y(643654423)
                // The count is fixed at five. The placeholder doesn't depend on the job data,
                // which isn't loaded yet. Each line is followed by a gap of the theme's b spacing.
                for (line in 0 until 5) {
                    D.s_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.e(base, 1.0f), S6.i_2.F(composer, 0).h
                            ), Va.a_2.i, rectangle
                        ), composer, 0
                    )
                    D.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, S6.i_2.F(composer, 0).b))
                }
                v3_2.t(composerImpl, false, true, false)
            }
            // Read after both branches, so the indicator is drawn whether content or shimmer is
            // shown. It uses the same PullRefreshState as the box modifier, so the gesture and the
            // indicator share one state.
            val isRefreshing = (Z.d_2.q(state, composer, 8).value as p3_2).d_4
            val indicatorModifier = boxScope.a(base, l0.b_2.b)
            // Aligned in the box at l0.b_2.b through boxScope.
            U.g_2.a(isRefreshing, secondary as PullRefreshState, indicatorModifier, 0L, 0L, false, composer, 64)
            // extra must be a DispatchLambda. K_2.d receives c even when it is null.
            K_2.d(
                composer, (Z.d_2.q(state, composer, 8).value as p3_2).c,
                e3_2(viewModel, extra as DispatchLambda, null)
            )
            // Placed after K_2.d, so the error handler is inside the box along with the indicator.
            composerImpl.q(true)
        }
    }

    /**
     * p2 is always cast to Composer and p3 to Number before conversion to Int. A non-Number p3
     * throws ClassCastException. p1 is read only by case 2 and by renderJobDetails, both as
     * PaddingValues, and the other sheets ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // start, empty and base are read once per draw and shared by the inline branches. The
        // private render methods read their own copies.
        val start = l0.b_2.m
        val empty = Composer.Empty
        val base = l0.n_2.d
        when (caseIndex) {
            // Case 1 draws a single outlined top bar button. Nothing is emitted when the action is
            // hidden.
            1 -> {
                // Top bar action button, hidden while the screen state flags it off.
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(1578053660)
                    val viewModel = primary as L_2
                    // The button shows only when both g and d of the collected G_2 state are
                    // false. Example: g false and d true hides it, and both false shows it.
                    val showAction = !(Z.d_2.q(viewModel.d, composerImpl, 8).value as app.assessment.G_2).g &&
                        !(Z.d_2.q(viewModel.d, composerImpl, 8).value as app.assessment.G_2).d
                    composerImpl.q(false)
                    if (showAction) {
                        // The button's modifier uses the theme's d_4 in the third padding slot
                        // (mask 11) and is sized by the theme's j value.
                        val modifier = androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.n(
                                l0.n_2.d, 0.0f, 0.0f, S6.i_2.F(composerImpl, 0).d_4, 0.0f, 11
                            ), S6.i_2.F(composerImpl, 0).j
                        )
                        composerImpl.Y(1578067893)
                        // The semantics block Y_2(23) is created only when the slot is
                        // Composer.Empty, then kept. Unlike the slider's callback, there is no
                        // change check, so it is never rebuilt for the life of this slot.
                        var semantics = composerImpl.N()
                        if (semantics == empty) {
                            semantics = Y_2(23)
                            composerImpl.i0(semantics)
                        }
                        val semanticsBlock = semantics as (Any?) -> Unit
                        composerImpl.q(false)
                        // R0.l_2.a gets false and the remembered block on top of the sized
                        // modifier.
                        val buttonModifier = R0.l_2.a(modifier, false, semanticsBlock)
                        val containerColor = Va.a_2.m
                        val contentColor = Va.a_2.d
                        val disabledContainerColor = s0.v_2.i
                        // The disabled content color is derived from the content color with 0.38f.
                        // The disabled container is s0.v_2.i.
                        val disabledContentColor = s0.v_2.c(0.38f, contentColor)
                        val colorScheme = composerImpl.l(Q_2.a) as N_2
                        val localContentColor = (composerImpl.l(LocalContentColor) as s0.v_2).a
                        // Cached default button colors on the color scheme.
                        var defaultColors = colorScheme.R
                        // The defaults are built from the current LocalContentColor only when the
                        // scheme's R field is null, then stored on the scheme. Later draws reuse
                        // the stored value, even if LocalContentColor has changed since.
                        if (defaultColors == null) {
                            val transparent = s0.v_2.h
                            val disabledLocalColor = s0.v_2.c(0.38f, localContentColor)
                            defaultColors = J0_2(transparent, localContentColor, transparent, disabledLocalColor)
                            colorScheme.R = defaultColors
                        }
                        // The four explicit colors are applied over the cached defaults, so the
                        // button's own colors don't depend on which content color first filled the
                        // cache.
                        val buttonColors = defaultColors.a(
                            containerColor, contentColor, disabledContainerColor, disabledContentColor
                        )
                        // The button has a 4-radius shape from L.f_2.a and a 1f border in
                        // Va.a_2.v.
                        val shape = L.f_2.a(4)
                        val border = S6.n_2.a(1f, Va.a_2.v)
                        val launcher = callbacks as e.h_2
                        val scope = navigator as CoroutineScope
                        val ctx = context as Context
                        val actionTarget = extra as Rb.b_2
                        val state = secondary as MutableState<Any?>
                        // v0_2 receives the context, scope, e.h_2 launcher, Rb.b_2 target and the
                        // MutableState. The icon content is O_2.c.
                        f2_2.j(
                            v0_2(ctx, scope, launcher, actionTarget, state), buttonModifier, false, shape,
                            buttonColors, border, null, O_2.c, composerImpl, 12582912
                        )
                    }
                }
            }
            // Case 2 draws a padded list inside a box. When the error state holds a message, an
            // overlay covers the list.
            2 -> {
                // List screen content with an error overlay when an error message is set.
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                var dirty = flags
                // Same dirty-flag rule as renderJobDetails: when the 0xe bits are clear, bit 4 is
                // added if g(values) is true, otherwise bit 2.
                if ((flags and 0xe) == 0) {
                    dirty = flags or (if ((composer as Z.q_2).g(values)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val background = Va.a_2.p
                    val rectangle = s0.N_2.a
                    // The Va.a_2.p background is applied before the scaffold padding, so the
                    // padded area shares the background. The fill-max modifier is joined
                    // afterwards with k.
                    val modifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.b(base, background, rectangle), values
                    )
                    val fillMax = androidx.compose.foundation.layout.c_2.c
                    val boxModifier = modifier.k(fillMax)
                    val topStart = l0.b_2.a
                    val boxPolicy = D.s_2.e(topStart, false)
                    val composerImpl = composer as Z.q_2
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.n()
                    val materializedBox = l0.a_2.d(composer, boxModifier)
                    val nodeFactory = K0.k.b
                    val hasApplier = composerImpl.a is Applier<*>
                    if (!hasApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = K0.k.f
                    Z.d_2.J(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = K0.k.e
                    Z.d_2.J(composer, boxLocals, setLocals)
                    val setKeyHash = K0.k.g
                    if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                        r2.a_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = K0.k.d
                    Z.d_2.J(composer, materializedBox, setModifier)
                    // The theme's h value is used as dp between list items.
                    val itemSpacing = Arrangement.spacedBy(S6.i_2.F(composer, 0).h.dp)
                    composerImpl.Y(1576382217)
                    // The semantics block c1_2(8) is created once per slot and never rebuilt.
                    var semantics = composerImpl.N()
                    if (semantics == empty) {
                        semantics = c1_2(8)
                        composerImpl.i0(semantics)
                    }
                    val semanticsBlock = semantics as (Any?) -> Unit
                    composerImpl.q(false)
                    val listModifier = R0.l_2.a(base, false, semanticsBlock)
                    // The content padding passes the theme's i value in the second slot, with mask
                    // 1.
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, S6.i_2.F(composer, 0).i, 1)
                    val onError = extra as DispatchLambda
                    val navController = context as C3.c_2
                    val router = callbacks as v3.r_2
                    val source = navigator as String
                    val errorState = secondary as MutableState<Any?>
                    // DispatchLambda with variant 3 builds the list content from the nav
                    // controller, router, source string, error dispatcher and the error state. So
                    // the list and the overlay below share one MutableState.
                    val listContent = DispatchLambda(navController, router, source, onError, errorState, 3)
                    // primary must be the list's LazyListState. Its scroll position survives while
                    // the same state object is passed in.
                    W3.F_2.d(
                        listModifier, primary as LazyListState, contentPadding, false, itemSpacing, null, null, false,
                        listContent, composer, 0, 232
                    )
                    // The overlay is added only when the state holds a non-null String. A
                    // non-String value throws ClassCastException here.
                    val error = errorState.value as String?
                    composerImpl.Y(1576598816)
                    if (error != null) {
                        // The overlay fills the box on a white rectangle and is emitted after the
                        // list, so it covers the list.
                        val overlayModifier = androidx.compose.foundation.a_2.b(fillMax, s0.v_2.e, rectangle)
                        val overlayPolicy = D.s_2.e(topStart, false)
                        val overlayKeyHash = composerImpl.P
                        val overlayLocals = composerImpl.n()
                        val materializedOverlay = l0.a_2.d(composer, overlayModifier)
                        if (!hasApplier) {
                            Z.d_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        Z.d_2.J(composer, overlayPolicy, setMeasurePolicy)
                        Z.d_2.J(composer, overlayLocals, setLocals)
                        if (composerImpl.O || composerImpl.N() != overlayKeyHash) {
                            r2.a_2.v(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash)
                        }
                        Z.d_2.J(composer, materializedOverlay, setModifier)
                        // The message is read again inside the overlay. The fixed support text is
                        // used only when this read returns null.
                        val errorMessage = errorState.value as String?
                        g5.SharedComposables.f(
                            errorMessage
                                ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0.0f, 120f, 0.0f, 0.0f, 13
                            ),
                            nb.p_2(navController, 0), composer, 48
                        )
                        composerImpl.q(true)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
            }
            // Case 4 shows the course pager only when the state's d is false and its e is null.
            // Example: d false with a non-null e shows the shimmer instead.
            4 -> {
                // Course detail pager, or a shimmer placeholder while loading.
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(1778209943)
                    val viewModel = primary as k0_2
                    val showPager = !(Z.d_2.q(viewModel.n, composerImpl, 8).value as app.coursedetail2.G_2).d &&
                        (Z.d_2.q(viewModel.n, composerImpl, 8).value as app.coursedetail2.G_2).e == null
                    composerImpl.q(false)
                    val centerVertically = l0.b_2.j
                    if (showPager) {
                        composerImpl.Y(-709870135)
                        val modifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                        // The MutableState must hold a Boolean. A null or another type throws when
                        // cast. The same state goes to each page through Db.x_2, so pages can see
                        // the flag the pager reads.
                        val scrollEnabledState = secondary as MutableState<Any?>
                        val scrollEnabled = scrollEnabledState.value as Boolean
                        val router = navigator as v3.r_2
                        val launcher = extra as k5.p_2
                        val source = callbacks as String
                        // Db.x_2 with variant 3 receives the source, router, launcher and scroll
                        // state, and is wrapped with h0.c_2.c as the page content.
                        val pageContent = h0.c_2.c(
                            -1508685512, Db.x_2(source, router, launcher, scrollEnabledState, 3), composerImpl
                        )
                        // context is the PagerState. l0.b_2.j and the Boolean read above are
                        // passed with it.
                        I.v_2.a(
                            context as PagerState, modifier, null, null, 0, 0.0f, centerVertically, null, scrollEnabled,
                            false, null, null, null, pageContent, composerImpl, 1572912, 3072, 7868
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-708498323)
                        // The shimmer uses the theme's f spacing. It holds two rows of two evenly
                        // weighted blocks of height h, with e gaps between the blocks and between
                        // the rows.
                        val shimmerModifier = com.valentinilk.shimmer.a_2.a(
                            composerImpl,
                            androidx.compose.foundation.layout.a_2.j(base, S6.i_2.F(composerImpl, 0).f)
                        )
                        val columnPolicy = D.y_2.a(Arrangement.Top, start, composerImpl, 0)
                        val columnKeyHash = composerImpl.P
                        val columnLocals = composerImpl.n()
                        val columnModifier = l0.a_2.d(composerImpl, shimmerModifier)
                        val nodeFactory = K0.k.b
                        val hasApplier = composerImpl.a is Applier<*>
                        if (!hasApplier) {
                            Z.d_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        val setMeasurePolicy = K0.k.f
                        Z.d_2.J(composerImpl, columnPolicy, setMeasurePolicy)
                        val setLocals = K0.k.e
                        Z.d_2.J(composerImpl, columnLocals, setLocals)
                        val setKeyHash = K0.k.g
                        if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                            r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        val setModifier = K0.k.d
                        Z.d_2.J(composerImpl, columnModifier, setModifier)
                        val arrangementStart = Arrangement.Start
                        val firstRowPolicy = D0_2.b(arrangementStart, centerVertically, composerImpl, 0)
                        val firstRowKeyHash = composerImpl.P
                        val firstRowLocals = composerImpl.n()
                        val firstRowModifier = l0.a_2.d(composerImpl, base)
                        if (!hasApplier) {
                            Z.d_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        Z.d_2.J(composerImpl, firstRowPolicy, setMeasurePolicy)
                        Z.d_2.J(composerImpl, firstRowLocals, setLocals)
                        if (composerImpl.O || composerImpl.N() != firstRowKeyHash) {
                            r2.a_2.v(firstRowKeyHash, composerImpl, firstRowKeyHash, setKeyHash)
                        }
                        Z.d_2.J(composerImpl, firstRowModifier, setModifier)
                        val rowScope = D.H0.a
                        val firstBlockModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(rowScope.a(base, 1.0f, true), 1.0f),
                            S6.i_2.F(composerImpl, 0).h
                        )
                        val placeholder = Va.a_2.i
                        val rectangle = s0.N_2.a
                        D.s_2.a(
                            androidx.compose.foundation.a_2.b(firstBlockModifier, placeholder, rectangle),
                            composerImpl, 0
                        )
                        D.e_2.b(
                            composerImpl,
                            androidx.compose.foundation.layout.c_2.q(base, S6.i_2.F(composerImpl, 0).e)
                        )
                        D.s_2.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(rowScope.a(base, 1.0f, true), 1.0f),
                                    S6.i_2.F(composerImpl, 0).h
                                ), placeholder, rectangle
                            ), composerImpl, 0
                        )
                        composerImpl.q(true)
                        D.e_2.b(
                            composerImpl,
                            androidx.compose.foundation.layout.c_2.g(base, S6.i_2.F(composerImpl, 0).e)
                        )
                        val secondRowPolicy = D0_2.b(arrangementStart, centerVertically, composerImpl, 0)
                        val secondRowKeyHash = composerImpl.P
                        val secondRowLocals = composerImpl.n()
                        val secondRowModifier = l0.a_2.d(composerImpl, base)
                        if (!hasApplier) {
                            Z.d_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        Z.d_2.J(composerImpl, secondRowPolicy, setMeasurePolicy)
                        Z.d_2.J(composerImpl, secondRowLocals, setLocals)
                        if (composerImpl.O || composerImpl.N() != secondRowKeyHash) {
                            r2.a_2.v(secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash)
                        }
                        Z.d_2.J(composerImpl, secondRowModifier, setModifier)
                        D.s_2.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(rowScope.a(base, 1.0f, true), 1.0f),
                                    S6.i_2.F(composerImpl, 0).h
                                ), placeholder, rectangle
                            ), composerImpl, 0
                        )
                        D.e_2.b(
                            composerImpl,
                            androidx.compose.foundation.layout.c_2.q(base, S6.i_2.F(composerImpl, 0).e)
                        )
                        D.s_2.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(rowScope.a(base, 1.0f, true), 1.0f),
                                    S6.i_2.F(composerImpl, 0).h
                                ), placeholder, rectangle
                            ), composerImpl, 0
                        )
                        // The three calls after the second row line up with the second row, the
                        // first row and the column opened above, in reverse order of opening.
                        composerImpl.q(true)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                }
            }
            // Case 5 draws up to two course top bar actions. The trailing one is drawn in every
            // non-skipped pass.
            5 -> {
                // Top bar actions of the course detail screen.
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(355462684)
                    composerImpl.Y(355459395)
                    val viewModel = primary as k0_2
                    val earlyCareerCourse = (Z.d_2.q(viewModel.n, composerImpl, 8).value as app.coursedetail2.G_2).a
                    // hasCourseId is true when either course has a dorreRenCourseID. If both IDs
                    // or both courses are null, the leading action is hidden, but the trailing
                    // action is always drawn.
                    val hasCourseId = if (earlyCareerCourse?.dorreRenCourseID == null) {
                        // Read only when the early-career course has no ID. Example: early-career
                        // null and executive ID "C42" gives true, and early-career ID present
                        // gives true without reading the executive course.
                        val executiveCourse = (Z.d_2.q(viewModel.n, composerImpl, 8).value as app.coursedetail2.G_2).b
                        executiveCourse?.dorreRenCourseID != null
                    } else {
                        true
                    }
                    composerImpl.q(false)
                    if (hasCourseId) {
                        val ctx = callbacks as Context
                        val scope = navigator as CoroutineScope
                        val courseViewModel = primary as k0_2
                        val courseSource = context as String
                        val state = secondary as MutableState<Any?>
                        val extraSource = extra as String
                        // b1_2 with variant 3 gets the view model, both source strings, the state,
                        // the context and the scope. extra is read only here, so it matters only
                        // when the leading action is shown.
                        val onCourseAction = b1_2(courseViewModel, courseSource, state, ctx, extraSource, scope, 3)
                        composerImpl.Y(355563257)
                        var semantics = composerImpl.N()
                        if (semantics == empty) {
                            semantics = X0_2(2)
                            composerImpl.i0(semantics)
                        }
                        val semanticsBlock = semantics as (Any?) -> Unit
                        composerImpl.q(false)
                        // The leading action uses icon ob.g_2.e and a semantics block X0_2(2),
                        // created once per slot.
                        f2_2.g(
                            onCourseAction, R0.l_2.a(base, false, semanticsBlock), false, null, null, ob.g_2.e,
                            composerImpl, 196608, 28
                        )
                    }
                    composerImpl.q(false)
                    // These casts run outside the if, so context must be a String and callbacks a
                    // Context even when the leading action is hidden.
                    val courseSource = context as String
                    val ctx = callbacks as Context
                    // L0_2 with variant 1 takes only the view model, the source and the context.
                    // Unlike the leading action, it gets no state and no scope.
                    val onTrailingAction = L0_2(viewModel, courseSource, ctx, 1)
                    composerImpl.Y(355588664)
                    var semantics = composerImpl.N()
                    if (semantics == empty) {
                        semantics = X0_2(3)
                        composerImpl.i0(semantics)
                    }
                    val semanticsBlock = semantics as (Any?) -> Unit
                    composerImpl.q(false)
                    // The trailing action uses icon ob.g_2.f with its own X0_2(3) semantics block.
                    f2_2.g(
                        onTrailingAction, R0.l_2.a(base, false, semanticsBlock), false, null, null, ob.g_2.f,
                        composerImpl, 196608, 28
                    )
                }
            }
            6 -> {
                // Bottom sheet asking for an e-mail address or phone number.
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(-1871901953)
                    // A single M_2 is created the first time and then kept in the slot. The same
                    // field controller is handed to g5.h_2.g on every draw.
                    var remembered = composerImpl.N()
                    if (remembered == empty) {
                        remembered = M_2()
                        composerImpl.i0(remembered)
                    }
                    val fieldController = remembered as M_2
                    composerImpl.q(false)
                    val topPadding = S6.i_2.F(composerImpl, 0).f
                    val bottomPadding = S6.i_2.F(composerImpl, 0).o
                    // Padding: the theme's g on both sides, f on top and o at the bottom.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        base, S6.i_2.F(composerImpl, 0).g, topPadding, S6.i_2.F(composerImpl, 0).g, bottomPadding
                    )
                    val columnPolicy = D.y_2.a(Arrangement.Top, start, composerImpl, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = l0.a_2.d(composerImpl, modifier)
                    val nodeFactory = K0.k.b
                    if (composerImpl.a !is Applier<*>) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composerImpl, columnPolicy, K0.k.f)
                    Z.d_2.J(composerImpl, columnLocals, K0.k.e)
                    val setKeyHash = K0.k.g
                    if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                        r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Z.d_2.J(composerImpl, columnModifier, K0.k.d)
                    // The sheet's state is field l of B4_2, read and cast to ob.e4_2 on every use.
                    val viewModel = secondary as B4_2
                    // Field j picks one of two titles. The same flag later picks the subtitle and
                    // the button text.
                    val title = if ((Z.d_2.q(viewModel.l, composerImpl, 8).value as ob.e4_2).j) {
                        d.b_2.o(composerImpl, -385454543, 2132017962, composerImpl, false)
                    } else {
                        d.b_2.o(composerImpl, -385451517, 2132018167, composerImpl, false)
                    }
                    val titleStyle = S6.i_2.H(composerImpl).i
                    W3_2.b(
                        title, null, Va.a_2.N, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composerImpl, 0, 0, 65530
                    )
                    D.e_2.b(
                        composerImpl,
                        androidx.compose.foundation.layout.c_2.g(base, S6.i_2.F(composerImpl, 0).d_4)
                    )
                    val state = viewModel.l
                    val verified = (Z.d_2.q(state, composerImpl, 8).value as ob.e4_2).j
                    // Starts as the email label, and is switched only in the branch below.
                    var labelRes = R.string.auth_email_label
                    val subtitle: String
                    if (verified) {
                        subtitle = d.b_2.o(composerImpl, -385438517, 2132018085, composerImpl, false)
                    } else {
                        // When j is false, the resource depends on the typed input h: a non-empty
                        // h picks one string and an empty h the other. Both are formatted with one
                        // argument. For example, h = "" and e false gives the second resource,
                        // formatted with the email label's text.
                        subtitle = Xc.l_2.C(
                            if ((d.b_2.i(composerImpl, -385434522, state, composerImpl, 8) as ob.e4_2).h.length > 0) {
                                2132017244
                            } else {
                                2132017876
                            },
                            arrayOf<Any?>(
                                if ((Z.d_2.q(state, composerImpl, 8).value as ob.e4_2).e) {
                                    d.b_2.o(composerImpl, -385425727, 2132017945, composerImpl, false)
                                } else {
                                    d.b_2.o(composerImpl, -385423171, R.string.auth_email_label, composerImpl, false)
                                }
                            ),
                            composerImpl
                        )
                        composerImpl.q(false)
                    }
                    val subtitleStyle = S6.i_2.H(composerImpl).p
                    W3_2.b(
                        subtitle, null, Va.a_2.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, composerImpl, 0, 0, 65530
                    )
                    val labelGroupKey: Int
                    // The d.b_2.k call also receives the gap modifier of the theme's e spacing.
                    // Its e field picks the label and group key: e true switches labelRes to the
                    // mobile label.
                    if ((d.b_2.k(
                            androidx.compose.foundation.layout.c_2.g(base, S6.i_2.F(composerImpl, 0).e), composerImpl,
                            state, composerImpl, 8
                        ) as ob.e4_2).e
                    ) {
                        labelGroupKey = -385409987
                        // labelRes keeps R.string.auth_email_label unless e is true.
                        labelRes = R.string.auth_mobile_label
                    } else {
                        labelGroupKey = -385408533
                    }
                    val label = d.b_2.o(composerImpl, labelGroupKey, labelRes, composerImpl, false)
                    val input = (Z.d_2.q(state, composerImpl, 8).value as ob.e4_2).h
                    val countryCode = (Z.d_2.q(state, composerImpl, 8).value as ob.e4_2).g
                    // Field e also picks the input type, T.a or S_2.a. So the label and the input
                    // type always switch together.
                    val inputType = if ((Z.d_2.q(state, composerImpl, 8).value as ob.e4_2).e) T.a else S_2.a
                    // Field l controls both: while l is true the field isn't editable, and the
                    // button below shows loading and is disabled.
                    val editable = !(Z.d_2.q(state, composerImpl, 8).value as ob.e4_2).l
                    val inputError = (Z.d_2.q(state, composerImpl, 8).value as ob.e4_2).i
                    // Each edit goes to the view model through C3_2 with variant 0. The country
                    // code g is passed with the input.
                    val onInputChange = C3_2(viewModel, 0)
                    // primary must be a v3.r_2. It is shared by NavigateBackAction and the proceed action b1_2.
                    val router = primary as v3.r_2
                    // NavigateBackAction with variant 23 around the router goes to the field. The
                    // same router reaches b1_2 below.
                    g5.h_2.g(
                        null, label, null, input, onInputChange, countryCode, inputType, NavigateBackAction(router, 23), inputError,
                        editable, null, null, null, fieldController, false, "txtEmailPhone", composerImpl, 262144,
                        196608, 23557
                    )
                    val buttonText = if ((d.b_2.k(
                            androidx.compose.foundation.layout.c_2.g(base, S6.i_2.F(composerImpl, 0).i), composerImpl,
                            state, composerImpl, 8
                        ) as ob.e4_2).j
                    ) {
                        d.b_2.o(composerImpl, -385364886, 2132017973, composerImpl, false)
                    } else {
                        d.b_2.o(composerImpl, -385362081, 2132018168, composerImpl, false)
                    }
                    val loading = (Z.d_2.q(state, composerImpl, 8).value as ob.e4_2).l
                    // Enabled needs k true and l false. Example: k true with l true stays disabled
                    // while loading, and k false disables it whatever l is.
                    val buttonEnabled = (d.b_2.i(composerImpl, -385354901, state, composerImpl, 8) as ob.e4_2).k &&
                        !(Z.d_2.q(state, composerImpl, 8).value as ob.e4_2).l
                    composerImpl.q(false)
                    val scope = navigator as CoroutineScope
                    val onResult = callbacks as DispatchLambda
                    val ctx = context as Context
                    val source = extra as String
                    // This b1_2 takes the dispatcher, context, source string, view model, router
                    // and scope. "btnProceed" is its test tag.
                    b7.i_2.d(
                        buttonText, "btnProceed", null, true, buttonEnabled, loading,
                        b1_2(onResult, ctx, source, viewModel, router, scope), composerImpl, 3120, 4
                    )
                    composerImpl.q(true)
                }
            }
            // Cases 7 to 10 pass p1 on unchanged. Only renderJobDetails reads it.
            7 -> renderApplySheet(p1, p2 as Composer, ((p3 as Number).toInt()))
            8 -> renderScoreSheet(p1, p2 as Composer, ((p3 as Number).toInt()))
            9 -> renderLinkedInSheet(p1, p2 as Composer, ((p3 as Number).toInt()))
            10 -> renderJobDetails(p1, p2 as Composer, ((p3 as Number).toInt()))
            else -> {
                // Top bar actions of the job detail screen, shown once the job has loaded without error.
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(1457736794)
                    val viewModel = primary as D3_2
                    // Same gate as renderJobDetails: actions show only when d_4 is false and c is
                    // null, so the bar stays empty while the body shows the shimmer.
                    val refreshing = (Z.d_2.q(viewModel.j, composerImpl, 8).value as p3_2).d_4
                    val state = viewModel.j
                    val showActions = !refreshing && (Z.d_2.q(state, composerImpl, 8).value as p3_2).c == null
                    composerImpl.q(false)
                    if (showActions) {
                        // job may be null. job?.scrappedJob != 1 is then true, so a null job still
                        // gets the first action, while renderJobDetails draws a null job as not
                        // scrapped.
                        val job = (d.b_2.i(composerImpl, 1457743731, state, composerImpl, 8) as p3_2).a
                        // Here extra is the Context, while renderJobDetails casts extra to
                        // DispatchLambda. So one renderer can't serve both.
                        val ctx = extra as Context
                        if (job?.scrappedJob != 1) {
                            val onResult = callbacks as DispatchLambda
                            val source = context as String
                            // HomeActionCallback gets the view model, source, dispatcher and
                            // context. Its icon comes from a3_2 with variant 1.
                            f2_2.g(
                                HomeActionCallback(viewModel, source, onResult, ctx), null, false, null, null,
                                h0.c_2.c(-394093772, a3_2(viewModel, 1), composerImpl), composerImpl, 196608, 30
                            )
                        }
                        composerImpl.q(false)
                        val scope = navigator as CoroutineScope
                        val actionState = secondary as MutableState<Any?>
                        // This HomeActionCallback uses variant 18 with the state and scope instead
                        // of the source and dispatcher. It is drawn for scrapped jobs too.
                        val onAction = HomeActionCallback(viewModel, actionState, ctx, scope, 18)
                        composerImpl.Y(1457867327)
                        var semantics = composerImpl.N()
                        // The semantics block A2_2(4) is created once when the slot is empty and
                        // then reused.
                        if (semantics == empty) {
                            semantics = A2_2(4)
                            composerImpl.i0(semantics)
                        }
                        val semanticsBlock = semantics as (Any?) -> Unit
                        composerImpl.q(false)
                        // The second action's icon is S2.e. Its modifier carries the remembered
                        // semantics block through R0.l_2.a.
                        f2_2.g(
                            onAction, R0.l_2.a(base, false, semanticsBlock), false, null, null, S2.e, composerImpl,
                            196608, 28
                        )
                    }
                }
            }
        }
    }
}
