/*
 * Builds the body of an exposed-dropdown scope: a column holding one city text field, followed by
 * a menu whose open state comes from expanded. invoke maps variant to one of four modes.
 * renderExposedMenu first does the shared steps: it may return early, stores a focus-change
 * callback and emits the column node. It then branches on mode to draw the field and the menu from
 * the matching view model. Every branch reads its city and error text from the view model's
 * uiState, and all but mode 0 also read a read-only flag there. Each branch passes onItemSelected
 * to its change handler, dismiss callback and menu items. The mode must agree with the concrete
 * type of viewModel, because each branch casts it without checking.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import android.content.Context
import androidx.compose.runtime.Composer
import W.a
import W.b
import W.c
import Z.*
import app.forms.AddressFieldDefaults
import app.forms.AddressUiState
import app.forms.cityReadOnly
import app.coursedetail2.AddressViewModel
import app.assessment.EducationFieldDefaults
import app.assessment.EducationUiState
import app.assessment.EducationViewModel
import app.assessment.cityReadOnly
import app.forms.ResidenceFieldDefaults
import app.forms.ResidenceUiState
import app.forms.ResidenceViewModel
import com.dorreren.usermanagement.R
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.Applier
import androidx.compose.ui.focus.FocusManager

/**
 * Content of an ExposedDropdownMenuBox holding the city text field and its menu;
 * [variant] selects which screen's view model backs it.
 */
