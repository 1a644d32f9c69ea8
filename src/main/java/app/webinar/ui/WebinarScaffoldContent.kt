/*
 * Composes the scaffold body of the webinar detail screen: a layout node combined with the
 * PullRefreshState, holding DetailContentLambda measured by an IndexedMeasurePolicy, followed by
 * U.g_2.a fed the current isRefreshing flag. Helper objects (l1.t_2, l1.i_2, two MutableStates,
 * l1.l_2) are kept in composer slots and shared among the measure policy, the reset listener and
 * the content lambda, so each sees the same instances across passes. Scaffold padding reaches the
 * content only through paddingValues.c().
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.webinar.ui

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.ui.DispatchLambda
import app.ui.IndexedMeasurePolicy
import app.ui.ListenerLambda
import app.ui.ToggleBooleanLambda
import Z.*
import D.c
import l0.k
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.material.pullrefresh.PullRefreshState

class WebinarScaffoldContent(
    @JvmField val switchColors: PullRefreshState,
    @JvmField val viewModel: WebinarDetailViewModel,
    @JvmField val expandedState: MutableIntState,
    @JvmField val context: Context,
    onItemClick: DispatchLambda,
    @JvmField val navController: v3.r_2,
    @JvmField val title: String,
    @JvmField val description: String
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Kept as Function1<*, *> and cast back to DispatchLambda and then to (SnackBarData) -> Unit
     * when DetailContentLambda is built.
     */
    @JvmField val onItemClick: Function1<*, *> = onItemClick

    override fun invoke(param1: Any?, param2: Any?, param3: Any?) {
        val paddingValues = param1 as PaddingValues
        val arg2 = param2 as Composer
        val changed = (param3 as Number).toInt()
        // When changed and 14 is 0, a bit is added from g(paddingValues): changed 0 becomes 4 when
        // g returns true and 2 when it returns false. A non-zero masked value leaves changed as
        // passed.
        val arg3 = if (changed and 14 == 0) {
            changed or (if ((arg2 as Z.q_2).g(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // Worked mask: arg3 = 18 gives 18 and 91 = 18, so D() is consulted and S() may replace the
        // body. arg3 = 2 gives 2 and arg3 = 4 gives 0, so the body runs; skipping needs bit 16
        // from the caller, since g alone only adds 2 or 4.
        if (arg3 and 91 == 18 && (arg2 as Z.q_2).D()) {
            (arg2 as Z.q_2).S()
        } else {
            val modifierCompanion = l0.n_2.d
            // Only the second float, paddingValues.c(), comes from the scaffold padding; the other
            // three are 0.0f, and the result is then combined with
            // androidx.compose.foundation.layout.c_2.c.
            val contentModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(modifierCompanion, s0.v_2.e, s0.N_2.a),
                0.0f, paddingValues.c(), 0.0f, 0.0f, 13
            ).k(androidx.compose.foundation.layout.c_2.c)
            val clickableModifier = W3.F_2.w(contentModifier, switchColors)
            val boxAlignment = l0.b_2.a
            val insets = D.s_2.e(boxAlignment, false)
            val composer = arg2 as Z.q_2
            val densityReference1 = composer.P
            val paddingValues1 = composer.n()
            val modifier = l0.a_2.d(arg2, clickableModifier)
            val nodeInitializer = K0.k.b
            if (composer.a !is Applier<*>) {
                Z.d_2.x()
            }
            composer.c0()
            if (composer.O) {
                composer.m(nodeInitializer)
            } else {
                composer.l0()
            }
            Z.d_2.J(arg2, insets, K0.k.f)
            Z.d_2.J(arg2, paddingValues1, K0.k.e)
            val reusable = K0.k.g
            // As in the other node blocks, r2.a_2.v runs only when O is true or N() differs from
            // the P captured before c0().
            if (composer.O || composer.N() != densityReference1) {
                r2.a_2.v(densityReference1, composer, densityReference1, reusable)
            }
            Z.d_2.J(arg2, modifier, K0.k.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val imageModifier = X3.s_2.J(
                androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                X3.s_2.C(arg2)
            )
            composer.Y(-1003410150)
            composer.Y(212064437)
            composer.q(false)
            val densityProvider = composer.l(LocalDensity) as f1.b_2
            // Each of these objects is built only when N() returns the Composer.Empty sentinel. Any other
            // value returned is reused as it is, so the order of these reads must not change.
            var anchors = composer.N()
            val compositionContext = Composer.Empty
            if (anchors === compositionContext) {
                anchors = l1.t_2(densityProvider)
                composer.i0(anchors)
            }
            val anchorMeasure = anchors as l1.t_2
            var modifierState = composer.N()
            if (modifierState === compositionContext) {
                modifierState = l1.i_2()
                composer.i0(modifierState)
            }
            val nodeState = modifierState as l1.i_2
            var frameCallback = composer.N()
            if (frameCallback === compositionContext) {
                frameCallback = Z.d_2.C(false, structuralEqualityPolicy<Any?>())
                composer.i0(frameCallback)
            }
            val drawCallback = frameCallback as MutableState<Any?>
            var compositionContext1 = composer.N()
            if (compositionContext1 === compositionContext) {
                compositionContext1 = l1.l_2(nodeState)
                composer.i0(compositionContext1)
            }
            val coroutineCoordinator = compositionContext1 as l1.l_2
            var compositionData = composer.N()
            if (compositionData === compositionContext) {
                // neverEqualPolicy makes every write of Unit count as a change, while drawCallback
                // above uses structural equality, so writing the same Boolean twice is not a
                // change.
                compositionData = Z.d_2.C(Unit, neverEqualPolicy<Any?>())
                composer.i0(compositionData)
            }
            val stateValue = compositionData as MutableState<Any?>
            // Kotlin's Boolean or does not short-circuit, so both i(anchorMeasure) and e(257) are
            // called on every pass; the policy is rebuilt when either is true or the slot is still
            // empty.
            val dispatcher = composer.i(anchorMeasure) or composer.e(257)
            var imageClipboard = composer.N()
            if (dispatcher || imageClipboard === compositionContext) {
                imageClipboard = IndexedMeasurePolicy(
                    stateValue, anchorMeasure, coroutineCoordinator, drawCallback, 1
                )
                composer.i0(imageClipboard)
            }
            val policy = imageClipboard as MeasurePolicy
            var newPaddingValues = composer.N()
            if (newPaddingValues === compositionContext) {
                // Built once and never rebuilt: it holds drawCallback, whose first value from the
                // slot above is false, cast to MutableState<Boolean>, plus coroutineCoordinator.
                newPaddingValues = ToggleBooleanLambda(drawCallback as androidx.compose.runtime.MutableState<Boolean>, coroutineCoordinator, 1)
                composer.i0(newPaddingValues)
            }
            val resetListener = newPaddingValues as Function0<*>
            val cursorTarget = composer.i(anchorMeasure)
            var newSnapshot = composer.N()
            // Unlike resetListener, ListenerLambda is rebuilt whenever i(anchorMeasure) returns
            // true, then passed to R0.l_2.a with false to form finalModifier.
            if (cursorTarget || newSnapshot === compositionContext) {
                newSnapshot = ListenerLambda(anchorMeasure, 1)
                composer.i0(newSnapshot)
            }
            val finalModifier = R0.l_2.a(imageModifier, false, newSnapshot as Function1<*, *>)
            // DetailContentLambda shares stateValue with the measure policy and receives
            // resetListener, which holds the same drawCallback and coroutineCoordinator the policy
            // uses.
            val onClickDownHandler = h0.c_2.c(
                1200550679,
                DetailContentLambda(
                    stateValue as androidx.compose.runtime.MutableState<Unit>, nodeState, resetListener as () -> Unit, viewModel, expandedState,
                    context, onItemClick as DispatchLambda as (com.dorreren.usermanagement.data.model.SnackBarData) -> Unit, navController, title, description
                ),
                arg2
            )
            I0.h0_2.a(finalModifier, onClickDownHandler, policy, arg2, 48)
            composer.q(false)
            // uiState is read again here, so U.g_2.a gets the current isRefreshing together with
            // the same PullRefreshState passed to W3.F_2.w above.
            val updatedBounds = Z.d_2.q(viewModel.uiState, arg2, 8).value as WebinarDetailUiState
            val isActionDispatched = updatedBounds.isRefreshing
            val contentPadding = l0.b_2.b
            val modifier1 = boxScope.a(modifierCompanion, contentPadding)
            U.g_2.a(
                isActionDispatched,
                switchColors,
                modifier1,
                0L,
                0L,
                false,
                arg2,
                64
            )
            // q(true) comes after U.g_2.a, so both that call and the I0.h0_2.a content sit between
            // c0() and this call.
            composer.q(true)
        }
    }
}
