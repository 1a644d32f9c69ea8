/*
 * Tests sign-in with a username and password through ApiService.login. It checks the stored
 * session, the refusal of bad input, and that a phone sign-in creates a backend account. service()
 * resets Amplify auth each time it is called, so every login begins signed out, and so does every
 * exists check in the phone test. login emits Loading first and ends in either a Success wrapping
 * LoginResult or a Failure with a message.
 */
package app.enrollment

import android.app.Application
import api.AuthService
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.content.remote.WishlistAuthRepository
import app.helpers2.ApiService
import app.network.result.ApiResult
import backend.AppServices
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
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
class PasswordSignInTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun service(): ApiService {
        Amplify.Auth.reset()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        return ApiService(AuthRepository(context, AppServices.service(context, AuthService::class.java), db.wishlistDao(), db.webinarDao()), users)
    }

    private fun message(r: ApiResult<*>) = (r as ApiResult.Failure).message

    @Test
    fun signInStoresTheSessionAndReportsTheLogin() = runBlocking {
        val results = service().login("asha@example.com", "Secret@123").toList()
        assertEquals(ApiResult.Loading, results.first())
        val login = (results.last() as ApiResult.Success<*>).data as LoginResult
        // The LoginResult carries its own authSession result, which must also be a Success.
        assertTrue(login.authSession is ApiResult.Success<*>)
        assertNotNull(Amplify.Auth.current)
        assertNotNull(SessionKeys.sessionCodec.readPreference(SessionKeys.idTokenKey, context, null))
        // The stored user id is the backend id, not the sign-in address.
        assertEquals("guid-asha", SessionKeys.sessionCodec.readPreference(SessionKeys.userIdKey, context, null))
    }

    @Test
    fun wrongOrMalformedCredentialsAreRefused() = runBlocking {
        val wrong = service().login("asha@example.com", "Wrong@1234").toList().last()
        assertTrue(wrong is ApiResult.Failure)
        // A refused login leaves no current user.
        assertNull(Amplify.Auth.current)
        // A username containing a space and a password under 8 characters each get their own
        // message.
        assertEquals("Username should 3 character long and should not contain space", message(service().login("a b", "Secret@123").toList().last()))
        assertEquals("Password should be 8 characters long", message(service().login("asha@example.com", "short").toList().last()))
    }

    @Test
    fun phoneUserSignsInWithTheNumberSplitForTheBackendAccount() = runBlocking {
        // This test checks a backend account, so it needs StubBackend started and reset.
        backend.StubBackend.start(); backend.StubBackend.reset()
        // The lookup uses the number without "+". Before the sign-in that number is unknown to the
        // backend.
        val exists = { name: String -> runBlocking { app.course.CourseListSource(service().repository, 0)
            .checkUserExist(com.dorreren.usermanagement.data.model.UsernameObject(name)).toList().last() } }
        assertTrue(((exists("919800000002") as ApiResult.Success<*>).data as com.dorreren.usermanagement.data.model.UserExistModel).doesExists.not())
        // The sign-in itself uses the number with the leading "+".
        val login = service().login("+919800000002", "Secret@123").toList().last()
        assertTrue(login is ApiResult.Success<*>)
        // The account is created with the national number and the dial code without "+".
        assertTrue(((exists("919800000002") as ApiResult.Success<*>).data as com.dorreren.usermanagement.data.model.UserExistModel).doesExists)
    }
}
