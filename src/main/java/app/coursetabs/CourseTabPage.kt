package app.coursetabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.material3.TopAppBarScrollBehavior
import app.ui.theme.appDimensions
import app.coursedetail2.CourseDetailViewModel2

/**
 * The course pager's third page (WebinarScreenLambda kind 3, page 2, for either vertical), written
 * from its call: like the first two pages it reads the course from CourseDetailViewModel2 and nests
 * its scrolling under the top bar ([dataSource]); it lists the course's categories, which the first
 * two pages do not show. [navController] is taken as the call passes it.
 */
@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseTabPage(navController: NavController, dataSource: TopAppBarScrollBehavior) {
    val viewModel: CourseDetailViewModel2 = hiltViewModel()
    val state = viewModel.uiState.collectAsState().value
    val categories = state.courseDetail?.categories ?: state.eeCourseDetails?.categories ?: emptyList()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(dataSource.nestedScrollConnection)
            .background(Color.White)
            .padding(horizontal = appDimensions().horizontalPadding, vertical = appDimensions().sectionVerticalPadding)
    ) {
        categories.forEach { Text(text = it) }
    }
}
