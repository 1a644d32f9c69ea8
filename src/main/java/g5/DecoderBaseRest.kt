/*
 * Collects Compose building blocks and small helpers as extensions on DecoderBase.Companion, plus
 * an abstract base whose indexed reads forward to single-value reads. The seven UI functions that
 * take a changed mask share one path: they cast the Composer to Z.q_2 and fold per-argument bits
 * into a dirty mask. Where a skip test exists, they either bypass the body through
 * composerImpl.S() or emit content. Each then stores a restart lambda capturing its arguments in
 * scope.d when composerImpl.u() is non-null. SearchField and FilterScaffold both request
 * FilterViewModel from the ViewModelStoreOwner found in the composition. The non-UI helpers build
 * sets and maps, check connectivity and HTTP cacheability, cancel a channel and write one
 * serialized struct.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package g5

import androidx.compose.foundation.layout.Arrangement
import Ab.ActionLambda
import Ab.ContentLambda
import Ab.DatePickerListener
import app.ui.DispatchLambda
import Ab.ScreenContentRenderer
import Ab.ScreenContentSlot
import Ab.ScreenEffectLambda
import Ab.ScreenLambda
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import M.e0_2
import M.f0_2
import M1.l0_2
import Va.ColorPalette
import W.W3_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SnackbarHostState
import W.f2_2
import W.l2_2
import W.n3_2
import Z.K_2
import androidx.compose.runtime.structuralEqualityPolicy
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.collections.builders.SetBuilder
import app.jobs.FilterViewModel
import s0.N_2
import tc.O_2
import v3.G_2
import androidx.navigation.NavType
import Z.*
import S6.*
import com.dorreren.usermanagement.R
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState

// The roles of g5.DecoderBase that do not compile yet (every line kept): the decoder and future
// roles (Hc.c_2, Hc.a_2, l0_2, Gc, Ec, h4 exist nowhere) as a separate base, and the companion
// functions naming screens, lambdas or library internals no adapter serves, as extensions of
// DecoderBase.Companion, so callers keep writing DecoderBase.X (with an import of the extension).

        fun DecoderBase.Companion.SelectionDialog(action: ActionLambda?, setShowDialog: (Boolean) -> Unit, composer: Composer, changed: Int) {
            // Shows a dialog built from action and dismissed through setShowDialog. Three values
            // are remembered across recompositions: a visibility flag, the dialog UI state and the
            // dismiss callback. The first two are created only when their slot still holds
            // Composer.Empty. The callback is also rebuilt whenever setShowDialog's bits say so.
            val composerImpl = composer as Z.q_2
            composerImpl.a0(-1153894921)
            // Bits 0x0e belong to action and 0x70 to setShowDialog. When the caller leaves a slot
            // at zero, it gets 4 (or 32) if composerImpl.i returns true for the argument, else 2
            // (or 16).
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.i(action)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.i(setShowDialog)) 32 else 16
            }
            // 0x5b keeps bits 0, 1, 3, 4 and 6, and the body is bypassed only when that leaves
            // exactly 18 (2 + 16) and composerImpl.D() is true. Example: changed = 0 with both i
            // checks false gives dirty = 2 or 16 = 18, and 18 and 0x5b = 18. A 4 or 32 bit drops
            // the matching 2 or 16, and bit 0, 3 or 6 from the caller adds a bit, so either forces
            // the body to run.
            if ((dirty and 0x5b) == 18 && composerImpl.D()) {
                composerImpl.S()
            } else {
                composerImpl.Y(1652753753)
                // Visibility starts false and is created only once, while the slot still holds the
                // empty sentinel Composer.Empty.
                var rememberedVisible = composerImpl.N()
                val empty = Composer.Empty
                val policy = structuralEqualityPolicy<Any?>()
                if (rememberedVisible === empty) {
                    rememberedVisible = Z.d_2.C(false, policy)
                    composerImpl.i0(rememberedVisible)
                }
                val visibleState = rememberedVisible as MutableState<Any?>
                composerImpl.q(false)
                // The context is read on every pass but used only when the dialog state is first
                // created. A later context change therefore does not reach an existing
                // DialogContentProvider.
                val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
                composerImpl.Y(1652756894)
                var rememberedDialogState = composerImpl.N()
                if (rememberedDialogState === empty) {
                    val contentProvider = Cb.DialogContentProvider(context, 0)
                    rememberedDialogState = Z.d_2.C(Cb.DialogUiState(contentProvider), policy)
                    composerImpl.i0(rememberedDialogState)
                }
                val dialogState = rememberedDialogState as MutableState<Any?>
                composerImpl.q(false)
                composerImpl.Y(1652760416)
                // 32 in the 0x70 slot comes from composerImpl.i(setShowDialog) being true or from
                // the caller's changed value. The dismiss lambda is then rebuilt so it captures
                // the current setShowDialog together with the same visibility state.
                val callbackChanged = (dirty and 0x70) == 32
                var rememberedDismiss = composerImpl.N()
                if (callbackChanged || rememberedDismiss === empty) {
                    rememberedDismiss = app.coursedetail2.DismissLambda(0, visibleState, setShowDialog)
                    composerImpl.i0(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as () -> Unit
                composerImpl.q(false)
                // The content lambda captures action and the MutableState holding the dialog
                // state, not its current value. Later writes to that state are therefore visible
                // to the content without rebuilding the lambda.
                A5.d_2.b(onDismiss, j1.p_2(3), h0.c_2.c(-1975734144, ScreenLambda(8, action, dialogState), composerImpl), composerImpl, 432, 0)
            }
            // The restart lambda receives the caller's changed value rather than dirty.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = ScreenEffectLambda(action, setShowDialog, changed, 12)
            }
        }

        fun DecoderBase.Companion.TopBarIcon(
            barState: SnackbarHostState?,
            modifier: Modifier,
            icon: ImageVector,
            addStatusBarPadding: Boolean,
            composer: Composer,
            changed: Int
        ) {
            // Renders f2_2.l for barState, with content built from modifier and icon, padded only
            // at the top. The padding is the theme spacing S6.i_2.F(composerImpl, 6).i, plus a
            // status-bar inset when addStatusBarPadding is true.
            val composerImpl = composer as Z.q_2
            composerImpl.a0(1034967918)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(barState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.g(modifier)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composerImpl.g(icon)) 256 else 128
            }
            // addStatusBarPadding takes bits 0x1c00: 2048 when composerImpl.h reports true for it,
            // else 1024. The four argument slots sit three bits apart, at 0x0e, 0x70, 0x380 and
            // 0x1c00.
            val dirtyAll = if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.h(addStatusBarPadding)) 2048 else 1024) else dirty
            // 0x16db keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12. 1170 is 2 + 16 + 128 + 1024, the
            // value reached with changed = 0 when every composer check returns false. Only then,
            // and with composerImpl.D() true, are the padding and bar not rebuilt.
            if ((dirtyAll and 0x16db) == 1170 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val topPadding: Float
                // Example: if the inset read through D.e_2.d gives 24 and the spacing is 8,
                // topPadding is 32. With the flag off it is 8.
                if (addStatusBarPadding) {
                    composerImpl.Y(1511366789)
                    val spacing = S6.i_2.F(composerImpl, 6).i
                    // status bar inset added on top of the regular spacing
                    topPadding = D.e_2.d(D.d_2.e(composerImpl).f, composerImpl).c() + spacing
                    composerImpl.q(false)
                } else {
                    composerImpl.Y(1511371947)
                    topPadding = S6.i_2.F(composerImpl, 6).i
                    composerImpl.q(false)
                }
                // The last argument forwards only barState's bits (dirtyAll and 0xe) and adds
                // 0x180 as fixed flags for the later parameters.
                f2_2.l(
                    barState,
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                    h0.c_2.c(1890461627, ContentLambda(2, modifier, icon), composerImpl),
                    composerImpl,
                    (dirtyAll and 0xe) or 0x180
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Ua.IconRestartLambda(barState, modifier, icon, addStatusBarPadding, changed)
            }
        }

        fun DecoderBase.Companion.EmptyState(composer: Composer, changed: Int) {
            // Shows a column built on androidx.compose.foundation.layout.c_2.c, arranged to the
            // center and centered horizontally. It holds an error icon, a spacer, a title and a
            // message, all tinted ColorPalette.neutralColor.
            val composerImpl = composer as Z.q_2
            composerImpl.a0(1574272800)
            // With no arguments besides the Composer, changed == 0 is the whole skip test, and any
            // nonzero bit from the caller runs the body.
            if (changed == 0 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val baseModifier = l0.n_2.d
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val centerHorizontally = l0.b_2.n
                val columnPolicy = D.y_2.a(Arrangement.Center, centerHorizontally, composerImpl, 54)
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = l0.a_2.d(composerImpl, fillMaxSize)
                val nodeConstructor = K0.k.b
                // Fails unless the applier is an Applier.
                if (composerImpl.a !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                // The column's node step comes next. Then the measure policy, local map, compound
                // hash and modifier are written through Z.d_2.J in that order, before the children
                // and the closing q(true).
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, columnPolicy, K0.k.f)
                Z.d_2.J(composerImpl, localMap, K0.k.e)
                val setCompoundHash = K0.k.g
                // The compound hash is written when composerImpl.O is true or when
                // composerImpl.N() differs from compoundKey. An unchanged key on a later pass
                // skips the write.
                if (composerImpl.O || composerImpl.N() != compoundKey) {
                    r2.a_2.v(compoundKey, composerImpl, compoundKey, setCompoundHash)
                }
                Z.d_2.J(composerImpl, materializedModifier, K0.k.d)
                val iconPainter = Y6.l_2.I(R.drawable.ic_error, 8, composerImpl)
                val tint = ColorPalette.neutralColor
                W.P0_2.b(iconPainter, "contentDescription", baseModifier, tint, composerImpl, 432, 0)
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.a_2.j(baseModifier, S6.i_2.F(composerImpl, 0).c))
                val title = Xc.l_2.D(composerImpl, R.string.counselling_error_title)
                val titleStyle = S6.i_2.H(composerImpl).d
                W3_2.b(
                    title, baseModifier, tint, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composerImpl, 48, 0, 65016
                )
                val message = Xc.l_2.D(composerImpl, 2132017898)
                val messageStyle = S6.i_2.H(composerImpl).t
                W3_2.b(
                    message, null, tint, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null, messageStyle,
                    composerImpl, 0, 0, 65018
                )
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // EmptyState and ShimmerPlaceholderList both register
                // app.coursedetail2.RestartLambda and differ only in its second argument, 7 here
                // and 8 there.
                scope.d = app.coursedetail2.RestartLambda(changed, 7)
            }
        }

        fun DecoderBase.Companion.ProvideContentColorTextStyle(
            contentColor: Long,
            textStyle: T0.L_2,
            content: (Composer, Int) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // Makes contentColor and a text style available to content. LocalContentColor gets
            // contentColor, and W3_2.a gets its current value combined with textStyle through that
            // style's d method.
            val composerImpl = composer as Z.q_2
            composerImpl.a0(-716124955)
            // The masks here are two bits wide (6, 0x30, 0x180), but the values written are the
            // same 2/4, 16/32 and 128/256 as in the other functions.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(contentColor)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.g(textStyle)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.i(content)) 256 else 128
            }
            // 0x93 is 1 + 2 + 16 + 128. The body is bypassed only when dirty carries 2, 16 and 128
            // with bit 0 clear, for example changed = 0 with all three composer checks false.
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val localTextStyle = W3_2.a
                val mergedStyle = (composerImpl.l(localTextStyle) as T0.L_2).d(textStyle)
                val providedValues = arrayOf(
                    E3.a_2.f(contentColor, LocalContentColor),
                    localTextStyle.a(mergedStyle)
                )
                // Shifting dirty right by 3 moves content's 128/256 bits to 16/32, the slot of
                // Z.d_2.b's second parameter, and 8 is added as a fixed flag.
                Z.d_2.b(providedValues, content, composerImpl, ((dirty shr 3) and 0x70) or 8)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = X.S_2(contentColor, textStyle, content, changed, 0)
            }
        }

        fun DecoderBase.Companion.SearchField(modifier: Modifier, query: String, onQueryChange: qc.e_2, composer: Composer, changed: Int) {
            // Text field bound to query and onQueryChange; its keyboard action and decoration both
            // use a FilterViewModel looked up from the current ViewModelStoreOwner. Without an
            // owner it throws IllegalStateException before any UI is emitted.
            val composerImpl = composer as Z.q_2
            composerImpl.a0(353205982)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.g(query)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composerImpl.i(onQueryChange)) 256 else 128
            }
            // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9. With changed = 0 and all three composer
            // checks false, dirty is 146 and the mask leaves 146, so the body can be bypassed.
            if ((dirty and 0x2db) == 146 && composerImpl.D()) {
                composerImpl.S()
            } else {
                composerImpl.Z(1890788296)
                val storeOwner = m2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = f6.u_2.j(storeOwner, composerImpl)
                composerImpl.Z(1729797275)
                // Creation extras come from the owner only when it is an androidx.lifecycle.j_2;
                // any other owner gets CreationExtras.Empty.
                val extras = if (storeOwner is androidx.lifecycle.j_2) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModelInstance = U6.e_2.H(FilterViewModel::class.java, storeOwner, factory, extras, composerImpl)
                composerImpl.q(false)
                composerImpl.q(false)
                val viewModel = viewModelInstance as FilterViewModel
                val keyboardController = composerImpl.l(LocalSoftwareKeyboardController) as SoftwareKeyboardController
                composerImpl.Y(-1422888691)
                val rememberedSource = composerImpl.N()
                // While the slot still holds Composer.Empty, r2.a_2.f supplies the source;
                // otherwise the stored instance is reused. The text field and the decoration
                // receive the same source on each pass.
                val interactionSource = (if (rememberedSource === Composer.Empty) r2.a_2.f(composerImpl) else rememberedSource) as MutableInteractionSource
                composerImpl.q(false)
                val fieldModifier = androidx.compose.foundation.layout.c_2.g(modifier, S6.i_2.F(composerImpl, 0).m)
                val fieldTextStyle = T0.L_2.a(
                    S6.i_2.H(composerImpl).t, ColorPalette.inputTextColor, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214
                )
                val keyboardOptions = f0_2(0, 3, 119)
                // The keyboard action captures the keyboard controller and the view model obtained
                // on this pass.
                val keyboardActions = e0_2(null, null, ActionLambda(27, keyboardController, viewModel), 47)
                val decoration = h0.c_2.c(-2130030309, ScreenContentRenderer(query, interactionSource, viewModel, 11), composerImpl)
                // shifted and 0xe brings query's 16/32 bits down to 2/4, and shifted and 0x70
                // brings onQueryChange's 128/256 down to 16/32, matching the first two parameters
                // of M.j_2.a. Example: dirty = 146 gives shifted = 18, so the flags start with 2
                // or 16.
                val shifted = dirty shr 3
                M.j_2.a(
                    query, onQueryChange, fieldModifier, false, false, fieldTextStyle, keyboardOptions, keyboardActions, true, 0, 0,
                    null, null, interactionSource, null, decoration, composerImpl,
                    (shifted and 0xe) or 0x6180000 or (shifted and 0x70), 199680, 24088
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = app.home.FieldRestartLambda(modifier, query, onQueryChange, changed, 2)
            }
        }

        fun DecoderBase.Companion.ShimmerPlaceholderList(composer: Composer, changed: Int) {
            // Shows a shimmering column of ten placeholder rows. Each row has bottom padding of
            // spacing e and holds a bar of height e built from c_2.e(baseModifier, 1.0f), painted
            // ColorPalette.neutralColor with shape N_2.a. A spacer of height a follows each bar.
            val composerImpl = composer as Z.q_2
            composerImpl.a0(174767022)
            if (changed == 0 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val baseModifier = l0.n_2.d
                val shimmerModifier = com.valentinilk.shimmer.a_2.a(composerImpl, baseModifier)
                val top = Arrangement.Top
                val start = l0.b_2.m
                val columnPolicy = D.y_2.a(top, start, composerImpl, 0)
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = l0.a_2.d(composerImpl, shimmerModifier)
                val nodeConstructor = K0.k.b
                // Computed once; every row repeats the same throw path on this saved result
                // instead of re-reading composerImpl.a.
                val validApplier = composerImpl.a is Applier<*>
                if (!validApplier) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, columnPolicy, K0.k.f)
                Z.d_2.J(composerImpl, localMap, K0.k.e)
                val setCompoundHash = K0.k.g
                if (composerImpl.O || composerImpl.N() != compoundKey) {
                    r2.a_2.v(compoundKey, composerImpl, compoundKey, setCompoundHash)
                }
                Z.d_2.J(composerImpl, materializedModifier, K0.k.d)
                composerImpl.Y(-1052021207)
                // The count is fixed at ten and does not depend on any data. Each row pairs its
                // c0() with the q(true) at the end of the loop body.
                for (row in 0 until 10) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, S6.i_2.F(composerImpl, 0).e, 7)
                    val rowPolicy = D.y_2.a(Arrangement.Top, start, composerImpl, 0)
                    val rowKey = composerImpl.P
                    val rowLocalMap = composerImpl.n()
                    val rowMaterialized = l0.a_2.d(composerImpl, rowModifier)
                    val rowConstructor = K0.k.b
                    if (!validApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(rowConstructor)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composerImpl, rowPolicy, K0.k.f)
                    Z.d_2.J(composerImpl, rowLocalMap, K0.k.e)
                    val rowSetCompoundHash = K0.k.g
                    if (composerImpl.O || composerImpl.N() != rowKey) {
                        r2.a_2.v(rowKey, composerImpl, rowKey, rowSetCompoundHash)
                    }
                    Z.d_2.J(composerImpl, rowMaterialized, K0.k.d)
                    // Background, height and width modifiers are applied around baseModifier in
                    // the nesting shown, and the result goes to D.s_2.a with flags 0.
                    D.s_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                                S6.i_2.F(composerImpl, 0).e
                            ),
                            ColorPalette.neutralColor,
                            N_2.a
                        ),
                        composerImpl,
                        0
                    )
                    D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).a))
                    composerImpl.q(true)
                }
                // q(false) pairs with the Y(-1052021207) before the loop, and q(true) pairs with
                // the column's c0().
                composerImpl.q(false)
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = app.coursedetail2.RestartLambda(changed, 8)
            }
        }

        fun DecoderBase.Companion.FilterScaffold(navController: v3.r_2, composer: Composer, changed: Int) {
            // Always runs its body, since there is no skip test on changed. The store owner comes
            // from d.b_2.h, and a null result throws IllegalStateException.
            val composerImpl = composer as Z.q_2
            val storeOwner = d.b_2.h(composerImpl, 1895259372, 1890788296, composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = f6.u_2.j(storeOwner, composerImpl)
            composerImpl.Z(1729797275)
            val extras = if (storeOwner is androidx.lifecycle.j_2) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
            val viewModelInstance = U6.e_2.H(FilterViewModel::class.java, storeOwner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = viewModelInstance as FilterViewModel
            // The scaffold's content lambda captures navController and the view model, and the
            // remaining arguments to n3_2.a are fixed.
            n3_2.a(
                null, null, s0.v_2.e, 0L, 0.0f, 4, null,
                h0.c_2.c(661817991, ScreenLambda(20, navController, viewModel), composerImpl),
                composerImpl, 12779904, 91
            )
            val scope = composerImpl.u()
            if (scope != null) {
                // Only navController and changed are captured for restart; the view model is not.
                scope.d = ScreenContentSlot(navController, changed, 12)
            }
        }

        fun DecoderBase.Companion.build(builder: SetBuilder<*>): SetBuilder<*> {
            // backing.b() runs before the size check on every call. When backing.l is zero or
            // negative, the shared SetBuilder.e is returned instead of builder, so callers must
            // not assume they get their argument back.
            val backing = builder.d
            backing.b()
            return if (backing.l <= 0) SetBuilder.e else builder
        }

        fun DecoderBase.Companion.cancelConsumed(channel: vc.y_2, cause: Throwable?) {
            // A CancellationException cause is passed on unchanged. Any other cause, including
            // null, goes to O_2.a together with the consumed-channel message.
            val cancellation = cause as? CancellationException
            channel.a(cancellation ?: O_2.a("Channel was consumed, consumer had failed", cause))
        }

        fun DecoderBase.Companion.connectivityState(composer: Composer): MutableState<Any?> {
            val composerImpl = composer as Z.q_2
            // Returns the state produced by Z.d_2.E from an initial status computed now by
            // currentConnectivity and a Sa.ConnectivityFlow on the same context. The connectivity
            // system service must be present, since the cast does not accept null.
            composerImpl.Y(-437689691)
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            val state = Z.d_2.E(
                composerImpl,
                currentConnectivity(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager),
                Sa.ConnectivityFlow(context, null)
            )
            composerImpl.q(false)
            return state
        }

        fun DecoderBase.Companion.transformValues(map: Map<Any?, List<Any?>>): LinkedHashMap<Any?, Any?> {
            // Capacity comes from bc.j_2.H(map.size), and keys keep the source map's iteration
            // order because the result is a LinkedHashMap. An empty input returns an empty map.
            val result = LinkedHashMap<Any?, Any?>(bc.j_2.H(map.size))
            for (entry in map.entries) {
                // Each value list is treated as a Collection and replaced by the result of
                // bc.f_2.y0, stored under the same key.
                result[entry.key] = bc.f_2.y0(entry.value as Collection<Any?>)
            }
            return result
        }

        fun DecoderBase.Companion.currentConnectivity(manager: ConnectivityManager): Sa.ConnectivityStatus {
            // Scans the networks and stops at the first whose capabilities include
            // NET_CAPABILITY_INTERNET. Only that capability is checked, not
            // NET_CAPABILITY_VALIDATED.
            val allNetworks = manager.allNetworks
            var connected = false
            for (network in allNetworks) {
                val networkCapabilities = manager.getNetworkCapabilities(network)
                // getNetworkCapabilities gives null for a network the manager no longer knows, and
                // that case counts as not connected.
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false) {
                    connected = true
                    break
                }
            }
            // An empty network list leaves connected false and yields Sa.Unavailable.
            return if (connected) Sa.Available else Sa.Unavailable
        }

        fun DecoderBase.Companion.hashSetOf(vararg elements: Any?): HashSet<Any?> {
            // bc.j_2.H(elements.size) sizes the set up front. Because the target is a HashSet,
            // equal elements share one entry, null is allowed, and iteration order is not tied to
            // argument order.
            val set = HashSet<Any?>(bc.j_2.H(elements.size))
            kotlin.collections.c_2.N0(elements, set)
            return set
        }

        /**
         * Decides from the status code and the flags on response.cacheControl and request.c() whether a
         * response may be stored. Codes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501
         * qualify unless response.cacheControl.b or request.c().b is set. Codes 302 and 307 also need an
         * Expires header or one of response.cacheControl's c, f or e markers. Every other code returns
         * false.
         */
        fun DecoderBase.Companion.isCacheable(response: okhttp3.Response, request: T8.c_2): Boolean {
            // Trace: 200, 203, 204, 410, 414 and 501 skip the outer block, and only the two b
            // flags decide. 308, 404, 405, 300 and 301 return from inside on the same flags. 307
            // goes straight to the freshness check, and 302 reaches it through the empty when
            // branch. Example: 302 with no Expires header, cacheControl.c == -1, and f and e false
            // returns false. The same response with an Expires header falls through to the final
            // flag check.
            val code = response.code
            if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                if (code != 307) {
                    if (code == 308 || code == 404 || code == 405) {
                        return !response.cacheControl.b && !request.c().b
                    }
                    when (code) {
                        300, 301 -> return !response.cacheControl.b && !request.c().b
                        302 -> {}
                        else -> return false
                    }
                }
                // temporary redirects are only cached with explicit freshness information
                val expires = response.headers.d("Expires")
                if (expires == null && response.cacheControl.c == -1 && !response.cacheControl.f && !response.cacheControl.e) {
                    return false
                }
            }
            return !response.cacheControl.b && !request.c().b
        }

        fun DecoderBase.Companion.createAdapter(source: m4.c_2): j5.c_2 {
            return n4.a_2(source)
        }

        fun DecoderBase.Companion.linkedSetOf(vararg elements: Any?): Set<Any?> {
            // Like hashSetOf, but the LinkedHashSet keeps the first occurrence of each element in
            // argument order.
            val set = LinkedHashSet<Any?>(bc.j_2.H(elements.size))
            kotlin.collections.c_2.N0(elements, set)
            return set
        }

        fun DecoderBase.Companion.serializeInput(serializer: S5.n_2, input: f5.c_2) {
            // Builds a struct descriptor with one member carrying the U5.g_2 trait for
            // AnalyticsEndpointId, anew on every call, and opens a struct serializer for it
            // through serializer.p.
            val structKind = S5.m_2.i
            val traits = kotlin.collections.c_2.U0(arrayOf<S5.d_2>(U5.g_2("AnalyticsEndpointId")))
            val memberDescriptor = S5.j_2(structKind, traits, 0)
            val structDescriptor = r2.a_2.g(memberDescriptor)
            val structSerializer = serializer.p(S5.k(structDescriptor))
            val endpointId = input.a
            // A null endpoint id writes nothing for the member, but the struct is still opened and
            // finished with j().
            if (endpointId != null) {
                structSerializer.c(memberDescriptor, endpointId)
            }
            structSerializer.j()
        }

        fun DecoderBase.Companion.setTint(drawable: Drawable, tint: Int) {
            D1.a_2.g(drawable, tint)
        }

