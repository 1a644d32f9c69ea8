/*
 * Renders the home screen's counselling entry as a white, slightly raised card whose corner radius
 * and outer margins come from the adaptive layout spec, and hands the card body to CounsellingCard
 * with the same counselling data and NavController.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme.getAdaptiveLayoutSpec
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

@Composable
fun CounsellingSection(
    navController: NavController,
    counselling: HomeScreenResponse.Counselling
) {
    // Padding comes before fillMaxWidth, so the margins sit outside the card and the card fills
    // only the width left after them.
    Card(
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        shape = RoundedCornerShape(getAdaptiveLayoutSpec().startSpaceStart),
        modifier = Modifier
            .padding(
                horizontal = getAdaptiveLayoutSpec().horizontalSpaceCourseviewer,
                vertical = getAdaptiveLayoutSpec().cardVerticalSpace
            )
            .fillMaxWidth()
    ) {
        CounsellingCard(counselling, navController)
    }
}
