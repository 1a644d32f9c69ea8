/*
 * Tests course-detail loading and wishlist changes through repositories wired to StubBackend. Each
 * test starts from reset backend and auth state with the seeded account signed in. The user id is
 * saved as a preference and matches the key serverWishlist looks up. Detail flows are collected to
 * completion: the first emission is ApiResult.Loading and the last carries the model or a Failure.
 * Wishlist changes are checked twice, once on the server record and once by reloading the course.
 */
package app.enrollment

import android.app.Application
import api.CourseApi
import api.CourseSearchApi
import api.CrmApi
import api.FilterApi
import api.StaticJsonApi
import api.UserApi2
import app.content.remote.CourseRepository
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.core.local.db.entities.WishlistEntity
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import com.dorreren.usermanagement.data.model.SelfPacedCourseDetailModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.savePreference
import user.session.SessionKeys

/** Course detail against the backend stand-in: load an early-career course by slug, toggle its wishlist. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseDetailTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var details: CourseDetailRepositories
    private lateinit var wishlist: WishlistUpdater
    private lateinit var executive: CourseUseCase2
    private lateinit var selfPaced: SuccessStoryMapper

    @Before
    fun setUp() = runBlocking {
        // Backend data and auth state are both cleared before sign-in, so every test begins from
        // the same seeded account.
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
        // This id is the key serverWishlist reads from StubBackend.users, which ties the wishlist
        // calls to the record the test inspects.
        context.savePreference(SessionKeys.userIdKey, "guid-asha")
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        // Fetches a service from AppServices without a base URL; StaticJsonApi is requested
        // separately with one.
        fun <T> platform(type: Class<T>): T = AppServices.service(context, type)
        val users = WishlistAuthRepository(
            context, platform(UserApi2::class.java), platform(CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val courses = CourseRepository(
            platform(CourseApi::class.java), platform(CrmApi::class.java), platform(CourseSearchApi::class.java),
            platform(FilterApi::class.java), platform(UserApi2::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/")
        )
        // All four use cases share the same two repositories, so they act for the same signed-in
        // user and the same database.
        details = CourseDetailRepositories(courses, users)
        wishlist = WishlistUpdater(users, db.wishlistDao())
        executive = CourseUseCase2(courses, users)
        selfPaced = SuccessStoryMapper(courses, users)
    }

    /**
     * Collects the whole flow so a test can check both the first and the last emission.
     */
    private fun load(slug: String) = runBlocking { details.courseDetailsFlow(slug).toList() }

    /**
     * The wishlist as the server holds it: the PN value of every entry in the user's record.
     */
    private fun serverWishlist() = StubBackend.users["guid-asha"]!!.getAsJsonObject("user")
        .getAsJsonArray("wishlist").map { it.asJsonObject["PN"].asString }

    @Test
    fun earlyCareerCourseLoadsBySlugAndItsWishlistToggleReachesTheServer() = runBlocking {
        val loaded = load("early-career-2")
        assertEquals(ApiResult.Loading, loaded.first())
        val course = (loaded.last() as ApiResult.Success<EarlyCareerCourseDetailModel>).data
        assertEquals("EC-102", course.dorreRenCourseID)
        assertEquals("Early Career Courses", course.courseType)
        assertFalse(course.isWishlisted.value)

        // updateWishlist takes the current wishlisted flag. Passing false here adds the course;
        // the later call with true removes it.
        wishlist.updateWishlist(course.isWishlisted.value, WishlistEntity(courseId = "EC-102", courseType = "EC"))
        // The refresh is collected to completion, so the server check runs only after it has
        // finished.
        wishlist.refreshWishListFlow().toList()
        assertTrue("EC-102" in serverWishlist())
        // Reloading the same slug shows the change in isWishlisted.
        assertTrue((load("early-career-2").last() as ApiResult.Success<EarlyCareerCourseDetailModel>).data.isWishlisted.value)

        wishlist.updateWishlist(true, WishlistEntity(courseId = "EC-102", courseType = "EC"))
        wishlist.refreshWishListFlow().toList()
        assertFalse("EC-102" in serverWishlist())
    }

    @Test
    fun executiveEducationCourseLoadsBySlug() = runBlocking {
        val loaded = executive.executiveCourseDetail("executive-2").toList()
        val course = (loaded.last() as ApiResult.Success<ExecutiveEducationCourseDetailModel>).data
        assertEquals("executive-2", course.slug)
        assertEquals("Executive Education", course.courseType)
    }

    @Test
    fun selfPacedCourseLoadsBySlug() = runBlocking {
        // The self-paced flow is built straight from the mapper and the slug, and collected like
        // the others.
        val loaded = SelfPacedCourseDetailFlow(selfPaced, "self-paced-2").toList()
        val course = (loaded.last() as ApiResult.Success<SelfPacedCourseDetailModel>).data
        assertEquals("Title 2", course.title)
        assertEquals(1, course.instructors!!.size)
    }

    @Test
    fun unknownSlugEndsInAFailure() {
        val loaded = load("no-such-course")
        // An unknown slug yields exactly two emissions: Loading, then the Failure.
        assertEquals(2, loaded.size)
        assertTrue(loaded.last() is ApiResult.Failure)
    }
}
