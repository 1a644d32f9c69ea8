/*
 * Builds the Compose screens for a profile flow, a password change form and a video player, plus a
 * few plain helpers for strings, maps, URLs and Handlers. Each screen gets its view model from
 * Koin, reads the model's uiState flow through collectAsState, and sends user actions back as
 * method calls on the same model. SetupWindow is the profile entry point: a Scaffold whose top bar
 * is ScreenBackground and whose content is MainScreen. MainScreen shows SummaryHeader or
 * CharLimitScreen depending on the model's isReady flag. AccountScreen wraps PasswordChangeForm,
 * and VideoPlayerScreen wraps VideoPlayer. Both video composables share one VideoViewModel, which
 * holds the player view and the fullscreen view.
 */
@file:JvmName("AppScreens")

package app.screens2

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import com.dorreren.usermanagement.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.valentinilk.shimmer.shimmer
import components.AppButton
import components.AppTextField
import components.PasswordVisibilityToggle
import components.SetScreenOrientation
import details.DetailsViewModel
import details.search
import dialogs.ConfirmationDialog
import org.koin.androidx.compose.koinViewModel
import password.ChangePasswordViewModel as PasswordViewModel
import profile.AnalyticsTracker
import app.ui.FormViewModel as ProfileViewModel
import theme.AppColors
import theme.AppTheme
import video.VideoViewModel
import java.lang.reflect.InvocationTargetException
import java.net.URI

/**
 * Text editor with a visible limit of 500 characters, backed by the profile form model. The Column
 * and the Row below are emitted one after the other into the caller's layout, so they stack only
 * because MainScreen places this inside a Column. The text always comes from the model's state;
 * the field never keeps a local copy, so each keystroke round-trips through onTextChange before it
 * shows.
 */
@Composable
fun CharLimitScreen(navController: NavController, analytics: AnalyticsTracker) {
    val viewModel = koinViewModel<ProfileViewModel>()
    val context = LocalContext.current
    // Collecting here means the whole screen recomposes whenever any part of uiState changes, not
    // only the text.
    val text = viewModel.uiState.collectAsState().value.text
    val scrollState = rememberScrollState()
    // Only changes the counter colour. The save button's enabled state comes from canSubmit in the
    // model, so going over 500 does not by itself disable saving.
    val overLimit = text.length > 500
    // Starts true and is set to false when Save is pressed; nothing in this function sets it back
    // to true. It is remembered, so it survives recomposition but resets if the screen leaves
    // composition.
    val inputEnabled = remember {
        mutableStateOf(true)
    }
    Column(Modifier.fillMaxWidth()) {
        val header = buildAnnotatedString {
            withStyle(SpanStyle(color = AppColors.TextPrimary)) {
                append(getStringResource(R.string.char_limit_hint) + " ")
            }
        }
        Text(
            text = header,
            modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleMedium
        )
        Spacer(Modifier.height(AppTheme.dimens.screenPadding))
        Box(
            Modifier
                .padding(horizontal = AppTheme.dimens.screenPadding)
                .fillMaxWidth()
                .height(130.dp)
                .border(1.dp, Color.LightGray, RoundedCornerShape(AppTheme.dimens.paddingSmall))
                .background(Color.White, RectangleShape)
        ) {
            // The field fills the fixed 130 dp bordered box and scrolls vertically inside it, with
            // no line cap. The decoration box draws only the raw text, so there is no placeholder
            // or label. Edits are dropped while inputEnabled is false, on top of the field itself
            // being disabled.
            BasicTextField(
                value = text,
                onValueChange = { if (inputEnabled.value) viewModel.onTextChange(it) },
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(AppTheme.dimens.paddingSmall),
                enabled = inputEnabled.value,
                textStyle = TextStyle(color = Color.DarkGray),
                maxLines = Int.MAX_VALUE,
                decorationBox = { innerTextField -> innerTextField() }
            )
        }
        // Counts characters, not bytes. For example, 512 characters renders "512/500 characters"
        // in red, and 500 characters stays grey, because the limit check is strictly greater than.
        Text(
            text = "${text.length}/500 characters",
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = AppTheme.dimens.paddingXSmall, end = AppTheme.dimens.dividerPadding),
            style = MaterialTheme.typography.bodySmall.copy(color = if (overLimit) Color.Red else Color.Gray)
        )
    }
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .padding(AppTheme.dimens.screenPadding),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.Bottom
    ) {
        OutlinedButton(
            onClick = { viewModel.onCancel() },
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(AppTheme.dimens.paddingXSmall),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.OnPrimary,
                contentColor = AppColors.Primary
            ),
            border = BorderStroke(1.dp, AppColors.Primary),
            contentPadding = PaddingValues(vertical = AppTheme.dimens.paddingLarge)
        ) {
            Text(getStringResource(R.string.char_limit_cancel))
        }
        // Input is locked before submit is called, so the text cannot change while the model
        // handles the submission.
        Button(
            onClick = {
                inputEnabled.value = false
                viewModel.submit(context, navController, analytics)
            },
            modifier = Modifier.weight(1f),
            enabled = viewModel.uiState.collectAsState().value.canSubmit,
            shape = RoundedCornerShape(AppTheme.dimens.paddingXSmall),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.Primary,
                contentColor = AppColors.OnPrimary,
                disabledContainerColor = AppColors.Disabled,
                disabledContentColor = AppColors.Primary
            ),
            border = BorderStroke(1.dp, AppColors.Primary),
            contentPadding = PaddingValues(vertical = AppTheme.dimens.paddingLarge)
        ) {
            Text(getStringResource(R.string.char_limit_save))
        }
    }
}


