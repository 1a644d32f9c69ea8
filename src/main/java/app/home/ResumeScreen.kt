/*
 * Wraps the resume builder content in an elevated white card and provides a small icon-and-text
 * label row. ResumeScreen gets DashboardViewModel through Hilt. It passes that view model to
 * ResumeBuilderCard together with the resume details, navController and items.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.events.SdkUtils
import app.events.getLocalDimens
import app.events.getLocalThemeColors
import app.theme.ColorPalette
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

@Composable
fun ResumeScreen(
    navController: NavController,
    resumeDetails: HomeScreenResponse.ResumeBuilder,
    items: List<*>?
) {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, such as the
    // navigation back stack entry. Composables under that owner therefore receive the same
    // DashboardViewModel.
    val viewModel: DashboardViewModel = hiltViewModel()
    Card(
        modifier = Modifier
            .padding(horizontal = SdkUtils.getLocalDimens().spacingMedium),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        content = { ResumeBuilderCard(resumeDetails, navController, items, viewModel) }
    )
}

/**
 * Color.Unspecified turns off tinting, so the icon keeps its drawable colours. The null
 * contentDescription marks the icon as decorative, so accessibility services read only the title.
 * Spacing and icon size follow the local dimensions.
 */
@Composable
internal fun SectionLabel(title: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SdkUtils.getLocalDimens().spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_information),
            contentDescription = null,
            modifier = Modifier.size(SdkUtils.getLocalDimens().iconSize),
            tint = Color.Unspecified
        )
        Text(
            text = title,
            color = ColorPalette.colorTextSecondary,
            style = SdkUtils.getLocalThemeColors().textStyle
        )
    }
}
