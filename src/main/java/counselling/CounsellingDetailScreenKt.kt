/*
 * Builds a Compose screen that fetches one counselling offer by its slug and shows it as a
 * scrolling landing page with a booking bar fixed at the bottom. Each section calls viewModel()
 * with no key, so within one ViewModelStoreOwner they all share a single
 * CounsellingLandingViewModel and read the same uiState. Every piece of offer data comes from
 * uiState.counsellingDetails, and a null field leaves that piece out. CounsellingDetailScreen
 * starts the fetch once and shows LoadingShimmer while isLoading is true. Otherwise it stacks the
 * banner, offer, steps, why-choose-us, testimonial, partner and book-now sections, and it hands
 * booking and sharing to the view model.
 */
package counselling

import android.app.Activity
import android.view.WindowManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import buttons.ButtonMedium
import coil.compose.AsyncImage
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.CounsellingDetailAttribute
import com.dorreren.usermanagement.data.model.response.SuccessStories
import com.valentinilk.shimmer.shimmer
import components.HtmlText
import kotlinx.coroutines.launch
import main.MainViewModel
import pager.PagerIndicator
import theme.AppColors
import theme.dimens
import theme.typography
import app.webview.PageType

/**
 * Renders the closing block on a gradient from AppColors.GradientStart to white: an upper-cased
 * heading, the optional HTML bookNowText, the shared price row and, when bookNowImages is present,
 * a grid of those images. With counsellingDetails null, only the heading and spacers show, and
 * PriceSection draws an empty row.
 */
@Composable
fun BookNowSection() {
    // Same instance as every other section's, because viewModel() here is keyed only by the class
    // within the current ViewModelStoreOwner.
    val viewModel: CounsellingLandingViewModel = viewModel()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.linearGradient(listOf(AppColors.GradientStart, Color.White)))
            .padding(horizontal = dimens().mediumLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(dimens().extraLarge))
        // The resource text is upper-cased at runtime with the invariant locale, so translations
        // need not be stored in capitals.
        Text(
            text = stringResource(R.string.book_now_heading).uppercase(),
            color = AppColors.Primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = typography().label
        )
        // The spacer sits inside let, so no gap is added when bookNowText is null.
        viewModel.uiState.collectAsState().value.counsellingDetails?.bookNowText?.let {
            Spacer(modifier = Modifier.height(dimens().smallMedium))
            HtmlText(
                html = it,
                modifier = Modifier.fillMaxWidth(),
                pageType = PageType.LANDING_PAGE
            )
        }
        Spacer(modifier = Modifier.height(dimens().extraLarge))
        // The same PriceSection also appears in BannerSection, and both read the one shared view
        // model.
        PriceSection()
        Spacer(modifier = Modifier.height(dimens().extraLarge))
        viewModel.uiState.collectAsState().value.counsellingDetails?.bookNowImages?.let {
            // With four images or fewer, ImageGrid shows only its two outer columns.
            ImageGrid(it)
        }
    }
}

/**
 * Bottom bar with one booking button. A tap passes the current context, the NavController, source,
 * slug and mainViewModel to bookCounselling. While uiState.isLoading is true, taps are ignored and
 * the button shows its indicator.
 */
@Composable
fun BookNowButton(
    navController: NavController,
    counsellingSlug: String?,
    source: String?,
    mainViewModel: MainViewModel?
) {
    val context = LocalContext.current
    val viewModel: CounsellingLandingViewModel = viewModel()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .shadow(2.dp)
            .padding(dimens().mediumLarge)
    ) {
        val bookNow = stringResource(id = R.string.book_now)
        // isLoading is read here for the indicator and again for isClickable. Both come from the
        // same uiState, so they agree within one composition.
        val isLoading = viewModel.uiState.collectAsState().value.isLoading

        ButtonMedium(
            text = bookNow,
            contentDescription = "btnBook",
            isEnabled = true,
            isClickable = !viewModel.uiState.collectAsState().value.isLoading,
            showIndicator = isLoading,
            onClick = {
                viewModel.bookCounselling(context, navController, source, counsellingSlug, mainViewModel)
            }
        )
    }
}