class ExposedDropdownContent(
    val onItemSelected: (Any?) -> Unit,
    val focusRequester: FocusRequester,
    val expanded: Boolean,
    val viewModel: androidx.lifecycle.b0_2,
    val requester: FocusManager,
    val context: Context,
    val variant: Int,
) : Function3<W.o0_2, Composer, Int, Unit> {

    /**
     * Values 0, 1 and 2 pass straight through, and any other value, negative ones included, falls
     * to mode 3; for example, variant 9 renders the ResidenceViewModel branch.
     */
    override fun invoke(scope: W.o0_2, composer: Composer, changed: Int) {
        when (variant) {
            0 -> renderExposedMenu(scope, composer, changed, 0)
            1 -> renderExposedMenu(scope, composer, changed, 1)
            2 -> renderExposedMenu(scope, composer, changed, 2)
            else -> renderExposedMenu(scope, composer, changed, 3)
        }
    }

    /**
     * Takes the caller's changed flags and folds in a check on scope before deciding whether to
     * skip; the dirty value built here also feeds the last argument of every scope.a call. The
     * three when blocks on mode must stay in step, since the number passed to Y, the tag given to
     * FocusChangedCallback and the final branch are all picked by the same mode.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderExposedMenu(
        scope: W.o0_2,
        composer: Composer,
        changed: Int,
        mode: Int,
    ) {
        var dirty = changed
        // Only when every bit masked by 0xE is clear does it ask g about scope, adding 4 if that
        // is true and 2 if not; a caller that already set any of those bits keeps its own value.
        if ((dirty and 0xE) == 0) {
            dirty = dirty or if ((composer as Z.q_2).g(scope)) 4 else 2
        }
        // Nothing changed and the composer may skip this group
        if ((dirty and 0x5B) == 18 && (composer as Z.q_2).D()) {
            // Example: changed 16 with g(scope) false gives dirty 18, and 18 and 0x5B is 18, so
            // the result of D() alone decides. Changed 0 gives dirty 4 or 2, and neither matches
            // 18, so that path never skips. Once S() runs, nothing after the return is reached.
            composer.S()
            return
        }
        // This one base value feeds the focus chain, the field's scope.c call and the menu's
        // scope.b call, so changing it affects all three.
        val modifier = l0.n_2.d
        val composerImpl = composer as Z.q_2
        // The number passed to Y depends only on mode, and the call is paired with the q(false)
        // after the callback is stored. Each branch later opens and closes two more such pairs:
        // one around its trailing icon and one around its dismiss callback.
        composerImpl.Y(
            when (mode) {
                0 -> -690691368
                1 -> -1644249982
                2 -> 1596063770
                else -> 1596358825
            }
        )
        val selectionChanged = composerImpl.g(onItemSelected)
        var focusCallback = composerImpl.N()
        val empty = Composer.Empty
        // A new FocusChangedCallback is built only when g(onItemSelected) is true or N() returned
        // Composer.Empty, and only then is it passed to i0; otherwise the object from N() is
        // reused as is.
        if (selectionChanged || focusCallback === empty) {
            focusCallback = FocusChangedCallback(
                when (mode) {
                    // Mode 0 uses tag 0, and modes 1, 2 and 3 use 5, 6 and 7; FocusChangedCallback
                    // receives this tag together with onItemSelected.
                    0 -> 0
                    1 -> 5
                    2 -> 6
                    else -> 7
                },
                onItemSelected,
            )
            composerImpl.i0(focusCallback)
        }
        // The unchecked cast requires the object held there to take one argument; anything else
        // fails with ClassCastException.
        val onFocusChanged = focusCallback as (Any?) -> Unit
        composerImpl.q(false)
        // The callback is applied to the base modifier first and focusRequester second, and the
        // result becomes the column's modifier.
        val columnModifier = androidx.compose.ui.focus.a_2.a(
            androidx.compose.ui.focus.a_2.b(modifier, onFocusChanged),
            focusRequester,
        )

        // Column node holding the text field
        val measurePolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composerImpl, 0)
        // compoundKeyHash is captured before the node is emitted, so the comparison below uses
        // this earlier value.
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materializedModifier = l0.a_2.d(composerImpl, columnModifier)
        // nodeFactory is used only when O is true; otherwise l0() runs instead.
        val nodeFactory = K0.k.b
        // This path needs composerImpl.a to be an Applier; otherwise the method ends by throwing
        // NullPointerException before any node work.
        if (composerImpl.a !is Applier<*>) {
            Z.d_2.x()
            throw NullPointerException()
        }
        // c0() comes after the Applier check and before either node path; each branch later calls
        // q(true) exactly once, right after its text field.
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.l0()
        }
        // The measure policy, the local map and finally the materialized modifier are each handed
        // to Z.d_2.J with their own K0.k entry; the hash step sits between the map and the
        // modifier.
        Z.d_2.J(composerImpl, measurePolicy, K0.k.f)
        Z.d_2.J(composerImpl, localMap, K0.k.e)
        val setCompositeHash = K0.k.g
        // The hash is written when O is true or when N() differs from the value captured earlier;
        // otherwise the call is skipped.
        if (composerImpl.O || composerImpl.N() != compoundKeyHash) {
            r2.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeHash)
        }
        Z.d_2.J(composerImpl, materializedModifier, K0.k.d)

        when (mode) {
            0 -> {
                // This cast throws ClassCastException if variant 0 is paired with any other view
                // model type, and the casts at the top of the other branches behave the same way.
                val cityViewModel = viewModel as CityViewModel
                // The state is read again through Z.d_2.q for the blank check, the error flag and
                // the error text, each time cast to CityUiState, so a state of another type fails
                // at the first read.
                val city = (Z.d_2.q(cityViewModel.uiState, composerImpl, 8).value as CityUiState).city
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(
                    scope.c(modifier, "PrimaryEditable"),
                    1.0f,
                )
                // Keyboard options use the same three numbers in all four branches. Only the
                // KeyboardActionCallback tag differs (4 here, and 14, 27 and 28 in the others),
                // and it is the only one given requester.
                val keyboardOptions = M.f0_2(0, 7, 119)
                val keyboardActions = M.e0_2(KeyboardActionCallback(requester, 4), null, null, 62)
                composerImpl.Y(-1355107645)
                val uiState = cityViewModel.uiState
                val cityBlank = rc.l_2.Y0((Z.d_2.q(uiState, composerImpl, 8).value as CityUiState).city)
                // Trailing content only while a city is entered
                val trailingIcon = if (!cityBlank) {
                    // TrailingIconContent gets the view model, context and tag 1; the other
                    // branches use 6, 11 and 12.
                    h0.c_2.c(-1825732906, TrailingIconContent(cityViewModel, context, 1), composerImpl)
                } else {
                    null
                }
                composerImpl.q(false)
                val label = Xc.l_2.D(composerImpl, R.string.label_city)
                // hasError and errorText come from the same cityError: a null error gives false
                // and an empty string, while a non-null error gives true and that message.
                val hasError = (Z.d_2.q(uiState, composerImpl, 8).value as CityUiState).cityError != null
                val cityError = (Z.d_2.q(uiState, composerImpl, 8).value as CityUiState).cityError
                val errorText = cityError ?: ""
                // Mode 0 passes false in the slot where the other branches pass cityReadOnly, and
                // it uses CityChangeHandler instead of ValueChangeHandler; "txtCity" is the same
                // in all four branches.
                android.support.v4.media.session.TextFieldComposable.a(
                    city,
                    CityChangeHandler(cityViewModel, context, onItemSelected),
                    fieldModifier,
                    false,
                    false,
                    label,
                    CityFieldDefaults.leadingIcon,
                    null,
                    trailingIcon,
                    null,
                    hasError,
                    errorText,
                    null,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    false,
                    0,
                    0,
                    false,
                    false,
                    null,
                    "txtCity",
                    composerImpl,
                    1572864,
                    24576,
                    384,
                    4141720,
                )
                composerImpl.q(true)
                composerImpl.Y(-690624457)
                val dismissChanged = composerImpl.g(onItemSelected)
                var dismissCallback = composerImpl.N()
                if (dismissChanged || dismissCallback === empty) {
                    // DismissCallback tags are 0, 2, 4 and 5 across the four modes, and the
                    // callback is rebuilt only under the same condition as the focus callback.
                    dismissCallback = DismissCallback(0, onItemSelected)
                    composerImpl.i0(dismissCallback)
                }
                val onDismissRequest = dismissCallback as () -> Unit
                composerImpl.q(false)
                // The menu modifier wraps scope.b(modifier, true) once here; mode 1 nests that
                // call twice.
                val menuModifier = androidx.compose.foundation.a_2.b(scope.b(modifier, true), s0.v_2.e, s0.N_2.a)
                // CityMenuItems gets the view model, requester, context, onItemSelected and tag 0;
                // the other branches use 3, 8 and 9.
                val menuContent = h0.c_2.c(
                    -264553945,
                    CityMenuItems(cityViewModel, requester, context, onItemSelected, 0),
                    composerImpl,
                )
                // The last argument ORs 6 with dirty shifted left by three and masked by 0x70.
                // Dirty 4 gives 6 or 32 = 38, dirty 2 gives 6 or 16 = 22, and bits that land
                // outside the mask are dropped.
                scope.a(
                    expanded,
                    onDismissRequest,
                    menuModifier,
                    null,
                    false,
                    null,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    menuContent,
                    composerImpl,
                    0,
                    6 or (dirty shl 3 and 0x70),
                )
            }
            1 -> {
                val educationViewModel = viewModel as EducationViewModel
                // Mode 1 differs from mode 0 in several ways: it passes cityReadOnly from state,
                // passes true where mode 0 passes false near the end of the field call, uses
                // different trailing integers and nests scope.b twice for the menu.
                val city = (Z.d_2.q(educationViewModel.uiState, composerImpl, 8).value as EducationUiState).city
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(
                    scope.c(modifier, "PrimaryEditable"),
                    1.0f,
                )
                val keyboardOptions = M.f0_2(0, 7, 119)
                val keyboardActions = M.e0_2(KeyboardActionCallback(requester, 14), null, null, 62)
                composerImpl.Y(650921132)
                val uiState = educationViewModel.uiState
                val cityBlank = rc.l_2.Y0((Z.d_2.q(uiState, composerImpl, 8).value as EducationUiState).city)
                // Trailing content only while a city is entered
                val trailingIcon = if (!cityBlank) {
                    h0.c_2.c(-746397580, TrailingIconContent(educationViewModel, context, 6), composerImpl)
                } else {
                    null
                }
                composerImpl.q(false)
                val label = Xc.l_2.D(composerImpl, R.string.label_city)
                val hasError = (Z.d_2.q(uiState, composerImpl, 8).value as EducationUiState).cityError != null
                val cityError = (Z.d_2.q(uiState, composerImpl, 8).value as EducationUiState).cityError
                val errorText = cityError ?: ""
                // cityReadOnly is read after the error fields, through one more call to Z.d_2.q,
                // and goes in the slot that mode 0 fills with false.
                val cityReadOnly = (Z.d_2.q(uiState, composerImpl, 8).value as EducationUiState).cityReadOnly
                android.support.v4.media.session.TextFieldComposable.a(
                    city,
                    ValueChangeHandler(educationViewModel, context, onItemSelected, 7),
                    fieldModifier,
                    false,
                    cityReadOnly,
                    label,
                    EducationFieldDefaults.leadingIcon,
                    null,
                    trailingIcon,
                    null,
                    hasError,
                    errorText,
                    null,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    false,
                    0,
                    0,
                    false,
                    true,
                    null,
                    "txtCity",
                    composerImpl,
                    1572864,
                    24576,
                    390,
                    3093128,
                )
                composerImpl.q(true)
                composerImpl.Y(-1644178942)
                val dismissChanged = composerImpl.g(onItemSelected)
                var dismissCallback = composerImpl.N()
                if (dismissChanged || dismissCallback === empty) {
                    dismissCallback = DismissCallback(2, onItemSelected)
                    composerImpl.i0(dismissCallback)
                }
                val onDismissRequest = dismissCallback as () -> Unit
                composerImpl.q(false)
                // scope.b(modifier, true) is passed to scope.b a second time before the two s0
                // values are applied.
                val menuModifier = androidx.compose.foundation.a_2.b(
                    scope.b(scope.b(modifier, true), true),
                    s0.v_2.e,
                    s0.N_2.a,
                )
                val menuContent = h0.c_2.c(
                    -1057717435,
                    CityMenuItems(educationViewModel, requester, context, onItemSelected, 3),
                    composerImpl,
                )
                // The flag arithmetic matches the other branches: only the part of dirty kept by
                // 0x70 after the shift varies between calls.
                scope.a(
                    expanded,
                    onDismissRequest,
                    menuModifier,
                    null,
                    false,
                    null,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    menuContent,
                    composerImpl,
                    0,
                    6 or (dirty shl 3 and 0x70),
                )
            }
            2 -> {
                // Mode 2 matches mode 1 in its read-only flag and trailing integers, but like mode
                // 0 it passes false in that late slot and applies scope.b only once.
                val addressViewModel = viewModel as AddressViewModel
                val city = (Z.d_2.q(addressViewModel.uiState, composerImpl, 8).value as AddressUiState).city
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(
                    scope.c(modifier, "PrimaryEditable"),
                    1.0f,
                )
                val keyboardOptions = M.f0_2(0, 7, 119)
                val keyboardActions = M.e0_2(KeyboardActionCallback(requester, 27), null, null, 62)
                composerImpl.Y(661786767)
                val uiState = addressViewModel.uiState
                val cityBlank = rc.l_2.Y0((Z.d_2.q(uiState, composerImpl, 8).value as AddressUiState).city)
                // Trailing content only while a city is entered
                val trailingIcon = if (!cityBlank) {
                    h0.c_2.c(-78321793, TrailingIconContent(addressViewModel, context, 11), composerImpl)
                } else {
                    null
                }
                composerImpl.q(false)
                val label = Xc.l_2.D(composerImpl, R.string.label_city)
                val hasError = (Z.d_2.q(uiState, composerImpl, 8).value as AddressUiState).cityError != null
                val cityError = (Z.d_2.q(uiState, composerImpl, 8).value as AddressUiState).cityError
                val errorText = cityError ?: ""
                val cityReadOnly = (Z.d_2.q(uiState, composerImpl, 8).value as AddressUiState).cityReadOnly
                android.support.v4.media.session.TextFieldComposable.a(
                    city,
                    ValueChangeHandler(addressViewModel, context, onItemSelected, 15),
                    fieldModifier,
                    false,
                    cityReadOnly,
                    label,
                    AddressFieldDefaults.leadingIcon,
                    null,
                    trailingIcon,
                    null,
                    hasError,
                    errorText,
                    null,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    false,
                    0,
                    0,
                    false,
                    false,
                    null,
                    "txtCity",
                    composerImpl,
                    1572864,
                    24576,
                    390,
                    3093128,
                )
                composerImpl.q(true)
                composerImpl.Y(1596132553)
                val dismissChanged = composerImpl.g(onItemSelected)
                var dismissCallback = composerImpl.N()
                if (dismissChanged || dismissCallback === empty) {
                    dismissCallback = DismissCallback(4, onItemSelected)
                    composerImpl.i0(dismissCallback)
                }
                val onDismissRequest = dismissCallback as () -> Unit
                composerImpl.q(false)
                val menuModifier = androidx.compose.foundation.a_2.b(scope.b(modifier, true), s0.v_2.e, s0.N_2.a)
                val menuContent = h0.c_2.c(
                    1009335056,
                    CityMenuItems(addressViewModel, requester, context, onItemSelected, 8),
                    composerImpl,
                )
                scope.a(
                    expanded,
                    onDismissRequest,
                    menuModifier,
                    null,
                    false,
                    null,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    menuContent,
                    composerImpl,
                    0,
                    6 or (dirty shl 3 and 0x70),
                )
            }
            else -> {
                // The fallback branch mirrors mode 1, with read-only from state and true in the
                // late slot, but uses a single scope.b for the menu.
                val residenceViewModel = viewModel as ResidenceViewModel
                val city = (Z.d_2.q(residenceViewModel.uiState, composerImpl, 8).value as ResidenceUiState).city
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(
                    scope.c(modifier, "PrimaryEditable"),
                    1.0f,
                )
                val keyboardOptions = M.f0_2(0, 7, 119)
                val keyboardActions = M.e0_2(KeyboardActionCallback(requester, 28), null, null, 62)
                composerImpl.Y(662082669)
                val uiState = residenceViewModel.uiState
                val cityBlank = rc.l_2.Y0((Z.d_2.q(uiState, composerImpl, 8).value as ResidenceUiState).city)
                // Trailing content only while a city is entered
                val trailingIcon = if (!cityBlank) {
                    h0.c_2.c(-1847212108, TrailingIconContent(residenceViewModel, context, 12), composerImpl)
                } else {
                    null
                }
                composerImpl.q(false)
                val label = Xc.l_2.D(composerImpl, R.string.label_city)
                val hasError = (Z.d_2.q(uiState, composerImpl, 8).value as ResidenceUiState).cityError != null
                val cityError = (Z.d_2.q(uiState, composerImpl, 8).value as ResidenceUiState).cityError
                val errorText = cityError ?: ""
                val cityReadOnly = (Z.d_2.q(uiState, composerImpl, 8).value as ResidenceUiState).cityReadOnly
                android.support.v4.media.session.TextFieldComposable.a(
                    city,
                    ValueChangeHandler(residenceViewModel, context, onItemSelected, 16),
                    fieldModifier,
                    false,
                    cityReadOnly,
                    label,
                    ResidenceFieldDefaults.leadingIcon,
                    null,
                    trailingIcon,
                    null,
                    hasError,
                    errorText,
                    null,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    false,
                    0,
                    0,
                    false,
                    true,
                    null,
                    "txtCity",
                    composerImpl,
                    1572864,
                    24576,
                    390,
                    3093128,
                )
                // As in the other branches, q(true) comes right after the text field and before
                // the dismiss callback's Y, so moving the field call would change that order.
                composerImpl.q(true)
                composerImpl.Y(1596428265)
                val dismissChanged = composerImpl.g(onItemSelected)
                var dismissCallback = composerImpl.N()
                if (dismissChanged || dismissCallback === empty) {
                    dismissCallback = DismissCallback(5, onItemSelected)
                    composerImpl.i0(dismissCallback)
                }
                val onDismissRequest = dismissCallback as () -> Unit
                composerImpl.q(false)
                val menuModifier = androidx.compose.foundation.a_2.b(scope.b(modifier, true), s0.v_2.e, s0.N_2.a)
                val menuContent = h0.c_2.c(
                    543178243,
                    CityMenuItems(residenceViewModel, requester, context, onItemSelected, 9),
                    composerImpl,
                )
                // expanded is passed unchanged, so, as in every branch, the menu's open state
                // comes from the constructor value and not from the view model.
                scope.a(
                    expanded,
                    onDismissRequest,
                    menuModifier,
                    null,
                    false,
                    null,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    menuContent,
                    composerImpl,
                    0,
                    6 or (dirty shl 3 and 0x70),
                )
            }
        }
    }
}
