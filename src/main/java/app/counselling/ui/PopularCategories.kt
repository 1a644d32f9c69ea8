/*
 * Draws the home feed's popular categories section: a header, up to four category chips, an
 * animated block holding ExpandedCategories, and an arrow toggle when there are more than four.
 * Both composable functions drive the composer directly. Every start of a group must be matched by
 * an end in reverse order. Remembered values are created only when their slot still holds
 * Composer.Empty. Each function ends by registering a restart block that calls it again with the
 * same arguments. One saveable expanded flag is shared by the toggle, the expanding block and the
 * arrow icon, and the arrow also takes the rotation state and its animated value.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.counselling.ui

// The home feed's popular categories section (PopularCategories, with its chip list CategoryList and
// isExpanded), moved with every line from CounsellingComposablesKtRest.kt. The imports point the file's
// names at the library through the adapters in stubs/ (Compose runtime, layout, material3,
// lifecycle-viewmodel-compose), as CounsellingSessions.kt does, and at the app's theme, view model and lambdas.

import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController as AppNavController

import Z.block
import Z.currentCompositionLocalMap
import Z.end

import androidx.compose.runtime.Applier
import Z.d_2 as ComposeRuntime
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import K0.k as NodeOps
import r2.a_2 as KeyHashOutlines
import r2.a_2 as GroupOutlines
import h0.c_2 as ComposableLambdas
import f6.u_2 as HiltFactory
import U6.e_2 as ViewModels
import androidx.lifecycle.viewmodel.CreationExtras
import m2.b_2 as OwnerLocals
import app.compose.SaveableHelpers as ScreenHelpers
import animation.FloatAnimations
import D.y_2 as ColumnKit
import D.e_2 as SpacerKit
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnScopeImpl
import layout.FlowRowKit
import s0.N_2 as Shapes
import L.f_2 as RoundedShapes
import S6.n_2 as Borders
import W.f2_2 as MaterialWidgets
import R0.l_2 as SemanticsModifiers
import app.theme.AppTheme as DesignTokens
import app.theme.medium
import common.CommonUi
import theme.AppColors

import actions.CategoryGrid
import actions.ExpandedCategories
import actions.ToggleState
import actions.TwoArgRestart
import app.home.CategoryClickHandler
import app.home.DashboardViewModel
import app.home.ExpandArrowIcon
import app.home.ExpandedStateFactory
import semantics.SemanticsBlock
import webinar.FourArgRestart
import webinar.StateSetter

/**
 * Lays the given categories out in a flow row, spaced SpaceBetween across and centred within each
 * line. The chip content comes from CategoryGrid, which receives the list and the click handler.
 */
fun CategoryList(categories: List<*>, onCategoryClick: Function2<*, *, *>?, composer: Composer, changed: Int) {
    // ComposerImpl is only an alias of Composer in this file, so this cast does not change the
    // type.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-345670622)
    val modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.l(EmptyModifierHolder.root,
        DesignTokens.dimens(composerImpl, 0).medium, 0.0f, 2), 1.0f)
    // The semantics block (SemanticsBlock kind 23) is created on the first composition and read
    // back from the slot afterwards. The replace group must be closed before flowRow opens its own
    // groups.
    composerImpl.startReplaceGroup(-680661179)
    var remembered = composerImpl.rememberedValue()
    if (remembered === Composer.Empty) {
        remembered = SemanticsBlock(23)
        composerImpl.updateRememberedValue(remembered)
    }
    val semanticsBlock = remembered as Function1<*, *>
    composerImpl.end(false)
    FlowRowKit.flowRow(SemanticsModifiers.semantics(modifier, false, semanticsBlock), Arrangement.SpaceBetween, Arrangement.Center, 0, 0, null,
        ComposableLambdas.create(1930456967, CategoryGrid(6, categories, onCategoryClick), composerImpl), composerImpl, 1573296, 56)
    // endRestartGroup returns null when the group read nothing that can invalidate it, and then no
    // restart block is set.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = TwoArgRestart(categories, onCategoryClick, changed, 20)
    }
}