/**
 * Entry composable for the screen. It sets the window to resize for the keyboard, asks the view
 * model for the detail of counsellingSlug, and switches between the shimmer placeholder and the
 * full section list on isLoading. The booking bar depends only on counsellingDetails being
 * non-null, not on isLoading.
 */
@Composable
fun CounsellingDetailScreen(
    navController: NavController,
    counsellingSlug: String?,
    source: String?,
    mainViewModel: MainViewModel?
) {
    val viewModel: CounsellingLandingViewModel = viewModel()
    val view = LocalView.current
    // The cast requires LocalView's context to be the Activity itself; any other context throws
    // ClassCastException. remember keeps the lookup to the first composition.
    val window = remember { (view.context as Activity).window }
    // Keyed on Unit, so this runs once when the screen enters composition and not on
    // recomposition. A different counsellingSlug passed later does not start a new fetch.
    LaunchedEffect(Unit) {
        // SOFT_INPUT_ADJUST_RESIZE makes the window shrink, rather than pan, when the keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        viewModel.getCounsellingDetail(counsellingSlug)
    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Surface),
        bottomBar = {
            if (viewModel.uiState.collectAsState().value.counsellingDetails != null) {
                // Receives the same slug and source the screen was opened with, so booking refers
                // to the counselling that was fetched.
                BookNowButton(navController, counsellingSlug, source, mainViewModel)
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                // While loading, the whole column is the shimmer placeholder. Details already held
                // in uiState stay hidden until isLoading turns false.
                if (viewModel.uiState.collectAsState().value.isLoading) {
                    LoadingShimmer()
                } else {
                    // The call order here is the page order. BannerSection also draws the top bar,
                    // so back and share scroll away with the content.
                    BannerSection(navController, counsellingSlug)
                    WhatWeOfferSection()
                    CounsellingStepsSection()
                    WhyChooseUsSection()
                    TestimonialsCarousel()
                    PartnerLogos()
                    BookNowSection()
                }
            }
        }
    )
}

/**
 * Lays out image URLs in one row of columns that each have weight 1f, so all columns get equal
 * width. Every image is cropped to a 0.8 width-to-height ratio with rounded corners and uses the
 * placeholder drawable while loading or on error.
 */
@Composable
fun ImageGrid(images: List<String>) {
    // The first two and the last two images get their own columns; the rest is spread over the middle columns
    val chunkSize = ((images.size + 3) / 4).coerceAtLeast(1)
    // chunkSize depends on the total count, not on the middle count. Ten images give (10 + 3) / 4
    // = 3, so the middle six split into two columns of three and the row has four columns. Seven
    // images give 2, so the middle three split as two and one. coerceAtLeast matters only for zero
    // images, where (0 + 3) / 4 is 0 and chunked would reject that size.
    val firstImages = images.take(2)
    // lastImages takes only from past the first two, so no image is repeated. With three images
    // the first column gets two and the last column one. With one or two images the last column is
    // empty but still takes its share of the width.
    val lastImages = images.drop(2).takeLast(2)
    // With four images or fewer, the middle range is empty, chunked returns no lists, and only
    // the two outer columns show.
    val middleColumns = images.drop(2).dropLast(2).chunked(chunkSize)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimens().extraLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row's CenterVertically centres each column against the tallest one. An outer column
        // of two images therefore sits level with the middle of a taller middle column.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            firstImages.forEachIndexed { index, url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.8f)
                        .clip(RoundedCornerShape(dimens().smallMedium)),
                    placeholder = painterResource(R.drawable.placeholder_image),
                    error = painterResource(R.drawable.placeholder_image),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
                // Spacers go only between images, never after the last, so a column of n images
                // has n - 1 gaps.
                if (index != firstImages.lastIndex) {
                    Spacer(modifier = Modifier.height(dimens().large))
                }
            }
        }
        // One Column per chunk, in list order, so the middle images run top to bottom and then
        // left to right.
        middleColumns.forEach { column ->
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                column.forEachIndexed { index, url ->
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(0.8f)
                            .clip(RoundedCornerShape(dimens().smallMedium)),
                        placeholder = painterResource(R.drawable.placeholder_image),
                        error = painterResource(R.drawable.placeholder_image),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.Crop
                    )
                    if (index != column.lastIndex) {
                        Spacer(modifier = Modifier.height(dimens().large))
                    }
                }
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            lastImages.forEachIndexed { index, url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.8f)
                        .clip(RoundedCornerShape(dimens().smallMedium)),
                    placeholder = painterResource(R.drawable.placeholder_image),
                    error = painterResource(R.drawable.placeholder_image),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
                if (index != lastImages.lastIndex) {
                    Spacer(modifier = Modifier.height(dimens().large))
                }
            }
        }
    }
}

