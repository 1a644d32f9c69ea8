/*
 * Builds a full-screen status page by calling the composer directly. An outer box holds an
 * optional back arrow and a centred column, and the column shows an animation driven by a progress
 * value, then a title, a message, and optional details and an icon-led disclaimer row. A null
 * title or message is drawn as empty text, while a null details or disclaimer leaves its block
 * out. After the nodes, an effect is registered with the back flag, landing URL and controller. A
 * restart object carrying every argument is then stored on the restart scope.
 */
@file:JvmName("AuthHeaderScreenKt")

package app.ui4

import androidx.compose.foundation.layout.Arrangement
import Ab.NavigateBackAction
import D.D0_2
import D.s_2
import W.W3_2
import W.f2_2
import W.v3_2
import Z.*
import S6.*
import Z.K_2
import Z.q_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import l0.n_2
import s0.N_2
import s0.v_2
import v3.r_2
import com.dorreren.usermanagement.R
import androidx.compose.runtime.Applier

// The registration-failure screen (ScreenComposable variant 4), moved out of OtpComposeScreensRest.kt
// (an OtpComposeScreens.Companion member R8 merged there), so that it compiles on its own.

        fun OtpComposeScreens.Companion.AuthHeaderScreen(
            navController: r_2,
            title: String?,
            message: String?,
            details: String?,
            disclaimer: String?,
            landingUrl: String?,
            showBackButton: Boolean,
            composer: Composer?,
            changed: Int,
        ) {
            // The cast throws if composer is null or not a q_2, so every caller must pass a live
            // composer of that kind even though the parameter type allows null.
            val composerImpl = composer as q_2
            composerImpl.a0(-1357883858)
            // The composition is read twice: its value feeds the progress call below and is cast
            // again for the animation call in the column, so both see the same w6.c_2.
            val composition = L4.z_2.r(A6.q_2(2131951619), composerImpl)
            val progress = F4.h_2.n(composition.value as w6.c_2, 0.0f, 0, composerImpl, 1022)
            val baseModifier = n_2.d
            val fillMaxSize = c_2.c
            val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, v_2.e, N_2.a)

            // Outer box
            val boxPolicy = s_2.e(l0.b_2.a, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxModifier = l0.a_2.d(composerImpl, backgroundModifier)
            val nodeFactory = K0.k.b
            // Computed once and reused by the box, the column and the disclaimer row; whenever
            // composerImpl.a is not an Applier, Z.d_2.x() runs before each of the three nodes is
            // emitted.
            val hasApplier = composerImpl.a is Applier<*>
            if (!hasApplier) {
                Z.d_2.x()
            }
            // The box, column and row all follow this same sequence. Policy, hash, locals and
            // modifier are read before the node is emitted. The setters then run in a fixed order:
            // measure policy, locals, hash, modifier. The hash setter is reached only when O is
            // true or the value read back differs from the saved hash. A new layout node should
            // copy the sequence step for step.
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = K0.k.f
            Z.d_2.J(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = K0.k.e
            Z.d_2.J(composerImpl, boxLocals, setLocals)
            val setHash = K0.k.g
            if (composerImpl.O || composerImpl.N() != boxHash) {
                r2.a_2.v(boxHash, composerImpl, boxHash, setHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composerImpl, boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composerImpl.Y(1431664686)
            val empty = Composer.Empty

            // Back Button (Leading Edge)
            if (showBackButton) {
                // Built only when the arrow is shown, so with showBackButton false the controller
                // is not touched until the effect at the end.
                val onBack = NavigateBackAction(navController, 4)
                composerImpl.Y(1431670754)
                var backSemanticsBlock = composerImpl.N()
                // The semantics lambda is created only when the value read back is Composer.Empty.
                // On later passes the earlier instance is reused rather than replaced.
                if (backSemanticsBlock === empty) {
                    // Each element has its own index: 9 for the back arrow, 10 for the content
                    // column, 11 for the title, 12 for the message and 13 for the details. The
                    // disclaimer row and its icon get no semantics lambda.
                    backSemanticsBlock = app.common.IndexedSemanticsLambda(9)
                    composerImpl.i0(backSemanticsBlock)
                }
                val backSemantics = backSemanticsBlock as Function1<Any?, Unit>
                composerImpl.q(false)
                f2_2.g(
                    onBack,
                    boxScope.a(
                        androidx.compose.foundation.layout.a_2.j(
                            R0.l_2.a(baseModifier, false, backSemantics),
                            S6.i_2.F(composerImpl, 0).e,
                        ),
                        l0.b_2.c,
                    ),
                    false,
                    null,
                    null,
                    Db.BackArrowIcon.a,
                    composerImpl,
                    196608,
                    28,
                )
            }
            composerImpl.q(false)
            // The padding is derived from fillMaxSize with two values (j and d_4) from the same
            // spacing set that sizes the gaps below, so changing that set moves both.
            val contentPadding = androidx.compose.foundation.layout.a_2.k(
                fillMaxSize,
                S6.i_2.F(composerImpl, 0).j,
                S6.i_2.F(composerImpl, 0).d_4,
            )
            composerImpl.Y(1431690697)
            var contentSemanticsBlock = composerImpl.N()
            if (contentSemanticsBlock === empty) {
                contentSemanticsBlock = app.common.IndexedSemanticsLambda(10)
                composerImpl.i0(contentSemanticsBlock)
            }
            val contentSemantics = contentSemanticsBlock as Function1<Any?, Unit>
            composerImpl.q(false)
            val contentModifier = R0.l_2.a(contentPadding, false, contentSemantics)

            // Content column
            val center = Arrangement.Center
            val columnPolicy = D.y_2.a(center, l0.b_2.n, composerImpl, 54)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = l0.a_2.d(composerImpl, contentModifier)
            if (!hasApplier) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, columnPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != columnHash) {
                r2.a_2.v(columnHash, composerImpl, columnHash, setHash)
            }
            Z.d_2.J(composerImpl, columnModifier, setModifier)

            // Animation
            val animation = composition.value as w6.c_2
            composerImpl.Y(-2053889509)
            val progressChanged = composerImpl.g(progress)
            var progressBlock = composerImpl.N()
            // The provider is rebuilt whenever g(progress) reports true, not just on first use.
            // That keeps the animation's progress callback tied to the latest progress value
            // instead of the first one seen.
            if (progressChanged || progressBlock === empty) {
                progressBlock = Db.LottieProgressProvider(progress, 0)
                composerImpl.i0(progressBlock)
            }
            val progressProvider = progressBlock as Function0<Float>
            composerImpl.q(false)
            F4.i_2.b(
                animation, progressProvider, c_2.n(baseModifier, 130f), false, false, false, false, null,
                false, l0.b_2.e, null, false, false, null, null, false, composerImpl, 392, 6,
            )
            // Placed between the animation and the title. The same call with the set's a value
            // separates the title from the message and the message from the details.
            D.e_2.b(composerImpl, c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).g))

            // Title
            val titleText = title ?: ""
            // The title and the details share style i and the e1.i_2(3) argument. The message uses
            // style h with colour Va.a_2.q and omits that argument, so it is styled apart from
            // both.
            val titleStyle = S6.i_2.H(composerImpl).i
            composerImpl.Y(-2053875523)
            var titleSemanticsBlock = composerImpl.N()
            if (titleSemanticsBlock === empty) {
                titleSemanticsBlock = app.common.IndexedSemanticsLambda(11)
                composerImpl.i0(titleSemanticsBlock)
            }
            val titleSemantics = titleSemanticsBlock as Function1<Any?, Unit>
            composerImpl.q(false)
            W3_2.b(
                titleText, R0.l_2.a(baseModifier, false, titleSemantics), 0L, 0L, null, null, null, 0L, null,
                e1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65020,
            )
            D.e_2.b(composerImpl, c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).a))

            // Message
            val messageText = message ?: ""
            val messageStyle = S6.i_2.H(composerImpl).h
            val messageColor = Va.a_2.q
            composerImpl.Y(-2053864667)
            var messageSemanticsBlock = composerImpl.N()
            if (messageSemanticsBlock === empty) {
                messageSemanticsBlock = app.common.IndexedSemanticsLambda(12)
                composerImpl.i0(messageSemanticsBlock)
            }
            val messageSemantics = messageSemanticsBlock as Function1<Any?, Unit>
            composerImpl.q(false)
            W3_2.b(
                messageText, R0.l_2.a(baseModifier, false, messageSemantics), messageColor, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0, 65528,
            )

            // Optional details
            composerImpl.Y(-2053862165)
            // With details null, this block and its separator are skipped entirely. The
            // surrounding group is still opened and closed, so the group structure stays the same
            // either way.
            if (details != null) {
                D.e_2.b(composerImpl, c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).a))
                val detailsStyle = S6.i_2.H(composerImpl).i
                composerImpl.Y(1144213948)
                var detailsSemanticsBlock = composerImpl.N()
                if (detailsSemanticsBlock === empty) {
                    detailsSemanticsBlock = app.common.IndexedSemanticsLambda(13)
                    composerImpl.i0(detailsSemanticsBlock)
                }
                val detailsSemantics = detailsSemanticsBlock as Function1<Any?, Unit>
                composerImpl.q(false)
                W3_2.b(
                    details, R0.l_2.a(baseModifier, false, detailsSemantics), 0L, 0L, null, null, null, 0L, null,
                    e1.i_2(3), 0L, 0, false, 0, 0, null, detailsStyle, composerImpl, 0, 0, 65020,
                )
            }
            composerImpl.q(false)

            // Optional disclaimer row with icon
            composerImpl.Y(-2053848280)
            // The disclaimer row alone gets a background with an 8f shape and padding on both
            // axes. Its icon and text sit in a row built with the same node sequence as the box.
            if (disclaimer != null) {
                val rowBackground = androidx.compose.foundation.a_2.b(
                    d.b_2.g(baseModifier, S6.i_2.F(composerImpl, 0).e, composerImpl, baseModifier, 1.0f),
                    Va.a_2.A,
                    L.f_2.a(8f),
                )
                val verticalPadding = S6.i_2.F(composerImpl, 0).e
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    rowBackground,
                    S6.i_2.F(composerImpl, 0).e,
                    verticalPadding,
                )
                val rowPolicy = D0_2.b(center, l0.b_2.k, composerImpl, 54)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowNodeModifier = l0.a_2.d(composerImpl, rowModifier)
                if (!hasApplier) {
                    Z.d_2.x()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, rowPolicy, setMeasurePolicy)
                Z.d_2.J(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != rowHash) {
                    r2.a_2.v(rowHash, composerImpl, rowHash, setHash)
                }
                Z.d_2.J(composerImpl, rowNodeModifier, setModifier)
                W.P0_2.b(
                    Y6.l_2.I(R.drawable.ic_info_disclaimer, 8, composerImpl),
                    null,
                    c_2.n(baseModifier, S6.i_2.F(composerImpl, 0).h),
                    Va.a_2.d,
                    composerImpl,
                    48,
                    0,
                )
                // The gap between the icon and the text uses the set's d_4 value, the same one
                // used for the column's second padding value.
                D.e_2.b(composerImpl, c_2.q(baseModifier, S6.i_2.F(composerImpl, 0).d_4))
                val disclaimerStyle = S6.i_2.H(composerImpl).t
                W3_2.b(
                    disclaimer, null, Va.a_2.O, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    disclaimerStyle, composerImpl, 0, 0, 65530,
                )
                composerImpl.q(true)
            }
            // Runs after the optional disclaimer whether or not it was drawn, so the nodes opened
            // above are finished here rather than inside the branches.
            v3_2.t(composerImpl, false, true, true)
            // Unit is passed as the first argument. The effect object receives showBackButton,
            // landingUrl and navController, and this is the only place landingUrl is read.
            K_2.d(composerImpl, Unit, (Db.AuthHeaderAutoCloseEffect(showBackButton, landingUrl, navController, null) as Any) as Function2<*, *, *>)
            val restartScope = composerImpl.u()
            // The scope is null-checked. When it exists, it receives a restart object holding
            // every argument plus changed, but not the composer, which the restart is handed when
            // it runs.
            if (restartScope != null) {
                restartScope.d = Db.AuthHeaderScreenRestart(navController, title, message, details, disclaimer, landingUrl, showBackButton, changed)
            }
        }
