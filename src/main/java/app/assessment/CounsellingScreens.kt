/*
 * Builds the counselling screens in Compose: a navigation host with a scaffold and loading
 * overlay, a form column with a date-of-birth field and four dropdowns, a box with the submit
 * button, a dropdown menu and a top bar. Each function gets a CounsellingViewModel from the
 * ViewModelStoreOwner in the composition, reads UiState from its uiState flow and gives user
 * actions to small lambda classes. The objects that must outlive recomposition are built only when
 * the stored value equals Composer.Empty. Each function ends by handing its arguments to a restart
 * lambda on the current scope, when one exists.
 */
package app.assessment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.SoftwareKeyboardController
import W.l2_2
import W.n3_2
import Z.*
import v3.*
import actions.IndexedLambda
import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import buttons.Buttons
import app.ui2.DropdownFieldKt
import groups.GroupHelper
import helpers.ViewModelOwnerHelper
import java.util.Calendar
import java.util.Date
import nodes.NodeHelper
import palette.ColorPalette
import shared.ContextIconLambda
import shared.DateSetListener
import shared.DialogIconLambda
import shared.DropdownContentLambda
import shared.FocusRequesterLambda
import shared.FocusRestartLambda
import shared.IndexedRestartLambda
import shared.ScreenRestartLambda
import theme.AppDimens
import widgets.UiKit
import com.dorreren.usermanagement.R
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState

/**
 * Shows the view model's menu items in a dropdown menu that is open only while the remembered
 * expanded flag is true and menuItems is not empty. The content lambda receives the flag's setter,
 * showMenu, the view model, the given focus requester and focus manager, and the context.
 */
fun FocusedContent(
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    composer: Composer?,
    changed: Int
) {
    // composer must be a Z.q_2, or this cast throws ClassCastException; the same holds for every
    // function below.
    val composerImpl = composer as Z.q_2
    // A null owner throws IllegalStateException, so this must be composed where a
    // ViewModelStoreOwner is provided.
    val owner = ViewModelOwnerHelper.startAndGetOwner(composerImpl, 802870169, 1890788296, composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = f6.u_2.j(owner, composerImpl)
    composerImpl.Z(1729797275)
    // Owners without a default factory get the fallback extras CreationExtras.Empty instead of their own
    // creation extras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val viewModel = U6.e_2.H(CounsellingViewModel::class.java, owner, factory, extras, composerImpl) as CounsellingViewModel
    composerImpl.q(false)
    composerImpl.q(false)
    composerImpl.Y(930726195)
    var stored = composerImpl.N()
    // Composer.Empty marks an empty slot. The expanded flag is created as false only on the first
    // composition and is reused after that, so it survives recomposition.
    if (stored === Composer.Empty) {
        stored = Z.d_2.C(false, structuralEqualityPolicy<Any?>())
        composerImpl.i0(stored)
    }
    val expandedState = stored as MutableState<Any?>
    composerImpl.q(false)
    // Destructuring the MutableState gives the current value, cast to Boolean, and a setter; the
    // setter goes both to W.t0_2.a and to the content lambda.
    val booleanValue = expandedState.component1() as Boolean
    val onExpandedChange = expandedState.component2()
    // menuItems.value is cast to Collection. For example, expanded true with three items gives
    // true, expanded true with no items gives false, and expanded false gives false whatever the
    // items.
    val showMenu = booleanValue && !(viewModel.menuItems.value as Collection<*>).isEmpty()
    val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
    // showMenu is passed in place of the raw flag, so an empty list keeps the menu closed even
    // while the flag stays true.
    W.t0_2.a(
        showMenu,
        onExpandedChange,
        null,
        h0.c_2.c(
            -107024061,
            DropdownContentLambda(onExpandedChange, focusRequester, showMenu, viewModel, focusManager, context, 1),
            composerImpl
        ),
        composerImpl,
        3072,
        4
    )
    // When a scope exists, its d field gets a FocusRestartLambda with the same focus manager,
    // requester and changed value.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = FocusRestartLambda(focusManager, focusRequester, changed, 1)
    }
}