/**
 * Wraps TitleDescriptionBlock in a surface-coloured rounded card. description goes into the third
 * parameter, colorInfo, which is drawn as HTML under the title. The fourth parameter,
 * descriptionInfo, is null, so the one-line accent label is never drawn from here.
 */
@Composable
fun WhatWeOfferItem(imageUrl: String?, title: String?, description: String?) {
    Card(
        shape = RoundedCornerShape(dimens().medium),
        colors = CardDefaults.cardColors(containerColor = AppColors.Surface),
        elevation = CardDefaults.cardElevation()
    ) {
        TitleDescriptionBlock(imageUrl, title, description, null)
    }
}

/**
 * Draws a section-coloured band with the optional HTML partnerLogoTitle above a horizontally
 * scrolling row of partner logos. A null counsellingDetails or an empty or null partnerLogo list
 * draws nothing at all.
 */
@Composable
fun PartnerLogos() {
    val viewModel: CounsellingLandingViewModel = viewModel()
    val partnerDetails = viewModel.uiState.collectAsState().value.counsellingDetails

    // Only shown when there is at least one partner logo
    if (partnerDetails != null && !partnerDetails.partnerLogo.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.SectionBackground)
                .padding(
                    start = dimens().mediumLarge,
                    top = dimens().extraLarge,
                    end = dimens().mediumLarge,
                    bottom = dimens().massive
                )
        ) {
            viewModel.uiState.collectAsState().value.counsellingDetails?.partnerLogoTitle?.let { title ->
                HtmlText(
                    html = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens().mediumLarge),
                    pageType = PageType.LANDING_PAGE
                )
            }
            Spacer(modifier = Modifier.height(dimens().large))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(dimens().extraLarge)) {
                // orEmpty turns a null list into an empty one. Items are composed lazily as they
                // scroll into view, and each logo takes its intrinsic size because no size
                // modifier is given.
                items(viewModel.uiState.value.counsellingDetails?.partnerLogo.orEmpty()) { logo ->
                    AsyncImage(model = logo, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Builds one centred row from counsellingDetails: a price badge when either price exists, then the
 * discounted price, then the original price. BannerSection and BookNowSection both call it against
 * the same view model.
 */
@Composable
fun PriceSection() {
    val viewModel: CounsellingLandingViewModel = viewModel()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // hasPrice is true if either price is set, so the badge shows even when only the original
        // price exists.
        val hasPrice = viewModel.uiState.collectAsState().value.counsellingDetails?.discountedPrice != null ||
            viewModel.uiState.collectAsState().value.counsellingDetails?.price != null
        if (hasPrice) {
            Text(
                text = stringResource(R.string.price_badge),
                modifier = Modifier
                    .clip(RoundedCornerShape(dimens().extraSmall))
                    .background(AppColors.BadgeBackground)
                    .padding(dimens().extraSmall),
                color = AppColors.Surface,
                style = typography().label
            )
        }

        viewModel.uiState.collectAsState().value.counsellingDetails?.discountedPrice?.let {
            Spacer(modifier = Modifier.width(dimens().smallMedium))
            val priceText = if (it == 0) {
                // A discounted price of 0 means the counselling is free
                stringResource(R.string.free)
            } else {
                // Concatenation adds no space between the resource text and the number. Any gap
                // must be part of R.string.price itself. For example, 499 renders as that text,
                // then 499, then " /-".
                stringResource(R.string.price) + it + " /-"
            }
            Text(text = priceText, color = AppColors.TextPrimary, style = typography().subheading)
        }

        // The original price is struck through when it differs from the discounted one
        val discountedPrice = viewModel.uiState.collectAsState().value.counsellingDetails?.discountedPrice
        // If both prices are null, nothing shows here. If the prices are equal, only the
        // discounted text shows. If only price is set, it shows plain, as the current price.
        if (discountedPrice != viewModel.uiState.collectAsState().value.counsellingDetails?.price) {
            // With discountedPrice 499 and price 999, the values differ, so 999 is drawn struck
            // through after 499. With discountedPrice 0 and price 999, the row shows the free text
            // and then a struck-through 999.
            viewModel.uiState.collectAsState().value.counsellingDetails?.price?.let {
                Spacer(modifier = Modifier.width(dimens().smallMedium))
                val originalPriceText = stringResource(R.string.price) + it + " /-"
                Text(
                    text = originalPriceText,
                    color = AppColors.TextPrimary,
                    style = if (discountedPrice != null) typography().subheading.merge(TextStyle(textDecoration = TextDecoration.LineThrough)) else typography().subheading
                )
            }
        }
    }
}

/**
 * Loading placeholder: a 400 dp block, four blocks alternating dimens().placeholderHeight and
 * dimens().gigantic, and a row of four equal blocks. shimmer() on the outer Column animates all of
 * them together.
 */
@Composable
fun LoadingShimmer() {
    Column(
        modifier = Modifier
            .shimmer()
            .padding(dimens().mediumLarge)
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(400.dp).background(AppColors.ShimmerColor))
        Spacer(modifier = Modifier.height(dimens().extraLarge))
        Box(modifier = Modifier.fillMaxWidth().height(dimens().placeholderHeight).background(AppColors.ShimmerColor))
        Spacer(modifier = Modifier.height(dimens().extraLarge))
        Box(modifier = Modifier.fillMaxWidth().height(dimens().gigantic).background(AppColors.ShimmerColor))
        Spacer(modifier = Modifier.height(dimens().extraLarge))
        Box(modifier = Modifier.fillMaxWidth().height(dimens().placeholderHeight).background(AppColors.ShimmerColor))
        Spacer(modifier = Modifier.height(dimens().extraLarge))
        Box(modifier = Modifier.fillMaxWidth().height(dimens().gigantic).background(AppColors.ShimmerColor))
        Spacer(modifier = Modifier.height(dimens().extraLarge))
        Row(horizontalArrangement = Arrangement.spacedBy(dimens().mediumLarge)) {
            // The row gives each weighted block a quarter of the width left after the three
            // spacings. fillMaxWidth adds nothing beyond that.
            Box(modifier = Modifier.fillMaxWidth().height(dimens().large).background(AppColors.ShimmerColor).weight(1f))
            Box(modifier = Modifier.fillMaxWidth().height(dimens().large).background(AppColors.ShimmerColor).weight(1f))
            Box(modifier = Modifier.fillMaxWidth().height(dimens().large).background(AppColors.ShimmerColor).weight(1f))
            Box(modifier = Modifier.fillMaxWidth().height(dimens().large).background(AppColors.ShimmerColor).weight(1f))
        }
    }
}

/**
 * Plays videoUrl in a media3 PlayerView embedded through AndroidView. One ExoPlayer exists for as
 * long as this composable stays in composition.
 */
@Composable
fun VideoPlayer(videoUrl: String, modifier: Modifier) {
    val context = LocalContext.current

    // Initialize ExoPlayer; the video starts when ready and loops
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoUrl))
            prepare()
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    // Create an AndroidView to integrate ExoPlayer with Compose
    AndroidView(
        factory = {
            PlayerView(context).apply {
                // factory runs only when the view is created, so the PlayerView is bound to this
                // player once and not on each recomposition.
                this.player = player
            }
        },
        modifier = modifier
    )

    // Release the player when the composable is disposed
    DisposableEffect(Unit) {
        onDispose {
            // A released ExoPlayer cannot be played again. This lines up with remember, which
            // discards the player when the composable leaves composition.
            player.release()
        }
    }
}

