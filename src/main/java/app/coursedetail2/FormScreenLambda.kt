/*
 * Draws the content of five Compose screens from one Function3 object, whose invoke takes a
 * padding or scope value, a Composer and changed flags, and returns Unit. Each constructor fixes
 * mode and puts its screen's view model, navigation controller, callbacks and state holders into
 * the same untyped fields, and invoke picks the screen from mode: a verification sheet, a
 * pull-to-refresh course list, a selection sheet, the education form in renderForm, or a detail
 * screen with a modal sheet. Every branch first decides from the changed flags whether it may
 * skip, then emits layout nodes, reads view-model flows through collectAsState and wires clicks to
 * small handler objects built from the stored fields. A field is only read back with the cast that
 * matches what the constructor for the same mode wrote, so a branch run under another mode's data
 * throws a ClassCastException.
 */
package app.coursedetail2

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import animation.Transitions
import buttons.AppButtons
import common.ChipItems
import common.ListContent
import common.NavigationAction
import common.ProceedClick
import common.ShowMessage
import common.StateToggle
import composeutil.GroupOutlines
import design.AppColors
import design.AppFonts
import detail.DetailEffect
import detail.DetailScreens
import detail.DetailSingletons
import detail.DetailUiState
import detail.DetailViewModel
import education.EducationSingletons
import education.EducationUiState
import education.EducationViewModel
import education.FieldChange
import education.FocusAction
import filters.TextHandlers
import focus.FocusManager
import font.FontWeight
import forms.EmailInput
import forms.FieldController
import forms.InputStatus
import forms.PhoneInput
import forms.PickerIcon
import graphics.Colors
import graphics.Shapes
import inputs.InputFields
import interaction.InteractionSource
import labels.Chips
import lambda.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.FlowRows
import layout.InsetsModifier
import layout.RowPolicies
import layout.RowScopeImpl
import layout.Spacers
import lazy.LazyListState
import material.BottomSheets
import material.IconButtons
import material.SheetState
import material.Texts
import navigation.BackStackEntry
import androidx.navigation.NavController
import node.NodeSetters
import outlines.ComposeOutlines
import pickers.Pickers
import platform.Inspection
import pullrefresh.PullRefreshIndicators
import pullrefresh.PullRefreshState
import rememberutil.RememberOutlines
import resources.Labels
import resources.Strings
import runtime.Applier
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.Composables
import runtime.Effects
import runtime.MutableStateValue
import runtime.StateValue
import scope.AppScope
import scroll.Scrolling
import selection.ContinueClick
import selection.ItemSelected
import selection.SearchDecoration
import selection.SelectionClick
import selection.SelectionUiState
import selection.SelectionViewModel
import semantics.Semantics
import shape.CornerShapes
import text.ClickableTexts
import text.KeyboardActions
import text.KeyboardOptions
import text.TextFields
import theme.AppTheme
import androidx.compose.ui.Alignment
import ui.ModifierRoot
import ui.Modifiers
import uitext.AnnotatedBuilder
import uitext.SpanStyle
import uitext.TextStyle
import units.Units
import widgets.Refresh
import com.dorreren.usermanagement.R

