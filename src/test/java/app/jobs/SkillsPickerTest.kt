/*
 * Exercises FilterViewModel's all-skills picker. The skill pages arrive through its uiState, which
 * is cast to a PagingData flow and collected into LazyPagingItems, with the load state collected
 * alongside on a main-dispatcher scope. The view model's state is read as AllSkillsUiState, which
 * holds the search text, the picked ids and the dropdown flag. One test loads with preselected
 * ids, pages onward, searches and picks. Another drives SkillToggleAction directly to check the
 * 15-skill cap and its snackbar. The last stops StubBackend and sees the refresh fail with no
 * items.
 */
package app.jobs

import android.app.Application
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import app.enrollment.CareerProUseCase
import backend.StubBackend
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.Skill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pick skills (all_skills): FilterViewModel (graph id 2) pages api/skill on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkillsPickerTest {
    private val screen = CoroutineScope(Dispatchers.Main)
    private lateinit var viewModel: FilterViewModel
    private lateinit var skills: LazyPagingItems<Skill>
    /**
     * The state is read afresh on each access, since state.value can be a new object after each
     * event.
     */
    private val state get() = viewModel.state.value as AllSkillsUiState

    @Before
    fun setUp() {
        JobsTestRig.start()
        viewModel = FilterViewModel(CareerProUseCase(JobsTestRig.repository()))
        // The cast is unchecked: the test relies on uiState emitting PagingData of Skill.
        @Suppress("UNCHECKED_CAST")
        skills = LazyPagingItems(viewModel.uiState as Flow<PagingData<Skill>>)
        screen.launch { skills.collectPagingData() }
        // Load states are collected separately so the error test can see refresh turn into
        // LoadState.Error.
        screen.launch { skills.collectLoadState() }
    }

    @After
    fun tearDown() = screen.cancel()

    private fun names() = (0 until skills.itemCount).map { skills[it]!!.name }

    @Test
    fun skillsLoadSearchAndPickedOnesAreKept() {
        // The already-picked ids arrive as one comma-separated string, and the state keeps it
        // exactly as given.
        viewModel.onEvent(OnLoadScreen2("2,5"))
        JobsTestRig.until { skills.itemCount == 10 }
        // Reading the last loaded item (index 9 of 10) makes the pager fetch the next page, which
        // brings two more skills, 12 in all.
        skills[9]
        JobsTestRig.until { skills.itemCount == 12 }
        assertEquals("2,5", state.commaSeparatedIds)
        assertTrue(state.dropdown)

        // The text is stored trimmed to "po", and the search returns only Power BI.
        viewModel.onEvent(SearchTextChanged("  po "))
        JobsTestRig.until { skills.itemCount == 1 }
        assertEquals("po", state.searchText)
        assertEquals(listOf("Power BI"), names())

        // SearchDoneClicked flips isForceSearch rather than setting it, so the test compares
        // against the value from before the event.
        val force = state.isForceSearch
        viewModel.onEvent(SearchDoneClicked.INSTANCE)
        assertEquals(!force, state.isForceSearch)

        val powerBi = skills[0]!!
        viewModel.onEvent(SkillSelectedEvent(powerBi))
        // Selecting Power BI adds its id, 11, to skillIds, and deselecting it removes that id
        // again.
        assertEquals(listOf<Any?>(11), state.skillIds.toList())
        viewModel.onEvent(SkillDeselected(powerBi))
        assertTrue(state.skillIds.isEmpty())
    }

    @Test
    fun atMostFifteenSkillsArePickedAndAPickedOneIsUnpicked() {
        JobsTestRig.until { skills.itemCount == 10 }
        (100 until 115).forEach { state.skillIds.add(it) }
        val shown = mutableListOf<SnackBarData>()
        // The toggle acts on item 0 of the loaded list, which the later contains check shows has
        // id 1. It is given the state, a sink that collects snackbars, the limit message and the
        // view model.
        val toggle = { SkillToggleAction(skills, 0, state, { data: Any? -> shown += data as SnackBarData }, "Up to 15 skills", viewModel).invoke() }

        // With 15 already picked, the toggle adds nothing and shows the limit message once.
        toggle()
        assertEquals(15, state.skillIds.size)
        assertEquals("Up to 15 skills", shown.single().message)

        // Freeing one slot lets the next toggle add id 1. Toggling again unpicks it, leaving 14,
        // and shows no new snackbar.
        state.skillIds.remove(100)
        toggle()
        assertTrue(state.skillIds.contains(1))
        toggle()
        assertEquals(14, state.skillIds.size)
        assertEquals(1, shown.size)
    }

    @Test
    fun withTheServerDownTheListIsEmpty() {
        StubBackend.stop()
        viewModel.onEvent(OnLoadScreen2(null))
        JobsTestRig.until { skills.loadState.refresh is androidx.paging.LoadState.Error }
        assertEquals(0, skills.itemCount)
    }
}
