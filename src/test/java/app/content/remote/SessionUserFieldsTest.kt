/*
 * Checks WishlistAuthRepository against values written straight into the session DataStore. The
 * first test stores a name and a phone, then reads them back through UserFieldsLoader. The second
 * test stores a user id, runs a business-vertical save, stores a link with saveToken and reads it
 * back through DeeplinkLookupLambda. Each step inside runBlocking finishes before the next begins,
 * so every DataStore edit is complete before the repository reads it.
 */
package app.content.remote

import android.app.Application
import androidx.datastore.preferences.core.edit
import backend.AppServices
import com.dorreren.core.local.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import user.session.SessionKeys
import user.session.dataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionUserFieldsTest {
    /**
     * Each call builds a new repository from three AppServices APIs and three DAOs of one
     * AppDatabase. StaticJsonApi is pointed at a fixed base URL.
     */
    private fun users(context: Application): WishlistAuthRepository {
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        return WishlistAuthRepository(
            context, AppServices.service(context, api.UserApi2::class.java), AppServices.service(context, api.CrmApi::class.java),
            AppServices.service(context, api.StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
    }

    @Test
    fun storedSessionFieldsBecomeTheUserAndMissingOnesStayNull() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val users = users(context)
        context.dataStore.edit {
            it[SessionKeys.fullNameKey] = "Asha Rao"
            it[SessionKeys.phoneKey] = "9876543210"
        }

        // UserFieldsLoader is passed as the block of withContext, so it runs on the IO dispatcher.
        // The email key is never written, so a missing field is expected to come back as null
        // rather than an empty string.
        val user = withContext(Dispatchers.IO, UserFieldsLoader(users))

        assertEquals("Asha Rao", user.fullName)
        assertEquals("9876543210", user.phoneNumber)
        assertEquals(null, user.email)
    }

    @Test
    fun theStoredUsersAcquisitionLinkIsSavedAndReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val users = users(context)
        context.dataStore.edit { it[SessionKeys.userIdKey] = "guid-asha" }
        withContext(Dispatchers.IO) { BusinessVerticalSaveLambda(users, false, "Early career")(this) }

        withContext(Dispatchers.IO) { users.saveToken("https://link.example/acq") }

        assertEquals("https://link.example/acq", withContext(Dispatchers.IO) { DeeplinkLookupLambda(users)() })
    }
}
