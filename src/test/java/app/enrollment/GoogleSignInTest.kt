/*
 * Signs a new user in through the social path and checks what it leaves behind. That is the result
 * model, the stored provider name and tokens, and a backend account that did not exist before.
 * checkUserExist is queried before and after sign-in, so the new account is seen on the backend
 * rather than read off the result. The sign-in call needs an Activity, which Robolectric builds
 * and sets up.
 */
package app.enrollment

import android.app.Activity
import android.app.Application
import api.AuthService
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.content.remote.WishlistAuthRepository
import app.course.CourseListSource
import app.network.result.ApiResult
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.UserExistModel
import com.dorreren.usermanagement.data.model.UsernameObject
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import user.session.SessionKeys

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleSignInTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Takes the last emission of checkUserExist and expects a Success wrapping UserExistModel; any
     * other result fails the cast.
     */
    private fun exists(source: CourseListSource, name: String) = runBlocking {
        ((source.checkUserExist(UsernameObject(name)).toList().last() as ApiResult.Success<*>).data as UserExistModel).doesExists
    }

    @Test
    fun newGoogleUserIsSignedInAndGetsABackendAccount() = runBlocking {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val auth = AuthRepository(context, AppServices.service(context, AuthService::class.java), db.wishlistDao(), db.webinarDao())
        val source = CourseListSource(auth, 0)
        assertTrue(exists(source, "asha@example.com"))
        // The new address starts out unknown to the backend, which makes this a first-time
        // sign-in.
        assertFalse(exists(source, "social-google@example.com"))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = SignInUseCase(auth, users, SessionGate(auth, 0), source)
            .socialSignIn(activity, "https://app.example", "social-google@example.com", null, null).toList()

        assertEquals(ApiResult.Loading, results.first())
        val login = (results.last() as ApiResult.Success<*>).data as SocialLoginResultOnboarding
        // A newly created account reports onboarding as not done.
        assertFalse(login.onboardingStatus)
        assertEquals("social-google@example.com", login.email)
        assertEquals("Google", SessionKeys.sessionCodec.readPreference(SessionKeys.providerNameKey, context, null))
        // Each token lands under its own key.
        val refresh = SessionKeys.sessionCodec.readPreference(SessionKeys.refreshTokenKey, context, null) as String
        assertTrue(refresh.startsWith("refresh-"))
        // The id token doesn't carry the refresh prefix, so the two tokens weren't stored under
        // swapped keys.
        assertFalse((SessionKeys.sessionCodec.readPreference(SessionKeys.idTokenKey, context, null) as String).startsWith("refresh-"))
        assertTrue(exists(source, "social-google@example.com"))
    }
}
