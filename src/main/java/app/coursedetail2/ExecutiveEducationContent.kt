/*
 * Renders the executive education sections of a course detail screen. It takes its data from a
 * Hilt-provided CourseDetailViewModel2 and reads the state flow through collectAsState, so the
 * content recomposes whenever the flow emits. Up to three blocks are shown, top to bottom:
 * highlights, success-story videos and success-story descriptions. Each block appears only when
 * its list exists and is not empty.
 */
package app.coursedetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.AdaptiveLayoutSpec
import app.theme.ColorPalette
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel
import com.dorreren.usermanagement.R

@OptIn(ExperimentalMaterial3Api::class)
class ExecutiveEducationContent(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val navController: NavHostController
) {
    /**
     * An operator invoke lets callers render an instance by calling it like a function once it is
     * built with the scroll behavior and nav controller.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .background(s0.v_2(s0.v_2.e))
                .padding(bottom = AdaptiveLayoutSpec.current.spacingLarge)
        ) {
            // hiltViewModel resolves the instance from the nearest ViewModelStoreOwner, so the
            // same view model is shared with other callers in that scope.
            val courseDetailViewModel: CourseDetailViewModel2 = hiltViewModel()
            val state = courseDetailViewModel.uiStateFlow.collectAsState().value
            val executiveEducationCourseDetails =
                state.executiveEducationCourseDetails

            // Null details, null highlights and an empty list all end at true before the negation,
            // so the block is skipped. A list with one item gives false, which becomes true, so
            // the block is shown.
            if (!(executiveEducationCourseDetails?.highlights?.isEmpty() ?: true)) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ColorPalette.colorBackground)
                ) {
                    // Box draws its children in order, so this 100dp-wide image sits at the
                    // top-end corner behind the column drawn after it. FillWidth scales it to that
                    // width and keeps its aspect ratio.
                    Image(
                        painter = painterResource(2131230845),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .width(100.dp),
                        contentScale = ContentScale.FillWidth
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AdaptiveLayoutSpec.current.spacingMedium)
                    ) {
                        CourseDetailSectionsTitle(
                            title = stringResource(2132017586),
                            bottomPadding = AdaptiveLayoutSpec.current.spacingXSmall
                        )
                        // Highlights are read from the flow again rather than from
                        // executiveEducationCourseDetails above, and the list type stays nullable,
                        // so the null check below is still required.
                        val highlightModels: List<ExecutiveEducationCourseDetailModel.HighlightModel>? =
                            courseDetailViewModel.uiStateFlow.collectAsState().value.executiveEducationCourseDetails?.highlights
                        if (highlightModels != null) {
                            for (highlightModel in highlightModels) {
                                // Each highlight becomes a row with an icon, a small gap and the
                                // text, and the rows are separated by spacingSmall bottom padding.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = AdaptiveLayoutSpec.current.spacingSmall)
                                ) {
                                    Icon(
                                        imageVector = ImageVector.vectorResource(R.drawable.ic_snackbar_success),
                                        contentDescription = null,
                                        modifier = Modifier.size(AdaptiveLayoutSpec.current.iconSize),
                                        tint = ColorPalette.colorError
                                    )
                                    Spacer(
                                        modifier = Modifier.width(AdaptiveLayoutSpec.current.spacingXSmall)
                                    )
                                    BodyText(
                                        highlightModel.text ?: "",
                                        Modifier.background(s0.v_2(s0.v_2.h))
                                    )
                                }
                            }
                        }
                    }
                }
            }

            val state2 = courseDetailViewModel.uiStateFlow.collectAsState().value

            // The Elvis fallback to false hides the videos when the details or the video list is
            // null.
            if (state2.executiveEducationCourseDetails?.successStoriesVideo?.isNotEmpty()
                    ?: false
            ) {
                Spacer(modifier = Modifier.height(AdaptiveLayoutSpec.current.spacingLarge))
                CourseDetailSectionsTitle(
                    modifier = Modifier.padding(horizontal = AdaptiveLayoutSpec.current.spacingMedium),
                    title = stringResource(2132018116),
                    bottomPadding = AdaptiveLayoutSpec.current.spacingSmall
                )
                // The nav controller is passed through so the video section can navigate.
                SuccessStoriesVideos(
                    navController,
                    courseDetailViewModel.uiStateFlow.collectAsState().value.executiveEducationCourseDetails?.successStoriesVideo
                )
            }

            val state3 = courseDetailViewModel.uiStateFlow.collectAsState().value

            // Comparing with true treats null details or a null description list the same as an
            // empty list, so the section is hidden.
            if (state3.executiveEducationCourseDetails?.successStoriesDescription?.isNotEmpty() == true) {
                Spacer(modifier = Modifier.height(AdaptiveLayoutSpec.current.spacingLarge))
                CourseDetailSectionsTitle(
                    modifier = Modifier.padding(horizontal = AdaptiveLayoutSpec.current.spacingMedium),
                    title = stringResource(2132018116),
                    bottomPadding = AdaptiveLayoutSpec.current.spacingSmall
                )
                // The descriptions shown come from the executive education details.
                SuccessStoriesDescriptions(
                    courseDetailViewModel.uiStateFlow.collectAsState().value.executiveEducationCourseDetails?.successStoriesDescription
                )
            }
        }
    }
}