/**
 * Draws one step: a row with the step icon and dashed grey connectors, then the optional step
 * number, title and description centred below. The connectors depend on index and size. Side by
 * side at equal widths, each step's half-lines meet its neighbours' at the shared edge, forming
 * one dashed line from the first icon to the last.
 */
@Composable
fun StepItem(step: CounsellingDetailAttribute.StepModel, index: Int, size: Int) {
    // Dashes of 12 px on and 12 px off, with phase 0, are created once and kept across
    // recompositions. Nothing here changes the state afterwards.
    val pathEffect = remember {
        mutableStateOf(PathEffect.dashPathEffect(floatArrayOf(12f, 12f), 0f))
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimens().large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Dashed connectors lead to the neighbouring steps
            if (index == 0) {
                // First item
                Spacer(modifier = Modifier.weight(1f))
                // With a single step, index 0 is also size - 1 and this first branch wins, so the
                // lone icon has a connector on its right only.
                AsyncImage(
                    model = step.icon.data.attributes.url,
                    contentDescription = step.title,
                    modifier = Modifier
                        .size(dimens().iconSize)
                        .align(Alignment.CenterVertically),
                    placeholder = painterResource(R.drawable.placeholder_image),
                    error = painterResource(R.drawable.placeholder_image)
                )
                // The Canvas and the icon are both centred vertically by the row, so a line at
                // center.y runs level with the middle of the icon.
                Canvas(modifier = Modifier.weight(1f)) {
                    drawLine(
                        color = Color.Gray,
                        start = Offset(0f, center.y),
                        end = Offset(this.size.width, center.y),
                        pathEffect = pathEffect.value
                    )
                }
            } else if (index == size - 1) {
                // Last item
                Canvas(modifier = Modifier.weight(1f)) {
                    drawLine(
                        color = Color.Gray,
                        start = Offset(0f, center.y),
                        end = Offset(this.size.width, center.y),
                        pathEffect = pathEffect.value
                    )
                }
                AsyncImage(
                    model = step.icon.data.attributes.url,
                    contentDescription = step.title,
                    modifier = Modifier.size(dimens().iconSize),
                    placeholder = painterResource(R.drawable.placeholder_image),
                    error = painterResource(R.drawable.placeholder_image)
                )
                Spacer(modifier = Modifier.weight(1f))
            } else {
                // Middle items
                Canvas(modifier = Modifier.weight(1f)) {
                    drawLine(
                        color = Color.Gray,
                        start = Offset(0f, center.y),
                        end = Offset(this.size.width, center.y),
                        pathEffect = pathEffect.value
                    )
                }
                AsyncImage(
                    model = step.icon.data.attributes.url,
                    contentDescription = step.title,
                    modifier = Modifier.size(dimens().iconSize),
                    placeholder = painterResource(R.drawable.placeholder_image),
                    error = painterResource(R.drawable.placeholder_image)
                )
                Canvas(modifier = Modifier.weight(1f)) {
                    drawLine(
                        color = Color.Gray,
                        start = Offset(0f, center.y),
                        end = Offset(this.size.width, center.y),
                        pathEffect = pathEffect.value
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(dimens().smallMedium))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Each text and its spacer are inside let, so a missing field also removes its gap and
            // leaves no blank space.
            step.stepNumber?.let {
                Text(
                    text = it,
                    color = AppColors.Primary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = typography().label
                )
            }

            step.title?.let {
                Spacer(modifier = Modifier.height(dimens().extraSmall))
                Text(
                    text = it,
                    color = AppColors.TextPrimary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = typography().body
                )
            }

            step.description?.let {
                Spacer(modifier = Modifier.height(dimens().extraSmall))
                Text(
                    text = it,
                    color = AppColors.TextPrimary,
                    textAlign = TextAlign.Center,
                    style = typography().body
                )
            }
        }
    }
}

/**
 * Places every step side by side in one card on a primary-coloured band. Each step sits in a Box
 * of weight 1f, so all steps share the width equally. A null or empty steps list gives an empty
 * card.
 */
@Composable
fun CounsellingStepsSection() {
    val viewModel: CounsellingLandingViewModel = viewModel()
    Spacer(modifier = Modifier.height(dimens().extraLarge))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.Primary)
            .padding(horizontal = dimens().mediumLarge, vertical = dimens().huge)
    ) {
        Card(colors = CardDefaults.cardColors(containerColor = AppColors.Surface)) {
            val steps = viewModel.uiState.collectAsState().value.counsellingDetails?.steps.orEmpty()
            Row(modifier = Modifier.fillMaxWidth()) {
                steps.forEachIndexed { index, step ->
                    Box(modifier = Modifier.weight(1f)) {
                        StepItem(step, index, steps.size)
                    }
                }
            }
        }
    }
}

