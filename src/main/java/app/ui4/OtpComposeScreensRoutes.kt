/*
 * Builds the code verification screen and its resend countdown as composable functions on
 * OtpComposeScreens.Companion, plus a helper that turns a resend or an error message into
 * SnackBarData. OtpVerificationScreen gets a ResetPasswordViewModel, sends it the user and token
 * details, picks otpRequestType from whether email is all digits, and then emits the title,
 * contact line, code field, ResendTimer, continue button and terms text. ResendTimer looks up a
 * ResetPasswordViewModel on its own and reads its timerState and formStateFlow, so the countdown
 * and the loading flag come from view model state, not from arguments. flow, otpRequestType and
 * eventHandler pass unchanged from the screen into the timer and into its click handler.
 */
@file:JvmName("OtpComposeScreensRoutes")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import app.ui.ActionLambda as C0_2
import app.ui.DispatchLambda
import Ab.NavigateBackAction
import D.s_2
import W.W3_2
import W.f2_2
import W.l2_2
import Z.*
import S6.*
import T0.*
import Z.K_2
import androidx.compose.runtime.MutableIntState
import Z.q_2
import Z.y_2
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.common.IndexedSemanticsLambda
import app.auth.OTPVerificationUiState
import app.auth.PasswordChangedEvent
import app.auth.ResetInputCallback
import app.auth.ResetPasswordViewModel
import app.auth.StatusBarEffect2
import app.auth.UsernameChangedWithDetails
import app.auth.CodeRowWidthCallback
import app.auth.OtpVerificationScreenRestart
import app.auth.OtpErrorSnackbarEffect
import app.webinar.ui.TermsLinkHandler
import app.ui.ActionRunner
import app.ui2.CountryData
import com.dorreren.usermanagement.data.model.TimerState
import com.dorreren.usermanagement.data.model.SnackBarData
import androidx.compose.material3.SnackbarDuration
import app.ui2.ScrollDirection as f0_2
import f6.u_2
import kotlin.coroutines.EmptyCoroutineContext
import l0.n_2
import s0.N_2
import s0.v_2
import T0.L_2
import v3.r_2
import com.dorreren.usermanagement.R
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Applier

