/*
 * Draws the intro flow by calling the composer directly. MainScreen fills a box with a pager whose
 * page count comes from IntroPageCount(3), the stats strip, and animated back and skip controls.
 * DisplayStatsPager builds three highlighted stat lines on its first pass and holds them in state.
 * It starts effects keyed by the current page and by a page index, then draws the stat row, the
 * page dots and the Next button. PagerImageItem draws one slide image under a page-driven
 * transform with an overlay on top. StatCard draws one stat line in a fixed-width box. Each
 * composable caches its lambdas and states against Composer.Empty and ends by storing a restart
 * block that reruns it with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.structuralEqualityPolicy
import D.a
import D.s_2
import I.M_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.platform.LocalDensity
import L4.z_2
import T0.*
import W.I0_2
import W.W3_2
import S6.g
import S6.n
import W.n3_2
import W3.F_2
import Z.*
import Z.K_2
import Z.q_2
import Z.y_2
import f1.a0
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.auth.IntroSkipButton
import app.onboarding.PagerNextClick as z0_2
import app.onboarding.SemanticsLambda as D0_2
import counselling.IntroSlidePage
import Ab.MainScreenRestart
import Db.N0_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState

// The intro slides (intro_screen), moved from ScreenHelpersRest.kt: MainScreen (the three-page pager with its
// back and skip controls), PagerImageItem (one slide's image), DisplayStatsPager (the stats strip, page dots
// and Next button) and StatCard (one stat). Members of ScreenHelpers.Companion, so callers keep writing
// ScreenHelpers.MainScreen.

        fun ScreenHelpers.Companion.MainScreen(navController: v3.r_2, composer: Composer, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.a0(-34179357)
            val cachedScope = composerImpl.N()
            val empty = Composer.Empty
            // The coroutine scope is built through K_2.g with EmptyCoroutineContext only when the
            // composer hands back Composer.Empty. Later passes reuse the cached holder and read
            // its d, so the back button launches on one scope for as long as the screen stays
            // composed.
            val scope = ((if (cachedScope == empty) d.b_2.f(K_2.g(EmptyCoroutineContext, composerImpl), composerImpl) else cachedScope) as y_2).d
            val view = composerImpl.l(AndroidCompositionLocals_androidKt.f) as View
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            // K_2.d is the same LaunchedEffect entry that EffectHelpers uses. Keying it with Unit
            // means IntroSeenEffect starts once when MainScreen enters composition and is not
            // restarted by recomposition.
            K_2.d(composerImpl, Unit, qb.IntroSeenEffect(view, context, null))
            val baseModifier = l0.n_2.d
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            composerImpl.Y(1167959861)
            var semantics = composerImpl.N()
            // The semantics lambda D0_2(28) is built only on the first pass, so the root modifier
            // gets the same instance on every recomposition.
            if (semantics == empty) {
                semantics = D0_2(28)
                composerImpl.i0(semantics)
            }
            val semanticsBlock = semantics as Function1<*, *>
            composerImpl.q(false)
            val rootModifier = R0.l_2.a(fillMaxSize, false, semanticsBlock)
            val topStart = l0.b_2.a
            val measurePolicy = s_2.e(topStart, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = l0.a_2.d(composerImpl, rootModifier)
            val constructor = K0.k.b
            // The box node is only emitted when composerImpl.a is an Applier. Otherwise Z.d_2.x()
            // runs and a NullPointerException ends the call before any node is touched.
            if (composerImpl.a !is Applier<*>) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            // On the O branch the node is created from the K0.k.b constructor; otherwise l0() is
            // called instead. Then the measure policy, the locals map and the materialized
            // modifier are written through Z.d_2.J in this fixed order, the same order every
            // composable here uses.
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, measurePolicy, K0.k.f)
            Z.d_2.J(composerImpl, localMap, K0.k.e)
            val setCompositeKeyHash = K0.k.g
            // The composite key hash is written only when the node is new or the value read back
            // differs from P, so an unchanged hash causes no extra write on recomposition.
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                r2.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Z.d_2.J(composerImpl, materialized, K0.k.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composerImpl.Y(734295450)
            var pageCountProvider = composerImpl.N()
            // IntroPageCount(3) is cached like the semantics lambda, so M_2.b receives one
            // page-count provider for the whole life of the screen.
            if (pageCountProvider == empty) {
                pageCountProvider = app.home.IntroPageCount(3)
                composerImpl.i0(pageCountProvider)
            }
            val pageCountBlock = pageCountProvider as Function0<*>
            composerImpl.q(false)
            val pagerState = M_2.b(pageCountBlock, composerImpl, 384)
            // The pager fills the box and draws each page through IntroSlidePage. IntroSlidePage
            // is given the same pagerState that the stats strip and both buttons read, so all of
            // them follow one current page.
            I.v_2.a(
                pagerState, fillMaxSize, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                h0.c_2.c(341254923, IntroSlidePage(pagerState, 1), composerImpl), composerImpl, 48, 3072, 8188
            )
            // The stats strip is aligned with l0.b_2.h inside the box. Its bottom padding is the
            // value read through D.e_2.d plus 30, and it gets the navController for its Next
            // button.
            val pagerModifier = boxScope.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 0.85f), l0.b_2.h)
            DisplayStatsPager(
                pagerState, navController,
                androidx.compose.foundation.layout.a_2.n(
                    pagerModifier, 0.0f, 0.0f, 0.0f,
                    D.e_2.d(D.d_2.e(composerImpl).e, composerImpl).a() + 30, 7
                ),
                composerImpl, 64
            )
            // Back is shown from page 1 onwards. On page 0 showBack is false and the animated
            // visibility hides the control.
            val showBack = pagerState.currentPage > 0
            val topPadding = S6.i_2.F(composerImpl, 0).n
            // Back sits at topStart, inset by the g and n values of S6.i_2.F. IntroBackButton
            // receives the composition scope so a click can launch a pager move from it.
            androidx.compose.animation.a_2.d(
                showBack,
                boxScope.a(androidx.compose.foundation.layout.a_2.n(baseModifier, S6.i_2.F(composerImpl, 0).g, topPadding, 0.0f, 0.0f, 12), topStart),
                w.F_2.c(null, 3), w.F_2.d(null, 3), null,
                h0.c_2.c(1080458817, qb.IntroBackButton(scope as CoroutineScope, pagerState), composerImpl), composerImpl, 200064, 16
            )
            // Skip is visible only while currentPage is 0 or 1. On page 2, the last of the three,
            // it disappears, and only the Next button in DisplayStatsPager is left to leave the
            // screen.
            androidx.compose.animation.a_2.d(
                pagerState.currentPage < 2,
                boxScope.a(
                    androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, S6.i_2.F(composerImpl, 0).n, S6.i_2.F(composerImpl, 0).g, 0.0f, 9),
                    l0.b_2.c
                ),
                w.F_2.c(null, 3), w.F_2.d(null, 3), null,
                h0.c_2.c(539797112, IntroSkipButton(navController, 2), composerImpl), composerImpl, 200064, 16
            )
            // Closes the box node and its group before the restart block is registered; the
            // restart must come after this close.
            composerImpl.q(true)
            val scopeUpdate = composerImpl.u()
            // When u() returns a scope, MainScreenRestart with the same navController and changed
            // flags is stored in it, so this composable can be rerun on its own.
            if (scopeUpdate != null) {
                scopeUpdate.d = MainScreenRestart(navController, changed, 11)
            }
        }

        fun ScreenHelpers.Companion.PagerImageItem(index: Int, imageRes: Int, pagerState: PagerState, composer: Composer, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.a0(118092159)
            // Each parameter owns three bits of changed: index 0xe, imageRes 0x70 and pagerState
            // 0x380. When the caller left a slot at 0, the composer compares the value and writes
            // 4, 32 or 256 for changed and 2, 16 or 128 for same.
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.e(index)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.e(imageRes)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(pagerState)) 256 else 128)
            }
            // Worked example: with all three unchanged, dirty is 2|16|128 = 146, and 146 and 0x2db
            // is 146, so the body is skipped when D() allows it. A changed index gives 148, which
            // masks to 144, so the image is recomposed.
            if ((dirty and 0x2db) == 146 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val fillWidth = androidx.compose.foundation.layout.c_2.e(l0.n_2.d, 1.0f)
                composerImpl.Y(-1791438350)
                // imageRes is left out here because the transform only captures index and
                // pagerState. The lambda is rebuilt only when one of those slots reads 4 or 256.
                val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
                var transform = composerImpl.N()
                if (inputsChanged || transform == Composer.Empty) {
                    transform = N0_2(index, 3, pagerState)
                    composerImpl.i0(transform)
                }
                val transformBlock = transform as Function1<*, *>
                composerImpl.q(false)
                // The transform lambda is applied to the full-width modifier through
                // androidx.compose.ui.graphics.a_2.a, so the slide's layer follows index and
                // pagerState.
                val layerModifier = androidx.compose.ui.graphics.a_2.a(fillWidth, transformBlock)
                val measurePolicy = s_2.e(l0.b_2.a, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = l0.a_2.d(composerImpl, layerModifier)
                val constructor = K0.k.b
                if (composerImpl.a !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, measurePolicy, K0.k.f)
                Z.d_2.J(composerImpl, localMap, K0.k.e)
                val setCompositeKeyHash = K0.k.g
                if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                    r2.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Z.d_2.J(composerImpl, materialized, K0.k.d)
                // (dirty shr 3) and 0xe moves imageRes's flags into the painter call's first slot.
                // For example, 32 (changed) becomes 4 and 16 (same) becomes 2.
                val painter = X3.s_2.y(imageRes, (dirty shr 3) and 0xe, composerImpl)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                // The image is cropped to fill the box. A full-size layer in the colour that
                // s0.v_2.c builds from 0.2f and Va.a_2.f is drawn over it and holds
                // qb.IntroSlideContents.a.
                F_2.a(painter, "Pager Image", fillMaxSize, l0.b_2.e, ContentScale.Crop, 0.0f, null, composerImpl, 28088, 96)
                n3_2.a(fillMaxSize, null, s0.v_2.c(0.2f, Va.a_2.f), 0L, 0.0f, 0.0f, null, qb.IntroSlideContents.a, composerImpl, 12582918, 122)
                composerImpl.q(true)
            }
            val scopeUpdate = composerImpl.u()
            if (scopeUpdate != null) {
                // The restart block reruns PagerImageItem with the same index, imageRes and
                // pagerState and the original changed flags.
                scopeUpdate.d = ab.PagerImageItemRestart(index, imageRes, pagerState, changed, 3)
            }
        }

        fun ScreenHelpers.Companion.DisplayStatsPager(pageState: PagerState, navController: v3.r_2, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.a0(1613918954)
            composerImpl.Y(117957223)
            // screenWidthDp is read from the Configuration local. It sets the row spacing and
            // decides when the row-content lambda is rebuilt.
            val screenWidthDp = (composerImpl.l(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
            composerImpl.q(false)
            val cachedScope = composerImpl.N()
            val empty = Composer.Empty
            // The scope is cached the same way as in MainScreen. Both the auto-advance effect and
            // the Next button's click handler launch on it.
            val scope = ((if (cachedScope == empty) d.b_2.f(K_2.g(EmptyCoroutineContext, composerImpl), composerImpl) else cachedScope) as y_2).d
            composerImpl.Y(232012146)
            var statItems = composerImpl.N()
            val structuralPolicy = structuralEqualityPolicy<Any?>()
            // The three stat lines are built only on the first pass and kept in one state. Each
            // line pairs a number in highlightColor with text in defaultColor; for example, "
            // 1000+ " sits between "Enjoy" and "hours of content".
            if (statItems == empty) {
                val firstBuilder = T0.d_2()
                val defaultColor = Va.a_2.d
                val enjoySpan = firstBuilder.g(E_2(defaultColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                // Each g(...) is closed by e(...) in a finally block. The pair therefore always
                // completes even if c throws, and the builder stays balanced before h() produces
                // the line.
                try {
                    firstBuilder.c("Enjoy")
                } finally {
                    firstBuilder.e(enjoySpan)
                }
                val highlightColor = Va.a_2.c
                val hoursCountSpan = firstBuilder.g(E_2(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                try {
                    firstBuilder.c(" 1000+ ")
                } finally {
                    firstBuilder.e(hoursCountSpan)
                }
                val hoursTextSpan = firstBuilder.g(E_2(defaultColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                try {
                    firstBuilder.c("hours of content")
                } finally {
                    firstBuilder.e(hoursTextSpan)
                }
                val firstLine = firstBuilder.h()
                val firstStat = app.onboarding.CardItem(1, firstLine)
                val secondBuilder = T0.d_2()
                val companiesCountSpan = secondBuilder.g(E_2(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                try {
                    secondBuilder.c("500+ ")
                } finally {
                    secondBuilder.e(companiesCountSpan)
                }
                val companiesTextSpan = secondBuilder.g(E_2(defaultColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                try {
                    secondBuilder.c("companies hire from us")
                } finally {
                    secondBuilder.e(companiesTextSpan)
                }
                val secondLine = secondBuilder.h()
                val secondStat = app.onboarding.CardItem(2, secondLine)
                val thirdBuilder = T0.d_2()
                val learnersCountSpan = thirdBuilder.g(E_2(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                try {
                    thirdBuilder.c("1,75,000+ ")
                } finally {
                    thirdBuilder.e(learnersCountSpan)
                }
                val learnersTextSpan = thirdBuilder.g(E_2(defaultColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                try {
                    thirdBuilder.c("learners empowered")
                } finally {
                    thirdBuilder.e(learnersTextSpan)
                }
                val thirdLine = thirdBuilder.h()
                // The three CardItems, with ids 1 to 3, go into a state that uses structural
                // equality, so writing an equal list later does not count as a change.
                statItems = Z.d_2.C(bc.b_2.H(arrayOf(firstStat, secondStat, app.onboarding.CardItem(3, thirdLine))), structuralPolicy)
                composerImpl.i0(statItems)
            }
            val statsState = statItems as MutableState<Any?>
            var extraItems = E3.a_2.h(composerImpl, false, 232014231)
            if (extraItems == empty) {
                // extraState starts as an empty list. The dot count below adds its size to the
                // number of stats, so it starts at 3.
                extraItems = Z.d_2.C(emptyList<Any?>(), structuralPolicy)
                composerImpl.i0(extraItems)
            }
            val extraState = extraItems as MutableState<Any?>
            var pageIndex = E3.a_2.h(composerImpl, false, 232016649)
            if (pageIndex == empty) {
                // pageIndexState starts at 0. It keys the auto-advance effect and is handed to
                // StatsPageEffect together with both list states.
                pageIndex = Z.d_2.A(0)
                composerImpl.i0(pageIndex)
            }
            val pageIndexState = pageIndex as MutableIntState
            composerImpl.q(false)
            // isDraggedState follows the pager's interaction source. Its value is read as a
            // Boolean to gate the auto-advance effect.
            val isDraggedState = z_2.d(pageState.interactionSource, composerImpl)
            composerImpl.Y(232020873)
            var autoScroll = composerImpl.N()
            if (autoScroll == empty) {
                autoScroll = Z.d_2.C(true, structuralPolicy)
                composerImpl.i0(autoScroll)
            }
            val autoScrollState = autoScroll as MutableState<Any?>
            composerImpl.q(false)
            val currentPage = pageState.currentPage
            composerImpl.Y(232024419)
            val pageStateFlags = changed and 0xe
            // This decides whether the page effect is rebuilt. With flags 0 the xor gives 6, which
            // is more than 4, so the composer compares pageState. With 4 the second clause forces
            // a rebuild. With 2 the xor gives 4 and (changed and 6) is 2, so the cached block is
            // kept.
            val pageStateChanged = (pageStateFlags xor 6) > 4 && composerImpl.g(pageState) || (changed and 6) == 4
            var pageEffect = composerImpl.N()
            if (pageStateChanged || pageEffect == empty) {
                pageEffect = qb.StatsPageEffect(pageState, pageIndexState, statsState, extraState, null)
                composerImpl.i0(pageEffect)
            }
            val pageEffectBlock = pageEffect as Function2<*, *, *>
            composerImpl.q(false)
            // The page effect uses currentPage as its key, so it restarts on every page change.
            // The block itself is only replaced when pageState is reported changed.
            K_2.d(composerImpl, currentPage, pageEffectBlock)
            composerImpl.Y(232053090)
            // Auto-advancing only runs while the user is not dragging the pager.
            if (!(isDraggedState.value as Boolean)) {
                // Keyed by pageIndexState.h(), so each new page index stores a new qb.IntroAutoAdvanceEffect block.
                K_2.d(composerImpl, pageIndexState.intValue, qb.IntroAutoAdvanceEffect(scope as CoroutineScope, autoScrollState, pageState, navController, null))
            }
            composerImpl.q(false)
            val measurePolicy = s_2.e(l0.b_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = l0.a_2.d(composerImpl, modifier)
            val constructor = K0.k.b
            if (composerImpl.a !is Applier<*>) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, measurePolicy, K0.k.f)
            Z.d_2.J(composerImpl, localMap, K0.k.e)
            val setCompositeKeyHash = K0.k.g
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                r2.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Z.d_2.J(composerImpl, materialized, K0.k.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The row spacing is negative: -165 dp when screenWidthDp is above 320 (for example
            // 360) and -155 dp at 320 or below. Items are therefore placed closer together than
            // their own widths.
            val spacing = Arrangement.spacedBy((if (screenWidthDp > 320) -165 else -155).toFloat().dp)
            val centerVertically = l0.b_2.n
            val baseModifier = l0.n_2.d
            val rowModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, 28f, 7)
            composerImpl.Y(-725769728)
            val widthChanged = composerImpl.e(screenWidthDp)
            var rowContent = composerImpl.N()
            // The row-content lambda captures screenWidthDp and statsState. It is rebuilt whenever
            // the width differs from the last pass.
            if (widthChanged || rowContent == empty) {
                rowContent = N0_2(screenWidthDp, 2, statsState)
                composerImpl.i0(rowContent)
            }
            val rowContentBlock = rowContent as Function1<*, *>
            composerImpl.q(false)
            F_2.d(rowModifier, null, null, false, spacing, centerVertically, null, false, rowContentBlock, composerImpl, 196614, 206)
            val size = (statsState.value as List<*>).size
            // With the initial lists, pageCount is 0 + 3 = 3. Entries added to extraState raise
            // the dot count without touching the stat row.
            val pageCount = (extraState.value as List<*>).size + size
            val bottomCenter = l0.b_2.h
            // The dots indicator is aligned bottom-centre with 84f passed to a_2.n. pageStateFlags
            // is merged into its flags so it can reuse this call's comparison of pageState.
            hd.j_2.a(
                pageState,
                androidx.compose.foundation.layout.a_2.n(boxScope.a(baseModifier, bottomCenter), 0.0f, 0.0f, 0.0f, 84f, 7),
                pageCount, 6, 0.0f, 4, false, composerImpl, pageStateFlags or 0x30c00, 80
            )
            val buttonShape = L.f_2.a
            val buttonColor = Va.a_2.c
            val contentColor = s0.v_2.e
            val buttonModifier = boxScope.a(baseModifier, bottomCenter)
            composerImpl.Y(-725705186)
            var semantics = composerImpl.N()
            if (semantics == empty) {
                semantics = app.onboarding.SemanticsLambda(0)
                composerImpl.i0(semantics)
            }
            val semanticsBlock = semantics as Function1<*, *>
            composerImpl.q(false)
            val taggedModifier = R0.l_2.a(buttonModifier, false, semanticsBlock)
            // The Next button's handler z0_2 receives the scope, pagerState, navController and
            // statsState. The button is tagged through the SemanticsLambda(0) instance cached
            // above.
            I0_2.a(
                z0_2(scope as CoroutineScope, pageState, navController, statsState), taggedModifier, buttonShape, buttonColor,
                contentColor, null, null, qb.IntroSlideContents.b, composerImpl, 12607488, 96
            )
            composerImpl.q(true)
            val scopeUpdate = composerImpl.u()
            if (scopeUpdate != null) {
                // R8's restart block here is Ab.J_2 kind 25 (parked with the code screen's timer): the same call, in place.
                scopeUpdate.d = { c: Composer, _: Int -> DisplayStatsPager(pageState, navController, modifier, c, Z.d_2.N(changed or 1)) }
            }
        }

        fun ScreenHelpers.Companion.StatCard(modifier: Modifier, stat: AnnotatedString, index: Int, composer: Composer, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.a0(737234297)
            // The modifier's slot is forced to 6, so the modifier is never compared. With stat
            // unchanged (16) and index unchanged (128), dirty is 150, which masks with 0x2db to
            // 146, so the body is skipped when D() allows it.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(stat)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.e(index)) 256 else 128)
            }
            val resultModifier: Modifier
            if ((dirty and 0x2db) == 146 && composerImpl.D()) {
                composerImpl.S()
                resultModifier = modifier
            } else {
                val baseModifier = l0.n_2.d
                val cardModifier = androidx.compose.foundation.layout.c_2.g(baseModifier, (if (index > 320) 180 else 170).toFloat())
                val measurePolicy = s_2.e(l0.b_2.a, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = l0.a_2.d(composerImpl, cardModifier)
                val constructor = K0.k.b
                if (composerImpl.a !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, measurePolicy, K0.k.f)
                Z.d_2.J(composerImpl, localMap, K0.k.e)
                val setCompositeKeyHash = K0.k.g
                if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                    r2.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Z.d_2.J(composerImpl, materialized, K0.k.d)
                val fillModifier = androidx.compose.foundation.layout.b_2.a.b(baseModifier)
                composerImpl.Y(-1842841105)
                // The background lambda D0_2(29) is built once and drawn through U6.e_2.a over the
                // card's whole area.
                var background = composerImpl.N()
                if (background == Composer.Empty) {
                    background = D0_2(29)
                    composerImpl.i0(background)
                }
                val backgroundBlock = background as Function1<*, *>
                composerImpl.q(false)
                U6.e_2.a(fillModifier, backgroundBlock, composerImpl, 48)
                composerImpl.Y(-1693848148)
                val typographyLocal = Va.TypographyHolder.e
                // The typography local is read twice: the base style comes from the first read and
                // the font size from the second.
                val typography = composerImpl.l(typographyLocal) as app.typography.CustomTypography
                composerImpl.q(false)
                val baseStyle = typography.c
                composerImpl.Y(-1693848148)
                val currentTypography = composerImpl.l(typographyLocal) as app.typography.CustomTypography
                composerImpl.q(false)
                // The size is truncated to an Int before the division, so 14.5 becomes 14. Divided
                // by 1.3, that gives about 10.77.
                val fontSizeValue = f1.m_2.c(currentTypography.c.a.b).toInt()
                composerImpl.Y(-146075966)
                // Divides by the font scale so the text keeps its size regardless of system font settings.
                val fontSize = z8.b_2.t(fontSizeValue / (composerImpl.l(LocalDensity) as f1.b_2).a0(), 4294967296L)
                composerImpl.q(false)
                // The copy keeps baseStyle and replaces only its font size with the scaled value.
                val style = L_2.a(baseStyle, 0L, fontSize, null, null, 0L, null, 0, 0L, null, null, 16777213)
                // (dirty shr 3) and 0xe moves stat's flags into the text call's first slot, so a
                // changed stat (32) arrives there as 4.
                W3_2.c(
                    stat,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 16f, 24f),
                    0L, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 2, false, 2, 0, null, null, style, composerImpl,
                    (dirty shr 3) and 0xe or 0x30, 3120, 120316
                )
                composerImpl.q(true)
                // The restart block receives the caller's modifier after a skipped pass and the
                // base modifier after a full one.
                resultModifier = baseModifier
            }
            val scopeUpdate = composerImpl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = qb.StatCardRestart(resultModifier, stat, index, changed)
            }
        }
