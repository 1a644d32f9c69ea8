/*
 * Builds the search screen as three pages, All, Recommended and Applied, whose list order is the
 * tab order. It first sets up shared inputs: a pager state built from the tab list, the Android
 * Context, a coroutine scope read from a composer slot, and a SearchFilterViewModel from the
 * nearest ViewModelStoreOwner. It then hands up to three suspend blocks to Z.K_2.d. Two of them
 * are cached in slots and rebuilt only when their inputs change, and the onboarding one is built
 * fresh each pass. Finally it lays out a full-size box holding a column with the tab row above the
 * pager, and gives the restart scope every argument plus changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events

import androidx.compose.foundation.layout.Arrangement
import Z.*
import Z.y_2
import W.I3_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.jobs.CheckOnboardingSuspend
import app.jobs.CollectPagerChanges
import app.jobs.HorizontalPagerContent
import app.jobs.SearchFilterViewModel
import app.jobs.SearchTabsLambda as AwaitPagerApplied
import app.jobs.AwaitPagerApplied as SearchTabsUpdater
import app.jobs.TestTagLambda
import app.json.gson.ComposeHelpers
import app.typography.ColorPalette
import app.ui.DispatchLambda
import app.webinar.ui.TabIndicatorDrawer
import app.webinar.ui.TabListContent
import common.ListSizeLambda
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.Applier

/*
 * The jobs tab's search tabs (All, Recommended, Applied over a pager), moved here from SdkUtilsRest.kt,
 * every line kept, as SdkUtils.SearchTabsScreen (an extension of its companion, as WebinarScreenLambda
 * kind 6 calls it). R8 swapped two lambda names: its restart lambda AwaitPagerApplied is
 * app.jobs.SearchTabsLambda, its tab effect SearchTabsUpdater is app.jobs.AwaitPagerApplied (import
 * aliases). Left out (parked) while it names the start's DispatchLambda and the pieces still out.
 */
        fun SdkUtils.Companion.SearchTabsScreen(
            navController: v3.r_2,
            profile: DispatchLambda,
            selectedTab: String?,
            searchString: String,
            isSearchActive: Boolean,
            hasFilters: Boolean,
            filters: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Z.q_2
            composerImpl.a0(418795717)
            val tabs = listOf("All", "Recommended", "Applied")
            // The pager state is built from a ListSizeLambda over the same tabs list that the tab
            // row draws, so both read one list.
            val pagerState = I.M_2.b(ListSizeLambda(tabs, 13), composerImpl, 0)
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            val scopeSlot = composerImpl.N()
            val empty = Composer.Empty
            // On the first pass the slot holds Composer.Empty, and a value is built from
            // EmptyCoroutineContext through Z.K_2.g and d.b_2.f. Later passes use whatever the
            // slot holds. Either way the result is cast to y_2, and its d becomes the scope that
            // TabListContent receives.
            val coroutineScope = (
                (if (scopeSlot == empty) {
                    d.b_2.f(Z.K_2.g(EmptyCoroutineContext, composerImpl), composerImpl)
                } else {
                    scopeSlot
                }) as y_2
            ).d
            composerImpl.Z(1890788296)
            // With no ViewModelStoreOwner in scope this throws IllegalStateException, so the
            // screen can't be composed without one.
            val owner = m2.b_2.a(composerImpl)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()
                )
            val factory = f6.u_2.j(owner, composerImpl)
            composerImpl.Z(1729797275)
            // Owners of type androidx.lifecycle.j_2 supply their own default creation extras, and
            // any other owner gets CreationExtras.Empty.
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val model = U6.e_2.H(SearchFilterViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = model as SearchFilterViewModel
            val checkOnboarding = ComposeHelpers.collectScreenState(composerImpl).value === Lifecycle.State.RESUMED
            composerImpl.Y(722790437)
            // selectedTab is the third argument, so its group in changed is 0x380. If the group is
            // 0, then 0 xor 384 = 384 > 256, so the composer compares the value. If it is 256, the
            // second test is true. If it is 128, then 128 xor 384 = 256 fails both tests and
            // selectedTab counts as unchanged. The infix or does not short-circuit, so
            // composerImpl.g(pagerState) is always evaluated.
            val tabInputsChanged = (
                (changed and 0x380 xor 0x180) > 256 && composerImpl.g(selectedTab) ||
                    (changed and 0x180) == 256
                ) or composerImpl.g(pagerState)
            var tabEffect = composerImpl.N()
            if (tabInputsChanged || tabEffect == empty) {
                // The tab block is replaced only when selectedTab or pagerState changed or the
                // slot is still empty. Otherwise the cached instance is reused across
                // recompositions.
                tabEffect = SearchTabsUpdater(selectedTab, pagerState)
                composerImpl.i0(tabEffect)
            }
            val tabBlock = tabEffect as suspend CoroutineScope.() -> Unit
            composerImpl.q(false)
            Z.K_2.d(composerImpl, Unit, (tabBlock as Any) as Function2<*, *, *>)
            composerImpl.Y(722794421)
            // This applies the same rule as for selectedTab to filters, the seventh argument. Its
            // group is 0x380000, and 1048576 is 256 shifted left by 12. composerImpl.g(pagerState)
            // is evaluated first, and always.
            val pageInputsChanged = composerImpl.g(pagerState) or (
                (changed and 0x380000 xor 0x180000) > 1048576 && composerImpl.g(filters) ||
                    (changed and 0x180000) == 1048576
                )
            var pageEffect = composerImpl.N()
            if (pageInputsChanged || pageEffect == empty) {
                pageEffect = CollectPagerChanges(pagerState, filters)
                composerImpl.i0(pageEffect)
            }
            val pageBlock = pageEffect as suspend CoroutineScope.() -> Unit
            composerImpl.q(false)
            // Unlike the tab block, this block is passed with pagerState rather than Unit as its
            // first value.
            Z.K_2.d(composerImpl, pagerState, (pageBlock as Any) as Function2<*, *, *>)
            composerImpl.Y(722799959)
            // CheckOnboardingSuspend enters composition only while the screen state is identically
            // Lifecycle.State.RESUMED. For any other state it is left out.
            if (checkOnboarding) {
                Z.K_2.d(composerImpl, Unit, (CheckOnboardingSuspend(viewModel, context, navController) as Any) as Function2<*, *, *>)
            }
            composerImpl.q(false)
            val modifierCompanion = l0.n_2.d
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            // Outer box layout node
            val boxPolicy = D.s_2.e(l0.b_2.a, false)
            val boxKey = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxModifier = l0.a_2.d(composerImpl, fillMaxSize)
            val constructor = K0.k.b
            // Computed once and checked again before the column node, so if composerImpl.a isn't
            // an Applier, both nodes fail the same way, with Z.d_2.x() followed by
            // NullPointerException.
            val hasApplier = composerImpl.a is Applier<*>
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = K0.k.f
            // The box node gets its measure policy, locals, key hash and modifier in that order,
            // and the column below repeats the same four setters with its own values.
            Z.d_2.J(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = K0.k.e
            Z.d_2.J(composerImpl, boxLocals, setLocals)
            val setKeyHash = K0.k.g
            // The key-hash setter runs only when composerImpl.O is true or the slot's value
            // differs from boxKey.
            if (composerImpl.O || composerImpl.N() != boxKey) {
                r2.a_2.v(boxKey, composerImpl, boxKey, setKeyHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composerImpl, boxModifier, setModifier)
            val fillModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
            composerImpl.Y(314211496)
            var semanticsSlot = composerImpl.N()
            if (semanticsSlot == empty) {
                // TestTagLambda(7) takes no screen inputs, so it is built only while the slot is
                // empty and then reused on every later pass.
                semanticsSlot = TestTagLambda(7)
                composerImpl.i0(semanticsSlot)
            }
            val semanticsBlock = semanticsSlot as Function1<Any?, Unit>
            composerImpl.q(false)
            val semanticsModifier = R0.l_2.a(fillModifier, false, semanticsBlock)
            // Inner column layout node
            val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composerImpl, 0)
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = l0.a_2.d(composerImpl, semanticsModifier)
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, columnPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != columnKey) {
                r2.a_2.v(columnKey, composerImpl, columnKey, setKeyHash)
            }
            Z.d_2.J(composerImpl, columnModifier, setModifier)
            // The selected tab index is pagerState.currentPage, so the row reflects the pager's
            // page. TabListContent gets tabs, pagerState and the scope taken from the slot above,
            // and TabIndicatorDrawer gets pagerState.
            I3_2.a(
                pagerState.currentPage, modifierCompanion, ColorPalette.tabRowBackground, 0L,
                h0.c_2.c(-1497443239, TabIndicatorDrawer(pagerState, 4), composerImpl), null,
                h0.c_2.c(1494582873, TabListContent(tabs, pagerState, coroutineScope as CoroutineScope, 2), composerImpl),
                composerImpl, 1597488, 40
            )
            // Every page is drawn by one HorizontalPagerContent that carries navController,
            // profile, the search text, both flags and filters. selectedTab is not passed, so it
            // acts only through the tab block.
            I.v_2.a(
                pagerState, null, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                h0.c_2.c(
                    2003730403,
                    HorizontalPagerContent(navController, profile, searchString, isSearchActive, hasFilters, filters),
                    composerImpl
                ),
                composerImpl, 0, 3072, 8190
            )
            val restartScope = E3.a_2.g(composerImpl, true, true)
            if (restartScope != null) {
                // The restart lambda takes all seven arguments in declaration order, followed by
                // changed.
                restartScope.d = AwaitPagerApplied(
                    navController, profile, selectedTab, searchString, isSearchActive, hasFilters, filters, changed
                )
            }
        }
