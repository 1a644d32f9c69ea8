/*
 * Composes one of several screen bodies, chosen by the ProfileComposable's kind, from the slots
 * primary, secondary, tertiary, extra and label, which each kind casts to its own types. Kind 0
 * builds a card with a styled headline, a copyable code box, three share buttons, an optional
 * dialog, an image box and a list of steps ending in a navigation button. Kind 1 lays out a
 * text-field row with optional leading and trailing content and a placeholder. Kind 2 shows course
 * actions, kind 3 the first listing items, kind 4 a swipe-to-dismiss draft card, kind 5 delegates
 * to experienceFormContent, and any other kind picks search content by a SettingsStates value. A
 * slot holding the wrong type for the kind fails at its cast with ClassCastException.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.structuralEqualityPolicy
import W.W3_2
import W.r3_2
import androidx.compose.material3.SwipeToDismissBoxState
import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.DismissAction
import app.common.ModifierBlock
import app.coursedetail2.CourseDetailAction
import app.coursedetail2.CourseDetailActionContents
import app.coursedetail2.CourseDetailSemantics
import app.coursedetail2.SPCCourseDetailUIState
import app.coursedetail2.CourseDetailViewModel
import app.jobquestion.ExperienceDialogAction
import app.jobquestion.ExperienceFieldChange
import app.jobquestion.ExperienceFieldContents
import app.jobapply.ExperienceFormUIState
import app.jobapply.ExperienceFormViewModel
import app.jobquestion.FocusAction
import app.jobs.DismissBackground
import app.jobs.DraftCardContent
import app.jobs.JobDraftCallbacks
import app.jobs.JobDraftViewModel
import app.jobs.StateToggle
import app.listing.ListingItemContent
import app.listing.ListingViewModel
import app.jobs.ScreenEventHandler
import app.search.SearchComposables
import app.mainscreen.SearchTextChanged
import app.coursedetail2.SettingsStates
import app.swipe.DismissConfirm
import com.dorreren.usermanagement.data.model.SelfPacedCourseDetailModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.dorreren.usermanagement.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * ProfileComposable's kinds 0 to 4 and its fallback (the invoke body, moved here from
 * ProfileComposable.kt, every line kept; ProfileComposable composes kind 5), as an extension on the
 * class so the body reads its kind and slots as before; left out until the names it calls compile.
 */
