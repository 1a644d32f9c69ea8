/*
 * Builds the repositories the assessment and form tests share, each over service clients from
 * AppServices, and offers two helpers the tests rely on. reset() restarts and clears the backend
 * and the auth state and, by default, signs in and stores a user id; it has to run before a view
 * model is built. await() keeps the main looper running until a condition holds, because results
 * come back from IO threads and are posted to the main thread. Every builder call constructs new
 * repository objects.
 */
package app.assessment

import android.app.Application
import android.os.Looper
import api.AssessmentApi
import api.CounsellingApi
import api.CourseApi
import api.CourseSearchApi
import api.CrmApi
import api.FilterApi
import api.HomeApi
import api.StaticJsonApi
import api.UserApi2
import app.analytics.AnalyticsEvents
import app.content.remote.AssessmentRepository
import app.content.remote.CounsellingRepository
import app.content.remote.CourseRepository
import app.content.remote.HomeRepositoryImpl
import app.content.remote.WishlistAuthRepository
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import user.session.SessionKeys
import user.session.dataStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The part's repositories built as ProviderFactory builds them, against the backend stand-in. */
object P8Rig {
    /**
     * A getter, so every read returns the application of the test that is running now, not one
     * captured when the object was first used.
     */
    val context: Application get() = RuntimeEnvironment.getApplication()

    /**
     * The StaticJsonApi client is given its own base address, separate from the other services.
     */
    fun users(): WishlistAuthRepository {
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        return WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
    }

    fun home(): HomeRepositoryImpl {
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        return HomeRepositoryImpl(AppServices.service(context, HomeApi::class.java), AppServices.service(context, FilterApi::class.java), db.categoryDao())
    }

    fun courses() = CourseRepository(
        AppServices.service(context, CourseApi::class.java), AppServices.service(context, CrmApi::class.java),
        AppServices.service(context, CourseSearchApi::class.java), AppServices.service(context, FilterApi::class.java),
        AppServices.service(context, UserApi2::class.java), AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/")
    )
    fun assessments() = AssessmentRepository(AppServices.service(context, AssessmentApi::class.java))
    fun counselling() = CounsellingRepository(AppServices.service(context, CounsellingApi::class.java))
    fun analytics() = AnalyticsEvents(context)

    /** Runs main-looper tasks until done() holds (the calls run on IO threads). */
    fun await(done: () -> Boolean) {
        // Gives up after 60 seconds without failing, and leaves it to the caller's assertions to
        // report what never arrived.
        val deadline = System.currentTimeMillis() + 60000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each pass idles the main looper so posted results are delivered; the 20 ms sleep
            // lets the IO threads make progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last idle so tasks posted just as the condition turned true still run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun reset(signedIn: Boolean = true) {
        // start() comes before reset() so a backend stopped by an earlier test is running again,
        // and the auth state is cleared before the new sign-in.
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        if (signedIn) runBlocking {
            Amplify.Auth.signIn("asha@example.com", "Secret@123")
            // This user id is the one whose stored user record the lead form test reads back.
            context.dataStore.edit { it[SessionKeys.userIdKey] = "guid-asha" }
        }
    }
}
