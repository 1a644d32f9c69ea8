/*
 * Draws one of five composable blocks, chosen by index, when the composer calls this object as a
 * two-argument function. The blocks are an icon card with a clickable action row, an assessment
 * details view, a report view, a dialog with a three-part message and Cancel and Continue buttons,
 * and a submission screen. The three constructors store their arguments in the same five untyped
 * fields. Each block casts those fields back to the types it needs, so what a field holds depends
 * on index. Every block first tests the changed flags in the second argument and may skip; the
 * blocks at 1 and 2 draw only when their view model's uiState shows no loading and no error.
 */
package app.webview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import B3.*
import D.*
import K0.*
import L.*
import R0.*
import T0.*
import W.*
import Xc.*
import Y0.*
import Z.*
import e1.*
import l0.*
import r2.*
import s0.*
import v3.*
import wc.*
import y0.*
import z8.*
import D.D0_2
import androidx.compose.ui.layout.MeasurePolicy
import D.H0
import W.P0_2
import W.W3_2
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.CompositionLocalMap
import actions.ActionLambda
import actions.ClickAction
import actions.ContinueAction
import actions.ResultCallback
import actions.StateLambda
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import assessment.AssessmentUiState
import app.assessment.AssessmentViewModel
import buttons.AppButtons
import com.dorreren.usermanagement.data.model.response.AssessmentDetails
import com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse
import components.AssessmentComponents
import dialogs.DialogModel
import dialogs.SemanticsLambda
import report.ReportScreen
import report.ReportUiState
import report.ReportViewModel
import submission.SubmissionScreen
import submission.SubmissionUiState
import theme.AppColors
import theme.AppFonts
import ui.ThemeUtils
import com.dorreren.usermanagement.R
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Applier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState

/**
 * Composable content blocks of the assessment screens; [index] selects which block is drawn.
 */
@Suppress("UNCHECKED_CAST")
class WebViewScreenContent : Function2<Any?, Any?, Any?> {

    /**
     * A value of 0 draws the card, 1 the assessment details, 2 the report and 3 the dialog; any
     * other value draws the submission screen. Only the third constructor fixes it, at 0.
     */
    @JvmField val index: Int
    /**
     * Holds the ImageVector for block 0, the view model for blocks 1 and 2, and the dialog
     * MutableState for block 3. In the default block it holds the navigation controller.
     */
    @JvmField val icon: Any?
    @JvmField val header: Any?
    @JvmField val title: Any?
    @JvmField val subtitle: Any?
    @JvmField val description: Any?

    constructor(
        viewModel: androidx.lifecycle.b0_2?,
        navController: v3.r_2?,
        title: String?,
        subtitle: String?,
        callback: ResultCallback?,
        index: Int
    ) {
        // Puts viewModel in icon, navController in header and callback in description, which are
        // the positions blocks 1 and 2 read them from. Title, subtitle and callback must be
        // non-null when those blocks reach their casts, or the casts throw.
        this.index = index
        icon = viewModel
        header = navController
        this.title = title
        this.subtitle = subtitle
        description = callback
    }

    /**
     * Stores each argument in the same-named field. Block 3 reads them as dialog state, Context,
     * DialogModel, callback and navigation controller. The default block reads them as navigation
     * controller, title String, dialog state, scroll behavior and a MutableState holding
     * SubmissionUiState.
     */
    constructor(icon: Any?, title: Any?, subtitle: Any?, header: Any?, description: Any?, index: Int) {
        this.index = index
        this.icon = icon
        this.title = title
        this.subtitle = subtitle
        this.header = header
        this.description = description
    }

    /**
     * Fixes index at 0. Block 0 casts description both to Function0<Unit> and to ClickAction, so
     * the action passed here must satisfy both types.
     */
    constructor(icon: ImageVector?, title: String?, header: AnnotatedString?, description: ClickAction?, subtitle: String?) {
        index = 0
        this.icon = icon
        this.title = title
        this.header = header
        this.description = description
        this.subtitle = subtitle
    }

