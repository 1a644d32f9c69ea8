/*
 * Builds the main activity's compose UI by driving the Composer directly. Kind 0 renders the main
 * screen, and any other kind wraps a kind 0 instance in ThemeProvider. Kind 0 keeps its state in
 * remembered composer slots: the snackbar host, a coroutine scope, the scroll direction, the
 * snackbar icon, the update state and several flags. It starts launched effects keyed to
 * mainViewModel values and shows the update sheet while isAppInit is true. It shows the navigation
 * host only when the update and session conditions hold, then lays a full-screen box over
 * everything for the snackbar and a touch blocker. Remembered slots are read by position, so the
 * order of groups and remember calls must stay the same on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigator
import app.json.gson.ComposeHelpers
import app.animation.RawAnimationSpec
import app.animation.loader.AnimationLoader
import app.animation.model.AnimationComposition
import app.compose.EffectHelper
import app.compose.SaveableHelpers
import app.compose.SnackbarHosts
import app.graphics.Colors
import app.groups.GroupHelpers
import app.ui.DispatchLambda
import app.lambda.ComposableLambdaFactory
import app.layout.BoxLayouts
import app.modifier.ModifierHelpers
import app.node.NodeHelpers
import app.resource.ResourceHelpers
import app.runtime.EffectHelpers
import app.runtime.RuntimeHelpers
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import app.runtime.StatePolicies
import kotlinx.coroutines.CoroutineScope
import app.screens.ScreenHelpers
import app.screens.createProgress
import app.shape.CornerShapes
import app.sheet.SheetAdapters as BooleanToggleAction
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import app.typography.ThemeProvider
import app.main.SheetDismissLambda as DelayedFlagLambda
import app.ui.SetCallback
import app.ui2.ScrollDirection
import app.ui3.UiUtils
import app.ui3.mainNavHost
import app.update.AppUpdateState
import com.dorreren.presentation.MainActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import com.dorreren.usermanagement.R

/**
 * Compose content of [MainActivity].
 *
 * kind == 0 : the main screen (navigation host, update sheet and snackbar overlay).
 * any other kind : the main screen wrapped in the app theme.
 */
