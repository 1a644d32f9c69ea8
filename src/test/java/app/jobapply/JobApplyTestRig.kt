/*
 * Builds the real repositories and analytics that the application steps take, wired to StubBackend
 * and a signed-in Amplify session. It also offers a polling helper and a draft-table lookup. The
 * backend is started and cleared, and the user is signed in, before any service is created; the
 * onboarding id is saved last.
 */
package app.jobapply

import android.app.Application
import android.os.Looper
import api.LearnerApi
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.analytics.AnalyticsEvents
import app.content.remote.JobDraftAtQuery
import app.content.remote.JobRepository
import app.content.remote.WishlistAuthRepository
import app.helpers2.AddressDataSource
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application steps' collaborators as the app builds them, against the backend stand-in. */
class JobApplyTestRig {
    val context: Application = RuntimeEnvironment.getApplication()
    private val db: AppDatabase
    val jobs: JobRepository
    val users: WishlistAuthRepository
    val analytics: AnalyticsEvents

    init {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        runBlocking { Amplify.Auth.signIn("asha@example.com", "Secret@123") }
        // The database's DAOs back both repositories below.
        db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        jobs = JobRepository(context, AppServices.service(context, LearnerApi::class.java, "https://jobs-backend.example/"), db.jobDraftDao())
        users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao(),
        )
        analytics = AnalyticsEvents(context)
        // Saved before any test step runs.
        runBlocking { jobs.saveOnboardingId("learner-7") }
    }

    /**
     * Each call builds a new AddressDataSource over the same job repository.
     */
    fun useCase() = AddressDataSource(context, jobs)

    /** The step JobDraft_Table holds for an application, or null. */
    fun draftAt(applicationId: Int): Any? = runBlocking { JobDraftAtQuery(jobs, applicationId)() }

    /** Runs the main looper until [done] holds, while the IO calls finish. */
    fun until(done: () -> Boolean) {
        // If the condition never holds, this runs 1000 rounds of 100 ms looper time and a 20 ms
        // real sleep each, which is 100 s of looper time and at least 20 s of wall time, before it
        // gives up. The sleep gives work on other threads time to finish.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        error("condition not reached")
    }
}
