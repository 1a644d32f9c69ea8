/*
 * Shows the user's recent learning activity as a pull-to-refresh list of course cards, with a
 * toggle that switches between enrolled and past courses. RecentActivityScreen reads everything
 * from RecentActivityViewModel's uiStateFlow and sends toggles, refreshes, retries and course
 * actions back to it. It also keeps two pieces of local state: a flag for the permission bottom
 * sheet and the course that sheet is about. AppliedCourseCard draws one course and hands its
 * button press either to a callback from the screen or straight to the view model.
 * RecentActivityPlaceholder draws a shimmering skeleton of six rows for use while data loads.
 */
@file:JvmName("RecentActivityScreenKt")
@file:JvmMultifileClass
package app.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette
import com.valentinilk.shimmer.shimmer
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.DispatchLambda
import app.coursedetail.ActionButton
import app.coursedetail.CourseBannerImage
import app.coursedetail.ErrorView
import app.coursedetail.ToggleSwitch
import app.dialogs.PermissionBottomSheetContent
import app.dialogs.PermissionBottomSheetDialog
import app.jobapply.onTellUsMoreClick
import app.payment.MyLearningNavigation as NavigationAction
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import com.dorreren.usermanagement.R

lateinit var title: String

/**
 * Builds the whole activity screen inside one Box, so children declared later draw on top of
 * earlier ones. The list is declared first, followed by the empty-state button, the error view,
 * the bottom sheet and the refresh indicator.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun RecentActivityScreen(
    navController: NavController, analytics: DispatchLambda) {
    val viewModel: RecentActivityViewModel = hiltViewModel()

    // This snapshot is collected once per composition and drives the toggle, the list and the
    // overlays. The refresh state and indicator below collect the same flow again and read the
    // loading flag from it.
    val uiState = viewModel.uiStateFlow.collectAsState().value
    // Refreshing is shown while isLoadingRecentActivity is true, and a pull gesture calls
    // loadRecentActivity, which is expected to set that flag back to false when it finishes.
    val pullState = rememberPullRefreshState(viewModel.uiStateFlow.collectAsState().value.isLoadingRecentActivity, { viewModel.loadRecentActivity() })
    val context = LocalContext.current

    // Both values are held with remember, so they live across recompositions but are reset if the
    // composition is recreated. selectedCourse is only meaningful while showPermissionDialog is
    // true.
    var showPermissionDialog by remember { mutableStateOf(false) }
    var selectedCourse: UserRecentActivityResponse.AppliedCourseObject? by remember {
        mutableStateOf<UserRecentActivityResponse.AppliedCourseObject?>(null)
    }
    // The activity result is ignored. Whenever a launched activity returns, the user is sent on
    // through onTellUsMoreClick. The callback reads uiStateFlow.value directly, so it uses the
    // recent activity current at callback time rather than the value captured during composition.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        navController.onTellUsMoreClick(viewModel.uiStateFlow.value.recentActivity, analytics)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullState)
            .semantics { testTagsAsResourceId = true }
    ) {
        Column {
            val enrolledCourses = uiState.enrolledCourses
            val pastCourses = uiState.pastCourses
            val isPastEnabled = uiState.isPastEnabled
            // The toggle row appears when at least one list has items. If both lists are null or
            // empty, the row is hidden and the mode cannot be switched from this screen.
            if (enrolledCourses.isNullOrEmpty() == false || pastCourses.isNullOrEmpty() == false) {
                // Switches between enrolled and past courses
                Row(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(
                            horizontal = AppTheme.dimens.spaceLarge,
                            vertical = AppTheme.dimens.spaceMedium
                        ),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceXSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The highlighted label marks the current mode: "active" uses colorSecondary
                    // when isPastEnabled is false and dims when it is true. The "past" label at
                    // the other end does the reverse.
                    Text(
                        text = stringResource(R.string.my_learning_active),
                        color = if (isPastEnabled) ColorPalette.colorSurfaceDim else ColorPalette.colorSecondary,
                        fontWeight = FontWeight.Medium,
                        style = AppTheme.typography.latoRegular14
                    )
                    // The switch only reports the new value; toggleActivityType must update
                    // isPastEnabled in the state for the switch and labels to change.
                    ToggleSwitch(
                        checked = uiState.isPastEnabled,
                        onCheckedChange = { viewModel.toggleActivityType(it) }
                    )
                    Text(
                        text = stringResource(R.string.my_learning_past),
                        color = if (isPastEnabled) ColorPalette.colorSecondary else ColorPalette.colorSurfaceDim,
                        fontWeight = FontWeight.Medium,
                        style = AppTheme.typography.latoRegular14
                    )
                }
            }
            val horizontalPadding = AppTheme.dimens.spaceLarge
            // With both lists empty the toggle row is missing, so the list gets the larger top and
            // bottom padding in its place.
            val verticalPadding = if (enrolledCourses.isNullOrEmpty() && pastCourses.isNullOrEmpty()) {
                AppTheme.dimens.spaceXLarge
            } else {
                AppTheme.dimens.spaceXSmall
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics { testTagsAsResourceId = true },
                contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceXLarge)
            ) {
                // A null list for the current mode becomes an empty list through orEmpty below, so
                // the LazyColumn renders no cards and the empty-state button further down can take
                // over.
                val courses = if (uiState.isPastEnabled) uiState.pastCourses else uiState.enrolledCourses
                // Each card gets the screen's own launcher and context. The callback passed here
                // means a card never reaches its own view-model fallback when used on this screen.
                items(courses.orEmpty()) { course ->
                    AppliedCourseCard(
                        navController,
                        analytics,
                        course,
                        permissionLauncher,
                        context,
                        uiState.isPastEnabled
                    ) { clickedCourse, isPast ->
                        // A past course's View Certificate runs the card's course action; an enrolled
                        // course's tap opens the course sheet.
                        if (isPast) {
                            // The past flag is passed as the literal true, which matches isPast in
                            // this branch.
                            viewModel.onCourseActionClick(clickedCourse, true, analytics, context, permissionLauncher, navController)
                        } else {
                            // The course is stored before the flag is raised so that the sheet has
                            // its course on the first composition in which it appears.
                            selectedCourse = clickedCourse
                            showPermissionDialog = true
                        }
                    }
                }
            }
        }
        // A non-null message in the recent-activity response is treated as an empty state on its
        // own, regardless of what the course lists contain.
        val message = uiState.recentActivity?.message
        val isLoading = uiState.isLoadingRecentActivity
        val error = uiState.recentActivityRespError
        // The per-mode empty state is shown only once loading is done and there is neither a
        // message nor an error. The check looks only at the list for the current mode. For
        // example, with isPastEnabled false, an empty enrolled list and three past courses, the
        // explore button still appears over the toggle.
        if (message == null && error == null && !isLoading) {
            if (!uiState.isPastEnabled && uiState.enrolledCourses.isNullOrEmpty()) {
                Box(modifier = Modifier.fillMaxSize()) {
                    ActionButton(R.string.my_learning_empty, R.string.explore_courses) {
                        navController.navigate(NavigationAction.OpenGlobalSearch { })
                    }
                }
            }
            if (uiState.isPastEnabled && uiState.pastCourses.isNullOrEmpty()) {
                Box(modifier = Modifier.fillMaxSize()) {
                    ActionButton(R.string.my_learning_empty, R.string.explore_courses) {
                        navController.navigate(NavigationAction.OpenGlobalSearch { })
                    }
                }
            }
        }
        // This is the only branch that shows the explore button when a message is present, because
        // the block above requires message to be null, so the two never show the button together.
        if (message != null) {
            Box(modifier = Modifier.fillMaxSize()) {
                ActionButton(R.string.my_learning_empty, R.string.explore_courses) {
                    navController.navigate(NavigationAction.OpenGlobalSearch { })
                }
            }
        }
        // The white background covers the list and the toggle behind it. The view is hidden while
        // loading, so a retry or pull shows the list and indicator again until the new result
        // arrives.
        if (error != null && !isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                ErrorView(
                    error,
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 120.dp)
                ) {
                    // Retry uses the same loader as pull-to-refresh, so success clears
                    // recentActivityRespError and this overlay goes away.
                    viewModel.loadRecentActivity()
                }
            }
        }
        // Dismissing the sheet clears both the flag and the selected course. The sheet's own
        // button only lowers the flag, and the next enrolled-course tap replaces selectedCourse
        // anyway.
        if (showPermissionDialog) {
            PermissionBottomSheetDialog(
                onDismissRequest = {
                    showPermissionDialog = false
                    selectedCourse = null
                },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                // Copy places the text the content passes up on the system clipboard as plain text
                // with the label "text".
                PermissionBottomSheetContent(
                    course = selectedCourse,
                    buttonClick = {
                        showPermissionDialog = false
                    },
                    onCopyClick = {
                        val clipboard =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("text", it)
                        clipboard.setPrimaryClip(clip)
                    }
                )
            }
        }
        // Declared last in the Box so the indicator draws above the list, the empty-state button
        // and the error overlay, pinned to the top centre.
        PullRefreshIndicator(
            viewModel.uiStateFlow.collectAsState().value.isLoadingRecentActivity,
            pullState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Draws one course card: a banner and partner or institute name with the program name, then an
 * action bar. The bar holds an order-history link for EC courses and a main button. When
 * onActivityClicked is null, the button calls the view model directly with the launcher, context
 * and navController given here.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppliedCourseCard(
    navController: NavController,
    analytics: DispatchLambda,
    appliedCourse: UserRecentActivityResponse.AppliedCourseObject,
    permissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    isPastCourse: Boolean = false,
    onActivityClicked: ((UserRecentActivityResponse.AppliedCourseObject, Boolean) -> Unit)? = null
){
    val viewModel: RecentActivityViewModel = hiltViewModel()

    // The label depends only on isPastCourse, so a past course always shows "View Certificate" and
    // any other course shows "Let's Learn".
    val buttonName = if(isPastCourse) "View Certificate" else "Let's Learn"
    // A course counts as EC if either its business type or its program type equals "EC". Only EC
    // courses get the order-history link.
    val isEcCourse = (appliedCourse?.businessType == "EC" || appliedCourse?.programType == "EC")
    Column(
        modifier = Modifier
            .border(1.dp, SolidColor(ColorPalette.colorOutline), RoundedCornerShape(6)),
        verticalArrangement = Arrangement.Center)
        {
        Row(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.spaceSmall,
                vertical = AppTheme.dimens.spaceSmall
            ),
            verticalAlignment = Alignment.Top
        ) {
            // The banner title uses the institute name and falls back to the program name when
            // instiName is null.
            CourseBannerImage(
                title = appliedCourse.instiName ?: appliedCourse.programName,
                imageUrl = appliedCourse.bannerImage,
                maxLines = 3,
                modifier = Modifier
                    .padding(end = AppTheme.dimens.spaceMedium)
                    .fillMaxWidth(0.3f)
                    .fillMaxHeight()
                    .aspectRatio(1.5f)
                    .background(ColorPalette.colorSurfaceVariant)
                    .clip(RoundedCornerShape(AppTheme.dimens.spaceXXSmall))
            )
            Column {
                // The institute name, when present, replaces the partner list
                var partnerNames = ""
                // Partner names are joined with ", ", so partners named A, B and C give "A, B, C".
                // A non-null instiName then overwrites the result. With neither present, the text
                // is empty but still takes its line.
                appliedCourse.recruitmentPartners?.forEachIndexed { index, partner ->
                    partnerNames += if (index == 0) partner.name else ", " + partner.name
                }
                appliedCourse.instiName?.let { partnerNames = it }
                Text(
                    partnerNames,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppTheme.dimens.spaceXXSmall),
                    color = ColorPalette.colorOnPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.latoRegular14
                )
                // The program name line is drawn only when programName is non-null, and it is cut
                // to two lines with an ellipsis.
                appliedCourse.programName?.let { programName ->
                    Text(
                        programName,
                        modifier = Modifier.fillMaxWidth(),
                        color = ColorPalette.colorSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.latoRegular12.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = AppTheme.dimens.rowMinHeight)
                .background(ColorPalette.colorSurface)
                .padding(horizontal = AppTheme.dimens.spaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The link is a plain clickable row that navigates to OpenOrderHistory. It does not go
            // through the view model or the button callback.
            if (isEcCourse) {
                Row(
                    modifier = Modifier
                        .clickable { navController.navigate(NavigationAction.OpenOrderHistory) }
                        .semantics { testTagsAsResourceId = true },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.order_history),
                        modifier = Modifier,
                        color = ColorPalette.colorError,
                        style = AppTheme.typography.latoRegular14.copy(fontWeight = FontWeight.SemiBold)
                    )
                    Icon(
                        painter = painterResource(R.drawable.forward_icon),
                        contentDescription = stringResource(R.string.forward_icon_description),
                        modifier = Modifier
                            .height(AppTheme.dimens.iconSize)
                            .padding(horizontal = AppTheme.dimens.spaceSmall),
                        tint = ColorPalette.colorError
                    )
                }
            }
            // This row fills whatever width the order-history link leaves and pushes the button to
            // the end, so the button stays right-aligned whether or not the link is shown.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The callback takes priority over the view-model call. The button is disabled
                // while appliedCourse.isLoading.value is true, so a course whose action is already
                // in progress cannot be started again from this card.
                Button(
                    onClick = {
                        if (onActivityClicked != null) {
                            onActivityClicked(appliedCourse, isPastCourse)
                        } else {
                            viewModel.onCourseActionClick(
                                appliedCourse,
                                isPastCourse,
                                analytics,
                                context,
                                permissionLauncher,
                                navController
                            )
                        }
                    },
                    modifier = Modifier
                        .height(AppTheme.dimens.buttonHeight)
                        .semantics { testTagsAsResourceId = true },
                    enabled = !appliedCourse.isLoading.value,
                    shape = RoundedCornerShape(4),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ColorPalette.colorPrimary,
                        contentColor = ColorPalette.colorWhite,
                        disabledContainerColor = ColorPalette.colorPrimary.copy(alpha = 0.5f),
                        disabledContentColor = ColorPalette.colorWhite
                    ),
                    contentPadding = PaddingValues(
                        horizontal = AppTheme.dimens.spaceLarge,
                        vertical = AppTheme.dimens.spaceXSmall
                    )
                ) {
                    Text(buttonName)
                }
            }
        }
    }
}

/**
 * Draws the loading skeleton: six blocks shaped like course rows, all drawn in colorSurfaceDim
 * under one shimmer modifier so they animate together.
 */
