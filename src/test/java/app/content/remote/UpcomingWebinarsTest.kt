/*
 * Pages upcoming webinars for one business vertical through WebinarRepository. Its WebinarApi and
 * StaticJsonApi come from AppServices and its webinar DAO from AppDatabase. The test expects a
 * Success in which every item carries the requested vertical and there is no next page.
 */
package app.content.remote

import android.app.Application
import api.StaticJsonApi
import api.WebinarApi
import app.network.result.ApiResult
import backend.AppServices
import backend.StubBackend
import com.dorreren.core.local.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpcomingWebinarsTest {
    @Test
    fun upcomingWebinarsOfOneBusinessVerticalArePaged() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        StubBackend.start(); StubBackend.reset()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val repository = WebinarRepository(AppServices.service(context, WebinarApi::class.java), db.webinarDao(),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"))

        // The query takes the repository, page 1 and the vertical code. If the result is anything
        // other than ApiResult.Success, the cast fails the test with a ClassCastException.
        val page = repository.execute(UpcomingItemsQuery(repository, 1, "EE")) as ApiResult.Success

        assertEquals(listOf("EE", "EE"), page.data.data.map { it.businessVertical })
        assertEquals(null, page.data.nextPage)
    }
}