/**
 * Stacks two images in one Box at 85% of the parent's height. The first is cropped to fill the
 * box; the second is fitted inside it and pushed down by the screen padding. The background colour
 * shows wherever the images leave gaps.
 */
@Composable
fun IconsRow() {
    Box(
        Modifier
            .fillMaxHeight(0.85f)
            .background(AppColors.TextPrimary, RectangleShape)
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_left),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Image(
            painter = painterResource(id = R.drawable.icon_right),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(top = AppTheme.dimens.screenPadding),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Password change form with current, new and confirm fields, emitted straight into the caller's
 * layout. Each field shows the model's value and error, and the update button calls updatePassword
 * on the same model. Keyboard Next moves focus down the fields, and Done on the last field clears
 * focus.
 */
@Composable
fun PasswordChangeForm(
    navController: NavController,
    analytics: AnalyticsTracker
) {
    val viewModel = koinViewModel<PasswordViewModel>()
    val focusManager = LocalFocusManager.current
    // Each field has its own remembered visibility flag, which PasswordVisibilityToggle flips.
    // Revealing one password does not reveal the others.
    val currentVisible = remember { mutableStateOf(false) }
    val newVisible = remember { mutableStateOf(false) }
    val confirmVisible = remember { mutableStateOf(false) }
    Text(
        getStringResource(R.string.password_title),
        color = AppColors.TextTitle,
        style = AppTheme.typography.titleLarge
    )
    Spacer(Modifier.height(AppTheme.dimens.paddingMedium))
    Text(
        getStringResource(R.string.password_subtitle),
        color = AppColors.TextHint,
        style = AppTheme.typography.bodySmall
    )
    Spacer(Modifier.height(AppTheme.dimens.paddingLarge))
    val uiState = viewModel.uiState
    // A null error means no error state and an empty error text. The test tag names the field for
    // UI tests; AccountScreen turns these tags into resource ids.
    AppTextField(
        value = uiState.collectAsState().value.currentPassword,
        onValueChange = { viewModel.onCurrentPasswordChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = getStringResource(R.string.password_current),
        trailingIcon = { PasswordVisibilityToggle(currentVisible) },
        isError = uiState.collectAsState().value.currentPasswordError != null,
        errorText = uiState.collectAsState().value.currentPasswordError ?: "",
        visualTransformation = if (currentVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        singleLine = true,
        testTag = "txtCurrentPassword"
    )
    Spacer(Modifier.height(AppTheme.dimens.paddingLarge))
    AppTextField(
        value = uiState.collectAsState().value.newPassword,
        onValueChange = { viewModel.onNewPasswordChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = getStringResource(R.string.password_new),
        trailingIcon = { PasswordVisibilityToggle(newVisible) },
        isError = uiState.collectAsState().value.newPasswordError != null,
        errorText = uiState.collectAsState().value.newPasswordError ?: "",
        visualTransformation = if (newVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        singleLine = true,
        testTag = "txtSetNewPassword"
    )
    Spacer(Modifier.height(AppTheme.dimens.paddingLarge))
    // The condition here is written the other way round from the two fields above, but gives the
    // same result: the text is masked while confirmVisible is false.
    AppTextField(
        value = uiState.collectAsState().value.confirmPassword,
        onValueChange = { viewModel.onConfirmPasswordChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = getStringResource(R.string.password_confirm),
        trailingIcon = { PasswordVisibilityToggle(confirmVisible) },
        isError = uiState.collectAsState().value.confirmPasswordError != null,
        errorText = uiState.collectAsState().value.confirmPasswordError ?: "",
        visualTransformation = if (!confirmVisible.value) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        testTag = "txtConfirmNewPassword"
    )
    Spacer(Modifier.height(AppTheme.dimens.screenPadding))
    // Whether the button is enabled and showing progress both come from the model's
    // isUpdateEnabled and isLoading flags.
    AppButton(
        getStringResource(R.string.password_update),
        "btnUpdate",
        Modifier.fillMaxWidth(),
        true,
        uiState.collectAsState().value.isUpdateEnabled,
        uiState.collectAsState().value.isLoading
    ) {
        // Clearing focus first closes the keyboard and ends any pending edit before the update
        // starts.
        focusManager.clearFocus()
        viewModel.updatePassword(navController, analytics)
    }
    Spacer(Modifier.height(AppTheme.dimens.screenPadding))
}

/**
 * Password screen: a header image under a dark overlay, a back button, and a white bottom sheet
 * holding PasswordChangeForm. While the model reports isLoading, a transparent layer over
 * everything swallows touches.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AccountScreen(
    navController: NavController,
    analytics: AnalyticsTracker
) {
    // The overlay only reflects the form's work because this call and the one inside
    // PasswordChangeForm resolve from the same ViewModel store owner, which gives both the same
    // instance.
    val viewModel = koinViewModel<PasswordViewModel>()
    Box(Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = R.drawable.account_header),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // Drawn after the image, so it tints the image at 85% opacity; the back button and the
        // sheet come later and sit above it.
        Box(Modifier.fillMaxSize().background(AppColors.Overlay.copy(alpha = 0.85f), RectangleShape))
        IconButton(
            onClick = { navController.popBackStack() },
            modifier = Modifier.padding(top = AppTheme.dimens.paddingLarge).align(Alignment.TopStart)
        ) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // testTagsAsResourceId lets UI tests find the form's test tags, such as btnUpdate, as view
        // resource ids.
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(Color.White, RectangleShape)
                .padding(16.dp)
                .semantics { testTagsAsResourceId = true }
        ) {
            PasswordChangeForm(navController, analytics)
        }
        // Being the last child of the Box, this layer sits above the back button too, so back
        // navigation by tap is also blocked while loading. The null indication stops any ripple
        // from showing.
        if (viewModel.uiState.collectAsState().value.isLoading) {
            // Blocks touches while the update is in progress.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                Modifier.fillMaxSize().clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {}
                )
            )
        }
    }
}

/**
 * Intro block shown before the profile is ready. It shows a greeting built from the user's name, a
 * title and body text, and Skip and Continue buttons. Continue confirms through the model and then
 * opens a confirmation dialog.
 */
@Composable
fun SummaryHeader(
    analytics: AnalyticsTracker
) {
    val context = LocalContext.current
    val viewModel = koinViewModel<ProfileViewModel>()
    // The formatted greeting is split on single spaces so each word can be styled on its own.
    val templateWords = getFormattedString(R.string.summary_format, viewModel.uiState.collectAsState().value.name)
        .split(" ")
    val showDetails = remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth().background(Color.White, RectangleShape)
    ) {
        val header = buildAnnotatedString {
            // Only the word at index 1 gets the primary colour, and every word is followed by one
            // space. For example, "Hi Ana, welcome" highlights "Ana,". If the format has one word
            // or none, nothing is highlighted.
            templateWords.forEachIndexed { i, word ->
                if (i == 1) {
                    withStyle(SpanStyle(color = AppColors.Primary)) {
                        append("$word ")
                    }
                } else {
                    withStyle(SpanStyle(color = AppColors.TextPrimary)) {
                        append("$word ")
                    }
                }
            }
        }
        Text(
            text = header,
            modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleMedium
        )
        HorizontalDivider(
            Modifier
                .height(1.dp)
                .padding(horizontal = AppTheme.dimens.dividerPadding, vertical = AppTheme.dimens.dividerPadding),
            color = AppColors.Divider
        )
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = AppTheme.dimens.verticalPadding + AppTheme.dimens.sectionSpacing,
                    bottom = AppTheme.dimens.verticalPadding
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                getStringResource(R.string.summary_title),
                color = AppColors.TextPrimary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleMedium
            )
            Spacer(Modifier.height(AppTheme.dimens.paddingSmall))
            Text(
                getStringResource(R.string.summary_body),
                color = AppColors.TextSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyMedium
            )
        }
        Row(
            Modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape)
                .padding(AppTheme.dimens.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            verticalAlignment = Alignment.Bottom
        ) {
            OutlinedButton(
                onClick = { viewModel.onSkip() },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(AppTheme.dimens.paddingXSmall),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.OnPrimary,
                    contentColor = AppColors.Primary
                ),
                border = BorderStroke(1.dp, AppColors.Primary),
                contentPadding = PaddingValues(vertical = AppTheme.dimens.paddingLarge)
            ) {
                Text(getStringResource(R.string.summary_skip))
            }
            // confirm is called before the dialog flag is set, so the dialog opens right after
            // confirm returns.
            Button(
                onClick = {
                    viewModel.confirm(context, analytics)
                    showDetails.value = true
                },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(AppTheme.dimens.paddingXSmall),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Primary,
                    contentColor = AppColors.OnPrimary,
                    disabledContainerColor = AppColors.Disabled,
                    disabledContentColor = AppColors.Primary
                ),
                border = BorderStroke(1.dp, AppColors.Primary),
                contentPadding = PaddingValues(vertical = AppTheme.dimens.paddingLarge)
            ) {
                Text(getStringResource(R.string.summary_continue))
            }
        }
    }
    // Dialog text is two strings joined with no separator: the first in dark grey, the second in
    // the primary colour.
    if (showDetails.value) {
        val message = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.DarkGray)) {
                append(getStringResource(R.string.summary_more))
            }
            withStyle(SpanStyle(color = AppColors.Primary)) {
                append(getStringResource(R.string.summary_less))
            }
        }
        // The dialog gets the same state object it is shown by, plus a dismiss action that sets it
        // back to false and closes it.
        ConfirmationDialog(
            getStringResource(R.string.summary_dialog_title),
            message,
            ImageVector.vectorResource(id = R.drawable.ic_dialog),
            getStringResource(R.string.summary_dialog_confirm),
            showDetails
        ) {
            showDetails.value = false
        }
    }
}