    /**
     * p1 is the Composer and p2 holds the changed flags as a Number. Each branch returns Unit,
     * whether it skipped or drew.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The column measure policies in blocks 0 and 3 share this alignment.
        val horizontalAlignment: l0.g_2 = l0.b_2.n
        // Composer.Empty is the marker for a slot that holds nothing yet. Blocks 0 and 3 build a
        // new lambda when N() returns it.
        val emptyMarker: Any = Composer.Empty
        // Passed with the surface color to a_2.b for the backgrounds in blocks 0 and 3.
        val backgroundShape: g7.k = s0.N_2.a
        when (index) {
            0 -> {
                val composer = p1 as Composer
                // Nothing to recompose: skip the group
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    // Every modifier chain in this block starts from this base.
                    val baseModifier = l0.n_2.d
                    // Built inside out: a_2.j takes paddingLarge, c_2.e takes the result with
                    // 1.0f, and ThemeUtils.clip wraps that with a shape from cornerRadius.
                    val cardModifier: Modifier = ThemeUtils.clip(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a_2.j(
                                baseModifier,
                                ThemeUtils.dimens(composer, 0).paddingLarge
                            ),
                            1.0f
                        ),
                        L.f_2.a(ThemeUtils.dimens(composer, 0).cornerRadius)
                    )
                    // The same color is used for the card background, the action label and the
                    // arrow tint, so the label and arrow match the card while the row behind them
                    // uses AppColors.primary.
                    val surfaceColor: Long = AppColors.surface
                    // paddingLarge fills the second of the four float slots and the other three
                    // are 0.0f.
                    val columnModifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(cardModifier, surfaceColor, backgroundShape),
                        0.0f, ThemeUtils.dimens(composer, 0).paddingLarge, 0.0f, 0.0f, 13
                    )
                    // Column holding icon, title, header text and the action row
                    val columnPolicy: D.A_2 = D.y_2.a(Arrangement.Top, horizontalAlignment, composer, 48)
                    // The composer is cast to Z.q_2 once, and that reference is used for every
                    // group and node call below. Block 0 therefore requires the passed Composer to
                    // be that type.
                    val composerImpl = composer as Z.q_2
                    // P is captured before the node is emitted. It is compared with N() further
                    // down to decide whether r2.a_2.v runs.
                    val columnKeyHash = composerImpl.P
                    val columnLocals: CompositionLocalMap = composerImpl.n()
                    val columnMaterialized: Modifier = l0.a_2.d(composer, columnModifier)
                    val nodeFactory: K0.j_2 = K0.k.b
                    // Computed once here. The row's check further down reuses this value instead
                    // of reading composerImpl.a again.
                    val validApplier = composerImpl.a is Applier<*>
                    if (!validApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    // The call order is c0 first, then m with the node factory when O is true, or
                    // l0 otherwise. The row repeats the same sequence.
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    // Each K0.k setter goes to Z.d_2.J with its value in a fixed order: measure
                    // policy, locals, the key hash when needed, then the materialized modifier.
                    val setMeasurePolicy: K0.i_2 = K0.k.f
                    Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
                    val setLocals: K0.i_2 = K0.k.e
                    Z.d_2.J(composer, columnLocals, setLocals)
                    val setKeyHash: K0.i_2 = K0.k.g
                    // r2.a_2.v runs when O is true or when N() differs from the hash captured from
                    // P.
                    if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                        r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier: K0.i_2 = K0.k.d
                    Z.d_2.J(composer, columnMaterialized, setModifier)
                    // The icon modifier takes iconSize and is tinted with s0.v_2.i in the call
                    // below.
                    val iconModifier: Modifier = androidx.compose.foundation.layout.c_2.n(
                        baseModifier,
                        ThemeUtils.dimens(composer, 0).iconSize
                    )
                    val iconTint: Long = s0.v_2.i
                    // icon must be a non-null ImageVector, or this cast throws.
                    P0_2.b(icon as ImageVector, null, iconModifier, iconTint, composer, 3120, 0)
                    // paddingHorizontal fills the first and third slots, paddingSmall the second,
                    // and the fourth slot is 0.0f.
                    val titleModifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                        baseModifier,
                        ThemeUtils.dimens(composer, 0).paddingHorizontal,
                        ThemeUtils.dimens(composer, 0).paddingSmall,
                        ThemeUtils.dimens(composer, 0).paddingHorizontal,
                        0.0f,
                        8
                    )
                    val titleBaseStyle: T0.L_2 = ThemeUtils.typography(composer).titleStyle
                    val fontWeight: FontWeight = FontWeight.SemiBold
                    // A SemiBold copy of typography.titleStyle, with every other argument left at
                    // 0 or null. The header builds the same copy again below.
                    val titleStyle: T0.L_2 = T0.L_2.a(
                        titleBaseStyle, 0L, 0L, fontWeight, null, 0L, null, 0, 0L, null, null, 16777211
                    )
                    val titleColor: Long = AppColors.onSurface
                    // The title, the header and the dialog message in block 3 all receive the same
                    // e1.i_2(3) argument.
                    val titleAlign = e1.i_2(3)
                    // title must be a non-null String here; it is drawn in AppColors.onSurface.
                    W3_2.b(
                        title as String, titleModifier, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65016
                    )
                    // The header gets paddingHorizontal on both sides, spacingSmall in the second
                    // slot and paddingLarge in the last.
                    val headerStart = ThemeUtils.dimens(composer, 0).paddingHorizontal
                    val headerEnd = ThemeUtils.dimens(composer, 0).paddingHorizontal
                    val headerModifier: Modifier = androidx.compose.foundation.layout.a_2.m(
                        baseModifier,
                        headerStart,
                        ThemeUtils.dimens(composer, 0).spacingSmall,
                        headerEnd,
                        ThemeUtils.dimens(composer, 0).paddingLarge
                    )
                    val headerStyle: T0.L_2 = T0.L_2.a(
                        ThemeUtils.typography(composer).titleStyle, 0L, 0L, fontWeight, null, 0L, null, 0, 0L, null,
                        null, 16777211
                    )
                    val headerAlign = e1.i_2(3)
                    // header must be an AnnotatedString. It goes to W3_2.c, the call whose first
                    // parameter takes annotated text.
                    W3_2.c(
                        header as AnnotatedString, headerModifier, 0L, 0L, null, null, null, 0L, null, headerAlign, 0L, 0,
                        false, 0, 0, null, null, headerStyle, composer, 0, 0, 130556
                    )
                    val rowBaseModifier: Modifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    // Between this Y and the q(false) below, the value from N() is reused. A new
                    // ActionLambda is built and passed to i0 only when g(action) is true or N()
                    // returns Composer.Empty.
                    composerImpl.Y(1709275209)
                    // One object serves two casts: Function0<Unit> for the g check and ClickAction
                    // for building the lambda.
                    val action = description as Function0<Unit>
                    val actionChanged = composerImpl.g(action)
                    var rememberedOuterClick = composerImpl.N()
                    if (actionChanged || rememberedOuterClick === emptyMarker) {
                        // Arguments 6 here and 7 below build two separate ActionLambdas from the
                        // same action.
                        rememberedOuterClick = ActionLambda(action as ClickAction, 6)
                        composerImpl.i0(rememberedOuterClick)
                    }
                    val outerClick = rememberedOuterClick as Function0<Unit>
                    composerImpl.q(false)
                    // Inside out: c_2.c wraps rowBaseModifier with outerClick, then a_2.b takes
                    // AppColors.primary and a shape from L.f_2.b with cornerRadius only in its
                    // third slot, and a_2.j adds paddingSmall.
                    val actionBackground: Modifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.c_2.c(7, rowBaseModifier, null, outerClick, false),
                            AppColors.primary,
                            L.f_2.b(0.0f, 0.0f, ThemeUtils.dimens(composer, 0).cornerRadius, 0.0f, 11)
                        ),
                        ThemeUtils.dimens(composer, 0).paddingSmall
                    )
                    // A second keyed section with its own g(action) call. The inner lambda is
                    // rebuilt on the same condition as the outer one but held in its own slot.
                    composerImpl.Y(1709286121)
                    val actionChangedAgain = composerImpl.g(action)
                    var rememberedInnerClick = composerImpl.N()
                    if (actionChangedAgain || rememberedInnerClick === emptyMarker) {
                        rememberedInnerClick = ActionLambda(action as ClickAction, 7)
                        composerImpl.i0(rememberedInnerClick)
                    }
                    val innerClick = rememberedInnerClick as Function0<Unit>
                    composerImpl.q(false)
                    // c_2.c is applied a second time, now with innerClick, around the whole
                    // actionBackground chain.
                    val rowModifier: Modifier =
                        androidx.compose.foundation.c_2.c(7, actionBackground, null, innerClick, false)
                    // Row with the action text and its arrow icon
                    val rowPolicy: MeasurePolicy = D0_2.b(Arrangement.Center, l0.b_2.k, composer, 54)
                    // Row emission repeats the column's sequence with the row's own hash, locals
                    // and modifier. It reuses the node factory and K0.k setters captured for the
                    // column.
                    val rowKeyHash = composerImpl.P
                    val rowLocals: CompositionLocalMap = composerImpl.n()
                    val rowMaterialized: Modifier = l0.a_2.d(composer, rowModifier)
                    // validApplier is not read again here; the row relies on the value computed
                    // for the column.
                    if (!validApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composer, rowPolicy, setMeasurePolicy)
                    Z.d_2.J(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                        r2.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    Z.d_2.J(composer, rowMaterialized, setModifier)
                    val actionTextStyle: T0.L_2 = ThemeUtils.typography(composer).bodyStyle
                    // subtitle must be a String. It is the row's label, drawn in surfaceColor with
                    // typography.bodyStyle.
                    W3_2.b(
                        subtitle as String, null, surfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, actionTextStyle, composer, 0, 0, 65530
                    )
                    // D.e_2.b takes a modifier built from spacingSmall and sits between the label
                    // and the arrow icon.
                    D.e_2.b(
                        composer,
                        androidx.compose.foundation.layout.c_2.q(
                            baseModifier,
                            ThemeUtils.dimens(composer, 0).spacingSmall
                        )
                    )
                    // The arrow comes from AssessmentComponents.vectorResource and takes arrowSize
                    // and surfaceColor.
                    P0_2.b(
                        AssessmentComponents.vectorResource(2131231001, 8, composer), null,
                        androidx.compose.foundation.layout.c_2.n(
                            baseModifier,
                            ThemeUtils.dimens(composer, 0).arrowSize
                        ),
                        surfaceColor, composer, 48, 0
                    )
                    // One q(true) for each node sequence opened above, closing the row first and
                    // then the column.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // This is the same test as in block 0. For example, p2 = 2 or 6 masks to 2 and
                // leaves the choice to D(), while p2 = 1 or 3 masks to 1 or 3 and always draws.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    val composerImpl = composer as Z.q_2
                    // Two keyed sections open here. The first q(false) below closes the inner one
                    // after the loading and submitting checks; the second closes the outer one
                    // after the error check.
                    composerImpl.Y(1870459704)
                    composerImpl.Y(1870459627)
                    val viewModel = icon as AssessmentViewModel
                    // Each uiState read calls Z.d_2.q again and casts its getValue result to
                    // AssessmentUiState.
                    val loading =
                        (Z.d_2.q(viewModel.uiState, composerImpl, 8).getValue() as AssessmentUiState).isLoading
                    val uiState: wc.i0_2 = viewModel.uiState
                    // idle is true only when isLoading and isSubmitting are both false. When
                    // loading is true, the && stops before the second read, so the number of
                    // Z.d_2.q calls depends on the state.
                    val idle = !loading &&
                        !(Z.d_2.q(uiState, composerImpl, 8).getValue() as AssessmentUiState).isSubmitting
                    composerImpl.q(false)
                    // Also requires error to be null. For example, isLoading false, isSubmitting
                    // false and an error set gives false, and nothing is drawn.
                    val showContent =
                        idle && (Z.d_2.q(uiState, composerImpl, 8).getValue() as AssessmentUiState).error == null
                    composerImpl.q(false)
                    if (showContent) {
                        // The response is read only after showContent passes. A null response or
                        // null attributes also draws nothing.
                        val response: AssessmentDetailsResponse? =
                            (Z.d_2.q(uiState, composerImpl, 8).getValue() as AssessmentUiState).response
                        val attributes: AssessmentDetails? = response?.attributes
                        if (attributes != null) {
                            // These casts run only when attributes exist. At that point subtitle
                            // must be a String, description a ResultCallback, header a v3.r_2 and
                            // title a String.
                            val subtitleText = subtitle as String
                            val callback = description as ResultCallback
                            // header is passed as the navigation controller, after attributes and
                            // before the two strings.
                            AssessmentComponents.assessmentDetails(
                                attributes, header as v3.r_2, title as String, subtitleText, callback, composerImpl, 72
                            )
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    val composerImpl = composer as Z.q_2
                    // A single keyed section, closed by the q(false) below, covers the loading and
                    // error reads. The data check comes after it, outside the section.
                    composerImpl.Y(-1002363887)
                    val viewModel = icon as ReportViewModel
                    val loading =
                        (Z.d_2.q(viewModel.uiState, composerImpl, 8).getValue() as ReportUiState).isLoading
                    val uiState: wc.i0_2 = viewModel.uiState
                    // With isLoading true the && skips the error read, and noError is false.
                    val noError =
                        !loading && (Z.d_2.q(uiState, composerImpl, 8).getValue() as ReportUiState).error == null
                    composerImpl.q(false)
                    // Draws only when nothing is loading, error is null and data is non-null. For
                    // example, isLoading false, error null and data null draws nothing.
                    if (noError && (Z.d_2.q(uiState, composerImpl, 8).getValue() as ReportUiState).data != null) {
                        val subtitleText = subtitle as String
                        val callback = description as ResultCallback
                        val navController = header as v3.r_2
                        // The arguments go in a different order from block 1: 8 first, then the
                        // callback, the composer, the two strings and the navigation controller.
                        ReportScreen.content(8, callback, composerImpl, title as String, subtitleText, navController)
                    }
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    val baseModifier = l0.n_2.d
                    // Inside out: c_2.e with 1.0f, then a clip built from dialogCornerRadius, then
                    // a_2.b with AppColors.surface and backgroundShape.
                    val dialogModifier: Modifier = androidx.compose.foundation.a_2.b(
                        ThemeUtils.clip(
                            androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                            L.f_2.a(ThemeUtils.dimens(composer, 0).dialogCornerRadius)
                        ),
                        AppColors.surface,
                        backgroundShape
                    )
                    // From here on, composerImpl is passed to every call, including
                    // ThemeUtils.dimens and the string lookups.
                    val composerImpl = composer as Z.q_2
                    // SemanticsLambda(0) is built only when N() returns Composer.Empty. Unlike
                    // block 0 there is no g check, because the lambda takes no field values.
                    composerImpl.Y(1300112502)
                    var rememberedSemantics = composerImpl.N()
                    if (rememberedSemantics === emptyMarker) {
                        rememberedSemantics = SemanticsLambda(0)
                        composerImpl.i0(rememberedSemantics)
                    }
                    val semanticsBlock = rememberedSemantics as Function1<Any?, Unit>
                    composerImpl.q(false)
                    // R0.l_2.a receives false and the remembered block, on top of the dialog body
                    // modifier.
                    val semanticsModifier: Modifier = R0.l_2.a(dialogModifier, false, semanticsBlock)
                    val columnPolicy: D.A_2 = D.y_2.a(Arrangement.Top, horizontalAlignment, composerImpl, 48)
                    val columnKeyHash = composerImpl.P
                    val columnLocals: CompositionLocalMap = composerImpl.n()
                    val columnMaterialized: Modifier = l0.a_2.d(composerImpl, semanticsModifier)
                    val nodeFactory: K0.j_2 = K0.k.b
                    // As in block 0, the row's check below reuses this value.
                    val validApplier = composerImpl.a is Applier<*>
                    if (!validApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy: K0.i_2 = K0.k.f
                    Z.d_2.J(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals: K0.i_2 = K0.k.e
                    Z.d_2.J(composerImpl, columnLocals, setLocals)
                    val setKeyHash: K0.i_2 = K0.k.g
                    if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                        r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier: K0.i_2 = K0.k.d
                    Z.d_2.J(composerImpl, columnMaterialized, setModifier)
                    val messageModifier: Modifier = androidx.compose.foundation.layout.a_2.j(
                        baseModifier,
                        ThemeUtils.dimens(composerImpl, 0).paddingLarge
                    )
                    // Dialog message: three string resources, the middle one highlighted
                    composerImpl.Y(1538298032)
                    // Each g call returns an index that is handed back to e in a finally. This way
                    // e runs even if the string lookup between them throws.
                    val builder = T0.d_2()
                    // Each of the three parts sits in its own keyed section, closed by q(false)
                    // after its finally. All three are nested in the section opened just above,
                    // which closes after h.
                    composerImpl.Y(1538298370)
                    val messageColor: Long = AppColors.onSurfaceVariant
                    // All three parts use z8.b_2.p(16), SemiBold and AppFonts.fontFamily. Only the
                    // color differs: onSurfaceVariant for the first and last part, primary for the
                    // middle.
                    val firstFontSize: Long = z8.b_2.p(16)
                    val fontFamily: Y0.r_2 = AppFonts.fontFamily
                    val fontWeight: FontWeight = FontWeight.SemiBold
                    val firstStyleIndex = builder.g(
                        T0.E_2(
                            messageColor, firstFontSize, fontWeight, null, null, fontFamily, null, 0L, null, null,
                            null, 0L, null, null, 65496
                        )
                    )
                    try {
                        builder.c(Xc.l_2.D(composerImpl, 2132017938))
                    } finally {
                        builder.e(firstStyleIndex)
                    }
                    composerImpl.q(false)
                    // The separating spaces are appended between style ranges, outside every
                    // style.
                    builder.c(" ")
                    composerImpl.Y(1538316253)
                    val highlightColor: Long = AppColors.primary
                    val highlightFontSize: Long = z8.b_2.p(16)
                    val highlightStyleIndex = builder.g(
                        T0.E_2(
                            highlightColor, highlightFontSize, fontWeight, null, null, fontFamily, null, 0L, null,
                            null, null, 0L, null, null, 65496
                        )
                    )
                    try {
                        builder.c(Xc.l_2.D(composerImpl, 2132018056))
                    } finally {
                        builder.e(highlightStyleIndex)
                    }
                    composerImpl.q(false)
                    builder.c(" ")
                    composerImpl.Y(1538331990)
                    val lastFontSize: Long = z8.b_2.p(16)
                    val lastStyleIndex = builder.g(
                        T0.E_2(
                            messageColor, lastFontSize, fontWeight, null, null, fontFamily, null, 0L, null, null,
                            null, 0L, null, null, 65496
                        )
                    )
                    try {
                        builder.c(Xc.l_2.D(composerImpl, 2132017804))
                    } finally {
                        builder.e(lastStyleIndex)
                    }
                    composerImpl.q(false)
                    // h is called only after all three style indexes have been passed to e.
                    val message: AnnotatedString = builder.h()
                    composerImpl.q(false)
                    // A Bold copy of bodyStyle is applied to the whole message, while each part's
                    // own span sets SemiBold.
                    val messageStyle: T0.L_2 = T0.L_2.a(
                        ThemeUtils.typography(composerImpl).bodyStyle, 0L, 0L, FontWeight.Bold, null, 0L, null, 0, 0L,
                        null, null, 16777211
                    )
                    W3_2.c(
                        message, messageModifier, 0L, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0,
                        0, null, null, messageStyle, composerImpl, 0, 0, 130556
                    )
                    val buttonsModifier: Modifier = androidx.compose.foundation.layout.c_2.s(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                        null,
                        3
                    )
                    // Row with the cancel and continue buttons
                    val verticalAlignment: l0.h_2 = l0.b_2.l
                    // Both buttons receive the same rowScope.a(baseModifier, 1.0f, true) modifier
                    // and sit in a row arranged with Arrangement.SpaceEvenly.
                    val rowPolicy: MeasurePolicy = D0_2.b(Arrangement.SpaceEvenly, verticalAlignment, composerImpl, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocals: CompositionLocalMap = composerImpl.n()
                    val rowMaterialized: Modifier = l0.a_2.d(composerImpl, buttonsModifier)
                    // As in block 0, this check reuses the value computed for the column.
                    if (!validApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composerImpl, rowPolicy, setMeasurePolicy)
                    Z.d_2.J(composerImpl, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                        r2.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    Z.d_2.J(composerImpl, rowMaterialized, setModifier)
                    val rowScope: H0 = H0.a
                    val cancelModifier: Modifier = rowScope.a(baseModifier, 1.0f, true)
                    composerImpl.Y(1488036149)
                    // icon must be a MutableState. It is checked by g to decide when to rebuild
                    // the cancel lambda, and it is also handed to ContinueAction.
                    val dialogState = icon as MutableState<Any?>
                    val stateChanged = composerImpl.g(dialogState)
                    var rememberedCancel = composerImpl.N()
                    if (stateChanged || rememberedCancel === emptyMarker) {
                        // Rebuilt and passed to i0 only when g(dialogState) is true or N() returns
                        // Composer.Empty.
                        rememberedCancel = StateLambda(dialogState, 11)
                        composerImpl.i0(rememberedCancel)
                    }
                    val onCancel = rememberedCancel as Function0<Unit>
                    composerImpl.q(false)
                    // The Cancel label is a literal, while the Continue label below comes from a
                    // string resource.
                    AppButtons.outlinedButton(
                        "Cancel", "btnCancel", cancelModifier, true, false, false, onCancel, composerImpl, 3126, 48
                    )
                    val continueModifier: Modifier = rowScope.a(baseModifier, 1.0f, true)
                    // ContinueAction is built on every pass and is not held in a slot like
                    // onCancel. It takes title as a Context, subtitle as a DialogModel, header as
                    // a one-argument callback and description as the navigation controller.
                    AppButtons.filledButton(
                        Xc.l_2.D(composerImpl, R.string.build_profile_need_help), "btnContinue", continueModifier, true, false, false,
                        ContinueAction(
                            title as Context,
                            dialogState,
                            subtitle as DialogModel,
                            header as Function1<Any?, Unit>,
                            description as v3.r_2
                        ),
                        composerImpl, 3120, 48
                    )
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // The same skip test as the other blocks, with the mask written first.
                if ((0xb and (p2 as Number).toInt()) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    // description must hold a MutableState whose value is a SubmissionUiState.
                    // That value is read once per pass and passed on as state.
                    val state = (description as MutableState<Any?>).getValue() as SubmissionUiState
                    // subtitle must be a MutableState; it is passed as the dialog state.
                    val dialogState = subtitle as MutableState<Any?>
                    // header must be both a TopAppBarScrollBehavior and a B3.i_2, or the second cast throws. The
                    // null ?: in the call below always yields hostState.
                    val hostState = (header as TopAppBarScrollBehavior) as B3.i_2
                    // icon is passed as the navigation controller and title as a String. The
                    // composer goes in uncast, with changed set to 8.
                    SubmissionScreen.content(header = null ?: hostState, navController = icon as v3.r_2, title = title as String, dialogState = dialogState, state = state, composer = composer, changed = 8)
                }
                return Unit
            }
        }
    }
}
