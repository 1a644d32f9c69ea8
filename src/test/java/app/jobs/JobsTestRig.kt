package app.jobs

import android.app.Application
import android.os.Looper
import api.CareerService
import app.content.remote.JobRepository
import app.content.remote.WishlistAuthRepository
import app.enrollment.CareerProGateway
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The jobs gateway as the app builds it (JobRepository on the jobs backend stand-in), for the jobs tests. */
object JobsTestRig {
    val context: Application get() = RuntimeEnvironment.getApplication()

    fun start(signedIn: Boolean = true) {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        if (signedIn) runBlocking { Amplify.Auth.signIn("asha@example.com", "Secret@123") }
    }

    fun repository(): JobRepository {
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        return JobRepository(context, AppServices.service(context, CareerService::class.java, "https://jobs-backend.example/"), db.jobDraftDao())
    }

    fun gateway() = CareerProGateway(repository())

    /** The user repository the job view models read the signed-in user from. */
    fun users(): WishlistAuthRepository {
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        return WishlistAuthRepository(
            context, AppServices.service(context, api.UserApi2::class.java), AppServices.service(context, api.CrmApi::class.java),
            AppServices.service(context, api.StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
    }

    /** Runs the main looper (view-model scope, its clock for debounces) until [done] holds, while the IO calls finish. */
    fun until(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        error("condition not reached")
    }
}