class MainContent(
    private val activity: MainActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, bits: Int) {
        val activity = activity
        when (kind) {
            0 -> {
                // When the masked change bits equal 2 and the composer allows skipping, the whole
                // body is skipped and the previous output is kept.
                if ((bits and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The navigation host is assigned to the activity on every pass that isn't
                    // skipped, so navController holds the one from the latest composition.
                    activity.navController = ScreenHelpers.createNavigationHost(emptyArray<Navigator<*>>(), composer)

                    composer.startReplaceableGroup(999044548)
                    // Composer.Empty means the slot has never been written. The SnackbarHostState is
                    // created once and stored, so later passes reuse the same instance and its
                    // current entry.
                    var snackbarSlot = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (snackbarSlot === empty) {
                        snackbarSlot = SnackbarHostState()
                        composer.updateRememberedValue(snackbarSlot)
                    }
                    val snackbarState = snackbarSlot as SnackbarHostState
                    composer.endReplaceableGroup()

                    // The scope is read from a remembered canceller wrapper. On the first pass
                    // rememberScope builds that wrapper from a new composition scope with an empty
                    // context. The same scope goes to the sheet content and to the navigation
                    // callback.
                    val scopeSlot = composer.rememberedValue()
                    val scope = (if (scopeSlot === empty) {
                        ComposeHelpers.rememberScope(EffectHelpers.createScope(EmptyCoroutineContext, composer), composer)
                    } else {
                        scopeSlot
                    } as CompositionScopedCoroutineScopeCanceller).scope

                    composer.startReplaceableGroup(999049143)
                    var directionSlot = composer.rememberedValue()
                    val policy = StatePolicies.structural
                    if (directionSlot === empty) {
                        // Scroll direction starts at DOWN. The snackbar host below sits at the top
                        // only for TOP, so the initial state places it at the bottom.
                        directionSlot = RuntimeHelpers.mutableStateOf(ScrollDirection.DOWN, policy)
                        composer.updateRememberedValue(directionSlot)
                    }
                    val downScrolling = directionSlot as MutableState<ScrollDirection>

                    // Each state in this run follows the same pattern: when the slot is
                    // Composer.Empty, the state is created and written back, so later passes get
                    // the same instance.
                    var iconSlot = GroupHelpers.restartGroup(composer, false, 999052079)
                    if (iconSlot === empty) {
                        // The snackbar icon starts as the success drawable. The state is handed to
                        // the navigation callback, which can change it.
                        iconSlot = RuntimeHelpers.mutableIntStateOf(R.drawable.ic_snackbar_success)
                        composer.updateRememberedValue(iconSlot)
                    }
                    val iconRes = iconSlot as MutableIntState

                    var updateSlot = GroupHelpers.restartGroup(composer, false, 999055669)
                    if (updateSlot === empty) {
                        // updateState starts as null, which is neither NO_UPDATE nor SOFT_UPDATE.
                        // Both the pending-data condition and the navigation host stay false until
                        // an update check sets a value.
                        updateSlot = RuntimeHelpers.mutableStateOf(null, policy)
                        composer.updateRememberedValue(updateSlot)
                    }
                    val updateState = updateSlot as MutableState<AppUpdateState?>

                    var booleanSlot = GroupHelpers.restartGroup(composer, false, 999058758)
                    if (booleanSlot === empty) {
                        booleanSlot = RuntimeHelpers.mutableStateOf(false, policy)
                        composer.updateRememberedValue(booleanSlot)
                    }
                    val booleanState = booleanSlot as MutableState<Boolean>

                    var appInitSlot = GroupHelpers.restartGroup(composer, false, 999061286)
                    if (appInitSlot === empty) {
                        // isAppInit starts false, which keeps the update sheet out of composition.
                        // AppUpdateCheck receives both this state and updateState.
                        appInitSlot = RuntimeHelpers.mutableStateOf(false, policy)
                        composer.updateRememberedValue(appInitSlot)
                    }
                    val isAppInit = appInitSlot as MutableState<Boolean>
                    composer.endReplaceableGroup()

                    val inputs = arrayOf<Any?>()
                    composer.startReplaceableGroup(999064508)
                    var toggleSlot = composer.rememberedValue()
                    if (toggleSlot === empty) {
                        toggleSlot = SetCallback(22)
                        composer.updateRememberedValue(toggleSlot)
                    }
                    val toggleFactory = toggleSlot as () -> Any?
                    composer.endReplaceableGroup()
                    // The drawer flag is restored through rememberSaveable with no inputs, and
                    // toggleFactory supplies its initial state. Only its current Boolean is kept
                    // in this pass.
                    val isDrawerOpen =
                        (SaveableHelpers.rememberSaveable(inputs, null, toggleFactory, composer, 3080, 6) as MutableState<Boolean>).value

                    composer.startReplaceableGroup(999071222)
                    var drawerSlot = composer.rememberedValue()
                    if (drawerSlot === empty) {
                        drawerSlot = DispatchLambda(updateState, 2)
                        composer.updateRememberedValue(drawerSlot)
                    }
                    val drawerFactory = drawerSlot as (Any?) -> Any?
                    composer.endReplaceableGroup()
                    // The toggle object is built from the drawer flag and a callback holding
                    // updateState. The same object is passed both to the sheet and to its content.
                    val drawerStateChange = BooleanToggleAction.create(isDrawerOpen, drawerFactory, composer, 48, 0)

                    // The composition is loaded from a raw resource and createProgress animates
                    // it. Both the composition and its progress are handed to the sheet content.
                    val animation = AnimationLoader.rememberComposition(RawAnimationSpec(2131951618), composer)
                    val animationProgress =
                        ScreenHelpers.createProgress(animation.value as AnimationComposition, 0.0f, Int.MAX_VALUE, composer, 958)

                    // The effect is keyed on mainLiveData's current value, so AppUpdateCheck is
                    // started again whenever that value changes.
                    EffectHelpers.launchedEffect(
                        composer,
                        activity.mainViewModel.mainLiveData.value,
                        AppUpdateCheck(activity, updateState, isAppInit),
                    )
                    // The effect is keyed on allCourse's current value, so BranchDeeplinkConsumer
                    // runs again each time that value changes.
                    EffectHelpers.launchedEffect(composer, activity.mainViewModel.allCourse.value, BranchDeeplinkConsumer(activity))

                    // Update sheet
                    composer.startReplaceableGroup(999124298)
                    if (isAppInit.value) {
                        // The sheet properties receive false only for FORCE_UPDATE. Every other
                        // state, including null, gives true.
                        val properties = ModalBottomSheetProperties(updateState.value != AppUpdateState.FORCE_UPDATE)
                        val cornerRadius = 30f
                        // Only the two top corners are rounded, by 30 each; the bottom corners
                        // stay square.
                        val sheetShape = CornerShapes.rounded(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                        val containerColor = Colors.sheetBackground
                        val scrimColor = Colors.withAlpha(0.85f, Colors.overlayBase)
                        composer.startReplaceableGroup(999123451)
                        var dismissSlot = composer.rememberedValue()
                        if (dismissSlot === empty) {
                            // The dismiss lambda holds isAppInit and is remembered, so the same
                            // instance is passed to the sheet on every pass.
                            dismissSlot = DelayedFlagLambda(isAppInit, 5)
                            composer.updateRememberedValue(dismissSlot)
                        }
                        val demoOnDismiss = dismissSlot as () -> Any?
                        composer.endReplaceableGroup()
                        // The sheet content is wrapped as a composable lambda under a fixed key.
                        // It captures the update state, activity, animation, scope and toggle
                        // object.
                        val demoDrawerContent = ComposableLambdaFactory.create(
                            -1873753514,
                            ContentRenderer(
                                updateState,
                                this.activity,
                                animationProgress,
                                animation,
                                scope as CoroutineScope,
                                drawerStateChange,
                                0,
                            ),
                            composer,
                        )
                        // The sheet takes the remembered dismiss lambda, the toggle object, the
                        // top-rounded shape, the sheet colour and the dimmed scrim, together with
                        // the properties built above.
                        BooleanToggleAction.buttonRow(
                            demoOnDismiss, null, drawerStateChange, 0.0f, sheetShape, containerColor, 0L, 0.0f, scrimColor,
                            null, null, properties, demoDrawerContent, composer, 100859910, 384, 1738,
                        )
                    }
                    composer.endReplaceableGroup()

                    val value = updateState.value
                    val noUpdate = AppUpdateState.NO_UPDATE
                    // The key is the combined condition rather than its separate values, so only a
                    // change in the result restarts PendingDataLoader.
                    EffectHelpers.launchedEffect(
                        composer,
                        (value == noUpdate || updateState.value == AppUpdateState.SOFT_UPDATE) &&
                            activity.mainViewModel.showUpdateScreen.value as Boolean,
                        PendingDataLoader(activity),
                    )

                    // Navigation host
                    composer.startReplaceableGroup(999284635)
                    // All four conditions must hold: the update state is NO_UPDATE or SOFT_UPDATE,
                    // and showUpdateScreen, isSessionChecked and mainLiveData are all true. For
                    // example, while updateState is still null the branch is skipped even if the
                    // three flags are true.
                    if ((updateState.value == noUpdate || updateState.value == AppUpdateState.SOFT_UPDATE) &&
                        activity.mainViewModel.showUpdateScreen.value as Boolean &&
                        activity.mainViewModel.isSessionChecked.value as Boolean &&
                        activity.mainViewModel.mainLiveData.value as Boolean
                    ) {
                        // MainScreenLoader is launched once each time isShowMainScreeen changes
                        // to, or starts as, false while this branch is composed.
                        val viewModel = activity.mainViewModel
                        EffectHelper.launchedEffect(composer, viewModel.isShowMainScreeen.value as Boolean) {
                            if (!(viewModel.isShowMainScreeen.value as Boolean)) {
                                // MainScreenLoader is launched on the view model's scope, so it
                                // keeps running even if this effect is cancelled.
                                viewModel.viewModelScope.launch(block = MainScreenLoader(viewModel))
                            }
                        }
                        val navController = activity.navController
                        // The token counts as present only when it is non-null and non-empty. Both
                        // null and "" pass false to the nav host.
                        val storedToken = activity.mainViewModel.storedToken.value as String?
                        UiUtils.mainNavHost(
                            if (storedToken != null) storedToken.length > 0 else false,
                            activity.mainViewModel.isShowMainScreeen.value as Boolean,
                            navController,
                            DispatchLambda(downScrolling, iconRes, booleanState, scope as CoroutineScope, snackbarState, 2),
                            composer,
                            512,
                        )
                        // The Unit key makes DelayedFlagSetter start once when this branch enters
                        // composition. It is not restarted while the branch stays.
                        EffectHelpers.launchedEffect(composer, Unit, DelayedFlagSetter(activity))
                    }
                    composer.endReplaceableGroup()

                    val fillMaxSize = Modifier.fillMaxSize()
                    // The current snackbar entry is read from the remembered host state, so this
                    // pass recomposes when an entry appears or goes away.
                    val snackbarData = snackbarState.currentEntry.value as SnackbarData?
                    val details = snackbarData?.visuals
                    // Dim the screen while a snackbar that can't be dismissed is shown
                    val backgroundColor = if (snackbarData != null && details != null && !details.dismissible) {
                        Colors.withAlpha(0.85f, Colors.overlayBase)
                    } else {
                        Colors.noOverlay
                    }
                    // The background covers the whole screen-sized box, so the dim colour spreads
                    // over all content beneath it.
                    val layoutMod = fillMaxSize.background(backgroundColor, RectangleShape)

                    // Box node holding the snackbar host and its touch blocker
                    val measurePolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                    // The key hash and the composition locals are captured before the node is
                    // started, then written into the box node.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val composed = ModifierHelpers.materialize(composer, layoutMod)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        RuntimeHelpers.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // A new UI node is created only while inserting; on later passes the
                        // existing node is reused.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the resolved locals are applied through updateNode
                    // before the modifier is set.
                    RuntimeHelpers.updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    RuntimeHelpers.updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written when the node is new, or when the value remembered
                    // for it differs from the current compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, composed, ComposeUiNode.SetModifier)
                    SnackbarHosts.appSnackbarHost(
                        snackbarState,
                        with(BoxScopeInstance) {
                            // The snackbar host fills the width and sits top-center when the
                            // scroll direction is TOP, otherwise bottom-center.
                            Modifier.fillMaxWidth(1.0f).align(
                                if (downScrolling.value == ScrollDirection.TOP) Alignment.TopCenter else Alignment.BottomCenter,
                            )
                        },
                        ResourceHelpers.painter(iconRes.intValue, 8, composer),
                        booleanState.value,
                        composer,
                        6,
                    )

                    composer.startReplaceableGroup(1970919704)
                    val currentEntry = snackbarState.currentEntry.value as SnackbarData?
                    if (currentEntry != null) {
                        val visuals = currentEntry.visuals
                        if (visuals != null && !visuals.dismissible) {
                            // While a snackbar that can't be dismissed is shown, every pass hides
                            // the soft keyboard and clears focus.
                            val keyboardController = composer.consume(LocalSoftwareKeyboardController)
                            val focusManager = composer.consume(LocalFocusManager)
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            composer.startReplaceableGroup(1970940202)
                            val sourceSlot = composer.rememberedValue()
                            val interactionSource = (if (sourceSlot === empty) {
                                // The interaction source is remembered, so the blocker keeps one
                                // instance across passes.
                                NodeHelpers.rememberInteractionSource(composer)
                            } else {
                                sourceSlot
                            }) as MutableInteractionSource
                            var clickSlot = GroupHelpers.restartGroup(composer, false, 1970943077)
                            if (clickSlot === empty) {
                                clickSlot = SetCallback(23)
                                composer.updateRememberedValue(clickSlot)
                            }
                            // The click handler is remembered. With the indication set to null
                            // below, the blocker takes every click without showing any visual
                            // response.
                            val onClick = clickSlot as () -> Unit
                            composer.endReplaceableGroup()
                            // Swallows touches while the snackbar is shown
                            BoxLayouts.emptyBox(
                                fillMaxSize.clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
                                composer,
                                0,
                            )
                        }
                    }
                    composer.endReplaceableGroup()
                    // endNode closes the box node opened by startReusableNode. Every start call
                    // must be matched before the function returns.
                    composer.endNode()

                    // When allCourse and pendingLoginCheck are both true, the check is consumed by
                    // setting pendingLoginCheck to false. onTokenMissing is called only if the
                    // stored token is null; an empty string does not trigger it.
                    if (activity.mainViewModel.allCourse.value as Boolean &&
                        activity.mainViewModel.pendingLoginCheck.value as Boolean
                    ) {
                        activity.mainViewModel.pendingLoginCheck.value = false
                        if (activity.mainViewModel.storedToken.value == null) {
                            MainActivity.onTokenMissing(activity)
                        }
                    }
                }
            }

            else -> {
                if ((bits and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The themed content is a new kind 0 MainContent wrapped as a composable
                    // lambda under a fixed key.
                    ThemeProvider.provide(
                        false,
                        ComposableLambdaFactory.create(-883673762, MainContent(activity, 0), composer),
                        composer,
                        48,
                    )
                }
            }
        }
    }
}
