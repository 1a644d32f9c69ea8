/*
 * Resolves a WebinarDetailViewModel from the current ViewModelStoreOwner, then composes the detail
 * screen around it. uiState feeds both the pull-refresh state and the speaker count check. One
 * remembered MutableIntState is shared by SpeakerIndexEffect and WebinarScaffoldContent, so both
 * see the same index. WebinarDetailTopBar and WebinarScaffoldContent are each wrapped through
 * h0.c_2.c and passed to W.l2_2.a.
 */
package app.webinar.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.common.IndexedSemanticsLambda
import app.components.WebinarDetailRestartLambda
import app.ui.DispatchLambda
import app.ui.IndexedActionLambda
import app.ui.ScreenEventLambda
import Z.*
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.MutableIntState

/**
 * Webinar detail screen: a scaffold with a top bar and pull-to-refresh content
 * backed by [WebinarDetailViewModel].
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
fun WebinarDetailContent(
    changed: Int,
    onItemClick: DispatchLambda,
    composer: Composer,
    title: String,
    description: String,
    navController: v3.r_2
) {
    val composerImpl = composer as Z.q_2
    val owner = d.b_2.h(composerImpl, -1849424786, 1890788296, composerImpl)
    // Without an owner no view model can be resolved, so composition stops here with
    // IllegalStateException.
    if (owner == null) {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val factory = f6.u_2.j(owner, composerImpl)
    composerImpl.Z(1729797275)
    // Owners that are not androidx.lifecycle.j_2 fall back to CreationExtras.Empty as the creation extras.
    val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val viewModelInstance = U6.e_2.H(WebinarDetailViewModel::class.java, owner, factory, extras, composerImpl)
    composerImpl.q(false)
    composerImpl.q(false)
    val viewModel = viewModelInstance as WebinarDetailViewModel
    val context = composerImpl.l(LocalContext) as Context
    val lifecycleOwner = composerImpl.l(LocalView) as View
    Z.K_2.d(composerImpl, Unit, ScreenEnterEffect(lifecycleOwner, context, viewModel, title, null))
    val uiState = viewModel.uiState
    // isRefreshing from the current uiState value and IndexedActionLambda(9, viewModel, title) go
    // to U.p_2.a; the same flag is read again inside WebinarScaffoldContent.
    val pullRefreshState = U.p_2.a(
        (Z.d_2.q(uiState, composerImpl, 8).value as WebinarDetailUiState).isRefreshing,
        IndexedActionLambda(9, viewModel, title),
        composerImpl
    )
    composerImpl.Y(1188708662)
    var remembered = composerImpl.N()
    val empty = Composer.Empty
    // Composer.Empty is returned only while the slot is unfilled, so Z.d_2.A(0) runs once and
    // later passes reuse the stored MutableIntState, keeping its index across recomposition.
    if (remembered === empty) {
        remembered = Z.d_2.A(0)
        composerImpl.i0(remembered)
    }
    val expandedState = remembered as MutableIntState
    composerImpl.q(false)
    val details = (d.b_2.i(composerImpl, 1188710181, uiState, composerImpl, 8) as WebinarDetailUiState).webinarDetails

    // Null details or null speakers count as 0. With 3 speakers, size is 3 and SpeakerIndexEffect
    // is passed with expandedState.intValue as its key; with none, it is never passed.
    val size = details?.speakers?.size ?: 0
    if (size > 0) {
        Z.K_2.d(composerImpl, expandedState.intValue, SpeakerIndexEffect(viewModel, expandedState, null))
    }
    composerImpl.q(false)

    a.a_2.a(null, ScreenEventLambda(viewModel, 2), composerImpl, 0)
    val modifier = androidx.compose.foundation.a_2.b(l0.n_2.d, s0.v_2.e, s0.N_2.a)
    composerImpl.Y(1188771412)
    var semanticsBlock = composerImpl.N()
    if (semanticsBlock === empty) {
        // Same one-time caching as expandedState: IndexedSemanticsLambda(20) is built on the first
        // pass only and reused afterwards.
        semanticsBlock = IndexedSemanticsLambda(20)
        composerImpl.i0(semanticsBlock)
    }
    val function = semanticsBlock as Function1<*, *>
    composerImpl.q(false)
    val modifier1 = R0.l_2.a(modifier, false, function)
    val topBar = h0.c_2.c(955527218, WebinarDetailTopBar(viewModel, navController, 1), composerImpl)
    val content = h0.c_2.c(
        -975236547,
        WebinarScaffoldContent(pullRefreshState, viewModel, expandedState, context, onItemClick, navController, title, description),
        composerImpl
    )
    W.l2_2.a(modifier1, topBar, null, null, null, 0, 0L, 0L, null, content, composerImpl, 805306416, 508)
    val scope = composerImpl.u()
    // u() may return null; only when it does not is WebinarDetailRestartLambda, built from the
    // same five arguments, stored in its d field.
    if (scope != null) {
        scope.d = WebinarDetailRestartLambda(navController, onItemClick, title, description, changed)
    }
}
