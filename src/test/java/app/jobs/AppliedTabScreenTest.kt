/*
 * Renders JobScreens.JobsListScreen over a prepared JobsViewModel so the Applied page can be
 * checked against rendered text. The view model reaches the screen through a ViewModelStoreOwner,
 * provided via LocalViewModelStoreOwner, whose default factory returns that one instance. One
 * draft (job 3) and one submitted application (job 5) are posted first. The test waits for both
 * loads and for the chips and titles to appear, then taps the chip with id 2.
 */
package app.jobs

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.rememberNavController
import app.enrollment.CareerProGateway
import app.enrollment.CareerProRepositoryHolder
import app.enrollment.CareerProUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search tabs' Applied page (JobScreens.JobsListScreen) over JobsViewModel on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppliedTabScreenTest {
    @Test
    fun theAppliedPageListsDraftsAndSubmittedJobsAndAChipNarrowsThem() {
        JobsTestRig.start()
        val repository = JobsTestRig.repository()
        runBlocking {
            repository.saveOnboardingId("guid-asha")
            repository.apiService.applyForJob("guid-asha", "3", mapOf("saveAsDraft" to "true".toRequestBody()), emptyList())
            repository.apiService.applyForJob("guid-asha", "5", mapOf("status" to "2".toRequestBody()), emptyList())
        }
        val viewModel = JobsViewModel(
            CareerProRepositoryHolder(repository), CareerProUseCase(repository), CareerProGateway(repository),
            CareerProGateway(repository), CareerProUseCase(repository), repository,
        )
        // Any view model the screen requests through this owner's default factory resolves to the
        // instance built above, so the test and the screen share state.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory: ViewModelProvider.Factory = viewModelFactory { initializer { viewModel } }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // The trailing lambda hands its argument back unchanged.
                JobScreens.JobsListScreen(rememberNavController()) { it }
            }
        }
        // Titles are read from state once loading ends, so the text checks don't hard-code them.
        JobsTestRig.until { view.settle(); !viewModel.state.value.isDraftJobsLoading && !viewModel.state.value.isSubmittedJobsLoading }
        val draft = viewModel.state.value.draftJobItems.single().jobTitle
        val submitted = viewModel.state.value.submittedJobItems.single().jobTitle
        JobsTestRig.until { view.settle(); view.texts().containsAll(listOf("All", "Submitted", "Draft", draft, submitted)) }

        // Chip id 2 shows only submitted jobs: the draft title disappears, the submitted one
        // stays, and chip id 3 stays unselected.
        view.clickTag("appliedFilter_2")
        JobsTestRig.until { view.settle(); draft !in view.texts() }
        assertTrue(submitted in view.texts())
        assertFalse(viewModel.state.value.filters.first { it.id == 3 }.isSelected.value)
    }
}
