/*
 * Composes the My Learning screen as a two-page pager, Enrolled then Applied, backed by a
 * CourseViewModel obtained from Hilt. On first composition it launches appliedPagerLambda with the
 * from value. In a separate effect, it snaps back to the Enrolled page when the previous
 * back-stack entry holds an SPCPaidSuccess value. The tab row and the pager share one pagerState,
 * so the selected tab and its indicator follow swipes.
 */
package app.payment

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.DispatchLambda
import app.ui.LambdaDispatcher
import app.webinar.ui.TabIndicatorDrawer
import app.webinar.ui.TabListContent
import theme.TabRowContainerColor
import ui.ScopedContent

@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("OpaqueUnitKey", "StateFlowValueCalledInComposition")
@Composable
public fun MyLearningContent(
    navController: NavController,
    dispatch: DispatchLambda,
    from: String,
    handler: (Any?) -> Unit,
) {
    val viewModel: CourseViewModel = hiltViewModel()
    val pagerTitle = listOf("Enrolled", "Applied")
    // The page count is read from the title list, so a new title adds a page that renders nothing
    // until the when below handles its index.
    val pagerState = rememberPagerState(pageCount = { pagerTitle.size })
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so this runs once when the screen enters composition and not again if from
    // changes.
    LaunchedEffect(key1 = Unit) {
        appliedPagerLambda(viewModel, from, pagerState)
    }

    LaunchedEffect(key1 = Unit) {
        // Only presence is checked: a stored false still resets to page 0, and with no previous
        // entry nothing happens.
        navController.previousBackStackEntry?.savedStateHandle?.let { handle ->
            if (handle.get<Boolean>("SPCPaidSuccess") != null) {
                pagerState.scrollToPage(0)
            }
        }
    }

    ScopedContent(
        setConfig = null,
        lambdaDispatcher = LambdaDispatcher(viewModel, 15)
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = TabRowContainerColor,
            indicator = { tabPositions ->
                TabIndicatorDrawer(pagerState, 0)(tabPositions, currentComposer, 0)
            },
        ) {
            app.webinar.ui.TabListContent(pagerTitle, pagerState, coroutineScope, 0)(currentComposer, 0)
        }
        HorizontalPager(state = pagerState) { page ->
            when (page) {
                // Indices follow pagerTitle order, and only the Applied page receives the handler.
                0 -> EnrolledCoursesScreen(navController, dispatch)
                1 -> AppliedCoursesScreen(navController, dispatch, handler)
            }
        }
    }
}
