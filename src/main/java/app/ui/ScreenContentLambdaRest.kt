/*
 * Draws the remaining bodies of ScreenContentLambda, chosen by its kind field, from its four
 * captured values (first to fourth) and the three call arguments p1 to p3. In every branch, p1 is
 * a scope or PaddingValues, p2 is the Composer, and p3 is a changed-flags number. invokeRest sends
 * kind 10 to renderLazyItem and kind 11 to renderBottomNavigation. Every other kind goes to
 * invokeOriginalRest, whose when holds the dropdown option lists, the tabbed pager, the profile
 * screen, the listing screen and, for any unmatched kind, the expandable card. Each body first
 * tests its flags, then either builds its UI or calls S() on the composer. The captured values
 * mean different things per kind, so each kind must be paired with the types its branch casts to;
 * a mismatch throws ClassCastException.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.structuralEqualityPolicy
import W.I3_2
import W.r3_2
import androidx.compose.material3.SwipeToDismissBoxState
import W.v3_2
import account.EmptyStateActionLambda
import account.ListingUiState
import account.ListingViewModel
import account.PageContentLambda
import account.ProfileComponents
import account.ProfileEvent
import account.ProfileUiState
import account.ProfileViewModel
import actions.EmptyClickLambda
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import assessment.AssessmentEvent
import assessment.AssessmentUiState
import app.assessment.AssessmentViewModel
import assessment.PickerViewModel
import auth.AuthUiState
import app.auth.AuthViewModel
import app.auth.OtpVerificationType
import auth.SemanticsLambda
import bottombar.BottomNavItem
import cards.CardContentLambda
import com.dorreren.usermanagement.data.model.DocumentModel
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.AssessmentDetails
import com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse
import common.ChoiceViewModel
import common.NavigateLambda
import common.StateUpdateLambda
import common.TabIndicatorLambda
import common.TabsContentLambda
import details.AssessmentDetailsViews
import documents.DocumentsViewModel
import documents.SwipeBackgroundLambda
import dropdown.DropdownOption
import forms.DropdownViewModel
import forms.OptionsViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import loading.LoadingViews
import navbar.NavBarCallbacks
import navbar.NavItemContentLambda
import navbar.NavItemSemanticsLambda
import navigation.NavArgument
import navigation.Routes
import pager.PageCountLambda
import progress.ProgressViews
import routing.Route
import semantics.CardSemanticsLambda
import app.snackbar.SnackBarPosition
import theme.AppColors
import widgets.EmptyStateViews
import widgets.ErrorViews
import widgets.ListViews
import Z.*
import com.dorreren.usermanagement.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.State
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/*
 * ScreenContentLambda's kinds 0, 1, 3 and 5 to 11 and its card (any other kind), moved here from
 * ScreenContentLambda.kt every line kept, until the classes they name compile (see README, "Out of the build").
 * ScreenContentLambda.invoke hands these kinds on to invokeRest once this file is in the build.
 */

@Suppress("UNCHECKED_CAST")
internal fun ScreenContentLambda.invokeRest(p1: Any?, p2: Any?, p3: Any?) {
        // Only kinds 10 and 11 have functions of their own. Every other value goes to
        // invokeOriginalRest, including 2 and 4, which no branch there names, so they render the
        // card. p3 is read as a Number and narrowed with toInt, so any boxed numeric type works.
        when (kind) {
            // Document row in a lazy list
            10 -> renderLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())

            // Bottom navigation items
            11 -> renderBottomNavigation(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())

            else -> invokeOriginalRest(p1, p2, p3)
        }
}

    /** Lazy list item showing a document inside a swipe-to-dismiss box. */
