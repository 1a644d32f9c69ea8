/*
 * Drives the education form composable inside a ComposeView. It uses a hand-built
 * NavHostController and a JobApplyViewModel kept in its own ViewModelStore, which the composition
 * finds through LocalViewModelStoreOwner. The test moves from education to education_form before
 * composing, waits for the prefilled texts, types a new degree and checks the view model's state.
 * It then saves and reads the JSON string left in the previous entry's savedStateHandle.
 */
package app.core

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.jobapply.JobApplyViewModel
import app.jobs.JobsTestRig
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The education form (NavRouteContent index 6, CoreUtils.BirthYearPicker): prefilled from the route, edited, saved back to the screen below. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class EducationFormTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun editedEntryIsHandedBackToTheScreenBelow() {
        val store = ViewModelStore()
        val owner = object : ViewModelStoreOwner { override val viewModelStore = store }
        // The factory returns a JobApplyViewModel for any requested class, which is the unchecked
        // cast the Suppress covers. The same store is exposed through the owner below, so the
        // composable receives this same instance and the test can read its uiState.
        val viewModel = ViewModelProvider.create(store, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = JobApplyViewModel() as T
        })[JobApplyViewModel::class]
        val nav = NavHostController().apply {
            setViewModelStore(ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "education") {
                composable("education") {}
                composable("education_form") {}
            }
        }
        // Navigating before composing places education below education_form. That makes
        // previousBackStackEntry the entry on which the saved result is checked.
        nav.navigate("education_form")
        val listEntry = nav.previousBackStackEntry!!

        val view = ComposeView(JobsTestRig.context)
        view.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // The 7 reappears as the saved id and 2019 as the saved year. The degree is passed
                // as " B.Sc " with spaces, and the display check below expects it without them.
                CoreUtils.BirthYearPicker(nav, 7, 3, " B.Sc ", "City College", "Physics", "2019", "", "", "8.1")
            }
        }
        // until repeats settle and the check, so the assertions run only after City College is on
        // screen.
        JobsTestRig.until { view.settle(); view.texts().contains("City College") }
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("B.Sc", "Physics", "2019", "8.1")))

        view.typeInto("etDegree", "B.Tech")
        // The cast assumes the state is an EducationFormUIState at this point. Typing B.Tech is
        // expected to update degree and enable the button.
        val state = viewModel.uiState.value as app.jobapply.EducationFormUIState
        assertTrue(state.toString(), state.degree == "B.Tech" && state.isButtonEnabled)
        view.clickTag("btnSave")
        JobsTestRig.until { view.settle(); nav.currentBackStackEntry!!.destination.route == "education" }

        assertEquals("education", nav.currentBackStackEntry!!.destination.route)
        val saved = listEntry.savedStateHandle.get<String>("educationDetails")!!
        // The handed-back value is a JSON string. The checks look for the typed degree, the year
        // as a number (2019) and the id passed in (7).
        assertTrue(saved, saved.contains("\"degree\":\"B.Tech\"") && saved.contains("\"year\":2019") && saved.contains("\"id\":7"))
    }
}
