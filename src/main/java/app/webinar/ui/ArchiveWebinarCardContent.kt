/*
 * Draws one archived webinar as a 300 dp clickable card, with a banner image and a centered play
 * icon above the title and speaker line. Tapping anywhere on the card passes navController and the
 * webinar to openArchiveWebinar.
 */
package app.webinar.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.events.appDimens
import app.events.appTypography
import app.image.NetworkImage
import app.theme.BannerPlaceholderColor
import app.theme.SubtitleTextColor
import app.theme.TitleTextColor
import app.ui.openArchiveWebinar
import com.dorreren.usermanagement.data.model.ArchiveWebinarModel
import v3.r_2

@Composable
fun ArchiveWebinarCardContent(navController: r_2, webinar: ArchiveWebinarModel) {
    // Clipping before clickable keeps the press ripple inside the rounded corners.
    Column(
        modifier = Modifier
            .width(300.dp)
            .clip(RoundedCornerShape(5))
            .clickable(
                onClick = { openArchiveWebinar(navController, webinar) })
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // A missing link in the bannerImg chain gives a null url. The 1.94 ratio at the 300 dp
            // card width makes the banner about 155 dp tall.
            NetworkImage(
                contentDescription = "",
                url = webinar.bannerImg?.data?.attributes?.url,
                placeholder = 0,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.94f)
                    .background(BannerPlaceholderColor)
            )
            // Box stacks its children, so this icon draws over the banner. The Unspecified tint
            // keeps the drawable's own colors.
            Icon(
                painter = painterResource(2131231062),
                contentDescription = "Play",
                modifier = Modifier
                    .size(appDimens().iconSize)
                    .align(Alignment.Center),
                tint = Color.Unspecified
            )
        }
        Column(
            modifier = Modifier
                .padding(appDimens().cardPadding)
        ) {
            // Setting both minLines and maxLines to 2 keeps every title block the same height.
            // Longer titles are ellipsized, and a null title shows blank.
            Text(
                text = webinar.title ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = TitleTextColor,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = appTypography().cardTitle
            )
            Spacer(modifier = Modifier.height(appDimens().spacing))
            // Names are joined with the default ", " separator, so speakers A and B give "A, B". A
            // null list gives a blank line.
            Text(
                text = webinar.speakers?.joinToString { it.name.orEmpty() } ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = SubtitleTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = appTypography().cardSubtitle
            )
        }
    }
}
