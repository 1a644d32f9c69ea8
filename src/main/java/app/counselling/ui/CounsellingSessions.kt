/*
 * Renders the counselling sessions screen and the cards and error view it uses. CounsellingContent
 * finds CounsellingSessionViewModel through the current ViewModelStoreOwner and collects its
 * uiStateFlow as PlanUiState. It builds a pull-to-refresh box and picks one branch: shimmer rows
 * while isLoading, an empty state for an empty item list, ErrorView when errorMessage is set, or
 * the session list with a floating button. A refresh indicator is then drawn on top. Each
 * composable builds layout nodes in the same order (start node, set measure policy, locals, key
 * hash, modifier, close) and registers a restart block so it can be re-run with the same
 * arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package app.counselling.ui

// The counselling sessions list (counselling_screen, ComposeRouteHandler variant 9), its entitlement cards and
// its error view, moved with every line from CounsellingComposablesKtRest.kt. The imports point the file's names
// at the library through the adapters in stubs/ (Compose runtime, layout, material3, pull-refresh,
// lifecycle-viewmodel-compose), and at the app's theme, view model and lambdas.

import android.content.Context

import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController as AppNavController

import Z.block
import Z.currentCompositionLocalMap
import Z.end
import Z.isSkipping

import androidx.compose.runtime.Applier
import Z.d_2 as ComposeRuntime
import androidx.compose.runtime.MutableState
import K0.k as NodeOps
import r2.a_2 as KeyHashOutlines
import r2.a_2 as StateOutlines
import r2.a_2 as GroupOutlines
import r2.a_2 as GroupClosers
import h0.c_2 as ComposableLambdas
import f6.u_2 as HiltFactory
import U6.e_2 as ViewModels
import androidx.lifecycle.viewmodel.CreationExtras
import U.p_2 as PullRefresh
import U.g_2 as PullRefreshIndicator
import W3.F_2 as UiFunctions
import D.s_2 as BoxKit
import D.y_2 as ColumnKit
import D.D0_2 as RowKit
import D.e_2 as SpacerKit
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import s0.N_2 as Shapes
import L.f_2 as RoundedShapes
import W.f2_2 as MaterialWidgets
import material.FabDefaults
import material.FabKit
import app.coursedetail.IconComponent as IconKit
import app.coursedetail.TextComponent as TextKit
import e1.i_2 as TextAlignValue
import X3.s_2 as Painters
import Xc.l_2 as Texts
import app.theme.AppTheme as DesignTokens
import app.theme.bottomInset
import app.theme.cornerRadius
import app.theme.endInset
import app.theme.iconSize
import app.theme.itemSpacing
import app.theme.large
import app.theme.medium
import app.theme.small
import app.theme.tiny

import actions.SummaryContent
import actions.ThreeArgRestart
import buttons.AppButtons
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import counselling.CounsellingEntitlementCard
import counselling.CounsellingLambdas
import counselling.CounsellingListContent
import counselling.CounsellingSessionViewModel
import counselling.DispatchAction
import counselling.NavigateWithQuery
import counselling.PlanUiState
import graphics.BaseColors
import restart.EntitlementItemRestart
import screens.ContentRestart
import theme.AppColors
import com.dorreren.usermanagement.R
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Builds the whole screen and reads PlanUiState only through the view model's flow. sessionId and
 * navController are handed on to the empty-state action, the list content and the floating button,
 * and callbacks only to the list content.
 */
