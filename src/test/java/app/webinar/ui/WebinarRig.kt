/*
 * Builds the webinar, user and course repositories for tests from API services made by AppServices
 * and an in-memory AppDatabase. Each new rig starts and resets the server, so tests do not see
 * each other's records. settle polls the main looper until a condition holds.
 */
package app.webinar.ui

import android.os.Looper
import api.CourseApi
import api.CourseSearchApi
import api.CrmApi
import api.FilterApi
import api.StaticJsonApi
import api.UserApi2
import api.WebinarApi
import app.content.remote.CourseRepository
import app.content.remote.WebinarRepository
import app.content.remote.WishlistAuthRepository
import backend.AppServices
import backend.StubBackend
import com.dorreren.core.local.db.AppDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The webinar part's repositories over the backend stand-in and an in-memory database. */
class WebinarRig {
    /**
     * The Robolectric application, used as context for the database, services and analytics.
     */
    val context = RuntimeEnvironment.getApplication()
    val db: AppDatabase
    val webinars: WebinarRepository
    val users: WishlistAuthRepository
    val courses: CourseRepository

    init {
        StubBackend.start(); StubBackend.reset()
        // One database instance serves all three repositories, so rows a test inserts through db
        // are the rows they read.
        db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        // The static content service uses its own base URL and is passed to all three
        // repositories.
        val static = AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/")
        // Shorthand for a service on AppServices' default base URL.
        val platform = { type: Class<*> -> AppServices.service(context, type) }
        webinars = WebinarRepository(platform(WebinarApi::class.java) as WebinarApi, db.webinarDao(), static)
        users = WishlistAuthRepository(context, platform(UserApi2::class.java) as UserApi2, platform(CrmApi::class.java) as CrmApi,
            static, db.wishlistDao(), db.webinarDao(), db.businessVerticalDao())
        courses = CourseRepository(platform(CourseApi::class.java) as CourseApi, platform(CrmApi::class.java) as CrmApi,
            platform(CourseSearchApi::class.java) as CourseSearchApi, platform(FilterApi::class.java) as FilterApi,
            platform(UserApi2::class.java) as UserApi2, static)
    }

    /** Runs the main looper until the condition holds (or about twenty seconds pass). */
    fun settle(until: () -> Boolean): Boolean {
        repeat(1000) {
            // Runs the main-looper tasks posted so far; the sleep that follows gives background
            // work time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return true
            Thread.sleep(20)
        }
        // A last check after the final sleep, so a condition that became true during it still
        // counts; false means timeout, and callers assert on it.
        return until()
    }
}