/**
 * Profile entry screen. While it stays in composition it forces a transparent status bar with
 * light icons and restores the earlier colour when it leaves. It starts the profile load once,
 * then lays out the top bar and MainScreen inside a Scaffold.
 */
@Composable
fun SetupWindow(
    navController: NavController,
    analytics: AnalyticsTracker
) {
    val view = LocalView.current
    val context = LocalContext.current
    // The view's context must be an Activity, or this cast throws. The window is remembered so the
    // same object is used by the effect and by each recomposition.
    val window = remember { (view.context as Activity).window }
    val viewModel = koinViewModel<ProfileViewModel>()
    // The colour is saved when the screen enters composition, before the assignment below has
    // taken effect, and written back on dispose. This returns the window to its earlier look when
    // the user leaves.
    DisposableEffect(Unit) {
        val previousColor = window.statusBarColor
        onDispose {
            window.statusBarColor = previousColor
        }
    }
    // Keyed on Unit, so it runs once per entry into composition and not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadProfile()
    }
    // This runs during composition, so it is applied again on every recomposition rather than
    // once.
    window.statusBarColor = context.getColor(android.R.color.transparent)
    // false asks for light status bar icons, which suit the transparent bar over the dark header.
    WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = false
    // The Scaffold is padded up by the navigation bar height. The content padding it passes in is
    // ignored, so MainScreen lays itself out under the top bar area.
    Scaffold(
        modifier = Modifier.padding(
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        ),
        topBar = { ScreenBackground(navController, viewModel) }
    ) { _ ->
        MainScreen(navController, analytics)
    }
}

