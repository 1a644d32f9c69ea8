/*
 * Checks ExperienceFormViewModel's save path through InstantAppSender on a NavHostController that
 * has no view. A complete entry is trimmed, its start date is converted, and it is handed to the
 * list entry with its index as the form pops. An entry missing a value leaves the form on top and
 * writes nothing back. controller() starts every test on experience_form above experience_list, so
 * the list entry is the one that should receive results.
 */
package app.webinar.ui

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.jobapply.ExperienceFormViewModel
import app.jobapply.SetInitialInfo2
import app.jobs.InstantAppSender
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Saving an experience entry: the form's save click (InstantAppSender kind 1) sends SaveExperience
 * with ItemHandler kind 4, which leaves the entry and its index on the list's back stack entry (where
 * SubmitJobApplicationAction reads them) and pops back to the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperienceSaveTest {
    /**
     * A LifecycleOwner already in RESUMED lets back stack entries become active without an
     * activity; createUnsafe leaves out the registry's main-thread checks.
     */
    private val host = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * The lifecycle owner, view model store and ComposeNavigator are set before the graph and the
     * navigate call, which need them to create composable destinations and entries.
     */
    private fun controller() = NavHostController().apply {
        setLifecycleOwner(host)
        setViewModelStore(ViewModelStore())
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "experience_list") {
            composable("experience_list") {}
            composable("experience_form") {}
        }
        navigate("experience_form")
    }

    @Test
    fun aValidEntryIsHandedBackAndTheFormCloses() {
        val nav = controller()
        val viewModel = ExperienceFormViewModel()
        // The designation has surrounding spaces and the start date is day first; the save is
        // expected to store them as "Engineer" and 2020-02-01.
        viewModel.onEvent(SetInitialInfo2(" Engineer ", "Acme", "01/02/2020", "", true, true, 3, null))

        // Index 3 is passed here and in SetInitialInfo2, and updateIndex below is expected to
        // equal it.
        InstantAppSender(viewModel, nav, 3, 1).invoke()

        val list = nav.currentBackStackEntry!!
        assertEquals("experience_list", list.destination.route)
        // The entry is stored as a JSON string under experienceDetails, so Gson reads it back into
        // ExperienceModel.
        val saved = Gson().fromJson(list.savedStateHandle.get<String>("experienceDetails"), ExperienceModel::class.java)
        assertEquals("Engineer", saved.designation)
        // "01/02/2020" is read as 1 February 2020, giving 2020-02-01.
        assertEquals("2020-02-01", saved.fromYear)
        assertEquals(3, list.savedStateHandle.get<Int>("updateIndex"))
    }

    @Test
    fun anIncompleteEntryKeepsTheFormOpen() {
        val nav = controller()
        val viewModel = ExperienceFormViewModel()
        // This is the same entry as above except that the second value is empty, which is enough
        // to block the save.
        viewModel.onEvent(SetInitialInfo2("Engineer", "", "01/02/2020", "", true, true, 0, null))

        InstantAppSender(viewModel, nav, 0, 1).invoke()

        assertEquals("experience_form", nav.currentBackStackEntry!!.destination.route)
        // The previous entry is the list, which must not have received experienceDetails.
        assertNull(nav.previousBackStackEntry!!.savedStateHandle.get<String>("experienceDetails"))
    }
}
