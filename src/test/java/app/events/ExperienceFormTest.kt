/*
 * A Robolectric Compose test of the work-experience form, hosted in a NavHost with a list route
 * and a form route. ExperienceFormViewModel is supplied through a hand-built ViewModelStoreOwner
 * set as LocalViewModelStoreOwner. The test opens the form, reads the prefilled texts, edits the
 * designation and saves. It then checks that the list entry's savedStateHandle received the entry
 * as Gson JSON, along with its index.
 */
package app.events

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.jobapply.ExperienceFormViewModel
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.assessment.P8Rig
import app.mainscreen.DateRangePickerScreen
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile's work-experience form (the experience route's content, SdkUtils.ExperienceForm): an
 * entry opened for editing shows its values, and Save hands the edited entry back to the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperienceFormTest {
    /**
     * Assigned inside setContent, so it exists only after the first composition, which is why
     * view.settle() runs before nav is used.
     */
    private lateinit var nav: NavHostController

    @Test
    fun anEditedEntryIsSavedBackToTheList() {
        // The form's view model comes from the composition's store owner (the Hilt factory's place).
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory: ViewModelProvider.Factory = viewModelFactory { initializer { ExperienceFormViewModel() } }
        }
        val view = ComposeView(P8Rig.context)
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "experience_list") {
                composable("experience_list") { Text("List") }
                composable("experience_form") {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                        // The 3 passed here is the value the list must get back as "updateIndex",
                        // and "2020-02-01" is the from-date that must survive the save unchanged.
                        SdkUtils.DateRangePickerScreen(nav, "Engineer", "Acme", "2020-02-01", null, true, true, 3, null)
                    }
                }
            }
        }
        view.settle()
        nav.navigate("experience_form")
        // Settling after navigate lets the form route compose. The clock then advances by 1000 ms
        // before the texts are read.
        view.settle()
        view.advance(1000)

        val texts = view.texts()
        // The stored date "2020-02-01" is shown as "01/02/2020" (day/month/year). The failure
        // message includes the route and all texts to show what was on screen instead.
        assertTrue("${nav.currentDestination?.route} $texts", texts.containsAll(listOf("Engineer", "Acme", "01/02/2020")))
        view.typeInto("txtDesignation", "Lead Engineer")
        view.clickTag("btnSave")

        // After Save, the top entry must be the list again, so saving also pops the form.
        val list = nav.currentBackStackEntry!!
        assertEquals("experience_list", list.destination.route)
        val saved = Gson().fromJson(list.savedStateHandle.get<String>("experienceDetails"), ExperienceModel::class.java)
        assertEquals("Lead Engineer", saved.designation)
        // Only the designation was edited, so the from-date comes back in its stored form, not in
        // the displayed one.
        assertEquals("2020-02-01", saved.fromYear)
        assertEquals(3, list.savedStateHandle.get<Int>("updateIndex"))
    }
}