/**
 * Draws one story: an image loaded from nWords, the optional HTML description, and a bottom row.
 * The row's left column, weight 2f, holds title, course title override and rating; placedAt takes
 * the right third.
 */
@Composable
fun TestimonialCard(testimonial: SuccessStories, nWords: String?) {
    // The first padding lies outside clip and background and leaves a margin around the card. The
    // second padding spaces the content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens().medium)
            .clip(RoundedCornerShape(dimens().medium))
            .background(AppColors.CardBackground)
            .padding(dimens().mediumLarge)
    ) {
        AsyncImage(
            model = nWords,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
                .clip(RoundedCornerShape(dimens().mediumLarge)),
            placeholder = painterResource(R.drawable.placeholder_icon),
            error = painterResource(R.drawable.placeholder_icon),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )

        // Display testimonial description if available
        testimonial.testimonialDescription?.let {
            Spacer(modifier = Modifier.height(dimens().mediumLarge))
            HtmlText(
                html = it,
                modifier = Modifier.fillMaxWidth(),
                pageType = PageType.LANDING_PAGE
            )
        }

        Spacer(modifier = Modifier.height(dimens().extraLarge))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(2f)) {
                // Display testimonial title if available
                testimonial.title?.let {
                    Text(
                        text = it,
                        color = AppColors.TextSecondary,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        style = typography().subheading
                    )
                }

                // Display course title override if available
                testimonial.courseTitleOverride?.let {
                    Spacer(modifier = Modifier.height(dimens().extraSmall))
                    Text(
                        text = it,
                        color = AppColors.TextSecondary,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        style = typography().label
                    )
                }

                // Display ratings if available
                testimonial.ratings?.let {
                    // Going through Float means a rating of 4 shows as 4.0.
                    val rating = it.toFloat()
                    Spacer(modifier = Modifier.height(dimens().extraSmall))
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(dimens().extraSmall))
                            .background(AppColors.RatingBackground)
                            .padding(dimens().extraSmall),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_star),
                            contentDescription = null,
                            modifier = Modifier.size(dimens().medium),
                            tint = AppColors.Surface
                        )
                        Spacer(modifier = Modifier.width(dimens().extraSmall))
                        Text(
                            text = rating.toString(),
                            color = AppColors.Surface,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = typography().label
                        )
                    }
                }
            }

            // Display placed at information
            val placedAt = testimonial.placedAt ?: ""
            // A null placedAt becomes an empty string, so this text still takes the right third
            // and the left column keeps two thirds.
            Text(
                text = placedAt,
                modifier = Modifier.weight(1f),
                color = AppColors.TextSecondary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = typography().body
            )
        }
    }
}

