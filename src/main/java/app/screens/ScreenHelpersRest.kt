/*
 * Gathers unrelated helpers as extensions on ScreenHelpers.Companion. The text helpers hit-test
 * layout offsets, build selection ranges from two cursor lookups, detect bidi boundaries and find
 * the line under a point. resolveCredentials reads a profile's key/value map and tries
 * credential_source, web identity, an SSO session, legacy SSO keys, a credential process and
 * finally static keys. It stops at the first non-null result and throws when that result is an
 * error. Other helpers guard Json serializers, draw a toggle row, keep a repeating animation's
 * state, register back-press callbacks, manage per-view tag state and build a J_2 for navigation.
 */
@file:JvmName("ScreenHelpersRest")

package app.screens

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import Ab.FocusKeyboardAction
import Ab.MainScreenRestart
import app.ui.DispatchLambda
import Ab.NavigateBackAction
import app.ui.HomeActionCallback
import D.s_2
import Db.N0_2
import I.M_2
import L0.b1_2
import androidx.compose.ui.platform.ViewConfiguration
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
import Ua.PasswordVisibilityIcon
import W.I0_2
import W.W3_2
import W.f2_2
import W.n3_2
import W3.F_2
import Z.K_2
import Z.T
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import Z.y_2
import android.content.res.Configuration
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import androidx.compose.ui.Modifier
import androidx.fragment.app.W_2
import androidx.lifecycle.x_2
import java.util.LinkedHashSet
import app.common.IndexedSemanticsLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import Db.BackArrowIcon
import app.auth.ResetPasswordStartEffect
import app.auth.IntroSkipButton
import counselling.IntroSlidePage
import org.xmlpull.v1.XmlPullParserException
import app.home.D0_2
import androidx.navigation.NavType
import Z.*
import S6.*
import T0.*
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect


// The roles R8 merged into ScreenHelpers' companion that do not compile yet (library internals: focus search,
// text selection, AWS credentials and serializers, Lottie's animation state; and other parts' screens):
// members of ScreenHelpers.Companion, so callers keep writing ScreenHelpers.name.

        fun ScreenHelpers.Companion.isOffsetInBounds(textLayoutResult: O_2, offset: Boolean): Boolean {
            // Returns false when there is no layout or no bounds. Otherwise the point from
            // k(offset) is unpacked and tested inclusively, so a point exactly on an edge counts
            // as inside.
            val layout = textLayoutResult.d ?: return false
            val bounds = G_2.a(layout.c() ?: return false)
            val o = textLayoutResult.k(offset)
            val x = Offset(o).x
            val y = Offset(o).y
            return x >= bounds.a && x <= bounds.c && y >= bounds.b && y <= bounds.d
        }

        /**
         * Builds a struct descriptor with a single arn field and a PolicyDescriptorType trait,
         * then opens the struct on the serializer. arn is written only when input.a is non-null,
         * and j() closes the struct, so a null arn yields an empty struct.
         */
        fun ScreenHelpers.Companion.writePolicyDescriptor(serializer: S5.n_2, input: E4.p_2) {
            val kind = S5.m_2.i
            val traits = setOf<S5.d_2>(T5.c_2("arn"))
            val arnField = j_2(kind, traits, 0)
            val descriptorBuilder = u_2(9)
            val typeTrait = T5.c_2("PolicyDescriptorType")
            (descriptorBuilder.f as LinkedHashSet<Any?>).add(typeTrait)
            descriptorBuilder.z(arnField)
            val structSerializer = serializer.p(k(descriptorBuilder))
            val arn = input.a
            if (arn != null) {
                structSerializer.c(arnField, arn)
            }
            structSerializer.j()
        }

        fun ScreenHelpers.Companion.getProfileCredentials(profile: L4.n_2): A5.d_2 {
            // The checks run in order: both keys missing, then the access key missing, then the
            // secret missing. For example, a profile holding only aws_secret_access_key gets the
            // missing `aws_access_key_id` error. The session token and account id are optional and
            // passed on as read, possibly null.
            val accessKeyId = profile.a("aws_access_key_id", null)
            val secretAccessKey = profile.a("aws_secret_access_key", null)
            val accountId = profile.a("aws_account_id", null)
            val profileName = profile.a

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

        fun ScreenHelpers.Companion.ToggleRow(
            isToggledOn: Boolean,
            title: ResolvedTextDirection,
            textStyle: O_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.a0(-1344558920)
            // Flags here use slots 0x6, 0x30 and 0x180, compared with h, g and i. With all three
            // unchanged, dirty is 2|16|128 = 146, which keeps its value under the 0x93 mask, so
            // the body is skipped when D() allows it.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(isToggledOn)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(textStyle)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val toggleFlags = dirty and 0xe
                // The drag observer captures textStyle and isToggledOn. It is rebuilt when the
                // toggle slot reads 4 or the composer reports textStyle changed.
                val observerInputsChanged = (toggleFlags == 4) or composerImpl.g(textStyle)
                var observer = composerImpl.N()
                val empty = Composer.Empty
                if (observerInputsChanged || observer == empty) {
                    observer = R.N_2(textStyle, isToggledOn)
                    composerImpl.i0(observer)
                }
                val dragObserver = observer as u0_2
                val positionInputsChanged = composerImpl.i(textStyle) or (toggleFlags == 4)
                var positionProvider = composerImpl.N()
                // The position provider captures the same two inputs and is rebuilt under the same
                // conditions.
                if (positionInputsChanged || positionProvider == empty) {
                    positionProvider = R.P_2(textStyle, isToggledOn)
                    composerImpl.i0(positionProvider)
                }
                val offsetProvider = positionProvider as R.l_2
                val textColor = T0.K_2.f(textStyle.l().b)
                val baseModifier = l0.n_2.d
                val dragObserverChanged = composerImpl.i(dragObserver)
                var pointerInput = composerImpl.N()
                // The pointer-input block wraps dragObserver and is rebuilt only when that
                // instance changes, which ties it to the observer's rebuilds above.
                if (dragObserverChanged || pointerInput == empty) {
                    pointerInput = R.Q_2(dragObserver, null)
                    composerImpl.i0(pointerInput)
                }
                // (dirty shl 3) and 0x3f0 moves isToggledOn's flags into 0x30 and title's into
                // 0x180, the callee's second and third slots. A changed toggle (4) therefore
                // becomes 32, while textStyle's bits land at 0xc00 and are masked away.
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
            // Creates a J_2 for the context and adds three entries to its v_3 through a(). The
            // first entry, x3.g_2, is built with that same v_3.
            val navController = J_2(context)
            val navigatorProvider = navController.v_3
            navigatorProvider.a(x3.g_2(navigatorProvider))
            navController.v_3.a(x3.i_2())
            navController.v_3.a(x3.o_2())
            return navController
        }

        fun ScreenHelpers.Companion.getSelectionRange(textLayoutResult: g0_2, offset: Rect, longPressTime: Rect, slop: Int): Long {
            val startOffset = getCursorOffset(textLayoutResult, offset, slop)
            // If either lookup returns a value that T0.K_2.b(...) flags, the result is T0.K_2.b
            // right away, and a failed first lookup skips the second.
            if (T0.K_2.b(startOffset)) return T0.K_2.b
            val endOffset = getCursorOffset(textLayoutResult, longPressTime, slop)
            if (T0.K_2.b(endOffset)) return T0.K_2.b
            // The start is the smaller of both lookups' high 32 bits and the end the larger of
            // their low 32 bits, and both are packed into one range.
            val startValue = (startOffset shr 32).toInt()
            // Worked example: the first lookup packs 10 and 12 and the second packs 4 and 6. start
            // is then min(10, 4) = 4, end is max(12, 6) = 12, and the range is (4, 12).
            val start = min(startValue, (endOffset shr 32).toInt())
            val endValue = (endOffset and 0xffffffffL).toInt()
            val end = max((startOffset and 0xffffffffL).toInt(), endValue)
            return A5.d_2.i(start, end)
        }

        fun ScreenHelpers.Companion.isAtTextBoundary(textLayoutInput: TextLayoutResult, offset: Int): Boolean {
            // paragraphBoundary holds a line index. Offset 0 always equals its line's start, so
            // offset - 1 is never read at -1.
            val paragraphBoundary = textLayoutInput.getLineForOffset(offset)
            // At a paragraph's first or last offset, getParagraphDirection and getBidiRunDirection are
            // compared at the same offset. Elsewhere getBidiRunDirection is compared with its value
            // one offset back, so offset - 1 is only read away from those edges.
            return if (offset == textLayoutInput.getLineStart(paragraphBoundary) || offset == textLayoutInput.getLineEnd(paragraphBoundary, false)) {
                textLayoutInput.getParagraphDirection(offset) != textLayoutInput.getBidiRunDirection(offset)
            } else {
                textLayoutInput.getBidiRunDirection(offset) != textLayoutInput.getBidiRunDirection(offset - 1)
            }
        }

        fun ScreenHelpers.Companion.resolveCredentials(profile: L4.n_2, section: L4.m_2): z8.b_2 {
            // A present credential_source wins outright, and no other key is read.
            val credentialSource = profile.a("credential_source", null)
            if (credentialSource != null) {
                return G4.c_2(credentialSource)
            }
            val roleArn = profile.a("role_arn", null)
            val webIdentityTokenFile = profile.a("web_identity_token_file", null)
            val roleSessionName = profile.a("role_session_name", null)
            val profileName = profile.a

            // Each later source is tried only when every earlier one produced null. An error
            // result is also non-null, so web_identity_token_file without role_arn ends the chain
            // and reaches the throw below even if SSO keys exist.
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
                    // The named session is looked up in the section's SSO_SESSION map. A missing
                    // map is treated as empty, which produces the non-existing sso_session error.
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
                                        val sessionRegion = session.a("sso_region", null)
                                        val profileRegion = profile.a("sso_region", null)
                                        // sessionRegion is the same key read as region above. A
                                        // session in us-east-1 with a profile in us-west-2 returns
                                        // the mismatch error, while a profile without sso_region
                                        // accepts the session's value.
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
                // Legacy SSO is tried when either sso_account_id or sso_role_name exists as a key.
                // All four values must then be present, checked in the order shown.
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
                // The process source is chosen by the key's presence. If the key exists but
                // reading it gives null, the missing `credential_process` error is returned
                // instead of falling through to static keys.
                if (!profileKeys.containsKey("credential_process")) {
                    null
                } else {
                    val credentialProcess = profile.a("credential_process", null)
                    if (credentialProcess != null) G4.h_2(G4.d_2(credentialProcess))
                    else G4.g_2("profile ($profileName) missing `credential_process`")
                }
            }

            // Static keys are the last resort. A G4.h_2 result is unwrapped to its h, and a G4.g_2
            // result is thrown as L4.e_2 carrying its message.
            val credentialsResult = processCredentials ?: getProfileCredentials(profile)
            return when (credentialsResult) {
                is G4.h_2 -> credentialsResult.h
                is G4.g_2 -> throw L4.e_2(2, credentialsResult.h, null)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun ScreenHelpers.Companion.requireJsonEncoder(encoder: Hc.d_2) {
            ((encoder as? Kc.A_2)
                ?: throw IllegalStateException("This serializer can be used only with Json format." +
                        "Expected Encoder to be JsonEncoder, got ${encoder::class}"))
        }

        fun ScreenHelpers.Companion.addCallbackWithOwner(onBackPressedDispatcher: app.json.gson.F_2, owner: x_2?, onBackPressed: (Any?) -> Unit) {
            // With an owner, the callback is registered through a(owner, ...); without one, it
            // goes through b(...). The callback is built with true as its second argument.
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
            // Bits 0x20 and 0x40 of defaults mark speed and iterations as not supplied. In that
            // case they become 1.0f and 1 before validation.
            if ((defaults and 0x20) != 0) {
                playbackSpeed = 1.0f
            }
            var iterationCount = iterations
            if ((defaults and 0x40) != 0) {
                iterationCount = 1
            }
            val clipBehaviour = A6.n_2.Immediately
            // Iterations of 0 or less throw IllegalArgumentException, and so does a NaN or
            // infinite speed.
            require(iterationCount > 0) { "Iterations must be a positive number ($iterationCount)." }
            require(playbackSpeed.isFinite()) { "Speed must be a finite number. It is $playbackSpeed." }

            composerImpl.Z(2024497114)
            composerImpl.Z(-610207850)
            var animatable = composerImpl.N()
            val empty = Composer.Empty
            // The state object is created on the first call and returned on every later one, so
            // callers read one instance across recompositions.
            if (animatable == empty) {
                animatable = A6.i_2()
                composerImpl.i0(animatable)
            }
            val animationState = animatable as A6.i_2
            composerImpl.q(false)
            composerImpl.q(false)
            composerImpl.Z(-180606964)
            var playing = composerImpl.N()
            // The playing flag starts as true and is passed into animateBlock.
            if (playing == empty) {
                playing = Z.d_2.C(true, structuralEqualityPolicy<Any?>())
                composerImpl.i0(playing)
            }
            val isPlayingState = playing as MutableState<Any?>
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
            // keys[3] holds the scaled speed. A speed of 1.0 with a duration scale of 0.5 gives
            // 2.0, and an unset setting falls back to 1.0, which leaves the speed unchanged.
            keys[3] = effectiveSpeed
            keys[4] = iterationCount
            // animateBlock is built on every pass. It is stored, together with effectContext, only
            // when some key compares as changed or nothing is stored yet, so a new speed or
            // iteration count replaces the running effect.
            val animateBlock = A6.a_2(
                true, true, animationState, animation, iterationCount, false, effectiveSpeed, clipBehaviour, false,
                isPlayingState, null
            )
            val effectContext = composerImpl.b.h()
            val keyCopy = Arrays.copyOf(keys, 5)
            var keysChanged = false
            for (key in keyCopy) {
                keysChanged = keysChanged or composerImpl.g(key)
            }
            val remembered = composerImpl.N()
            if (keysChanged || remembered == empty) {
                composerImpl.i0(T(effectContext, animateBlock))
            }
            composerImpl.q(false)
            return animationState
        }

        fun ScreenHelpers.Companion.requireJsonDecoder(composeDestination: Hc.c_2): Jc.k {
            return composeDestination as? Jc.k ?: throw IllegalStateException("This serializer can be used only with " +
                    "Json format." +
                    "Expected Decoder to be JsonDecoder, got ${composeDestination::class}")
        }

        // Releases the listeners held in each descendant's tag state, last added first.
        fun ScreenHelpers.Companion.disposeViewHolders(view: View) {
            val descendants = F4.i_2.r(M1.f0_2(view, null))
            while (descendants.hasNext()) {
                // getViewTagState creates and attaches an empty state to any descendant that has
                // none, so this walk also leaves every visited view tagged.
                val listeners = getViewTagState(descendants.next() as View).a
                for (i in bc.b_2.G(listeners) downTo 0) {
                    (listeners.get(i) as b1_2).a.d()
                }
            }
        }

        @Throws(XmlPullParserException::class)
        fun ScreenHelpers.Companion.checkTypeMatch(tv: TypedValue, x: NavType<*>?, x1: NavType<*>?, s: String?, s1: String?): NavType<*>? {
            // Throws when x is non-null and differs from x1. Otherwise it returns x, or x1 when x
            // is null, and x1 may itself be null.
            if (x != null && x != x1) {
                throw XmlPullParserException("Type is $s but found $s1: ${tv.data}")
            }
            return x ?: x1
        }

        fun ScreenHelpers.Companion.toSnapshot(spec: f4.n_2): f4.h_2 {
            return f4.h_2(spec.a, spec.t)
        }

        fun ScreenHelpers.Companion.getDefaultStyle(): FontWeight = FontWeight.Bold

        fun ScreenHelpers.Companion.findLineIndexAt(layoutResult: T0.o_2, offset: Long, density: ViewConfiguration?): Int {
            // The margin is handwritingGestureLineMargin, or 0 when no ViewConfiguration is given.
            // With a margin of 16 and a line top of 100, y = 90 is accepted but y = 80 gives -1. x
            // must lie between -16 and layoutResult.d plus 16.
            val textPaddingPx = if (density != null) density.handwritingGestureLineMargin else 0.0f
            val lineIndex = layoutResult.c(Offset(offset).y)
            return when {
                Offset(offset).y < layoutResult.d(lineIndex) - textPaddingPx -> -1
                Offset(offset).y > layoutResult.b(lineIndex) + textPaddingPx -> -1
                Offset(offset).x < -textPaddingPx -> -1
                Offset(offset).x > layoutResult.d + textPaddingPx -> -1
                else -> lineIndex
            }
        }

        fun ScreenHelpers.Companion.getViewTagState(view: View): T1.a_2 {
            // The state is created on first request and stored under the view's tag, so later
            // calls for the same view return the same instance.
            var viewTagState = view.getTag(2131362309) as T1.a_2?
            if (viewTagState == null) {
                viewTagState = T1.a_2()
                view.setTag(2131362309, viewTagState)
            }
            return viewTagState
        }

        fun ScreenHelpers.Companion.getCursorOffset(textLayoutResult: g0_2, offset: Rect, slop: Int): Long {
            // When the layout or the coordinates are null, the result is T0.K_2.b, which
            // getSelectionRange checks for. Otherwise the rect passes through i with
            // coordinates.P(0L) and is looked up with slop and T0.G_2.b.
            val layoutResult = textLayoutResult.d()?.a?.b
            val coordinates = textLayoutResult.c()
            val adjustment = T0.G_2.b
            return if (layoutResult != null && coordinates != null) {
                layoutResult.f(offset.i(coordinates.P(0L)), slop, adjustment)
            } else {
                T0.K_2.b
            }
        }

        fun ScreenHelpers.Companion.getDefaultShape(): FontWeight = FontWeight.SemiBold
