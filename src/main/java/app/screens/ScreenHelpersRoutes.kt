/*
 * Builds a reset-password screen. AccountScreen draws a full-size white background with a
 * placeholder image, a translucent overlay, a back button and a white bottom sheet with rounded
 * corners, then composes PasswordChangeForm inside that sheet. Both functions request
 * ResetPasswordViewModel2 from the composition's ViewModelStoreOwner. AccountScreen passes the
 * view model to a start effect. The form reads field text, errors and button state from the view
 * model's `d` state and sends edits back through ResetPasswordFieldChange. Each function ends by
 * registering a restart lambda that calls it again with the same arguments.
 */
@file:JvmName("ScreenHelpersRoutes")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.ContentScale
import Ab.FocusKeyboardAction
import app.ui.DispatchLambda
import Ab.NavigateBackAction
import app.ui.HomeActionCallback
import D.a
import D.c
import D.s_2
import M.e0_2
import M.f0_2
import Ua.PasswordVisibilityIcon
import W.W3_2
import W.f2_2
import W3.F_2
import Z.*
import S6.*
import Z.K_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import Z.q_2
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.focus.FocusManager
import app.common.IndexedSemanticsLambda
import Db.BackArrowIcon
import app.auth.ResetPasswordStartEffect
import androidx.compose.ui.platform.LocalFocusManager
import com.dorreren.usermanagement.R
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.runtime.Applier