fun CounsellingContent(changed: Int, callbacks: ((Any?) -> Any?)?, composer: Composer, sessionId: String?, navController: AppNavController) {
    val composerImpl = composer as ComposerImpl
    // currentOwner gives the ViewModelStoreOwner in scope. Composing this screen outside any owner
    // fails at once with IllegalStateException rather than creating an unscoped view model.
    val owner = StateOutlines.currentOwner(composerImpl, -1572347888, 1890788296, composerImpl)
    if (owner == null) {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
    }
    val factory = HiltFactory.create(owner, composerImpl)
    composerImpl.startReplaceableGroup(1729797275)
    // Creation extras come from the owner when it supplies defaults, otherwise
    // CreationExtras.Empty. ViewModels.get then returns the same CounsellingSessionViewModel
    // instance for the same owner on every recomposition.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val viewModel: ViewModel = ViewModels.get(CounsellingSessionViewModel::class.java, owner, factory, extras, composerImpl)
    composerImpl.end(false)
    composerImpl.end(false)
    val sessionViewModel = viewModel as CounsellingSessionViewModel
    val uiState = sessionViewModel.uiStateFlow
    // The pull-refresh state is seeded from the current isLoading.
    // DispatchAction(sessionViewModel, 0) is the callback run when the user pulls, so a pull goes
    // straight to the view model.
    val refreshState = PullRefresh.rememberState((ComposeRuntime.collectAsState(uiState, composerImpl, 8).value as PlanUiState).isLoading, DispatchAction(sessionViewModel, 0), composerImpl)
    val modifierRoot = EmptyModifierHolder.root
    val backgroundColor = AppColors.background
    val rectangle = Shapes.rectangle
    val background = androidx.compose.foundation.a_2.b(modifierRoot, backgroundColor, rectangle)
    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
    // pullRefresh is applied to the background and fillMaxSize chain, so the pull gesture covers
    // the whole root box.
    val rootModifier = UiFunctions.pullRefresh(background.then(fillMaxSize), refreshState)
    val boxPolicy = BoxKit.rememberMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
    val keyHash = composerImpl.compoundKeyHash
    val locals = composerImpl.currentCompositionLocalMap()
    val materialized = ui.ModifierMaterializer.materialize(composerImpl, rootModifier)
    val constructor = NodeOps.constructor
    // hasApplier is computed once and checked again before every node below. With a foreign
    // applier no node is created, because invalidApplier runs and a NullPointerException is
    // thrown.
    val hasApplier = composerImpl.applier is Applier<*>
    if (!hasApplier) {
        ComposeRuntime.invalidApplier()
        throw NullPointerException()
    }
    // On first composition (inserting) a new node is created from the constructor. On
    // recomposition the existing node is reused, and the update calls below change only what
    // differs.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    val setMeasurePolicy = NodeOps.setMeasurePolicy
    ComposeRuntime.update(composerImpl, boxPolicy, setMeasurePolicy)
    val setLocals = NodeOps.setLocals
    ComposeRuntime.update(composerImpl, locals, setLocals)
    val setKeyHash = NodeOps.setKeyHash
    // The key hash is written only on insert or when the remembered hash no longer matches, which
    // avoids a redundant node update on every pass.
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        KeyHashOutlines.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    val setModifier = NodeOps.setModifier
    ComposeRuntime.update(composerImpl, materialized, setModifier)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    composerImpl.startReplaceGroup(307201589)
    // isLoading is collected in its own short group and closed right away, so it is read before
    // any branch group is opened.
    val loading = (StateOutlines.startGroupAndCollect(composerImpl, 307197801, uiState, composerImpl, 8) as PlanUiState).isLoading
    composerImpl.end(false)
    if (loading) {
        // Shimmer placeholders while the list loads
        composerImpl.startReplaceGroup(933262341)
        val topArrangement = Arrangement.Top
        val startAlignment = androidx.compose.ui.Alignment.Start
        val columnPolicy = ColumnKit.rememberMeasurePolicy(topArrangement, startAlignment, composerImpl, 0)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnModifier = ui.ModifierMaterializer.materialize(composerImpl, modifierRoot)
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
        ComposeRuntime.update(composerImpl, columnPolicy, setMeasurePolicy)
        ComposeRuntime.update(composerImpl, columnLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            KeyHashOutlines.setKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        ComposeRuntime.update(composerImpl, columnModifier, setModifier)
        composerImpl.startReplaceGroup(1850369597)
        var index = 0
        // Each row is a square shimmer box, a spacer, then a column of three shimmer bars
        // separated by tiny spacers. The two lower bars share the 120f value, so they match each
        // other, while the top bar uses the 1.0f fraction.
        while (index < 7) {
            val rowModifier = androidx.compose.foundation.layout.a_2.j(com.valentinilk.shimmer.a_2.a(composerImpl, modifierRoot),
                DesignTokens.dimens(composerImpl, 0).medium)
            val rowPolicy = RowKit.rememberMeasurePolicy(Arrangement.Start, androidx.compose.ui.Alignment.Top, composerImpl, 0)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap()
            val rowMaterialized = ui.ModifierMaterializer.materialize(composerImpl, rowModifier)
            val rowConstructor = NodeOps.constructor
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(rowConstructor)
            } else {
                composerImpl.useNode()
            }
            val rowSetMeasurePolicy = NodeOps.setMeasurePolicy
            ComposeRuntime.update(composerImpl, rowPolicy, rowSetMeasurePolicy)
            val rowSetLocals = NodeOps.setLocals
            ComposeRuntime.update(composerImpl, rowLocals, rowSetLocals)
            val rowSetKeyHash = NodeOps.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                KeyHashOutlines.setKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
            }
            val rowSetModifier = NodeOps.setModifier
            ComposeRuntime.update(composerImpl, rowMaterialized, rowSetModifier)
            val squareModifier = androidx.compose.foundation.layout.c_2.n(modifierRoot, DesignTokens.dimens(composerImpl, 0).iconSize)
            val shimmerColor = AppColors.shimmer
            BoxKit.box(androidx.compose.foundation.a_2.b(squareModifier, shimmerColor, rectangle), composerImpl, 0)
            SpacerKit.spacer(composerImpl, androidx.compose.foundation.layout.c_2.q(modifierRoot, DesignTokens.dimens(composerImpl, 0).itemSpacing))
            val textColumnPolicy = ColumnKit.rememberMeasurePolicy(Arrangement.Top, startAlignment, composerImpl, 0)
            val textKeyHash = composerImpl.compoundKeyHash
            val textLocals = composerImpl.currentCompositionLocalMap()
            val textModifier = ui.ModifierMaterializer.materialize(composerImpl, modifierRoot)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(rowConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.update(composerImpl, textColumnPolicy, rowSetMeasurePolicy)
            ComposeRuntime.update(composerImpl, textLocals, rowSetLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                KeyHashOutlines.setKeyHash(textKeyHash, composerImpl, textKeyHash, rowSetKeyHash)
            }
            ComposeRuntime.update(composerImpl, textModifier, rowSetModifier)
            BoxKit.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifierRoot,
                1.0f), DesignTokens.dimens(composerImpl, 0).itemSpacing), shimmerColor, rectangle), composerImpl, 0)
            SpacerKit.spacer(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierRoot, DesignTokens.dimens(composerImpl, 0).tiny))
            val lineWidth = 120f
            BoxKit.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.q(modifierRoot,
                lineWidth), DesignTokens.dimens(composerImpl, 0).itemSpacing), shimmerColor, rectangle), composerImpl, 0)
            SpacerKit.spacer(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierRoot, DesignTokens.dimens(composerImpl, 0).tiny))
            BoxKit.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.q(modifierRoot,
                lineWidth), DesignTokens.dimens(composerImpl, 0).itemSpacing), shimmerColor, rectangle), composerImpl, 0)
            // The first end closes the text column node and the second closes the row node, in
            // reverse of the order they were opened.
            composerImpl.end(true)
            composerImpl.end(true)
            index++
        }
        // Closes, in reverse order, the loop group opened at 163 (false), the column node (true)
        // and the shimmer branch group (false).
        GroupClosers.closeGroups(composerImpl, false, true, false)
    } else {
        val emptyList: Boolean
        // The list counts as empty only when not loading and items is non-null with no entries.
        // For example, items = [] gives the empty state, while items = null falls through to the
        // error check and then to the list.
        if (!(StateOutlines.startGroupAndCollect(composerImpl, 935004975, uiState, composerImpl, 8) as PlanUiState).isLoading) {
            val items = (ComposeRuntime.collectAsState(uiState, composerImpl, 8).value as PlanUiState).items
            emptyList = items != null && items.isEmpty()
        } else {
            emptyList = false
        }
        composerImpl.end(false)
        if (emptyList) {
            composerImpl.startReplaceGroup(935194199)
            // Shows the no-sessions message with a book-now heading. Its action is
            // NavigateWithQuery with selector 0, which carries the screen's sessionId.
            ScreenHelpers.emptyState(R.string.counselling_no_sessions, R.string.book_now_heading, NavigateWithQuery(navController, sessionId, 0), composerImpl, 0)
            composerImpl.end(false)
        } else {
            // The error branch needs both a non-null errorMessage and isLoading false, so a
            // refresh that is still running hides a stale error.
            val hasError = (StateOutlines.startGroupAndCollect(composerImpl, 935680527, uiState, composerImpl, 8) as PlanUiState).errorMessage != null
                    && !(ComposeRuntime.collectAsState(uiState, composerImpl, 8).value as PlanUiState).isLoading
            composerImpl.end(false)
            if (hasError) {
                composerImpl.startReplaceGroup(935843649)
                // The error box fills the root and is centered. Its surface colour and medium
                // dimension are applied before ErrorView is placed inside it.
                val errorBoxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.j(fillMaxSize,
                    DesignTokens.dimens(composerImpl, 0).medium), BaseColors.surface, rectangle)
                val errorBoxPolicy = BoxKit.rememberMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                val errorKeyHash = composerImpl.compoundKeyHash
                val errorLocals = composerImpl.currentCompositionLocalMap()
                val errorMaterialized = ui.ModifierMaterializer.materialize(composerImpl, errorBoxModifier)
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
                ComposeRuntime.update(composerImpl, errorBoxPolicy, setMeasurePolicy)
                ComposeRuntime.update(composerImpl, errorLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != errorKeyHash) {
                    KeyHashOutlines.setKeyHash(errorKeyHash, composerImpl, errorKeyHash, setKeyHash)
                }
                ComposeRuntime.update(composerImpl, errorMaterialized, setModifier)
                // errorMessage is read again here. If this read gives null, ErrorView gets the
                // fixed support sentence instead.
                val errorMessage = (ComposeRuntime.collectAsState(uiState, composerImpl, 8).value as PlanUiState).errorMessage
                ErrorView(errorMessage
                    ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                    androidx.compose.foundation.layout.c_2.e(modifierRoot, 1.0f), DispatchAction(sessionViewModel, 1), composerImpl, 48)
                composerImpl.end(true)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(936537863)
                val topPadding = DesignTokens.dimens(composerImpl, 0).large
                val startPadding = DesignTokens.dimens(composerImpl, 0).medium
                val endPadding = DesignTokens.dimens(composerImpl, 0).medium
                val bottomPadding = DesignTokens.dimens(composerImpl, 0).medium
                // The top padding uses large and the other three sides use medium. For example,
                // large 24 and medium 16 would start the list 24dp down with 16dp on the sides and
                // bottom.
                val contentPadding = PaddingValues(startPadding.dp, topPadding.dp, endPadding.dp, bottomPadding.dp)
                val startArrangement = Arrangement.Start
                // Rows are spaced by itemSpacing. CounsellingListContent receives the view model,
                // navigation, sessionId and callbacks, and it decides what the rows show.
                UiFunctions.lazyColumn(null, null, contentPadding, false, Arrangement.spacedBy(DesignTokens.dimens(composerImpl, 0).itemSpacing.dp), null, null, false,
                    CounsellingListContent(sessionViewModel, navController, sessionId, callbacks, 0), composerImpl, 0, 235)
                val fabShape = RoundedShapes.rounded(DesignTokens.dimens(composerImpl, 0).cornerRadius)
                val fabColor = AppColors.primary
                val fabMarker = FabDefaults.marker
                val fabElevation = FabDefaults.elevation(14, DesignTokens.dimens(composerImpl, 0).small)
                // The button is inset by endInset and bottomInset and positioned with
                // Alignment.BottomEnd through boxScope, so it floats over the list in the root
                // box.
                val fabModifier = androidx.compose.foundation.layout.c_2.n(boxScope.a(androidx.compose.foundation.layout.a_2.n(modifierRoot,
                    0.0f, 0.0f, DesignTokens.dimens(composerImpl, 0).endInset, DesignTokens.dimens(composerImpl, 0).bottomInset, 3), androidx.compose.ui.Alignment.BottomEnd),
                    DesignTokens.dimens(composerImpl, 0).large)
                // The floating button navigates through NavigateWithQuery with selector 1. Its
                // icon content is the shared editItemLambda.
                FabKit.floatingActionButton(NavigateWithQuery(navController, sessionId, 1), fabModifier, fabShape, fabColor, 0L, fabElevation, null,
                    CounsellingLambdas.editItemLambda, composerImpl, 12582912, 80)
                composerImpl.end(false)
            }
        }
    }
    // The indicator is drawn in every branch, after all the content, so it sits on top at
    // TopCenter. It reads isLoading once more to decide whether it shows.
    PullRefreshIndicator.indicator((StateOutlines.endGroupAndCollect(composerImpl, false, uiState, composerImpl, 8) as PlanUiState).isLoading,
        refreshState, boxScope.a(modifierRoot, androidx.compose.ui.Alignment.TopCenter), 0L, 0L, false, composerImpl, 64)
    composerImpl.end(true)
    // endRestartGroup returns null when nothing here needs re-running. Otherwise ContentRestart
    // re-invokes the screen with the same navController, sessionId, callbacks and changed value.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ContentRestart(navController, sessionId, callbacks, changed, 2)
    }
}

