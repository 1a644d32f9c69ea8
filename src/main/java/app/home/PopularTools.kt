/*
 * Lays out a popular-tools list: an ActionSection header, then one bordered, rounded row per
 * HomeScreenResponse.PopularTool in list order. PopularToolsSection only forwards its navigation
 * controllers, user fields, dynamicJson and entitlement lists to each PopularToolItem. On tap, an
 * item builds a PopularToolAction from those values and invokes it at once, with
 * DashboardViewModel as its analytics. Each row shows an avatar chosen by URL prefix, the tool
 * title and a trailing arrow.
 */
package app.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.auth.UserAvatar
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import app.events.getLocalThemeColors
import app.support.ActionSection
import app.theme.ColorPalette

@Composable
fun PopularToolsSection(
    navController: NavController,
    homeNavController: NavController,
    tools: List<HomeScreenResponse.PopularTool>,
    userId: String?,
    businessVertical: String?,
    dynamicJson: String?,
    resumeEntitlements: List<*>?,
    assessmentEntitlements: List<*>?,
) {
    // spacedBy puts spacingMedium between the header and every row, so an empty tools list leaves
    // only the header. Rows are composed eagerly with forEach, not lazily.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec().spacingMedium)
    ) {
        // The header title is the userId value as given, which may be null.
        ActionSection(
            modifier = Modifier.padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().spacingLarge),
            title = userId
        )
        tools.forEach {
            PopularToolItem(
                tool = it,
                userId,
                navController,
                homeNavController,
                businessVertical,
                dynamicJson,
                resumeEntitlements,
                assessmentEntitlements
            )
        }
    }

}


@Composable
fun PopularToolItem(
    tool: HomeScreenResponse.PopularTool,
    userId: String?,
    navController: NavController,
    homeNavController: NavController,
    businessVertical: String?,
    dynamicJson: String?,
    resumeEntitlements: List<*>?,
    assessmentEntitlements: List<*>?,
) {
    // hiltViewModel resolves against the nearest ViewModelStoreOwner, so every row under the same
    // owner gets the same DashboardViewModel instance.
    val viewModel: DashboardViewModel = hiltViewModel()
    // Modifier order matters here. The outer spacingLarge padding sits outside the border, and the
    // clip makes the click ripple follow the 75.dp rounded outline. The inner padding lies inside
    // the clickable area, so taps on that padding also trigger the action.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().spacingLarge)
            .border(BorderStroke(1.dp, ColorPalette.getColorBorder()), RoundedCornerShape(75.dp))
            .clip(RoundedCornerShape(75.dp))
            .clickable {
                // A new PopularToolAction is built on every click and invoked immediately, so no
                // action object is kept between taps.
                PopularToolAction(
                    popularTool = tool,
                    userId = userId,
                    dynamicJson = dynamicJson,
                    navigator = navController,
                    learningsNavigator = homeNavController,
                    businessVertical = businessVertical,
                    resumeEntitlements = resumeEntitlements as List<DynamicMobileHomeResponse.ResumeEntitlements.Resume>?,
                    assessmentEntitlements = assessmentEntitlements as List<DynamicMobileHomeResponse.AssessmentEntitlements.Assessment>?,
                    analytics = viewModel
                ).invoke()
            }
            .padding(
                horizontal = SdkUtils.getAdaptiveLayoutSpec().spacingMedium,
                vertical = SdkUtils.getAdaptiveLayoutSpec().spacingExtraSmall
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.padding(vertical = SdkUtils.getAdaptiveLayoutSpec().spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {

            UserAvatar(
                text = when {
                    tool.url?.startsWith("assessment", ignoreCase = true) == true -> "A"
                    tool.url?.startsWith("resume", ignoreCase = true) == true -> "R B"
                    tool.url?.startsWith("counselling", ignoreCase = true) == true -> "C"
                    else -> "N/A"
                },
                imageUrl = tool.image,
                textColor = ColorPalette.getColorOnAccent(),
                backgroundColor = ColorPalette.getColorBorder(),
                maxInitials = 2,
                modifier = Modifier
                    .size(34.dp)
                    .clip(CircleShape)
            )

            Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().spacingSmall))

            // A null title is shown as an empty string.
            Text(
                text = tool.title ?: "",
                style = SdkUtils.getLocalThemeColors().subtitle.copy(
                    color = ColorPalette.getColorSurfaceDim(),
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

        // The arrow has no content description, so accessibility services treat it as decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().spacingMedium),
            tint = ColorPalette.getColorSecondary()
        )
    }
}
