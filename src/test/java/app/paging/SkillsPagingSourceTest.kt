/*
 * Checks SkillsPagingSource's page keys and its search, over a JobRepository on StubBackend. Each
 * load call resets the backend, signs in and builds a new repository and source, so the two pages
 * in the first test come from separate sources. The key passed with the refresh chooses the page.
 * Page 1 has ten skills and a next key of 2. Page 2 is the last, with prevKey 1 and no next key,
 * and a search for "exc" fits on a single page.
 */
package app.paging

import android.app.Application
import androidx.paging.PagingSource
import api.CareerService
import app.content.remote.JobRepository
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.response.Skill
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkillsPagingSourceTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun load(key: Int?, search: String?) = runBlocking {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val repository = JobRepository(context, AppServices.service(context, CareerService::class.java, "https://jobs-backend.example/"), db.jobDraftDao())
        // The Refresh key chooses the page directly: null loads page 1 and 2 loads page 2.
        SkillsPagingSource(repository, true, search).load(PagingSource.LoadParams.Refresh(key, 10, false))
    }

    @Test
    fun skillPagesComeFromTheBackendUntilTheLastPage() {
        val first = load(null, null) as PagingSource.LoadResult.Page<Int, Skill>
        assertEquals(10, first.data.size)
        assertEquals("Communication", first.data[0].name)
        assertEquals(null, first.prevKey)
        assertEquals(2, first.nextKey)

        val last = load(2, null) as PagingSource.LoadResult.Page<Int, Skill>
        assertEquals(1, last.prevKey)
        // A null next key marks page 2 as the last.
        assertEquals(null, last.nextKey)
    }

    @Test
    fun searchKeyNarrowsTheSkills() {
        val page = load(null, "exc") as PagingSource.LoadResult.Page<Int, Skill>
        // "exc" matches only Excel, so the single page ends the list.
        assertEquals(listOf("Excel"), page.data.map { it.name })
        assertEquals(null, page.nextKey)
    }
}
