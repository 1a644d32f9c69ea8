/*
 * Renders a card promoting counselling from a HomeScreenResponse.Counselling. It has a two-tone
 * top bar, an avatar beside the optional title and details text, and a full-width button that
 * navigates to the order summary route. Sizes and spacings are read from
 * SdkUtils.getAdaptiveLayoutSpec() and colors from ColorPalette at composition, apart from the
 * fixed 3.dp bar thickness and the button's 4 percent corner radius.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.auth.UserAvatar
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import app.events.getLocalThemeColors
import app.theme.ColorPalette
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

@Composable
fun CounsellingCard(
    counselling: HomeScreenResponse.Counselling,
    navController: NavController
) {
    Card {
        Column {
            // Both dividers take weight 1f with fill true, so each gets exactly half of the row
            // width, drawing one 3.dp bar whose left half is the border color and right half the
            // accent color.
            Row(modifier = Modifier.fillMaxWidth()) {
                HorizontalDivider(
                    modifier = Modifier.weight(1f, true),
                    thickness = 3.dp,
                    color = ColorPalette.getColorBorder()
                )
                HorizontalDivider(
                    modifier = Modifier.weight(1f, true),
                    thickness = 3.dp,
                    color = ColorPalette.getColorAccent()
                )
            }
            // Padding is applied on start, top and end only, so the space between this row and the
            // button comes from the button's own vertical padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = SdkUtils.getAdaptiveLayoutSpec().padding,
                        top = SdkUtils.getAdaptiveLayoutSpec().padding,
                        end = SdkUtils.getAdaptiveLayoutSpec().padding
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The avatar receives the fixed text "Counselling" with at most one initial,
                // alongside counselling.appImage. Because background comes before clip, the square
                // background is drawn unclipped and only the content after it gets the rounded
                // corners.
                UserAvatar(
                    text = "Counselling",
                    imageUrl = counselling.appImage,
                    maxInitials = 1,
                    modifier = Modifier
                        .size(SdkUtils.getAdaptiveLayoutSpec().avatarSize)
                        .background(ColorPalette.getColorAvatarBackground(), RectangleShape)
                        .clip(RoundedCornerShape(SdkUtils.getAdaptiveLayoutSpec().spacingExtraSmall))
                )
                Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().spacingLarge))
                Column {
                    // A null appTitle skips the title, but the spacer below is still laid out, so
                    // the details keep the same offset.
                    counselling.appTitle?.let {
                        Text(
                            text = it,
                            color = ColorPalette.getColorOnPrimary(),
                            fontWeight = FontWeight.SemiBold,
                            style = SdkUtils.getLocalThemeColors().title
                        )
                    }
                    Spacer(modifier = Modifier.height(SdkUtils.getAdaptiveLayoutSpec().spacingExtraSmall))
                    // A null appDetails renders nothing here. Otherwise the whole string is
                    // appended first so that the style range below indexes into text that already
                    // exists.
                    counselling.appDetails?.let { appDetails ->
                        val annotatedDetails = buildAnnotatedString {
                            append(appDetails)
                            val boldText = "FREE"
                            // indexOf is case sensitive and returns only the first match, so
                            // "free" or a second "FREE" stays regular weight. A result of -1 adds
                            // no bold span.
                            val startIndex = appDetails.indexOf(boldText)
                            val boldTextStartIndex = if (startIndex != -1) startIndex else null
                            boldTextStartIndex?.let {
                                // The end index is exclusive and 4 is the length of "FREE". For
                                // "Get FREE help" the start is 4 and the span runs from 4 until 8,
                                // covering exactly "FREE".
                                addStyle(SpanStyle(fontWeight = FontWeight.Bold), it, it + 4)
                            }
                        }
                        Text(
                            text = annotatedDetails,
                            color = ColorPalette.getColorSurfaceDim(),
                            style = SdkUtils.getLocalThemeColors().body
                        )
                    }
                }
            }

            // Padding comes before height and fillMaxWidth, so it sits outside the buttonHeight
            // box, and the button's filled width is the card width minus both horizontal paddings.
            Button(
                onClick = {
                    navController.navigate("${NavigationRoutes.SPC_ORDER_SUMMARY}/true")
                },
                modifier = Modifier
                    .padding(
                        horizontal = SdkUtils.getAdaptiveLayoutSpec().padding,
                        vertical = SdkUtils.getAdaptiveLayoutSpec().padding
                    )
                    .height(SdkUtils.getAdaptiveLayoutSpec().buttonHeight)
                    .fillMaxWidth()
                    .semantics { role = Role.Button },
                shape = RoundedCornerShape(4),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ColorPalette.getColorAccent(),
                    contentColor = ColorPalette.getColorOnAccent()
                ),
                contentPadding = PaddingValues(
                    horizontal = SdkUtils.getAdaptiveLayoutSpec().spacingMedium,
                    vertical = SdkUtils.getAdaptiveLayoutSpec().spacingSmall
                )
            ) {
                Text(text = "Assisted Google, Fellowship, and EMBA")
            }
        }
    }
}
