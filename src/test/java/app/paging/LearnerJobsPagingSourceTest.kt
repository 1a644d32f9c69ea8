/*
 * Loads the first page of LearnerJobsPagingSource straight from a JobRepository on StubBackend,
 * without a pager. setUp resets the backend and clears auth but does not sign in, so each test
 * chooses its own auth state. Signed in, the refresh returns ten jobs with page 2 as the next key.
 * Signed out, the backend refuses the call and the load result is an Error carrying the server's
 * message.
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
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearnerJobsPagingSourceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
    }

    private fun source(): LearnerJobsPagingSource {
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val repository = JobRepository(context, AppServices.service(context, CareerService::class.java, "https://jobs-backend.example/"), db.jobDraftDao())
        // Only the onboarding id is set; every other string argument is empty.
        return LearnerJobsPagingSource(repository, "", "", "", "guid-asha", "", "", "")
    }

    private fun firstPage() = runBlocking {
        // A Refresh with a null key loads the first page, asking for 10 items with placeholders
        // off.
        source().load(PagingSource.LoadParams.Refresh<Int>(null, 10, false))
    }

    @Test
    fun firstPageOfJobsComesFromTheBackendWithANextKey() {
        runBlocking { Amplify.Auth.signIn("asha@example.com", "Secret@123") }

        val page = firstPage() as PagingSource.LoadResult.Page<Int, LearnerJobResponse.Item>

        assertEquals(10, page.data.size)
        assertEquals("Relationship Manager", page.data[0].jobTitle)
        // The first page has no previous key and a next key of 2, so the keys count pages from 1.
        assertEquals(null, page.prevKey)
        assertEquals(2, page.nextKey)
    }

    @Test
    fun refusedCallBecomesAnErrorWithTheServerMessage() {
        // Without a sign-in, the unauthorized reply is not thrown; it comes back as
        // LoadResult.Error.
        val error = firstPage() as PagingSource.LoadResult.Error<Int, LearnerJobResponse.Item>

        assertEquals("Unauthorized", error.throwable.message)
    }
}