/**
 * Places the submit button in a full-width box with a styled background and the AppDimens spacing
 * as padding. The button text comes from label_form_submit, and its enabled and loading values
 * come from UiState.isSubmitEnabled and isLoading. SubmitButtonLambda is built with the context,
 * focus manager, view model and every form value, so it holds all input at the time it runs.
 * changed and changed1 are used only for the restart lambda.
 */
fun SubmitForm(
    navController: v3.r_2?,
    firstName: String?,
    lastName: String?,
    dob: String?,
    contactNumber: String?,
    contactNumberISOLiteral: String?,
    tenthPercentage: String?,
    twelfthPercentage: String?,
    higherQualifiedDegree: String?,
    workExperience: String?,
    dobInMillis: Long?,
    certificationInMillis: Long?,
    panelShown: Boolean,
    gender: String?,
    dial: String?,
    country: String?,
    onCountryButtonClicked: ((Any?) -> Any?)?,
    composer: Composer?,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as Z.q_2
    val owner = ViewModelOwnerHelper.startAndGetOwner(composerImpl, 622441430, 1890788296, composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = f6.u_2.j(owner, composerImpl)
    composerImpl.Z(1729797275)
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val viewModel = U6.e_2.H(CounsellingViewModel::class.java, owner, factory, extras, composerImpl) as CounsellingViewModel
    composerImpl.q(false)
    composerImpl.q(false)
    val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
    val focusManager = composerImpl.l(LocalFocusManager) as FocusManager
    val modifier = androidx.compose.foundation.layout.a_2.j(
        UiKit.styled(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.e(l0.n_2.d, 1.0f),
                s0.v_2.e,
                s0.N_2.a
            ),
            2,
            null,
            false,
            30
        ),
        AppDimens.current(composerImpl, 0).spacing
    )
    val measurePolicy = D.s_2.e(l0.b_2.a, false)
    val keyHash = composerImpl.P
    val localMap = composerImpl.n()
    val materialized = l0.a_2.d(composerImpl, modifier)
    val nodeFactory = K0.k.b
    // If composerImpl.a is not an Applier, Z.d_2.x() runs and a NullPointerException is thrown, so
    // no node is emitted.
    if (composerImpl.a !is Applier<*>) {
        Z.d_2.x()
        throw NullPointerException()
    }
    composerImpl.c0()
    // composerImpl.O chooses between creating a node from nodeFactory and calling l0; the same
    // flag later forces the key hash to be written.
    if (composerImpl.O) {
        composerImpl.m(nodeFactory)
    } else {
        composerImpl.l0()
    }
    Z.d_2.J(composerImpl, measurePolicy, K0.k.f)
    Z.d_2.J(composerImpl, localMap, K0.k.e)
    val setKeyHash = K0.k.g
    // The key hash is written when O is true or when N() returns something other than keyHash, so
    // an unchanged value skips the write.
    if (composerImpl.O || composerImpl.N() != keyHash) {
        NodeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    Z.d_2.J(composerImpl, materialized, K0.k.d)
    val str = context.getString(R.string.label_form_submit)
    val uiStateFlow = viewModel.uiState
    // UiState is read through Z.d_2.q twice on the same flow, once for isSubmitEnabled and once
    // for isLoading.
    Buttons.PrimaryButton(
        str,
        "btnSubmit",
        null,
        true,
        (Z.d_2.q(uiStateFlow, composerImpl, 8).value as UiState).isSubmitEnabled,
        (Z.d_2.q(uiStateFlow, composerImpl, 8).value as UiState).isLoading,
        SubmitButtonLambda(
            context, focusManager, country, viewModel, firstName, dob, contactNumber, contactNumberISOLiteral,
            tenthPercentage, dial, higherQualifiedDegree, twelfthPercentage, lastName, workExperience,
            dobInMillis, certificationInMillis, panelShown, onCountryButtonClicked, navController, gender
        ),
        composerImpl,
        3120,
        4
    )
    composerImpl.q(true)
    // The restart lambda receives every parameter, including both changed values, so a re-run gets
    // the same controller and form values.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = SubmitFormRestartLambda(
            navController, firstName, lastName, dob, contactNumber, contactNumberISOLiteral, tenthPercentage,
            twelfthPercentage, higherQualifiedDegree, workExperience, dobInMillis, certificationInMillis,
            panelShown, gender, dial, country, onCountryButtonClicked, changed, changed1
        )
    }
}