/**
 * Shows the optional HTML testimonialHeading, a horizontal pager with one TestimonialCard per
 * testimonial, and a centred page indicator below it.
 */
@Composable
fun TestimonialsCarousel() {
    val viewModel: CounsellingLandingViewModel = viewModel()

    Spacer(modifier = Modifier.height(dimens().extraHuge))

    viewModel.uiState.collectAsState().value.counsellingDetails?.testimonialHeading?.let {
        HtmlText(
            html = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens().mediumLarge),
            pageType = PageType.LANDING_PAGE
        )
    }

    // The page-count lambda reads uiState.value whenever the pager asks, so it follows the current
    // testimonials list. With no list, the count is 0 and the pager is empty.
    val pagerState = rememberPagerState {
        viewModel.uiState.value.counsellingDetails?.testimonials?.size ?: 0
    }
    // getOrNull draws nothing for a page index past the end of the list instead of throwing. The
    // image URL is handed over as nWords.
    HorizontalPager(state = pagerState) { page ->
        viewModel.uiState.value.counsellingDetails?.testimonials?.getOrNull(page)?.let { story ->
            TestimonialCard(story, story.image?.data?.attributes?.url)
        }
    }

    Spacer(modifier = Modifier.height(dimens().large))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // The indicator's count comes from the collected state, while the pager's comes from
        // uiState.value. Both read the same testimonials list.
        val testimonialCount = viewModel.uiState.collectAsState().value.counsellingDetails?.testimonials?.size ?: 0
        PagerIndicator(
            pagerState = pagerState,
            pageCount = testimonialCount,
            indicatorWidth = 10.dp,
            indicatorHeight = 10.dp,
            spacing = dimens().extraSmall
        )
    }
    Spacer(modifier = Modifier.height(dimens().gigantic))
}

