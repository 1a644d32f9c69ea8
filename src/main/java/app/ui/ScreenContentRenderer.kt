/*
 * Draws one of several screen sections, picked by the integer type, from three untyped slots plus
 * the argument passed when it is invoked. Each branch casts primary, secondary, extra and p1 to
 * the exact types it expects, so a caller must pair each type with matching values or the cast
 * throws during composition. Most data branches collect a view model's uiState and derive from its
 * flags which of the content, empty, error, loader or overlay layers appear. Within a Box, later
 * layers are drawn over earlier ones. The longer branches are split into private helpers that read
 * the same three slots.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.bookings.BookingsContent
import app.bookings.BookingsEvent
import app.bookings.BookingsLoading
import app.bookings.BookingsViewModel
import app.common.ErrorMessageView
import app.common.ItemList
import app.components.BookSessionAction
import app.components.HorizontalListContent
import app.components.PagerPage
import app.counselling.CounsellingLoader
import app.counselling.CounsellingSingletons
import app.counselling.CounsellingViewModel
import app.document.CloseDocumentAction
import app.document.DocumentLoadEffect
import app.document.DocumentSemantics
import app.document.DocumentSingletons
import app.feed.FeedSemantics
import app.feed.FeedSingletons
import app.feed.ScrollToTopAction
import app.jobs.FilterViewModel
import app.forms.ContactFormSingletons
import app.forms.ContactFormViewModel
import app.forms.DetailsFormSingletons
import app.forms.DetailsFormViewModel
import app.forms.FormState
import app.loader.ProgressLoader
import app.model.FilterOption
import app.pager.PageController
import app.report.ReportActions
import app.report.ReportHeader
import app.report.ReportLoader
import app.report.ReportSummary
import app.report.ReportViewModel
import app.search.ClearTextIcon
import app.search.SearchSingletons
import app.search.SearchViewModel
import app.shared.ButtonSemantics
import app.shared.RetryRequest
import app.shared.ScreenSemantics
import app.snackbar.SnackBarPosition
import app.theme.AppColors
import app.theme.AppTheme
import app.viewer.DocumentClosed
import app.viewer.DocumentFailed
import app.viewer.DocumentIdle
import app.viewer.DocumentLoadState
import app.viewer.DocumentLoading
import app.viewer.DocumentReady
import app.viewer.DocumentRequest
import app.viewer.DocumentStateFactory
import app.viewer.DocumentType
import app.viewer.DocumentViewerState
import app.widgets.DocumentViewer
import app.widgets.SuggestionRow
import coil.compose.AsyncImage
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import com.dorreren.usermanagement.data.model.SnackBarData
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.CoroutineScope
import com.dorreren.usermanagement.R

/**
 * The class implements the composable function type (Any?) -> Unit, so an instance can be passed
 * wherever Compose expects a one-argument content lambda. Its meaning is fixed at construction by
 * type. The p1 argument is PaddingValues for types 0, 1 and 3, an inner text field lambda for 9 to
 * 11, and a BoxWithConstraintsScope for 13. Every other type ignores it.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
class ScreenContentRenderer(
    val primary: Any?,
    val secondary: Any?,
    val extra: Any?,
    // Selects which screen section this renderer draws.
    val type: Int
) : @Composable (Any?) -> Unit
{
    // Takes the type first and stores navController in extra, the slot the navigation-aware
    // branches cast to NavHostController. Example: (1, bookingsVm, showSnack, nav) gives primary =
    // bookingsVm, secondary = showSnack, extra = nav and type = 1.
    constructor(type: Int, primary: Any?, secondary: Any?, navController: NavHostController) :
        this(primary, secondary, navController, type)

    // Dispatches on type alone. Any value outside 0 to 13 falls into the filter dropdown branch,
    // which then requires primary to be a FilterViewModel.
    @Composable
    override fun invoke(p1: Any?) {
        when (type) {
            // Pull-to-refresh listing. It needs primary = ListingViewModel, secondary =
            // PullRefreshState and extra = NavHostController. Top padding comes from the
            // scaffold's PaddingValues.
            0 -> {
                val paddingValues = p1 as PaddingValues
                val viewModel = primary as ListingViewModel
                // The item list is read once here and passed to the list builder. The later flag
                // checks collect the same state again.
                val items = viewModel.uiState.collectAsState().value.items
                val pullRefreshState = secondary as PullRefreshState
                // pullRefresh sits on the Box, so drags over any child feed pullRefreshState.
                // Children are stacked in order: list, then empty layer, then error layer, then
                // indicator.
                Box(
                    modifier = Modifier
                        .padding(top = paddingValues.calculateTopPadding())
                        .background(Color.White)
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                ) {
                    // The list body is produced by ScreenActions from the collected items and the
                    // view model. The semantics object is remembered so it is created once per
                    // composition slot.
                    LazyColumn(
                        modifier = Modifier.semantics(properties = remember { ScreenSemantics(25) }),
                        contentPadding = PaddingValues(AppTheme.dimens.large),
                        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.huge),
                        content = ScreenActions(items, viewModel, extra as NavHostController, 2, false)
                    )
                    val uiState = viewModel.uiState
                    // Empty state only when nothing is shown, no refresh is running and no error is pending.
                    val showEmptyState = (items.isEmpty() || uiState.collectAsState().value.noData) &&
                        !uiState.collectAsState().value.isRefreshing &&
                        uiState.collectAsState().value.errorMessage == null
                    // Example: items non-empty but noData true, not refreshing and no error still
                    // shows the empty layout over the list. Any of isRefreshing = true or a
                    // non-null error hides it.
                    if (showEmptyState) {
                        // verticalScroll lets a pull on this layer still produce the nested scroll
                        // events that pullRefresh reacts to, so refresh also works from the empty
                        // state.
                        Column(
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_error),
                                contentDescription = "contentDescription",
                                modifier = Modifier,
                                tint = AppColors.iconTint
                            )
                            Spacer(modifier = Modifier.padding(AppTheme.dimens.small))
                            Text(
                                text = stringResource(R.string.no_data_available),
                                color = AppColors.textSecondary,
                                textAlign = TextAlign.Center,
                                style = AppTheme.typography.title
                            )
                        }
                    }
                    // The empty layer requires errorMessage to be null, so it and this error layer
                    // never appear together.
                    val errorMessage = uiState.collectAsState().value.errorMessage
                    if (errorMessage != null) {
                        Column(
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The retry callback is RetryHandler bound to the same view model,
                            // shown centered over the list.
                            ErrorMessageView(errorMessage, Modifier.fillMaxWidth(), RetryHandler(viewModel, 1))
                        }
                    }
                    // Emitted last so the spinner draws above the list and both full-size layers.
                    // It spins while isRefreshing is true.
                    PullRefreshIndicator(
                        refreshing = uiState.collectAsState().value.isRefreshing,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
            }

            // Bookings section. It needs primary = BookingsViewModel, secondary = a (SnackBarData)
            // -> Unit callback and extra = NavHostController. Only bottom padding is applied here.
            1 -> {
                val paddingValues = p1 as PaddingValues
                val viewModel = primary as BookingsViewModel
                val uiState = viewModel.uiState
                val navController = extra as NavHostController
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(bottom = paddingValues.calculateBottomPadding())
                        .verticalScroll(rememberScrollState())
                ) {
                    // The skeleton replaces the content while either isLoading or isFetching is
                    // true. Content appears only when both are false.
                    val showLoading = uiState.collectAsState().value.isLoading ||
                        uiState.collectAsState().value.isFetching
                    if (showLoading) {
                        BookingsLoading()
                    } else {
                        BookingsContent(navController)
                    }
                    val errorMessage = uiState.collectAsState().value.errorMessage
                    if (errorMessage != null) {
                        // Keyed on the message text, so the effect starts once per distinct
                        // message. It sends ClearError to the view model first, then reports the
                        // message through the callback as a short snackbar at the top with the
                        // info icon.
                        LaunchedEffect(errorMessage) {
                            viewModel.onEvent(BookingsEvent.ClearError)
                            (secondary as (SnackBarData) -> Unit).invoke(
                                SnackBarData(errorMessage, SnackBarPosition.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false)
                            )
                        }
                    }
                }
                // The overlay is emitted after the Column, so it covers the bookings content
                // whenever showOverlay is set.
                if (uiState.collectAsState().value.showOverlay) {
                    // Dimmed overlay that swallows clicks while work is in progress.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.7f))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember { OverlayClickAction(4) }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        ProgressLoader()
                    }
                }
            }

            // Titled horizontal strip. primary is the title (null shows an empty string),
            // secondary is the List of items and extra the NavHostController handed to the row
            // builder.
            2 -> {
                Text(
                    text = (primary as String?) ?: "",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.large),
                    color = AppColors.textSecondary,
                    style = AppTheme.typography.body
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.small))
                LazyRow(
                    contentPadding = PaddingValues(horizontal = AppTheme.dimens.large),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
                    content = HorizontalListContent(secondary as List<*>, extra as NavHostController, 0)
                )
            }

            // Report screen. It needs primary = ReportViewModel, secondary = CaptureController and
            // extra = NavHostController.
            3 -> {
                val paddingValues = p1 as PaddingValues
                val viewModel = primary as ReportViewModel
                val uiState = viewModel.uiState
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(top = paddingValues.calculateTopPadding())
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // Only this inner column is capturable, so a capture holds the header and
                        // summary but never the action buttons below it.
                        Column(modifier = Modifier.capturable(secondary as CaptureController)) {
                            // With an error pending, the capturable region is left empty and the
                            // error layer fills the box instead.
                            if (uiState.collectAsState().value.errorMessage == null) {
                                ReportHeader()
                                Spacer(modifier = Modifier.height(AppTheme.dimens.huge))
                                ReportSummary()
                            }
                        }
                        // Actions appear only when the report is idle: not loading, not capturing
                        // and no error. Example: isCapturing = true hides them until capturing
                        // ends.
                        val showActions = !uiState.collectAsState().value.isLoading &&
                            !uiState.collectAsState().value.isCapturing &&
                            uiState.collectAsState().value.errorMessage == null
                        if (showActions) {
                            ReportActions(extra as NavHostController)
                        }
                    }
                    // The white full-size Box hides the report content underneath while the
                    // message is shown 120 dp from the top, with retry bound to the same view
                    // model.
                    val errorMessage = uiState.collectAsState().value.errorMessage
                    if (errorMessage != null) {
                        Box(
                            modifier = Modifier.fillMaxSize().background(Color.White),
                            contentAlignment = Alignment.Center
                        ) {
                            ErrorMessageView(
                                errorMessage,
                                Modifier.fillMaxWidth().padding(top = 120.dp),
                                RetryRequest(viewModel, 19)
                            )
                        }
                    }
                    // Emitted last inside the Box, so the loader draws over everything while the
                    // report loads or is being captured.
                    val showLoader = uiState.collectAsState().value.isLoading ||
                        uiState.collectAsState().value.isCapturing
                    if (showLoader) {
                        ReportLoader()
                    }
                }
            }

            // Counselling entitlement card. It needs primary = CounsellingEntitlementModel,
            // secondary = a String passed to the booking action and extra = NavHostController.
            4 -> {
                Column {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Both dividers take weight 1f, so each fills half the width: the light
                        // accent on the left and the full accent on the right.
                        HorizontalDivider(modifier = Modifier.weight(1f), thickness = 3.dp, color = AppColors.accentLight)
                        HorizontalDivider(modifier = Modifier.weight(1f), thickness = 3.dp, color = AppColors.accent)
                    }
                    val model = primary as CounsellingEntitlementModel
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Row(modifier = Modifier.weight(1f).padding(AppTheme.dimens.medium)) {
                            // The icon and the two labels below are loaded by numeric id rather
                            // than through R constants.
                            Image(
                                imageVector = ImageVector.vectorResource(id = 2131231011),
                                contentDescription = null,
                                modifier = Modifier.size(AppTheme.dimens.iconSize)
                            )
                            Spacer(modifier = Modifier.width(AppTheme.dimens.large))
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = stringResource(2132017652),
                                    color = AppColors.textDark,
                                    style = AppTheme.typography.body
                                )
                                Text(
                                    text = stringResource(2132017408),
                                    color = AppColors.textDark,
                                    style = AppTheme.typography.body
                                )
                            }
                        }
                        // Comparing the nullable isPaid with false shows the badge only when it is
                        // explicitly false. Both true and null hide it.
                        if (model.isPaid == false) {
                            Text(
                                text = stringResource(R.string.label_free_course),
                                modifier = Modifier
                                    .padding(AppTheme.dimens.medium)
                                    .clip(RoundedCornerShape(AppTheme.dimens.medium))
                                    .background(AppColors.badge)
                                    .padding(horizontal = AppTheme.dimens.small),
                                color = AppColors.white,
                                style = AppTheme.typography.caption
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().background(AppColors.divider),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The click action gets the navigator, the entitlement model and the
                        // secondary string, so tapping books a session for this model. The
                        // semantics object is remembered once.
                        Button(
                            onClick = BookSessionAction(extra as NavHostController, model, secondary as String, 5),
                            modifier = Modifier
                                .padding(horizontal = AppTheme.dimens.small, vertical = AppTheme.dimens.tiny)
                                .height(AppTheme.dimens.doubleLarge)
                                .semantics(properties = remember { ButtonSemantics(5) }),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppColors.accent,
                                contentColor = AppColors.white,
                                disabledContainerColor = AppColors.accent.copy(alpha = 0.5f),
                                disabledContentColor = AppColors.white
                            ),
                            contentPadding = PaddingValues(
                                horizontal = AppTheme.dimens.large,
                                vertical = AppTheme.dimens.extraSmall
                            ),
                            content = CounsellingSingletons.bookButtonContent
                        )
                    }
                }
            }

            5 -> renderCard()
            6 -> renderModalBottomSheet()
            // Scroll-to-top button. primary is a MutableState<Dp> for its height, secondary the
            // CoroutineScope and extra the LazyListState. Reading heightState.value during
            // composition makes the button resize whenever that state changes.
            7 -> {
                val heightState = primary as MutableState<Dp>
                FilledIconButton(
                    onClick = ScrollToTopAction(0, secondary as CoroutineScope, extra as LazyListState),
                    modifier = Modifier
                        .height(heightState.value)
                        .width(50.dp)
                        .semantics(properties = remember { FeedSemantics(0) }),
                    enabled = true,
                    shape = RectangleShape,
                    colors = IconButtonDefaults.filledIconButtonColors(
                        containerColor = AppColors.buttonBackground,
                        contentColor = AppColors.accentLight
                    ),
                    content = FeedSingletons.scrollTopIcon
                )
            }

            // Search suggestion row. primary is the query, secondary the SearchViewModel and extra
            // a String passed to the click action. noSuggestions is true exactly when the
            // collected suggestion list is empty.
            8 -> {
                val viewModel = secondary as SearchViewModel
                val noSuggestions = viewModel.uiState.collectAsState().value.suggestions.isEmpty()
                val query = primary as String
                SuggestionRow(
                    query,
                    noSuggestions,
                    onClick = ScreenActions(viewModel, extra as String, query, 21)
                )
            }

            // Types 9 to 11 decorate a text field: p1 must be the inner field lambda that a
            // decoration box receives. Each helper differs only in its placeholder and the view
            // model that clears it.
            9 -> renderPlaceholderTextField(p1 as @Composable () -> Unit)
            10 -> renderHelperTextField(p1 as @Composable () -> Unit)
            11 -> renderSupportTextField(p1 as @Composable () -> Unit)
            12 -> renderPagerItem()
            13 -> (p1 as BoxWithConstraintsScope).renderPdfViewer()
            else -> {
                // Filter dropdown. It needs primary = FilterViewModel, secondary = FocusManager
                // and extra = a (FilterOption) -> Unit callback.
                val viewModel = primary as FilterViewModel
                // Emits one menu item per option in iteration order. An empty option list emits
                // nothing. Each item's click action gets the focus manager, view model, option and
                // callback.
                for (option in viewModel.options.value as Iterable<FilterOption>) {
                    DropdownMenuItem(
                        text = OptionLabel(option, 5),
                        onClick = OptionSelectedAction(
                            secondary as FocusManager,
                            viewModel,
                            option,
                            extra as (FilterOption) -> Unit,
                            21
                        )
                    )
                }
            }
        }
    }

    // Shows a PDF inside the caller's BoxWithConstraintsScope. It needs primary =
    // MutableState<String?> holding the URL, secondary = Context and extra = a MutableState handed
    // to the close action.
    @Composable
    private fun BoxWithConstraintsScope.renderPdfViewer() {
        val urlState = primary as MutableState<String?>
        // A null URL becomes an empty string here. The request always carries a fresh empty
        // HashMap and the PDF type.
        val request = DocumentRequest(urlState.value ?: "", HashMap(), DocumentType.PDF)
        // The initializer is remembered with the request as a key, so it is rebuilt when a request
        // with a different URL is composed.
        val initializer = remember(request, 0) { DocumentStateFactory(0, 0, request) }
        // DocumentViewerState.Saver lets the viewer state survive recreation. The initializer runs
        // only when no saved value is restored, since rememberSaveable is given no inputs here.
        val viewerState = rememberSaveable(saver = DocumentViewerState.Saver, init = initializer) as DocumentViewerState
        val scope = rememberCoroutineScope()
        val context = secondary as Context
        // Keyed on Unit, the load effect starts once when this section enters composition. It
        // receives the viewer state, context, scope and this box scope.
        LaunchedEffect(Unit, DocumentLoadEffect(viewerState, context, scope, this, null))
        // Remembered once, so the same close action, holding extra and the URL state, is reused
        // across recompositions.
        val onClose = remember { CloseDocumentAction(extra as MutableState<*>, urlState, 1) }
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .semantics(properties = remember { DocumentSemantics(9) })
                .padding(AppTheme.dimens.large)
                .align(Alignment.TopEnd),
            content = DocumentSingletons.closeIcon
        )
        // Only Ready and Loading draw anything. Failed, Idle and Closed leave just the close
        // button visible.
        when (viewerState.loadState.value as DocumentLoadState) {
            is DocumentFailed -> Unit
            DocumentIdle -> Unit
            // The viewer takes 90% of the box width, centered, with the theme's top padding above
            // and below.
            DocumentReady -> DocumentViewer(
                Modifier
                    .padding(vertical = AppTheme.dimens.topPadding)
                    .fillMaxWidth(0.9f)
                    .align(Alignment.Center),
                null,
                viewerState
            )
            DocumentLoading -> ProgressLoader(Modifier.align(Alignment.Center))
            DocumentClosed -> Unit
        }
    }

    // Horizontal pager. primary is the PagerState, and PagerPage builds each page from the
    // FormState in secondary and the PageController in extra.
    @Composable
    private fun renderPagerItem() {
        HorizontalPager(
            state = primary as PagerState,
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            pageContent = PagerPage(1, secondary as FormState, extra as PageController)
        )
    }

    // Contact form decoration. primary is the current text, secondary the field's
    // MutableInteractionSource and extra the ContactFormViewModel used by the clear icon.
    @Composable
    private fun renderSupportTextField(innerTextField: @Composable () -> Unit) {
        val value = primary as String
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = secondary as MutableInteractionSource,
            isError = false,
            placeholder = ContactFormSingletons.placeholder,
            trailingIcon = if (value.isNotBlank()) ClearTextIcon(extra as ContactFormViewModel, 3) else null,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = AppColors.indicator,
                unfocusedBorderColor = AppColors.indicator
            ),
            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(top = 0.dp, bottom = 0.dp)
        )
    }

    // Same decoration as the contact field, but with the details-form placeholder and a clear icon
    // bound to the DetailsFormViewModel in extra.
    @Composable
    private fun renderHelperTextField(innerTextField: @Composable () -> Unit) {
        val value = primary as String
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = secondary as MutableInteractionSource,
            isError = false,
            placeholder = DetailsFormSingletons.placeholder,
            trailingIcon = if (value.isNotBlank()) ClearTextIcon(extra as DetailsFormViewModel, 2) else null,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = AppColors.indicator,
                unfocusedBorderColor = AppColors.indicator
            ),
            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(top = 0.dp, bottom = 0.dp)
        )
    }

    // Search field decoration: the search placeholder, with the clear icon bound to the
    // SearchViewModel in extra. Blank text again hides the icon.
    @Composable
    private fun renderPlaceholderTextField(innerTextField: @Composable () -> Unit) {
        val value = primary as String
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = secondary as MutableInteractionSource,
            isError = false,
            placeholder = SearchSingletons.placeholder,
            trailingIcon = if (value.isNotBlank()) ClearTextIcon(extra as SearchViewModel, 1) else null,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = AppColors.indicator,
                unfocusedBorderColor = AppColors.indicator
            ),
            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(top = 0.dp, bottom = 0.dp)
        )
    }

    // Counselling bottom sheet. primary is the CounsellingViewModel, secondary an optional String
    // for retry and extra the ArrayList of rows. Loading takes priority over an error, and content
    // shows only when neither applies.
    @Composable
    private fun renderModalBottomSheet() {
        Box(modifier = Modifier.background(AppColors.white).fillMaxWidth()) {
            val viewModel = primary as CounsellingViewModel
            if (viewModel.uiState.collectAsState().value.isLoading) {
                CounsellingLoader()
            } else if (viewModel.uiState.collectAsState().value.errorMessage != null) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.large),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Reads uiState.value directly rather than collecting it again. If the message
                    // is null at this point, the fixed support text is shown instead.
                    val errorMessage = viewModel.uiState.value.errorMessage
                    ErrorMessageView(
                        errorMessage
                            ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                        Modifier.fillMaxWidth(),
                        RetryAction(28, viewModel, secondary as String?)
                    )
                }
            } else {
                Column {
                    // Title loaded by numeric string id and drawn semibold, indented by
                    // doubleLarge. A short gap and an inset divider follow it.
                    Text(
                        text = stringResource(2132017297),
                        modifier = Modifier.padding(start = AppTheme.dimens.doubleLarge),
                        color = AppColors.textDark,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.headline.copy(fontWeight = FontWeight.SemiBold)
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimens.medium))
                    HorizontalDivider(
                        modifier = Modifier.padding(start = AppTheme.dimens.inset),
                        thickness = 1.dp,
                        color = AppColors.divider
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimens.extraLarge))
                    // The rows come straight from extra. Their element type is left to ItemList.
                    ItemList(extra as ArrayList<*>, Modifier)
                }
            }
        }
    }

    // Image card. primary is the image URL, secondary the title (also used as the content
    // description) and extra the subtitle. A null title or subtitle shows an empty string.
    @Composable
    private fun renderCard() {
        val title = secondary as String?
        Row(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.medium, vertical = AppTheme.dimens.large)
        ) {
            // The same placeholder drawable is shown while the image loads and when loading fails,
            // including for a null URL.
            AsyncImage(
                model = primary as String?,
                contentDescription = title,
                modifier = Modifier
                    .size(AppTheme.dimens.imageSize)
                    .clip(RoundedCornerShape(AppTheme.dimens.medium)),
                placeholder = painterResource(R.drawable.placeholder_image),
                error = painterResource(R.drawable.placeholder_image)
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.small))
            // weight(1f) lets the text column take all width left after the fixed-size image and
            // spacer.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.extraSmall)
            ) {
                Text(
                    text = title ?: "",
                    color = AppColors.textPrimary,
                    style = AppTheme.typography.subtitle
                )
                Text(
                    text = (extra as String?) ?: "",
                    color = AppColors.textSecondary,
                    style = AppTheme.typography.body
                )
            }
        }
    }

}
