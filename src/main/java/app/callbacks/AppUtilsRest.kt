/*
 * Provides helpers that callers reach as AppUtils.X, grouped by concern. A SegmentFinder base
 * derives all four start and end queries from one pair of previous and next boundary functions.
 * Endpoint, dual-stack and FIPS settings come from the environment first and then from the shared
 * config's active profile. A dialog window hosts its own child composition, in which the wheel
 * picker is shown. Navigation entries are made the owners of view models, lifecycle, saved state
 * and saveable state. HTML is tagged with CSS classes before it is shown in a web view, and
 * text-selection anchors are computed from word ranges packed into a Long.
 */
@file:JvmName("AppUtilsRest")

package app.callbacks

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import clientconfig.ClientConfig
import clientconfig.ConfigBuilder
import clientconfig.ConfigValues
import configparsing.getBooleanOrNull
import configparsing.getUrlOrNull
import dialogs.DialogMeasurePolicy
import dialogs.DialogSettings
import dialogs.DialogWindow
import app.env.EnvironmentSetting
import environment.resolve
import errors.ConfigurationException
import formcontent.FormContent
import forms.FormComposables
import forms.FormViewModel
import forms.PickerContent
import forms.syncPickerSelection
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.UUID
import pickers.PickerListener
import platform.AsyncLazy
import platform.PlatformProvider
import screens.BackIconButton
import segments.SegmentFinder
import selectables.SelectableInfo
import selection.AnchorInfo
import selection.BoundaryFunction
import selection.CrossStatus
import selection.Selection
import selection.WordBoundaryAnchor
import selectionlayout.SelectionLayout
import settings.SdkSetting
import sharedconfig.ConfigSection
import sharedconfig.ConfigSectionType
import sharedconfig.SharedConfig
import textlayout.TextAppearance
import textlayout.TextLayout
import theme.LocalAppTypography
import url.Url
import viewmodels.SaveableStateKeyViewModel
import webview.BaseWebViewClient
import app.webview.DefaultWebViewClient
import app.webview.GenAiWebViewClient
import webview.HtmlStyle
import webview.HtmlWebView
import webview.LandingPageWebViewClient
import webview.WebContent
import webview.WebViewState

// Pieces R8 merged into AppUtils that need unserved library internals (Android text's SegmentFinder,
// Compose's Android dialog window and text-selection internals, navigation-compose's saveable-state
// view model, the AWS SDK's shared-config resolution) or other parts' screens (forms, web view):
// the SegmentFinder role as its own base class, the companion's members as extensions of
// AppUtils.Companion, so callers keep writing AppUtils.X.

abstract class AppUtilsSegmentFinder : SegmentFinder {

    /**
     * Must return the nearest boundary before [i], or -1 when there is none; every boundary query
     * in this class is built from this function and nextBoundary.
     */
    abstract fun previousBoundary(i: Int): Int

    /**
     * Must return the nearest boundary after [i], or -1 when there is none.
     */
    abstract fun nextBoundary(i: Int): Int

    /**
     * Any boundary can end a segment, so the next end is simply the next boundary.
     */
    override fun nextEndBoundary(i: Int): Int {
        return nextBoundary(i)
    }

    /**
     * Any boundary can start a segment, so the previous start is simply the previous boundary.
     */
    override fun previousStartBoundary(i: Int): Int {
        return previousBoundary(i)
    }

    /**
     * Returns the boundary before [i] only when another boundary precedes it, otherwise -1.
     */
    override fun previousEndBoundary(i: Int): Int {
        val firstPrevious = previousBoundary(i)
        if (firstPrevious == -1) return -1

        // Example with boundaries at 0, 4 and 8: i = 6 gives 4, and 0 comes before 4, so 4 is
        // returned. i = 3 gives 0, and nothing comes before 0, so the result is -1, because a
        // segment needs a start before its end.
        val secondPrevious = previousBoundary(firstPrevious)
        return if (secondPrevious == -1) -1 else firstPrevious
    }

