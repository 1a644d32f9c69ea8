/*
 * Draws one success-story card for the item at index. The card has a two-colour bar on top, then
 * an avatar next to the title, then the description. Spacing, padding and avatar size are all read
 * from getAdaptiveLayoutSpec() at each point of use, so every gap follows the values that spec
 * returns.
 */
package app.coursedetail2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.events.SdkUtils
import app.theme.ColorPalette
import com.dorreren.usermanagement.data.model.SuccessStoryModel
import com.dorreren.usermanagement.R
import app.ui.HtmlText
import image.AsyncImageDisplay

class SuccessStoryCardContent(
    private val items: List<SuccessStoryModel>,
    private val index: Int
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // index must lie within items, because an out-of-range value throws
        // IndexOutOfBoundsException during composition.
        val testimonial = items[index]
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both dividers are 6dp high and have weight 1f, so they split the row evenly: on a
            // 320dp row each one gets 160dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                HorizontalDivider(
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp),
                    color = ColorPalette.dividerStartColor,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp),
                    color = ColorPalette.dividerEndColor,
                )
            }
            // The gap between the colour bar and the avatar row equals contentPadding, the same
            // value the row below uses for its horizontal inset.
            Spacer(Modifier.height(SdkUtils.getAdaptiveLayoutSpec().contentPadding))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().contentPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The same profile drawable is shown while loading and on error. Crop fills the
                // avatar bounds without distorting the image.
                AsyncImageDisplay(
                    imageUrl = testimonial.imageUrl,
                    contentDescription = testimonial.title,
                    modifier = SdkUtils.applyTransparentLayer(
                        modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().avatarSize),
                        CircleShape
                    ),
                    placeholder = painterResource(R.drawable.ic_user_profile),
                    error = painterResource(R.drawable.ic_user_profile),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(SdkUtils.getAdaptiveLayoutSpec().itemSpacing))
                Text(
                    text = testimonial.title ?: "",
                    color = ColorPalette.titleTextColor,
                    fontWeight = FontWeight.SemiBold,
                    style = SdkUtils.getLocalThemeColors().titleTextStyle
                )
            }
            // A null description becomes empty text. This padding applies on all sides, not only
            // horizontally as in the avatar row.
            HtmlText(
                text = testimonial.description ?: "",
                modifier = Modifier
                    .padding(SdkUtils.getAdaptiveLayoutSpec().contentPadding)
            )
        }
    }
}