@Suppress("UNCHECKED_CAST")
fun ProfileComposable.restContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
    // Read once before the dispatch and shared: verticalCenter aligns the step rows of kind 0 and
    // the row of kind 1, and baseModifier is the start of most modifier chains in kinds 0 and 2
    // and the modifier the course buttons get as is.
    val verticalCenter = l0.b_2.k
    val baseModifier = l0.n_2.d
    // Every slot read through N() in this function is compared with emptySlot; only on a match is
    // a fresh value built and passed to i0, and otherwise the object N() returned is used.
    val emptySlot = Composer.Empty
    // Kinds 1 and 4 OR this 2 into changed when the composer's check on their receiver returns
    // false, and 4 when it returns true.
    val unchangedFlag = 2
    // Only kinds 0 to 4, 5 and the fallback exist; kind 5's value comes from
    // experienceFormContent, and every other branch ends by returning Unit.
    when (kind) {
        0 -> {
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // When changed masked with 0x51 equals 16 and D() returns true, the branch calls only
            // S() and emits nothing else; in every other case the whole card below is emitted.
            if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                composer.S()
            } else {
                // The card fills the width and is clipped with two 30 corners and two 0 corners,
                // then given the background built from the colour named white; that chain is the
                // outer column's modifier.
                val fullWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                val topCorner = 30f
                val clipped = S6.i_2.z(fullWidth, L.f_2.b(topCorner, topCorner, 0.0f, 0.0f, 12))
                val white = s0.v_2.e
                val rectangle = s0.N_2.a
                val background = androidx.compose.foundation.a_2.b(clipped, white, rectangle)
                val columnArrangement = Arrangement.Top
                val startAlignment = l0.b_2.m
                // Each node block in this branch follows one order: read the key P and locals n(),
                // check the applier, call c0(), then m(constructor) when O is true or l0()
                // otherwise, then set measure policy, locals, key and modifier through Z.d_2.J
                // with the K0.k setters.
                val outerColumn = D.y_2.a(columnArrangement, startAlignment, composer, 0)
                val composerImpl = composer as Z.q_2
                val outerKey = composerImpl.P
                val outerLocals = composerImpl.n()
                val outerModifier = l0.a_2.d(composerImpl, background)
                val constructor = K0.k.b
                val applier = composerImpl.a
                if (applier !is Applier<*>) {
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
                Z.d_2.J(composerImpl, outerColumn, setMeasurePolicy)
                val setLocals = K0.k.e
                Z.d_2.J(composerImpl, outerLocals, setLocals)
                val setCompositeKey = K0.k.g
                // The key setter runs only when O is true or N() differs from the key read before
                // the block, so an unchanged key skips r2.a_2.v.
                if (composerImpl.O || composerImpl.N() != outerKey) {
                    r2.a_2.v(outerKey, composerImpl, outerKey, setCompositeKey)
                }
                val setModifier = K0.k.d
                Z.d_2.J(composerImpl, outerModifier, setModifier)
                // The inner column fills the width and gets an a_2.j value taken from the theme
                // spacing S6.i_2.F(...).e, so all text below sits inside that inset.
                val contentWidth = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(baseModifier,
                    S6.i_2.F(composerImpl, 0).e), 1.0f)
                val contentColumn = D.y_2.a(columnArrangement, startAlignment, composerImpl, 0)
                val contentKey = composerImpl.P
                val contentLocals = composerImpl.n()
                val contentModifier = l0.a_2.d(composerImpl, contentWidth)
                if (applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, contentColumn, setMeasurePolicy)
                Z.d_2.J(composerImpl, contentLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != contentKey) {
                    r2.a_2.v(contentKey, composerImpl, contentKey, setCompositeKey)
                }
                Z.d_2.J(composerImpl, contentModifier, setModifier)
                // In this branch each Y(...) call is paired with a later q(false), and each block
                // that calls c0() with a later q(true); keep both pairings balanced when adding or
                // removing children.
                composerImpl.Y(-1911276833)
                val builder = T0.d_2()
                composerImpl.Y(-1911275525)
                val labelColor = Va.a_2.d
                // Two spans make the headline: the text for 2132017992 plus one space in
                // labelColor, then the rupee symbol followed by the literal "25,000" in
                // accentColor.
                val firstStyle = builder.g(T0.E_2(labelColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65534))
                // The e(firstStyle) call sits in finally so it runs even if appending the text
                // throws, matching each g(...) with one e(...).
                try {
                    builder.c(Xc.l_2.D(composerImpl, 2132017992) + " ")
                } finally {
                    builder.e(firstStyle)
                }
                composerImpl.q(false)
                composerImpl.Y(-1911268737)
                val accentColor = Va.a_2.c
                val secondStyle = builder.g(T0.E_2(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65534))
                try {
                    builder.c(Xc.l_2.D(composerImpl, R.string.rupee_symbol))
                    builder.c("25,000")
                } finally {
                    builder.e(secondStyle)
                }
                composerImpl.q(false)
                // h() produces the finished annotated text once both spans are in; the q(false)
                // after it pairs with the first Y of the headline.
                val headline = builder.h()
                composerImpl.q(false)
                val headlineStyle = S6.i_2.H(composerImpl).f
                W3_2.c(headline, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 0L, 0L, null, null, null, 0L,
                    null, e1.i_2(3), 0L, 0, false, 0, 0, null, null, headlineStyle, composerImpl, 48, 0, 130556)
                val description = d.b_2.m(S6.i_2.F(composerImpl, 0).d, 2132017993, composerImpl, composerImpl, baseModifier)
                val bodyStyle = S6.i_2.H(composerImpl).p
                val textColor = Va.a_2.g
                W3_2.b(description, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), textColor, 0L, null, null, null, 0L,
                    null, e1.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 65016)
                val codeLabel = d.b_2.m(S6.i_2.F(composerImpl, 0).e, 2132018209, composerImpl, composerImpl, baseModifier)
                val codeLabelStyle = S6.i_2.H(composerImpl).q
                val codeLabelColor = Va.a_2.i
                val mediumWeight = FontWeight.SemiBold
                W3_2.b(codeLabel, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), codeLabelColor, 0L, null, mediumWeight, null, 0L, null,
                    e1.i_2(3), 0L, 0, false, 0, 0, null, codeLabelStyle, composerImpl, 196656, 0, 64984)
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).d))
                val codeStyle = S6.i_2.H(composerImpl).p
                val boldWeight = FontWeight.Bold
                // The code box fills the width, is clipped with corner 8 and carries CopyAction(5,
                // referralCode, context), so it needs label to be a String and secondary a
                // Context.
                val codeWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                // spacing (8) is reused as the code box corner, the share row's arrangement gap
                // and the width of the spacers in both step rows, so one change moves all four.
                val spacing = 8f
                val codeClip = S6.i_2.z(codeWidth, L.f_2.a(spacing))
                val referralCode = label as String
                val context = secondary as Context
                val codeBox = androidx.compose.foundation.a_2.b(androidx.compose.foundation.c_2.c(7,
                    codeClip, null, CopyAction(5, referralCode, context), false), s0.v_2.c(0.1f, accentColor), rectangle)
                composerImpl.Y(-1911195683)
                // ModifierBlock(11) is built only when N() returns Composer.Empty; any other
                // returned object is cast unchecked to Function1 and used as the draw block, which
                // is why the function suppresses UNCHECKED_CAST.
                var drawSlot = composerImpl.N()
                if (drawSlot === emptySlot) {
                    drawSlot = ModifierBlock(11)
                    composerImpl.i0(drawSlot)
                }
                val drawBlock = drawSlot as Function1<Any?, Unit>
                composerImpl.q(false)
                val drawnCodeBox = androidx.compose.ui.draw.a_2.a(codeBox, drawBlock)
                val codeVerticalPadding = S6.i_2.F(composerImpl, 0).e
                // The padded chain passes theme spacing .c and .e to a_2.k and then gets the
                // ModifierBlock(12) semantics block before the code text is drawn in it.
                val codePadding = androidx.compose.foundation.layout.a_2.k(drawnCodeBox, S6.i_2.F(composerImpl, 0).c,
                    codeVerticalPadding)
                composerImpl.Y(-1911164705)
                var codeSemanticsSlot = composerImpl.N()
                if (codeSemanticsSlot === emptySlot) {
                    codeSemanticsSlot = ModifierBlock(12)
                    composerImpl.i0(codeSemanticsSlot)
                }
                val codeSemantics = codeSemanticsSlot as Function1<Any?, Unit>
                composerImpl.q(false)
                W3_2.b(referralCode, R0.l_2.a(codePadding, false, codeSemantics), textColor, 0L, null, boldWeight, null, 0L, null,
                    e1.i_2(3), 0L, 0, false, 0, 0, null, codeStyle, composerImpl, 196608, 0, 64984)
                val shareLabel = d.b_2.m(S6.i_2.F(composerImpl, 0).d, 2132018107, composerImpl, composerImpl, baseModifier)
                val shareLabelStyle = S6.i_2.H(composerImpl).q
                val borderColor = Va.a_2.j
                W3_2.b(shareLabel, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), borderColor, 0L, null, mediumWeight, null, 0L, null,
                    e1.i_2(3), 0L, 0, false, 0, 0, null, shareLabelStyle, composerImpl, 196656, 0, 64984)
                val shareRowWidth = d.b_2.g(baseModifier, S6.i_2.F(composerImpl, 0).e, composerImpl, baseModifier, 1.0f)
                val horizontalCenter = l0.b_2.n
                val rowArrangement = D.l_2()
                // The share row spaces its buttons by spacing through D.i_2(spacing, true,
                // rowArrangement) and aligns them with l0.b_2.j; its width chain comes from
                // d.b_2.g with theme spacing .e and 1.0.
                val shareRow = D.D0_2.b(D.i_2(spacing, true, rowArrangement), l0.b_2.j, composerImpl, 6)
                val shareRowKey = composerImpl.P
                val shareRowLocals = composerImpl.n()
                val shareRowModifier = l0.a_2.d(composerImpl, shareRowWidth)
                if (applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, shareRow, setMeasurePolicy)
                Z.d_2.J(composerImpl, shareRowLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != shareRowKey) {
                    r2.a_2.v(shareRowKey, composerImpl, shareRowKey, setCompositeKey)
                }
                Z.d_2.J(composerImpl, shareRowModifier, setModifier)
                composerImpl.Y(332759931)
                // context.getString(R.string.profile_refer_earn) is called only when N() returns
                // Composer.Empty; otherwise the stored object is cast to String and shared by all
                // three buttons.
                var shareTextSlot = composerImpl.N()
                if (shareTextSlot === emptySlot) {
                    shareTextSlot = context.getString(R.string.profile_refer_earn)
                    composerImpl.i0(shareTextSlot)
                }
                val shareText = shareTextSlot as String
                composerImpl.q(false)
                // The same ReferEarnViewModel drives all three buttons and the dialog check below,
                // so primary must hold one for kind 0.
                val viewModel = primary as ReferEarnViewModel
                // The first and second buttons get the same view model, text, code and context;
                // only ShareAction's last argument, 0 or 1, tells them apart.
                val firstShare = ShareAction(viewModel, shareText, referralCode, context, 0)
                val buttonSize = 48f
                val firstButtonSize = androidx.compose.foundation.layout.c_2.n(baseModifier, buttonSize)
                val borderWidth = 1f
                val buttonCorner = 4f
                // Each button is 48 square with a border of 1 in borderColor and corner 4;
                // buttonCorner is also the a_2.j argument wrapped round it, so changing it changes
                // both.
                val firstButtonModifier = androidx.compose.foundation.layout.a_2.j(S6.i_2.i(firstButtonSize, borderWidth, borderColor,
                    L.f_2.a(buttonCorner)), buttonCorner)
                composerImpl.Y(332816895)
                var firstSemanticsSlot = composerImpl.N()
                if (firstSemanticsSlot === emptySlot) {
                    firstSemanticsSlot = ModifierBlock(13)
                    composerImpl.i0(firstSemanticsSlot)
                }
                val firstSemantics = firstSemanticsSlot as Function1<Any?, Unit>
                composerImpl.q(false)
                W.f2_2.g(firstShare, R0.l_2.a(firstButtonModifier, false, firstSemantics), false, null, null,
                    ShareButtonContents.firstButton, composerImpl, 196608, 28)
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).e))
                val secondShare = ShareAction(viewModel, shareText, referralCode, context, 1)
                val secondButtonModifier = androidx.compose.foundation.layout.a_2.j(S6.i_2.i(androidx.compose.foundation.layout.c_2.n(baseModifier,
                    buttonSize), borderWidth, borderColor, L.f_2.a(buttonCorner)), buttonCorner)
                composerImpl.Y(332884735)
                var secondSemanticsSlot = composerImpl.N()
                if (secondSemanticsSlot === emptySlot) {
                    secondSemanticsSlot = ModifierBlock(14)
                    composerImpl.i0(secondSemanticsSlot)
                }
                val secondSemantics = secondSemanticsSlot as Function1<Any?, Unit>
                composerImpl.q(false)
                W.f2_2.g(secondShare, R0.l_2.a(secondButtonModifier, false, secondSemantics), false, null, null,
                    ShareButtonContents.secondButton, composerImpl, 196608, 28)
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, S6.i_2.F(composerImpl, 0).e))
                // The third button uses ClickAction with the tracker instead of ShareAction,
                // which is why tertiary must be a CoroutineScope for kind 0.
                val tracker = tertiary as CoroutineScope
                val thirdShare = ClickAction(viewModel, shareText, tracker, referralCode, context)
                val thirdButtonModifier = androidx.compose.foundation.layout.a_2.j(S6.i_2.i(androidx.compose.foundation.layout.c_2.n(baseModifier,
                    buttonSize), borderWidth, borderColor, L.f_2.a(buttonCorner)), buttonCorner)
                composerImpl.Y(332951964)
                var thirdSemanticsSlot = composerImpl.N()
                if (thirdSemanticsSlot === emptySlot) {
                    thirdSemanticsSlot = ModifierBlock(10)
                    composerImpl.i0(thirdSemanticsSlot)
                }
                val thirdSemantics = thirdSemanticsSlot as Function1<Any?, Unit>
                composerImpl.q(false)
                W.f2_2.g(thirdShare, R0.l_2.a(thirdButtonModifier, false, thirdSemantics), false, null, null,
                    ShareButtonContents.thirdButton, composerImpl, 196608, 28)
                composerImpl.q(true)
                composerImpl.q(true)
                composerImpl.Y(-1841688908)
                // The dialog and its effect are emitted only while showDialog.value is true; the Y
                // and q(false) around them run either way, and a non-Boolean value fails at the
                // cast.
                val dialogState = viewModel.showDialog
                if (dialogState.value as Boolean) {
                    android.support.v4.media.session.TextFieldComposable.d(DismissAction(viewModel, 1), DialogAction(1, context, viewModel), composerImpl,
                        0)
                    val value = dialogState.value as Boolean
                    // Z.K_2.d is given the current Boolean and a DialogEffect for the view model,
                    // alongside the dialog built with DismissAction(viewModel, 1) and
                    // DialogAction(1, context, viewModel).
                    Z.K_2.d(composerImpl, value, DialogEffect(viewModel, null))
                }
                composerImpl.q(false)
                // A full-width box with background Va.a_2.A holds the image 2131230844 sized 100,
                // placed in the box through boxScope.a with l0.b_2.c.
                val boxWidth = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier,
                    1.0f), Va.a_2.A, rectangle)
                val boxPolicy = D.s_2.e(l0.b_2.a, false)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = l0.a_2.d(composerImpl, boxWidth)
                if (applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, boxPolicy, setMeasurePolicy)
                Z.d_2.J(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != boxKey) {
                    r2.a_2.v(boxKey, composerImpl, boxKey, setCompositeKey)
                }
                Z.d_2.J(composerImpl, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                W3.F_2.a(X3.s_2.y(2131230844, 0, composerImpl), null,
                    androidx.compose.foundation.layout.c_2.n(boxScope.a(baseModifier, l0.b_2.c), 100f), null, null, 0.0f,
                    null, composerImpl, 56, 120)
                // The steps column fills the width with 24 passed to a_2.j, and holds the title,
                // two step rows and the button column in that order.
                val stepsWidth = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(baseModifier,
                    1.0f), 24f)
                val stepsColumn = D.y_2.a(columnArrangement, startAlignment, composerImpl, 0)
                val stepsKey = composerImpl.P
                val stepsLocals = composerImpl.n()
                val stepsModifier = l0.a_2.d(composerImpl, stepsWidth)
                if (applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, stepsColumn, setMeasurePolicy)
                Z.d_2.J(composerImpl, stepsLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != stepsKey) {
                    r2.a_2.v(stepsKey, composerImpl, stepsKey, setCompositeKey)
                }
                Z.d_2.J(composerImpl, stepsModifier, setModifier)
                val stepsTitle = Xc.l_2.D(composerImpl, 2132017592)
                val titleStyle = S6.i_2.H(composerImpl).k
                W3_2.b(stepsTitle, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), textColor, 0L, null, null, null, 0L,
                    null, e1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65016)
                // largeSpace (16) is the height of the spacers after the title and after each step
                // row.
                val largeSpace = 16f
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, largeSpace))
                val startArrangement = Arrangement.Start
                // Both step rows are built the same way, a 2131231021 icon tinted iconTint, a
                // spacer of width spacing and one text, and differ only in the text id
                // (2132017618, then 2132017561).
                val firstStepRow = D.D0_2.b(startArrangement, verticalCenter, composerImpl, 48)
                val firstStepKey = composerImpl.P
                val firstStepLocals = composerImpl.n()
                val firstStepModifier = l0.a_2.d(composerImpl, baseModifier)
                if (applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, firstStepRow, setMeasurePolicy)
                Z.d_2.J(composerImpl, firstStepLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != firstStepKey) {
                    r2.a_2.v(firstStepKey, composerImpl, firstStepKey, setCompositeKey)
                }
                Z.d_2.J(composerImpl, firstStepModifier, setModifier)
                val checkIcon = Y6.l_2.I(2131231021, 8, composerImpl)
                val iconTint = s0.v_2.i
                W.P0_2.b(checkIcon, null, null, iconTint, composerImpl, 3120, 4)
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(baseModifier, spacing))
                W3_2.b(Xc.l_2.D(composerImpl, 2132017618), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, S6.i_2.H(composerImpl).p, composerImpl, 0, 0, 65530)
                composerImpl.q(true)
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, largeSpace))
                val secondStepRow = D.D0_2.b(startArrangement, verticalCenter, composerImpl, 48)
                val secondStepKey = composerImpl.P
                val secondStepLocals = composerImpl.n()
                val secondStepModifier = l0.a_2.d(composerImpl, baseModifier)
                if (applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, secondStepRow, setMeasurePolicy)
                Z.d_2.J(composerImpl, secondStepLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != secondStepKey) {
                    r2.a_2.v(secondStepKey, composerImpl, secondStepKey, setCompositeKey)
                }
                Z.d_2.J(composerImpl, secondStepModifier, setModifier)
                W.P0_2.b(Y6.l_2.I(2131231021, 8, composerImpl), null, null, iconTint, composerImpl, 3120, 4)
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(baseModifier, spacing))
                W3_2.b(Xc.l_2.D(composerImpl, 2132017561), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, S6.i_2.H(composerImpl).p, composerImpl, 0, 0, 65530)
                composerImpl.q(true)
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, largeSpace))
                val buttonColumnWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                val buttonColumn = D.y_2.a(columnArrangement, horizontalCenter, composerImpl, 48)
                val buttonColumnKey = composerImpl.P
                val buttonColumnLocals = composerImpl.n()
                val buttonColumnModifier = l0.a_2.d(composerImpl, buttonColumnWidth)
                if (applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, buttonColumn, setMeasurePolicy)
                Z.d_2.J(composerImpl, buttonColumnLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != buttonColumnKey) {
                    r2.a_2.v(buttonColumnKey, composerImpl, buttonColumnKey, setCompositeKey)
                }
                Z.d_2.J(composerImpl, buttonColumnModifier, setModifier)
                val buttonText = Xc.l_2.D(composerImpl, 2132017650)
                val buttonIcon = Y6.l_2.I(2131231043, 8, composerImpl)
                // extra must hold a v3.r_2 here; NavigateAction(navController, 0) is what the
                // button gets with its text and icon.
                val navController = extra as v3.r_2
                b7.i_2.b(buttonText, null, buttonIcon, false, NavigateAction(navController, 0), composerImpl, 48)
                // These four q(true) calls match the button column, steps column, box and outer
                // column in that order, the four node blocks still open at this point.
                composerImpl.q(true)
                composerImpl.q(true)
                composerImpl.q(true)
                composerImpl.q(true)
            }
            return Unit
        }
        1 -> {
            // The receiver is the inner text field, invoked below with the changed bits; when
            // changed masked with 0xe is 0, 4 or 2 is ORed in from i(innerTextField). Example:
            // changedArg 16 with i returning false gives 18, and 18 masked with 0x5b stays 18, so
            // the branch only calls S() if D() is true.
            val innerTextField = receiver as Function2<Composer, Int, Unit>
            val composer = composerArg as Composer
            var changed = (changedArg as Number).toInt()
            if ((changed and 0xe) == 0) {
                changed = changed or (if ((composer as Z.q_2).i(innerTextField)) 4 else unchangedFlag)
            }
            if ((changed and 0x5b) == 18 && (composer as Z.q_2).D()) {
                composer.S()
            } else {
                val row = D.D0_2.b(Arrangement.Start, verticalCenter, composer, 48)
                val composerImpl = composer as Z.q_2
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.n()
                // primary must hold the Modifier the row uses; the row arranges from the start and
                // centres its children vertically.
                val rowModifier = l0.a_2.d(composer, primary as Modifier)
                val constructor = K0.k.b
                // The applier test is done once and reused for both nodes of this kind.
                val hasApplier = composerImpl.a is Applier<*>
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
                val setMeasurePolicy = K0.k.f
                Z.d_2.J(composer, row, setMeasurePolicy)
                val setLocals = K0.k.e
                Z.d_2.J(composer, rowLocals, setLocals)
                val setCompositeKey = K0.k.g
                if (composerImpl.O || composerImpl.N() != rowKey) {
                    r2.a_2.v(rowKey, composerImpl, rowKey, setCompositeKey)
                }
                val setModifier = K0.k.d
                Z.d_2.J(composer, rowModifier, setModifier)
                composerImpl.Y(-790987839)
                // secondary may be null; leading content is invoked with 0 only when present,
                // while its Y and q(false) still run.
                val leadingContent = secondary as Function2<Composer, Int, Unit>?
                if (leadingContent != null) {
                    leadingContent.invoke(composer, 0)
                }
                composerImpl.q(false)
                if (!(1.0f > 0.0)) {
                    val message = d.b_2.p("invalid weight ", 1.0f, "; must be greater than zero").toString()
                    throw IllegalArgumentException(message)
                }
                val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                // With weight 1 and fill true the box takes the row width left over after the
                // leading and trailing content.
                val weightElement = LayoutWeightElement(weight, true)
                val boxPolicy = D.s_2.e(l0.b_2.a, false)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = l0.a_2.d(composer, weightElement)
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
                Z.d_2.J(composer, boxPolicy, setMeasurePolicy)
                Z.d_2.J(composer, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != boxKey) {
                    r2.a_2.v(boxKey, composerImpl, boxKey, setCompositeKey)
                }
                Z.d_2.J(composer, boxModifier, setModifier)
                composerImpl.Y(1453914762)
                // Placeholder is shown only while the field is empty
                if ((label as String).length == 0) {
                    val placeholderComposer = composer as Z.q_2
                    placeholderComposer.Y(-1693848148)
                    // The placeholder style takes colour t from the CustomTypography read through
                    // Va.TypographyHolder.e and Va.a_2.N; its text comes from extra, while label
                    // holds the field's current text.
                    val colors = placeholderComposer.l(Va.TypographyHolder.e) as app.typography.CustomTypography
                    placeholderComposer.q(false)
                    val placeholderStyle = T0.L_2.a(colors.t, Va.a_2.N, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214)
                    W3_2.b(extra as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, placeholderStyle, composer, 0, 0, 65534)
                }
                composerImpl.q(false)
                // The inner field receives only the bits of changed under 0xe, and is emitted
                // after the placeholder inside the same box.
                innerTextField.invoke(composer, 0xe and changed)
                composerImpl.q(true)
                composerImpl.Y(-790976637)
                // Trailing content from tertiary is optional like the leading content; the
                // following q(true) calls close first the box, then the row.
                val trailingContent = tertiary as Function2<Composer, Int, Unit>?
                if (trailingContent != null) {
                    trailingContent.invoke(composer, 0)
                }
                composerImpl.q(false)
                composerImpl.q(true)
            }
            return Unit
        }
        2 -> {
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                composer.S()
            } else {
                val composerImpl = composer as Z.q_2
                composerImpl.Y(354825298)
                val viewModel = primary as CourseDetailViewModel
                // The course comes from the uiState value read through Z.d_2.q, cast to
                // SPCCourseDetailUIState; a different state type fails at the cast.
                val course: SelfPacedCourseDetailModel? =
                    (Z.d_2.q(viewModel.uiState, composerImpl, 8).value as SPCCourseDetailUIState).courseDetail
                // The primary action appears only when courseDetail is non-null and its
                // dorreRenCourseID is non-null. The secondary action below is always shown.
                if ((if (course != null) course.dorreRenCourseID else null) != null) {
                    val context = secondary as Context
                    val tracker = tertiary as CoroutineScope
                    val sheetState = extra as MutableState<Any?>
                    val source = label as String
                    // The primary action needs secondary as Context, tertiary as CoroutineScope,
                    // extra as MutableState and label as String; those casts run only when the
                    // condition above holds.
                    val courseAction = ClickAction(viewModel, sheetState, context, source, tracker, 14)
                    composerImpl.Y(354908697)
                    var courseSemanticsSlot = composerImpl.N()
                    if (courseSemanticsSlot === emptySlot) {
                        courseSemanticsSlot = CourseDetailSemantics(13)
                        composerImpl.i0(courseSemanticsSlot)
                    }
                    val courseSemantics = courseSemanticsSlot as Function1<Any?, Unit>
                    composerImpl.q(false)
                    W.f2_2.g(courseAction, R0.l_2.a(baseModifier, false, courseSemantics), false, null, null,
                        CourseDetailActionContents.primaryAction, composerImpl, 196608, 28)
                }
                composerImpl.q(false)
                // secondary is cast again here because the Context above exists only inside the
                // condition; the secondary action needs the view model and the context only.
                val context = secondary as Context
                val action = CourseDetailAction(viewModel, context, 1)
                composerImpl.Y(354934264)
                var actionSemanticsSlot = composerImpl.N()
                if (actionSemanticsSlot === emptySlot) {
                    actionSemanticsSlot = CourseDetailSemantics(14)
                    composerImpl.i0(actionSemanticsSlot)
                }
                val actionSemantics = actionSemanticsSlot as Function1<Any?, Unit>
                composerImpl.q(false)
                W.f2_2.g(action, R0.l_2.a(baseModifier, false, actionSemantics), false, null, null,
                    CourseDetailActionContents.secondaryAction, composerImpl, 196608, 28)
            }
            return Unit
        }
        3 -> {
            val composer = composerArg as Composer
            // Only the first four items are shown
            val firstItems = bc.f_2.X(primary as List<*>, 4)
            val navController = extra as v3.r_2
            val source = tertiary as String
            val listingViewModel = secondary as ListingViewModel
            val title = label as String
            // No changed-bit check guards this kind, so the shared list composable is called on
            // every pass with items drawn by ListingItemContent(listingViewModel, title,
            // navController, source, 1).
            g5.SharedComposables.h(firstItems, ListingItemContent(listingViewModel, title, navController, source, 1), composer, 8)
            return Unit
        }
        4 -> {
            val itemScope = receiver as androidx.compose.foundation.lazy.a_2
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // The same changed adjustment as kind 1, written inline, with g(itemScope) deciding
            // between 4 and 2 before the mask 0x5b is compared with 18.
            if ((((if ((changed and 0xe) == 0) changed or (if ((composer as Z.q_2).g(itemScope)) 4 else unchangedFlag) else changed) and 0x5b)
                == 18) && (composer as Z.q_2).D()
            ) {
                composer.S()
            } else {
                val composerImpl = composer as Z.q_2
                composerImpl.Y(1016149203)
                var visibleSlot = composerImpl.N()
                if (visibleSlot === emptySlot) {
                    // The visibility state starts at true with structural equality and is created
                    // only when N() returns Composer.Empty; DraftCardContent receives it with the
                    // callbacks from extra.
                    visibleSlot = Z.d_2.C(true, structuralEqualityPolicy<Any?>())
                    composerImpl.i0(visibleSlot)
                }
                val visibleState = visibleSlot as MutableState<Any?>
                composerImpl.q(false)
                val jobsViewModel = label as JobDraftViewModel
                val draftsState = primary as MutableFloatState
                val draft = secondary as JobDraftResponse
                val removedState = tertiary as MutableFloatState
                // The dismiss state is built with DismissConfirm over both float states, the view
                // model and the draft; the background and card content each pass through h0.c_2.c
                // with their own key.
                val dismissState: SwipeToDismissBoxState = r3_2.b(DismissConfirm(draftsState, jobsViewModel, draft, removedState, 13), composerImpl)
                val itemModifier = androidx.compose.foundation.lazy.a_2.a(itemScope)
                val dismissBackground = h0.c_2.c(1188747771, DismissBackground(draftsState, dismissState, 1), composerImpl)
                val callbacks = extra as JobDraftCallbacks
                r3_2.a(dismissState, dismissBackground, itemModifier, false, false, false,
                    h0.c_2.c(-1829181738, DraftCardContent(callbacks, visibleState), composerImpl), composerImpl, 1575984)
            }
            return Unit
        }
        // Receiver, composer and changed bits pass through unchanged, and the delegate's value is
        // returned instead of Unit.
        5 -> return experienceFormContent(receiver, composerArg, changedArg)
        else -> {
            val composer = composerArg as Composer
            // primary must hold a SettingsStates; CLOSED and OPENED each emit their content
            // between Y and q(false).
            when (primary as SettingsStates) {
                SettingsStates.CLOSED -> {
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(-550101607)
                    // Each time the CLOSED branch runs it sends SearchTextChanged("") to the
                    // handler in secondary, then shows the route in label unless that route is
                    // "refer_earn_screen" or "blog_see_all", in which case nothing is drawn.
                    val clearSearch = SearchTextChanged("")
                    (secondary as ScreenEventHandler).onEvent(clearSearch)
                    val route = label as String
                    if (route != "refer_earn_screen" && route != "blog_see_all") {
                        SearchComposables.screenContent(route, extra as v3.r_2, tertiary as B3.i_2, composerImpl, 64)
                    }
                    composerImpl.q(false)
                }
                SettingsStates.OPENED -> {
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(-549623153)
                    SearchComposables.searchContent(composerImpl, 0)
                    composerImpl.q(false)
                }
                else -> {
                    // Any other SettingsStates value pairs its Y and q(false) and then throws
                    // NoWhenBranchMatchedException.
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(-1957409841)
                    composerImpl.q(false)
                    throw NoWhenBranchMatchedException()
                }
            }
            // Reached after CLOSED or OPENED; the other value has already thrown.
            return Unit
        }
    }
}
