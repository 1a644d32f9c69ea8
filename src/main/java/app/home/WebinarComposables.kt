/*
 * Renders the home screen's webinar area: a header button, then a swipeable pager of webinar cards
 * with a page indicator under it. HomeWebinarsSection builds one pager page per list entry and
 * hands that entry to WebinarCard. Both composables get a DashboardViewModel through hiltViewModel
 * and send taps to its handleOnEvent with an empty CardItems and the NavController to navigate
 * with. The header uses homeNavController, while every card uses navController with a fixed
 * navigate event to ALL_RECORDINGS.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.components.CrashReportBuilder
import app.pager.drawPagerIndicator
import app.support.AppHelpers
import app.theme.applyTransparentLayer
import app.theme.getAdaptiveLayoutSpec
import app.theme.getAppTypography
import app.theme.ColorPalette
import coil.compose.AsyncImage
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * Shows the header and the pager. webinars drives both the page count and the indicator length, so
 * the two always agree.
 */
@Composable
fun HomeWebinarsSection(
    homeNavController: NavController,
    navController: NavController,
    webinars: List<HomeScreenResponse.WebinarModel>,
    webinarLabel: String?
) {


    // hiltViewModel resolves from the current ViewModelStoreOwner, so within one owner this is the
    // same instance each WebinarCard gets.
    val viewModel: DashboardViewModel = hiltViewModel()

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        // The cardItem passed to onEvent is ignored and an empty CardItems is sent instead.
        // Navigation goes through homeNavController, not the navController passed on to the cards.
        CrashReportBuilder.sectionButton(
            modifier = Modifier
                .padding(
                    horizontal = getAdaptiveLayoutSpec().horizontalPadding,
                ),
            buttonText = webinarLabel,
            buttonId = "btnWebinarSeeAll",
            buttonEndIicon = getAdaptiveLayoutSpec().itemSpacing,
            onEvent = { action, screenName, eventName, cardItem ->


                viewModel.handleOnEvent(
                    action = action,
                    screenName = screenName,
                    eventName = eventName,
                    cardItem = HomeScreenResponse.CardItems(),
                    navController = homeNavController
                )
            }
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ColorPalette.sectionBackground,
                    shape = RectangleShape
                )
                .padding(
                    vertical = getAdaptiveLayoutSpec().verticalPadding
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // pageCount is a lambda, so the count is read from the current webinars list. An empty
            // list gives zero pages and no cards.
            val pagerState = rememberPagerState(
                initialPage = 0,
                pageCount = { webinars.size },
            )

            // page stays within 0 until webinars.size because the count comes from the same list,
            // so webinars[page] cannot go out of range.
            HorizontalPager(
                state = pagerState,
            ) { page: Int ->

                WebinarCard(
                    navController,
                    webinars[page],
                    webinarLabel
                )

            }

            Spacer(
                Modifier.height(getAdaptiveLayoutSpec().itemSpacing),
            )

            // pagerLength uses webinars.size, so there is one indicator mark per card.
            drawPagerIndicator(
                pagerState = pagerState,
                spacing = 6.dp,
                pagerLength = webinars.size,
                currentIndicatorLength =
                    4.dp,
            )
        }


    }
}

/**
 * item is nullable, and each field is read null-safely, with text falling back to empty strings.
 */
@Composable
fun WebinarCard(
    navController: NavController,
    item: HomeScreenResponse.WebinarModel?,
    webinarsLabel: String?,
) {
    val viewModel: DashboardViewModel = hiltViewModel()
    // Modifier order matters here. The side padding comes before the transparent layer and
    // clickable, so the tap area and layer exclude it. The bottom padding comes after, so it stays
    // inside the tappable area. Every card opens ALL_RECORDINGS whatever the item. The event name
    // embeds label and title, e.g. label "Webinars" and title "Intro" give "Clicked View Webinars
    // Intro".
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = getAdaptiveLayoutSpec().horizontalPadding
            )
            .applyTransparentLayer(RoundedCornerShape(5.dp))
            .clickable(
                onClick = {
                    viewModel.handleOnEvent(
                        Event.Navigate(AllRoutes.ALL_RECORDINGS),
                        webinarsLabel,
                        "Clicked View $webinarsLabel ${item?.title}",
                        cardItem = HomeScreenResponse.CardItems(),
                        navController = navController,
                    )
                },
            )
            .padding(
                bottom = getAdaptiveLayoutSpec().bottomPadding
            ),
    ) {

        // aspectRatio 1.94 fixes the height to width divided by 1.94, e.g. 388dp wide gives 200dp
        // tall. Crop fills that box and cuts overflow. The placeholder drawable shows while
        // loading and on failure.
        AsyncImage(
            model = item?.bannerImgUrl,
            contentDescription = "Webinar Banner",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.94f)
                .applyTransparentLayer(RoundedCornerShape(5.dp)),
            placeholder = painterResource(
                id = R.drawable.placeholder
            ),
            error = painterResource(
                id = R.drawable.placeholder
            ),
            contentScale = ContentScale.Crop,
        )

        Spacer(modifier = Modifier.height(8.dp))
        // minLines 2 reserves two lines of height even for a one-line or empty title.
        Text(
            text = item?.title ?: "",
            color = ColorPalette.colorSurfaceDim,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            minLines = 2,
            style = getAppTypography().subtitleStyle,
        )
        Spacer(modifier = Modifier.height(8.dp))

        // SpaceBetween pins the date group to the start and the time group, when present, to the
        // end.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {

            Row(verticalAlignment = Alignment.CenterVertically)
            {
                // contentDescription is null, so accessibility services skip this decorative icon.
                Icon(
                    painter = painterResource(id = R.drawable.calendar),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ColorPalette.secondaryText,
                )
                Spacer(modifier = Modifier.width(6.dp))

                // Converts a yyyy-MM-dd string into day, full month name and year, e.g. "d MMMM,
                // yyyy". A null date is passed on as an empty string.
                Text(
                    text = AppHelpers.reformatDate(
                        item?.date ?: "",
                        "yyyy-MM-dd",
                        "d MMMM, yyyy",
                        true
                    ),
                    color = ColorPalette.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = getAppTypography().captionStyle,
                )
            }

            // The whole time row is left out when startTime is null. The check also smart-casts
            // item, so the code below reads item.startTime without "?.".
            if (item?.startTime != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = R.drawable.clock),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = ColorPalette.secondaryText,
                    )

                    Spacer(modifier = Modifier.width(6.dp))
                    // Builds the start time in "h:mm a" form and lowercases AM/PM, then adds " to
                    // " and the end time only when endTime is set. For example, "14:30:00.000" to
                    // "16:00:00.000" gives "2:30 pm  to  4:00 pm (IST)", with the template's extra
                    // spaces around "to". A null endTime still sends an empty string through
                    // reformatDate.
                    Text(
                        text = AppHelpers.reformatDate(
                            item.startTime,
                            "HH:mm:ss.SSS",
                            "h:mm a"
                        ).replace("AM", "am")
                            .replace("PM", "pm") + " ${if (item.endTime != null) " to " else ""} ${
                            AppHelpers.reformatDate(
                                item.endTime
                                    ?: "",
                                "HH:mm:ss.SSS",
                                "h:mm a",
                            ).replace("AM", "am")
                                .replace(
                                    "PM",
                                    "pm",
                                )
                        } (IST)",
                        color = ColorPalette.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = getAppTypography().captionStyle,
                    )
                }
            }
        }
    }
}
