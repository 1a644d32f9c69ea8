/*
 * Lays out the education step of a job application inside a scaffold: a heading, a horizontal row
 * and a vertical list stacked in a white, full-size column. The scaffold's padding values are
 * added to the spacing so the content stays clear of the scaffold's bars. The row's items come
 * from ScreenEventHandler, imported here as LazyListContent, and the list's items come from
 * TellUsMoreLambda. Both are given the same view model and navigation controller.
 */
package app.jobapply

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.theme.ColorPalette.colorPrimary
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import app.screens2.getStringResource
import app.jobs.ScreenEventHandler as LazyListContent
import theme.appSpacing
import theme.appTypography
import com.dorreren.usermanagement.R

class JobScaffoldContent(
    private val viewModel: EducationViewModel,
    private val flowState: NavController,
    private val jobFlow: JobDetailResponseModel.JobFlow?,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Start and end use only the large spacing, while top and bottom also add the scaffold's
        // insets; e.g. an inset of 56 with a large spacing of 16 gives a top padding of 72.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(
                    start = appSpacing().large,
                    top = paddingValues.calculateTopPadding() + appSpacing().large,
                    end = appSpacing().large,
                    bottom = paddingValues.calculateBottomPadding() + appSpacing().large
                )
        ) {
            val title = getStringResource(R.string.education_step_title)
            Text(
                text = title,
                color = colorPrimary,
                style = appTypography().heading
            )
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(appSpacing().medium),
                content = LazyListContent(1, viewModel, flowState)
            )
            // The content padding adds extra-large space above the first item and below the last,
            // separate from the small gaps between items.
            LazyColumn(
                contentPadding = PaddingValues(vertical = appSpacing().xLarge),
                verticalArrangement = Arrangement.spacedBy(appSpacing().small),
                content = TellUsMoreLambda(viewModel, flowState, jobFlow, 0)
            )
        }
    }
}
