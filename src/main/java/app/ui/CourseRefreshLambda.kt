/*
 * Defines one class that renders many small Compose UI pieces for the course, search, filter,
 * profile and home screens, picking which piece to draw from an integer kind. The two untyped
 * fields primary and secondary carry each piece's inputs, and each branch casts them to the types
 * it needs, so the caller must pair every kind with matching values. A caller calls invoke with a
 * Composer and change flags; invoke runs Content, which dispatches on kind to one private
 * composable. Click handlers and slot content come from other action and slot classes, each built
 * with its own integer code.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton as MaterialIconButton
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.account.AccountSlots
import app.webview.PageType
import app.common.RefreshViewModel
import app.components.SearchTextField
import app.course.CourseAction
import app.course.CourseErrorSlots
import app.course.CourseHeaderSlots
import app.course.CourseSearchSlots
import app.course.CourseSemantics
import app.course.CourseSettingsContent
import app.course.CourseStatusViewModel
import app.course.LocationSlots
import app.course.PagerTabAction
import app.details.DetailsSlots
import app.dimens.dimens
import app.dimens.textStyles
import app.error.ErrorView
import app.filters.DefaultFilter
import app.home.SeeAllAction
import app.home.SeeAllSlots
import app.home.SeeAllType
import app.home.SeeAllViewModel
import app.home.TopCoursesSlots
import app.home.TopCoursesType
import app.home.TopCoursesViewModel
import app.html.HtmlText
import app.jobs.ActionLambda
import app.jobs.FilterSlots
import app.jobs.FilterViewModel
import app.jobs.JobDetailSlots
import app.jobs.NavigationAction
import app.jobs.TabSemantics
import app.preferences.PreferencesScaffoldContent
import app.profile.ProfileSemantics
import app.profile.ProfileSlots
import app.rating.RatingBar
import app.search.SearchAction
import app.search.SearchNavHost
import app.search.SearchSlots
import app.search.SearchViewModel
import app.searchbar.QueryChangeAction
import app.semantics.TagSemantics
import app.testimonials.TestimonialList
import app.theme.AppColors
import app.theme.AppFontFamily
import app.theme.AppTypography
import app.theme.LocalTextStyles
import app.ui3.UiUtils
import com.dorreren.usermanagement.data.model.response.AssessmentDetails
import com.dorreren.usermanagement.R

/**
 * Composable lambda whose body is selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class CourseRefreshLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that stores context as primary and viewModel as secondary, the reverse
     * of their parameter order. Branches that read a Context from primary and a view model from
     * secondary, such as kinds 0 and 26 or above, fit this constructor.
     */
    constructor(viewModel: ViewModel, context: Context, kind: Int) : this(kind, context, viewModel)

    /**
     * p0 must be a Composer and p1 a Number, or the casts throw ClassCastException. The body is
     * built as a fresh lambda on each call, so every invocation reads kind, primary and secondary
     * as they are at that moment.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Runs the selected body with the composer and change flags handed in by the caller.
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(p0 as Composer, (p1 as Number).toInt())
        // Always returns Unit, so callers get no value back whatever kind was drawn.
        return Unit
    }

    /**
     * Dispatches on kind to exactly one composable; every value outside 0 to 25, for example 26 or
     * -1, falls to EmptyStateRow, which then requires primary to be a Context.
     */
    @Composable
    private fun Content() {
        when (kind) {
            0 -> NoInternetBanner(primary as Context)
            1 -> ActionLabel(primary as Context)
            2 -> SupportBanner(primary as Context)
            3 -> ScaffoldTitle()
            4 -> ButtonRow()
            5 -> AssessmentBody()
            6 -> ValidationBanner(primary as Context)
            7 -> FormFields()
            8 -> SearchField()
            9 -> CourseSearchDialog()
            10 -> DialogContent()
            11 -> ChangeLocation(primary as Context)
            12 -> SaveBanner(primary as Context)
            13 -> SettingsColumn()
            14 -> StatusRow()
            15 -> ErrorRow()
            16 -> TitleRow()
            17 -> SectionRow()
            18 -> TitleRowB()
            19 -> ActionRowC()
            20 -> SectionRowD()
            21 -> PagerRow()
            22 -> TitleRowE()
            23 -> DatePickerRow()
            24 -> HomeRow()
            25 -> ContentRow()
            else -> EmptyStateRow(primary as Context)
        }
    }

    /**
     * Full-screen white panel that shows an error message chosen from the current network state
     * and offers a retry through ErrorRetryAction, built from secondary cast to ErrorViewModel.
     */
    @Composable
    private fun NoInternetBanner(context: Context) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = dimens().screenTopPadding)
                .background(Color.White, RectangleShape)
        ) {
            // The connectivity check runs on every recomposition, so the message follows the
            // network state as of the latest redraw rather than a cached value.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            val capabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }

            // Only Wi-Fi or cellular transports count as connected. A null active network, null
            // capabilities, or a network that has only other transports such as ethernet all give
            // false and show the no-connection text.
            val hasInternet = capabilities?.let { nc ->
                nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } ?: false

            // With a Wi-Fi or cellular network present the failure is taken to be something other
            // than connectivity, so the support message is shown instead of the offline one.
            val message = if (hasInternet) {
                "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
            } else {
                "No Internet Connection"
            }
            // The error view sits 120 dp below the top of the panel, in addition to the screen top
            // padding applied to the Box.
            ErrorView(
                message,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 120.dp),
                ErrorRetryAction(secondary as ErrorViewModel, 0)
            )
        }
    }

    /**
     * Material 3 icon button whose click handler is ContextAction with code 7, built from
     * secondary and the context taken from primary.
     */
    @Composable
    private fun ActionLabel(context: Context) {
        IconButton(
            onClick = ContextAction(7, secondary, context),
            content = UiSlots.iconContent
        )
    }

    /**
     * Unlike the other icon buttons here, this one uses the Material 2 IconButton imported under
     * an alias; its handler is ContextAction with code 12.
     */
    @Composable
    private fun SupportBanner(context: Context) {
        MaterialIconButton(
            onClick = ContextAction(12, secondary, context),
            content = DetailsSlots.iconContent
        )
    }

    /**
     * Draws primary as an ImageVector with a gray tint; secondary is the content description and
     * may be null, which leaves the icon without a spoken label.
     */
    @Composable
    private fun ScaffoldTitle() {
        Icon(
            imageVector = primary as ImageVector,
            contentDescription = secondary as String?,
            tint = Color.Gray
        )
    }

    /**
     * Wraps the composable in secondary with a MaterialTheme that takes its colour scheme from
     * primary and always uses AppTypography, so nested content inherits those colours and text
     * styles.
     */
    @Composable
    private fun ButtonRow() {
        MaterialTheme(
            colorScheme = primary as ColorScheme,
            typography = AppTypography,
            content = secondary as @Composable () -> Unit
        )
    }

    /**
     * Testimonial panel: primary is the list of testimonials and secondary is the
     * AssessmentDetails whose description and rating head the panel.
     */
    @Composable
    private fun AssessmentBody() {
        Box(
            modifier = Modifier
                .background(AppColors.primary, RectangleShape)
                .padding(
                    start = dimens().horizontalPadding,
                    top = dimens().topPadding,
                    end = dimens().horizontalPadding,
                    bottom = dimens().bottomPadding
                )
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Row {
                    // Fixed-size leading image placed left of the description and rating column.
                    Image(
                        painter = painterResource(2131231065),
                        contentDescription = "",
                        modifier = Modifier.size(dimens().iconSize)
                    )
                    Spacer(Modifier.width(dimens().horizontalPadding))
                    Column {
                        val details = secondary as AssessmentDetails
                        val testimonialDescription = details.testimonialDescription
                        // A null description skips the HTML text entirely; an empty one still
                        // renders HtmlText with no visible content.
                        if (testimonialDescription != null) {
                            HtmlText(
                                testimonialDescription,
                                Modifier.background(Color.Transparent, RectangleShape),
                                PageType.LANDING_PAGE
                            )
                        }
                        Spacer(Modifier.height(dimens().verticalPadding))
                        // The rating row is shown only when the description is non-empty and a
                        // score exists, so a score with an empty or null description is hidden.
                        // For example, a score of 4 is shown as "4.0" beside the rating bar.
                        if (!details.testimonialDescription.isNullOrEmpty()) {
                            val score = details.ratings?.score
                            if (score != null) {
                                val floatValue = score.toFloat()
                                Row {
                                    Text(
                                        text = floatValue.toString(),
                                        color = AppColors.rating,
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.Left,
                                        style = textStyles().rating
                                    )
                                    Spacer(Modifier.width(dimens().ratingSpacing))
                                    RatingBar(floatValue, 1, dimens().contentPadding, true)
                                }
                            }
                        }
                        Spacer(Modifier.height(dimens().sectionSpacing))
                    }
                }
                // The testimonial list is drawn under the header row for every call, even when the
                // description and rating are both absent.
                TestimonialList(primary as List<*>)
                Spacer(Modifier.height(dimens().sectionSpacing))
            }
            // Because a Box stacks its children, this image is drawn over the column and pinned to
            // the bottom-right corner.
            Image(
                painter = painterResource(2131231063),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(dimens().iconSize)
            )
        }
    }

    @Composable
    private fun ValidationBanner(context: Context) {
        IconButton(
            onClick = ContextAction(21, secondary, context),
            content = AccountSlots.iconContent
        )
    }

    /**
     * Column with a heading, a smaller subheading and a horizontal list whose items come from
     * ItemAction code 16, built from primary and secondary.
     */
    @Composable
    private fun FormFields() {
        Column(modifier = Modifier.padding(dimens().contentPadding)) {
            Text(
                text = stringResource(2132017624),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Top)
                    .padding(top = dimens().contentPadding)
                    .padding(bottom = dimens().textSpacing),
                color = AppColors.textPrimary,
                style = textStyles().heading
            )
            Text(
                text = stringResource(2132018039),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Top)
                    .padding(top = dimens().textSpacing)
                    .padding(bottom = dimens().textSpacing),
                color = AppColors.textSecondary,
                fontSize = 12.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily
            )
            // Both paddings use contentPadding, so PaddingValues(start, top, end, bottom) gives
            // the list the same inset on all four sides.
            val horizontal = dimens().contentPadding
            val vertical = dimens().contentPadding
            // The content lambda is ItemAction cast to a LazyListScope receiver; items are spaced
            // by horizontalPadding between them.
            LazyRow(
                contentPadding = PaddingValues(horizontal, vertical, horizontal, vertical),
                horizontalArrangement = Arrangement.spacedBy(dimens().horizontalPadding),
                content = ItemAction(16, primary, secondary) as LazyListScope.() -> Unit
            )
        }
    }

    @Composable
    private fun SearchField() {
        // These three states start as DefaultFilter, an empty query and expanded, and are kept
        // across recompositions only while this piece stays in the composition.
        val selectedFilter = remember { mutableStateOf(DefaultFilter) }
        val query = remember { mutableStateOf("") }
        val isExpanded = remember { mutableStateOf(true) }
        // The scaffold body is PreferencesScaffoldContent, handed the local states plus primary as
        // an ItemAction and secondary as a shared MutableState, and cast to the padding-taking
        // content type Scaffold expects.
        Scaffold(
            content = PreferencesScaffoldContent(
                query,
                selectedFilter,
                isExpanded,
                primary as ItemAction,
                secondary as MutableState<*>,
                1
            ) as @Composable (PaddingValues) -> Unit
        )
    }

    /**
     * Icon button wired to CourseAction code 1 with primary and secondary; CourseSemantics(1) adds
     * its semantics properties.
     */
    @Composable
    private fun CourseSearchDialog() {
        IconButton(
            onClick = CourseAction(1, primary, secondary),
            modifier = Modifier.semantics(properties = CourseSemantics(1)),
            content = CourseSearchSlots.iconContent
        )
    }

    /**
     * Only works inside a Compose dialog: the parent of the current view must be a
     * DialogWindowProvider, otherwise the cast throws.
     */
    @Composable
    private fun DialogContent() {
        // The gravity is set on every recomposition, which anchors the dialog window to the bottom
        // of the screen.
        val parent = LocalView.current.parent
        (parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)
        val elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        val colors = CardDefaults.cardColors(containerColor = Color.White)
        // The white card has a 2 dp elevation and keeps 20 dp clear of the bottom edge; its body
        // is DialogBody code 3, cast to a ColumnScope content lambda.
        Card(
            modifier = Modifier.padding(bottom = 20.dp),
            colors = colors,
            elevation = elevation,
            content = DialogBody(3, primary, secondary) as @Composable ColumnScope.() -> Unit
        )
    }

    /**
     * Icon button using CourseAction code 2 with secondary and the context from primary.
     */
    @Composable
    private fun ChangeLocation(context: Context) {
        IconButton(
            onClick = CourseAction(2, secondary, context),
            content = LocationSlots.iconContent
        )
    }

    /**
     * Same pattern as ChangeLocation but with CourseAction code 3 and the header action icon.
     */
    @Composable
    private fun SaveBanner(context: Context) {
        IconButton(
            onClick = CourseAction(3, secondary, context),
            content = CourseHeaderSlots.actionIcon
        )
    }

    /**
     * primary is the scaffold's inner padding. Only its top and bottom values are applied, and the
     * settings content scrolls vertically inside that space.
     */
    @Composable
    private fun SettingsColumn() {
        val values = primary as PaddingValues
        Column(
            modifier = Modifier
                .padding(top = values.calculateTopPadding(), bottom = values.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
        ) {
            CourseSettingsContent(secondary as NavController)
        }
    }

    /**
     * 80 dp header with a back-style button at the start and a title centred over the full width,
     * not only the space beside the button.
     */
    @Composable
    private fun StatusRow() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
        ) {
            // The handler is NavigateAction code 22 on the NavController held in secondary.
            IconButton(
                onClick = NavigateAction(secondary as NavController, 22),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .semantics(properties = CourseSemantics(9)),
                content = CourseHeaderSlots.leadingIcon
            )
            val style = LocalTextStyles.current.label
            // collectAsState subscribes to the view model state, so the title switches between its
            // two strings when the state type changes to or from "FC".
            val title = if ((primary as CourseStatusViewModel).uiState.collectAsState().value.type == "FC") {
                stringResource(2132017562)
            } else {
                stringResource(2132017216)
            }
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = Color.DarkGray,
                fontWeight = FontWeight.Bold,
                style = style
            )
        }
    }

    /**
     * Icon button for the error case, wired to CourseAction code 5 with primary and secondary.
     */
    @Composable
    private fun ErrorRow() {
        IconButton(
            onClick = CourseAction(5, primary, secondary),
            content = CourseErrorSlots.iconContent
        )
    }

    /**
     * A non-null String in primary takes priority. Only when primary is null is secondary cast to
     * TopCoursesViewModel and its state collected to pick the title.
     */
    @Composable
    private fun TitleRow() {
        val title = primary as String?
            ?: when ((secondary as TopCoursesViewModel).uiState.collectAsState().value.type) {
                TopCoursesType.TOP_COURSE -> stringResource(2132018133)
                TopCoursesType.TESTIMONIAL -> stringResource(2132018116)
            }
        val style = LocalTextStyles.current.title
        // The title is kept to one line and ellipsised when it is too long.
        Text(
            text = title,
            color = Color.DarkGray,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )
    }

    /**
     * Icon button with CourseAction code 7 and the top-courses slot icon.
     */
    @Composable
    private fun SectionRow() {
        IconButton(
            onClick = CourseAction(7, primary, secondary),
            content = TopCoursesSlots.iconContent
        )
    }

    /**
     * Same rule as TitleRow: an explicit primary title wins, otherwise the title comes from the
     * SeeAllViewModel state type.
     */
    @Composable
    private fun TitleRowB() {
        val title = primary as String?
            ?: when ((secondary as SeeAllViewModel).uiState.collectAsState().value.type) {
                // The search type has no title of its own, so the text is empty, while both paid
                // types share one string.
                SeeAllType.TYPE_SEARCH -> ""
                SeeAllType.TYPE_EARLY_CAREER -> stringResource(2132017415)
                SeeAllType.TYPE_EXECUTIVE_EDUCATION -> stringResource(2132017464)
                SeeAllType.TYPE_POPULAR_CATEGORY -> stringResource(2132017291)
                SeeAllType.TYPE_SPC_FREE_COURSE -> stringResource(2132017549)
                SeeAllType.TYPE_SPC_PAID_COURSE -> stringResource(2132018047)
                SeeAllType.TYPE_PAID_EC, SeeAllType.TYPE_PAID_EE -> stringResource(2132017919)
            }
        val style = LocalTextStyles.current.title
        Text(
            text = title,
            color = Color.DarkGray,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )
    }

    /**
     * The handler gets the view model from primary and the NavController from secondary, in that
     * order, plus code 1.
     */
    @Composable
    private fun ActionRowC() {
        IconButton(
            onClick = SeeAllAction(primary as SeeAllViewModel, secondary as NavController, 1),
            content = SeeAllSlots.iconContent
        )
    }

    /**
     * SpaceBetween puts the back button at the left, the title in the middle and the link text at
     * the right of a full-width row.
     */
    @Composable
    private fun SectionRowD() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // primary must be a NavController; it is used both by the back button and by the link
            // handler below.
            val navController = primary as NavController
            IconButton(
                onClick = NavigationAction(navController, 0),
                modifier = Modifier
                    .padding(dimens().iconPadding)
                    .semantics(properties = TagSemantics(18)),
                content = JobDetailSlots.iconContent
            )
            Text(
                text = stringResource(2132017200),
                modifier = Modifier,
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
                style = textStyles().title
            )
            // The link is drawn as a single span coloured with AppColors.link.
            val linkText = buildAnnotatedString {
                withStyle(SpanStyle(color = AppColors.link)) {
                    append(stringResource(2132017407))
                }
            }
            // ClickableText calls its handler with the tapped character offset, so ItemAction code
            // 28 is cast to a function taking an Int; it also receives secondary and the
            // NavController.
            ClickableText(
                text = linkText,
                modifier = Modifier
                    .padding(dimens().iconPadding)
                    .semantics(properties = TagSemantics(19)),
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.End
                ),
                onClick = ItemAction(28, secondary, navController) as (Int) -> Unit
            )
        }
    }

    /**
     * Two tabs driven by the PagerState in primary; each handler gets the pager state, secondary
     * and its own code, 4 or 5.
     */
    @Composable
    private fun PagerRow() {
        val pagerState = primary as PagerState
        // Selection is derived from the current page, so page 0 selects the first tab and page 1
        // the second; any other page leaves both unselected.
        Tab(
            selected = pagerState.currentPage == 0,
            onClick = PagerTabAction(4, pagerState, secondary),
            modifier = Modifier.semantics(properties = TabSemantics(2)),
            selectedContentColor = AppColors.primary,
            unselectedContentColor = AppColors.inactive,
            content = FilterSlots.firstTabText
        )
        Tab(
            selected = pagerState.currentPage == 1,
            onClick = PagerTabAction(5, pagerState, secondary),
            modifier = Modifier.semantics(properties = TabSemantics(3)),
            selectedContentColor = AppColors.primary,
            unselectedContentColor = AppColors.inactive,
            content = FilterSlots.secondTabText
        )
    }

    /**
     * The filter button is disabled while the FilterViewModel state reports loading, and
     * re-enables when isLoading turns false because the state is collected.
     */
    @Composable
    private fun TitleRowE() {
        val viewModel = primary as FilterViewModel
        IconButton(
            onClick = CourseAction(15, viewModel, secondary),
            enabled = !viewModel.uiState.collectAsState().value.isLoading,
            content = FilterSlots.iconContent
        )
    }

    /**
     * Icon button using CourseAction code 18 with primary and secondary and the profile slot icon.
     */
    @Composable
    private fun DatePickerRow() {
        IconButton(
            onClick = CourseAction(18, primary, secondary),
            content = ProfileSlots.iconContent
        )
    }

    /**
     * Hosts the search navigation graph with the NavHostController from primary and the shared
     * MutableState from secondary.
     */
    @Composable
    private fun HomeRow() {
        SearchNavHost(primary as NavHostController, secondary as MutableState<*>)
    }

    /**
     * Search bar row with a leading button and a text field that takes focus when it first
     * appears.
     */
    @Composable
    private fun ContentRow() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val viewModel = primary as SearchViewModel
            IconButton(
                onClick = SearchAction(viewModel, 1),
                modifier = Modifier
                    .padding(dimens().iconPadding)
                    .semantics(properties = ProfileSemantics(27)),
                content = SearchSlots.iconContent
            )
            // The field shows the query from the view model state, so typed text appears only
            // after QueryChangeAction code 11 updates that state.
            val query = viewModel.uiState.collectAsState().value.query
            val focusRequester = secondary as FocusRequester
            SearchTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimens().verticalPadding,
                        end = dimens().contentPadding,
                        bottom = dimens().verticalPadding
                    )
                    .focusRequester(focusRequester)
                    .semantics(properties = ProfileSemantics(28)),
                value = query,
                onValueChange = QueryChangeAction(viewModel, 11)
            )
            // Keyed on Unit, the effect runs once when the row enters the composition. It runs
            // after the focusRequester modifier has been attached in that same composition, so the
            // focus request can reach the field.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }

    /**
     * Centred fallback for any unmatched kind: the same network-based message as NoInternetBanner,
     * followed by a refresh control.
     */
    @Composable
    private fun EmptyStateRow(context: Context) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same Wi-Fi or cellular check is repeated here, so both screens word the same
            // network state the same way.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            val capabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }

            val hasInternet = capabilities?.let { nc ->
                nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } ?: false

            val text = if (hasInternet) {
                "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
            } else {
                "No Internet Connection"
            }
            Text(
                text = text,
                fontWeight = FontWeight.SemiBold,
                style = textStyles().body
            )
            Spacer(Modifier.height(dimens().contentPadding))
            val label = stringResource(R.string.counselling_refresh)
            val viewModel = secondary as RefreshViewModel
            // The refresh control gets a localized label, the tag "btnRefresh" and ActionLambda
            // code 7 as its retry handler, built from the RefreshViewModel in secondary.
            UiUtils.LoadingIndicator(label, "btnRefresh", onRetry = ActionLambda(viewModel, 7))
        }
    }
}