/**
 * Single-line search input whose text is owned by the caller. Each edit goes to action, and the
 * Search key hides the keyboard and runs search on the details model. keyboardController can be
 * null when no keyboard controller is available, and then only the search runs.
 */
@Composable
fun TitleBar(
    modifier: Modifier,
    title: String,
    action: (String) -> Unit
) {
    val viewModel = koinViewModel<DetailsViewModel>()
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    BasicTextField(
        value = title,
        onValueChange = action,
        modifier = modifier.height(AppTheme.dimens.horizontalPadding),
        textStyle = AppTheme.typography.bodySmall.copy(color = AppColors.TextTitle),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            keyboardController?.hide()
            viewModel.search()
        }),
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = { innerTextField -> innerTextField() }
    )
}

/**
 * Profile body. IconsRow fills the background, and a white sheet with rounded top corners sits at
 * the bottom. The sheet shows SummaryHeader until the model's isReady is true, then
 * CharLimitScreen.
 */
@Composable
fun MainScreen(
    navController: NavController,
    analytics: AnalyticsTracker
) {
    val viewModel = koinViewModel<ProfileViewModel>()
    Box(
        Modifier.fillMaxSize()
    ) {
        IconsRow()
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(Color.White, RectangleShape)
                .padding(top = AppTheme.dimens.screenPadding)
        ) {
            // The flag is read during composition, so when it changes the sheet swaps its content.
            if (!viewModel.isReady.value) {
                SummaryHeader(analytics)
            } else {
                CharLimitScreen(navController, analytics)
            }
        }
    }
}

