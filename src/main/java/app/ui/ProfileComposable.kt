/*
 * Builds, for kind 5, an experience-entry form inside a padded scrolling column. The form has an
 * optional dialog, designation and company text fields, a row holding "from" and "to" date fields,
 * and an optional currently-working checkbox. invoke is the entry point and forwards only kind 5
 * to experienceFormContent; every other kind gets Unit back from here. The constructors fill the
 * same five untyped slots, and the form body casts them back to their concrete types, so a wrong
 * combination fails with a cast exception at composition time rather than at construction. Every
 * field value and error is read from viewModel.uiState, and each field gets an
 * ExperienceFieldChange bound to the view model with its own index.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import D.a
import D.c
import S6.c
import S6.e
import T0.c
import T0.e
import T0.g
import T0.h
import Z.*
import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.coursedetail2.CourseDetailViewModel
import app.jobquestion.ExperienceDialogAction
import app.jobquestion.ExperienceFieldChange
import app.jobquestion.ExperienceFieldContents
import app.jobapply.ExperienceFormUIState
import app.jobapply.ExperienceFormViewModel
import app.jobquestion.FocusAction
import app.jobs.StateToggle
import com.dorreren.usermanagement.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState

/**
 * Composable content shared by several screens; [kind] selects which body is rendered.
 */
class ProfileComposable : (Any?, Any?, Any?) -> Any? {
    /**
     * invoke branches on this value. The first and fourth constructors fix it at 1 and 2, and the
     * other two take it from the caller.
     */
    val kind: Int
    /**
     * These slots are typed Any?, so nothing checks them until a body casts them. Mismatches
     * therefore surface during composition, not when the object is built.
     */
    val primary: Any?
    val label: Any?
    val secondary: Any?
    val tertiary: Any?
    val extra: Any?

    constructor(primary: Modifier, secondary: Function2<Composer, Int, Unit>?, tertiary: Function2<Composer, Int, Unit>?, label: String, extra: String) {
        // Always kind 1, so invoke returns Unit for instances built here.
        kind = 1
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.label = label
        this.extra = extra
    }

    /**
     * label is a String here, so an instance built with kind 5 would fail when
     * experienceFormContent casts label to ExperienceFormViewModel.
     */
    constructor(primary: Any?, secondary: androidx.lifecycle.b0_2, label: String, extra: v3.r_2, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.label = label
        this.extra = extra
        this.tertiary = tertiary
    }

    /**
     * This is the only constructor whose label can hold an ExperienceFormViewModel, so it is the
     * only one that can build a working kind 5 instance.
     */
    constructor(primary: Any?, label: Any?, secondary: Any?, tertiary: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.label = label
        this.secondary = secondary
        this.tertiary = tertiary
        this.extra = extra
    }

    /**
     * Always kind 2, so invoke returns Unit for instances built here.
     */
    constructor(primary: CourseDetailViewModel, extra: MutableState<Any?>, secondary: Context, label: String, tertiary: CoroutineScope) {
        kind = 2
        this.primary = primary
        this.extra = extra
        this.secondary = secondary
        this.label = label
        this.tertiary = tertiary
    }