/**
 * Lays out the form as a column. It holds the date-of-birth field, then dropdowns for tenth marks,
 * twelfth marks, qualification and work experience, each followed by a spacer of the AppDimens
 * spacing, and ends with FocusedContent. The date picker dialog and the focus requester are kept
 * across compositions, and the one focus requester is shared by the date field's keyboard action
 * and FocusedContent.
 */
fun CounsellingForm(composer: Composer?, changed: Int) {
    val composerImpl = composer as Z.q_2
    composerImpl.a0(854286886)
    // With changed 0 and D() true, the whole body is skipped and S() is called; the restart lambda
    // below is set on both paths.
    if (changed == 0 && composerImpl.D()) {
        composerImpl.S()
    } else {
        val localContext = AndroidCompositionLocals_androidKt.b
        val context = composerImpl.l(localContext) as Context
        composerImpl.Z(1890788296)
        val owner = m2.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = f6.u_2.j(owner, composerImpl)
        composerImpl.Z(1729797275)
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        // A second lookup below yields viewModel2, which feeds only the date dialog's listener;
        // this viewModel feeds the fields and dropdowns.
        val viewModel = U6.e_2.H(CounsellingViewModel::class.java, owner, factory, extras, composerImpl) as CounsellingViewModel
        composerImpl.q(false)
        composerImpl.q(false)
        val focusManager = composerImpl.l(LocalFocusManager) as FocusManager
        composerImpl.Y(24248246)
        composerImpl.Z(1890788296)
        val pickerOwner = m2.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val pickerFactory = f6.u_2.j(pickerOwner, composerImpl)
        composerImpl.Z(1729797275)
        val pickerExtras = if (pickerOwner is HasDefaultViewModelProviderFactory) pickerOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        val viewModel2 = U6.e_2.H(CounsellingViewModel::class.java, pickerOwner, pickerFactory, pickerExtras, composerImpl) as CounsellingViewModel
        composerImpl.q(false)
        composerImpl.q(false)
        val context2 = composerImpl.l(localContext) as Context
        // Calendar.get(1), get(2) and get(5) are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens
        // on today's date; MONTH is zero-based, as DatePickerDialog expects.
        val calendar = Calendar.getInstance()
        val year = calendar.get(1)
        val month = calendar.get(2)
        val day = calendar.get(5)
        // The time is set after the fields are read, so it does not change the dialog's start
        // date.
        calendar.time = Date()
        // DateSetListener(viewModel2, 2) is the listener that receives the picked date.
        val dialog = DatePickerDialog(context2, DateSetListener(viewModel2, 2), year, month, day)
        var dialog2: Any? = dialog
        // Setting maxDate to now keeps future dates from being picked.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        // The first dialog is remembered; dialogs built on later compositions are discarded.
        composerImpl.Y(-786146140)
        val storedDialog = composerImpl.N()
        val empty = Composer.Empty
        if (storedDialog === empty) {
            composerImpl.i0(dialog2)
        } else {
            dialog2 = storedDialog
        }
        val datePickerDialog = dialog2 as DatePickerDialog
        composerImpl.q(false)
        composerImpl.q(false)
        composerImpl.Y(-1870853536)
        // The FocusRequester is created once and kept, so the keyboard action and FocusedContent
        // get the same instance on every composition.
        var storedRequester = composerImpl.N()
        if (storedRequester === empty) {
            storedRequester = FocusRequester()
            composerImpl.i0(storedRequester)
        }
        val focusRequester = storedRequester as FocusRequester
        composerImpl.q(false)
        val companion = l0.n_2.d
        val formBackground = ColorPalette.formBackground
        val rectangle = s0.N_2.a
        val modifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.b(companion, formBackground, rectangle),
            0.0f,
            AppDimens.current(composerImpl, 0).verticalPadding,
            1
        ).then(androidx.compose.foundation.layout.c_2.c)
        // Children are stacked from the top with Arrangement.Top.
        val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composerImpl, 0)
        val keyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materialized = l0.a_2.d(composerImpl, modifier)
        val nodeFactory = K0.k.b
        if (composerImpl.a !is Applier<*>) {
            Z.d_2.x()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.l0()
        }
        Z.d_2.J(composerImpl, columnPolicy, K0.k.f)
        Z.d_2.J(composerImpl, localMap, K0.k.e)
        val setKeyHash = K0.k.g
        if (composerImpl.O || composerImpl.N() != keyHash) {
            NodeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Z.d_2.J(composerImpl, materialized, K0.k.d)
        val uiStateFlow = viewModel.uiState
        val dobValue = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as UiState).dob
        val dobLabel = Xc.l_2.D(composerImpl, R.string.label_date_of_birth)
        val fieldOptions = app.transformations.DateVisualTransformation(false)
        // dobHasError and the supporting text both come from dobError. The flag is decided only by
        // dobError != null, and the text falls back to an empty string when there is no error.
        val dobHasError = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as UiState).dobError != null
        val white = s0.v_2.e
        val dobModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.a_2.b(companion, white, rectangle),
            1.0f
        )
        val keyboardOptions = M.f0_2(3, 6, 115)
        composerImpl.Y(-1599086289)
        // The focus action is built once around focusRequester and kept, then passed as the second
        // argument of M.e0_2 to form the keyboard actions.
        var storedFocusAction = composerImpl.N()
        if (storedFocusAction === empty) {
            storedFocusAction = FocusRequesterLambda(focusRequester, 1)
            composerImpl.i0(storedFocusAction)
        }
        @Suppress("UNCHECKED_CAST")
        val focusAction = storedFocusAction as Function1<Any?, Any?>
        composerImpl.q(false)
        val keyboardActions = M.e0_2(null, focusAction, null, 59)
        val dobError = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as UiState).dobError
        val supportingText = dobError ?: ""
        // Edits go to FieldChangeLambda with index 0. One icon slot gets ContextIconLambda and
        // another gets DialogIconLambda, which holds the kept dialog, and the field receives the
        // string txtDob.
        android.support.v4.media.session.TextFieldComposable.a(
            dobValue,
            FieldChangeLambda(viewModel, 0),
            dobModifier,
            false,
            false,
            dobLabel,
            h0.c_2.c(-997128303, ContextIconLambda(context, 1), composerImpl),
            null,
            h0.c_2.c(-391353521, DialogIconLambda(datePickerDialog, 1), composerImpl),
            null,
            dobHasError,
            supportingText,
            null,
            fieldOptions,
            keyboardOptions,
            keyboardActions,
            false,
            0,
            0,
            false,
            false,
            null,
            "txtDob",
            composerImpl,
            102236544,
            24576,
            384,
            4133528
        )
        // Each field is followed by D.e_2.b sized from the AppDimens spacing.
        D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, AppDimens.current(composerImpl, 0).spacing))
        val tenthModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.a_2.b(companion, white, rectangle),
            1.0f
        )
        val tenthLabel = Xc.l_2.D(composerImpl, R.string.label_tenth_marks)
        val tenthPlaceholder = context.getString(R.string.label_select)
        // Each dropdown gets a full-width modifier on the same background, a label, a placeholder
        // from label_select, its current selection from UiState, its options from the view model
        // cast to List, a string id and a FieldChangeLambda. The indices run from 1 to 4, apart
        // from the date field's 0.
        DropdownFieldKt.DropdownField(
            tenthModifier,
            tenthLabel,
            tenthPlaceholder,
            (Z.d_2.q(uiStateFlow, composerImpl, 8).value as UiState).tenthSelection,
            viewModel.tenthOptions.value as List<*>,
            "drpTenth",
            true,
            FieldChangeLambda(viewModel, 1),
            composerImpl,
            1802246,
            0
        )
        D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, AppDimens.current(composerImpl, 0).spacing))
        val twelfthModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.a_2.b(companion, white, rectangle),
            1.0f
        )
        val twelfthLabel = Xc.l_2.D(composerImpl, R.string.label_twelfth_marks)
        val twelfthPlaceholder = context.getString(R.string.label_select)
        DropdownFieldKt.DropdownField(
            twelfthModifier,
            twelfthLabel,
            twelfthPlaceholder,
            (Z.d_2.q(uiStateFlow, composerImpl, 8).value as UiState).twelfthSelection,
            viewModel.twelfthOptions.value as List<*>,
            "drpTwelfth",
            true,
            FieldChangeLambda(viewModel, 2),
            composerImpl,
            1802246,
            0
        )
        D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, AppDimens.current(composerImpl, 0).spacing))
        // This dropdown reads both its label and its placeholder through Xc.l_2.D instead of
        // context.getString.
        DropdownFieldKt.DropdownField(
            androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.a_2.b(companion, white, rectangle),
                1.0f
            ),
            Xc.l_2.D(composerImpl, R.string.profile_qualification),
            Xc.l_2.D(composerImpl, R.string.label_select),
            (Z.d_2.q(uiStateFlow, composerImpl, 8).value as UiState).qualificationSelection,
            viewModel.qualificationOptions.value as List<*>,
            "drpQualification",
            true,
            FieldChangeLambda(viewModel, 3),
            composerImpl,
            1802246,
            0
        )
        D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, AppDimens.current(composerImpl, 0).spacing))
        val workExpModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.a_2.b(companion, white, rectangle),
            1.0f
        )
        val workExpLabel = Xc.l_2.D(composerImpl, R.string.label_work_experience)
        val workExpPlaceholder = context.getString(R.string.label_select)
        DropdownFieldKt.DropdownField(
            workExpModifier,
            workExpLabel,
            workExpPlaceholder,
            (Z.d_2.q(uiStateFlow, composerImpl, 8).value as UiState).workExperienceSelection,
            viewModel.workExperienceOptions.value as List<*>,
            "drpWorkExp",
            true,
            FieldChangeLambda(viewModel, 4),
            composerImpl,
            1802246,
            0
        )
        D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, AppDimens.current(composerImpl, 0).spacing))
        // FocusedContent gets the kept focusRequester, the same one the date field's keyboard
        // action uses.
        FocusedContent(focusManager, focusRequester, composerImpl, 56)
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // IndexedRestartLambda holds only changed, since this function takes no other arguments.
        scope.d = IndexedRestartLambda(changed, 19)
    }
}

