/*
 * Checks that AuthRepository.saveUsername reports whether an account exists, with StubBackend
 * started and reset first. A known address must give doesExists true and an unknown one false.
 */
package app.content.remote

import android.app.Application
import api.AuthService
import backend.AppServices
import backend.StubBackend
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.UsernameObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserExistsTest {
    @Test
    fun userExistsCheckAsksTheBackend() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        StubBackend.start(); StubBackend.reset()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val repository = AuthRepository(context, AppServices.service(context, AuthService::class.java), db.wishlistDao(), db.webinarDao())

        // Both calls share the same repository and backend state, so the two outcomes differ only
        // by the username passed in. The result is read through data.doesExists directly, with no
        // ApiResult cast.
        assertTrue(repository.saveUsername(UsernameObject("asha@example.com")).data.doesExists)
        assertFalse(repository.saveUsername(UsernameObject("nobody@example.com")).data.doesExists)
    }
}
