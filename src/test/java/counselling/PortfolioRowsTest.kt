/*
 * Builds JobApplyFormViewModel through a ViewModelProvider on a private ViewModelStore, seeds it
 * with a draft holding one project link, and adds an empty portfolio field. It then renders the
 * rows with ListItemContent in a LazyColumn. The same store is exposed through
 * LocalViewModelStoreOwner, so view model lookups from inside the rows resolve against the store
 * that holds this instance. Typing into the second row and tapping the example label change the
 * view model's portfolioList, which the test reads back from state.
 */
package counselling

import android.app.Application
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.jobapply.AddPortfolioField
import app.jobapply.JobApplyTestRig
import app.jobapply.JobApplyViewModel4
import app.jobapply.SetJobFlowAction
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The application's project-link rows (ListItemContent's portfolio kind over PortfolioSection): shown, edited, removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortfolioRowsTest {
    /**
     * The rig supplies the context, analytics, use case, jobs and users shared by the view model
     * and the ComposeView.
     */
    private val rig = JobApplyTestRig()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theLinkRowsShowTheDraftTakeTypedLinksAndGoOnTheExampleTap() {
        val store = ViewModelStore()
        // The owner wraps the same store the provider uses, which is what ties the composable
        // lookups to this view model.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = store }
        val viewModel = ViewModelProvider.create(store, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and extras and always builds the form view model; the
            // unchecked cast to T is why the test carries the suppression.
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
                application.JobApplyFormViewModel(rig.analytics, rig.useCase(), rig.jobs, rig.users) as T
        })[JobApplyViewModel4::class]
        val draft = JobDraftResponse(5, null, null, null, null, emptyList(), null,
            listOf(JobApplySubmitObject.ProjectModel("", "https://example.org/old")))
        // The flow and draft are set first, and AddPortfolioField then appends the empty second
        // row that txtPortfolio1 refers to.
        viewModel.onAction(SetJobFlowAction(JobFlow(null, null, null, 0, null, null, null, null, 1), draft))
        viewModel.onAction(AddPortfolioField.INSTANCE)

        val view = ComposeView(rig.context)
        view.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // rows is a fresh list taken from collected state, so every change to
                // portfolioList recomposes the LazyColumn with the new rows.
                val rows = viewModel.state.collectAsState().value.portfolioList.toList()
                LazyColumn {
                    items(rows.size, itemContent = ListItemContent(rows, 5) as @Composable LazyItemScope.(Int) -> Unit)
                }
            }
        }
        view.settle()
        assertTrue(view.texts().contains("https://example.org/old"))

        view.typeInto("txtPortfolio1", "not a link")
        // Text that is not a link is still stored in the row, and the validation message is shown
        // under it.
        assertEquals("not a link", viewModel.state.value.portfolioList[1].projectLink)
        assertTrue(view.texts().contains("Please enter correct URL"))

        view.typeInto("txtPortfolio1", "https://example.org/new")
        // Replacing the text with a valid link updates only the second row; the draft's link stays
        // first.
        assertEquals(listOf("https://example.org/old", "https://example.org/new"), viewModel.state.value.portfolioList.map { it.projectLink })
        assertTrue(view.texts().contains("https://example.org/new"))

        view.clickText(rig.context.getString(com.dorreren.usermanagement.R.string.example_github_github_example_c))
        // After the example label is tapped, portfolioList holds only the new link.
        assertEquals(listOf("https://example.org/new"), viewModel.state.value.portfolioList.map { it.projectLink })
    }
}