// Composable content lambdas of several screens; [mode] selects which one runs.
class FormScreenLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set once by the constructor and only read by invoke: 0 is the verification sheet, 1 the
     * course list, 2 the selection sheet, 3 the education form and 4 the detail screen. invoke
     * sends every value other than 0 to 3 to the detail branch, and no constructor sets a value
     * above 4.
     */
    @JvmField
    val mode: Int

    /**
     * Holds the verification, selection, education or detail view model in modes 0, 2, 3 and 4. In
     * mode 1 it holds the PullRefreshState, and that mode's CourseListViewModel sits in items
     * instead, so a cast to a view model is only valid for the matching mode.
     */
    @JvmField
    val state: Any?

    @JvmField
    val navController: NavController

    /**
     * A Context in modes 0 to 3 but a BackStackEntry in mode 4. The other untyped slots shift by
     * mode in the same way: argument is a scope, list state, course id or sheet state; callback is
     * a ShowMessage except in mode 3, where it is the FocusManager; items and flow hold strings,
     * lists or state values.
     */
    @JvmField
    val context: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val items: Any?

    @JvmField
    val flow: Any?

    constructor(
        callback: ShowMessage,
        context: Context,
        firstArgument: String,
        secondArgument: String,
        viewModel: VerificationViewModel,
        navController: NavController,
        scope: AppScope
    ) {
        // Mode 0 puts the two string arguments into items and flow; the verification branch reads
        // them back as strings and hands them, with the scope from argument, into ProceedClick.
        mode = 0
        state = viewModel
        this.navController = navController
        this.context = context
        argument = scope
        this.callback = callback
        items = firstArgument
        flow = secondArgument
    }

    /**
     * Mode 1 puts the refresh state into state, the list state into argument, the view model into
     * items and the loaded flag into flow, which the list branch reads to gate the fade content.
     */
    constructor(
        refreshState: PullRefreshState,
        listState: LazyListState,
        viewModel: CourseListViewModel,
        navController: NavController,
        loaded: StateValue,
        callback: ShowMessage,
        context: Context
    ) {
        mode = 1
        state = refreshState
        argument = listState
        items = viewModel
        this.navController = navController
        flow = loaded
        this.callback = callback
        this.context = context
    }

    /**
     * Mode 2 puts the chip list into items and the SheetState into flow; the continue button's
     * ContinueClick receives that sheet state together with scope, callback and context.
     */
    constructor(
        viewModel: SelectionViewModel,
        navController: NavController,
        items: List<*>,
        context: Context,
        scope: AppScope,
        callback: ShowMessage,
        sheetState: SheetState
    ) {
        mode = 2
        state = viewModel
        this.navController = navController
        this.items = items
        this.context = context
        argument = scope
        this.callback = callback
        flow = sheetState
    }

    /**
     * Mode 3 feeds renderForm: callback carries the FocusManager for the keyboard actions, items
     * the flag that shows the year picker and flow the list of years it offers. A null courseId is
     * allowed and only removes the course heading at the top of the form.
     */
    constructor(
        viewModel: EducationViewModel,
        courseId: Int?,
        context: Context,
        focusManager: FocusManager,
        showPicker: MutableStateValue,
        navController: NavController,
        years: MutableStateValue
    ) {
        mode = 3
        state = viewModel
        argument = courseId
        this.context = context
        callback = focusManager
        items = showPicker
        this.navController = navController
        flow = years
    }

    /**
     * Mode 4 puts the back stack entry into context, the route string into items, the sheet state
     * into argument and the sheet visibility flag into flow; the detail branch reads all four with
     * these types.
     */
    constructor(
        viewModel: DetailViewModel,
        backStackEntry: BackStackEntry,
        navController: NavController,
        route: String,
        sheetState: SheetState,
        callback: ShowMessage,
        sheetVisible: MutableStateValue
    ) {
        mode = 4
        state = viewModel
        context = backStackEntry
        this.navController = navController
        items = route
        argument = sheetState
        this.callback = callback
        flow = sheetVisible
    }

    // Education form: degree, school, specialization, passing year, marks and CGPA.
    private fun renderForm(paddingValues: Any?, composer: Any?, changed: Any?): Any {
        // Mode 3 body, called from invoke with its three raw arguments. p1 must be PaddingValues,
        // p2 a Composer and p3 a Number holding the changed flags; any other types throw at these
        // casts.
        val values = paddingValues as PaddingValues
        val composerValue = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // When bits 0xe of the incoming flags are clear, the composer is asked whether the padding
        // differs from the last composition and 4 or 2 is added. Worked example: flags 16 with
        // unchanged padding give dirty 18; 18 and 0x5b is 18, so the form skips if the composer is
        // skipping. Changed padding gives 20, which masks to 16, and the whole form is emitted
        // again.
        val dirty = if ((changedFlags and 0xe) == 0) {
            changedFlags or (if ((composerValue as ComposerImpl).changed(values)) 4 else 2)
        } else {
            changedFlags
        }
        // Skipping jumps to the end of this group and keeps the previous result. Every other path
        // emits the same node sequence, with the optional parts wrapped in replace groups so slot
        // positions stay stable.
        if ((dirty and 0x5b) == 18 && (composerValue as ComposerImpl).isSkipping()) {
            (composerValue as ComposerImpl).skipToGroupEnd()
        } else {
            val root = ModifierRoot.INSTANCE
            val fill = androidx.compose.foundation.layout.c_2.c
            // The outer box fills the space and paints the app background in a plain rectangle. It
            // holds the scrolling column and, after that column closes, the year picker dialog.
            val background = androidx.compose.foundation.a_2.b(fill, AppColors.background, Shapes.RECTANGLE)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val impl = composerValue as ComposerImpl
            // Key hash, local map and materialized modifier are read before the node starts, so
            // they belong to this position in the composition and are written into the new or
            // reused node below.
            val boxKeyHash = impl.compoundKeyHash
            val boxLocals = impl.currentLocalMap()
            val boxModifier = Modifiers.materialize(impl, background)
            val constructor = NodeSetters.constructor
            val applier = impl.applier
            // Node emission pattern, repeated for every box, column and row in this file: check
            // the applier type, start a reusable node, create it when inserting and reuse it
            // otherwise, then set measure policy, local map, key hash and modifier. The key hash
            // is only written when inserting or when the remembered hash differs, so an unchanged
            // node skips that update.
            if (applier !is Applier) {
                Composables.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Composables.update(impl, boxPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            Composables.update(impl, boxLocals, setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            Composables.update(impl, boxModifier, setModifier)
            // The value read through c() is increased by the medium dimension; for example 56 from
            // c() and a medium dimension of 16 give 72, which is passed to a_2.n together with the
            // medium dimension for the other sides.
            val topPadding = values.c() + AppTheme.dimens(impl, 0).medium
            // The scroll state comes from rememberScrollState on this composer, so the same state
            // object is used on later compositions instead of a new one each time.
            val scrollModifier = Scrolling.verticalScroll(
                androidx.compose.foundation.layout.a_2.n(
                    fill, AppTheme.dimens(impl, 0).medium, topPadding,
                    AppTheme.dimens(impl, 0).medium, 0.0f, 8
                ),
                Scrolling.rememberScrollState(impl)
            )
            val top = Arrangements.top
            val start = Alignment.Start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
            val columnKeyHash = impl.compoundKeyHash
            val columnLocals = impl.currentLocalMap()
            val columnModifier = Modifiers.materialize(impl, scrollModifier)
            if (applier !is Applier) {
                Composables.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            Composables.update(impl, columnPolicy, setMeasurePolicy)
            Composables.update(impl, columnLocals, setLocalMap)
            if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            Composables.update(impl, columnModifier, setModifier)
            // A null course id leaves courseLabel null, and the heading block below then emits
            // nothing except its empty replace group.
            val courseId = argument as Int?
            val courseLabel: String?
            if (courseId != null) {
                courseLabel = Labels.labelFor(courseId)
            } else {
                courseLabel = null
            }
            // The replace group gives the optional heading its own slots, so showing or hiding it
            // does not shift the remembered values of the fields that follow.
            impl.startReplaceGroup(1376660632)
            if (courseLabel != null) {
                val heading = Strings.string(impl, 2132017657)
                val headingStyle = AppTheme.typography(impl).label
                Texts.text(
                    heading, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headingStyle, impl, 0, 0, 65530
                )
                // The course label appears as a chip with corners rounded by the medium dimension,
                // followed by a medium-height spacer before the first field.
                Chips.labelChip(
                    courseLabel, true, false, null, CornerShapes.rounded(AppTheme.dimens(impl, 0).medium), 0L, 0L,
                    0L, 0L, 0L, 0L, null, null, impl, 48, 0, 8172
                )
                Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.g(root, AppTheme.dimens(impl, 0).medium))
            }
            impl.end(false)
            val viewModel = state as EducationViewModel
            // Value, error flag and error text of each field come from separate collectAsState
            // reads of the same uiState flow, each cast to EducationUiState.
            val degree = (Composables.collectAsState(viewModel.uiState, impl, 8).value as EducationUiState).degree
            val uiState = viewModel.uiState
            val hasDegreeError =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).degreeError != null
            val degreeLabel = Strings.string(impl, 2132017249)
            val degreeModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            val degreeOptions = KeyboardOptions(0, 6, 119)
            // callback only holds a FocusManager when the mode 3 constructor set it; every
            // keyboard action of the form is built on this one manager.
            val focusManager = callback as FocusManager
            // Each field builds FocusAction with its own number (degree 0, school 6,
            // specialization 1, passing year 2, marks obtained 3, total marks 4, CGPA 5) and
            // passes it as the second KeyboardActions handler.
            val degreeActions = KeyboardActions(null, FocusAction(focusManager, 0), null, 59)
            val degreeError = (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).degreeError
            // A missing error becomes the empty string, while hasDegreeError tells the field
            // separately whether an error exists, so the text argument is never null.
            val degreeErrorText = degreeError ?: ""
            // FieldChange(viewModel, 6) handles edits of this field; the other fields use
            // FieldChange numbers 0 for school, 1 specialization, 2 passing year, 3 marks
            // obtained, 4 total marks and 5 CGPA. The tag txtDegree names the field for UI tests.
            android.support.v4.media.session.TextFieldComposable.a(
                degree, FieldChange(viewModel, 6), degreeModifier, false, false, degreeLabel,
                EducationSingletons.degree, null, null, null, hasDegreeError, degreeErrorText, null, null,
                degreeOptions, degreeActions, true, 0, 0, false, true, null, "txtDegree", impl, 1573248, 1597440,
                390, 3027864
            )
            // spacerAndState receives a medium-height modifier together with the uiState flow, and
            // its result is cast to EducationUiState to read the school value; specialization,
            // passing year and CGPA are read the same way.
            val school = (GroupOutlines.spacerAndState(
                androidx.compose.foundation.layout.c_2.g(root, AppTheme.dimens(impl, 0).medium), impl, uiState,
                impl, 8
            ) as EducationUiState).school
            val hasSchoolError =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).schoolError != null
            val schoolLabel = Strings.string(impl, 2132018027)
            val schoolModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            val schoolOptions = KeyboardOptions(0, 6, 119)
            val schoolActions = KeyboardActions(null, FocusAction(focusManager, 6), null, 59)
            val schoolError = (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).schoolError
            val schoolErrorText = schoolError ?: ""
            android.support.v4.media.session.TextFieldComposable.a(
                school, FieldChange(viewModel, 0), schoolModifier, false, false, schoolLabel,
                EducationSingletons.school, null, null, null, hasSchoolError, schoolErrorText, null, null,
                schoolOptions, schoolActions, true, 0, 0, false, true, null, "txtSchool", impl, 1573248, 1597440,
                390, 3027864
            )
            val specialization = (GroupOutlines.spacerAndState(
                androidx.compose.foundation.layout.c_2.g(root, AppTheme.dimens(impl, 0).medium), impl, uiState,
                impl, 8
            ) as EducationUiState).specialization
            val hasSpecializationError =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).specializationError != null
            val specializationLabel = Strings.string(impl, 2132018086)
            val specializationModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            val specializationOptions = KeyboardOptions(0, 6, 119)
            val specializationActions = KeyboardActions(null, FocusAction(focusManager, 1), null, 59)
            val specializationError =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).specializationError
            val specializationErrorText = specializationError ?: ""
            android.support.v4.media.session.TextFieldComposable.a(
                specialization, FieldChange(viewModel, 1), specializationModifier, false, false,
                specializationLabel, EducationSingletons.specialization, null, null, null, hasSpecializationError,
                specializationErrorText, null, null, specializationOptions, specializationActions, true, 0, 0,
                false, true, null, "txtSpecialization", impl, 1573248, 1597440, 390, 3027864
            )
            val passingYear = (GroupOutlines.spacerAndState(
                androidx.compose.foundation.layout.c_2.g(root, AppTheme.dimens(impl, 0).medium), impl, uiState,
                impl, 8
            ) as EducationUiState).passingYear
            val passingYearLabel = Strings.string(impl, 2132018193)
            val passingYearModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            // Passing year, both mark fields and CGPA take KeyboardOptions with 3 as first
            // argument, unlike the (0, 6, 119) options of the three text fields above; CGPA alone
            // uses 7 as the second argument.
            val passingYearOptions = KeyboardOptions(3, 6, 115)
            val passingYearActions = KeyboardActions(null, FocusAction(focusManager, 2), null, 59)
            val passingYearError =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).passingYearError
            val passingYearErrorText = passingYearError ?: ""
            val hasPassingYearError =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).passingYearError != null
            // items holds the picker flag for mode 3. The trailing icon is PickerIcon on this same
            // flag, wrapped by rememberLambda under a fixed key, and the flag also gates the year
            // dialog at the end of this method.
            val showPicker = items as MutableStateValue
            android.support.v4.media.session.TextFieldComposable.a(
                passingYear, FieldChange(viewModel, 2), passingYearModifier, false, false, passingYearLabel,
                EducationSingletons.passingYear, null,
                ComposableLambdas.rememberLambda(-322849264, PickerIcon(showPicker, 10), impl), null,
                hasPassingYearError, passingYearErrorText, null, null, passingYearOptions, passingYearActions, true,
                0, 0, false, true, null, "txtPassingYear", impl, 102236544, 1572864, 390, 3027608
            )
            Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.g(root, AppTheme.dimens(impl, 0).medium))
            // Marks obtained and total marks side by side.
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignment.Top, impl, 0)
            val rowKeyHash = impl.compoundKeyHash
            val rowLocals = impl.currentLocalMap()
            val rowModifier = Modifiers.materialize(impl, root)
            if (applier !is Applier) {
                Composables.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            Composables.update(impl, rowPolicy, setMeasurePolicy)
            Composables.update(impl, rowLocals, setLocalMap)
            if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            Composables.update(impl, rowModifier, setModifier)
            val rowScope = RowScopeImpl.INSTANCE
            // Both mark columns get weight 1 with fill true, so they split the width left after
            // the slash equally; a row 300 wide with a slash 20 wide gives each column 140.
            val obtainedWeight = rowScope.weight(root, 1.0f, true)
            val obtainedPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
            val obtainedKeyHash = impl.compoundKeyHash
            val obtainedLocals = impl.currentLocalMap()
            val obtainedColumnModifier = Modifiers.materialize(impl, obtainedWeight)
            if (applier !is Applier) {
                Composables.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            Composables.update(impl, obtainedPolicy, setMeasurePolicy)
            Composables.update(impl, obtainedLocals, setLocalMap)
            if (impl.inserting || impl.rememberedValue() != obtainedKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(obtainedKeyHash, impl, obtainedKeyHash, setKeyHash)
            }
            Composables.update(impl, obtainedColumnModifier, setModifier)
            val marksObtained =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).marksObtained
            val hasMarksObtainedError =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).marksObtainedError != null
            val marksObtainedLabel = Strings.string(impl, 2132017756)
            val marksObtainedModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            val marksObtainedOptions = KeyboardOptions(3, 6, 115)
            val marksObtainedActions = KeyboardActions(null, FocusAction(focusManager, 3), null, 59)
            val marksObtainedError =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).marksObtainedError
            val marksObtainedErrorText = marksObtainedError ?: ""
            android.support.v4.media.session.TextFieldComposable.a(
                marksObtained, FieldChange(viewModel, 3), marksObtainedModifier, false, false, marksObtainedLabel,
                EducationSingletons.marksObtained, null, null, null, hasMarksObtainedError, marksObtainedErrorText,
                null, null, marksObtainedOptions, marksObtainedActions, true, 0, 0, false, false, null,
                "txtMarkObtained", impl, 1573248, 1597440, 384, 4076440
            )
            // Closes the marks-obtained column, so the slash text below becomes the row's middle
            // child between the two weighted columns.
            impl.end(true)
            val slashStyle = AppTheme.typography(impl).title
            val slashColor = AppColors.textPrimary
            val slashStart = AppTheme.dimens(impl, 0).extraSmall
            val slashEnd = AppTheme.dimens(impl, 0).extraSmall
            // The slash gets the extraSmall dimension on both sides and the huge dimension through
            // a_2.n, and uses the title style and primary text color.
            Texts.text(
                "/",
                androidx.compose.foundation.layout.a_2.n(
                    root, slashStart, AppTheme.dimens(impl, 0).huge, slashEnd, 0.0f, 8
                ),
                slashColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, slashStyle, impl, 6, 0,
                65528
            )
            val totalWeight = rowScope.weight(root, 1.0f, true)
            val totalPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
            val totalKeyHash = impl.compoundKeyHash
            val totalLocals = impl.currentLocalMap()
            val totalColumnModifier = Modifiers.materialize(impl, totalWeight)
            if (applier !is Applier) {
                Composables.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            Composables.update(impl, totalPolicy, setMeasurePolicy)
            Composables.update(impl, totalLocals, setLocalMap)
            if (impl.inserting || impl.rememberedValue() != totalKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(totalKeyHash, impl, totalKeyHash, setKeyHash)
            }
            Composables.update(impl, totalColumnModifier, setModifier)
            val totalMarks = (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).totalMarks
            val hasTotalMarksError =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).totalMarksError != null
            val totalMarksLabel = Strings.string(impl, 2132018135)
            val totalMarksModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            val totalMarksOptions = KeyboardOptions(3, 6, 115)
            val totalMarksActions = KeyboardActions(null, FocusAction(focusManager, 4), null, 59)
            val totalMarksError =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).totalMarksError
            val totalMarksErrorText = totalMarksError ?: ""
            android.support.v4.media.session.TextFieldComposable.a(
                totalMarks, FieldChange(viewModel, 4), totalMarksModifier, false, false, totalMarksLabel,
                EducationSingletons.totalMarks, null, null, null, hasTotalMarksError, totalMarksErrorText, null,
                null, totalMarksOptions, totalMarksActions, true, 0, 0, false, false, null, "txtTotalMarks", impl,
                1573248, 1597440, 384, 4076440
            )
            // The first end closes the total-marks column and the second the marks row; each
            // end(true) pairs with one startReusableNode above.
            impl.end(true)
            impl.end(true)
            val cgpa = (GroupOutlines.spacerAndState(
                androidx.compose.foundation.layout.c_2.g(root, AppTheme.dimens(impl, 0).medium), impl, uiState,
                impl, 8
            ) as EducationUiState).cgpa
            val hasCgpaError =
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).cgpaError != null
            val cgpaLabel = Strings.string(impl, 2132017294)
            val cgpaModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            val cgpaOptions = KeyboardOptions(3, 7, 115)
            val cgpaActions = KeyboardActions(null, FocusAction(focusManager, 5), null, 59)
            val cgpaError = (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).cgpaError
            val cgpaErrorText = cgpaError ?: ""
            android.support.v4.media.session.TextFieldComposable.a(
                cgpa, FieldChange(viewModel, 5), cgpaModifier, false, false, cgpaLabel, EducationSingletons.cgpa,
                null, null, null, hasCgpaError, cgpaErrorText, null, null, cgpaOptions, cgpaActions, true, 0, 0,
                false, false, null, "txtCGPA", impl, 1573248, 1597440, 384, 4076440
            )
            Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.g(root, AppTheme.dimens(impl, 0).medium))
            // context is a Context in mode 3, so the label is read directly with getString rather
            // than through the composer.
            val saveText = (context as Context).getString(R.string.save_continue)
            // The save button is enabled only while canSave is true in the current state, and its
            // click handler is ScreenClick(16, viewModel, navController).
            AppButtons.primaryButton(
                saveText, "btnSave", null, true,
                (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).canSave, false,
                ScreenClick(16, viewModel, navController), impl, 3120, 36
            )
            Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.g(root, AppTheme.dimens(impl, 0).medium))
            // Closes the scrolling column, so the picker dialog below is emitted into the outer
            // box and not inside the scrolled content.
            impl.end(true)
            impl.startReplaceGroup(1982242554)
            // The outer replace group wraps the whole optional dialog; when showPicker is false
            // only the empty group is emitted, and the following end calls still match.
            if (showPicker.value as Boolean) {
                // flow holds the MutableStateValue of years given to the mode 3 constructor; its
                // current list is read each time the dialog composes.
                val years = (flow as MutableStateValue).value as List<*>
                val selectedYear =
                    (Composables.collectAsState(uiState, impl, 8).value as EducationUiState).passingYear
                impl.startReplaceGroup(1982249405)
                // On first composition the slot holds EMPTY, so a StateToggle on showPicker is
                // created and stored; later compositions get the same object back, and the dialog
                // sees a dismiss handler with a stable identity.
                var remembered = impl.rememberedValue()
                if (remembered === ComposerConstants.EMPTY) {
                    remembered = StateToggle(showPicker, 18)
                    impl.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val dismissPicker = remembered as () -> Unit
                impl.end(false)
                // The dialog receives the years, the stored passing year as current selection, the
                // remembered dismiss toggle and ItemSelected(2, viewModel, showPicker) for a
                // chosen year.
                Pickers.listPickerDialog(
                    0, years, selectedYear, 0.0f, null, dismissPicker, ItemSelected(2, viewModel, showPicker), impl,
                    196672
                )
            }
            impl.end(false)
            // Closes the outer box opened at the top of the method.
            impl.end(true)
        }
        return Unit
    }

    /**
     * Dispatches on mode. p2 must be a Composer and p3 a Number in every branch; p1 is cast to
     * PaddingValues in modes 1, 3 and 4 and not read in modes 0 and 2. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (mode) {
            // Email / phone verification bottom sheet.
            0 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Mode 0 does not read p1, so only mask 0x51 decides: flags 16 mask to 16 and skip
                // if the composer is skipping, while 17 masks to 17 and 0 to 0, and both emit the
                // sheet.
                if ((changedFlags and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val root = ModifierRoot.INSTANCE
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-669743453)
                    // The FieldController is created on first composition and stored in the slot,
                    // so verificationField receives the same controller on every later
                    // composition.
                    var remembered = impl.rememberedValue()
                    if (remembered === ComposerConstants.EMPTY) {
                        remembered = FieldController()
                        impl.updateRememberedValue(remembered)
                    }
                    val fieldController = remembered as FieldController
                    impl.end(false)
                    val viewModel = state as VerificationViewModel
                    // The effect key is Unit, a value that never changes, so the key itself never
                    // asks for the VerificationEffect to restart.
                    Effects.launchedEffect(impl, Unit, VerificationEffect(viewModel, null))
                    val topPadding = AppTheme.dimens(impl, 0).mediumLarge
                    val bottomPadding = AppTheme.dimens(impl, 0).bottomSpacing
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        root, AppTheme.dimens(impl, 0).large, topPadding, AppTheme.dimens(impl, 0).large,
                        bottomPadding
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.Start, impl, 0)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val columnModifier = Modifiers.materialize(impl, modifier)
                    val constructor = NodeSetters.constructor
                    if (impl.applier !is Applier) {
                        Composables.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Composables.update(impl, columnPolicy, NodeSetters.setMeasurePolicy)
                    Composables.update(impl, locals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Composables.update(impl, columnModifier, NodeSetters.setModifier)
                    // otpSent selects between two string resources for the title; the subtitle and
                    // the button text below switch on the same flag.
                    val uiState = viewModel.uiState
                    val title =
                        if ((Composables.collectAsState(uiState, impl, 8).value as VerificationUiState).otpSent) {
                            GroupOutlines.groupString(impl, 1578497301, 2132017962, impl, false)
                        } else {
                            GroupOutlines.groupString(impl, 1578500327, 2132018167, impl, false)
                        }
                    val titleStyle = AppTheme.typography(impl).headline
                    Texts.text(
                        title, null, AppColors.heading, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, impl, 0, 0, 65530
                    )
                    val subtitle: String
                    if ((GroupOutlines.spacerAndState(
                            androidx.compose.foundation.layout.c_2.g(root, AppTheme.dimens(impl, 0).small), impl,
                            uiState, impl, 8
                        ) as VerificationUiState).otpSent
                    ) {
                        subtitle = GroupOutlines.groupString(impl, 1578513327, 2132018085, impl, false)
                    } else {
                        // Before an OTP is sent the subtitle is formatted: the template depends on
                        // whether the input has any characters (length above 0), and its single
                        // argument is a label chosen by isEmail. Empty input selects the other
                        // template with the same argument.
                        subtitle = Strings.formatted(
                            if ((GroupOutlines.groupState(impl, 1578517384, uiState, impl, 8) as VerificationUiState)
                                    .input.length > 0
                            ) 2132017244 else 2132017876,
                            arrayOf<Any>(
                                if ((Composables.collectAsState(uiState, impl, 8).value as VerificationUiState)
                                        .isEmail
                                ) {
                                    GroupOutlines.groupString(impl, 1578526179, 2132017945, impl, false)
                                } else {
                                    GroupOutlines.groupString(impl, 1578530657, R.string.auth_email_label, impl, false)
                                }
                            ),
                            impl
                        )
                        impl.end(false)
                    }
                    val subtitleStyle = AppTheme.typography(impl).body
                    Texts.text(
                        subtitle, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, subtitleStyle, impl, 0, 0, 65530
                    )
                    // The field label is chosen by isEmail as well: auth_mobile_label when isEmail
                    // is true, auth_email_label otherwise.
                    val fieldLabel = if ((GroupOutlines.spacerAndState(
                            androidx.compose.foundation.layout.c_2.g(root, AppTheme.dimens(impl, 0).medium), impl,
                            uiState, impl, 8
                        ) as VerificationUiState).isEmail
                    ) {
                        GroupOutlines.groupString(impl, 1578543887, R.string.auth_mobile_label, impl, false)
                    } else {
                        GroupOutlines.groupString(impl, 1578546767, R.string.auth_email_label, impl, false)
                    }
                    val input = (Composables.collectAsState(uiState, impl, 8).value as VerificationUiState).input
                    // inputStatus and loading come straight from the view model's state holders,
                    // while input, error and the flags come from collectAsState reads of uiState.
                    val inputStatus = viewModel.inputStatus.value as InputStatus
                    val inputKind =
                        if ((Composables.collectAsState(uiState, impl, 8).value as VerificationUiState).isEmail) {
                            EmailInput.INSTANCE
                        } else {
                            PhoneInput.INSTANCE
                        }
                    // isEmail chooses KeyboardOptions(8, 7, 115) or the DEFAULT options here, and
                    // also chooses between EmailInput and PhoneInput as the field's input kind.
                    val keyboardOptions =
                        if ((Composables.collectAsState(uiState, impl, 8).value as VerificationUiState).isEmail) {
                            KeyboardOptions(8, 7, 115)
                        } else {
                            KeyboardOptions.DEFAULT
                        }
                    val loading = viewModel.loading
                    // The field is enabled only while loading is false.
                    val inputEnabled = !(loading.value as Boolean)
                    val error = (Composables.collectAsState(uiState, impl, 8).value as VerificationUiState).error
                    val onInput = VerificationInput(viewModel, 2)
                    val nav = navController
                    // The field gets onInput for edits, NavigationAction(nav, 17) as a further
                    // handler, the remembered field controller and the test tag txtEmailPhone.
                    InputFields.verificationField(
                        null, fieldLabel, null, input, onInput, inputStatus, inputKind, NavigationAction(nav, 17),
                        error, inputEnabled, null, keyboardOptions, null, fieldController, false, "txtEmailPhone",
                        impl, 262144, 196608, 21509
                    )
                    val buttonText = if ((GroupOutlines.spacerAndState(
                            androidx.compose.foundation.layout.c_2.g(root, AppTheme.dimens(impl, 0).extraLarge),
                            impl, uiState, impl, 8
                        ) as VerificationUiState).otpSent
                    ) {
                        GroupOutlines.groupString(impl, 1578597774, 2132017973, impl, false)
                    } else {
                        GroupOutlines.groupString(impl, 1578600579, 2132018168, impl, false)
                    }
                    val isLoading = loading.value as Boolean
                    // The proceed button is enabled only when canProceed is true and loading is
                    // false; while loading, isLoading is true and enabled is false at the same
                    // time.
                    val canProceed =
                        (Composables.collectAsState(uiState, impl, 8).value as VerificationUiState).canProceed &&
                            !(loading.value as Boolean)
                    val scope = argument as AppScope
                    val showMessage = callback as ShowMessage
                    val contextValue = context as Context
                    val firstArgument = items as String
                    val secondArgument = flow as String
                    // ProceedClick gets every value the mode 0 constructor stored: callback,
                    // context, both strings, view model, navigation controller and scope.
                    AppButtons.primaryButton(
                        buttonText, "btnProceed", null, true, canProceed, isLoading,
                        ProceedClick(showMessage, contextValue, firstArgument, secondArgument, viewModel, nav, scope),
                        impl, 3120, 4
                    )
                    // Closes the sheet's column, which holds title, subtitle, field and button.
                    impl.end(true)
                }
                Unit
            }
            // Pull-to-refresh list.
            1 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Same skip rule as renderForm: flags 16 with unchanged padding become 18 and skip
                // when allowed, and changed padding becomes 20 and redraws.
                val dirty = if ((0xe and changedFlags) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(values)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val root = ModifierRoot.INSTANCE
                    // The box modifier is a_2.n applied with the value read through a(), then
                    // pullRefresh built on the PullRefreshState held in state.
                    val modifier = Refresh.pullRefresh(
                        androidx.compose.foundation.layout.a_2.n(root, 0.0f, 0.0f, 0.0f, values.a(), 7),
                        state as PullRefreshState
                    )
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val boxModifier = Modifiers.materialize(composer, modifier)
                    val constructor = NodeSetters.constructor
                    if (impl.applier !is Applier) {
                        Composables.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Composables.update(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    Composables.update(composer, locals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Composables.update(composer, boxModifier, NodeSetters.setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val viewModel = items as CourseListViewModel
                    val listContent = ListContent(21, viewModel, navController)
                    // The list uses the LazyListState passed in by the caller, so its scroll
                    // position is kept outside this lambda; the rows come from ListContent with
                    // the view model and navigation controller.
                    Refresh.lazyColumn(
                        root, argument as LazyListState, null, false, null, null, null, false, listContent, composer,
                        6, 252
                    )
                    // Receives the negated loaded flag from flow, fadeIn and fadeOut transitions
                    // and ScreenSingletons.fadeContent.
                    androidx.compose.animation.a_2.d(
                        !((flow as StateValue).value as Boolean), null, Transitions.fadeIn(null, 3),
                        Transitions.fadeOut(null, 3), null, ScreenSingletons.fadeContent, composer, 200064, 18
                    )
                    val uiState = viewModel.uiState
                    // refreshing comes from the current CourseListUiState, and the indicator gets
                    // the same PullRefreshState as the box modifier, so both use one refresh
                    // state.
                    val refreshing =
                        (Composables.collectAsState(uiState, composer, 8).value as CourseListUiState).refreshing
                    val indicatorModifier = boxScope.a(root, Alignment.TopCenter)
                    PullRefreshIndicators.indicator(
                        refreshing, state as PullRefreshState, indicatorModifier, 0L, 0L, false, composer, 64
                    )
                    val message = (Composables.collectAsState(uiState, composer, 8).value as CourseListUiState).message
                    val showMessage = callback as ShowMessage
                    // The current message is passed as the effect key, together with a
                    // MessageEffect that holds the view model and the ShowMessage callback.
                    Effects.launchedEffect(composer, message, MessageEffect(viewModel, showMessage, null))
                    impl.startReplaceGroup(-1872301622)
                    // The action icon exists only while selection is non-null; the replace group
                    // around it keeps its remembered semantics block in slots that appear and
                    // disappear with the icon.
                    if ((Composables.collectAsState(uiState, composer, 8).value as CourseListUiState).selection != null) {
                        val contextValue = context as Context
                        val action = CourseListAction(viewModel, contextValue, 0)
                        // The icon's modifier is a_2.n with the medium dimension, then c_2.n with
                        // 48, then aligned at CenterEnd in the box.
                        val actionModifier = boxScope.a(
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.a_2.n(
                                    root, 0.0f, 0.0f, AppTheme.dimens(composer, 0).medium, 0.0f, 11
                                ),
                                48
                            ),
                            Alignment.CenterEnd
                        )
                        impl.startReplaceGroup(-1872270511)
                        var remembered = impl.rememberedValue()
                        if (remembered === ComposerConstants.EMPTY) {
                            // SemanticsBlock(12) is created once and reused, so the semantics
                            // modifier gets the same block object on every composition.
                            remembered = SemanticsBlock(12)
                            impl.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val semanticsBlock = remembered as (Any?) -> Unit
                        impl.end(false)
                        IconButtons.iconButton(
                            action, Semantics.semantics(actionModifier, false, semanticsBlock), false, null, null,
                            ScreenSingletons.actionIcon, composer, 196608, 28
                        )
                    }
                    impl.end(false)
                    // The end(false) before this closes the selection group; this end(true) closes
                    // the box.
                    impl.end(true)
                }
                Unit
            }
            // Selection bottom sheet with search field and chips.
            2 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Mode 2 does not read p1 and applies the same 0x51 check as mode 0: 16 masks to
                // 16 and may skip, 0 masks to 0 and always draws.
                if ((changedFlags and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val root = ModifierRoot.INSTANCE
                    val modifier = androidx.compose.foundation.layout.c_2.s(
                        androidx.compose.foundation.layout.c_2.e(root, 1.0f), null, 3
                    )
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val impl = composer as ComposerImpl
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentLocalMap()
                    val boxModifier = Modifiers.materialize(composer, modifier)
                    val constructor = NodeSetters.constructor
                    // The applier check is done once here and its result reused before each node
                    // below, instead of re-reading the applier for every node.
                    val validApplier = impl.applier is Applier
                    if (!validApplier) {
                        Composables.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Composables.update(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Composables.update(composer, boxLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Composables.update(composer, boxModifier, setModifier)
                    val sheetModifier = Modifiers.composed(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a_2.n(
                                root, AppTheme.dimens(composer, 0).large, 0.0f, AppTheme.dimens(composer, 0).large,
                                0.0f, 10
                            ),
                            1.0f
                        ),
                        Inspection.NO_INSPECTOR_INFO,
                        InsetsModifier(3, 4)
                    )
                    val top = Arrangements.top
                    val start = Alignment.Start
                    val sheetPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val sheetKeyHash = impl.compoundKeyHash
                    val sheetLocals = impl.currentLocalMap()
                    val sheetColumnModifier = Modifiers.materialize(composer, sheetModifier)
                    if (!validApplier) {
                        Composables.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Composables.update(composer, sheetPolicy, setMeasurePolicy)
                    Composables.update(composer, sheetLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != sheetKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(sheetKeyHash, impl, sheetKeyHash, setKeyHash)
                    }
                    Composables.update(composer, sheetColumnModifier, setModifier)
                    // The weight must be positive; 1.0 passes, and coerceAtMost(Float.MAX_VALUE)
                    // leaves it at 1.0. With weight 1 the scrolling content column can take up to
                    // the sheet's remaining height, leaving room for the continue button after it.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    // The weighted, scrolling modifier is then wrapped by a_2.n with the large
                    // dimension before it becomes the content column's modifier.
                    val contentModifier = androidx.compose.foundation.layout.a_2.n(
                        Scrolling.verticalScroll(
                            LayoutWeightElement(weight, false), Scrolling.rememberScrollState(composer)
                        ),
                        0.0f, 0.0f, 0.0f, AppTheme.dimens(composer, 0).large, 7
                    )
                    val contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val contentKeyHash = impl.compoundKeyHash
                    val contentLocals = impl.currentLocalMap()
                    val contentColumnModifier = Modifiers.materialize(composer, contentModifier)
                    if (!validApplier) {
                        Composables.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Composables.update(composer, contentPolicy, setMeasurePolicy)
                    Composables.update(composer, contentLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != contentKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(contentKeyHash, impl, contentKeyHash, setKeyHash)
                    }
                    Composables.update(composer, contentColumnModifier, setModifier)
                    val headerModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(root, 1.0f), 0.0f,
                        AppTheme.dimens(composer, 0).extraSmall, 1
                    )
                    val centerVertically = Alignment.CenterVertically
                    // The header row uses spaceBetween with vertical centering, so the title and
                    // the clickable action text sit at opposite ends.
                    val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
                    val headerKeyHash = impl.compoundKeyHash
                    val headerLocals = impl.currentLocalMap()
                    val headerRowModifier = Modifiers.materialize(composer, headerModifier)
                    if (!validApplier) {
                        Composables.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Composables.update(composer, headerPolicy, setMeasurePolicy)
                    Composables.update(composer, headerLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
                    }
                    Composables.update(composer, headerRowModifier, setModifier)
                    val title = Strings.string(composer, R.string.build_profile_skills)
                    // The title style copies bodySmall with EMPHASIZED weight, and the muted color
                    // is reused for the action text span below.
                    val titleStyle = TextStyle.copy(
                        AppTheme.typography(composer).bodySmall, 0L, 0L, FontWeight.EMPHASIZED, null, 0L, null, 0, 0L,
                        null, null, 16777211
                    )
                    val titleColor = AppColors.textMuted
                    Texts.text(
                        title, root, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        titleStyle, composer, 48, 3120, 55288
                    )
                    impl.startReplaceGroup(97130774)
                    // The action text is an annotated string with one span in the muted title
                    // color; the replace groups around it keep its composer reads in their own
                    // slots.
                    val builder = AnnotatedBuilder()
                    impl.startReplaceGroup(97132329)
                    val styleIndex = builder.pushStyle(
                        SpanStyle(
                            titleColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                        )
                    )
                    // pop runs in finally, so the pushed style is closed even if the string lookup
                    // throws and the builder never keeps an open span.
                    try {
                        builder.append(Strings.string(composer, 2132017308))
                    } finally {
                        builder.pop(styleIndex)
                    }
                    impl.end(false)
                    val actionText = builder.toAnnotated()
                    impl.end(false)
                    val fontFamily = AppFonts.regular
                    val fontWeight = FontWeight.REGULAR
                    val fontSize = Units.sp(12)
                    // The action text uses the regular font at 12 sp, and a click on it runs
                    // SelectionClick(viewModel, 1).
                    val actionStyle = TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, null, 6, 0L, 16744409)
                    val viewModel = state as SelectionViewModel
                    ClickableTexts.clickableText(
                        actionText, null, actionStyle, false, 0, 0, null, SelectionClick(viewModel, 1), composer, 0,
                        122
                    )
                    // Of the nodes opened in this branch, only the header row has no end(true)
                    // further down, so this call is where it closes. Its result is compared with
                    // EMPTY, and on first composition a new interaction source is created instead.
                    val rememberedSource = RememberOutlines.endNodeAndRemembered(impl, true, -653843721)
                    val interactionSource = (
                        if (rememberedSource === ComposerConstants.EMPTY) {
                            ComposeOutlines.rememberInteractionSource(impl)
                        } else {
                            rememberedSource
                        }
                        ) as InteractionSource
                    impl.end(false)
                    // The search row's modifier is full width, padded by the small dimension, and
                    // built with ScreenClick(14, viewModel, navController) as its handler.
                    val searchRowModifier = androidx.compose.foundation.c_2.c(
                        7,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.s(
                                androidx.compose.foundation.layout.c_2.e(root, 1.0f), null, 3
                            ),
                            0.0f, AppTheme.dimens(composer, 0).small, 1
                        ),
                        null,
                        ScreenClick(14, viewModel, navController),
                        false
                    )
                    val searchPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 54)
                    val searchKeyHash = impl.compoundKeyHash
                    val searchLocals = impl.currentLocalMap()
                    val searchModifier = Modifiers.materialize(composer, searchRowModifier)
                    if (!validApplier) {
                        Composables.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Composables.update(composer, searchPolicy, setMeasurePolicy)
                    Composables.update(composer, searchLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != searchKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(searchKeyHash, impl, searchKeyHash, setKeyHash)
                    }
                    Composables.update(composer, searchModifier, setModifier)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(root, 1.0f), AppTheme.dimens(composer, 0).fieldHeight
                    )
                    val fieldStyle = TextStyle.copy(
                        AppTheme.typography(composer).bodySmall, AppColors.heading, 0L, null, null, 0L, null, 0, 0L,
                        null, null, 16777214
                    )
                    // The search field uses KeyboardOptions(0, 3, 119), and the remembered
                    // TextHandlers(26) is passed as the third KeyboardActions handler.
                    val fieldOptions = KeyboardOptions(0, 3, 119)
                    impl.startReplaceGroup(97259377)
                    var rememberedAction = impl.rememberedValue()
                    if (rememberedAction === ComposerConstants.EMPTY) {
                        rememberedAction = TextHandlers(26)
                        impl.updateRememberedValue(rememberedAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val searchAction = rememberedAction as (Any?) -> Unit
                    impl.end(false)
                    val fieldActions = KeyboardActions(null, null, searchAction, 47)
                    impl.startReplaceGroup(97237906)
                    // Both text handlers sit in their own replace groups and are created only when
                    // their slot is EMPTY, so later compositions pass the same instances to the
                    // field.
                    var rememberedChange = impl.rememberedValue()
                    if (rememberedChange === ComposerConstants.EMPTY) {
                        rememberedChange = TextHandlers(27)
                        impl.updateRememberedValue(rememberedChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = rememberedChange as (Any?) -> Unit
                    impl.end(false)
                    // The field's value is always the empty string; edits go to TextHandlers(27).
                    // The same interactionSource goes to the field and to SearchDecoration, so
                    // both see the same interactions.
                    TextFields.basicTextField(
                        "", onValueChange, fieldModifier, false, false, fieldStyle, fieldOptions, fieldActions, true,
                        0, 0, null, null, interactionSource, null,
                        ComposableLambdas.rememberLambda(1830138341, SearchDecoration(interactionSource, 1), composer),
                        composer, 102239286, 199680, 24080
                    )
                    // Closes the search row; the chips that follow are the next child of the
                    // content column.
                    impl.end(true)
                    val chipsModifier = androidx.compose.foundation.layout.a_2.j(root, AppTheme.dimens(composer, 0).tiny)
                    val list = items as List<*>
                    // Chips come from ChipItems(8, list, viewModel), where list is the list the
                    // mode 2 constructor put into items.
                    FlowRows.flowRow(
                        chipsModifier, null, null, 0, 0, null,
                        ComposableLambdas.rememberLambda(-1617336782, ChipItems(8, list, viewModel), composer),
                        composer, 1572864, 62
                    )
                    // Closes the scrolling content column, so the continue button is emitted below
                    // it in the sheet column and does not scroll with the chips.
                    impl.end(true)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.e(root, 1.0f), 0.0f, AppTheme.dimens(composer, 0).large,
                        0.0f, AppTheme.dimens(composer, 0).large, 5
                    )
                    val buttonText = Strings.string(composer, R.string.save_continue)
                    val uiState = viewModel.uiState
                    // canContinue enables the button and loading sets its loading state, both read
                    // from the current SelectionUiState.
                    val canContinue =
                        (Composables.collectAsState(uiState, composer, 8).value as SelectionUiState).canContinue
                    val loading = (Composables.collectAsState(uiState, composer, 8).value as SelectionUiState).loading
                    val scope = argument as AppScope
                    val showMessage = callback as ShowMessage
                    val contextValue = context as Context
                    val sheetState = flow as SheetState
                    AppButtons.actionButton(
                        buttonText, "btnContinue", buttonModifier, true, canContinue, loading,
                        ContinueClick(contextValue, scope, showMessage, sheetState, viewModel, 1), composer, 3120, 0
                    )
                    // The two ends close the sheet column and then the outer box.
                    impl.end(true)
                    impl.end(true)
                }
                Unit
            }
            3 -> renderForm(p1, p2, p3)
            // Detail screen with a bottom sheet.
            else -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Same skip rule as renderForm: flags 16 with unchanged padding give 18 and skip
                // when allowed.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(values)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The box modifier is built by a_2.i from the root modifier and the whole
                    // PaddingValues.
                    val modifier = androidx.compose.foundation.layout.a_2.i(ModifierRoot.INSTANCE, values)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val boxModifier = Modifiers.materialize(composer, modifier)
                    val constructor = NodeSetters.constructor
                    if (impl.applier !is Applier) {
                        Composables.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Composables.update(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    Composables.update(composer, locals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Composables.update(composer, boxModifier, NodeSetters.setModifier)
                    impl.startReplaceGroup(1966919283)
                    var rememberedOpen = impl.rememberedValue()
                    val sheetVisible = flow as MutableStateValue
                    // The open toggle StateToggle(sheetVisible, 26) is created once and reused,
                    // and DetailScreens.content receives it along with the back stack entry,
                    // controller and ShowMessage.
                    if (rememberedOpen === ComposerConstants.EMPTY) {
                        rememberedOpen = StateToggle(sheetVisible, 26)
                        impl.updateRememberedValue(rememberedOpen)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val openSheet = rememberedOpen as () -> Unit
                    impl.end(false)
                    val showMessage = callback as ShowMessage
                    DetailScreens.content(
                        context as BackStackEntry, navController, showMessage, openSheet, composer, 3144
                    )
                    // Closes the box; the effect, footer and sheet that follow are emitted after
                    // the box, not inside it.
                    impl.end(true)
                    val viewModel = state as DetailViewModel
                    // The effect key is the current event from DetailUiState, and DetailEffect
                    // holds the view model and navigation controller.
                    Effects.launchedEffect(
                        composer,
                        (Composables.collectAsState(viewModel.uiState, composer, 8).value as DetailUiState).event,
                        DetailEffect(viewModel, navController, null)
                    )
                    // The footer gets the back stack entry, the controller and the route string
                    // stored in items.
                    DetailScreens.footer(context as BackStackEntry, navController, items as String, composer, 72)
                    // The modal sheet is emitted only while sheetVisible is true; the toggles
                    // created above and below change that flag.
                    if (sheetVisible.value as Boolean) {
                        val corner = 30f
                        // roundedCorners receives 30, 30, 0 and 0 as its corner values, so only
                        // the first two corners are rounded.
                        val shape = CornerShapes.roundedCorners(corner, corner, 0.0f, 0.0f, 12)
                        val containerColor = Colors.SURFACE
                        // The scrim is the SCRIM color at alpha 0.85, over a SURFACE-colored
                        // container.
                        val scrimColor = Colors.withAlpha(0.85f, Colors.SCRIM)
                        impl.startReplaceGroup(1544275953)
                        var rememberedDismiss = impl.rememberedValue()
                        if (rememberedDismiss === ComposerConstants.EMPTY) {
                            // The dismiss toggle StateToggle(sheetVisible, 27) is its own
                            // remembered object, separate from the open toggle, and is stored on
                            // first composition.
                            rememberedDismiss = StateToggle(sheetVisible, 27)
                            impl.updateRememberedValue(rememberedDismiss)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val dismissSheet = rememberedDismiss as () -> Unit
                        impl.end(false)
                        val sheetContent = DetailSingletons.sheetContent
                        // The sheet uses the SheetState stored in argument, the remembered dismiss
                        // toggle and DetailSingletons.sheetContent as its body.
                        BottomSheets.modalBottomSheet(
                            dismissSheet, null, argument as SheetState, 0.0f, shape, containerColor, 0L, 0.0f,
                            scrimColor, null, null, null, sheetContent, composer, 100859910, 384, 3786
                        )
                    }
                }
                Unit
            }
        }
    }
}
