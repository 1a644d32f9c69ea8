package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import W.a
import W.b
import W.c
import Z.*
import app.assessment.EducationFieldDefaults
import app.assessment.EducationUiState
import app.assessment.EducationViewModel
import app.forms.ResidenceFieldDefaults
import app.forms.ResidenceUiState
import app.forms.ResidenceViewModel

/**
 * ExposedDropdownContent's modes 0, 1 and 3 (the city, education and residence view models), moved
 * here from ExposedDropdownContent.kt, every line kept, until the classes they name compile; the
 * renderExposedMenu locals they read come in as parameters.
 */
@Suppress("UNCHECKED_CAST")
internal fun ExposedDropdownContent.renderRestMenu(
    scope: W.o0_2,
    composerImpl: Z.q_2,
    dirty: Int,
    mode: Int,
    modifier: Modifier,
    empty: Any?,
) {
        when (mode) {
            0 -> {
                // Mode 0 requires a CityViewModel; any other type throws ClassCastException here.
                // Modes 1, 2 and 3 require Education, Address and Residence view models in the
                // same way.
                val cityViewModel = viewModel as CityViewModel
                val city = (Z.d_2.q(cityViewModel.uiState, composerImpl, 8).value as CityUiState).city
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(
                    scope.c(modifier, "PrimaryEditable"),
                    1.0f,
                )
                val keyboardOptions = M.f0_2(0, 7, 119)
                val keyboardActions = M.e0_2(KeyboardActionCallback(requester, 4), null, null, 62)
                // The key is opened before the conditional trailing icon and closed by the
                // q(false) after it, so the icon's presence does not shift the calls that follow.
                composerImpl.Y(-1355107645)
                val uiState = cityViewModel.uiState
                val cityBlank = rc.l_2.Y0((Z.d_2.q(uiState, composerImpl, 8).value as CityUiState).city)
                // Trailing content only while a city is entered
                val trailingIcon = if (!cityBlank) {
                    h0.c_2.c(-1825732906, TrailingIconContent(cityViewModel, context, 1), composerImpl)
                } else {
                    null
                }
                composerImpl.q(false)
                val label = Xc.l_2.D(composerImpl, 2132017306)
                // The error flag is true exactly when cityError is non-null. A null error is shown
                // as the empty string, not as null.
                val hasError = (Z.d_2.q(uiState, composerImpl, 8).value as CityUiState).cityError != null
                val cityError = (Z.d_2.q(uiState, composerImpl, 8).value as CityUiState).cityError
                val errorText = cityError ?: ""
                // Mode 0 always passes false in the read-only position and uses CityChangeHandler.
                // The other modes pass cityReadOnly from their state and use ValueChangeHandler.
                android.support.v4.media.session.b_2.a(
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
                // The dismiss callback follows the same reuse rule as the focus callback. It is
                // rebuilt only when onItemSelected changes or the slot is empty.
                composerImpl.Y(-690624457)
                val dismissChanged = composerImpl.g(onItemSelected)
                var dismissCallback = composerImpl.N()
                if (dismissChanged || dismissCallback === empty) {
                    dismissCallback = DismissCallback(0, onItemSelected)
                    composerImpl.i0(dismissCallback)
                }
                val onDismissRequest = dismissCallback as () -> Unit
                composerImpl.q(false)
                val menuModifier = androidx.compose.foundation.a_2.b(scope.b(modifier, true), s0.v_2.e, s0.N_2.a)
                val menuContent = h0.c_2.c(
                    -264553945,
                    CityMenuItems(cityViewModel, requester, context, onItemSelected, 0),
                    composerImpl,
                )
                // The last argument moves the 0xE bits of dirty into 0x70 and adds 6. For example,
                // dirty = 2 gives 6 or 16 = 22, and dirty = 4 gives 6 or 32 = 38.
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
                val city = (Z.d_2.q(educationViewModel.uiState, composerImpl, 8).value as EducationUiState).city
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(
                    scope.c(modifier, "PrimaryEditable"),
                    1.0f,
                )
                // The keyboard options are identical in all four modes; only the tag passed to
                // KeyboardActionCallback differs.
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
                val label = Xc.l_2.D(composerImpl, 2132017306)
                val hasError = (Z.d_2.q(uiState, composerImpl, 8).value as EducationUiState).cityError != null
                val cityError = (Z.d_2.q(uiState, composerImpl, 8).value as EducationUiState).cityError
                val errorText = cityError ?: ""
                // Unlike mode 0, this mode takes read-only from EducationUiState.cityReadOnly, so
                // the field can be locked by state.
                val cityReadOnly = (Z.d_2.q(uiState, composerImpl, 8).value as EducationUiState).cityReadOnly
                android.support.v4.media.session.b_2.a(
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
                // This mode applies scope.b with true twice before the other two modifier
                // arguments, whereas the other modes apply it once.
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
                val label = Xc.l_2.D(composerImpl, 2132017306)
                val hasError = (Z.d_2.q(uiState, composerImpl, 8).value as ResidenceUiState).cityError != null
                val cityError = (Z.d_2.q(uiState, composerImpl, 8).value as ResidenceUiState).cityError
                val errorText = cityError ?: ""
                // The residence mode mirrors the education mode argument for argument, apart from
                // the view model, the leading icon defaults and the callback tags.
                val cityReadOnly = (Z.d_2.q(uiState, composerImpl, 8).value as ResidenceUiState).cityReadOnly
                android.support.v4.media.session.b_2.a(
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
