/*
 * Tests BuildYourProfileViewModel without a screen. setUp stores user id "7" in the DataStore and
 * builds the view model over JobsTestRig's repository. The main test loads the profile, replaces
 * the preferred locations from a JSON array, sets a profile URL, completes, and reads the last
 * body written to StubBackend's "profiles" collection. The other tests override the career_profile
 * data with an empty skills array, and check URL validation and clearing.
 */
package app.jobs

import android.app.Application
import androidx.datastore.preferences.core.edit
import app.enrollment.AuthRequests
import app.enrollment.CareerProGateway
import app.enrollment.CareerProUseCase
import backend.StubBackend
import com.google.gson.JsonArray
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.session.SessionKeys
import user.session.dataStore

/** Build career profile (graph id 10): the profile loads, cities and the LinkedIn URL are set, the profile is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildYourProfileTest {
    private lateinit var viewModel: BuildYourProfileViewModel

    @Before
    fun setUp() {
        JobsTestRig.start()
        runBlocking { JobsTestRig.context.dataStore.edit { it[SessionKeys.careerproUserIdKey] = "7" } }
        val repository = JobsTestRig.repository()
        viewModel = BuildYourProfileViewModel(
            CareerProUseCase(repository), CareerProGateway(repository), CareerProGateway(repository),
            CareerProGateway(repository), AuthRequests, repository
        )
    }

    @Test
    fun theProfileLoadsAndTheChosenCitiesAndUrlAreSaved() {
        viewModel.onEvent(GetUserProfile.INSTANCE)
        // The wait is on uploadedSkills because the profile load fills them.
        JobsTestRig.until { viewModel.state.value.uploadedSkills.isNotEmpty() }
        assertEquals(listOf("Name 1"), viewModel.state.value.uploadedSkills.map { it.name })
        assertEquals(1, viewModel.state.value.preferredLocationsCount)

        // The JSON holds two cities of one state. They group into a single preferred location, and
        // the count becomes 2, the number of cities.
        viewModel.onEvent(SaveSelectedLocation(
            """[{"id":4,"name":"Pune","state":{"id":2,"name":"Maharashtra"}},{"id":5,"name":"Nagpur","state":{"id":2,"name":"Maharashtra"}}]"""
        ))
        assertEquals(2, viewModel.state.value.preferredLocationsCount)
        assertEquals("Maharashtra", viewModel.state.value.preferredLocations!!.single().stateName)
        // The trailing newline is dropped, as the saved URL below shows. Validity is polled
        // because validation completes later.
        viewModel.onEvent(LinkedInProfileChanged("https://www.linkedin.com/in/asha\n"))
        JobsTestRig.until { viewModel.state.value.isLinkedInProfileValid }

        var saved: Any? = null
        // Completion ends when the callback gets a non-null value. The saved body then carries
        // user id 7, location ids 4 and 5, and the trimmed URL.
        viewModel.onEvent(OnCompleteButtonClicked { saved = it })
        JobsTestRig.until { saved != null }
        val body = StubBackend.written("profiles").last()
        assertEquals("7", body.get("_user_id").asString)
        assertEquals(listOf(4, 5), body.getAsJsonArray("preferredLocations").map { it.asInt })
        assertEquals("https://www.linkedin.com/in/asha", body.get("linkedInProfile").asString)
    }

    @Test
    fun aProfileWithNoSkillsStillLoads() {
        // Only the skills field of the profile data is replaced, with an empty array, and loading
        // must still finish with the one location.
        StubBackend.dataOverrides["career_profile"] = StubBackend.data("career_profile").asJsonObject.apply { add("skills", JsonArray()) }
        viewModel.onEvent(GetUserProfile.INSTANCE)
        JobsTestRig.until { viewModel.state.value.preferredLocationsCount == 1 }
        assertTrue(viewModel.state.value.selectedSkills.isEmpty())
    }

    @Test
    fun aUrlThatIsNotALinkedInProfileKeepsItsError() {
        viewModel.onEvent(LinkedInProfileChanged("https://example.com/asha"))
        JobsTestRig.until { viewModel.state.value.linkedInProfileError != null }
        assertEquals("Please enter valid Linkedin URL", viewModel.state.value.linkedInProfileError)

        // Clearing the URL empties it and removes the error.
        viewModel.onEvent(UpdateBlankLinkedinUrl.INSTANCE)
        assertNull(viewModel.state.value.linkedInProfileError)
        assertTrue(viewModel.state.value.linkedInProfile!!.isEmpty())
    }
}