    /**
     * Kind 5 body. The receiver must be PaddingValues; primary holds the dialog flag; label the
     * ExperienceFormViewModel; secondary the FocusManager passed to FocusAction; tertiary and extra the
     * "from" and "to" DatePickerDialogs.
     */
    internal fun experienceFormContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The casts throw if the caller passes other types; changedArg may be any Number and is
        // narrowed to Int.
        val paddingValues = receiver as PaddingValues
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When the low bits (changed and 0xe) are zero, they are filled with 4 or 2 from
        // composer.g(paddingValues). The body is skipped only if the result masked with 0x5b
        // equals 18 and composer.D() is true. Example: changed 16 with g false gives 16 or 2 = 18,
        // and 18 and 0x5b = 18, so D() decides. changed 0 with g false gives 2, which never
        // matches, so the body runs.
        if ((((if ((changed and 0xe) == 0) changed or (if ((composer as Z.q_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18)
            && (composer as Z.q_2).D()
        ) {
            composer.S()
        } else {
            val composerImpl = composer as Z.q_2
            // Brackets the dialog block; the q(false) after the if closes it whether or not the
            // dialog was emitted.
            composerImpl.Y(647876490)
            // The same MutableState drives the dialog and is also handed to the checkbox toggle
            // below, so both read and can reach one flag.
            val dialogState = primary as MutableState<Any?>
            val showDialog = dialogState.value as Boolean
            val viewModel = label as ExperienceFormViewModel
            if (showDialog) {
                val title = Xc.l_2.D(composerImpl, 2132017298)
                val message = Xc.l_2.D(composerImpl, R.string.profile_go_to_settings)
                val confirmText = Xc.l_2.D(composerImpl, 2132017973)
                // Both dialog actions share dialogState and viewModel and differ only by the
                // index, 0 for the confirm action and 1 for the other.
                val confirmAction = ExperienceDialogAction(dialogState, viewModel, 0)
                app.counselling.ui.WindowUtils.u(null, title, message, confirmText, false, dialogState, confirmAction, ExperienceDialogAction(dialogState, viewModel, 1), composerImpl, 221184, 1)
            }
            composerImpl.q(false)
            val baseModifier = l0.n_2.d
            val screenModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, Va.a_2.p,
                s0.N_2.a)
            // The vertical padding adds the spacing value e to paddingValues.c() and
            // paddingValues.a(); for example, c() of 16 plus e of 8 gives 24.
            val topPadding = paddingValues.c() + S6.i_2.F(composerImpl, 0).e
            val bottomPadding = paddingValues.a() + S6.i_2.F(composerImpl, 0).e
            // The horizontal sides use e alone, so only the vertical edges include the incoming
            // paddingValues.
            val scrollModifier = X3.s_2.J(androidx.compose.foundation.layout.a_2.m(screenModifier, S6.i_2.F(composerImpl, 0).e, topPadding,
                S6.i_2.F(composerImpl, 0).e, bottomPadding), X3.s_2.C(composerImpl))
            val columnArrangement = Arrangement.Top
            val startAlignment = l0.b_2.m
            val column = D.y_2.a(columnArrangement, startAlignment, composerImpl, 0)
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = l0.a_2.d(composerImpl, scrollModifier)
            val constructor = K0.k.b
            // Computed once and reused for all four layout nodes. If it is false, Z.d_2.x() is
            // called and a NullPointerException is thrown before any node starts.
            val hasApplier = composerImpl.a is Applier<*>
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            // Each node follows the same order: c0, then m(constructor) when O is true or l0
            // otherwise, then the measure policy, locals, composite key and modifier setters. The
            // same order is repeated below for the row and both date columns.
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = K0.k.f
            Z.d_2.J(composerImpl, column, setMeasurePolicy)
            val setLocals = K0.k.e
            Z.d_2.J(composerImpl, columnLocals, setLocals)
            val setCompositeKey = K0.k.g
            // The composite key setter runs only on the O path or when N() differs from the key
            // captured before the node started.
            if (composerImpl.O || composerImpl.N() != columnKey) {
                r2.a_2.v(columnKey, composerImpl, columnKey, setCompositeKey)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composerImpl, columnModifier, setModifier)
            // Every property of the UI state is read through its own Z.d_2.q call on
            // viewModel.uiState rather than through one cached snapshot.
            val designation = (Z.d_2.q(viewModel.uiState, composerImpl, 8).value as ExperienceFormUIState).designation
            val uiStateFlow = viewModel.uiState
            val designationHasError = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).designationError != null
            val designationLabel = Xc.l_2.D(composerImpl, R.string.label_designation)
            val designationModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val designationKeyboard = M.f0_2(0, 6, 119)
            val focusManager = secondary as FocusManager
            // Each field gets a FocusAction on the shared focusManager with its own index: 8 for
            // designation, 9 for company, 10 for from and 7 for to.
            val designationActions = M.e0_2(null, FocusAction(focusManager, 8), null, 59)
            val designationErrorText = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).designationError
            // A null error becomes "" for the text, and designationHasError is false in the same
            // case, since both derive from designationError.
            val designationError = designationErrorText ?: ""
            android.support.v4.media.session.TextFieldComposable.a(designation, ExperienceFieldChange(viewModel, 2), designationModifier, false, false, designationLabel,
                ExperienceFieldContents.designation, null, null, null, designationHasError, designationError, null, null, designationKeyboard,
                designationActions, true, 0, 0, false, true, null, "txtDesignation", composerImpl, 1573248, 1597440, 390, 3027864)
            // The company value is read through d.b_2.k, which also takes a modifier built from
            // baseModifier and the spacing e; the other fields read uiState directly.
            val company = (d.b_2.k(androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).e), composerImpl, uiStateFlow,
                composerImpl, 8) as ExperienceFormUIState).company
            val companyHasError = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).companyError != null
            val companyLabel = Xc.l_2.D(composerImpl, R.string.label_company)
            val companyModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val companyKeyboard = M.f0_2(0, 6, 119)
            val companyActions = M.e0_2(null, FocusAction(focusManager, 9), null, 59)
            val companyErrorText = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).companyError
            val companyError = companyErrorText ?: ""
            android.support.v4.media.session.TextFieldComposable.a(company, ExperienceFieldChange(viewModel, 3), companyModifier, false, false, companyLabel,
                ExperienceFieldContents.company, null, null, null, companyHasError, companyError, null, null, companyKeyboard, companyActions,
                true, 0, 0, false, true, null, "txtCompany", composerImpl, 1573248, 1597440, 390, 3027864)
            // The row's horizontal spacing comes from the .c value returned by d.b_2.e and is
            // converted to dp.
            val dateRow = D.D0_2.b(Arrangement.spacedBy(d.b_2.e(S6.i_2.F(composerImpl, 0).e, 0, composerImpl, composerImpl, baseModifier).c.dp), l0.b_2.j,
                composerImpl, 0)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowModifier = l0.a_2.d(composerImpl, baseModifier)
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, dateRow, setMeasurePolicy)
            Z.d_2.J(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != rowKey) {
                r2.a_2.v(rowKey, composerImpl, rowKey, setCompositeKey)
            }
            Z.d_2.J(composerImpl, rowModifier, setModifier)
            val rowScope = D.H0.a
            // The from and to columns both get rowScope.a(baseModifier, 1.0f, true), so they
            // receive identical treatment inside the row.
            val fromColumnWeight = rowScope.a(baseModifier, 1.0f, true)
            val fromColumn = D.y_2.a(columnArrangement, startAlignment, composerImpl, 0)
            val fromColumnKey = composerImpl.P
            val fromColumnLocals = composerImpl.n()
            val fromColumnModifier = l0.a_2.d(composerImpl, fromColumnWeight)
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, fromColumn, setMeasurePolicy)
            Z.d_2.J(composerImpl, fromColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != fromColumnKey) {
                r2.a_2.v(fromColumnKey, composerImpl, fromColumnKey, setCompositeKey)
            }
            Z.d_2.J(composerImpl, fromColumnModifier, setModifier)
            val fromDate = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).fromYear
            val fromLabel = Xc.l_2.D(composerImpl, R.string.label_from)
            val fromModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val fromKeyboard = M.f0_2(0, 6, 119)
            val fromActions = M.e0_2(null, FocusAction(focusManager, 10), null, 59)
            val fromErrorText = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).fromYearError
            val fromError = fromErrorText ?: ""
            val fromHasError = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).fromYearError != null
            // tertiary must be the picker for the "from" field; it feeds both the trailing content
            // and the DatePickerOpen action.
            val fromPicker = tertiary as DatePickerDialog
            // Unlike the text fields, both date fields pass true as the fifth argument and supply
            // trailing content plus a DatePickerOpen action tied to their picker.
            android.support.v4.media.session.TextFieldComposable.a(fromDate, ExperienceFieldChange(viewModel, 0), fromModifier, false, true, fromLabel,
                ExperienceFieldContents.fromDate, null, h0.c_2.c(755046312, DatePickerIcon(fromPicker, 4), composerImpl),
                DatePickerOpen(fromPicker, 3), fromHasError, fromError, null, null, fromKeyboard, fromActions, true, 0, 0, false, true, null,
                "txtFrom", composerImpl, 102261120, 1597440, 390, 3027080)
            // Pairs with the start of the from column above.
            composerImpl.q(true)
            val toColumnWeight = rowScope.a(baseModifier, 1.0f, true)
            val toColumn = D.y_2.a(columnArrangement, startAlignment, composerImpl, 0)
            val toColumnKey = composerImpl.P
            val toColumnLocals = composerImpl.n()
            val toColumnModifier = l0.a_2.d(composerImpl, toColumnWeight)
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, toColumn, setMeasurePolicy)
            Z.d_2.J(composerImpl, toColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != toColumnKey) {
                r2.a_2.v(toColumnKey, composerImpl, toColumnKey, setCompositeKey)
            }
            Z.d_2.J(composerImpl, toColumnModifier, setModifier)
            val toDate = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).toYear
            val toLabel = Xc.l_2.D(composerImpl, R.string.label_to)
            // The "to" field is disabled while isCurrentlyWorking is true; for example, true gives
            // toEnabled false.
            val toEnabled = !(Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).isCurrentlyWorking
            val toModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val toKeyboard = M.f0_2(0, 6, 119)
            val toActions = M.e0_2(null, FocusAction(focusManager, 7), null, 59)
            val toErrorText = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).toYearError
            val toError = toErrorText ?: ""
            val toHasError = (Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).toYearError != null
            val toPicker = extra as DatePickerDialog
            // The "to" trailing content uses FormIconContent, which also receives the view model,
            // whereas the "from" field uses DatePickerIcon with the picker alone.
            android.support.v4.media.session.TextFieldComposable.a(toDate, ExperienceFieldChange(viewModel, 1), toModifier, toEnabled, true, toLabel,
                ExperienceFieldContents.toDate, null, h0.c_2.c(373759839, FormIconContent(23, viewModel, toPicker), composerImpl),
                DatePickerOpen(toPicker, 4), toHasError, toError, null, null, toKeyboard, toActions, true, 0, 0, false, true, null, "txtTo",
                composerImpl, 102261120, 1597440, 390, 3027072)
            // Pairs with the to column; the next call pairs with the row, leaving the outer column
            // open.
            composerImpl.q(true)
            composerImpl.q(true)
            // Emitted after the row with the same spacing e used elsewhere in the form.
            D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).e))
            // Brackets the conditional checkbox block; the q(false) after the if closes it on both
            // branches.
            composerImpl.Y(-1442000173)
            // The currently-working checkbox and the spacer below it appear only when
            // isCurrentlyWorkingCheckBoxShow is true.
            if ((Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).isCurrentlyWorkingCheckBoxShow) {
                composerImpl.Y(-1441995774)
                // builder.g returns an index that builder.e takes back, and builder.h then
                // produces the checkbox label.
                val builder = T0.d_2()
                composerImpl.Y(-1441994339)
                val styleIndex = builder.g(T0.E_2(Va.a_2.R, S6.i_2.G(composerImpl, f1.m_2.c(z8.b_2.p(12)).toInt()), null, null, null,
                    Va.TypographyHolder.a, null, 0L, null, null, null, 0L, null, null, 65500))
                // The finally block ensures builder.e(styleIndex) runs even if builder.c throws,
                // keeping the builder's style calls balanced.
                try {
                    builder.c(Xc.l_2.D(composerImpl, R.string.label_currently_working))
                } finally {
                    builder.e(styleIndex)
                }
                composerImpl.q(false)
                val checkboxLabel = builder.h()
                composerImpl.q(false)
                val checkedColor = Va.a_2.d
                // The checked state mirrors isCurrentlyWorking, and StateToggle receives both the
                // view model and dialogState, so the toggle can reach the same flag that shows the
                // dialog.
                f4.e_2.b("workProfile", (Z.d_2.q(uiStateFlow, composerImpl, 8).value as ExperienceFormUIState).isCurrentlyWorking, null, null,
                    checkboxLabel, checkedColor, false, StateToggle(3, viewModel, dialogState), composerImpl, 6, 76)
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).e))
            }
            // Closes the group opened with -1442000173; the following q(true) pairs with the outer
            // column.
            composerImpl.q(false)
            composerImpl.q(true)
        }
        // Unit is returned on both the skipped and the composed path.
        return Unit
    }

    /** Kind 5 composes the experience form here; the other kinds are in ProfileComposableRest.kt (restContent). */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? =
        if (kind == 5) experienceFormContent(receiver, composerArg, changedArg) else Unit
}
