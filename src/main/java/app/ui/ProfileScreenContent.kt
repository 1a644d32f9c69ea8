/*
 * Builds the profile screen as one ConstraintLayout whose children are stacked by declaration
 * order: a gradient header, a top bar, a second gradient band, a white rounded column of option
 * rows and links, a circular avatar, and then conditional overlays for a dimmed loader, a shimmer
 * skeleton and an error surface. The name, the avatar initials and the overlay flags all come from
 * `viewModel.getProfileState()`, collected as Compose state, so a new emission recomposes every
 * part that reads it. The option rows come from `profileItems` by fixed index, and indices 4 and 5
 * are read on every composition, so the list must hold at least six entries or an
 * IndexOutOfBoundsException is thrown. Clicks are handed to small handler objects built from the
 * navigator, context, view model and listener, each with an integer argument.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import app.colors.TextDark
import app.colors.TextGrey
import app.components.ProfileDivider
import app.components.ProfileLinkItem
import app.components.ProfileOptionItem
import app.loader.ScreenLoader
import app.theme.AppTheme
import app.helpers.getInitials
import com.dorreren.R
import com.dorreren.usermanagement.data.model.ProfileItem
import com.valentinilk.shimmer.shimmer

/**
 * `context` supplies most strings and is forwarded to the menu, link and error pieces. `navigator`
 * goes to every click handler. `onEditListener` is passed only to the menu handler and to the
 * handler of the sixth option row.
 */