@Suppress("UNCHECKED_CAST")
internal fun ScreenContentLambda.renderLazyItem(item: androidx.compose.foundation.lazy.a_2, composer: Composer, changed: Int) {
        // The parameter is shadowed by a local var so that extra flag bits can be ORed in here
        // without changing what the caller passed.
        @Suppress("NAME_SHADOWING")
        var changed = changed
        // If none of the 0xE bits are set, 4 is ORed in when g(item) returns true and 2 otherwise.
        // For example, changed = 0 becomes 4 or 2. changed = 0x12 already has bit 2 set (0x12 and
        // 0xE = 2), so it is left as it is.
        if (changed and 0xE == 0) {
            changed = changed or if ((composer as Z.q_2).g(item)) 4 else 2
        }
        // The body runs unless the flags masked by 0x5b equal exactly 0x12 and D() also returns
        // true; in that case S() runs instead. With changed = 4 the mask gives 0, so the body
        // always runs. With changed = 0x12 the mask gives 0x12, and D() decides.
        if (changed and 0x5b != 0x12 || !(composer as Z.q_2).D()) {
            val composerImpl = composer as Z.q_2
            // This Y call pairs with the q(false) a few statements below, and the showDialog
            // lookup sits between them, so the pair must stay around that lookup.
            composerImpl.Y(598201394)
            // The value from N() is reused across passes. It is rebuilt and stored with i0 only
            // when it is identical to Composer.Empty.
            var remembered = composerImpl.N()
            if (remembered === Composer.Empty) {
                // Built from true with structural equality. The same state object is then handed
                // to the row's ItemContentLambda on every pass, so the row's dialog flag survives
                // recomposition.
                remembered = Z.d_2.C(true, structuralEqualityPolicy<Any?>())
                composerImpl.i0(remembered)
            }
            val showDialog = remembered as MutableState<Boolean>
            composerImpl.q(false)
            // Although named activityVm, first is a MutableFloatState. One instance goes both to
            // the dismiss confirmation and to the swipe background, so the swipe progress they see
            // is the same value.
            val activityVm = first as MutableFloatState
            // The dismiss state comes from r3_2.b, given a DismissConfirmLambda over the float
            // states in first and third and the DocumentsViewModel in second. Kind 29 selects that
            // lambda's body.
            val item1: SwipeToDismissBoxState = r3_2.b(
                DismissConfirmLambda(activityVm, second as DocumentsViewModel, third as MutableFloatState, 29),
                composerImpl,
            )
            val modifier: Modifier = androidx.compose.foundation.lazy.a_2.a(item)
            // Builds the swipe box. item1 is the dismiss state shared with the background, the
            // background is SwipeBackgroundLambda kind 0 over activityVm and item1, and the
            // foreground is ItemContentLambda kind 9 over the DocumentModel in fourth and
            // showDialog. The item modifier comes from the lazy item scope.
            r3_2.a(
                item1,
                h0.c_2.c(663850697, SwipeBackgroundLambda(activityVm, item1, 0), composerImpl),
                modifier,
                false,
                false,
                false,
                h0.c_2.c(1033309924, ItemContentLambda(9, fourth as DocumentModel, showDialog), composerImpl),
                composerImpl,
                1575984,
            )
        } else (composer as Z.q_2).S()
    }

    /** Bottom navigation items; the item matching the current route is highlighted. */
internal fun ScreenContentLambda.renderBottomNavigation(scope: RowScope, composer: Composer, changed: Int) {
        // Shadowed for the same reason as in renderLazyItem: flags are widened locally, here based
        // on the RowScope.
        @Suppress("NAME_SHADOWING")
        var changed = changed
        // Same widening as in renderLazyItem: when the 0xE bits are clear, 4 or 2 is added
        // depending on g(scope).
        if (changed and 0xE == 0) {
            changed = changed or if ((composer as Z.q_2).g(scope)) 4 else 2
        }
        // Same skip test as renderLazyItem: the body is skipped only when the flags masked by 0x5b
        // equal 0x12 and D() returns true.
        if (changed and 0x5b != 0x12 || !(composer as Z.q_2).D()) {
            // first is cast to v3.r_2 and its E member is read through Z.d_2.p on each pass. The
            // route string comes from .e?.l on that value and is null if the value, or any step on
            // the way, is null.
            val viewModel = first as v3.r_2
            val route = (Z.d_2.p(viewModel.E, null, null, composer, 48, 2).value as v3.k?)?.e?.l
            val showDialog = second as MutableState<Boolean>
            // Landing on any of these six routes resets showDialog to false. Any other route, null
            // included, leaves the flag as it was. The write happens during composition, on every
            // pass that sees a matching route.
            when (route) {
                "home", "my_learning", "jobs", "webinar-listing", "refer_earn_screen", "blog_see_all" ->
                    showDialog.value = false
            }
            // third holds the items in display order, and each one adds its own entry to the row,
            // so an empty list leaves the bar with no entries.
            val chunk = third as List<BottomNavItem>
            chunk.forEach { item ->
                val modifier = androidx.compose.foundation.layout.c_2.c(l0.n_2.d, 1.0f)
                // Only the top corners are rounded
                val cornerRadius = 14f
                // The background is AppColors.navItemSelected when item.route equals the current
                // route, and s0.v_2.h otherwise. NavItemSemanticsLambda kind 0 gives each entry
                // its own semantics over that item.
                val itemModifier = R0.l_2.a(
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            S6.i_2.z(modifier, L.f_2.b(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)),
                            if (route == item.route) AppColors.navItemSelected else s0.v_2.h,
                            s0.N_2.a,
                        ),
                        0.0f,
                        S6.i_2.F(composer, 0).c,
                        1,
                    ),
                    false,
                    NavItemSemanticsLambda(item, 0),
                )
                // The same colour set is passed to both colour slots of the entry below.
                val colors = s0.v_2.e

                // The selected flag is route == item.route, the same test as the background, so
                // every item whose route equals the current one is highlighted. A click runs
                // NavigateLambda kind 19 with the view model, the item and the NavBarCallbacks in
                // fourth. The flags keep changed's 0xE bits and add a fixed constant.
                S.k.c(
                    scope,
                    route == item.route,
                    NavigateLambda(viewModel, item, fourth as NavBarCallbacks, 19),
                    h0.c_2.c(-1227280116, NavItemContentLambda(item, 0), composer),
                    itemModifier,
                    false,
                    h0.c_2.c(226630377, NavItemContentLambda(item, 1), composer),
                    true,
                    null,
                    colors,
                    colors,
                    composer,
                    changed and 0xE or 0x30d80c00,
                    6,
                )
            }
        } else (composer as Z.q_2).S()
    }

    /** The remaining bodies, selected by [kind]. */