/**
 * Renders one entitlement as a card. It looks up the same CounsellingSessionViewModel and passes
 * it, with two per-item flags, to CounsellingEntitlementCard.
 */
fun EntitlementItem(item: CounsellingEntitlementModel, isActive: Boolean, navController: AppNavController, sessionId: String?,
    callbacks: ((Any?) -> Any?)?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    val owner = StateOutlines.currentOwner(composerImpl, -1343155831, 1890788296, composerImpl)
    if (owner == null) {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
    }
    val factory = HiltFactory.create(owner, composerImpl)
    composerImpl.startReplaceableGroup(1729797275)
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val viewModel: ViewModel = ViewModels.get(CounsellingSessionViewModel::class.java, owner, factory, extras, composerImpl)
    composerImpl.end(false)
    composerImpl.end(false)
    val sessionViewModel = viewModel as CounsellingSessionViewModel
    // The Android Context is read from a composition local and handed to the card content.
    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
    composerImpl.startReplaceGroup(159279627)
    // The flag is created as false only when the slot holds Composer.Empty, which happens on first
    // composition. Later passes get the stored MutableState back, so the flag survives
    // recomposition.
    var remembered = composerImpl.rememberedValue()
    val empty = Composer.Empty
    val policy = structuralEqualityPolicy<Any?>()
    if (remembered === empty) {
        remembered = ComposeRuntime.mutableStateOf(false, policy)
        composerImpl.updateRememberedValue(remembered)
    }
    val detailsVisible = remembered as MutableState<Boolean>
    // endAndStartGroup closes the first remember group and opens the second, so each flag keeps
    // its own slot.
    var remembered1 = GroupOutlines.endAndStartGroup(composerImpl, false, 159281995)
    if (remembered1 === empty) {
        remembered1 = ComposeRuntime.mutableStateOf(false, policy)
        composerImpl.updateRememberedValue(remembered1)
    }
    val dialogVisible = remembered1 as MutableState<Boolean>
    composerImpl.end(false)
    // Both flags are the same MutableState objects the card content receives, so changes made
    // there are kept in these remembered slots.
    MaterialWidgets.card(null, null, MaterialWidgets.cardColors(AppColors.background, composerImpl, 0), MaterialWidgets.cardElevation(62, DesignTokens.dimens(composerImpl, 0).tiny), null,
        ComposableLambdas.create(473044475, CounsellingEntitlementCard(item, isActive, dialogVisible, detailsVisible, sessionViewModel, navController, sessionId, callbacks, context), composerImpl),
        composerImpl, 196608, 19)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = EntitlementItemRestart(item, isActive, navController, sessionId, callbacks, changed)
    }
}