/**
 * Loading skeleton of ten identical bars. The shimmer modifier is on the outer Column, so all bars
 * animate together.
 */
@Composable
fun ShimmerPlaceholder() {
    Column(Modifier.shimmer()) {
        repeat(10) {
            Column(Modifier.padding(bottom = AppTheme.dimens.paddingLarge)) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(AppTheme.dimens.paddingLarge)
                        .background(AppColors.ShimmerBase, RectangleShape)
                )
                Spacer(Modifier.height(AppTheme.dimens.paddingXSmall))
            }
        }
    }
}

/**
 * Blue centre-aligned top bar with the profile title. The back arrow pops the nav back stack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenBackground(
    navController: NavController,
    viewModel: ProfileViewModel
) {
    CenterAlignedTopAppBar(
        title = { Text(getStringResource(R.string.profile_title)) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.Blue,
            navigationIconContentColor = Color.White,
            actionIconContentColor = Color.White
        )
    )
}

/**
 * Full-screen video page: a dark backdrop, a close button and a centred VideoPlayer. While this
 * screen is composed, the VideoViewModel is attached to the activity window.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun VideoPlayerScreen(
    navController: NavController,
    videoId: String,
    title: String?,
    description: String?
) {
    val viewModel = koinViewModel<VideoViewModel>()
    val context = LocalContext.current
    val view = LocalView.current
    val window = remember { (view.context as Activity).window }
    val showControls = remember { mutableStateOf(true) }
    // attachWindow runs once on entry and detachWindow once when the screen leaves, both with the
    // same window, context and view.
    DisposableEffect(Unit) {
        viewModel.attachWindow(window, context, view)
        onDispose {
            viewModel.detachWindow(window, context, view)
        }
    }
    val fullscreenView = viewModel.fullscreenView
    // Inset padding applies only while a fullscreen view exists. In normal mode the content runs
    // edge to edge, with zero padding.
    val bottomPadding = if (fullscreenView.value != null) {
        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    } else {
        0.dp
    }
    val topPadding = if (fullscreenView.value != null) {
        WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    } else {
        0.dp
    }
    Box(
        Modifier
            .fillMaxSize()
            .padding(top = topPadding, bottom = bottomPadding)
            .background(Color.DarkGray, RectangleShape)
            .semantics { testTagsAsResourceId = true }
    ) {
        // Closing pops the back stack; the window detach happens afterwards through the
        // DisposableEffect above.
        IconButton(
            onClick = {
                showControls.value = false
                navController.popBackStack()
            },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .semantics { testTagsAsResourceId = true }
        ) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        VideoPlayer(videoId, Modifier.align(Alignment.Center))
    }
}

/**
 * Embeds a YouTube player held by VideoViewModel and swaps to the library's fullscreen view when
 * asked. The player is created only when the model has none, so it is reused across
 * recompositions, and across activity recreation as long as the model survives. While fullscreen,
 * the screen is locked to sensor landscape and Back leaves fullscreen; otherwise it is locked to
 * portrait.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun VideoPlayer(
    videoId: String,
    modifier: Modifier
) {
    val context = LocalContext.current
    val viewModel = koinViewModel<VideoViewModel>()
    val isPlaying = remember { mutableStateOf(false) }
    val isReady = remember { mutableStateOf(false) }
    val fullscreenView = viewModel.fullscreenView
    // Only enabled while a fullscreen view is stored. In that state it takes the Back press away
    // from navigation.
    BackHandler(fullscreenView.value != null) {
        viewModel.exitFullscreen()
    }
    val playerView = viewModel.playerView
    // This branch runs only while the model has no player. Because the listener is built here, it
    // keeps the videoId of this composition; a later videoId does not reload an existing player.
    if (playerView.value == null) {
        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1)
            .build()
        val newPlayer = YouTubePlayerView(context)
        // The library needs automatic initialization switched off before initialize is called by
        // hand with custom options; here those options turn on controls and the fullscreen button.
        newPlayer.enableAutomaticInitialization = false
        val listener = object : AbstractYouTubePlayerListener() {
            // loadVideo starts the video at 0 seconds as soon as the player reports ready.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f)
                isReady.value = true
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                // isPlaying is true only in the PLAYING state; buffering, paused and ended all
                // count as not playing. Every state is also sent to the model.
                isPlaying.value = state == PlayerConstants.PlayerState.PLAYING
                viewModel.onPlayerStateChange(state)
            }
        }
        newPlayer.initialize(listener, true, options)
        // The library hands over its own fullscreen view. Storing it in the model is what drives
        // the fullscreen branch, the Back handler and the screen padding; clearing it returns to
        // the inline player.
        newPlayer.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                viewModel.fullscreenView.value = fullscreenView
            }

            override fun onExitFullscreen() {
                viewModel.fullscreenView.value = null
            }
        })
        playerView.value = newPlayer
    }

    // The inline player takes 90% of the width and is rendered from the cached view, not a new
    // one.
    playerView.value?.let { player ->
        Box(
            modifier
                .fillMaxWidth(0.9f)
                .wrapContentHeight()
                .semantics { testTagsAsResourceId = true }
        ) {
            AndroidView({ player })
        }
    }
    // let returns Unit when a fullscreen view exists, so the portrait fallback after ?: runs only
    // when there is none.
    fullscreenView.value?.let { fullscreen ->
        SetScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        AndroidView(
            { fullscreen },
            Modifier.fillMaxSize().statusBarsPadding().displayCutoutPadding()
        )
    } ?: SetScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
}



/**
 * Joins the non-null parts with a dot. For example, ("a", "b") gives "a.b", (null, "b") gives "b",
 * and two nulls give an empty string.
 */