@Composable
fun ProfileScreenContent(
    viewModel: ProfileViewModel3,
    profileItems: MutableState<List<ProfileItem>>,
    context: Context,
    navigator: NavController,
    onEditListener: (Any) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Each of the eight refs is bound by exactly one `constrainAs`. The `loader`,
        // `shimmerPlaceholder` and `errorView` refs are only attached when their conditional
        // branch below is composed.
        val (headerBackground, topBar, contentBackground, avatar, errorView, content, shimmerPlaceholder, loader) =
            createRefs()
        // One brush is shared by both canvases, so the header and the band under the top bar use
        // the same two colours from left to right.
        val headerGradient = Brush.horizontalGradient(listOf(Color(0xFF020686), Color(0xFFDA2028)))
        // This scope is tied to this composition, so coroutines launched from it are cancelled
        // when the screen leaves composition. Only the sixth option row's handler receives it.
        val coroutineScope = rememberCoroutineScope()

        // A 115.dp gradient strip that the top bar and the second band are positioned against. It
        // uses the same drawer type as the second band, but with argument 0 instead of 1.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(115.dp)
                .constrainAs(headerBackground, ProfileModifierBlocks.headerBackgroundConstraints),
            onDraw = GradientDrawer(headerGradient, 0)
        )

        // The top bar's height comes from the theme, and its position comes from
        // `RelativeConstraints` applied to the header ref.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimensions.topBarHeight)
                .constrainAs(topBar, RelativeConstraints(headerBackground, 0))
        ) {
            // `clearAndSetSemantics` drops the icon's own semantics and exposes only the block
            // from `ProfileModifierBlocks`, so accessibility services see one node for the button.
            IconButton(
                onClick = NavigationClick(navigator, 0),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clearAndSetSemantics(ProfileModifierBlocks.backButtonSemantics),
                content = ProfileTopBarIcons.backButtonIcon
            )
            // This uses the same string resource that is read again as `headerText` for the third
            // option's handler.
            Text(
                text = context.getString(R.string.profile_header),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = AppTheme.typography.topBarTitle
            )
            IconButton(
                onClick = ProfileMenuClick(context, navigator, onEditListener, 0),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clearAndSetSemantics(ProfileModifierBlocks.menuButtonSemantics),
                content = ProfileTopBarIcons.menuButtonIcon
            )
        }

        // An 80.dp band drawn with the shared brush, placed relative to the top bar. It sits
        // behind the content column, which is declared after it and therefore draws over it.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .constrainAs(contentBackground, RelativeConstraints(topBar, 1)),
            onDraw = GradientDrawer(headerGradient, 1)
        )

        // Modifier order matters here. `clip` comes before `background`, so the white fill is cut
        // to the rounded top corners. With the two swapped, the fill would draw unclipped with
        // square corners.
        Column(
            modifier = Modifier
                .constrainAs(content, RelativeConstraints(contentBackground, 2))
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(Color.White)
                .padding(vertical = AppTheme.dimensions.paddingMedium)
        ) {
            // The name is `stateValue` from the profile state. The avatar passes the same field
            // through `getInitials`, so the name and the initials change together.
            Text(
                text = viewModel.getProfileState().collectAsState().value.stateValue,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = AppTheme.dimensions.paddingMedium,
                        top = 50.dp,
                        end = AppTheme.dimensions.paddingMedium
                    ),
                color = TextDark,
                fontFamily = FontFamily.SansSerif,
                style = AppTheme.typography.nameText
            )

            // The handler's integer is not the list index. Item 0 gets 2, item 1 gets 3, item 3
            // gets 4 and item 4 gets 1.
            ProfileOptionItem(
                Modifier.clearAndSetSemantics(ProfileModifierBlocks.firstItemSemantics),
                profileItems.value[0],
                ProfileItemClick(navigator, 2)
            )
            ProfileDivider()

            ProfileOptionItem(
                Modifier.clearAndSetSemantics(ProfileModifierBlocks.secondItemSemantics),
                profileItems.value[1],
                ProfileItemClick(navigator, 3)
            )
            ProfileDivider()

            // Both strings are read once and kept across recompositions by `remember`. They are
            // then handed to `DetailsItemClick` along with the view model and navigator.
            val detailsText = remember { context.getString(R.string.profile_refer_earn) }
            val headerText = remember { context.getString(R.string.profile_header) }
            ProfileOptionItem(
                Modifier.clearAndSetSemantics(ProfileModifierBlocks.thirdItemSemantics),
                profileItems.value[2],
                DetailsItemClick(viewModel, detailsText, headerText, navigator, 0)
            )
            ProfileDivider()

            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingLarge))

            Text(
                text = context.getString(R.string.notifications),
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.paddingMedium),
                color = TextGrey,
                style = AppTheme.typography.sectionTitle
            )

            // Two fixed link items, 10.dp apart. Their `ProfileItem`s are built inline with
            // `stringResource`, not taken from `profileItems`.
            Row(
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.paddingMedium,
                    top = AppTheme.dimensions.paddingLarge
                ),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                ProfileLinkItem(
                    ProfileItem(R.drawable.ic_call_us, stringResource(R.string.label_call_us)),
                    context,
                    Modifier.clearAndSetSemantics(ProfileModifierBlocks.firstLinkSemantics)
                )
                ProfileLinkItem(
                    ProfileItem(R.drawable.ic_whatsapp, stringResource(R.string.label_whatsapp)),
                    context,
                    Modifier.clearAndSetSemantics(ProfileModifierBlocks.secondLinkSemantics)
                )
            }

            // `height` is applied before `padding`, so the spacer stays 10.dp tall; the padding
            // only shrinks its inner area.
            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
            )

            // Item 3 and its divider are added or removed together, so hiding the row leaves no
            // doubled divider. This is the only index of `profileItems` that may go unread.
            if (viewModel.getProfileState().collectAsState().value.showPrivateProfile) {
                ProfileOptionItem(
                    Modifier.clearAndSetSemantics(ProfileModifierBlocks.fourthItemSemantics),
                    profileItems.value[3],
                    ProfileItemClick(navigator, 4)
                )
                ProfileDivider()
            }

            ProfileOptionItem(
                Modifier.clearAndSetSemantics(ProfileModifierBlocks.fifthItemSemantics),
                profileItems.value[4],
                ProfileItemClick(navigator, 1)
            )
            ProfileDivider()

            // This is the only row whose handler gets the coroutine scope, together with the
            // context, view model and edit listener.
            ProfileOptionItem(
                Modifier.clearAndSetSemantics(ProfileModifierBlocks.sixthItemSemantics),
                profileItems.value[5],
                ScopedItemClick(context, viewModel, onEditListener, coroutineScope, navigator)
            )
            ProfileDivider()

            // `SpaceBetween` pushes the two footer links to opposite edges. Their
            // `NavigationClick` arguments 1 and 2 differ from the back button's 0.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimensions.paddingMedium,
                        top = AppTheme.dimensions.spacingLarge,
                        end = AppTheme.dimensions.paddingMedium
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = context.getString(R.string.term_of_use),
                    modifier = Modifier.clickable(onClick = NavigationClick(navigator, 1)),
                    color = TextGrey,
                    style = AppTheme.typography.linkText
                )
                Text(
                    text = context.getString(R.string.privacy_policy),
                    modifier = Modifier.clickable(onClick = NavigationClick(navigator, 2)),
                    color = TextGrey,
                    style = AppTheme.typography.linkText
                )
            }
        }

        // `shadow` with a non-zero elevation also clips to `CircleShape`, so the white background
        // after it is drawn as a circle. The box is declared after `content`, so it draws on top
        // of the column.
        Box(
            modifier = Modifier
                .size(97.dp)
                .shadow(6.dp, CircleShape)
                .background(Color.White)
                .constrainAs(avatar, RelativeConstraints(content, 3))
        ) {
            Text(
                text = getInitials(viewModel.getProfileState().collectAsState().value.stateValue),
                modifier = Modifier.align(Alignment.Center),
                color = TextDark,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.avatarText
            )
        }

        // This is declared after all screen content, so the 80% black layer and the loader cover
        // everything drawn before it.
        if (viewModel.getProfileState().collectAsState().value.requireCentreLoader) {
            // Full-screen dimmed overlay with a centred loader
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = false, onClick = ProfileClickHandlers.ignoreClick)
                    .background(Color.Black.copy(alpha = 0.8f))
                    .constrainAs(loader, ProfileModifierBlocks.loaderConstraints)
            ) {
                ScreenLoader(modifier = Modifier.align(Alignment.Center))
            }
        }

        // The skeleton and the error view are only considered while `state` is empty. Once `state`
        // has content, neither is shown, even if `isLoading` or `isError` is still true.
        if (viewModel.getProfileState().collectAsState().value.state.isEmpty()) {
            // The skeleton roughly follows the real layout from top to bottom. Because it has its
            // own white background and fills the size, it hides the content underneath.
            if (viewModel.getProfileState().collectAsState().value.isLoading) {
                // Shimmer placeholders shown while the profile is being fetched
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(AppTheme.dimensions.paddingMedium)
                        .shimmer()
                        .constrainAs(shimmerPlaceholder, ProfileModifierBlocks.shimmerConstraints),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingExtraLarge))
                    // A circle standing in for the avatar, followed by a short bar in the name's
                    // position.
                    Box(
                        modifier = Modifier
                            .size(AppTheme.dimensions.avatarSize)
                            .clip(CircleShape)
                            .background(TextGrey)
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.paddingMedium))
                    Box(
                        modifier = Modifier
                            .width(AppTheme.dimensions.avatarSize)
                            .height(AppTheme.dimensions.spacingSmall)
                            .background(TextGrey)
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingSmall))
                    // Three full-width lines in the positions of the first three option rows.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AppTheme.dimensions.textLineHeight)
                            .background(TextGrey)
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.paddingMedium))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AppTheme.dimensions.textLineHeight)
                            .background(TextGrey)
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.paddingMedium))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AppTheme.dimensions.textLineHeight)
                            .background(TextGrey)
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.paddingMedium))
                    // A 150.dp bar placed where the section title sits, wrapped in a full-width
                    // column so it stays left-aligned while the outer column centres its children.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Box(
                            modifier = Modifier
                                .width(150.dp)
                                .height(AppTheme.dimensions.spacingLarge)
                                .background(TextGrey)
                        )
                    }
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.paddingLarge))
                    // Two squares side by side, in the positions of the two link items.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Box(
                            modifier = Modifier
                                .size(AppTheme.dimensions.iconSize)
                                .background(TextGrey)
                        )
                        Spacer(modifier = Modifier.width(AppTheme.dimensions.paddingMedium))
                        Box(
                            modifier = Modifier
                                .size(AppTheme.dimensions.iconSize)
                                .background(TextGrey)
                        )
                    }
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.paddingMedium))
                    // Three more full-width lines for the option rows below the links.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AppTheme.dimensions.textLineHeight)
                            .background(TextGrey)
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.paddingMedium))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AppTheme.dimensions.textLineHeight)
                            .background(TextGrey)
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.paddingMedium))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AppTheme.dimensions.textLineHeight)
                            .background(TextGrey)
                    )
                }
            }
            // This is checked independently of `isLoading`, so both can be true at once. The error
            // surface is declared after the skeleton and draws over it.
            if (viewModel.getProfileState().collectAsState().value.isError) {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .constrainAs(errorView, ProfileModifierBlocks.errorConstraints),
                    color = Color.White
                ) {
                    // The error body receives the context and the view model, and the full-size
                    // white `Surface` behind it hides the screen content.
                    ProfileErrorContent(context, viewModel)
                }
            }
        }
    }
}