// The start's auth routes that take the start's dispatcher (app.ui.DispatchLambda): the
// counselling categories scaffold (ComposeRouteHandler variant 8), the code screen (FormComposable
// variant 2) and its resend timer, moved out of OtpComposeScreensRest.kt (OtpComposeScreens.Companion
// members R8 merged there).

        /**
         * As in ScaffoldScreen, the view model comes from the LocalViewModelStoreOwner, and
         * checkNotNull throws IllegalStateException without one. The layout is a full-size box
         * holding a padded column. A click-catching overlay is added only while the form state's isLoading is set.
         */
        fun OtpComposeScreens.Companion.OtpVerificationScreen(
            flow: String,
            navController: r_2,
            productSlug: String,
            ownerId: String,
            activityType: String,
            email: String,
            token: String,
            contactDisplay: String,
            name: String,
            eventHandler: DispatchLambda,
            composer: Composer?,
            changed: Int,
        ) {
            // composer must be a non-null q_2, because the unchecked cast throws for anything else
            // before any UI is emitted.
            val composerImpl = composer as q_2
            val owner = checkNotNull(d.b_2.h(composerImpl, -1133659672, 1890788296, composerImpl)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // The factory from u_2.j is built from the resolved owner and passed to U6.e_2.H
            // below. ResendTimer's lookup passes no factory.
            val factory = u_2.j(owner, composerImpl)
            composerImpl.Z(1729797275)
            // Owners that are androidx.lifecycle.j_2 supply their own
            // defaultViewModelCreationExtras. Any other owner gets CreationExtras.Empty.
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val createdViewModel = U6.e_2.H(ResetPasswordViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = createdViewModel as ResetPasswordViewModel
            // view and context are read here and captured by StatusBarEffect2, ActionLambda,
            // ActionRunner and the code below.
            val view = composerImpl.l(AndroidCompositionLocals_androidKt.f) as View
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context

            // CountryData takes activityType, ownerId and productSlug in that order, which is the
            // reverse of this function's parameter order. Keep the order if either signature
            // changes.
            val bundle = CountryData(activityType, ownerId, productSlug)

            // Both events are sent on every pass through this body, before anything is emitted, so
            // the form state read further down is fed from the current email, name and token.
            viewModel.handleEvent(UsernameChangedWithDetails(bundle, email, name))
            viewModel.handleEvent(PasswordChangedEvent(token))
            // TextUtils.isDigitsOnly chooses the type. An all-digit value such as 9876543210 gives
            // OTP_TYPE_PHONE, and any value containing a letter or @ gives OTP_TYPE_EMAIL. The
            // chosen string goes to ResendTimer and to ActionRunner.
            val otpRequestType = if (TextUtils.isDigitsOnly(email)) "OTP_TYPE_PHONE" else "OTP_TYPE_EMAIL"

            // StatusBarEffect2 gets the current View, Context, viewModel and flow, and Unit is the
            // key passed with it.
            K_2.d(composerImpl, Unit, (StatusBarEffect2(view, context, viewModel, flow) as Any) as Function2<*, *, *>)
            // ResetInputCallback is built twice with the same viewModel. Index 0 goes to U6.e_2.D,
            // whose result is passed with context into ActionLambda(15). Index 1 becomes the code
            // field's change handler.
            val launcher = U6.e_2.D(androidx.fragment.app.a0_2(3), ResetInputCallback(viewModel, 0), composerImpl, 8)
            K_2.b(Unit, C0_2(15, context, launcher), composerImpl)

            val baseModifier = n_2.d
            val fillMaxSize = c_2.c

            // Outer box
            val boxPolicy = s_2.e(l0.b_2.a, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxModifier = l0.a_2.d(composerImpl, fillMaxSize)
            val nodeFactory = K0.k.b
            val hasApplier = composerImpl.a is Applier<*>
            if (!hasApplier) {
                Z.d_2.x()
            }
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
            // setHash runs only when O is true or the value from N() differs from boxHash.
            // Otherwise the stored hash is left as it is.
            if (composerImpl.O || composerImpl.N() != boxHash) {
                r2.a_2.v(boxHash, composerImpl, boxHash, setHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composerImpl, boxModifier, setModifier)

            val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, v_2.e, N_2.a)
            composerImpl.Y(-1424231256)
            var columnSemanticsBlock = composerImpl.N()
            val empty = Composer.Empty
            // IndexedSemanticsLambda(17) is created only when N() returns Composer.Empty, and it
            // is then handed to i0. Otherwise the object returned by N() is used as it is, so the
            // same lambda instance is passed to R0.l_2.a on later passes.
            if (columnSemanticsBlock === empty) {
                columnSemanticsBlock = IndexedSemanticsLambda(17)
                composerImpl.i0(columnSemanticsBlock)
            }
            val columnSemantics = columnSemanticsBlock as Function1<Any?, Unit>
            composerImpl.q(false)
            val semanticsModifier = R0.l_2.a(backgroundModifier, false, columnSemantics)
            // Start and end padding both use the theme's g value and the third argument uses k.
            // The fourth is 0.0f, so this column adds no padding of its own on that side.
            val startPadding = S6.i_2.F(composerImpl, 0).g
            val endPadding = S6.i_2.F(composerImpl, 0).g
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                semanticsModifier,
                startPadding,
                S6.i_2.F(composerImpl, 0).k,
                endPadding,
                0.0f,
                8,
            )

            // Content column
            val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composerImpl, 0)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = l0.a_2.d(composerImpl, paddedModifier)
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

            // Every flow except REGISTRATION_VERIFICATION gets f2_2.g with a NavigateBackAction on
            // navController. The registration flow takes the else branch, which builds no
            // navigation action and only calls D.e_2.b with a modifier sized from the theme's g
            // value.
            if (flow != "REGISTRATION_VERIFICATION") {
                composerImpl.Y(-525603353)
                f2_2.g(
                    NavigateBackAction(navController, 13),
                    androidx.compose.foundation.layout.a_2.h(-S6.i_2.F(composerImpl, 0).a),
                    false,
                    null,
                    null,
                    Db.BackArrowIcon.a,
                    composerImpl,
                    196608,
                    28,
                )
                composerImpl.q(false)
            } else {
                composerImpl.Y(-524684296)
                D.e_2.b(composerImpl, c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).g))
                composerImpl.q(false)
            }
            val title = Xc.l_2.D(composerImpl, R.string.otp_verification_title)
            val titleStyle = S6.i_2.H(composerImpl).i
            W3_2.b(
                title, null, Va.a_2.N, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 0, 0, 65530,
            )
            D.e_2.b(composerImpl, c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).d_4))
            composerImpl.Y(2061297473)
            // This compares against the four-letter text "null", not a null reference. A
            // contactDisplay of "null" therefore skips the sent-to line entirely.
            if (contactDisplay != "null") {
                val sentTo = Xc.l_2.C(
                    R.string.otp_sent_to,
                    arrayOf<Any?>(
                        Xc.l_2.D(composerImpl, if (contactDisplay.startsWith("+")) R.string.otp_sent_to_mobile else R.string.otp_sent_to_email),
                        contactDisplay,
                    ),
                    composerImpl,
                )
                val sentToStyle = S6.i_2.H(composerImpl).t
                W3_2.b(
                    sentTo, null, Va.a_2.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    sentToStyle, composerImpl, 0, 0, 65530,
                )
            }
            composerImpl.q(false)
            D.e_2.b(composerImpl, c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).h))
            composerImpl.Y(2061315849)
            // fieldWidth starts from A(0) and is kept across passes by the same N()/i0 pattern.
            // CodeRowWidthCallback holds this exact state object, and its intValue is passed to
            // OtpCodeField as width.
            var widthStateBlock = composerImpl.N()
            if (widthStateBlock === empty) {
                widthStateBlock = Z.d_2.A(0)
                composerImpl.i0(widthStateBlock)
            }
            val fieldWidth = widthStateBlock as MutableIntState
            composerImpl.q(false)
            val fullWidthModifier = c_2.e(baseModifier, 1.0f)
            composerImpl.Y(2061321751)
            var sizeChangedBlock = composerImpl.N()
            if (sizeChangedBlock === empty) {
                sizeChangedBlock = CodeRowWidthCallback(fieldWidth, 0)
                composerImpl.i0(sizeChangedBlock)
            }
            val onSizeChanged = sizeChangedBlock as Function1<Any?, Unit>
            composerImpl.q(false)
            val measuredModifier = androidx.compose.ui.layout.a_2.e(fullWidthModifier, onSizeChanged)
            val uiStateFlow = viewModel.formStateFlow
            // formStateFlow is read through Z.d_2.q separately for otpCode, errorText,
            // isButtonEnabled and isLoading. Each read casts the value to OTPVerificationUiState,
            // so the flow must hold that type.
            val otp = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as OTPVerificationUiState).otpCode
            val onOtpChange = ResetInputCallback(viewModel, 1)
            val width = fieldWidth.intValue
            val error = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as OTPVerificationUiState).errorText
            // Any non-empty errorText passes true as OtpCodeField's error flag. A null errorText
            // passes false.
            g5.OtpCodeField.a(measuredModifier, otp, onOtpChange, 0, width, !error.isNullOrEmpty(), composerImpl, 6)
            D.e_2.b(composerImpl, c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).c))
            // The mask keeps bits 1 to 3 of changed for flow and moves bits 28 to 30 down by 21
            // places into bits 7 to 9, the slot ResendTimer tests with 0x380 for eventHandler. For
            // example, if only bit 29 is set in changed, shr 21 gives bit 8 and the result is
            // 0x100.
            ResendTimer(flow, otpRequestType, eventHandler, composerImpl, (changed and 0xe) or ((changed shr 21) and 0x380))
            // The errorText read through d.b_2.k is the key passed alongside
            // OtpErrorSnackbarEffect. That effect also gets viewModel and eventHandler, and null
            // as its third argument.
            K_2.d(
                composerImpl,
                (
                    d.b_2.k(
                        c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).p),
                        composerImpl,
                        uiStateFlow,
                        composerImpl,
                        8,
                    ) as OTPVerificationUiState
                    ).errorText,
                (OtpErrorSnackbarEffect(viewModel, eventHandler, null) as Any) as Function2<*, *, *>,
            )
            // The button shows otp_submit only for FORGOT_PASSWORD_VERIFICATION and auth_continue
            // for every other flow. Its enabled and loading flags are read fresh from
            // formStateFlow.
            b7.i_2.d(
                Xc.l_2.D(composerImpl, if (flow == "FORGOT_PASSWORD_VERIFICATION") R.string.otp_submit else R.string.auth_continue),
                "btnContinue",
                null,
                true,
                (Z.d_2.q(uiStateFlow, composerImpl, 8).value as OTPVerificationUiState).isButtonEnabled,
                (Z.d_2.q(uiStateFlow, composerImpl, 8).value as OTPVerificationUiState).isLoading,
                ActionRunner(context, navController, flow, viewModel, otpRequestType, email, eventHandler, 2),
                composerImpl,
                3120,
                4,
            )
            D.e_2.b(composerImpl, c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).j))

            // Terms and privacy policy text with clickable annotations
            composerImpl.Y(2061407446)
            // The terms text joins intro, terms, "and" and privacy policy. textColor is used for
            // the plain pieces and linkColor for the two linked pieces.
            val builder = T0.d_2()
            composerImpl.Y(2061407712)
            val textColor = Va.a_2.g
            val introIndex = builder.g(
                T0.E_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            // Each index returned by g is handed to e inside finally, so e still runs if the
            // string lookup or c throws.
            try {
                builder.c(Xc.l_2.D(composerImpl, R.string.auth_terms_intro))
            } finally {
                builder.e(introIndex)
            }
            composerImpl.q(false)
            // f is called with the tag TermAndCondition before the terms piece, and d is called
            // right after it, so only the terms text sits between them. PrivacyPolicy is bracketed
            // the same way below.
            builder.f("TermAndCondition", "TermAndCondition")
            composerImpl.Y(2061419075)
            val linkColor = Va.a_2.e
            val termsIndex = builder.g(
                T0.E_2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                // With resource strings that carry no edge spaces, the pieces read: intro, space,
                // terms, space, and, space, privacy policy. The intro itself gets no trailing
                // space here.
                builder.c(" " + Xc.l_2.D(composerImpl, R.string.auth_terms) + " ")
            } finally {
                builder.e(termsIndex)
            }
            composerImpl.q(false)
            builder.d()
            composerImpl.Y(2061426290)
            val joinIndex = builder.g(
                T0.E_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                builder.c(Xc.l_2.D(composerImpl, R.string.auth_and) + " ")
            } finally {
                builder.e(joinIndex)
            }
            composerImpl.q(false)
            builder.f("PrivacyPolicy", "PrivacyPolicy")
            composerImpl.Y(2061437015)
            val privacyIndex = builder.g(
                T0.E_2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                builder.c(Xc.l_2.D(composerImpl, R.string.auth_privacy_policy))
            } finally {
                builder.e(privacyIndex)
            }
            composerImpl.q(false)
            builder.d()
            // The result of h() is passed both to M.c0_2.c as the text and to TermsLinkHandler.
            // Because of this, the tags given to f must match what TermsLinkHandler looks for.
            val annotationString = builder.h()
            composerImpl.q(false)
            val fontFamily = Va.TypographyHolder.a
            val fontWeight = FontWeight.SemiBold
            val fontSize = z8.b_2.p(10)
            val termsStyle = L_2(0L, fontSize, fontWeight, fontFamily, 0L, null, 3, 0L, 16744409)
            M.c0_2.c(
                annotationString,
                c_2.e(baseModifier, 1.0f),
                termsStyle,
                false,
                0,
                0,
                null,
                TermsLinkHandler(annotationString, navController, 2),
                composerImpl,
                48,
                120,
            )
            composerImpl.q(true)

            // Loading overlay that swallows clicks
            if ((d.b_2.i(composerImpl, -1423966190, uiStateFlow, composerImpl, 8) as OTPVerificationUiState).isLoading) {
                composerImpl.Y(-1423957904)
                val rememberedSource = composerImpl.N()
                val interactionSource = (
                    if (rememberedSource === empty) r2.a_2.f(composerImpl) else rememberedSource
                    ) as MutableInteractionSource
                // The interaction source and IgnoreClick follow the same pattern: a new object is
                // created only when the stored value is Composer.Empty.
                var onClickBlock = E3.a_2.h(composerImpl, false, -1423955541)
                if (onClickBlock === empty) {
                    onClickBlock = i6.IgnoreClick(6)
                    composerImpl.i0(onClickBlock)
                }
                val onClick = onClickBlock as Function0<Unit>
                composerImpl.q(false)
                s_2.a(
                    androidx.compose.foundation.c_2.b(fillMaxSize, interactionSource, null, false, null, onClick, 28),
                    composerImpl,
                    0,
                )
            }
            // OtpVerificationScreenRestart receives every argument plus the original changed
            // value, and it is stored in restartScope.d only when E3.a_2.g returns a scope.
            val restartScope = E3.a_2.g(composerImpl, false, true)
            if (restartScope != null) {
                restartScope.d = OtpVerificationScreenRestart(
                    flow, navController, productSlug, ownerId, activityType, email, token, contactDisplay, name,
                    eventHandler, changed,
                )
            }
        }

        /**
         * Shows either a countdown or a resend prompt from the view model's timerState. The prompt
         * is clickable only after the countdown ends and while nothing is loading. It reads no
         * timer value from its arguments.
         */
        fun OtpComposeScreens.Companion.ResendTimer(
            flow: String,
            otpRequestType: String,
            eventHandler: DispatchLambda,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.a0(-2095468605)
            // Each argument owns a group of three bits: 0xe for flow, 0x70 for otpRequestType and
            // 0x380 for eventHandler. When the caller left a group at zero, g or i decides between
            // its high value (4, 32, 256) and its low value (2, 16, 128).
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(flow)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(otpRequestType)) 32 else 16)
            }
            val checkedDirty = if ((changed and 0x380) == 0) {
                dirty or (if (composerImpl.i(eventHandler)) 256 else 128)
            } else {
                dirty
            }
            // The 0x2db mask checks the low two bits of each group plus bit 0. When every group
            // holds its low value, 2 + 16 + 128 gives 146. In that case, if D() returns true, S()
            // is called and the whole body is skipped.
            if ((checkedDirty and 0x2db) == 146 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
                composerImpl.Z(1729797275)
                // The owner here comes from m2.b_2.a, and a missing owner throws
                // IllegalStateException with the message below.
                val owner = checkNotNull(m2.b_2.a(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                // U6.e_2.I takes the Kotlin class and no factory, unlike the parent's U6.e_2.H
                // call.
                val createdViewModel = U6.e_2.I(ResetPasswordViewModel::class, owner, extras, composerImpl)
                composerImpl.q(false)
                val viewModel = createdViewModel as ResetPasswordViewModel
                // timerState is read once here. Its value is cast to TimerState both for the text
                // and for the enabled check.
                val timerState = Z.d_2.q(viewModel.timerState, composerImpl, 8)
                val baseModifier = n_2.d
                val fullWidthModifier = c_2.e(baseModifier, 1.0f)

                // Box
                val boxPolicy = s_2.e(l0.b_2.a, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = l0.a_2.d(composerImpl, fullWidthModifier)
                val nodeFactory = K0.k.b
                if (composerImpl.a !is Applier<*>) {
                    Z.d_2.x()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, boxPolicy, K0.k.f)
                Z.d_2.J(composerImpl, boxLocals, K0.k.e)
                val setHash = K0.k.g
                if (composerImpl.O || composerImpl.N() != boxHash) {
                    r2.a_2.v(boxHash, composerImpl, boxHash, setHash)
                }
                Z.d_2.J(composerImpl, boxModifier, K0.k.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a

                // Countdown text, or the resend prompt once the timer has finished
                composerImpl.Y(-1039798486)
                val builder = T0.d_2()
                // A non-null value such as 45 builds otp_resend_in followed by the styled span "
                // 45 s". A null value leaves unit null, and that null selects the resend prompt
                // below.
                val secondsRemaining = (timerState.value as TimerState).secondsRemaining
                composerImpl.Y(-1039796424)
                val unit: Unit?
                if (secondsRemaining == null) {
                    unit = null
                } else {
                    val seconds = secondsRemaining.toInt()
                    builder.c(Xc.l_2.D(composerImpl, R.string.otp_resend_in))
                    val timerColor = Va.a_2.e
                    val timerWeight = FontWeight.SemiBold
                    val timerSize = z8.b_2.p(14)
                    val styleIndex = builder.g(
                        T0.E_2(timerColor, timerSize, timerWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528)
                    )
                    try {
                        builder.c(" $seconds s")
                    } finally {
                        builder.e(styleIndex)
                    }
                    unit = Unit
                }
                composerImpl.q(false)
                composerImpl.Y(-1039797291)
                // unit is null exactly when secondsRemaining was null, so only one of the two
                // texts is ever added to the builder.
                if (unit == null) {
                    val resendColor = Va.a_2.e
                    val resendWeight = FontWeight.SemiBold
                    val resendSize = z8.b_2.p(14)
                    val styleIndex = builder.g(
                        T0.E_2(resendColor, resendSize, resendWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528)
                    )
                    try {
                        builder.c(Xc.l_2.D(composerImpl, R.string.otp_resend))
                        builder.c(" \u2794")
                    } finally {
                        builder.e(styleIndex)
                    }
                }
                composerImpl.q(false)
                val timerText = builder.h()
                composerImpl.q(false)
                composerImpl.Y(-1693848148)
                val typography = composerImpl.l(Va.TypographyHolder.e) as app.typography.CustomTypography
                composerImpl.q(false)
                // The style is built from the CustomTypography's p style with FontWeight.SemiBold.
                // The spans in the builder carry their own color and size on top of it.
                val textStyle = L_2.a(typography.p, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0, 0L, null, null, 16777211)
                composerImpl.Y(-1039775672)
                var textSemanticsBlock = composerImpl.N()
                if (textSemanticsBlock === Composer.Empty) {
                    textSemanticsBlock = IndexedSemanticsLambda(15)
                    composerImpl.i0(textSemanticsBlock)
                }
                val textSemantics = textSemanticsBlock as Function1<Any?, Unit>
                composerImpl.q(false)
                val alignedModifier = boxScope.a(R0.l_2.a(baseModifier, false, textSemantics), l0.b_2.f)
                composerImpl.Y(-1039771495)
                // The resend text is clickable only after the countdown has ended
                // (secondsRemaining is null) and while the form state's isLoading is false. That same flag drives
                // the loading overlay in OtpVerificationScreen.
                val enabled = (timerState.value as TimerState).secondsRemaining == null &&
                    !(Z.d_2.q(viewModel.formStateFlow, composerImpl, 8).value as OTPVerificationUiState).isLoading
                composerImpl.q(false)
                // ActionDispatcher receives context, viewModel, flow, otpRequestType and
                // eventHandler. It is attached through foundation.c_2.c together with the enabled
                // flag computed above.
                W3_2.c(
                    timerText,
                    androidx.compose.foundation.c_2.c(
                        6,
                        alignedModifier,
                        null,
                        app.ui.ActionDispatcher(context, viewModel, flow, otpRequestType, eventHandler, 9),
                        enabled,
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    textStyle, composerImpl, 0, 0, 131068,
                )
                composerImpl.q(true)
            }
            // Ab.J_2 captures the three arguments and the original changed value, not the
            // recomputed dirty bits.
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = Ab.J_2(flow, otpRequestType, eventHandler, changed, 11)
            }
        }

        /**
         * Builds one SnackBarData and passes it to function. It shows at TOP with
         * SnackbarDuration.Short. Resends get the success icon, and everything else gets the info
         * icon.
         */
        fun OtpComposeScreens.Companion.showOtpSnackBar(
            viewModel: ResetPasswordViewModel,
            isResend: Boolean,
            msg: String?,
            function: (SnackBarData) -> Unit,
        ) {
            // Only when isResend is true does the intValue of viewModel.k go up by one. For
            // example, 2 becomes 3 before the message is chosen.
            if (isResend) {
                val resendCount = viewModel.k
                resendCount.intValue = resendCount.intValue + 1
            }
            // isResend takes priority, so msg is ignored on a resend. Otherwise a null msg falls
            // back to the fixed support text.
            val message = if (isResend) {
                "OTP has been resend!!"
            } else {
                msg ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
            }

            function(
                SnackBarData(
                    message,
                    f0_2.TOP,
                    SnackbarDuration.Short,
                    if (isResend) R.drawable.ic_snackbar_success else R.drawable.snackbar_info_icon,
                    true,
                )
            )
        }
