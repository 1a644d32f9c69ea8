/*
 * Builds the all-skills screen on each composition pass. It obtains FilterViewModel, starts
 * query-driven work, reads the view model's state and paged items, and passes all of them to
 * CareerProScreenContent under an AllSkillsTopBar. The selection state, the list state and a
 * semantics block are each taken from N and are replaced through i0 only when N gives
 * Composer.Empty; the list state is also replaced when g(pagingItems) is true. Every Z and Y call
 * here is followed later by a q(false), and the pairs nest in the order written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package g5

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import android.content.Context
import app.jobs.AllSkillsUiState
import app.jobs.CareerProScreenContent
import app.jobs.EmitEventSuspend
import app.jobs.FilterViewModel
import app.jobs.SkillIdsFilterLambda
import app.ui.DispatchLambda
import app.jobs.AllSkillsTopBar
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import C3.a
import C3.c
import C3.d
import androidx.compose.foundation.lazy.LazyListState
import E.H_2
import W.l2_2
import Z.K_2
import androidx.compose.runtime.structuralEqualityPolicy
import Z.*
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.MutableState

// The all-skills screen (ComposeRouteHandler's variant 19, all_skills), moved from DecoderBaseRest.kt
// with every line kept: a DecoderBase.Companion extension, so the route keeps DecoderBase.AllSkillsScreen.

        /**
         * Looks up FilterViewModel from the nearest ViewModelStoreOwner and reads its state and
         * its pages (uiState). It hands these, with the stored selection, list state and title, to
         * CareerProScreenContent.
         */
        fun DecoderBase.Companion.AllSkillsScreen(
            changed: Int,
            dispatcher: DispatchLambda?,
            composer: Composer,
            query: String?,
            navController: v3.r_2
        ) {
            val composerImpl = composer as Z.q_2
            composerImpl.a0(-557644786)
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.Z(1890788296)
            // When no owner is found, this throws an IllegalStateException before any view model
            // is built.
            val storeOwner = m2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = f6.u_2.j(storeOwner, composerImpl)
            composerImpl.Z(1729797275)
            // An owner that is androidx.lifecycle.j_2 supplies its own creation extras. Any other
            // owner gets CreationExtras.Empty.
            val extras = if (storeOwner is androidx.lifecycle.j_2) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
            val viewModelInstance = U6.e_2.H(FilterViewModel::class.java, storeOwner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            // The cast throws ClassCastException if H returns anything but a FilterViewModel for
            // FilterViewModel::class.java.
            val viewModel = viewModelInstance as FilterViewModel
            // EmitEventSuspend gets the view model and query, with Unit as the key given to K_2.d.
            // The later SkillIdsFilterLambda call is keyed by query instead.
            K_2.d(composerImpl, Unit, EmitEventSuspend(viewModel, query, null))
            // The cast throws if viewModel.state holds anything other than AllSkillsUiState.
            val uiState = Z.d_2.q(viewModel.state, composerImpl, 8).value as AllSkillsUiState
            composerImpl.Y(-1877691226)
            var rememberedSelection = composerImpl.N()
            val empty = Composer.Empty
            // A new state, holding null with structural equality, is made and passed to i0 only
            // when N gives Composer.Empty. Otherwise the value from N is used, and the cast below
            // assumes it is a MutableState.
            if (rememberedSelection === empty) {
                rememberedSelection = Z.d_2.C(null, structuralEqualityPolicy<Any?>())
                composerImpl.i0(rememberedSelection)
            }
            val selectionState = rememberedSelection as MutableState<Any?>
            composerImpl.q(false)
            val title = Xc.l_2.D(composerImpl, 2132018197)
            val pagingItems = C3.h_2.a(viewModel.uiState, composerImpl)
            composerImpl.Y(478497920)
            val listState: LazyListState
            // When pagingItems.c() is 0, a fresh LazyListState(0, 0) is stored and rebuilt whenever
            // pagingItems differs from the stored one. Otherwise H_2.a supplies the state.
            if (pagingItems.c() == 0) {
                composerImpl.Y(-880944860)
                composerImpl.Y(-1968080226)
                val itemsChanged = composerImpl.g(pagingItems)
                var rememberedListState = composerImpl.N()
                if (itemsChanged || rememberedListState === empty) {
                    // LazyListState(0, 0) starts at the first item with no scroll offset. A state
                    // rebuilt because g(pagingItems) is true therefore shows the list from the
                    // top.
                    rememberedListState = LazyListState(0, 0)
                    composerImpl.i0(rememberedListState)
                }
                listState = rememberedListState as LazyListState
                composerImpl.q(false)
                composerImpl.q(false)
            } else {
                composerImpl.Y(-1968075665)
                listState = H_2.a(0, 3, composerImpl)
                composerImpl.q(false)
            }
            composerImpl.q(false)
            // The first argument is true when the load state at d().a is LoadState.Loading.
            // RefreshLambda wraps the same pagingItems, with 4.
            val refreshState = U.p_2.a(pagingItems.d().a is LoadState.Loading, counselling.RefreshLambda(pagingItems, 4), composerImpl)
            composerImpl.Y(-1877674616)
            // SkillIdsFilterLambda is started only when the snapshot in d.value is non-empty, so
            // an empty page list never triggers it. The cast assumes d.value is an
            // ItemSnapshotList.
            if (!(pagingItems.d.value as ItemSnapshotList<*>).isEmpty()) {
                K_2.d(composerImpl, query, SkillIdsFilterLambda(query, pagingItems, viewModel, null))
            }
            composerImpl.q(false)
            val baseModifier = l0.n_2.d
            composerImpl.Y(-1877648081)
            var rememberedSemantics = composerImpl.N()
            if (rememberedSemantics === empty) {
                // SemanticsLambda(16) is built only when N gives Composer.Empty; otherwise the
                // value from N is reused as the block passed to R0.l_2.a.
                rememberedSemantics = app.onboarding.SemanticsLambda(16)
                composerImpl.i0(rememberedSemantics)
            }
            val semanticsBlock = rememberedSemantics as Function1<Any?, Unit>
            composerImpl.q(false)
            // The top bar gets navController and the view model. The content gets refreshState,
            // the paged items, the selection state, the view model, the list state, uiState,
            // dispatcher, the title from D and the context, and each is wrapped by h0.c_2.c with
            // its own key.
            l2_2.a(
                R0.l_2.a(baseModifier, false, semanticsBlock),
                h0.c_2.c(1381566154, AllSkillsTopBar(navController, viewModel), composerImpl), null, null, null,
                0, 0L, 0L, null,
                h0.c_2.c(
                    -555638113,
                    CareerProScreenContent(refreshState, pagingItems, selectionState, viewModel, listState, uiState, dispatcher, title, context),
                    composerImpl
                ),
                composerImpl,
                805306416, 508
            )
            val scope = composerImpl.u()
            if (scope != null) {
                // When u() returns null, nothing is set. Otherwise its d receives a
                // ScreenRestartLambda holding this call's own navController, query, dispatcher and
                // changed, with 7.
                scope.d = Bb.ScreenRestartLambda(navController, query, dispatcher, changed, 7)
            }
        }