@Composable
fun RecentActivityPlaceholder() {
    Column(
        modifier = Modifier.shimmer()
    ) {
        // Each repetition draws an avatar-sized square beside three text bars, then a full-width
        // bar below them.
        repeat(6) {
            Column(modifier = Modifier.padding(bottom = AppTheme.dimens.spaceLarge)) {
                Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceLarge)) {
                    Box(
                        modifier = Modifier
                            .size(AppTheme.dimens.avatarSize)
                            .background(ColorPalette.colorSurfaceDim)
                    )
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceMedium)
                    ) {
                        // The first bar is 70% of the column's width, setting it apart from the
                        // two full-width bars like a shorter title line.
                        Box(modifier = Modifier.fillMaxWidth(.7f).height(AppTheme.dimens.spaceMedium).background(ColorPalette.colorSurfaceDim))
                        Box(modifier = Modifier.fillMaxWidth().height(AppTheme.dimens.spaceMedium).background(ColorPalette.colorSurfaceDim))
                        Box(modifier = Modifier.fillMaxWidth().height(AppTheme.dimens.spaceMedium).background(ColorPalette.colorSurfaceDim))
                    }
                }
                // The fixed 5.dp gap separates the row above from the full-width bar, which is
                // taller (spaceLarge) than the text bars.
                Spacer(modifier = Modifier.height(5.dp))
                Box(modifier = Modifier.fillMaxWidth().height(AppTheme.dimens.spaceLarge).background(ColorPalette.colorSurfaceDim))
            }
        }
    }
}
