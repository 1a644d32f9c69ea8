@file:JvmName("ScreenHelpersRest")

package app.screens

import Ab.B1_2
import Ab.E1_2
import Ab.Q0_2
import Ab.V0_2
import Ab.z0_2
import D.s_2
import Db.N0_2
import I.M_2
import L0.b1_2
import L0.d1_2
import L0.s0_2
import L4.z_2
import M.e0_2
import M.f0_2
import M.g0_2
import M.u0_2
import O.u_2
import R.G_2
import R.O_2
import S5.j_2
import S5.k
import T0.E_2
import T0.L_2
import Ua.D_2
import W.I0_2
import W.W3_2
import W.f2_2
import W.n3_2
import W3.F_2
import Z.K_2
import Z.T
import Z.b0_2
import Z.c0_2
import Z.h0_2
import Z.y_2
import Z0.I_2
import android.content.res.Configuration
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import androidx.compose.ui.Modifier
import androidx.fragment.app.W_2
import androidx.lifecycle.x_2
import java.util.LinkedHashSet
import app.assessment.l0_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import app.auth.Q_2
import app.auth.R0_2
import app.auth.j1_2
import counselling.N_2
import org.xmlpull.v1.XmlPullParserException
import app.home.D0_2
import v3.X_2
import Z.*
import S6.*
import T0.*


