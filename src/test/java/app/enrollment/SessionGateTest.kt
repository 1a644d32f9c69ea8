/*
 * Tests how sessions end. FetchResultFlow over CourseListSource signs out and clears the stored
 * tokens. SessionGate.checkSignedIn keeps or ends a session depending on its second constructor
 * argument. repository() resets Amplify auth before building the repository, and each test signs
 * the seeded account in first.
 */
package app.enrollment

import android.app.Application
import api.AuthService
import app.content.remote.AuthRepository
import app.course.CourseListSource
import app.network.result.ApiResult
import backend.AppServices
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import user.session.SessionKeys

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionGateTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun repository(): AuthRepository {
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        Amplify.Auth.reset()
        return AuthRepository(context, AppServices.service(context, AuthService::class.java), db.wishlistDao(), db.webinarDao())
    }

    @Test
    fun signOutEndsTheSessionAndClearsTheStoredTokens() = runBlocking {
        val repository = repository()
        repository.signIn("asha@example.com", "Secret@123")
        // Tokens are saved as preferences so the test can see sign-out remove the access token.
        repository.saveProfile("access", "id", "refresh", "asha@example.com")
        assertNotNull(Amplify.Auth.current)

        // FetchResultFlow is collected into a plain flow; it emits Loading first and a Success
        // once signed out.
        val results = flow { FetchResultFlow(CourseListSource(repository, 0)).collect(this) }.toList()

        assertEquals(ApiResult.Loading, results.first())
        assertTrue(results.last() is ApiResult.Success<*>)
        assertNull(Amplify.Auth.current)
        assertNull(SessionKeys.sessionCodec.readPreference(SessionKeys.accessTokenKey, context, null))
    }

    @Test
    fun sessionCheckSignsOutALeftOverSessionOrOnlyResetsTheFlag() = runBlocking {
        val repository = repository()
        repository.signIn("asha@example.com", "Secret@123")
        // With 0, the session stays and the verStartKey flag is stored as false.
        SessionGate(repository, 0).checkSignedIn()
        assertNotNull(Amplify.Auth.current)
        assertEquals(false, SessionKeys.sessionCodec.readPreference(SessionKeys.verStartKey, context, null))

        // With 1, the leftover session is signed out.
        SessionGate(repository, 1).checkSignedIn()
        assertNull(Amplify.Auth.current)
    }
}
