/*
 * Compose building blocks for the webinar screens, plus a few small non-UI helpers, all kept as
 * static members of WebinarUi's companion so Java code can call them. WebinarList drives the main
 * flow: it asks WebinarViewModel to load a paged list, renders each loaded item with WebinarCard,
 * and layers a shimmer skeleton, an empty state, an error panel and the pull-refresh indicator
 * over the list according to the paging load states. WebinarCard uses IconText for its date and
 * time rows, rotates through speakers on a timer, and shows a badge when the view model reports
 * the webinar as live. The other helpers stand alone: rating widgets, a top bar, back-stack
 * lifecycle tracking, an android.media.Image to Bitmap converter, and packing a float with a unit
 * tag into one Long that isUnspecified and requireSpecified check.
 */
package app.executors

import androidx.compose.ui.text.font.FontWeight
import S1.j_2
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import palette.AppColors
import theme.appDimens
import theme.appTypography
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.webinar.ui.WebinarViewModel
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.valentinilk.shimmer.shimmer
import components.ErrorMessage
import components.RemoteImage
import kotlinx.coroutines.delay
import utils.convertDate
import com.dorreren.usermanagement.R

/**
 * The companion members that do not compile yet are in WebinarUiRest.kt (left out).
 */
abstract class WebinarUi : j_2 {