/**
 * Row with a back arrow on the left and, once details are loaded, a share button on the right.
 * Both buttons check the one isClickable flag before acting.
 */
@Composable
fun CounsellingTopBar(navController: NavController, counsellingSlug: String?) {
    val context = LocalContext.current
    // Prevents repeated clicks while an action is running
    var isClickable by remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    val viewModel: CounsellingLandingViewModel = viewModel()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens().medium, vertical = dimens().small),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        IconButton(onClick = {
            if (isClickable) {
                // Not reset after popBackStack, so after one tap, back and share both stay
                // inactive while this bar remains composed.
                isClickable = false
                navController.popBackStack()
            }
        }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        if (viewModel.uiState.collectAsState().value.counsellingDetails != null) {
            IconButton(onClick = {
                if (isClickable) {
                    isClickable = false
                    // The flag returns to true only after shareCounselling has returned inside the
                    // coroutine. Until then, a tap on either button is ignored.
                    scope.launch {
                        viewModel.shareCounselling(context, counsellingSlug)
                        isClickable = true
                    }
                }
            }) {
                Icon(Icons.Filled.Share, contentDescription = null)
            }
        }
    }
}

/**
 * Draws the top bar, banner image, HTML title, centred bannerTag, price row and optional HTML
 * bannerPointers, in that order. Each text piece is skipped when its field is null. The image
 * always takes its space and shows the placeholder icon when bannerUrl is null or fails to load.
 */
@Composable
fun BannerSection(navController: NavController, counsellingSlug: String?) {
    val viewModel: CounsellingLandingViewModel = viewModel()
    CounsellingTopBar(navController, counsellingSlug)
    val bannerUrl = viewModel.uiState.collectAsState().value.counsellingDetails?.bannerUrl
    // aspectRatio comes before padding, so the 1.9 ratio is taken from the full width and the
    // padding then insets the image. clip comes after padding, so it rounds the inset image's
    // corners.
    AsyncImage(
        model = bannerUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.9f)
            .padding(horizontal = dimens().mediumLarge, vertical = dimens().smallMedium)
            .clip(RoundedCornerShape(dimens().smallMedium)),
        placeholder = painterResource(R.drawable.placeholder_icon),
        error = painterResource(R.drawable.placeholder_icon),
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.Crop
    )
    viewModel.uiState.collectAsState().value.counsellingDetails?.title?.let {
        HtmlText(
            html = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens().mediumLarge),
            pageType = PageType.LANDING_PAGE
        )
        Spacer(modifier = Modifier.height(dimens().small))
    }
    viewModel.uiState.collectAsState().value.counsellingDetails?.bannerTag?.let {
        Text(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens().extraHuge),
            color = AppColors.TextPrimary,
            textAlign = TextAlign.Center,
            style = typography().body
        )
    }
    Spacer(modifier = Modifier.height(dimens().mediumLarge))

    PriceSection()

    viewModel.uiState.collectAsState().value.counsellingDetails?.bannerPointers?.let {
        Spacer(modifier = Modifier.height(dimens().mediumLarge))
        HtmlText(
            html = it,
            modifier = Modifier.padding(horizontal = dimens().mediumLarge),
            pageType = PageType.LANDING_PAGE
        )
    }
}