@Suppress("UNCHECKED_CAST")
internal fun ScreenContentLambda.invokeOriginalRest(p1: Any?, p2: Any?, p3: Any?) {
        // Kinds 0, 1, 3, 8 and 9 share one dropdown body over different view model types. Kinds 5,
        // 6 and 7 take PaddingValues as p1. Any kind not listed falls to the card at the end.
        when (kind) {
            0 -> { // Dropdown menu options
                val item = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The dropdown branches test mask 0x51 against 0x10 and never fold p1 into the
                // flags. changed = 0x10 runs the body only when D() returns false, while changed =
                // 0 masks to 0 and always runs it.
                if (changed and 0x51 != 0x10 || !(composer as Z.q_2).D()) {
                    // For this kind, first is the SelectionViewModel, second the FocusManager,
                    // third the Context and fourth the event callback.
                    val viewModel = first as SelectionViewModel
                    val state = second as FocusManager
                    val context = third as Context
                    val onEvent = fourth as Function1<Any?, Unit>
                    // Draws one entry per option in options.value as read on this pass; an empty
                    // list draws nothing. Each entry takes OptionLabelLambda kind 0 as its label
                    // and OptionClickLambda kind 2 as its click, and the click gets the focus
                    // manager, view model, context, option and callback.
                    val items = viewModel.options.value as Iterable<DropdownOption>
                    items.forEach { item1 ->
                        h0.c_2.c(-1624689005, OptionLabelLambda(item1, 0), composer)
                            .let {
                                W.b_2.a(
                                    it,
                                    OptionClickLambda(state, viewModel, context, item1, onEvent, 2),
                                    null, null, null, false, null, null, null,
                                    composer,
                                    6,
                                    508,
                                )
                            }
                    }
                } else (composer as Z.q_2).S()
            }

            1 -> { // Dropdown menu options
                val item = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same body as kind 0, but over a ChoiceViewModel. Its label and click lambdas
                // use kinds 1 and 5, so any change to the shared body must be made in all five
                // dropdown branches.
                if (changed and 0x51 != 0x10 || !(composer as Z.q_2).D()) {
                    val viewModel = first as ChoiceViewModel
                    val state = second as FocusManager
                    val context = third as Context
                    val onEvent = fourth as Function1<Any?, Unit>
                    val items = viewModel.options.value as Iterable<DropdownOption>
                    items.forEach { item1 ->
                        h0.c_2.c(94656864, OptionLabelLambda(item1, 1), composer)
                            .let {
                                W.b_2.a(
                                    it,
                                    OptionClickLambda(state, viewModel, context, item1, onEvent, 5),
                                    null, null, null, false, null, null, null,
                                    composer,
                                    6,
                                    508,
                                )
                            }
                    }
                } else (composer as Z.q_2).S()
            }

            3 -> { // Dropdown menu options
                val item = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same dropdown body over a PickerViewModel, with label kind 2 and click kind
                // 8.
                if (changed and 0x51 != 0x10 || !(composer as Z.q_2).D()) {
                    val viewModel = first as PickerViewModel
                    val state = second as FocusManager
                    val context = third as Context
                    val onEvent = fourth as Function1<Any?, Unit>
                    val items = viewModel.options.value as Iterable<DropdownOption>
                    items.forEach { item1 ->
                        h0.c_2.c(376859057, OptionLabelLambda(item1, 2), composer)
                            .let {
                                W.b_2.a(
                                    it,
                                    OptionClickLambda(state, viewModel, context, item1, onEvent, 8),
                                    null, null, null, false, null, null, null,
                                    composer,
                                    6,
                                    508,
                                )
                            }
                    }
                } else (composer as Z.q_2).S()
            }

            5 -> { // "Active" / "Past" tabs with a pager
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // dirty is changed with 4 or 2 ORed in, based on g(paddingValues), but only when
                // the 0xE bits are clear. It is then tested against 0x5b and 0x12 as in
                // renderLazyItem.
                val dirty = if (changed and 0xE == 0) {
                    changed or (if ((composer as Z.q_2).g(paddingValues)) 4 else 2)
                } else changed
                if (dirty and 0x5b != 0x12 || !(composer as Z.q_2).D()) {
                    // These are the two tab labels. The same list feeds both the pager's
                    // PageCountLambda kind 4 and the tab row's content lambda, so a label added
                    // here reaches both.
                    val options = bc.b_2.H("Active", "Past")
                    val pagerState = I.M_2.b(PageCountLambda(options, 4), composer, 0)
                    // Only the top value of paddingValues is used here; the other three positions
                    // receive 0.
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c,
                        0.0f,
                        paddingValues.calculateTopPadding(),
                        0.0f,
                        0.0f,
                        13,
                    )
                    val boxPolicy = D.s_2.e(l0.b_2.a, false)
                    val composerImpl = composer as Z.q_2
                    // Emit the layout node and set its policy, locals, key hash and modifier
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = l0.a_2.d(composer, modifier)
                    val nodeFactory = K0.k.b
                    // Computed once and reused for the nested column, so both nodes take the
                    // Z.d_2.x() path together whenever composerImpl.a is not an Applier.
                    val hasValidApplier = composerImpl.a is Applier<*>
                    if (!hasValidApplier) {
                        Z.d_2.x()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    // These K0.k setters and nodeFactory are read once and reused for the nested
                    // column; the column's node must use the same setters in the same order.
                    val setMeasurePolicy = K0.k.f
                    Z.d_2.J(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = K0.k.e
                    Z.d_2.J(composer, localMap, setLocalMap)
                    val setKeyHash = K0.k.g
                    if (composerImpl.O || composerImpl.N() != keyHash) {
                        r2.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = K0.k.d
                    Z.d_2.J(composer, materialized, setModifier)

                    val columnModifier = androidx.compose.foundation.layout.c_2.e(l0.n_2.d, 1.0f)
                    composerImpl.Y(-742640414)
                    // SemanticsLambda(11) is stored the first time and never rebuilt, because no
                    // input is compared before the stored value is reused.
                    var rememberedSemantics = composerImpl.N()
                    if (rememberedSemantics === Composer.Empty) {
                        rememberedSemantics = SemanticsLambda(11)
                        composerImpl.i0(rememberedSemantics)
                    }
                    val semantics = rememberedSemantics as Function1<Any?, Unit>
                    composerImpl.q(false)
                    val semanticsModifier = R0.l_2.a(columnModifier, false, semantics)
                    // The column is top-aligned, and its modifier is the semantics modifier built
                    // on a full-width modifier, so the tabs and pager share that semantics.
                    val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.n()
                    val columnMaterialized = l0.a_2.d(composer, semanticsModifier)
                    if (!hasValidApplier) {
                        Z.d_2.x()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
                    Z.d_2.J(composer, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                        r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Z.d_2.J(composer, columnMaterialized, setModifier)

                    // The value from pagerState.j() is the tab row's first argument. The indicator
                    // (TabIndicatorLambda kind 1) and the tabs' content lambda both get this same
                    // pagerState, which keeps the tab row and the pager tied to one state.
                    val currentPage = pagerState.j()
                    val tabBackground = AppColors.tabBackground
                    val indicator = h0.c_2.c(-694734061, TabIndicatorLambda(pagerState, 1), composer)
                    // first is the coroutine scope handed to the tabs' content lambda together
                    // with the labels and pagerState.
                    val scope = first as CoroutineScope
                    I3_2.a(
                        currentPage,
                        null,
                        tabBackground,
                        0L,
                        indicator,
                        null,
                        h0.c_2.c(1337222419, TabsContentLambda(options, pagerState, scope, 1), composer),
                        composer,
                        1597440,
                        42,
                    )
                    // second, third and fourth become the navigation object, the optional referrer
                    // id and the ActionHandler, and PageContentLambda receives all three for every
                    // page.
                    val navController = second as v3.r_2
                    val onAction = fourth as ActionHandler
                    val referrerId = third as String?
                    I.v_2.a(
                        pagerState,
                        null, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                        h0.c_2.c(-1972464867, PageContentLambda(navController, referrerId, onAction), composer),
                        composer,
                        0,
                        3072,
                        8190,
                    )
                    // Two q(true) calls follow the two c0() calls above, one for the box and one
                    // for the column. A node nested here needs its own matching pair.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else (composer as Z.q_2).S()
            }

            6 -> { // Profile screen content
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if (changed and 0xE == 0) {
                    changed or (if ((composer as Z.q_2).g(paddingValues)) 4 else 2)
                } else changed
                if (dirty and 0x5b != 0x12 || !(composer as Z.q_2).D()) {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    // The column fills the size, is painted with AppColors.background, and takes
                    // only the bottom value of paddingValues (the first three positions are 0).
                    // X3.s_2.J then combines it with X3.s_2.C(composer).
                    val rout = X3.s_2.J(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.background, s0.N_2.a),
                            0.0f,
                            0.0f,
                            0.0f,
                            paddingValues.calculateBottomPadding(),
                            7,
                        ),
                        X3.s_2.C(composer),
                    )
                    val arrangement = Arrangement.Top
                    val columnPolicy = D.y_2.a(arrangement, l0.b_2.m, composer, 0)
                    val composerImpl = composer as Z.q_2
                    // Emit the layout node and set its policy, locals, key hash and modifier
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = l0.a_2.d(composer, rout)
                    val nodeFactory = K0.k.b
                    val hasValidApplier = composerImpl.a is Applier<*>
                    if (!hasValidApplier) {
                        Z.d_2.x()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = K0.k.f
                    Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = K0.k.e
                    Z.d_2.J(composer, localMap, setLocalMap)
                    val setKeyHash = K0.k.g
                    if (composerImpl.O || composerImpl.N() != keyHash) {
                        r2.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = K0.k.d
                    Z.d_2.J(composer, materialized, setModifier)

                    // first is the ProfileViewModel. Its uiState is read through Z.d_2.q several
                    // times below, and each read takes the value current at that point.
                    val viewModel = first as ProfileViewModel
                    val isLoading = (Z.d_2.q(viewModel.uiState, composer, 8).value as ProfileUiState).isLoading
                    val uiState = viewModel.uiState
                    // While isLoading is true, this column holds only ProfileLoading. The header
                    // and the profile sections wait until isLoading reads false.
                    if (isLoading) {
                        composerImpl.Y(-1593114041)
                        ProfileComponents.ProfileLoading(composer, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-1593030000)
                        val headerModifier = androidx.compose.foundation.layout.c_2.e(l0.n_2.d, 1.0f)
                        // The header gradient runs from AppColors.gradientStart to s0.v_2.e. The
                        // two colours are turned into a list for s0.F_2, which is applied over the
                        // full-width header modifier.
                        val colors = arrayOf(s0.v_2(AppColors.gradientStart), s0.v_2(s0.v_2.e))
                        val colorList = bc.b_2.H(*colors)
                        val gradientModifier = androidx.compose.foundation.a_2.a(
                            headerModifier,
                            s0.F_2(colorList, 0L, 9187343241974906880L, 0),
                        )
                        val innerPolicy = D.y_2.a(arrangement, l0.b_2.m, composer, 0)
                        val innerKeyHash = composerImpl.P
                        val innerLocalMap = composerImpl.n()
                        val innerMaterialized = l0.a_2.d(composer, gradientModifier)
                        if (!hasValidApplier) {
                            Z.d_2.x()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        Z.d_2.J(composer, innerPolicy, setMeasurePolicy)
                        Z.d_2.J(composer, innerLocalMap, setLocalMap)
                        if (composerImpl.O || composerImpl.N() != innerKeyHash) {
                            r2.a_2.v(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                        }
                        Z.d_2.J(composer, innerMaterialized, setModifier)
                        val navController = second as v3.r_2
                        // The header appears once loading is over, even when the profile is still
                        // null. It receives the navigation object from second and the optional
                        // string from third.
                        ProfileComponents.ProfileHeader(8, composer, third as String?, navController)
                        composerImpl.Y(475327543)
                        // The six sections appear, in this fixed order, only when profile is
                        // non-null. With a null profile the column shows just the header.
                        if ((Z.d_2.q(uiState, composer, 8).value as ProfileUiState).profile != null) {
                            ProfileComponents.ProfileSummary(composer, 0)
                            ProfileComponents.ProfileInfo(composer, 0)
                            ProfileComponents.ProfileDetails(composer, 0)
                            ProfileComponents.ProfileExtras(composer, 0)
                            ProfileComponents.ProfileLinks(composer, 0)
                            ProfileComponents.ProfileFooter(composer, 0)
                        }
                        v3_2.t(composerImpl, false, true, false)
                    }
                    // This q(true) pairs with the c0() of the outer column opened above.
                    composerImpl.q(true)

                    // Read after the column is built. A non-null errorMessage first sends
                    // ProfileEvent.ErrorShown to the view model, then passes a short,
                    // top-positioned SnackBarData with the info icon to the callback in fourth.
                    // Both steps run inside composition, on every pass that reads a non-null
                    // message.
                    val errorMessage = (Z.d_2.q(uiState, composer, 8).value as ProfileUiState).errorMessage
                    if (errorMessage != null) {
                        viewModel.onEvent(ProfileEvent.ErrorShown)
                        val data = SnackBarData(errorMessage, SnackBarPosition.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false)
                        (fourth as Function1<SnackBarData, Unit>).invoke(data)
                    }

                    // showProgressOverlay is checked independently of isLoading, so the dimmed box
                    // can be added while the header and sections are drawn.
                    if ((Z.d_2.q(uiState, composer, 8).value as ProfileUiState).showProgressOverlay) {
                        // Dimmed overlay that swallows clicks while a progress indicator is shown
                        val overlay = androidx.compose.foundation.a_2.b(
                            fillMaxSize,
                            s0.v_2.c(0.7f, s0.v_2.b),
                            s0.N_2.a,
                        )
                        composerImpl.Y(-1002276273)
                        val rememberedSource = composerImpl.N()
                        // The interaction source is reused from the slot when one is stored; if
                        // the slot holds Composer.Empty, r2.a_2.f(composerImpl) supplies it.
                        val interactionSource = (
                            if (rememberedSource === Composer.Empty) r2.a_2.f(composerImpl) else rememberedSource
                            ) as MutableInteractionSource
                        // EmptyClickLambda(22) is created only when the slot read through E3.a_2.h
                        // is Composer.Empty, so later passes reuse the same click object.
                        var rememberedClick = E3.a_2.h(composerImpl, false, -1002273910)
                        if (rememberedClick === Composer.Empty) {
                            rememberedClick = EmptyClickLambda(22)
                            composerImpl.i0(rememberedClick)
                        }
                        val onClick = rememberedClick as Function0<Unit>
                        composerImpl.q(false)
                        // The dimmed modifier gets a clickable with the remembered interaction
                        // source, no indication and the stored empty click handler.
                        val clickable = androidx.compose.foundation.c_2.b(
                            overlay,
                            interactionSource,
                            null,
                            false,
                            null,
                            onClick,
                            28,
                        )
                        val boxPolicy = D.s_2.e(l0.b_2.e, false)
                        val boxKeyHash = composerImpl.P
                        val boxLocalMap = composerImpl.n()
                        val boxModifier = l0.a_2.d(composer, clickable)
                        if (!hasValidApplier) {
                            Z.d_2.x()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        Z.d_2.J(composer, boxPolicy, setMeasurePolicy)
                        Z.d_2.J(composer, boxLocalMap, setLocalMap)
                        if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                            r2.a_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                        }
                        Z.d_2.J(composer, boxModifier, setModifier)
                        // The progress indicator is the box's only child, and the q(true) right
                        // after it pairs with the box's c0().
                        ProgressViews.CircularProgress(null, 0L, composer, 0, 3)
                        composerImpl.q(true)
                    }
                } else (composer as Z.q_2).S()
            }

            7 -> { // List screen with loading, empty and error states
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if (changed and 0xE == 0) {
                    changed or (if ((composer as Z.q_2).g(paddingValues)) 4 else 2)
                } else changed
                if (dirty and 0x5b != 0x12 || !(composer as Z.q_2).D()) {
                    // Here paddingValues is applied in full over the AppColors.background fill,
                    // and fillMaxSize is chained after it for the box.
                    val rout = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.b(l0.n_2.d, AppColors.background, s0.N_2.a),
                        paddingValues,
                    )
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxModifier = rout.then(fillMaxSize)
                    val boxPolicy = D.s_2.e(l0.b_2.a, false)
                    val composerImpl = composer as Z.q_2
                    // Emit the layout node and set its policy, locals, key hash and modifier
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = l0.a_2.d(composer, boxModifier)
                    val nodeFactory = K0.k.b
                    val hasValidApplier = composerImpl.a is Applier<*>
                    if (!hasValidApplier) {
                        Z.d_2.x()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = K0.k.f
                    Z.d_2.J(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = K0.k.e
                    Z.d_2.J(composer, localMap, setLocalMap)
                    val setKeyHash = K0.k.g
                    if (composerImpl.O || composerImpl.N() != keyHash) {
                        r2.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = K0.k.d
                    Z.d_2.J(composer, materialized, setModifier)

                    // Y(969311331) pairs with the q(false) near the end of this branch, and
                    // Y(969311569) with the q(false) right after the loading read. Each inner case
                    // likewise opens with its own Y and closes with q(false).
                    composerImpl.Y(969311331)
                    composerImpl.Y(969311569)
                    val viewModel = first as ListingViewModel
                    val isLoading = (Z.d_2.q(viewModel.uiState, composer, 8).value as ListingUiState).isLoading
                    composerImpl.q(false)
                    // The checks run in order: loading, then empty, then error, then the list. For
                    // example, with isLoading false, empty items and a non-null errorMessage, the
                    // empty state is shown and the error is not.
                    if (isLoading) {
                        composerImpl.Y(-16100403)
                        LoadingViews.ListingLoading(composer, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-16042154)
                        val uiState = viewModel.uiState
                        // isEmpty is read afresh from uiState. Its !isLoading part repeats the
                        // check above on a second read.
                        val isEmpty = !(Z.d_2.q(uiState, composer, 8).value as ListingUiState).isLoading &&
                            (Z.d_2.q(uiState, composer, 8).value as ListingUiState).items.isEmpty()
                        composerImpl.q(false)
                        if (isEmpty) {
                            composerImpl.Y(-15869329)
                            val navController = second as v3.r_2
                            // The empty state takes two string resource ids and
                            // EmptyStateActionLambda kind 0, built over the view model and the
                            // navigation object in second.
                            EmptyStateViews.EmptyState(
                                2132017899,
                                2132017565,
                                EmptyStateActionLambda(viewModel, navController, 0),
                                composer,
                                0,
                            )
                            composerImpl.q(false)
                        } else {
                            composerImpl.Y(969333048)
                            val hasError = (Z.d_2.q(uiState, composer, 8).value as ListingUiState).errorMessage != null
                            composerImpl.q(false)
                            if (hasError) {
                                composerImpl.Y(-15343910)
                                val errorModifier = androidx.compose.foundation.layout.a_2.j(
                                    fillMaxSize,
                                    S6.i_2.F(composer, 0).e,
                                )
                                val columnPolicy = D.y_2.a(Arrangement.Center, l0.b_2.n, composer, 54)
                                val columnKeyHash = composerImpl.P
                                val columnLocalMap = composerImpl.n()
                                val columnMaterialized = l0.a_2.d(composer, errorModifier)
                                if (!hasValidApplier) {
                                    Z.d_2.x()
                                }
                                composerImpl.c0()
                                if (composerImpl.O) {
                                    composerImpl.m(nodeFactory)
                                } else {
                                    composerImpl.l0()
                                }
                                Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
                                Z.d_2.J(composer, columnLocalMap, setLocalMap)
                                if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                                    r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                                }
                                Z.d_2.J(composer, columnMaterialized, setModifier)
                                // When errorMessage is null, the fixed sentence on the next line
                                // is shown in its place.
                                val errorMessage = (uiState.d.value as ListingUiState).errorMessage
                                val message = errorMessage
                                    ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                                val messageModifier = androidx.compose.foundation.layout.c_2.e(l0.n_2.d, 1.0f)
                                // third is the optional referrer id. It goes with the view model
                                // into RetryActionLambda kind 27, which is the error view's retry
                                // action.
                                val referrerId = third as String?
                                ErrorViews.ErrorState(
                                    message,
                                    messageModifier,
                                    RetryActionLambda(27, viewModel, referrerId),
                                    composer,
                                    48,
                                )
                                composerImpl.q(true)
                                composerImpl.q(false)
                            } else {
                                composerImpl.Y(-14592780)
                                val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composer, 0)
                                val columnKeyHash = composerImpl.P
                                val columnLocalMap = composerImpl.n()
                                val columnMaterialized = l0.a_2.d(composer, l0.n_2.d)
                                if (!hasValidApplier) {
                                    Z.d_2.x()
                                }
                                composerImpl.c0()
                                if (composerImpl.O) {
                                    composerImpl.m(nodeFactory)
                                } else {
                                    composerImpl.l0()
                                }
                                Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
                                Z.d_2.J(composer, columnLocalMap, setLocalMap)
                                if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                                    r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                                }
                                Z.d_2.J(composer, columnMaterialized, setModifier)
                                // The rows come from the ArrayList in fourth, not from
                                // uiState.items; uiState.items only decides the empty check above.
                                ListViews.ItemList(fourth as ArrayList<*>, l0.n_2.d, composer, 56)
                                composerImpl.q(true)
                                composerImpl.q(false)
                            }
                        }
                    }
                    composerImpl.q(false)
                    // This q(true) pairs with the box's c0() near the top of this branch.
                    composerImpl.q(true)
                } else (composer as Z.q_2).S()
            }

            8 -> { // Dropdown menu options
                val item = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 != 0x10 || !(composer as Z.q_2).D()) {
                    val viewModel = first as OptionsViewModel
                    val state = second as FocusManager
                    val context = third as Context
                    val onEvent = fourth as Function1<Any?, Unit>
                    val items = viewModel.options.value as Iterable<DropdownOption>
                    items.forEach { item1 ->
                        h0.c_2.c(-1190960516, OptionLabelLambda(item1, 3), composer)
                            .let {
                                W.b_2.a(
                                    it,
                                    OptionClickLambda(state, viewModel, context, item1, onEvent, 12),
                                    null, null, null, false, null, null, null,
                                    composer,
                                    6,
                                    508,
                                )
                            }
                    }
                } else (composer as Z.q_2).S()
            }

            9 -> { // Dropdown menu options
                val item = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 != 0x10 || !(composer as Z.q_2).D()) {
                    val viewModel = first as DropdownViewModel
                    val state = second as FocusManager
                    val context = third as Context
                    val onEvent = fourth as Function1<Any?, Unit>
                    val items = viewModel.options.value as Iterable<DropdownOption>
                    items.forEach { item1 ->
                        h0.c_2.c(1026390295, OptionLabelLambda(item1, 4), composer)
                            .let {
                                W.b_2.a(
                                    it,
                                    OptionClickLambda(state, viewModel, context, item1, onEvent, 13),
                                    null, null, null, false, null, null, null,
                                    composer,
                                    6,
                                    508,
                                )
                            }
                    }
                } else (composer as Z.q_2).S()
            }

            else -> { // Card with a toggle that expands extra content
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                // A var, so that 4 or 2 can be ORed in below, based on g(scope), when the 0xE bits
                // are clear.
                var changed = (p3 as Number).toInt()
                if (changed and 0xE == 0) {
                    changed = changed or if ((composer as Z.q_2).g(scope)) 4 else 2
                }
                if (changed and 0x5b != 0x12 || !(composer as Z.q_2).D()) {
                    // A full-width modifier given four values from S6.i_2.F(composer, 0): its e
                    // and c fields, each passed twice, in e, c, e, c order.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(l0.n_2.d, 1.0f),
                        S6.i_2.F(composer, 0).e,
                        S6.i_2.F(composer, 0).c,
                        S6.i_2.F(composer, 0).e,
                        S6.i_2.F(composer, 0).c,
                    )
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(-893479184)
                    // first is the expanded flag. The click toggle StateToggleLambda(expanded, 28)
                    // is rebuilt when g(expanded) returns true or the slot holds Composer.Empty;
                    // otherwise the stored toggle is reused.
                    val expanded = first as MutableState<Boolean>
                    val expandedChanged = composerImpl.g(expanded)
                    var rememberedToggle = composerImpl.N()
                    if (expandedChanged || rememberedToggle === Composer.Empty) {
                        rememberedToggle = StateToggleLambda(expanded, 28)
                        composerImpl.i0(rememberedToggle)
                    }
                    val onToggle = rememberedToggle as Function0<Unit>
                    composerImpl.q(false)
                    val clickableModifier = androidx.compose.foundation.c_2.c(7, modifier, null, onToggle, false)
                    // CardSemanticsLambda(18) is stored once with no key, in the same way as the
                    // semantics lambdas in the other branches.
                    composerImpl.Y(-893476502)
                    var rememberedSemantics = composerImpl.N()
                    if (rememberedSemantics === Composer.Empty) {
                        rememberedSemantics = CardSemanticsLambda(18)
                        composerImpl.i0(rememberedSemantics)
                    }
                    val semantics = rememberedSemantics as Function1<Any?, Unit>
                    composerImpl.q(false)
                    val semanticsModifier = R0.l_2.a(clickableModifier, false, semantics)
                    val shape = L.f_2.a(3)
                    val background = AppColors.background
                    val onBackground = AppColors.onBackground
                    // The six colour slots alternate between AppColors.background and
                    // AppColors.onBackground. The border of width 1 also uses the background
                    // colour.
                    val colors = W.f2_2.u(
                        background,
                        onBackground,
                        background,
                        onBackground,
                        background,
                        onBackground,
                        composerImpl,
                    )
                    val border = S6.n_2.a(1, background)
                    // isExpanded and the change callback StateUpdateLambda(expanded, 21) both come
                    // from expanded, so the card and the text below follow that one state.
                    val isExpanded = expanded.value
                    composerImpl.Y(-893449029)
                    val expandedChangedAgain = composerImpl.g(expanded)
                    var rememberedChange = composerImpl.N()
                    if (expandedChangedAgain || rememberedChange === Composer.Empty) {
                        rememberedChange = StateUpdateLambda(expanded, 21)
                        composerImpl.i0(rememberedChange)
                    }
                    val onExpandedChange = rememberedChange as Function1<Any?, Unit>
                    composerImpl.q(false)
                    // The card's body is CardContentLambda kind 1, over expanded, the
                    // MutableFloatState in second and the State in third.
                    W.f2_2.k(
                        isExpanded,
                        onExpandedChange,
                        semanticsModifier,
                        false,
                        shape,
                        colors,
                        border,
                        null,
                        h0.c_2.c(
                            428556864,
                            CardContentLambda(expanded, second as MutableFloatState, third as State<Any?>, 1),
                            composerImpl,
                        ),
                        composerImpl,
                        100663296,
                    )
                    // The text under the card is visible while expanded.value is true. fourth may
                    // be null and is passed unchanged to TextContentLambda kind 3. The flags keep
                    // changed's 0xE bits and add a fixed constant.
                    val visible = expanded.value
                    val text = fourth as String?
                    androidx.compose.animation.a_2.b(
                        scope,
                        visible,
                        null,
                        null,
                        null,
                        null,
                        h0.c_2.c(-1595171586, TextContentLambda(text, 3), composerImpl),
                        composerImpl,
                        changed and 0xE or 0x180000,
                        30,
                    )
                } else (composer as Z.q_2).S()
            }
        }
}