    companion object {
        @JvmField
        var cachedImage: ImageBitmap? = null

        const val NO_FLAGS = 0
        const val FIRST_INDEX = 0

        @JvmStatic
        @Composable
        @JvmName("StarRatingBar") // Java (app.ui2.BorderedBoxLambda) calls it by this name
        fun StarRatingBar(
            rating: Float,
            spacing: Dp,
            starSize: Dp,
            compact: Boolean,
            fontSize: TextUnit = 12.sp,
        ) {
            // The filled image is the same in both modes. Only the empty-star image depends on
            // compact.
            val filledStar = ImageBitmap.imageResource(R.drawable.ic_star)
            val emptyStar = if (compact) {
                ImageBitmap.imageResource(2131231080)
            } else {
                ImageBitmap.imageResource(2131231078)
            }
            // The spacing is converted to pixels once, outside drawBehind, because LocalDensity
            // can only be read during composition. starPx, by contrast, is computed inside the
            // draw scope, which has its own density.
            val spacingPx = with(LocalDensity.current) { spacing.toPx() }
            // Five stars with four gaps between them
            val barWidth = 4 * spacing + 5 * starSize
            // The Spacer after the bar is always added, even in compact mode when no text follows
            // it.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A single Box draws all five stars in drawBehind, so the bar stays one layout
                // node. Its size must match barWidth, or stars past the edge are clipped from the
                // layout bounds.
                Box(
                    modifier = Modifier
                        .width(barWidth)
                        .height(starSize)
                        .drawBehind {
                            val starPx = starSize.toPx()
                            for (index in 0 until 5) {
                                // A star counts as filled when its zero-based index is below
                                // rating, so a fractional rating rounds up. For rating 3.5,
                                // indices 0 to 3 are filled, giving four filled stars. For rating
                                // 3.0, only indices 0 to 2 are filled. A rating of 0 or less
                                // leaves all five empty.
                                val image = if (index < rating) filledStar else emptyStar
                                // Each star starts at index times (star plus gap), truncated to
                                // whole pixels. With 40px stars and 8px gaps, the offsets are 0,
                                // 48, 96, 144 and 192, and the last star ends at 232px, which
                                // equals 4 gaps plus 5 stars.
                                drawImage(
                                    image = image,
                                    dstOffset = IntOffset((index * (starPx + spacingPx)).toInt(), 0),
                                    dstSize = IntSize(starPx.toInt(), starPx.toInt())
                                )
                            }
                        }
                )
                Spacer(Modifier.width(spacing))
                if (!compact) {
                    // Only the full-size bar prints the numeric rating, using Float.toString, so 4
                    // shows as "4.0".
                    Text(
                        text = rating.toString(),
                        color = AppColors.textSecondary,
                        fontSize = fontSize
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        @JvmName("RatingLabel") // Java (app.ui2.OffsetBoxLambda) calls it by this name
        fun RatingLabel(
            rating: Float,
            spacing: Dp = appDimens().spaceSmall,
            iconSize: Dp = appDimens().spaceLarge,
            textStyle: TextStyle,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon is decorative (contentDescription is null), so accessibility services
                // read only the number that follows it.
                Image(
                    painter = painterResource(2131230904),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
                Spacer(Modifier.width(spacing))
                Text(
                    text = rating.toString(),
                    color = AppColors.textSecondary,
                    style = textStyle
                )
            }
        }

        @JvmStatic
        @Composable
        fun IconText(icon: ImageVector, text: String, modifier: Modifier) {
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(appDimens().sizeSmall),
                    tint = AppColors.textSecondary
                )
                Spacer(Modifier.width(appDimens().spaceSmall))
                // The label is held to one line with an ellipsis, so a long value never pushes its
                // neighbours in a Row off-screen.
                Text(
                    text = text,
                    color = AppColors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().labelSmall
                )
            }
        }

        @JvmStatic
        @Composable
        fun TrackVisibleEntries(
            transitionsInProgress: SnapshotStateList<NavBackStackEntry>,
            backStack: Collection<NavBackStackEntry>,
        ) {
            // The inspection flag is read once during composition, because a CompositionLocal
            // cannot be read inside the lifecycle callback.
            val inInspection = LocalInspectionMode.current
            for (entry in backStack) {
                // The effect is keyed by each entry's lifecycle. An entry that leaves the back
                // stack, or whose lifecycle object changes, has its observer removed in onDispose
                // before any new one is registered.
                DisposableEffect(entry.lifecycle) {
                    // The list works as a set of entries that are currently started. The contains
                    // checks matter because a SnapshotStateList accepts duplicates, so a second
                    // ON_START without them would add the entry twice, and one ON_STOP would then
                    // remove only one copy.
                    val observer = LifecycleEventObserver { _, event ->
                        if (inInspection && !transitionsInProgress.contains(entry)) {
                            transitionsInProgress.add(entry)
                        }
                        if (event == Lifecycle.Event.ON_START) {
                            if (!transitionsInProgress.contains(entry)) {
                                transitionsInProgress.add(entry)
                            }
                        }
                        if (event == Lifecycle.Event.ON_STOP) {
                            transitionsInProgress.remove(entry)
                        }
                    }
                    // A newly added lifecycle observer is sent the events up to the lifecycle's
                    // current state. An entry that is already started therefore gets ON_START, and
                    // is added right away.
                    entry.lifecycle.addObserver(observer)
                    onDispose {
                        entry.lifecycle.removeObserver(observer)
                    }
                }
            }
        }

        @JvmStatic
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun WebinarTopBar(navController: NavController, text: String) {
            // The bar has a fixed white background in both the normal and scrolled states, with a
            // 4dp shadow.
            TopAppBar(
                title = { Text(text = text) },
                modifier = Modifier.shadow(4.dp),
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    scrolledContainerColor = Color.White,
                    navigationIconContentColor = Color.DarkGray,
                    titleContentColor = Color.DarkGray
                )
            )
        }

        @JvmStatic
        fun imageToBitmap(image: android.media.Image): Bitmap {
            // Only the first plane is read. This assumes a single-plane image whose buffer holds
            // at least width × height ints; a shorter buffer makes get throw
            // BufferUnderflowException.
            val planes = image.planes!!
            val plane = planes[0]
            val width = image.width
            val pixelCount = image.height * width
            val pixels = IntArray(pixelCount)
            // asIntBuffer reads four bytes per pixel in the ByteBuffer's byte order. The shifts
            // below take that order as red in the lowest byte and alpha in the highest.
            plane.buffer.asIntBuffer().get(pixels)
            // Buffer holds RGBA bytes; convert each pixel to ARGB
            for (index in 0 until pixelCount) {
                val pixel = pixels[index]
                // Color(red, green, blue, alpha) takes the bytes from low to high, and toArgb
                // repacks them as ARGB. For example, an int of 0x80FF0000 gives red 0x00, green
                // 0x00, blue 0xFF and alpha 0x80, which becomes 0x800000FF.
                pixels[index] = Color(
                    pixel and 0xff,
                    pixel shr 8 and 0xff,
                    pixel shr 16 and 0xff,
                    pixel shr 24 and 0xff
                ).toArgb()
            }
            // The pixel array is laid out row by row with a stride equal to the width, which
            // createBitmap expects when given this overload.
            return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
        }

        @JvmStatic
        fun requireSpecified(packedValue: Long) {
            // The check uses the same mask as isUnspecified, so any value built by packTextUnit
            // with a non-zero tag in bits 32 to 39 passes.
            if (isUnspecified(packedValue)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun firebaseMessagingPreferences(context: Context): SharedPreferences {
            // Using the application context keeps the SharedPreferences handle from holding on to
            // an Activity. The fallback covers a context whose applicationContext is null.
            val applicationContext = context.applicationContext
            // Mode 0 is Context.MODE_PRIVATE. The file name is fixed, so every caller shares the
            // same preferences store.
            return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
        }

        @JvmStatic
        fun doubleToSp(value: Double): Long {
            // The Double is narrowed to Float first, so precision beyond Float is lost before
            // packing. The tag 4294967296 is 2^32, which sets bit 32 of the result.
            return packTextUnit(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun intToSp(value: Int): Long {
            // Large Ints lose precision in toFloat. For example, 16777217 becomes 16777216.0
            // before packing.
            return packTextUnit(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun isUnspecified(packedValue: Long): Boolean {
            // Only bits 32 to 39 are inspected, and a value with all of them clear counts as
            // unspecified. doubleToSp(14.0) gives 0x141600000, and masking that leaves
            // 0x100000000, so it returns false.
            return (packedValue and 0xff00000000L) == 0L
        }

        /** Packs the unit type bits together with the raw float bits of [value]. */
        @JvmStatic
        fun packTextUnit(value: Float, unitType: Long): Long {
            // The mask is needed because Int.toLong sign-extends. -1f has the bits 0xBF800000,
            // which would become 0xFFFFFFFFBF800000 and wipe out the tag, while the mask keeps
            // just 0xBF800000 in the low half.
            return unitType or (value.toBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        @Composable
        fun WebinarCard(navController: NavController, model: UpcomingWebinarModel) {
            // speakerIndex both selects the speaker to show and keys the rotation effect below, so
            // every change to it starts the next three-second wait.
            val speakerIndex = remember { mutableIntStateOf(0) }
            var isLive by remember { mutableStateOf(false) }
            val viewModel: WebinarViewModel = hiltViewModel()
            // A missing ID is passed as an empty string rather than null, so checkLiveStatus
            // always receives a String.
            val webinarId = model.webinarID ?: ""
            // The callback is remembered, so every call to checkLiveStatus during recomposition
            // gets the same lambda instance. It writes isLive, which recomposes the card and shows
            // or hides the badge.
            val onLiveStatus: (Boolean) -> Unit = remember { { isLive = it } }
            viewModel.checkLiveStatus(webinarId, onLiveStatus)

            val speakers = model.speakers
            // Rotation starts only when there is at least one speaker. A null or empty list shows
            // an empty speaker line and never starts a timer.
            if ((speakers?.size ?: 0) > 0) {
                LaunchedEffect(speakerIndex.intValue) {
                    delay(3_000)
                    // The index wraps with modulo the speaker count. With three speakers it runs
                    // 0, 1, 2, 0 every three seconds. The fallback of 1 avoids division by zero if
                    // the list became null after the check.
                    speakerIndex.intValue = (speakerIndex.intValue + 1) % (model.speakers?.size ?: 1)
                }
            }

            Column(modifier = Modifier.fillMaxWidth()) {
                val currentMonth = model.currentMonth
                // The month header appears only when the model provides one, so that the list can
                // show it above the first card of each month.
                if (currentMonth != null) {
                    Text(
                        text = currentMonth,
                        color = AppColors.textSecondary,
                        maxLines = 1,
                        style = appTypography().titleSmall
                    )
                    Spacer(Modifier.height(appDimens().spaceMedium))
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, AppColors.border, RoundedCornerShape(6))
                        .clickable { viewModel.openWebinar(navController, model) }
                        .padding(appDimens().spaceMedium)
                ) {
                    // Banner and text split the row 30/70 by weight. The banner's height then
                    // comes from its width at a 1.94 aspect ratio.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.3f)
                            .aspectRatio(1.94f)
                    ) {
                        RemoteImage(
                            model.title,
                            model.bannerImg,
                            scaleType = 3,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(appDimens().spaceSmall))
                                .background(AppColors.imageBackground)
                        )
                        if (isLive) {
                            // The badge is aligned to the banner's bottom-start corner inside the
                            // Box, so it overlays the image instead of taking layout space.
                            Row(
                                modifier = Modifier
                                    .background(AppColors.liveBadge, RoundedCornerShape(4))
                                    .padding(
                                        horizontal = appDimens().spaceMedium,
                                        vertical = appDimens().spaceSmall
                                    )
                                    .align(Alignment.BottomStart),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Canvas(modifier = Modifier.size(1.dp)) {
                                    drawCircle(color = Color.Red)
                                }
                                Spacer(Modifier.padding(start = appDimens().spaceTiny))
                                Text(
                                    text = stringResource(2132017996),
                                    color = Color.White,
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = appTypography().labelSmall
                                )
                            }
                        }
                    }

                    Spacer(Modifier.width(appDimens().spaceMedium))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.7f)
                    ) {
                        Text(
                            text = model.title ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            color = AppColors.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = appTypography().titleMedium
                        )
                        Spacer(Modifier.height(appDimens().spaceSmall))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            val date = model.date
                            if (date != null) {
                                // The date is reformatted from the server's ISO-style timestamp
                                // into a form such as "5 March, 24" before being shown.
                                IconText(
                                    ImageVector.vectorResource(R.drawable.ic_calendar),
                                    convertDate(date, "yyyy-MM-dd'T'hh:mm:ss.000'Z'", "d MMMM, yy", true, true),
                                    Modifier.padding(end = 2.dp)
                                )
                            }
                            Spacer(Modifier.width(appDimens().spaceSmall))
                            val startTime = model.startTime
                            if (startTime != null) {
                                // The start time is reformatted to 12-hour form, then its marker
                                // is lowercased and " IST" appended. If convertDate returns "2:30
                                // PM", the label reads "2:30 pm IST". The false argument makes the
                                // replacement case-sensitive.
                                IconText(
                                    ImageVector.vectorResource(R.drawable.ic_course_duration),
                                    convertDate(startTime, "HH:mm:ss", "h:mm a")
                                        .replace("AM", "am", false)
                                        .replace("PM", "pm", false) + " IST",
                                    Modifier.padding(start = 2.dp)
                                )
                            }
                        }
                        Spacer(Modifier.height(appDimens().spaceMedium))
                        // Each change of speakerIndex cross-fades the old name out and the new one
                        // in. getOrNull yields an empty name if the list has shrunk below the
                        // current index.
                        AnimatedContent(
                            targetState = speakerIndex.intValue,
                            transitionSpec = { fadeIn() togetherWith fadeOut() },
                            label = "Speaker"
                        ) { index ->
                            Text(text = model.speakers?.getOrNull(index)?.name.orEmpty())
                        }
                    }
                }
            }
        }

        @JvmStatic
        @OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
        @Composable
        fun WebinarList(navController: NavController, type: String?) {
            val viewModel: WebinarViewModel = hiltViewModel()
            // Keyed on Unit, the initial load runs once when the list enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                viewModel.loadWebinars(type)
            }
            val webinars = viewModel.webinars.collectAsLazyPagingItems()
            // The spinner is tied to the paging refresh state, so it shows for both a pull and the
            // initial load. onRefresh only tells the view model, which signals back through
            // refreshEvent.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = webinars.loadState.refresh is LoadState.Loading,
                onRefresh = { viewModel.refresh() }
            )
            // This effect runs on first composition, and again each time refreshEvent changes
            // value, which reloads the paged items from the start.
            LaunchedEffect(viewModel.refreshEvent.value) {
                webinars.refresh()
            }

            // Children of this Box are drawn in order, so each later overlay covers the earlier
            // ones. The skeleton and error panel paint white backgrounds to hide the list beneath,
            // and the indicator comes last to stay on top.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
                    .semantics { testTagsAsResourceId = true }
            ) {
                val outerPadding = appDimens().spaceLarge
                LazyColumn(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    contentPadding = PaddingValues(outerPadding),
                    verticalArrangement = Arrangement.spacedBy(appDimens().spaceListItem)
                ) {
                    // Reading webinars[index] tells the pager which item is being accessed, which
                    // triggers loading of the next pages. Null placeholders produce no card.
                    items(count = webinars.itemCount) { index ->
                        webinars[index]?.let { WebinarCard(navController, it) }
                    }
                }

                // Skeleton while the first page loads
                if (webinars.loadState.refresh is LoadState.Loading) {
                    Box(
                        modifier = Modifier
                            .padding(appDimens().spaceLarge)
                            .fillMaxSize()
                            .background(Color.White)
                    ) {
                        Column(modifier = Modifier.shimmer()) {
                            // Six identical rows of thumbnail and three bars act as placeholders.
                            // The whole column shimmers as one block.
                            repeat(6) {
                                Row(
                                    modifier = Modifier.padding(bottom = appDimens().spaceLarge),
                                    horizontalArrangement = Arrangement.spacedBy(appDimens().spaceLarge)
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .size(appDimens().sizeThumbnail)
                                            .background(AppColors.placeholder)
                                    )
                                    Column(
                                        modifier = Modifier
                                            .weight(1f)
                                            .fillMaxWidth(),
                                        verticalArrangement = Arrangement.spacedBy(appDimens().sizeSmall)
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(appDimens().spaceLarge)
                                                .background(AppColors.placeholder)
                                        )
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth(0.7f)
                                                .height(appDimens().sizeSmall)
                                                .background(AppColors.placeholder)
                                        )
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth(0.7f)
                                                .height(appDimens().sizeSmall)
                                                .background(AppColors.placeholder)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // The empty state waits until refresh is no longer Loading, so it does not flash
                // during the first load. A failed refresh with no items also lands here, and the
                // error panel below then covers it.
                if (webinars.itemCount == 0 && webinars.loadState.refresh !is LoadState.Loading) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_error),
                            contentDescription = "No-data-available",
                            modifier = Modifier,
                            tint = AppColors.placeholder
                        )
                        Spacer(Modifier.padding(appDimens().spaceMedium))
                        Text(
                            text = stringResource(R.string.counselling_error_title),
                            modifier = Modifier,
                            color = AppColors.placeholder,
                            textAlign = TextAlign.Center,
                            style = appTypography().headlineSmall
                        )
                        Text(
                            text = stringResource(R.string.webinar_list_empty),
                            color = AppColors.placeholder,
                            textAlign = TextAlign.Center,
                            style = appTypography().bodySmall
                        )
                    }
                }

                // An append error (a later page) takes precedence over a refresh error when both
                // are present. Either one covers the whole list with the error panel.
                if (webinars.loadState.refresh is LoadState.Error || webinars.loadState.append is LoadState.Error) {
                    val error = if (webinars.loadState.append is LoadState.Error) {
                        (webinars.loadState.append as LoadState.Error).error
                    } else {
                        (webinars.loadState.refresh as LoadState.Error).error
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White)
                    ) {
                        // The fixed text is used when the throwable has no message. Retry goes
                        // through the view model rather than calling webinars.retry directly.
                        ErrorMessage(
                            error.message
                                ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 120.dp),
                            { viewModel.retry() }
                        )
                    }
                }

                // The indicator is drawn last and pinned to the top centre, so it stays visible
                // above every overlay in the Box.
                PullRefreshIndicator(
                    refreshing = webinars.loadState.refresh is LoadState.Loading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }

    }
}

/**
 * WebinarUi.showWebinarList(changed, composer, type, navController): R8's static form of the
 * upcoming list's composable WebinarList(navController, type), run on the composer handed in.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun WebinarUi.Companion.showWebinarList(changed: Int, composer: androidx.compose.runtime.Composer, type: String?, navController: NavController) {
    // WebinarList is wrapped in a lambda typed as a composable, then invoked through the cast with
    // the given composer and a changed mask of 0.
    val content: @Composable () -> Unit = { WebinarUi.WebinarList(navController, type) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