    /**
     * Returns the boundary after [i] only when another boundary follows it, otherwise -1.
     */
    override fun nextStartBoundary(i: Int): Int {
        val firstNext = nextBoundary(i)
        if (firstNext == -1) return -1

        // Mirror of previousEndBoundary. With boundaries at 0, 4 and 8, i = 2 gives 4 because 8
        // follows it. i = 5 gives 8, and nothing follows 8, so the result is -1.
        val secondNext = nextBoundary(firstNext)
        return if (secondNext == -1) -1 else firstNext
    }
}

        /**
         * Resolves the endpoint URL from the service-specific and global environment settings,
         * then from the shared config's services section and active profile.
         */
        suspend fun AppUtils.Companion.resolveEndpointUrl(
            sharedConfig: AsyncLazy<SharedConfig>,
            sysPropSuffix: String,
            envSuffix: String,
            serviceKey: String,
            provider: PlatformProvider
        ): Url? {
            // Checked first: when the flag is set, no configured endpoint is used at all, not even
            // one given in the environment, and the caller gets null.
            if (resolveIgnoreConfiguredEndpointUrls(provider, sharedConfig)) {
                return null
            }
            // The service-specific source is the system property named aws.endpointUrl followed by
            // sysPropSuffix, or the environment variable AWS_ENDPOINT_URL_ followed by envSuffix,
            // parsed with Url.parse.
            val serviceSetting = EnvironmentSetting(
                Url.Companion::parse,
                "aws.endpointUrl$sysPropSuffix",
                "AWS_ENDPOINT_URL_$envSuffix",
                null
            )
            // The service-specific value wins over the global endpoint setting; the shared config
            // is read only when both are unset.
            val fromEnvironment = serviceSetting.resolve(provider) ?: SdkSetting.endpointUrl.resolve(provider)
            if (fromEnvironment != null) {
                return fromEnvironment
            }
            val config = sharedConfig.get()
            // The profile's services key names a section of type SERVICES. A name with no matching
            // section throws instead of falling through, so the profile's own endpoint_url is not
            // used in that case.
            val servicesSectionName = config.activeProfile.getOrNull("services", null)
            val serviceUrl = if (servicesSectionName != null) {
                val servicesSection = (config.sections[ConfigSectionType.SERVICES] ?: emptyMap())[servicesSectionName]
                    ?: throw ConfigurationException(
                        "shared config points to nonexistent services section '$servicesSectionName'"
                    )
                // Reads endpoint_url from the services section's entry for serviceKey.
                servicesSection.getUrlOrNull(serviceKey, "endpoint_url")
            } else {
                null
            }
            // A services section without an endpoint for this service still falls back to the
            // profile-wide endpoint_url; the result is null when neither exists.
            return serviceUrl ?: config.activeProfile.getUrlOrNull("endpoint_url", null)
        }

        suspend fun AppUtils.Companion.resolveEndpointUrl(
            sharedConfig: AsyncLazy<SharedConfig>,
            sysPropSuffix: String,
            envSuffix: String,
            serviceKey: String
        ): Url? {
            // The same resolution, run against the real system properties and environment.
            return resolveEndpointUrl(sharedConfig, sysPropSuffix, envSuffix, serviceKey, PlatformProvider.System)
        }

        suspend fun AppUtils.Companion.resolveIgnoreConfiguredEndpointUrls(
            provider: PlatformProvider,
            sharedConfig: AsyncLazy<SharedConfig>
        ): Boolean {
            // The environment wins, even when it says false and the profile says true; when the
            // profile has no value either, the result is false.
            val fromEnvironment = SdkSetting.ignoreConfiguredEndpointUrls.resolve(provider)
            if (fromEnvironment != null) {
                return fromEnvironment
            }
            return sharedConfig.get().activeProfile.getBooleanOrNull("ignore_configured_endpoint_urls") ?: false
        }

        suspend fun AppUtils.Companion.resolveUseDualStack(provider: PlatformProvider, profile: AsyncLazy<ConfigSection>): Boolean? {
            // Returns null, not false, when neither the environment nor the profile sets
            // use_dualstack_endpoint, which leaves the default to the caller.
            val fromEnvironment = SdkSetting.useDualStackEndpoint.resolve(provider)
            if (fromEnvironment != null) {
                return fromEnvironment
            }
            return profile.get().getBooleanOrNull("use_dualstack_endpoint")
        }

        suspend fun AppUtils.Companion.resolveUseFips(provider: PlatformProvider, profile: AsyncLazy<ConfigSection>): Boolean? {
            // Same precedence as resolveUseDualStack, here for use_fips_endpoint; the result is
            // null when it is unset in both places.
            val fromEnvironment = SdkSetting.useFipsEndpoint.resolve(provider)
            if (fromEnvironment != null) {
                return fromEnvironment
            }
            return profile.get().getBooleanOrNull("use_fips_endpoint")
        }

        /**
         * A null block gives ConfigValues.DEFAULT. Otherwise a fresh ConfigBuilder is run through
         * the block and wrapped in ConfigValues, so each call gets its own builder.
         */
        fun AppUtils.Companion.buildClientConfig(block: (ConfigBuilder.() -> Unit)?): ClientConfig {
            val config: ClientConfig
            if (block != null) {
                val builder = ConfigBuilder()
                builder.block()
                config = ClientConfig(ConfigValues(builder))
            } else {
                config = ClientConfig(ConfigValues.DEFAULT)
            }
            return config
        }

        @Composable
        fun AppUtils.Companion.ShowDialog(
            onDismissRequest: () -> Unit,
            properties: DialogSettings = DialogSettings(7),
            content: @Composable () -> Unit
        ) {
            val view = LocalView.current
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            // The dialog's composition is created as a child of this one, so its content sees the
            // composition locals provided at this call site.
            val compositionContext = rememberCompositionContext()
            // The dialog's content is assigned only once, below; reading it through this state
            // lets a new content lambda show without rebuilding the dialog.
            val currentContent by rememberUpdatedState(content)
            // Saved with rememberSaveable, so the dialog keeps the same id when its state is
            // restored; DialogWindow receives the id along with its other settings.
            val dialogId = rememberSaveable { UUID.randomUUID() }
            // The dialog is rebuilt only when the view or the density changes; the dismiss
            // callback, properties and layout direction given at creation are kept current by the
            // SideEffect below.
            val dialog = remember(view, density) {
                DialogWindow(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
                    val dialogLayout = layout
                    dialogLayout.setParentCompositionContext(compositionContext)
                    dialogLayout.content.value = { currentContent() }
                    dialogLayout.createOnAttach = true
                    dialogLayout.createComposition()
                }
            }
            // Shows the window when the dialog enters the composition or is rebuilt. On leaving,
            // the window is dismissed and then its composition is disposed, so the window goes
            // away together with this call site.
            DisposableEffect(dialog) {
                dialog.show()
                onDispose {
                    dialog.dismiss()
                    dialog.disposeComposition()
                }
            }
            // Runs after every successful recomposition and pushes the latest dismiss callback,
            // properties and layout direction into the existing window.
            SideEffect {
                dialog.updateParameters(onDismissRequest, properties, layoutDirection)
            }
        }

        @Composable
        fun AppUtils.Companion.ProvideEntryOwners(
            entry: NavBackStackEntry,
            saveableStateHolder: SaveableStateHolder,
            content: @Composable () -> Unit
        ) {
            // The entry becomes the owner for view models, lifecycle and saved state, so view
            // models obtained inside are scoped to that entry.
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides entry,
                LocalLifecycleOwner provides entry,
                LocalSavedStateRegistryOwner provides entry
            ) {
                // Must run inside the provider, because the key view model that
                // ProvideSaveableState obtains comes from the entry's store; this gives each entry
                // its own saveable-state key.
                ProvideSaveableState(saveableStateHolder, content)
            }
        }

        /** Shows [html] in a web view after adding the CSS classes the chosen [style] relies on. */
        @Composable
        fun AppUtils.Companion.HtmlContent(
            html: String,
            modifier: Modifier = Modifier,
            style: HtmlStyle = HtmlStyle.DEFAULT,
            factory: ((Context) -> WebView)? = null
        ) {
            // For styles other than the landing page, h2 and h3 headers that open with a span get
            // span_header on that span, and centred paragraphs get span_highlight. The third and
            // fourth replacements both match a centred paragraph that opens with a span, so <p
            // style="text-align:center;"><span> ends up as <p class="span_highlight"
            // style="text-align:center;"><span class="span_highlight">. All matches are exact and
            // case-sensitive.
            val styledHtml = if (style != HtmlStyle.LANDING_PAGE) {
                html.replace("<h3><span", "<h3><span class=\"span_header\"", false)
                    .replace("<h2><span", "<h2><span class=\"span_header\"", false)
                    .replace(
                        "<p style=\"text-align:center;\"><span",
                        "<p style=\"text-align:center;\"><span class=\"span_highlight\"",
                        false
                    )
                    .replace(
                        "<p style=\"text-align:center;\">",
                        "<p class=\"span_highlight\" style=\"text-align:center;\">",
                        false
                    )
            } else {
                // On landing pages, paragraphs and h2/h3 headers whose first span has one of the
                // listed inline colours get span_title on the outer element; markup with other
                // colours or spacing is left as it is.
                html.replace(
                    "<p><span style=\"color:#00008C;",
                    "<p class=\"span_title\"><span style=\"color:#00008C;",
                    false
                )
                    .replace(
                        "<p><span style=\"color:hsl(240,75%,60%);",
                        "<p class=\"span_title\"><span style=\"color:hsl(240,75%,60%);",
                        false
                    )
                    .replace(
                        "<h2><span style=\"color:#00008C;",
                        "<h2 class=\"span_title\"><span style=\"color:#00008C;",
                        false
                    )
                    .replace(
                        "<h3><span style=\"color:#00008C;",
                        "<h3 class=\"span_title\"><span style=\"color:#00008C;",
                        false
                    )
            }
            // The state is created only once, but its content is replaced on every composition, so
            // a new html string reaches the same web view instead of creating a new one.
            val webViewState = remember { WebViewState(WebContent(styledHtml, null, "utf-8", null, null)) }
            webViewState.contentState.value = WebContent(styledHtml, null, "utf-8", null, null)
            // Each style's client is remembered in its own branch: the landing-page and gen-AI
            // styles get their own clients, and every other style gets the default client.
            val client: BaseWebViewClient = when (style) {
                HtmlStyle.LANDING_PAGE -> remember { LandingPageWebViewClient() }
                HtmlStyle.GEN_AI -> remember { GenAiWebViewClient() }
                else -> remember { DefaultWebViewClient() }
            }
            HtmlWebView(
                state = webViewState,
                modifier = modifier,
                enableZoom = false,
                client = client,
                factory = factory
            )
        }

        @Composable
        fun AppUtils.Companion.PickerDialog(
            visibleCount: Int,
            items: List<String>,
            selectedValue: String,
            itemScale: Float,
            textStyle: TextAppearance,
            onDismiss: () -> Unit,
            listener: PickerListener
        ) {
            // Uses a fixed count of 3, a scale of 1.5f and the theme's text style
            val themeTextStyle = LocalAppTypography.current.body
            val itemHeight = remember { mutableStateOf(40.dp) }
            // Half of an item's height in pixels, passed to PickerContent; at 40 dp and a density
            // of 2.5 this is 100 px / 2 = 50 px.
            val halfItemHeightPx = with(LocalDensity.current) { itemHeight.value.toPx() } / 2.0f
            val listState = rememberLazyListState(6)
            // The same state objects go to both syncPickerSelection and PickerContent, so a change
            // made by either one is seen by the other.
            val selectedIndex = remember { mutableIntStateOf(0) }
            val itemsState = remember { mutableStateOf(items) }
            val coroutineScope = rememberCoroutineScope()
            // Runs again whenever a different items list arrives, passing selectedValue and the
            // new list to syncPickerSelection together with the list, item and index states.
            LaunchedEffect(items) {
                syncPickerSelection(selectedValue, listState, items, itemsState, selectedIndex)
            }
            // The picker is hosted in ShowDialog's window, and each recomposition's dismiss lambda
            // reaches that window through updateParameters.
            ShowDialog(
                onDismissRequest = { onDismiss() },
                properties = DialogSettings(3)
            ) {
                PickerContent(
                    3, listState, listener, itemsState, selectedIndex, itemHeight,
                    halfItemHeightPx, themeTextStyle, 1.5f, coroutineScope
                )
            }
        }

        @Composable
        fun AppUtils.Companion.DialogContentLayout(modifier: Modifier, content: @Composable () -> Unit) {
            // Measures and places the dialog's content with DialogMeasurePolicy.
            Layout(content, modifier, DialogMeasurePolicy)
        }

        @Composable
        fun AppUtils.Companion.ProvideSaveableState(saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
            // Taken from the current ViewModelStoreOwner, which ProvideEntryOwners sets to the
            // navigation entry.
            val viewModel = viewModel<SaveableStateKeyViewModel>()
            // Reassigned on every composition, and held weakly, so the view model always gets the
            // current holder without keeping that holder alive.
            viewModel.holderRef = WeakReference(saveableStateHolder)
            // The content's state is saved in the holder under the view model's key, so each
            // entry's content is saved and restored under its own key.
            saveableStateHolder.SaveableStateProvider(viewModel.key, content)
        }

        fun AppUtils.Companion.selectionForBoundaries(layout: SelectionLayout, boundaryFunction: BoundaryFunction): Selection {
            // Both anchors use the same crossed flag, so a crossed selection takes its start
            // anchor from the end of the boundary range and its end anchor from the start (see
            // boundaryAnchor).
            val isCrossed = layout.crossStatus == CrossStatus.CROSSED
            val info = layout.currentInfo as SelectableInfo
            return Selection(
                boundaryAnchor(info, isCrossed, true, boundaryFunction),
                boundaryAnchor(info, isCrossed, false, boundaryFunction),
                isCrossed
            )
        }

        /** Moves the dragged handle's anchor, snapping to word boundaries unless the handle stays inside a word. */
        fun AppUtils.Companion.updateAnchor(layout: SelectionLayout, info: SelectableInfo, previousAnchor: AnchorInfo): AnchorInfo {
            var anchor = previousAnchor
            val isStartHandle = layout.isStartHandle
            val endOffset = info.endOffset
            val startOffset = info.startOffset
            // The offset of the handle being dragged; otherOffset is the handle that stays fixed.
            val currentOffset = if (isStartHandle) startOffset else endOffset
            // Lazy and unsynchronised: the line lookup runs only if a branch needs it, and at most
            // once, shared by the line comparison and the snapped anchor.
            val currentLine = lazy(LazyThreadSafetyMode.NONE) {
                (info.layoutResult as TextLayout).lineForOffset(currentOffset)
            }
            val otherOffset = if (isStartHandle) endOffset else startOffset
            val snappedAnchor = lazy(
                LazyThreadSafetyMode.NONE,
                WordBoundaryAnchor(info, currentOffset, otherOffset, layout, currentLine)
            )
            // Any previous anchor whose selectableId is not 1 is replaced by the word-snapped
            // anchor outright.
            if (1L != previousAnchor.selectableId) {
                anchor = snappedAnchor.value
            } else {
                val previousOffset = info.previousOffset
                // When the handle's offset has not changed, the previous anchor is kept.
                if (currentOffset != previousOffset) {
                    val layoutResult = info.layoutResult as TextLayout
                    val previousLine = layoutResult.lineForOffset(previousOffset)
                    // Moving to another line always snaps to a word boundary.
                    if (currentLine.value != previousLine) {
                        anchor = snappedAnchor.value
                    } else {
                        val anchorOffset = previousAnchor.offset
                        // The word range is packed with its start in the high 32 bits and its end
                        // in the low 32 bits; for example, a word spanning 5 to 9 is (5 shl 32) or
                        // 9.
                        val wordRange = layoutResult.wordBoundary(anchorOffset)
                        // The selection is crossed when the start offset is past the end offset,
                        // and collapsed when the two are equal.
                        val crossStatus = if (startOffset < endOffset) {
                            CrossStatus.NOT_CROSSED
                        } else if (startOffset > endOffset) {
                            CrossStatus.CROSSED
                        } else {
                            CrossStatus.COLLAPSED
                        }
                        val isCrossed = crossStatus == CrossStatus.CROSSED
                        // This branch is taken on the first move (previousOffset is -1) or when
                        // the selection grows. An uncrossed start handle grows by moving left
                        // (current < previous), an uncrossed end handle grows by moving right, and
                        // crossing reverses both.
                        if (previousOffset == -1 ||
                            currentOffset != previousOffset &&
                            (if (isStartHandle xor isCrossed) currentOffset < previousOffset else currentOffset > previousOffset)
                        ) {
                            // While the selection grows, an anchor inside a word (7 in a word
                            // spanning 5 to 9) follows the finger character by character; an
                            // anchor already on the word's start or end (5 or 9) snaps to a word
                            // boundary.
                            anchor = if (anchorOffset != (wordRange shr 32).toInt() &&
                                anchorOffset != (wordRange and 0xFFFFFFFFL).toInt()
                            ) {
                                info.anchorFor(currentOffset)
                            } else {
                                snappedAnchor.value
                            }
                        } else {
                            // When the selection shrinks it does not snap; the anchor follows the
                            // character offset under the finger.
                            anchor = info.anchorFor(currentOffset)
                        }
                    }
                }
            }
            return anchor
        }

        fun AppUtils.Companion.boundaryAnchor(
            info: SelectableInfo,
            isCrossed: Boolean,
            isStart: Boolean,
            boundaryFunction: BoundaryFunction
        ): AnchorInfo {
            // The boundary range around the handle's offset, packed like a word range, with its
            // start in the high 32 bits and its end in the low 32 bits.
            val range = boundaryFunction.boundaryAt(info, if (isStart) info.startOffset else info.endOffset)
            // An uncrossed start and a crossed end take the range's start; the other two cases
            // take its end. For example, with range 5 to 9 uncrossed, the start anchor is 5 and
            // the end anchor is 9.
            val offset = if (isCrossed xor isStart) {
                range shr 32
            } else {
                range and 0xFFFFFFFFL
            }
            return info.anchorFor(offset.toInt())
        }

        fun AppUtils.Companion.anchorAt(anchor: AnchorInfo, info: SelectableInfo, offset: Int): AnchorInfo {
            // The new anchor keeps the selectable's id but takes its text direction from the
            // layout at the new offset.
            val direction = (info.layoutResult as TextLayout).directionAt(offset)
            val selectableId = anchor.selectableId
            return AnchorInfo(direction, offset, selectableId)
        }
