package app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.jobs.JobFilterViewModel
import app.jobs.JobsTestRig
import app.jobs.OnLoadScreen3
import com.dorreren.MyApplication
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start's graph: the manifest's application builds the application component, whose retained
 * and activity components hand a screen's view model (the factory MiscHelpers.createLoader makes)
 * built over the graph's own repository, Retrofit and OkHttp against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {
    @Test
    fun theApplicationsGraphBuildsAViewModelThatReadsTheBackend() {
        JobsTestRig.start()
        val application = RuntimeEnvironment.getApplication() as MyApplication
        val scope = (application.component as AppComponent).retainedComponent() as ScopeComponent
        val activity = scope.activityComponent(null) as FlagsHolder
        val factory = HiltViewModelFactory(activity.viewModelKeys(), ViewModelProvider.NewInstanceFactory(), activity.viewModelComponentBuilder())

        val viewModel = factory.create(JobFilterViewModel::class, CreationExtras.Empty)
        viewModel.onEvent(OnLoadScreen3(null))
        JobsTestRig.until { viewModel.uiState.value.run { !isLoading && (functionalAreaItems.isNotEmpty() || errorMessage != "") } }

        assertEquals(
            listOf("Sales", "Analytics", "Operations", "Marketing", "Finance", "Human Resources"),
            viewModel.uiState.value.functionalAreaItems.map { it.name },
        )
    }
}