// The roles R8 merged into ScreenHelpers' companion that do not compile yet (library internals: focus search,
// text selection, AWS credentials and serializers, Lottie's animation state; and other parts' screens):
// members of ScreenHelpers.Companion, so callers keep writing ScreenHelpers.name.

        fun ScreenHelpers.Companion.isOffsetInBounds(textLayoutResult: O_2, offset: Boolean): Boolean {
            // Without a layout or its bounds the answer is false. The bounds check below is
            // inclusive on all four sides.
            val layout = textLayoutResult.d ?: return false
            val bounds = G_2.a(layout.c() ?: return false)
            val o = textLayoutResult.k(offset)
            val x = r0.b_2.e(o)
            val y = r0.b_2.f(o)
            return x >= bounds.a && x <= bounds.c && y >= bounds.b && y <= bounds.d
        }

        fun ScreenHelpers.Companion.writePolicyDescriptor(serializer: S5.n_2, input: E4.p_2) {
            val kind = S5.m_2.i
            val traits = setOf<S5.d_2>(T5.c_2("arn"))
            val arnField = j_2(kind, traits, 0)
            val descriptorBuilder = u_2(9)
            val typeTrait = T5.c_2("PolicyDescriptorType")
            (descriptorBuilder.f as LinkedHashSet<Any?>).add(typeTrait)
            descriptorBuilder.z(arnField)
            val structSerializer = serializer.p(k(descriptorBuilder))
            structSerializer.j()
        }

        fun ScreenHelpers.Companion.getProfileCredentials(profile: L4.n_2): A5.d_2 {
            val accessKeyId = profile.a("aws_access_key_id", null)
            val secretAccessKey = profile.a("aws_secret_access_key", null)
            val accountId = profile.a("aws_account_id", null)
            val profileName = profile.a

            // Both keys missing gets its own message, so a profile with no static keys reads
            // differently from one holding half a pair. aws_session_token and aws_account_id are
            // optional and pass through as null.
            return when {
                accessKeyId == null && secretAccessKey == null ->
                    G4.g_2("profile ($profileName) did not contain credential information")

                accessKeyId == null ->
                    G4.g_2("profile ($profileName) missing `aws_access_key_id`")

                secretAccessKey == null ->
                    G4.g_2("profile ($profileName) missing `aws_secret_access_key`")

                else -> G4.h_2(
                    G4.a_2(f6.u_2.l(accessKeyId, secretAccessKey, profile.a("aws_session_token", null), null, accountId, 24))
                )
            }
        }

        // Shows the stat lines, a page indicator and a button over the pager. The item lists, page
        // index and auto-scroll flag are created once and kept across recompositions. pageCount is
        // the extra items plus the stats, which is 3 while the extra list is empty.
        fun ScreenHelpers.Companion.DisplayStatsPager(pageState: I.e_2, navController: v3.r_2, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.a0(1613918954)
            composerImpl.Y(117957223)
            val screenWidthDp = (composerImpl.l(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
            composerImpl.q(false)
            val cachedScope = composerImpl.N()
            val empty = m_2.a
            val scope = ((if (cachedScope == empty) d.b_2.f(K_2.g(EmptyCoroutineContext, composerImpl), composerImpl) else cachedScope) as y_2).d
            composerImpl.Y(232012146)
            var statItems = composerImpl.N()
            val structuralPolicy = c0_2.e
            if (statItems == empty) {
                val firstBuilder = T0.d_2()
                val defaultColor = Va.a_2.d
                val enjoySpan = firstBuilder.g(E_2(defaultColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                // Each span is closed in finally even if appending fails, so a style never runs on
                // into the next piece of text. The same pattern repeats for every span below.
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
                // The stats are numbered 1, 2 and 3 in display order.
                val firstStat = qb.a_2(1, firstLine)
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
                val secondStat = qb.a_2(2, secondLine)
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
                statItems = Z.d_2.C(bc.b_2.H(arrayOf(firstStat, secondStat, qb.a_2(3, thirdLine))), structuralPolicy)
                composerImpl.i0(statItems)
            }
            val statsState = statItems as b0_2
            var extraItems = E3.a_2.h(composerImpl, false, 232014231)
            if (extraItems == empty) {
                extraItems = Z.d_2.C(emptyList<Any?>(), structuralPolicy)
                composerImpl.i0(extraItems)
            }
            val extraState = extraItems as b0_2
            var pageIndex = E3.a_2.h(composerImpl, false, 232016649)
            if (pageIndex == empty) {
                pageIndex = Z.d_2.A(0)
                composerImpl.i0(pageIndex)
            }
            val pageIndexState = pageIndex as h0_2
            composerImpl.q(false)
            val isDraggedState = z_2.d(pageState.q, composerImpl)
            composerImpl.Y(232020873)
            var autoScroll = composerImpl.N()
            if (autoScroll == empty) {
                autoScroll = Z.d_2.C(true, structuralPolicy)
                composerImpl.i0(autoScroll)
            }
            val autoScrollState = autoScroll as b0_2
            composerImpl.q(false)
            val currentPage = pageState.j()
            composerImpl.Y(232024419)
            val pageStateFlags = changed and 0xe
            // pageState's bits sit under mask 0xe. The block is rebuilt when (changed and 6) is 4,
            // or when (flags xor 6) is above 4 and g(pageState) is true. Flags of 2 or 6 keep the
            // stored block without calling g.
            val pageStateChanged = (pageStateFlags xor 6) > 4 && composerImpl.g(pageState) || (changed and 6) == 4
            var pageEffect = composerImpl.N()
            if (pageStateChanged || pageEffect == empty) {
                pageEffect = qb.f_2(pageState, pageIndexState, statsState, extraState, null)
                composerImpl.i0(pageEffect)
            }
            val pageEffectBlock = pageEffect as Function2<*, *, *>
            composerImpl.q(false)
            K_2.d(composerImpl, currentPage, pageEffectBlock)
            composerImpl.Y(232053090)
            // Auto-advancing only runs while the user is not dragging the pager.
            if (!(isDraggedState.value as Boolean)) {
                // Keyed by pageIndexState.h(), so each new page index stores a new qb.h_2 block.
                K_2.d(composerImpl, pageIndexState.h(), qb.h_2(scope as yc.f_2, autoScrollState, pageState, navController, null))
            }
            composerImpl.q(false)
            val measurePolicy = s_2.e(l0.b_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = l0.a_2.d(composerImpl, modifier)
            val constructor = K0.k.b
            if (composerImpl.a !is Z.e_2) {
                Z.d_2.x()
                throw null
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
            // Example: screenWidthDp 360 gives -165, and 320 or less gives -155.
            val spacing = D.m_2.i((if (screenWidthDp > 320) -165 else -155).toFloat())
            val centerVertically = l0.b_2.n
            val baseModifier = l0.n_2.d
            val rowModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, 28f, 7)
            composerImpl.Y(-725769728)
            val widthChanged = composerImpl.e(screenWidthDp)
            var rowContent = composerImpl.N()
            // Rebuilt when the screen width changes, because N0_2 is built from it.
            if (widthChanged || rowContent == empty) {
                rowContent = N0_2(screenWidthDp, 2, statsState)
                composerImpl.i0(rowContent)
            }
            val rowContentBlock = rowContent as Function1<*, *>
            composerImpl.q(false)
            F_2.d(rowModifier, null, null, false, spacing, centerVertically, null, false, rowContentBlock, composerImpl, 196614, 206)
            val size = (statsState.value as List<*>).size
            val pageCount = (extraState.value as List<*>).size + size
            val bottomCenter = l0.b_2.h
            // pageStateFlags passes pageState's change bits through unchanged, since pageState is
            // the first parameter in both calls.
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
                semantics = qb.e_2(0)
                composerImpl.i0(semantics)
            }
            val semanticsBlock = semantics as Function1<*, *>
            composerImpl.q(false)
            val taggedModifier = R0.l_2.a(buttonModifier, false, semanticsBlock)
            I0_2.a(
                z0_2(scope as yc.f_2, pageState, navController, statsState), taggedModifier, buttonShape, buttonColor,
                contentColor, null, null, qb.c_2.b, composerImpl, 12607488, 96
            )
            composerImpl.q(true)
            val scopeUpdate = composerImpl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = Ab.J_2(pageState, navController, modifier, changed, 25)
            }
        }

        fun ScreenHelpers.Companion.StatCard(modifier: Modifier, stat: T0.g_2, index: Int, composer: Composer, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.a0(737234297)
            // changed or 6 sets bits 1 and 2 of the first slot, so modifier is never checked. (6
            // and 0x2db) is 2.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(stat)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.e(index)) 256 else 128)
            }
            val resultModifier: Modifier
            // 146 is 2 + 16 + 128, the lower value each of the three slots can receive. Only then,
            // and when D() allows, is the body skipped and modifier passed on unchanged.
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
                if (composerImpl.a !is Z.e_2) {
                    Z.d_2.x()
                    throw null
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
                val fillModifier = androidx.compose.foundation.layout.b_2.a.b()
                composerImpl.Y(-1842841105)
                var background = composerImpl.N()
                if (background == m_2.a) {
                    background = D0_2(29)
                    composerImpl.i0(background)
                }
                val backgroundBlock = background as Function1<*, *>
                composerImpl.q(false)
                U6.e_2.a(fillModifier, backgroundBlock, composerImpl, 48)
                composerImpl.Y(-1693848148)
                val typographyLocal = Va.g_2.e
                val typography = composerImpl.l(typographyLocal) as Va.b_2
                composerImpl.q(false)
                val baseStyle = typography.c
                composerImpl.Y(-1693848148)
                val currentTypography = composerImpl.l(typographyLocal) as Va.b_2
                composerImpl.q(false)
                val fontSizeValue = f1.m_2.c(currentTypography.c.a.b).toInt()
                composerImpl.Y(-146075966)
                // Divides by the font scale so the text keeps its size regardless of system font settings.
                val fontSize = z8.b_2.t(fontSizeValue / (composerImpl.l(s0_2.f) as f1.b_2).a0(), 4294967296L)
                composerImpl.q(false)
                val style = L_2.a(baseStyle, 0L, fontSize, null, null, 0L, null, 0, 0L, null, null, 16777213)
                // (dirty shr 3) and 0xe moves stat's bits 4–6 into bits 1–3, the slot of the first
                // argument.
                W3_2.c(
                    stat,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 16f, 24f),
                    0L, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 2, false, 2, 0, null, null, style, composerImpl,
                    (dirty shr 3) and 0xe or 0x30, 3120, 120316
                )
                composerImpl.q(true)
                resultModifier = baseModifier
            }
            val scopeUpdate = composerImpl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = qb.d_2(resultModifier, stat, index, changed)
            }
        }

        fun ScreenHelpers.Companion.MainScreen(navController: v3.r_2, composer: Composer, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.a0(-34179357)
            val cachedScope = composerImpl.N()
            val empty = m_2.a
            val scope = ((if (cachedScope == empty) d.b_2.f(K_2.g(EmptyCoroutineContext, composerImpl), composerImpl) else cachedScope) as y_2).d
            val view = composerImpl.l(AndroidCompositionLocals_androidKt.f) as View
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            // Keyed on Unit, a key that never changes between recompositions.
            K_2.d(composerImpl, Unit, qb.k(view, context, null))
            val baseModifier = l0.n_2.d
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            composerImpl.Y(1167959861)
            var semantics = composerImpl.N()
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
            if (composerImpl.a !is Z.e_2) {
                Z.d_2.x()
                throw null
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
            composerImpl.Y(734295450)
            var pageCountProvider = composerImpl.N()
            if (pageCountProvider == empty) {
                pageCountProvider = app.home.L_2(3)
                composerImpl.i0(pageCountProvider)
            }
            val pageCountBlock = pageCountProvider as Function0<*>
            composerImpl.q(false)
            val pagerState = M_2.b(pageCountBlock, composerImpl, 384)
            I.v_2.a(
                pagerState, fillMaxSize, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                h0.c_2.c(341254923, N_2(pagerState, 1), composerImpl), composerImpl, 48, 3072, 8188
            )
            val pagerModifier = boxScope.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 0.85f), l0.b_2.h)
            // The bottom padding is the inset value plus 30.
            DisplayStatsPager(
                pagerState, navController,
                androidx.compose.foundation.layout.a_2.n(
                    pagerModifier, 0.0f, 0.0f, 0.0f,
                    D.e_2.d(D.d_2.e(composerImpl).e, composerImpl).a() + 30, 7
                ),
                composerImpl, 64
            )
            // The back control shows from page 1 onward. The second animated control shows on
            // pages 0 and 1 and hides on page 2.
            val showBack = pagerState.j() > 0
            val topPadding = S6.i_2.F(composerImpl, 0).n
            androidx.compose.animation.a_2.d(
                showBack,
                boxScope.a(androidx.compose.foundation.layout.a_2.n(baseModifier, S6.i_2.F(composerImpl, 0).g, topPadding, 0.0f, 0.0f, 12), topStart),
                w.F_2.c(null, 3), w.F_2.d(null, 3), null,
                h0.c_2.c(1080458817, qb.m_2(scope as yc.f_2, pagerState), composerImpl), composerImpl, 200064, 16
            )
            androidx.compose.animation.a_2.d(
                pagerState.j() < 2,
                boxScope.a(
                    androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, S6.i_2.F(composerImpl, 0).n, S6.i_2.F(composerImpl, 0).g, 0.0f, 9),
                    l0.b_2.c
                ),
                w.F_2.c(null, 3), w.F_2.d(null, 3), null,
                h0.c_2.c(539797112, j1_2(navController, 2), composerImpl), composerImpl, 200064, 16
            )
            composerImpl.q(true)
            val scopeUpdate = composerImpl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = E1_2(navController, changed, 11)
            }
        }

        fun ScreenHelpers.Companion.PagerImageItem(index: Int, imageRes: Int, pagerState: I.e_2, composer: Composer, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.a0(118092159)
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.e(index)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.e(imageRes)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(pagerState)) 256 else 128)
            }
            // The body is skipped only when the three slots hold 2, 16 and 128 (sum 146) and D()
            // allows.
            if ((dirty and 0x2db) == 146 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val fillWidth = androidx.compose.foundation.layout.c_2.e(l0.n_2.d, 1.0f)
                composerImpl.Y(-1791438350)
                // Only index and pagerState feed the transform, so a change to imageRes alone
                // keeps the stored block.
                val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
                var transform = composerImpl.N()
                if (inputsChanged || transform == m_2.a) {
                    transform = N0_2(index, 3, pagerState)
                    composerImpl.i0(transform)
                }
                val transformBlock = transform as Function1<*, *>
                composerImpl.q(false)
                val layerModifier = androidx.compose.ui.graphics.a_2.a(fillWidth, transformBlock)
                val measurePolicy = s_2.e(l0.b_2.a, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = l0.a_2.d(composerImpl, layerModifier)
                val constructor = K0.k.b
                if (composerImpl.a !is Z.e_2) {
                    Z.d_2.x()
                    throw null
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
                // (dirty shr 3) and 0xe hands imageRes's bits 4–6 to the first slot of X3.s_2.y.
                val painter = X3.s_2.y(imageRes, (dirty shr 3) and 0xe, composerImpl)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                F_2.a(painter, "Pager Image", fillMaxSize, l0.b_2.e, I0.l_2.a, 0.0f, null, composerImpl, 28088, 96)
                n3_2.a(fillMaxSize, null, s0.v_2.c(0.2f, Va.a_2.f), 0L, 0.0f, 0.0f, null, qb.c_2.a, composerImpl, 12582918, 122)
                composerImpl.q(true)
            }
            val scopeUpdate = composerImpl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = ab.o_2(index, imageRes, pagerState, changed, 3)
            }
        }

        fun ScreenHelpers.Companion.ToggleRow(
            isToggledOn: Boolean,
            title: e1.h_2,
            textStyle: O_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.a0(-1344558920)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(isToggledOn)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(textStyle)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the low bit of each slot. 146 holds only for 2, 16 and 128, so
            // a value of 4, 32 or 256 in its slot makes the body run.
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val toggleFlags = dirty and 0xe
                // The observer and the position provider are rebuilt when the toggle or textStyle
                // changes. The pointer block is rebuilt whenever a different observer instance is
                // stored, so the two always match.
                val observerInputsChanged = (toggleFlags == 4) or composerImpl.g(textStyle)
                var observer = composerImpl.N()
                val empty = m_2.a
                if (observerInputsChanged || observer == empty) {
                    observer = R.N_2(textStyle, isToggledOn)
                    composerImpl.i0(observer)
                }
                val dragObserver = observer as u0_2
                val positionInputsChanged = composerImpl.i(textStyle) or (toggleFlags == 4)
                var positionProvider = composerImpl.N()
                if (positionInputsChanged || positionProvider == empty) {
                    positionProvider = R.P_2(textStyle, isToggledOn)
                    composerImpl.i0(positionProvider)
                }
                val offsetProvider = positionProvider as R.l_2
                val textColor = T0.K_2.f(textStyle.l().b)
                val baseModifier = l0.n_2.d
                val dragObserverChanged = composerImpl.i(dragObserver)
                var pointerInput = composerImpl.N()
                if (dragObserverChanged || pointerInput == empty) {
                    pointerInput = R.Q_2(dragObserver, null)
                    composerImpl.i0(pointerInput)
                }
                // (dirty shl 3) and 0x3f0 moves isToggledOn's bits 1–3 to 4–6 and title's bits 4–6
                // to 7–9, matching their places as second and third arguments.
                ra.i_2.j(
                    offsetProvider, isToggledOn, title, textColor, 0L,
                    E0.G_2.a(baseModifier, dragObserver, pointerInput as Function2<*, *, *>),
                    composerImpl, (dirty shl 3) and 0x3f0
                )
            }
            val scopeUpdate = composerImpl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = R.f_2(isToggledOn, title, textStyle, changed)
            }
        }

        fun ScreenHelpers.Companion.createHttpClient(context: Context): J_2 {
            val navController = J_2(context)
            val navigatorProvider = navController.v_3
            // x3.g_2 is built from the provider it is then added to, so the provider must exist
            // before this call.
            navigatorProvider.a(x3.g_2(navigatorProvider))
            navController.v_3.a(x3.i_2())
            navController.v_3.a(x3.o_2())
            return navController
        }

        fun ScreenHelpers.Companion.getSelectionRange(textLayoutResult: g0_2, offset: r0.c_2, longPressTime: r0.c_2, slop: Int): Long {
            val startOffset = getCursorOffset(textLayoutResult, offset, slop)
            // A first lookup rejected by the T0.K_2.b check returns the constant T0.K_2.b at once,
            // and the second lookup never runs.
            if (T0.K_2.b(startOffset)) return T0.K_2.b
            val endOffset = getCursorOffset(textLayoutResult, longPressTime, slop)
            if (T0.K_2.b(endOffset)) return T0.K_2.b
            // The start comes from the high 32 bits of the first lookup and the end from the low
            // 32 bits of the second, and both are packed into one range.
            val startValue = (startOffset shr 32).toInt()
            val start = min(startValue, startValue)
            val endValue = (endOffset and 0xffffffffL).toInt()
            val end = max(endValue, endValue)
            return A5.d_2.i(start, end)
        }

        fun ScreenHelpers.Companion.isAtTextBoundary(textLayoutInput: T0.I_2, offset: Int): Boolean {
            val paragraphBoundary = textLayoutInput.f(offset)
            // At a paragraph's first or last offset, j and a are compared at the same offset.
            // Elsewhere a is compared with its value one offset back, so offset - 1 is only read
            // away from those edges.
            return if (offset == textLayoutInput.i(paragraphBoundary) || offset == textLayoutInput.e(paragraphBoundary, false)) {
                textLayoutInput.j(offset) != textLayoutInput.a(offset)
            } else {
                textLayoutInput.a(offset) != textLayoutInput.a(offset - 1)
            }
        }

        // Resolves credentials from the first source the profile configures, in this order:
        // credential_source, web identity token file, sso_session, legacy SSO keys,
        // credential_process, then static keys. Each stage gives null when it does not apply, a
        // G4.h_2 success or a G4.g_2 error. Only null moves on to the next stage, so a
        // half-configured earlier source is reported as an error instead of being skipped.
        fun ScreenHelpers.Companion.resolveCredentials(profile: L4.n_2, section: L4.m_2): z8.b_2 {
            val credentialSource = profile.a("credential_source", null)
            // credential_source wins outright and bypasses every check below, even when the
            // profile also holds role_arn or SSO keys.
            if (credentialSource != null) {
                return G4.c_2(credentialSource)
            }
            val roleArn = profile.a("role_arn", null)
            val webIdentityTokenFile = profile.a("web_identity_token_file", null)
            val roleSessionName = profile.a("role_session_name", null)
            val profileName = profile.a

            // A token file without role_arn is an error, not a reason to try SSO.
            // role_session_name may be null.
            val webIdentityCredentials: A5.d_2? = if (webIdentityTokenFile == null) {
                null
            } else if (roleArn == null) {
                G4.g_2("profile ($profileName) missing `role_arn`")
            } else {
                G4.h_2(G4.f_2(roleArn, webIdentityTokenFile, roleSessionName))
            }

            val ssoSessionCredentials: A5.d_2? = webIdentityCredentials ?: run {
                val ssoSession = profile.a("sso_session", null)
                if (ssoSession != null) {
                    val ssoSessionMap = section.a.get(L4.o_2.SSO_SESSION) as Map<String, L4.n_2>?
                    val session = (ssoSessionMap ?: emptyMap()).get(ssoSession)

                    if (session == null) {
                        G4.g_2("profile ($profileName) references non-existing sso_session = `$ssoSession`")
                    } else {
                        val startUrl = session.a("sso_start_url", null)
                        val region = session.a("sso_region", null)

                        when {
                            startUrl == null -> G4.g_2("sso-session ($ssoSession) missing `sso_start_url`")
                            region == null -> G4.g_2("sso-session ($ssoSession) missing `sso_region`")

                            else -> {
                                val ssoAccountId = profile.a("sso_account_id", null)
                                if (ssoAccountId == null) {
                                    G4.g_2("profile ($profileName) missing `sso_account_id`")
                                } else {
                                    val ssoRoleName = profile.a("sso_role_name", null)
                                    if (ssoRoleName == null) {
                                        G4.g_2("profile ($profileName) missing `sso_role_name`")
                                    } else {
                                        // startUrl and region were already read from the session.
                                        // These re-reads only reject a profile that repeats
                                        // sso_region or sso_start_url with a different value. A
                                        // value missing from either side is accepted: session
                                        // region r1 with no profile region passes, and session r1
                                        // with profile r2 fails.
                                        val sessionRegion = session.a("sso_region", null)
                                        val profileRegion = profile.a("sso_region", null)
                                        if (sessionRegion != null && profileRegion != null && sessionRegion != profileRegion) {
                                            G4.g_2("sso-session ($ssoSession) sso_region = `$sessionRegion` does not match profile ($profileName) sso_region = `$profileRegion`")
                                        } else {
                                            val sessionStartUrl = session.a("sso_start_url", null)
                                            val profileStartUrl = profile.a("sso_start_url", null)
                                            if (sessionStartUrl != null && profileStartUrl != null && sessionStartUrl != profileStartUrl) {
                                                G4.g_2("sso-session ($ssoSession) sso_start_url = `$sessionStartUrl` does not match profile ($profileName) sso_start_url = `$profileStartUrl`")
                                            } else {
                                                G4.h_2(
                                                    G4.e_2(
                                                        ssoSession, startUrl, region,
                                                        ssoAccountId, ssoRoleName
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    null
                }
            }

            val profileKeys = profile.b
            val legacySsoCredentials: A5.d_2? = ssoSessionCredentials ?: run {
                // Legacy SSO applies if either sso_account_id or sso_role_name is present as a
                // key. It then needs all four values, and the when reports only the first one
                // missing, in the order written.
                if (!profileKeys.containsKey("sso_account_id") && !profileKeys.containsKey("sso_role_name")) {
                    null
                } else {
                    val startUrl = profile.a("sso_start_url", null)
                    val region = profile.a("sso_region", null)
                    val ssoAccountId = profile.a("sso_account_id", null)
                    val ssoRoleName = profile.a("sso_role_name", null)

                    when {
                        startUrl == null -> G4.g_2("profile ($profileName) missing `sso_start_url`")
                        region == null -> G4.g_2("profile ($profileName) missing `sso_region`")
                        ssoAccountId == null -> G4.g_2("profile ($profileName) missing `sso_account_id`")
                        ssoRoleName == null -> G4.g_2("profile ($profileName) missing `sso_role_name`")
                        else -> G4.h_2(
                            G4.b_2(startUrl, region, ssoAccountId, ssoRoleName)
                        )
                    }
                }
            }

            val processCredentials: A5.d_2? = legacySsoCredentials ?: run {
                // A credential_process key whose value reads back as null is an error, not a
                // fall-through to static keys.
                if (!profileKeys.containsKey("credential_process")) {
                    null
                } else {
                    val credentialProcess = profile.a("credential_process", null)
                    if (credentialProcess != null) G4.h_2(G4.d_2(credentialProcess))
                    else G4.g_2("profile ($profileName) missing `credential_process`")
                }
            }

            // Static keys are the last resort. A profile with none of the sources above and no
            // keys ends in the "did not contain credential information" error.
            val credentialsResult = processCredentials ?: getProfileCredentials(profile)
            // The message from whichever stage failed is carried into L4.e_2 and thrown. A success
            // returns its h.
            return when (credentialsResult) {
                is G4.h_2 -> credentialsResult.h
                is G4.g_2 -> throw L4.e_2(2, credentialsResult.h, null)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Throws IllegalStateException unless encoder is a Kc.A_2. On success nothing is returned.
        fun ScreenHelpers.Companion.requireJsonEncoder(encoder: Hc.d_2) {
            ((encoder as? Kc.A_2)
                ?: throw IllegalStateException("This serializer can be used only with Json format." +
                        "Expected Encoder to be JsonEncoder, got ${encoder::class}"))
        }

        fun ScreenHelpers.Companion.addCallbackWithOwner(onBackPressedDispatcher: app.json.gson.F_2, owner: x_2?, onBackPressed: (Any?) -> Unit) {
            // The callback is created enabled. With an owner it is registered through a(owner, …),
            // and without one through b, with no owner tied to it.
            val onBackPressedCallback = W_2(onBackPressed, true)
            if (owner != null) {
                onBackPressedDispatcher.a(owner, onBackPressedCallback)
            } else {
                onBackPressedDispatcher.b(onBackPressedCallback)
            }
        }

        fun ScreenHelpers.Companion.rememberRepeatableAnimation(animation: w6.c_2?, speed: Float, iterations: Int, composer: Composer, defaults: Int): A6.i_2 {
            val composerImpl = composer as q_2
            composerImpl.Z(683659508)
            var playbackSpeed = speed
            // A set 0x20 bit replaces speed with 1.0, and a set 0x40 bit replaces iterations with
            // 1, whatever was passed.
            if ((defaults and 0x20) != 0) {
                playbackSpeed = 1.0f
            }
            var iterationCount = iterations
            if ((defaults and 0x40) != 0) {
                iterationCount = 1
            }
            val clipBehaviour = A6.n_2.Immediately
            // Zero or negative iterations, and NaN or infinite speed, are rejected with
            // IllegalArgumentException before anything is stored.
            require(iterationCount > 0) { "Iterations must be a positive number ($iterationCount)." }
            require(playbackSpeed.isFinite()) { "Speed must be a finite number. It is $playbackSpeed." }

            composerImpl.Z(2024497114)
            composerImpl.Z(-610207850)
            var animatable = composerImpl.N()
            val empty = m_2.a
            if (animatable == empty) {
                animatable = A6.i_2()
                composerImpl.i0(animatable)
            }
            val animationState = animatable as A6.i_2
            composerImpl.q(false)
            composerImpl.q(false)
            composerImpl.Z(-180606964)
            var playing = composerImpl.N()
            if (playing == empty) {
                playing = Z.d_2.C(true, c0_2.e)
                composerImpl.i0(playing)
            }
            val isPlayingState = playing as b0_2
            composerImpl.q(false)
            composerImpl.Z(-180606834)
            val keys = arrayOfNulls<Any>(5)
            keys[0] = animation
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            // Honours the system animator duration scale.
            val effectiveSpeed = playbackSpeed / Settings.Global.getFloat(
                context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f
            )
            composerImpl.q(false)
            keys[1] = true
            keys[2] = null
            // effectiveSpeed is a key, so a change in the system scale stores a new T. Example:
            // speed 1.0 with a scale of 0.5 gives 2.0. When the setting is absent the scale read
            // is 1.0.
            keys[3] = effectiveSpeed
            keys[4] = iterationCount
            val animateBlock = A6.a_2(
                true, true, animationState, animation, iterationCount, false, effectiveSpeed, clipBehaviour, false,
                isPlayingState, null
            )
            val effectContext = composerImpl.b.h()
            val keyCopy = Arrays.copyOf(keys, 5)
            var keysChanged = false
            for (key in keyCopy) {
                // `or` is used instead of `||`, so g runs for every key on every pass, even after
                // one key has already reported a change.
                keysChanged = keysChanged or composerImpl.g(key)
            }
            val remembered = composerImpl.N()
            // A new T is stored only when a key changed or nothing is stored yet. The returned
            // animationState is created once and stays the same instance across recompositions.
            if (keysChanged || remembered == empty) {
                composerImpl.i0(T(effectContext, animateBlock))
            }
            composerImpl.q(false)
            return animationState
        }

        fun ScreenHelpers.Companion.requireJsonDecoder(composeDestination: Hc.c_2): Jc.k {
            // Throws IllegalStateException unless the decoder is a Jc.k, and returns it cast
            // otherwise.
            return composeDestination as? Jc.k ?: throw IllegalStateException("This serializer can be used only with " +
                    "Json format." +
                    "Expected Decoder to be JsonDecoder, got ${composeDestination::class}")
        }

        // Releases the listeners held in each descendant's tag state, last added first.
        fun ScreenHelpers.Companion.disposeViewHolders(view: View) {
            val descendants = F4.i_2.r(M1.f0_2(view, null))
            while (descendants.hasNext()) {
                val listeners = getViewTagState(descendants.next() as View).a
                for (i in bc.b_2.G(listeners) downTo 0) {
                    (listeners.get(i) as b1_2).a.d()
                }
            }
        }

        @Throws(XmlPullParserException::class)
        fun ScreenHelpers.Companion.checkTypeMatch(tv: TypedValue, x: X_2?, x1: X_2?, s: String?, s1: String?): X_2? {
            // A null x accepts whatever x1 holds. A non-null x must equal x1, or parsing fails
            // with both type names and the raw data.
            if (x != null && x != x1) {
                throw XmlPullParserException("Type is $s but found $s1: ${tv.data}")
            }
            return x ?: x1
        }

        fun ScreenHelpers.Companion.toSnapshot(spec: f4.n_2): f4.h_2 {
            return f4.h_2(spec.a, spec.t)
        }

        fun ScreenHelpers.Companion.getDefaultStyle(): Y0.z_2 = Y0.z_2.l

        fun ScreenHelpers.Companion.findLineIndexAt(layoutResult: T0.o_2, offset: Long, density: d1_2?): Int {
            val textPaddingPx = if (density != null) density.g() else 0.0f
            val lineIndex = layoutResult.c(r0.b_2.f(offset))
            // Returns -1 unless the point lies within the line's vertical band and the horizontal
            // span 0 to d, each widened by textPaddingPx. Example: with padding 8, d(lineIndex)
            // 100 and b(lineIndex) 140, y 95 maps to the line and y 90 gives -1. Without a density
            // the padding is 0.
            return when {
                r0.b_2.f(offset) < layoutResult.d(lineIndex) - textPaddingPx -> -1
                r0.b_2.f(offset) > layoutResult.b(lineIndex) + textPaddingPx -> -1
                r0.b_2.e(offset) < -textPaddingPx -> -1
                r0.b_2.e(offset) > layoutResult.d + textPaddingPx -> -1
                else -> lineIndex
            }
        }

        fun ScreenHelpers.Companion.getViewTagState(view: View): T1.a_2 {
            // Created on first use and stored on the view, so later calls and disposeViewHolders
            // see the same instance. The tag key must not be reused for anything else on the view.
            var viewTagState = view.getTag(2131362309) as T1.a_2?
            if (viewTagState == null) {
                viewTagState = T1.a_2()
                view.setTag(2131362309, viewTagState)
            }
            return viewTagState
        }

        fun ScreenHelpers.Companion.getCursorOffset(textLayoutResult: g0_2, offset: r0.c_2, slop: Int): Long {
            val layoutResult = textLayoutResult.d()?.a?.b
            val coordinates = textLayoutResult.c()
            val adjustment = T0.G_2.b
            // Both the layout result and the coordinates are needed. If either is null, T0.K_2.b
            // is returned without any lookup.
            return if (layoutResult != null && coordinates != null) {
                layoutResult.f(offset.i(coordinates.P(0L)), slop, adjustment)
            } else {
                T0.K_2.b
            }
        }

        fun ScreenHelpers.Companion.getDefaultShape(): Y0.z_2 = Y0.z_2.k