/**
 * Primary-coloured band with heading, subheading and one WhatWeOfferItem card per whatWeOffer
 * entry. Each card is followed by a gap, including the last one.
 */
@Composable
fun WhatWeOfferSection() {
    val viewModel: CounsellingLandingViewModel = viewModel()
    Spacer(modifier = Modifier.height(dimens().medium))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.Primary)
            .padding(horizontal = dimens().mediumLarge, vertical = dimens().extraHuge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        viewModel.uiState.collectAsState().value.counsellingDetails?.heading?.let {
            Text(
                text = it,
                color = AppColors.Surface,
                textAlign = TextAlign.Center,
                style = typography().heading
            )
        }
        viewModel.uiState.collectAsState().value.counsellingDetails?.subheading?.let {
            Spacer(modifier = Modifier.height(dimens().smallMedium))
            Text(
                text = it,
                color = AppColors.Surface,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = typography().body
            )
        }
        Spacer(modifier = Modifier.height(dimens().extraLarge))
        // offer.image.data.attributes.url is read with plain dots, so that whole chain is non-null
        // by type. Title and description may still be null.
        viewModel.uiState.collectAsState().value.counsellingDetails?.whatWeOffer?.forEach { offer ->
            WhatWeOfferItem(
                imageUrl = offer.image.data.attributes.url,
                title = offer.title,
                description = offer.description
            )
            Spacer(modifier = Modifier.height(dimens().mediumLarge))
        }
    }
}

/**
 * Stacks a cropped image at 1.5 ratio, then descriptionInfo as one ellipsised accent line, then
 * title in at most two lines, then colorInfo rendered as HTML. Each text part is left out, with
 * its spacer, when null. The gap under the image is always there.
 */
@Composable
fun TitleDescriptionBlock(
    imageUrl: String?,
    title: String?,
    colorInfo: String?,
    descriptionInfo: String?) {
    Column(modifier = Modifier.padding(dimens().mediumLarge)) {
        // Display image at the top
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
                .clip(RoundedCornerShape(dimens().extraLarge)),
            placeholder = painterResource(R.drawable.placeholder_icon),
            error = painterResource(R.drawable.placeholder_icon),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(dimens().smallMedium))

        descriptionInfo?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.Accent,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography().label
            )
        }

        // Display the title text
        title?.let {
            Spacer(modifier = Modifier.height(dimens().extraSmall))
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.TextPrimary,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography().caption
            )
        }

        // Display description text
        colorInfo?.let {
            Spacer(modifier = Modifier.height(dimens().smallMedium))
            // HtmlText gets no pageType here, unlike the other calls in this screen, so it falls
            // back on the parameter's default.
            HtmlText(html = it, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Shows the optional HTML whyChooseUs heading and, when whyChooseUsContent exists, a pager of
 * WhatWeOfferItem cards with an indicator sized to the same list.
 */
@Composable
fun WhyChooseUsSection() {
    val viewModel: CounsellingLandingViewModel = viewModel()
    Spacer(modifier = Modifier.height(dimens().extraLarge))
    viewModel.uiState.collectAsState().value.counsellingDetails?.whyChooseUs?.let {
        HtmlText(
            html = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens().mediumLarge),
            pageType = PageType.LANDING_PAGE
        )
    }

    viewModel.uiState.collectAsState().value.counsellingDetails?.whyChooseUsContent?.let { whyChooseUsContent ->
        val pagerState = rememberPagerState { whyChooseUsContent.size }
        // Indexes the list directly. The page index comes from a pager whose count is this list's
        // size.
        HorizontalPager(state = pagerState) { page ->
            val content = whyChooseUsContent[page]
            WhatWeOfferItem(
                imageUrl = content.image.data.attributes.url,
                title = content.title,
                description = content.description
            )
        }
        Spacer(modifier = Modifier.height(dimens().large))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            PagerIndicator(
                pagerState = pagerState,
                pageCount = whyChooseUsContent.size,
                indicatorWidth = 10.dp,
                indicatorHeight = 10.dp,
                spacing = dimens().extraSmall
            )
        }
    }
}