/**
 * Hosts the counselling screen. It keeps a ScreenDisposableEffect built from the software keyboard
 * controller and starts CounsellingLaunchEffect with the view model and code. It navigates to the
 * counselling route when the back-stack entry's saved state holds a registration success or
 * failure. It then draws the scaffold with top and bottom bars around ScaffoldFormContent, and
 * while UiState.isLoading is true it adds a full-size overlay and a loading dialog.
 */
fun CounsellingNavHost(
    navController: v3.r_2,
    firstName: String?,
    lastname: String?,
    dob: String?,
    contactNumber: String?,
    contactNumberISOLiteral: String?,
    contactNumberLocalFormat: String?,
    tenthPercentage: String?,
    twelfthPercentage: String?,
    higherQualifiedDegree: String?,
    workExperience: String?,
    specializedQuridedeCertification: String?,
    dobInMillis: Long?,
    certificationInMillis: Long?,
    enableTalkToExpert: Boolean,
    gender: String?,
    code: String?,
    onCountryCodeClicked: ((Any?) -> Any?)?,
    composer: Composer?,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as Z.q_2
    val owner = ViewModelOwnerHelper.startAndGetOwner(composerImpl, 1272606691, 1890788296, composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = f6.u_2.j(owner, composerImpl)
    composerImpl.Z(1729797275)
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val viewModel = U6.e_2.H(CounsellingViewModel::class.java, owner, factory, extras, composerImpl) as CounsellingViewModel
    composerImpl.q(false)
    composerImpl.q(false)
    val platformController = composerImpl.l(LocalSoftwareKeyboardController) as SoftwareKeyboardController
    composerImpl.Y(1714622861)
    val controllerChanged = composerImpl.g(platformController)
    var storedEffect = composerImpl.N()
    val empty = Composer.Empty
    // The effect lambda is rebuilt when controllerChanged is true or when nothing is stored yet;
    // otherwise the stored lambda is reused.
    if (controllerChanged || storedEffect === empty) {
        storedEffect = ScreenDisposableEffect(platformController, 0)
        composerImpl.i0(storedEffect)
    }
    @Suppress("UNCHECKED_CAST")
    val disposableEffect = storedEffect as Function1<Any?, Any?>
    composerImpl.q(false)
    Z.K_2.b(Unit, disposableEffect, composerImpl)
    Z.K_2.d(composerImpl, Unit, CounsellingLaunchEffect(viewModel, code, null))
    // navController.g() may return null, and then savedStateHandle is null and the navigation
    // check is skipped.
    val backStackEntry = navController.g()
    val savedStateHandle = backStackEntry?.b()
    composerImpl.Y(1714637060)
    if (savedStateHandle != null) {
        composerImpl.Y(1714637608)
        // A registration result was handed back: navigate to the counselling route.
        if (savedStateHandle.b("counsellingRegisterSuccess") != null ||
            savedStateHandle.b("counsellingRegisterFailure") != null
        ) {
            composerImpl.Y(-980129528)
            var storedOptions = composerImpl.N()
            if (storedOptions === empty) {
                // NavOptionsLambda(0) is built once and kept, then used as the options for
                // navigating to counselling.
                storedOptions = NavOptionsLambda(0)
                composerImpl.i0(storedOptions)
            }
            @Suppress("UNCHECKED_CAST")
            val navOptions = storedOptions as androidx.navigation.NavOptionsBuilder.() -> Unit
            composerImpl.q(false)
            navController.q("counselling", navOptions)
        }
        composerImpl.q(false)
    }
    composerImpl.q(false)
    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
    val modifier = androidx.compose.foundation.a_2.b(fillMaxSize, s0.v_2.e, s0.N_2.a)
    val measurePolicy = D.s_2.e(l0.b_2.a, false)
    val keyHash = composerImpl.P
    val localMap = composerImpl.n()
    val materialized = l0.a_2.d(composerImpl, modifier)
    val nodeFactory = K0.k.b
    if (composerImpl.a !is Applier<*>) {
        Z.d_2.x()
        throw NullPointerException()
    }
    composerImpl.c0()
    if (composerImpl.O) {
        composerImpl.m(nodeFactory)
    } else {
        composerImpl.l0()
    }
    Z.d_2.J(composerImpl, measurePolicy, K0.k.f)
    Z.d_2.J(composerImpl, localMap, K0.k.e)
    val setKeyHash = K0.k.g
    if (composerImpl.O || composerImpl.N() != keyHash) {
        NodeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    Z.d_2.J(composerImpl, materialized, K0.k.d)
    // The scaffold takes the top and bottom bars as lambdas. The bottom bar holds every route
    // value but the query parameters (code), which the launched effect takes.
    l2_2.a(
        null,
        h0.c_2.c(-1935362515, TopBarLambda(navController, viewModel), composerImpl),
        h0.c_2.c(
            225194030,
            BottomBarLambda(
                navController, firstName, lastname, dob, contactNumber, contactNumberISOLiteral,
                contactNumberLocalFormat, higherQualifiedDegree, workExperience, specializedQuridedeCertification,
                dobInMillis, certificationInMillis, enableTalkToExpert, tenthPercentage, gender, twelfthPercentage,
                onCountryCodeClicked
            ),
            composerImpl
        ),
        null,
        null,
        0,
        0L,
        0L,
        null,
        ScaffoldFormContent,
        composerImpl,
        805306800,
        505
    )
    composerImpl.Y(-980089760)
    val uiStateFlow = viewModel.uiState
    // The overlay and the dialog are composed only while UiState.isLoading is true.
    if ((Z.d_2.q(uiStateFlow, composerImpl, 8).value as UiState).isLoading) {
        composerImpl.Y(-980081369)
        val storedSource = composerImpl.N()
        // A stored interaction source is reused; when nothing is stored,
        // NodeHelper.rememberInteractionSource supplies one.
        val interactionSource = (if (storedSource === empty) NodeHelper.rememberInteractionSource(composerImpl) else storedSource) as MutableInteractionSource
        var storedClick = GroupHelper.endAndReadSlot(composerImpl, false, -980079006)
        if (storedClick === empty) {
            storedClick = IndexedLambda(3)
            composerImpl.i0(storedClick)
        }
        val onOverlayClick = storedClick as () -> Unit
        composerImpl.q(false)
        // The overlay takes the full size and is given interactionSource and onOverlayClick, which
        // is built once as IndexedLambda(3).
        D.s_2.a(
            androidx.compose.foundation.c_2.b(fillMaxSize, interactionSource, null, false, null, onOverlayClick, 28),
            composerImpl,
            0
        )
        // isLoading is read again from the flow and passed to LoadingDialog, together with
        // onDismiss, which is built once as IndexedLambda(4).
        val isLoading = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as UiState).isLoading
        composerImpl.Y(-980074333)
        var storedDismiss = composerImpl.N()
        if (storedDismiss === empty) {
            storedDismiss = IndexedLambda(4)
            composerImpl.i0(storedDismiss)
        }
        val onDismiss = storedDismiss as Function0<*>
        composerImpl.q(false)
        UiKit.LoadingDialog(isLoading, onDismiss, composerImpl, 48, 0)
    }
    // GroupHelper.endAndRestartScope ends the group, and a returned scope gets a
    // NavHostRestartLambda holding every parameter.
    val scope = GroupHelper.endAndRestartScope(composerImpl, false, true)
    if (scope != null) {
        scope.d = NavHostRestartLambda(
            navController, firstName, lastname, dob, contactNumber, contactNumberISOLiteral,
            contactNumberLocalFormat, tenthPercentage, twelfthPercentage, higherQualifiedDegree, workExperience,
            specializedQuridedeCertification, dobInMillis, certificationInMillis, enableTalkToExpert, gender, code,
            onCountryCodeClicked, changed, changed1
        )
    }
}

/**
 * Calls n3_2.a with the AppDimens shadow elevation and content built from TopBarLambda. Here
 * TopBarLambda receives the view model first and the navigation controller second, while
 * CounsellingNavHost passes them in the other order.
 */
fun ScreenScaffold(
    navController: v3.r_2?,
    viewModel: CounsellingViewModel?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Z.q_2
    composerImpl.a0(1381390929)
    n3_2.a(
        null,
        null,
        s0.v_2.e,
        0L,
        0.0f,
        AppDimens.current(composerImpl, 0).shadowElevation,
        null,
        h0.c_2.c(-522493588, TopBarLambda(viewModel, navController), composerImpl),
        composerImpl,
        12583296,
        91
    )
    val scope = composerImpl.u()
    if (scope != null) {
        // ScreenRestartLambda carries both arguments and changed, with the index 5.
        scope.d = ScreenRestartLambda(navController, viewModel, changed, 5)
    }
}