/**
 * Leaves D, F, p and u abstract, together with the three cas methods, putNext and putThread. Every
 * other read has a default. Indexed reads drop descriptor and index and call the plain read, and
 * structure calls return this or do nothing. Reads of Boolean, Char, Float, Double, String and
 * enum index throw through decodeValue unless a subclass overrides them.
 */
abstract class DecoderBaseDecoderRole : Hc.c_2, Hc.a_2, l0_2 {

    /**
     * The descriptor and index are ignored, so every indexed Int read is the same as a plain p()
     * call.
     */
    override fun A(descriptor: Gc.g_2, index: Int): Int {
        return p()
    }

    override fun B(descriptor: Gc.g_2): Hc.c_2 {
        return this
    }

    override fun C(descriptor: Gc.g_2, index: Int): Hc.c_2 {
        // The element's descriptor comes from descriptor.i(index) and is then handled like any
        // top-level B call, which here returns this.
        return B(descriptor.i(index))
    }

    abstract override fun D(): Byte

    override fun E(descriptor: Gc.g_2, index: Int): Byte {
        return D()
    }

    abstract override fun F(): Short

    override fun G(): Float {
        // decodeValue returns Nothing, so this body type-checks as Float without a return. Every
        // call throws Ec.i_2 unless a subclass overrides G.
        decodeValue()
    }