/**
 * Wraps SummaryContent in a card with the summary background. It also accepts a null model and a
 * null navController and forwards them unchanged.
 */
fun EntitlementSummary(model: CounsellingEntitlementModel?, navController: AppNavController?, sessionId: String?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(593867403)
    MaterialWidgets.card(null, null, MaterialWidgets.cardColors(AppColors.summaryBackground, composerImpl, 0), MaterialWidgets.cardElevation(62, DesignTokens.dimens(composerImpl, 0).tiny), null,
        ComposableLambdas.create(88245721, SummaryContent(4, model, sessionId, navController), composerImpl), composerImpl, 196608, 19)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ThreeArgRestart(model, navController, sessionId, changed, 13)
    }
}

/**
 * Shows an error icon, a title, the message and a refresh button in a centered column. The changed
 * bits decide whether the whole body can be skipped.
 */
fun ErrorView(msg: String, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1197258470)
    var dirty: Int
    // Each parameter has a three-bit slot in changed. When the caller gives no information (slot
    // 0), msg is compared here and its slot is set to 4 if it differs or 2 if it is the same.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(msg)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The modifier slot works the same way: 32 if it differs, 16 if it is the same.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    // onClick is compared by instance, giving 256 or 128.
    val dirty1 = if ((changed and 0x380) == 0) dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128) else dirty
    // Skipping needs each slot to report "same" (2 + 16 + 128 = 146) and the other masked bits to
    // be clear. For example, a new msg makes the low bits 4, the check fails and the column is
    // redrawn.
    if ((dirty1 and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
        val columnPolicy = ColumnKit.rememberMeasurePolicy(Arrangement.Center, centerHorizontally, composerImpl, 54)
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentCompositionLocalMap()
        val materialized = ui.ModifierMaterializer.materialize(composerImpl, modifier)
        val constructor = NodeOps.constructor
        if (composerImpl.applier !is Applier<*>) {
            ComposeRuntime.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.update(composerImpl, columnPolicy, NodeOps.setMeasurePolicy)
        ComposeRuntime.update(composerImpl, locals, NodeOps.setLocals)
        val setKeyHash = NodeOps.setKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashOutlines.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeRuntime.update(composerImpl, materialized, NodeOps.setModifier)
        val errorIcon = Painters.load(R.drawable.ic_error, 8, composerImpl)
        // One tint colour is used for the icon, the title and the message.
        val tint = AppColors.errorTint.value.toLong()
        val modifierRoot = EmptyModifierHolder.root
        IconKit.icon(errorIcon, "contentDescription", modifierRoot, tint, composerImpl, 432, 0)
        SpacerKit.spacer(composerImpl, androidx.compose.foundation.layout.a_2.j(modifierRoot, DesignTokens.dimens(composerImpl, 0).small))
        val title = Texts.stringResource(composerImpl, R.string.counselling_error_title)
        val titleStyle = DesignTokens.typography(composerImpl).titleMedium
        TextKit.text(title, modifierRoot, tint, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0,
            65016)
        val messageStyle = DesignTokens.typography(composerImpl).bodyMedium
        TextKit.text(msg, null, tint, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, messageStyle, composerImpl,
            dirty1 and 0xe, 0, 65018)
        SpacerKit.spacer(composerImpl, androidx.compose.foundation.layout.a_2.j(modifierRoot, DesignTokens.dimens(composerImpl, 0).small))
        AppButtons.primary(Texts.stringResource(composerImpl, R.string.counselling_refresh), "btnRefresh", null, false, false, false, onClick, composerImpl,
            ((dirty1 shl 12) and 0x380000) or 0x30, 60)
        composerImpl.end(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block re-runs ErrorView with the same msg, modifier, onClick and original
        // changed value.
        scope.block = ThreeArgRestart(msg, modifier, onClick, changed, 9)
    }
}

/**
 * Supplies the empty Modifier companion that every modifier chain in this file starts from.
 */
internal object EmptyModifierHolder {
    val root get() = androidx.compose.ui.Modifier
}