fun joinWithDot(first: String?, second: String?): String {
    return listOfNotNull(first, second).joinToString(".")
}

/**
 * Returns a Handler on the given looper whose messages are asynchronous. It uses the public
 * factory where the platform has one and otherwise tries the three-argument constructor through
 * reflection. If that constructor cannot be reached, it falls back to a plain synchronous Handler.
 */
fun createHandler(looper: Looper): Handler {
    // Handler.createAsync is public from API 28 on.
    if (Build.VERSION.SDK_INT >= 28) {
        return Handler.createAsync(looper)
    }
    // Below API 28, the (Looper, Callback, boolean) constructor is looked up by reflection and
    // called with a null callback and async set to true.
    try {
        val constructor =
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        return constructor.newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InvocationTargetException) {
        // An exception thrown inside the constructor reaches here wrapped. Unchecked causes are
        // rethrown as they are; anything else is wrapped in a RuntimeException, so failures from
        // the constructor itself are not swallowed.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
    // Reached only after one of the three lookup failures has been logged.
    return Handler(looper)
}


fun intsEqual(my: Int, other: Int): Boolean {
    return my == other
}

/**
 * Escapes a string for use inside JSON quotes: quote, backslash and the control characters below
 * 0x20. A string with none of these is returned unchanged, with no copy made.
 */
fun String.escapeJsonString(): String {
    var escaped = this
    // The scan stops at the first character that needs escaping. From there the whole string is
    // rebuilt once, and the loop ends.
    for (i in escaped.indices) {
        when (escaped[i]) {
            '"', '\\', in '\u0000'..'\u001F' -> {
                // Every character is re-examined from the start, not from the match position. For
                // example, a"b becomes a\"b, and a tab becomes \t.
                val builder = StringBuilder(length + 1)
                for (c2 in escaped) {
                    when (c2) {
                        '"' -> builder.append("\\\"")
                        '\\' -> builder.append("\\\\")
                        '\n' -> builder.append("\\n")
                        '\r' -> builder.append("\\r")
                        '\t' -> builder.append("\\t")
                        '\b' -> builder.append("\\b")
                        '\u000C' -> builder.append("\\f")
                        in '\u0000'..'\u001F' -> {
                            val hex = c2.code.toString(16)
                            builder.append("\\u").append(hex.padStart(4, '0'))
                        }
                        else -> builder.append(c2)
                    }
                }
                escaped = builder.toString()
                // The break stops the outer loop from indexing into the rebuilt, longer string.
                break
            }
        }
    }
    return escaped
}

/**
 * Returns the entries whose keys start with prefix, with the prefix removed, in the map's
 * iteration order. For example, prefix "x_" on {x_a=1, b=2} gives {a=1}. Distinct keys that share
 * the prefix stay distinct after stripping, so no value is overwritten. An empty prefix copies
 * every entry unchanged.
 */
fun keepWithPrefix(prefix: String, rawAttributes: Map<String, Any?>): LinkedHashMap<String, Any?> {
    val result = LinkedHashMap<String, Any?>()
    for ((key, value) in rawAttributes) {
        if (key.startsWith(prefix)) {
            result[key] = value
        }
    }
    // Sized to the filtered count, so the second map holds exactly the kept entries.
    return LinkedHashMap<String, Any?>(result.size).apply {
        for ((key, value) in result) {
            put(key.substring(prefix.length), value)
        }
    }
}


/**
 * Returns the value of one query parameter, "" for a key with no value, or null when the key, the
 * query or the URI is missing or cannot be parsed.
 */
fun parseQueryParam(url: String?, key: String): String? {
    return try {
        val uri = URI(url)
        // getQuery returns the decoded query, so percent-escapes are already resolved before the
        // split. A decoded & or = inside a value is therefore treated as a separator.
        val query = uri.query
        if (query != null && query.isNotEmpty()) {
            // For the query a=1&b&a=3, key a gives "3" because later duplicates replace earlier
            // ones, and key b gives "". In a=1=2 only the text up to the second = counts, so the
            // value is "1".
            val params = query.split("&").map { it.split("=") }.associate { it[0] to if (it.size > 1) it[1] else "" }
            params[key]
        } else {
            null
        }
    } catch (e: Exception) {
        // Any parse error, including a malformed URI, is printed and turned into null rather than
        // thrown.
        e.printStackTrace()
        null
    }
}

/**
 * Returns nothing and changes no state. The parent walk runs only when an input connection is
 * given and the editor info has no hint text.
 */
fun findActivity(inputConnection: InputConnection?, editorInfo: EditorInfo, view: View) {
    if (inputConnection == null) return
    if (editorInfo.hintText == null) {
        // Walks up the view hierarchy; the loop has no other effect.
        var parent: ViewParent? = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}



/**
 * Fills the format placeholders of a string resource with args. Because it reads LocalResources,
 * it can only be called during composition.
 */
@Composable
fun getFormattedString(id: Int, vararg args: Any): String {
    return LocalResources.current.getString(id, *args)
}

/**
 * Looks up a plain string resource through the composition's current Resources. Like
 * getFormattedString, it cannot be called from click handlers or other code outside composition.
 */
@Composable
fun getStringResource(id: Int): String {
    return LocalResources.current.getString(id)
}