fun PopularCategories(navController: AppNavController, popularCategories: List<*>, title: String?, screenName: String?, composer: Composer, changed: Int) {
    // categories and popularCategories are the same list. Both names are used below.
    val categories = popularCategories
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-783362910)
    // An empty inputs array means no input change ever makes rememberSaveable discard the stored
    // flag.
    val inputs = arrayOf<Any>()
    composerImpl.startReplaceGroup(-440616981)
    var remembered = composerImpl.rememberedValue()
    val empty = Composer.Empty
    if (remembered === empty) {
        // The ExpandedStateFactory initializer is created once. rememberSaveable calls it only
        // when it has no stored value to return.
        remembered = ExpandedStateFactory(2)
        composerImpl.updateRememberedValue(remembered)
    }
    val initializer = remembered as Function0<*>
    composerImpl.end(false)
    val expanded = ScreenHelpers.rememberSaveable(inputs, null, initializer, composerImpl, 3080, 6) as MutableState<Boolean>
    composerImpl.startReplaceGroup(-440615222)
    var remembered1 = composerImpl.rememberedValue()
    if (remembered1 === empty) {
        // The rotation target starts at 0f. FloatAnimations.animate follows it, and both the
        // target and the animated value are handed to ExpandArrowIcon.
        remembered1 = ComposeRuntime.mutableFloatStateOf(0.0f)
        composerImpl.updateRememberedValue(remembered1)
    }
    val rotation = remembered1 as MutableFloatState
    composerImpl.end(false)
    val animatedRotation = FloatAnimations.animate(rotation.floatValue, null, "Animation", composerImpl, 3072, 22)
    composerImpl.startReplaceableGroup(1890788296)
    // The view model lookup needs a ViewModelStoreOwner. If none is provided, composition stops
    // with an IllegalStateException.
    val owner = OwnerLocals.current(composerImpl)
    if (owner == null) {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
    }
    val factory = HiltFactory.create(owner, composerImpl)
    composerImpl.startReplaceableGroup(1729797275)
    // Creation extras come from the owner when it has a default factory, and are empty otherwise.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val viewModel: ViewModel = ViewModels.get(DashboardViewModel::class.java, owner, factory, extras, composerImpl)
    // Two ends are needed here: one closes the group opened at 372, the other closes the group
    // opened at 366.
    composerImpl.end(false)
    composerImpl.end(false)
    val dashboardViewModel = viewModel as DashboardViewModel
    val modifierRoot = EmptyModifierHolder.root
    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifierRoot, 1.0f)
    val topArrangement = Arrangement.Top
    val startAlignment = androidx.compose.ui.Alignment.Start
    val columnPolicy = ColumnKit.rememberMeasurePolicy(topArrangement, startAlignment, composerImpl, 0)
    val keyHash = composerImpl.compoundKeyHash
    val locals = composerImpl.currentCompositionLocalMap()
    val materialized = ui.ModifierMaterializer.materialize(composerImpl, fillWidth)
    val constructor = NodeOps.constructor
    // A node can be emitted only when the composer's applier is an Applier. Otherwise
    // invalidApplier runs and a NullPointerException is thrown. The inner column reuses this
    // check.
    val hasApplier = composerImpl.applier is Applier<*>
    if (!hasApplier) {
        ComposeRuntime.invalidApplier()
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    // While inserting, a new node is created. On recomposition, the existing node is reused.
    if (composerImpl.inserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    val setMeasurePolicy = NodeOps.setMeasurePolicy
    ComposeRuntime.update(composerImpl, columnPolicy, setMeasurePolicy)
    val setLocals = NodeOps.setLocals
    ComposeRuntime.update(composerImpl, locals, setLocals)
    val setKeyHash = NodeOps.setKeyHash
    // The key hash is written only on insertion or when the slot's stored value differs, so an
    // unchanged node is not touched.
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        KeyHashOutlines.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    val setModifier = NodeOps.setModifier
    ComposeRuntime.update(composerImpl, materialized, setModifier)
    // The header shows title and carries the test tag btnCategorySeeAll. Its flags are derived
    // from this call's changed bits.
    CommonUi.sectionHeader(androidx.compose.foundation.layout.a_2.n(modifierRoot, DesignTokens.dimens(composerImpl, 0).medium,
        DesignTokens.dimens(composerImpl, 0).medium, DesignTokens.dimens(composerImpl, 0).medium, 0.0f, 8), title, 0L, "btnCategorySeeAll", 0.0f, null,
        composerImpl, ((changed shr 3) and 0x70) or 0xc00, 52)
    // The inner column spans the full width on the section background and is padded from the
    // medium dimension. It holds the chips, the expanding block and the toggle.
    val sectionModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(modifierRoot,
        1.0f), AppColors.sectionBackground, Shapes.rectangle), 0.0f, DesignTokens.dimens(composerImpl, 0).medium, 0.0f, 0.0f, 13)
    val sectionPolicy = ColumnKit.rememberMeasurePolicy(topArrangement, startAlignment, composerImpl, 0)
    val sectionKeyHash = composerImpl.compoundKeyHash
    val sectionLocals = composerImpl.currentCompositionLocalMap()
    val sectionMaterialized = ui.ModifierMaterializer.materialize(composerImpl, sectionModifier)
    if (!hasApplier) {
        ComposeRuntime.invalidApplier()
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    ComposeRuntime.update(composerImpl, sectionPolicy, setMeasurePolicy)
    ComposeRuntime.update(composerImpl, sectionLocals, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != sectionKeyHash) {
        KeyHashOutlines.setKeyHash(sectionKeyHash, composerImpl, sectionKeyHash, setKeyHash)
    }
    ComposeRuntime.update(composerImpl, sectionMaterialized, setModifier)
    val columnScope = ColumnScopeImpl.instance
    // For example, with 6 categories the chip row gets the first 4, and with 3 categories it gets
    // all 3. The click handler is built anew on each composition.
    CategoryList(if (popularCategories.size > 4) popularCategories.take(4) else categories,
        CategoryClickHandler(dashboardViewModel, title, navController, screenName, 0), composerImpl, 8)
    // The expanding block gets isExpanded(expanded) and an ExpandedCategories content that
    // receives the whole list, not only the items past the fourth. Reading the flag here makes
    // this group recompose whenever it flips.
    androidx.compose.animation.a_2.b(columnScope, isExpanded(expanded), null, null, null, null,
        ComposableLambdas.create(-892673434, ExpandedCategories(popularCategories, dashboardViewModel, title, navController, screenName, 3), composerImpl),
        composerImpl, 1572870, 30)
    // Exactly four categories take the spacer branch, so no toggle is shown.
    if (popularCategories.size > 4) {
        composerImpl.startReplaceGroup(1642062963)
        val buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifierRoot,
            1.0f), DesignTokens.dimens(composerImpl, 0).medium, DesignTokens.dimens(composerImpl, 0).medium)
        composerImpl.startReplaceGroup(-2025231488)
        // The ToggleState click handler is rebuilt only when the composer reports that the
        // expanded state object changed. Otherwise the remembered one is reused.
        val expandedChanged = composerImpl.changed(expanded)
        var remembered2 = composerImpl.rememberedValue()
        if (expandedChanged || remembered2 === empty) {
            remembered2 = ToggleState(expanded, 9)
            composerImpl.updateRememberedValue(remembered2)
        }
        val onClick = remembered2 as Function0<*>
        composerImpl.end(false)
        val clickableModifier = androidx.compose.foundation.c_2.c(7, buttonModifier, null, onClick, false)
        val shape = RoundedShapes.roundedPercent(3)
        val background = AppColors.background
        val primary = AppColors.primary
        // The colour set alternates the background and primary colours for the toggle's states.
        val colors = MaterialWidgets.toggleColors(background, primary, background, primary, background, primary, composerImpl)
        val border = Borders.stroke(1, AppColors.outline)
        val checked = expanded.value as Boolean
        composerImpl.startReplaceGroup(-2025210557)
        val expandedChanged1 = composerImpl.changed(expanded)
        var remembered3 = composerImpl.rememberedValue()
        if (expandedChanged1 || remembered3 === empty) {
            // StateSetter is the toggle's checked-change callback, and it is remembered under the
            // same rule as the click handler.
            remembered3 = StateSetter(expanded, 19)
            composerImpl.updateRememberedValue(remembered3)
        }
        val onCheckedChange = remembered3 as Function1<*, *>
        composerImpl.end(false)
        // enabled: the served toggle button, disabled, takes the tap and the clickable around it never sees it;
        // enabled, its own checked change (StateSetter) flips the flag once.
        MaterialWidgets.toggleButton(checked, onCheckedChange, clickableModifier, true, shape, colors, border, null,
            ComposableLambdas.create(397844607, ExpandArrowIcon(expanded, rotation, animatedRotation, 0), composerImpl), composerImpl, 100663296)
        // Closes the branch group opened at 440 before the shared restart handling below.
        composerImpl.end(false)
    } else {
        // A different group key for this branch keeps the slot contents of the toggle branch and
        // the spacer branch apart when the count crosses four.
        composerImpl.startReplaceGroup(1644910716)
        // The spacer's size comes from the medium dimension and stands in place of the toggle row.
        SpacerKit.spacer(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierRoot, DesignTokens.dimens(composerImpl, 0).medium))
        composerImpl.end(false)
    }
    // Closes what is still open and returns the restart scope. FourArgRestart calls this function
    // again with the same navigation controller, list, title, screen name and changed bits.
    val scope = GroupOutlines.endNodeAndRestart(composerImpl, true, true)
    if (scope != null) {
        scope.block = FourArgRestart(navController, popularCategories, title, screenName, changed, 13)
    }
}

/**
 * The flag is read through this function inside the composable, so the read is still recorded for
 * recomposition.
 */
fun isExpanded(state: MutableState<Boolean>): Boolean {
    return state.value as Boolean
}
