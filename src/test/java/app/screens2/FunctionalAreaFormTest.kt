/*
 * Checks the functional-area picker, SettingsForm, against a JobFilterViewModel that it shares
 * with the test. The areas have to load, the preselected ids "3, 5" have to come first, search has
 * to filter the list, and Add has to pop back to build_your_profile with the picked ids in that
 * entry's saved state. The view model sits in a hand-built ViewModelStore exposed through
 * LocalViewModelStoreOwner, so the form reads the same instance the test inspects. The
 * NavHostController is also built by hand, with a ComposeNavigator and a two-route graph, and no
 * NavHost renders it.
 */
package app.screens2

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
import app.jobs.JobFilterViewModel
import app.jobs.JobsTestRig
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The functional-area form (all_functional_areas, SettingsForm over JobFormScreen): listed, searched, picked, handed back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FunctionalAreaFormTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theFormListsTheAreasAndHandsThePickedIdsBack() {
        JobsTestRig.start()
        val store = ViewModelStore()
        // This owner wraps store, so the composition's lookup and the test's provider share one
        // store.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = store }
        val viewModel = ViewModelProvider.create(store, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a JobFilterViewModel, which matches
            // the only class requested from it.
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = JobFilterViewModel(JobsTestRig.gateway()) as T
        })[JobFilterViewModel::class]
        val nav = NavHostController().apply {
            // A back-stack entry's savedStateHandle needs the controller to have a ViewModelStore,
            // so it is set before any navigation.
            setViewModelStore(ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "build_your_profile") {
                composable("build_your_profile") {}
                composable("all_functional_areas") {}
            }
        }
        nav.navigate("all_functional_areas")
        // This is read after navigating, so the previous entry is build_your_profile, where the
        // form has to leave its result.
        val profileEntry = nav.previousBackStackEntry!!

        val view = ComposeView(JobsTestRig.context)
        view.setContent {
            // "3, 5" is passed as the preselected ids. Operations and Finance, which the check
            // below finds already picked, must be listed ahead of Sales.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { SettingsForm(nav, "3, 5") }
        }
        // The list arrives asynchronously from JobsTestRig's gateway, so each poll settles the
        // view before reading its texts.
        JobsTestRig.until { view.settle(); view.texts().contains("Human Resources") }
        val texts = view.texts()
        assertTrue(texts.indexOf("Operations") < texts.indexOf("Sales") && texts.indexOf("Finance") < texts.indexOf("Sales"))

        view.clickText("Sales")
        val picked = viewModel.uiState.value.functionalAreaItems.filter { it.isSelected.value }
        // Sales joins after the two preselected areas, giving the order Operations, Finance,
        // Sales.
        assertEquals(listOf("Operations", "Finance", "Sales"), picked.map { it.name })

        view.typeInto("txtSearch", "fin")
        // The wait needs Marketing hidden and Finance still shown before it reads the state.
        JobsTestRig.until { view.settle(); !view.texts().contains("Marketing") && view.texts().contains("Finance") }
        val shown = viewModel.uiState.value.functionalAreaItems.filter { it.isSelected.value }
        // After the search, Finance is the only selected item left in the uiState list.
        assertEquals(listOf("Finance"), shown.map { it.name })

        view.clickTag("btnAdd")
        assertEquals("build_your_profile", nav.currentBackStackEntry!!.destination.route)
        // The value handed back is the id of that one remaining pick as a string, read from the
        // entry captured before the form ran.
        assertEquals(shown.single().id.toString(), profileEntry.savedStateHandle.get<String>("functional_area_ids"))
    }
}
