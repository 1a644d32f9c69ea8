/*
 * Composes the skills picker in a bare ComposeView on a Robolectric activity. FilterViewModel's
 * state flow and paging flow are wired into CareerProScreenContent and AllSkillsTopBar inside a
 * Scaffold. A LaunchedEffect fires the first-load event with id "3". The test then polls with
 * JobsTestRig.until, settling the view each time, and asserts on rendered text and view-model
 * state. Skill selection and the search field are driven through test tags.
 */
package app.jobs

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.PagingData
import app.enrollment.CareerProUseCase
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.Skill
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Pick skills (all_skills): the screen's content and top bar as g5.DecoderBase.AllSkillsScreen joins
 * them (first load with the route's ids, state, pages), over FilterViewModel and api/skill on the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllSkillsContentTest {
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    @Test
    fun skillsShowATapPicksOneAndSearchNarrowsTheList() {
        JobsTestRig.start()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = FilterViewModel(CareerProUseCase(JobsTestRig.repository()))
        val shown = mutableListOf<Any?>()
        val view = ComposeView(activity)
        view.setContent {
            // LaunchedEffect(Unit) runs the first-load event once for this composition. The "3"
            // passed here shows up as commaSeparatedIds below.
            androidx.compose.runtime.LaunchedEffect(Unit) { EmitEventSuspend(viewModel, "3", null).invoke(this, null) }
            // Both casts assume the concrete types behind the view model's state and paging
            // properties, so a mismatch fails here at runtime.
            val uiState = viewModel.state.collectAsState().value as AllSkillsUiState
            val skills = (viewModel.uiState as Flow<PagingData<Skill>>).collectAsLazyPagingItems()
            val refresh = rememberPullRefreshState(false, counselling.RefreshLambda(skills, 4))
            // Anything the content reports for display is collected in shown, and the last
            // assertion checks that none of it is SnackBarData.
            val content = CareerProScreenContent(refresh, skills, remember { mutableStateOf<Any?>(null) }, viewModel,
                rememberLazyListState(), uiState, { data: Any? -> shown += data }, "Search skills", activity)
            val top = AllSkillsTopBar(rememberNavController(), viewModel)
            // Both returned composables are invoked directly with currentComposer and 0 inside the
            // Scaffold's top bar and body slots.
            Scaffold(topBar = { top(currentComposer, 0) }) { padding -> content(padding, currentComposer, 0) }
        }
        JobsTestRig.until { view.settle(); "Communication" in view.texts() }
        assertEquals("3", (viewModel.state.value as AllSkillsUiState).commaSeparatedIds)
        assertTrue(view.texts().containsAll(listOf("Skills", "Done")))

        // Tapping the same tag twice first adds one skill id and then removes it, so selection is
        // a toggle.
        view.clickTag("skill_0")
        val picked = (viewModel.state.value as AllSkillsUiState).skillIds.toList()
        assertEquals(1, picked.size)
        view.clickTag("skill_0")
        assertTrue((viewModel.state.value as AllSkillsUiState).skillIds.isEmpty())

        view.typeInto("skillSearch", "po")
        // Search filters asynchronously: "po" must keep "Power BI" and drop "Communication".
        JobsTestRig.until { view.settle(); "Power BI" in view.texts() && "Communication" !in view.texts() }
        assertEquals("po", (viewModel.state.value as AllSkillsUiState).searchText)
        assertTrue(shown.none { it is SnackBarData })
    }
}