    override fun H(): Double {
        decodeValue()
    }

    abstract fun casListeners(future: h4.h_2, expect: h4.c_2?, update: h4.c_2?): Boolean

    abstract fun casValue(future: h4.h_2, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: h4.h_2, expect: h4.g_2?, update: h4.g_2?): Boolean

    open fun decodeValue(): Nothing {
        // The message uses this::class, so it names the concrete subclass that lacks the override.
        throw Ec.i_2("${this::class} can't retrieve untyped values")
    }

    override fun a(descriptor: Gc.g_2): Hc.a_2 {
        return this
    }

    override fun c(descriptor: Gc.g_2) {
    }

    override fun d() {}

    override fun e(descriptor: Gc.g_2, index: Int): Char {
        return g()
    }

    override fun f(): Boolean {
        decodeValue()
    }

    override fun g(): Char {
        decodeValue()
    }

    override fun h(descriptor: Gc.g_2, index: Int): String {
        return q()
    }

    override fun i(descriptor: Gc.g_2, index: Int): Float {
        return G()
    }

    override fun k(descriptor: Gc.g_2, index: Int): Short {
        return F()
    }

    override fun <T> l(descriptor: Gc.g_2, index: Int, deserializer: Ec.a_2<T>, previousValue: T?): T {
        // previousValue, descriptor and index are ignored; the value is always decoded fresh
        // through o.
        return o(deserializer)
    }