// The reset-password screen (FormComposable's else branch, reset_password_screen) and its form, moved out
// of ScreenHelpersRest.kt (ScreenHelpers.Companion members R8 merged there); they take the start's
// dispatcher (app.ui.DispatchLambda).

        fun ScreenHelpers.Companion.PasswordChangeForm(navController: v3.r_2, commonPreference: DispatchLambda, composer: Composer, changed: Int) {
            // The cast fails with ClassCastException unless the Composer passed in is a q_2; every
            // later call uses q_2's members.
            val composerImpl = composer as q_2
            // The view model cannot be created without a ViewModelStoreOwner, so a null lookup
            // stops composition with IllegalStateException instead of building a form with no
            // state.
            val owner = d.b_2.h(composerImpl, -1755320336, 1890788296, composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = f6.u_2.j(owner, composerImpl)
            composerImpl.Z(1729797275)
            // Only owners that are androidx.lifecycle.j_2 contribute their default creation
            // extras; any other owner gets CreationExtras.Empty, so the factory sees no extra
            // arguments.
            val extras: CreationExtras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val viewModelInstance = U6.e_2.H(app.auth.ResetPasswordViewModel2::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = viewModelInstance as app.auth.ResetPasswordViewModel2
            val focusManager = composerImpl.l(LocalFocusManager) as FocusManager
            composerImpl.Y(-1666478994)
            // This is a remember pattern. N() reads the current slot. On first composition it
            // holds Composer.Empty, so a new state starting at false is stored with i0. Later
            // recompositions read the stored state back, so the toggle keeps its value.
            var newPasswordVisible = composerImpl.N()
            val empty = Composer.Empty
            val structuralPolicy = structuralEqualityPolicy<Any?>()
            if (newPasswordVisible == empty) {
                newPasswordVisible = Z.d_2.C(false, structuralPolicy)
                composerImpl.i0(newPasswordVisible)
            }
            val newPasswordVisibleState = newPasswordVisible as MutableState<Any?>
            // The confirmation toggle has its own slot, separate from the new-password one. Each
            // field's visibility therefore changes independently; both start hidden (false).
            var confirmPasswordVisible = E3.a_2.h(composerImpl, false, -1666476818)
            if (confirmPasswordVisible == empty) {
                confirmPasswordVisible = Z.d_2.C(false, structuralPolicy)
                composerImpl.i0(confirmPasswordVisible)
            }
            val confirmPasswordVisibleState = confirmPasswordVisible as MutableState<Any?>
            composerImpl.q(false)
            val title = Xc.l_2.D(composerImpl, R.string.reset_password_title)
            val titleStyle = S6.i_2.H(composerImpl).i
            W3_2.b(title, null, Va.a_2.N, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530)
            val baseModifier = l0.n_2.d
            val warningContent = d.b_2.m(S6.i_2.F(composerImpl, 0).c, R.string.reset_password_hint, composerImpl, composerImpl, baseModifier)
            val warningStyle = S6.i_2.H(composerImpl).t
            W3_2.b(warningContent, null, Va.a_2.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composerImpl, 0, 0, 65530)
            D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).e))
            // uiState is read afresh before each use through Z.d_2.q(...).value and cast to
            // ResetPasswordFormUiState. Fields e and g are the new password and its error, f and h
            // are the confirmation and its error, and i and j go to the update button.
            val uiState = viewModel.d
            val newPassword = (Z.d_2.q(uiState, composerImpl, 8).value as app.auth.ResetPasswordFormUiState).e
            val newPasswordLabel = Xc.l_2.D(composerImpl, R.string.reset_password_new_label)
            val newPasswordModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val newPasswordKeyboard = f0_2(7, 6, 115)
            val newPasswordActions = e0_2(null, FocusKeyboardAction(focusManager, 15), null, 59)
            val showNewPassword = newPasswordVisibleState.value as Boolean
            val plainTransformation = VisualTransformation.None
            // The plain transformation applies only while this field's toggle is true. Otherwise a
            // new PasswordVisualTransformation is used.
            val newPasswordTransformation: VisualTransformation = if (showNewPassword) plainTransformation else PasswordVisualTransformation()
            // The error flag depends only on g being non-null. When g is null, the message passed
            // to the field comes from the elvis fallback on the next lines.
            val newPasswordHasError = (Z.d_2.q(uiState, composerImpl, 8).value as app.auth.ResetPasswordFormUiState).g != null
            val newPasswordErrorText = (Z.d_2.q(uiState, composerImpl, 8).value as app.auth.ResetPasswordFormUiState).g
            val newPasswordError = newPasswordErrorText ?: ""
            // The value change handler is ResetPasswordFieldChange with index 0; the confirmation
            // field uses index 1. The trailing icon gets this field's own toggle state, and the
            // test tag "txtNewPassword" identifies the field.
            android.support.v4.media.session.TextFieldComposable.a(
                newPassword, app.auth.ResetPasswordFieldChange(viewModel, 0), newPasswordModifier, false, false, newPasswordLabel, null, null,
                h0.c_2.c(-1629803599, PasswordVisibilityIcon(newPasswordVisibleState, 3), composerImpl), null, newPasswordHasError,
                newPasswordError, null, newPasswordTransformation, newPasswordKeyboard, newPasswordActions, true, 0, 0,
                false, true, null, "txtNewPassword", composerImpl, 100663680, 1597440, 390, 3019480
            )
            // The confirmation text comes from d.b_2.k. That call is given a gap modifier built
            // from theme spacing e together with uiState, and its result is cast to
            // ResetPasswordFormUiState before f is read.
            val confirmPassword = (d.b_2.k(
                androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).e),
                composerImpl, uiState, composerImpl, 8
            ) as app.auth.ResetPasswordFormUiState).f
            val confirmPasswordLabel = Xc.l_2.D(composerImpl, R.string.reset_password_confirm_label)
            val confirmPasswordModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            // These keyboard options differ from the new-password ones only in the second
            // argument, 7 instead of 6. The keyboard action uses FocusKeyboardAction tag 16
            // instead of 15.
            val confirmPasswordKeyboard = f0_2(7, 7, 115)
            val confirmPasswordActions = e0_2(null, FocusKeyboardAction(focusManager, 16), null, 59)
            // This follows the same rule as the new-password field, with the branches swapped. A
            // false toggle gives a fresh PasswordVisualTransformation and a true toggle gives
            // VisualTransformation.None.
            val confirmPasswordTransformation: VisualTransformation =
                if (!(confirmPasswordVisibleState.value as Boolean)) PasswordVisualTransformation() else plainTransformation
            // As with the first field, the error flag is h != null, and a null h is replaced by
            // the fallback message.
            val confirmPasswordHasError = (Z.d_2.q(uiState, composerImpl, 8).value as app.auth.ResetPasswordFormUiState).h != null
            val confirmPasswordErrorText = (Z.d_2.q(uiState, composerImpl, 8).value as app.auth.ResetPasswordFormUiState).h
            val confirmPasswordError = confirmPasswordErrorText ?: ""
            android.support.v4.media.session.TextFieldComposable.a(
                confirmPassword, app.auth.ResetPasswordFieldChange(viewModel, 1), confirmPasswordModifier, false, false, confirmPasswordLabel,
                null, null, h0.c_2.c(-1088344728, PasswordVisibilityIcon(confirmPasswordVisibleState, 4), composerImpl), null,
                confirmPasswordHasError, confirmPasswordError, null, confirmPasswordTransformation,
                confirmPasswordKeyboard, confirmPasswordActions, true, 0, 0, false, true, null, "txtConfirmNewPassword",
                composerImpl, 100663680, 1597440, 390, 3019480
            )
            // The button label comes from reset_password_update_now, and the button is tagged
            // "btnUpdateNow". Two arguments are read from the current state, i and then j. The
            // click callback gets the focus manager, the view model, the navigation controller and
            // the dispatcher. Casting the dispatcher to a SnackBarData consumer only checks at
            // runtime that it is a one-argument function; the argument type is not checked.
            b7.i_2.d(
                d.b_2.m(S6.i_2.F(composerImpl, 0).h, R.string.reset_password_update_now, composerImpl, composerImpl, baseModifier),
                "btnUpdateNow", null, true,
                (Z.d_2.q(uiState, composerImpl, 8).value as app.auth.ResetPasswordFormUiState).i,
                (Z.d_2.q(uiState, composerImpl, 8).value as app.auth.ResetPasswordFormUiState).j,
                HomeActionCallback(focusManager, viewModel, commonPreference as (com.dorreren.usermanagement.data.model.SnackBarData) -> Unit, navController), composerImpl, 3120, 4
            )
            // A trailing gap uses theme spacing h, while the gap between the hint and the first
            // field uses spacing e.
            D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).h))
            // A scope comes back only when this call needs restarting. Its d field then gets a
            // lambda that reruns PasswordChangeForm with the same navController, dispatcher and
            // changed value. When the scope is null, nothing is registered.
            val scopeUpdate = composerImpl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = Ab.PasswordChangeFormRestart(navController, commonPreference, changed, 5)
            }
        }

        fun ScreenHelpers.Companion.AccountScreen(
            navController: v3.r_2, accountID: String?, userID: String?, appVersion: String?,
            selectedLanguage: String?, headerParams: String?, footerParams: String?,
            commonPreference: DispatchLambda, composer: Composer, changed: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.a0(-1601588294)
            // The Android View from the composition local is passed to the start effect together
            // with the Context read below.
            val view = composerImpl.l(AndroidCompositionLocals_androidKt.f) as View
            composerImpl.Z(1890788296)
            // The owner lookup uses a different helper from the form's, but a null result fails
            // the same way. The view model is then requested with the same class, factory and
            // extras steps as PasswordChangeForm.
            val owner = m2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = f6.u_2.j(owner, composerImpl)
            composerImpl.Z(1729797275)
            val extras: CreationExtras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val viewModelInstance = U6.e_2.H(app.auth.ResetPasswordViewModel2::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = viewModelInstance as app.auth.ResetPasswordViewModel2
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            // The start effect receives the view, context, view model and all six string
            // parameters. Its key is the constant Unit, so the key never differs between
            // recompositions.
            K_2.d(
                composerImpl, Unit,
                (ResetPasswordStartEffect(view, context, viewModel, appVersion, userID, accountID, selectedLanguage, headerParams, footerParams, null) as Any) as Function2<*, *, *>
            )
            val baseModifier = l0.n_2.d
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val white = s0.v_2.e
            val rectangleShape = s0.N_2.a
            // The root is a full-size white background with a rectangle shape. Only the fourth
            // padding amount, taken from D.e_2.d(...).a(), is non-zero.
            val background = androidx.compose.foundation.a_2.b(fillMaxSize, white, rectangleShape)
            val screenModifier = androidx.compose.foundation.layout.a_2.n(
                background, 0.0f, 0.0f, 0.0f,
                D.e_2.d(D.d_2.e(composerImpl).e, composerImpl).a(), 7
            )
            // The semantics block IndexedSemanticsLambda(26) uses the same remember pattern as the
            // toggles. It is created once and stored, so recompositions pass the same instance to
            // R0.l_2.a.
            composerImpl.Y(1899185485)
            var semantics = composerImpl.N()
            val empty = Composer.Empty
            if (semantics == empty) {
                semantics = IndexedSemanticsLambda(26)
                composerImpl.i0(semantics)
            }
            val semanticsBlock = semantics as Function1<*, *>
            composerImpl.q(false)
            val rootModifier = R0.l_2.a(screenModifier, false, semanticsBlock)
            val topStart = l0.b_2.a
            val measurePolicy = s_2.e(topStart, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = l0.a_2.d(composerImpl, rootModifier)
            val constructor = K0.k.b
            // The node-emitting sequence here repeats for the overlay and the sheet column. If the
            // applier check fails, it throws. Otherwise c0 runs, and the node is created from
            // constructor when O is true or l0 runs when it is false. The setters then apply the
            // measure policy and local map, the key hash (only when O is true or the stored hash
            // differs) and the modifier.
            val validApplier = composerImpl.a is Applier<*>
            if (!validApplier) {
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
            Z.d_2.J(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = K0.k.e
            Z.d_2.J(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = K0.k.g
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                r2.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composerImpl, materialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The placeholder image fills the width, is aligned in the box by l0.b_2.b and uses
            // ContentScale.FillWidth, so its height follows the image's aspect ratio.
            F_2.a(
                X3.s_2.y(R.drawable.placeholder_background, 0, composerImpl), null,
                androidx.compose.foundation.layout.c_2.e(boxScope.a(baseModifier, l0.b_2.b), 1.0f),
                null, ContentScale.FillWidth, 0.0f, null, composerImpl, 24632, 104
            )
            // The overlay covers the full size with Va.a_2.f at 0.85 alpha, drawn above the image.
            val overlayModifier = androidx.compose.foundation.a_2.b(fillMaxSize, s0.v_2.c(0.85f, Va.a_2.f), rectangleShape)
            val overlayPolicy = s_2.e(topStart, false)
            val overlayKeyHash = composerImpl.P
            val overlayLocalMap = composerImpl.n()
            val overlayMaterialized = l0.a_2.d(composerImpl, overlayModifier)
            if (!validApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, overlayPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, overlayLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != overlayKeyHash) {
                r2.a_2.v(overlayKeyHash, composerImpl, overlayKeyHash, setCompositeKeyHash)
            }
            Z.d_2.J(composerImpl, overlayMaterialized, setModifier)
            // The overlay node is closed right after its setters run, before any children. It
            // stays an empty layer, and the back button and sheet are placed after it in the outer
            // box.
            composerImpl.q(true)
            // The back button's top padding is D.e_2.d(...f).c() plus theme spacing e, and the
            // button is aligned to the top-start of the box.
            val backModifier = boxScope.a(
                androidx.compose.foundation.layout.a_2.n(
                    baseModifier, 0.0f,
                    D.e_2.d(D.d_2.e(composerImpl).f, composerImpl).c() + S6.i_2.F(composerImpl, 0).e,
                    0.0f, 0.0f, 13
                ),
                topStart
            )
            // A second remembered semantics block, index 27, is kept separate from the root's
            // block (index 26) and applied to the back button.
            composerImpl.Y(-70436795)
            var backSemantics = composerImpl.N()
            if (backSemantics == empty) {
                backSemantics = IndexedSemanticsLambda(27)
                composerImpl.i0(backSemantics)
            }
            val backSemanticsBlock = backSemantics as Function1<*, *>
            composerImpl.q(false)
            val backButtonModifier = R0.l_2.a(backModifier, false, backSemanticsBlock)
            // Clicking the back button runs NavigateBackAction on navController with tag 14; its
            // icon is BackArrowIcon.a.
            f2_2.g(NavigateBackAction(navController, 14), backButtonModifier, false, null, null, BackArrowIcon.a, composerImpl, 196608, 28)
            val sheetAlignment = boxScope.a(baseModifier, l0.b_2.h)
            val cornerRadius = 30f
            // The sheet is aligned by l0.b_2.h and clipped by a shape whose first two corners are
            // 30 and last two are zero. It is then filled white and padded by 16.
            val sheetModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.b(
                    S6.i_2.z(sheetAlignment, L.f_2.b(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)),
                    white, rectangleShape
                ),
                16f
            )
            // The column stacks its children from the top with Arrangement.Top and aligns them
            // horizontally by l0.b_2.m. Its only child is the form.
            val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composerImpl, 0)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val columnMaterialized = l0.a_2.d(composerImpl, sheetModifier)
            if (!validApplier) {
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
            Z.d_2.J(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            Z.d_2.J(composerImpl, columnMaterialized, setModifier)
            // The form's changed value moves bits 22–24 of changed into bits 4–6 and always sets
            // 8. For example, changed = 0 gives 8, and changed = 0x400000 gives 0x10 | 8 = 24.
            PasswordChangeForm(navController, commonPreference, composerImpl, (changed shr 18) and 0x70 or 8)
            // If a scope is returned, it gets AccountScreenRestart with every original argument,
            // so a restart recomposes the whole screen, including the form.
            val scopeUpdate = E3.a_2.g(composerImpl, true, true)
            if (scopeUpdate != null) {
                scopeUpdate.d = app.auth.AccountScreenRestart(
                    navController, accountID, userID, appVersion, selectedLanguage, headerParams, footerParams,
                    commonPreference, changed
                )
            }
        }