    override fun n(descriptor: Gc.g_2, index: Int): Double {
        return H()
    }

    override fun <T> o(deserializer: Ec.a_2<T>): T {
        // Passes this decoder to the deserializer, so nested reads come back to the methods of
        // this class and its subclasses.
        return deserializer.deserialize(this)
    }

    abstract fun putNext(waiter: h4.g_2, next: h4.g_2?)

    abstract override fun p(): Int

    abstract fun putThread(waiter: h4.g_2, thread: Thread?)

    override fun q(): String {
        decodeValue()
    }

    override fun <T : Any> r(descriptor: Gc.g_2, index: Int, deserializer: Ec.a_2<T?>, previousValue: T?): T? {
        // With y() returning true here, the null branch is reached only in a subclass whose y()
        // returns false, and then only when deserializer.descriptor.c() is also false.
        return if (!deserializer.descriptor.c() && !y()) null else o(deserializer)
    }

    override fun s() {}

    override fun t(descriptor: Gc.g_2, index: Int): Boolean {
        return f()
    }

    abstract override fun u(): Long

    override fun v(descriptor: Gc.g_2, index: Int): Long {
        return u()
    }

    override fun x(enumDescriptor: Gc.g_2): Int {
        decodeValue()
    }

    override fun y(): Boolean {
        // Default read by r; true means the nullable path always decodes.
        return true
    }
}
